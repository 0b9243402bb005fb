/*
 * Converts a Joda LocalDate to a Calendar set to the start of that day in the default time zone,
 * through LocalDate.toDate.
 */
package com.midabex.pregnancy.restart;

import d.f.b.j;

import java.util.Calendar;

import org.joda.time.LocalDate;

public final class CalendarExtKt {
    public static final Calendar toCalendar(LocalDate localDate) {
        j.b(localDate, "$receiver");
        Calendar calendar = Calendar.getInstance();
        j.a(calendar, "calendar");
        calendar.setTime(localDate.toDate());
        return calendar;
    }
}
