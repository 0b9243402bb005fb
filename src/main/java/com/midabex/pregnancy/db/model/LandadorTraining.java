/*
 * Holds a Landador training day and level together with a date. The date defaults to the day of
 * creation, and day and level stay 0 until set.
 */
package com.midabex.pregnancy.db.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Lets Jackson skip JSON properties this class lacks instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LandadorTraining extends BaseEntity {

    private int day;

    private int level;

    private LocalDate date = new LocalDate();

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final int getDay() {
        return day;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final LocalDate getDate() {
        return date;
    }

    public final void setDate(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "<set-?>");
        this.date = date;
    }
}
