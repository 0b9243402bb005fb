/*
 * Immutable value holding the picker's date, the callback for a confirmed date, and optional lower
 * and upper bounds. datePicker builds one per composition, and selectableDates reads the bounds.
 * Equality, hashing and the text form cover all four fields.
 */
package app.ui.common;

import a8.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerState {
    public static final int stableFlags = 8;
    private final l_2 date;
    private final Function1<? super l_2, Unit> onDateChange;

    /**
     * date and onDateChange must be non-null; minDate and maxDate may be null, meaning that side
     * is unbounded.
     */
    public DatePickerState(l_2 date, Function1<? super l_2, Unit> onDateChange, l_2 minDate, l_2 maxDate) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(onDateChange, "onDateChange");
        this.date = date;
        this.onDateChange = onDateChange;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    private final l_2 minDate;

    private final l_2 maxDate;

    public final l_2 getDate() {
        return this.date;
    }

    public final l_2 getMaxDate() {
        return this.maxDate;
    }

    public final l_2 getMinDate() {
        return this.minDate;
    }

    public final Function1<? super l_2, Unit> getOnDateChange() {
        return this.onDateChange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerState)) {
            return false;
        }
        DatePickerState datePickerState = (DatePickerState) other;
        // The callback takes part in equality, so two states with the same dates but different
        // callback instances are unequal unless the callbacks themselves compare equal.
        if (!Intrinsics.areEqual(this.date, datePickerState.date) || !Intrinsics.areEqual(this.onDateChange, datePickerState.onDateChange) || !Intrinsics.areEqual(this.minDate, datePickerState.minDate) || !Intrinsics.areEqual(this.maxDate, datePickerState.maxDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over date, onDateChange, minDate and maxDate in that order. A null
        // bound contributes 0, so equal states hash alike.
        int hash = (this.date.hashCode() * 31) + this.onDateChange.hashCode();
        int hash2 = hash * 31;
        l_2 minDate = this.minDate;
        int i = 0;
        int result = (hash2 + (minDate == null ? 0 : minDate.hashCode())) * 31;
        l_2 maxDate = this.maxDate;
        if (maxDate != null) {
            i = maxDate.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        l_2 date = this.date;
        Function1<? super l_2, Unit> function1 = this.onDateChange;
        l_2 minDate = this.minDate;
        l_2 maxDate = this.maxDate;
        return "DatePickerState(date=" + date + ", onDateChange=" + function1 + ", minDate=" + minDate + ", maxDate=" + maxDate + ")";
    }
}
