/*
 * Records a count of kicks between a start time and an end time. The constructor and setters keep
 * fromDate and toDate non-null, and equality and hashing use fromDate only.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

public final class Kick extends BaseEntity {

    private LocalDateTime fromDate;
    private LocalDateTime toDate;
    private int kickAmount;

    public Kick() {
        // Mask 7 sets bits 1, 2 and 4, so both times become the current moment and kickAmount
        // becomes 0. The two times come from separate LocalDateTime() calls and can differ
        // slightly.
        this(null, null, 0, 7, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Kick(LocalDateTime fromDate, LocalDateTime toDate, int kickAmount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LocalDateTime() : fromDate, (mask & 2) != 0 ? new LocalDateTime() : toDate, (mask & 4) != 0 ? 0 : kickAmount);
    }

    public Kick(LocalDateTime fromDate, LocalDateTime toDate, int kickAmount) {
        Intrinsics.checkParameterIsNotNull(fromDate, "fromDate");
        Intrinsics.checkParameterIsNotNull(toDate, "toDate");
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.kickAmount = kickAmount;
    }

    public final LocalDateTime getFromDate() {
        return fromDate;
    }

    public final void setFromDate(LocalDateTime localDateTime) {
        Intrinsics.checkParameterIsNotNull(localDateTime, "<set-?>");
        this.fromDate = localDateTime;
    }

    public final LocalDateTime getToDate() {
        return toDate;
    }

    public final void setToDate(LocalDateTime toDate) {
        Intrinsics.checkParameterIsNotNull(toDate, "<set-?>");
        this.toDate = toDate;
    }

    public final int getKickAmount() {
        return this.kickAmount;
    }

    /**
     * There is no range check, so any int, including a negative one, is stored.
     */
    public final void setKickAmount(int kickAmount) {
        this.kickAmount = kickAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Kicks with an equal fromDate are equal even when toDate or kickAmount differ.
        return Intrinsics.areEqual(fromDate,((Kick)o).fromDate);
    }

    @Override
    public int hashCode() {
        // fromDate cannot be null here, because the constructor and setFromDate both check it.
        return fromDate.hashCode();
    }

    @Override
    public String toString() {
        return "(fromDate=" + fromDate + ", toDate=" + toDate + ", kickAmount=" + kickAmount + ")";
    }
}
