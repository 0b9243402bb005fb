/*
 * Pairs a date with a count of seconds. The date defaults to the day the object is created, and
 * its setter rejects null, while timeSeconds accepts any long.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class LandadorStatistics extends BaseEntity {

    private LocalDate date = new LocalDate();
    private long timeSeconds;

    public final LocalDate getDate() {
        return date;
    }

    public final void setDate(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "<set-?>");
        this.date = date;
    }

    public final long getTimeSeconds() {
        return timeSeconds;
    }

    public final void setTimeSeconds(long time) {
        this.timeSeconds = time;
    }
}
