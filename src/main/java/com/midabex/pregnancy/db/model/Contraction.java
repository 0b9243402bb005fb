/*
 * Records one contraction as a start time, an end time and the id of its session. Identity rests
 * on the start time alone.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

public final class Contraction extends BaseEntity {

    private int sessionId;
    private LocalDateTime fromDate;
    private LocalDateTime toDate;

    public final int getSessionId() {
        return sessionId;
    }

    public final void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public final LocalDateTime getFromDate() {
        return fromDate;
    }

    public final void setFromDate(LocalDateTime localDateTime) {
        this.fromDate = localDateTime;
    }

    public final LocalDateTime getToDate() {
        return toDate;
    }

    public final void setToDate(LocalDateTime toDate) {
        this.toDate = toDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Contractions with the same fromDate are equal even when toDate or sessionId differ. Two
        // with a null fromDate are also equal, because Intrinsics.areEqual treats two nulls as
        // equal.
        return Intrinsics.areEqual(fromDate,((Contraction)o).fromDate);
    }

    /**
     * fromDate has no default, so hashing a Contraction before setFromDate throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return fromDate.hashCode();
    }

    @Override
    public String toString() {
         return "(fromDate=" + fromDate + ", toDate=" + toDate +", sessionId="+sessionId+")";
    }
}
