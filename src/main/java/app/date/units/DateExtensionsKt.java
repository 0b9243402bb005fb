/*
 * Static date and time helpers over l_2 dates, o_2 date-times and p_2 times, most taking the
 * receiver as the first parameter. Date-time arithmetic converts the value with v_2.d in
 * systemTimeZone(), applies the change, then converts back with v_2.e, so results depend on what
 * systemTimeZone() returns. All formatting funnels into formatDateTime. The current-time helpers
 * start from nowDateTime.
 */
package app.date.units;

import J7.b_2;
import J7.h_2;

import a8.c_2;
import a8.e_2;
import a8.j_2;
import a8.l_2;
import a8.m_2;
import a8.n_2;
import a8.o_2;
import a8.p_2;
import a8.r_2;
import a8.u_2;
import a8.v_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import z7.t_2;

public abstract class DateExtensionsKt {
    public static final l_2 withDayOfMonth(l_2 date, int day) {
        t_2.f(date, "<this>");
        return new l_2(date.i(), date.g(), day);
    }

    /**
     * Adds the gap between the target weekday and e_2.a of date.d() as days, so a smaller target
     * moves backwards. For example, a current value of 5 and a target of 2 adds -3 days.
     */
    public static final l_2 shiftToWeekday(l_2 date, int weekday) {
        t_2.f(date, "<this>");
        return addDays(date, weekday - e_2.a(date.d()));
    }

    /**
     * Starts from new l_2(date.i(), 1, 1) and adds dayOfYear - 1 days, so 1 gives that starting
     * day and 32 gives the day 31 days later.
     */
    public static final l_2 withDayOfYear(l_2 date, int dayOfYear) {
        t_2.f(date, "<this>");
        return addDays(new l_2(date.i(), 1, 1), dayOfYear - 1);
    }

    public static final l_2 withYear(l_2 date, int year) {
        t_2.f(date, "<this>");
        return new l_2(year, date.g(), date.c());
    }

    /**
     * Keeps the year and month but takes the day from daysInMonth, with leap handling from
     * isLeapYear(date.i()); month 2 gives day 29 only in a leap year.
     */
    public static final l_2 lastDayOfMonth(l_2 date) {
        t_2.f(date, "<this>");
        int monthNumber = r_2.b(date.f());
        return new l_2(date.i(), monthNumber, daysInMonth(monthNumber, isLeapYear(date.i())));
    }

    public static final o_2 atStartOfDay(l_2 date) {
        t_2.f(date, "<this>");
        // Pairs the date with a p_2 built from zeros through n_2.a; formatDate relies on this to
        // get a full date-time to format.
        return n_2.a(date, new p_2(0, 0, 0, 0, 12, null));
    }

    public static final int daysBetween(l_2 from, l_2 to) {
        t_2.f(from, "from");
        t_2.f(to, "to");
        return m_2.a(from, to);
    }

    public static final String formatDate(l_2 date, String format) {
        t_2.f(date, "<this>");
        t_2.f(format, "format");
        // Time letters in the pattern print the fields of the p_2 built in atStartOfDay.
        return formatDateTime(atStartOfDay(date), format);
    }

    public static final String formatDateTime(o_2 dateTime, String format) {
        t_2.f(dateTime, "<this>");
        t_2.f(format, "format");
        // ofPattern throws IllegalArgumentException for a bad pattern. Names of months and days
        // follow the current default locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format, Locale.getDefault());
        // Passes m() as the year, r_2.b(g()) as the month, c() as the day, e() as the hour, f() as
        // the minute, j() as the second and i() as the nanosecond; LocalDateTime.of throws
        // DateTimeException if any of them is out of range.
        LocalDateTime localDateTime = LocalDateTime.of(dateTime.m(), r_2.b(dateTime.g()), dateTime.c(), dateTime.e(), dateTime.f(), dateTime.j(), dateTime.i());
        String formatted = localDateTime.format(formatter);
        t_2.e(formatted, "format(...)");
        return formatted;
    }

    public static final String formatTime(p_2 time, String format) {
        t_2.f(time, "<this>");
        t_2.f(format, "format");
        // Attaches the time to today's date so formatDateTime gets a full date-time; date letters
        // in the pattern print today's date.
        return formatDateTime(n_2.a(today(l_2.Companion), time), format);
    }

    public static final l_2 dateFromEpochMillis(l_2.a_2 companion, long millis) {
        t_2.f(companion, "<this>");
        // Uses the zone from u_2.Companion.b(), whereas dateTimeFromEpochMillis uses
        // systemTimeZone(), which returns u_2.Companion.a().
        return v_2.e(h_2.c.a(millis), u_2.Companion.b()).b();
    }

    public static final o_2 dateTimeFromEpochMillis(o_2.a_2 companion, long millis) {
        t_2.f(companion, "<this>");
        return v_2.e(h_2.c.a(millis), systemTimeZone());
    }

