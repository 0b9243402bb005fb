/*
 * Turns contraction date-times into display text and orders contraction lists. formatDuration
 * measures the span between two date-times and builds it from number-plus-unit parts, with the
 * unit text read from AppContext resources. formatTimeAgo feeds formatDuration a span that starts
 * now. formatTime picks a clock pattern with seconds from the device's 24-hour setting.
 * sortContractions chains three comparators so that contractions without an end date come first,
 * then later starts, then higher numeric ids.
 */
package app.contractions;

import J7.b_2;
import J7.e_2;
import J7.h_2;

import a8.o_2;
import a8.u_2;
import a8.v_2;

import android.content.Context;
import android.text.format.DateFormat;

import app.AppContext;
import app.date.units.DateExtensionsKt;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContractionFormatter {
    public static final ContractionFormatter INSTANCE = new ContractionFormatter();
    private static final String dateTimeLongPattern = "MMMM d, h:mm:ss a";
    private static final String dayMonthTimePattern = "d MMMM HH:mm:ss";
    private static final String timePattern12h = "h:mm:ss a";
    private static final String timePattern24h = "HH:mm:ss";

    private ContractionFormatter() {
    }

    /**
     * Both ends come from the same now value, so the span depends only on months and not on time
     * passing between two clock reads.
     */
    public final String formatTimeAgo(int months) {
        o_2 now = DateExtensionsKt.nowDateTime(o_2.Companion);
        return formatDuration(now, DateExtensionsKt.addMonths(now, months));
    }

    // real types, so callers holding either name (a8.o_2, Kick's LocalDateTime) can pass them
    public final String formatDuration(kotlinx.datetime.LocalDateTime fromDateTime, kotlinx.datetime.LocalDateTime toDateTime) {
        Intrinsics.checkNotNullParameter(fromDateTime, "fromDateTime");
        Intrinsics.checkNotNullParameter(toDateTime, "toDateTime");
        u_2.a_2 zoneHolder = u_2.Companion;
        h_2 from = v_2.d(fromDateTime, zoneHolder.b(), null, 2, null);
        long difference = v_2.d(toDateTime, zoneHolder.b(), null, 2, null).f(from);
        long totalSecs = b_2.J(difference, e_2.SECONDS);
        // Any total below 60, negatives included, returns a single seconds part and skips the day,
        // hour and minute breakdown. For example, 45 gives 45 followed by the seconds unit text.
        if (totalSecs < 60L) {
            return totalSecs + AppContext.INSTANCE.getFormattedString(ResourceIds.UNIT_SECONDS);
        }
        long days = b_2.p(difference);
        // Hours are reduced modulo 24, and minutes and seconds modulo 60, so each part shows only
        // what the larger units left over.
        long hours = b_2.q(difference) % 24;
        long minutes = b_2.s(difference) % 60;
        long seconds = b_2.u(difference) % 60;
        List<String> parts = new ArrayList<>();
        if (days > 0) {
            parts.add(days + AppContext.INSTANCE.getFormattedString(ResourceIds.UNIT_DAYS));
        }
        if (hours > 0) {
            parts.add(hours + AppContext.INSTANCE.getFormattedString(ResourceIds.UNIT_HOURS));
        }
        if (minutes > 0) {
            parts.add(minutes + AppContext.INSTANCE.getFormattedString(ResourceIds.UNIT_MINUTES));
        }
        // Zero parts are skipped, but seconds are also added when nothing else was, so parts is
        // never empty. For example, days=1, hours=0, minutes=5, seconds=0 yields only the day and
        // minute parts.
        if (seconds > 0 || parts.isEmpty()) {
            parts.add(seconds + AppContext.INSTANCE.getFormattedString(ResourceIds.UNIT_SECONDS));
        }
        return l7.u_2.m0(parts, " ", null, null, 0, null, null, 62, null);
    }

    public final String formatTime(Context context, o_2 dateTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // DateFormat.is24HourFormat reads the device setting and chooses HH:mm:ss over h:mm:ss a.
        return DateExtensionsKt.formatDateTime(dateTime, DateFormat.is24HourFormat(context) ? timePattern24h : timePattern12h);
    }

    public final List sortContractions(List contractions) {
        Intrinsics.checkNotNullParameter(contractions, "contractions");
        // The innermost ToDateNullsLastComparator decides first. ThenByFromDateComparator and then
        // ThenByIdComparator are consulted only on ties.
        return l7.u_2.P0((Collection) l7.u_2.F0(contractions, new ThenByIdComparator(new ThenByFromDateComparator(new ToDateNullsLastComparator()))));
    }
}