    public static final long differenceInDays(o_2 from, o_2 to) {
        t_2.f(from, "from");
        t_2.f(to, "to");
        // Converts both values to instants in systemTimeZone() and subtracts with to as the
        // receiver and from as the argument, then reads the gap with b_2.q. differenceInMillis and
        // differenceInMinutes follow the same shape with b_2.r and b_2.u.
        return b_2.q(v_2.d(to, systemTimeZone(), null, 2, null).f(v_2.d(from, systemTimeZone(), null, 2, null)));
    }

    private static final boolean isLeapYear(int year) {
        long yearValue = (long) year;
        // (3 & year) == 0 tests divisibility by 4 through the low two bits. Centuries are excluded
        // unless they divide by 400, so 100 is not a leap year and 400 is.
        return (3 & yearValue) == 0 && (yearValue % ((long) 100) != 0 || yearValue % ((long) 400) == 0);
    }

    // Returns whole milliseconds. Takes the real LocalDateTime type, so callers holding either name
    // (a8.o_2, Kick's LocalDateTime) can pass them.
    public static final long differenceInMillis(kotlinx.datetime.LocalDateTime from, kotlinx.datetime.LocalDateTime to) {
        t_2.f(from, "from");
        t_2.f(to, "to");
        return b_2.r(v_2.d(to, systemTimeZone(), null, 2, null).f(v_2.d(from, systemTimeZone(), null, 2, null)));
    }

    public static final l_2 plusDays(l_2 date, int days) {
        t_2.f(date, "<this>");
        // plusDays calls n_2.b and addDays calls n_2.c, both with c_2.Companion.a(). minusDays
        // calls n_2.b with c_2.Companion.f().
        return n_2.b(date, days, c_2.Companion.a());
    }

    public static final o_2 addYears(o_2 dateTime, int years) {
        t_2.f(dateTime, "<this>");
        // The shift runs on the instant in systemTimeZone(), with j_2.a given both the unit and
        // the zone; addMonths works the same way with c_2.Companion.e().
        return v_2.e(j_2.a(v_2.d(dateTime, systemTimeZone(), null, 2, null), years, c_2.Companion.b(), systemTimeZone()), systemTimeZone());
    }

    public static final o_2 subtractMinutes(o_2 dateTime, int minutes) {
        t_2.f(dateTime, "<this>");
        // The time-based minus (no time zone) is in InstantKt, beside InstantJvmKt's (j_2) zoned overloads.
        return v_2.e(kotlinx.datetime.InstantKt.minus(v_2.d(dateTime, systemTimeZone(), null, 2, null), minutes, c_2.Companion.c()), systemTimeZone());
    }

    public static final l_2 minusDays(l_2 date, int days) {
        t_2.f(date, "<this>");
        return n_2.b(date, days, c_2.Companion.f());
    }

    /**
     * Month 2 gives 28 or 29, months 4, 6, 9 and 11 give 30, and any other value gives 31,
     * including out-of-range ones such as 0 or 13.
     */
    private static final int daysInMonth(int month, boolean leapYear) {
        if (month == 2) {
            return leapYear ? 29 : 28;
        }
        if (!(month == 4 || month == 6 || month == 9)) {
            return month != 11 ? 31 : 30;
        }
        return 30;
    }

    public static final l_2 today(l_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // Takes b() of nowDateTime, so the date is the one in systemTimeZone().
        return nowDateTime(o_2.Companion).b();
    }

    public static final o_2 nowDateTime(o_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // Takes epoch millis from J7.a_2.a_3.a.a().h() and converts them through
        // dateTimeFromEpochMillis.
        return dateTimeFromEpochMillis(o_2.Companion, J7.a_2.a_3.a.a().h());
    }

    public static final p_2 todayTime(p_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return nowDateTime(o_2.Companion).k();
    }

    public static final l_2 addDays(l_2 date, int days) {
        t_2.f(date, "<this>");
        return n_2.c(date, days, c_2.Companion.a());
    }

    public static final l_2 plusMonths(l_2 date, int months) {
        t_2.f(date, "<this>");
        return n_2.c(date, months, c_2.Companion.d());
    }

    public static final o_2 addMonths(o_2 dateTime, int months) {
        t_2.f(dateTime, "<this>");
        return v_2.e(j_2.a(v_2.d(dateTime, systemTimeZone(), null, 2, null), months, c_2.Companion.e(), systemTimeZone()), systemTimeZone());
    }

    public static final long differenceInMinutes(o_2 from, o_2 to) {
        t_2.f(from, "from");
        t_2.f(to, "to");
        return b_2.u(v_2.d(to, systemTimeZone(), null, 2, null).f(v_2.d(from, systemTimeZone(), null, 2, null)));
    }

    public static final String formatYearMonth(l_2 date) {
        t_2.f(date, "<this>");
        // The month number is not padded, so month 3 prints as 3, not 03.
        return date.i() + "/" + r_2.b(date.f());
    }

    public static final long epochMillisAtStart(l_2 date) {
        t_2.f(date, "<this>");
        // Like dateFromEpochMillis, this uses the u_2.Companion.b() zone rather than
        // systemTimeZone().
        return v_2.b(date, u_2.Companion.b(), null, 2, null).h();
    }

    public static final u_2 systemTimeZone() {
        return u_2.Companion.a();
    }
}
