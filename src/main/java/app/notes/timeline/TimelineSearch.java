/*
 * Keeps the UI state for a searchable notes timeline. The constructor reads every note once from
 * the database, sorts the notes newest first, creates a state holder and fills it with the
 * unfiltered list. buildUiState turns each note into a TimelineItem row with a date key, a date
 * label, a week label and the text. It also decides whether the floating button is shown, keeps
 * the rows that match the query and marks each match through highlightMatches. search rebuilds the
 * state only when the query changes and then reports the query length and the result count to
 * AnalyticsTracker.
 */
package app.notes.timeline;

import I7.o_2;

import a1.e_2;
import a1.j1_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.ActivityContextHolder;
import app.UserPreferences;

import c0.H0_2;
import c0.e2_2;

import com.midabex.pregnancy.db.model.Note;

import app.date.units.DateExtensionsKt;
import util.DateKeyHelper;
import app.date.units.PregnancyHelper;

import database.DatabaseHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.collections.u_2;

import n7.a_2;

import app.resources.PluralStrings;

import z7.k_2;
import z7.t_2;

public final class TimelineSearch {
    /**
     * One formatter is shared by all instances; it reads the stored start date on every call, so a
     * changed preference takes effect at the next build.
     */
    public static final DateFormatter dateFormatter = new DateFormatter(null);

    private final List<Note> notes;
    private final long timestamp;

    /**
     * The k_2 marker is ignored; this constructor only delegates to the private one.
     */
    public TimelineSearch(long timestamp, k_2 marker) {
        this(timestamp);
    }

    private TimelineSearch(long timestamp) {
        this.timestamp = timestamp;
        // The notes must be loaded before buildUiState runs below, because it reads this list; the
        // list is not reloaded afterwards.
        notes = u_2.F0((Iterable) DatabaseHolder.INSTANCE.noteDao().findAll(),
                new NoteDateComparator());


        // Mask 7 replaces all three arguments with defaults, so the holder starts with an empty
        // query, no button and an empty list until the next line sets the real state.
        state = e2_2.i(new UiState(null, false, null, 7, null), null, 2, null);
        setState(buildUiState(""));
    }

    public static final class UiState {
        private final M7.b_2 timelines;
        private final boolean showFab;
        private final String query;

        public UiState(String query, boolean showFab, M7.b_2 timelines) {
            t_2.f(query, "query");
            t_2.f(timelines, "timelines");
            this.query = query;
            this.showFab = showFab;
            this.timelines = timelines;
        }

        // Bits of mask select the default value: 1 = query, 2 = showFab, 4 = timelines
        public UiState(String query, boolean showFab, M7.b_2 timelines,
                       int mask, k_2 defaults) {
            // Example: mask 5 keeps the given showFab but uses "" for query and M7.a_2.a() for
            // timelines, so the null arguments never reach the checks in the other constructor.
            this((mask & 1) != 0 ? "" : query,
                    (mask & 2) != 0 ? false : showFab,
                    (mask & 4) != 0 ? (M7.b_2) M7.a_2.a() : timelines);
        }

        public final String getQuery() {
            return this.query;
        }

        public final boolean getShowFab() {
            return this.showFab;
        }

        public final M7.b_2 getTimelines() {
            return this.timelines;
        }

        @Override
        public boolean equals(Object p) {
            if (this == p) {
                return true;
            } else if (!(p instanceof UiState)) {
                return false;
            } else {
                UiState other = (UiState)p;
                // Compares the same three fields that hashCode mixes, so equal states hash alike.
                if (!t_2.a(this.query, other.query)) {
                    return false;
                } else if (this.showFab != other.showFab) {
                    return false;
                } else {
                    return t_2.a(this.timelines, other.timelines);
                }
            }
        }

        @Override
        public int hashCode() {
            var result = this.query.hashCode();
            result = result * 31 + Boolean.hashCode(this.showFab);
            result = result * 31 + this.timelines.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "UiState(query=" + this.query + ", showFab=" + this.showFab + ", timelines=" + this.timelines + ")";
        }
    }

    public static final int ITEM_SPACING;
    static {
        ITEM_SPACING = 8;
    }

    public static final class TimelineItem {
        private final String dateString;
        private final e_2 date;
        private final e_2 weeks;
        private final e_2 text;

        public TimelineItem(String dateString, e_2 date,
                            e_2 weeks,
                            e_2 text) {
            t_2.f(dateString, "dateString");
            t_2.f(date, "date");
            t_2.f(weeks, "weeks");
            t_2.f(text, "text");
            this.dateString = dateString;
            this.date = date;
            this.weeks = weeks;
            this.text = text;
        }

        public final String getDateString() {
            return this.dateString;
        }

        public final e_2 getDate() {
            return this.date;
        }

        public final e_2 getWeeks() {
            return this.weeks;
        }

        public final e_2 getText() {
            return this.text;
        }

        // Bits of mask keep the current value: 1 = dateString, 2 = date, 4 = weeks, 8 = text
        public static TimelineItem copy$default(TimelineItem item, String dateString, e_2 date,
                                                e_2 weeks, e_2 text, int mask, Object marker) {
            // buildUiState calls this with mask 1 and a null dateString, so the old key is kept
            // and the null never reaches the checks in copy.
            return item.copy((mask & 1) != 0 ? item.dateString : dateString, (mask & 2) != 0 ? item.date : date,
                    (mask & 4) != 0 ? item.weeks : weeks, (mask & 8) != 0 ? item.text : text);
        }

        public final TimelineItem copy(String dateString, e_2 date,
                                       e_2 weeks, e_2 text) {
            t_2.f(dateString, "dateString");
            t_2.f(date, "date");
            t_2.f(weeks, "weeks");
            t_2.f(text, "text");
            return new TimelineItem(dateString, date, weeks, text);
        }

        @Override
        public String toString() {
            var dateString = this.dateString;
            var date = this.date;
            var weeks = this.weeks;
            var text = this.text;
            return "Timeline(dateString=" + dateString + ", date=" + date + ", weeks=" + weeks + ", text=" + text + ")";
        }

        @Override
        public int hashCode() {
            int result = this.dateString.hashCode();
            result = result * 31 + this.date.hashCode();
            result = result * 31 + this.weeks.hashCode();
            result = result * 31 + this.text.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object p) {
            if (this == p) {
                return true;
            } else if (!(p instanceof TimelineItem)) {
                return false;
            } else {
                TimelineItem other = (TimelineItem)p;
                if (!t_2.a(this.dateString, other.dateString)) {
                    return false;
                } else if (!t_2.a(this.date, other.date)) {
                    return false;
                } else if (!t_2.a(this.weeks, other.weeks)) {
                    return false;
                } else {
                    return t_2.a(this.text, other.text);
                }
            }
        }
    }

    public static final class DateFormatter {
        public DateFormatter(k_2 marker) {
            this();
        }

        // Whole weeks from the stored start date to the given date, or -1 if unknown or before it
        private final int weekIndex(l_2 date) {
            // The start date is read from UserPreferences on every call and is not cached.
            var dueDate = UserPreferences.Companion.getInstance().getLastMenstruationDate();
            if (dueDate == null)
                return -1;
            var days = DateExtensionsKt.daysBetween(dueDate, date);
            // Example: 20 days gives week 2, 6 days gives 0, and a date before the start gives -1.
            if (days < 0)
                return -1;
            return days / 7;
        }

        public static String format$default(DateFormatter formatter, l_2 date, boolean showMonth, int mask, Object marker) {
            // Bit 2 of the mask forces showMonth to false; other bits have no effect.
            return formatter.format(date, (mask & 2) != 0 ? false : showMonth);
        }

        private DateFormatter() {
        }

        public final String format(l_2 date, boolean showMonth) {
            t_2.f(date, "date");
            // With showMonth true, a fixed label is returned and the date is not used.
            if (showMonth) {
                return "3 weeks";
            }
            var week = weekIndex(date);
            // Only weeks 1 to 42 get a plural label; 0, -1, or 43 and above give an empty string.
            // Example: week 2 calls getQuantityString(PluralStrings.weeks, 2, 2) on the current
            // activity context.
            if (1 <= week && week < 43) {
                var quantityString = ActivityContextHolder.Companion.getActivityContext().getResources()
                        .getQuantityString(PluralStrings.weeks, week, Integer.valueOf(week));
                t_2.e(quantityString, "getQuantityString(...)");
                return quantityString;
            } else {
                return "";
            }
        }
    }

    // Sorts notes by date, newest first
    public static final class NoteDateComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // The arguments are swapped, obj2 before obj, to produce the descending order.
            return a_2.d(((Note) obj2).getDate(), ((Note) obj).getDate());
        }
    }


    /**
     * Every state change passes through here; the holder is created in the constructor before the
     * first call.
     */
    public final void setState(UiState p) {
        t_2.f(p, "<set-?>");
        state.setValue(p);
    }

    public final UiState getState() {
        // Casts the holder's value back to UiState; only UiState values are stored, by the
        // constructor and setState.
        return (UiState) state.getValue();
    }


    // Builds text in which every case-insensitive occurrence of query is styled
    private final e_2 highlightMatches(String text, String query) {
        // Both strings are lowered with Locale.ROOT so that matching does not depend on the device
        // language.
        Locale locale = Locale.ROOT;
        String lowerText = text.toLowerCase(locale);
        t_2.e(lowerText, "toLowerCase(...)");
        String lowerQuery = query.toLowerCase(locale);
        t_2.e(lowerQuery, "toLowerCase(...)");
        int start = 0;
        int index = o_2.h0(lowerText, lowerQuery, 0, false, 4, null);
        e_2.b_2 buffer = new e_2.b_2(0, 1, null);

        // Each pass appends the plain text from start up to the match, then the matched slice of
        // the original text between n(...) and k(), and moves start past the match. buildUiState
        // calls this only with a non-empty query, so start always advances. Example: "Have a
        // headache" with "HE" finds 7 and 13 and gives "Have a ", styled "he", "adac", styled
        // "he", then an empty tail.
        for (; index != -1; index = o_2.h0(lowerText, lowerQuery, start, false, 4, null)) {
            var substring = text.substring(start, index);
            t_2.e(substring, "substring(...)");
            buffer.h(substring);
            // Every match gets the same style, built with the timestamp field as its first value.
            buffer.n(new j1_2(this.timestamp, 0L,
                    null, null, null,
                    null, null, 0L,
                    null, null, null,
                    0L, null,
                    null, null,
                    null, 0xfffe,
                    null));
            substring = text.substring(index, lowerQuery.length() + index);
            t_2.e(substring, "substring(...)");
            buffer.h(substring);
            buffer.k();
            start = index + lowerQuery.length();
        }
        // The remainder after the last match is always appended, even when it is empty.
        var substring = text.substring(start, text.length());
        t_2.e(substring, "substring(...)");
        buffer.h(substring);
        buffer.o();
        return buffer.o();
    }

    private final UiState buildUiState(String query) {
        var today = DateExtensionsKt.today(l_2.Companion);

        // The button is shown unless a note for today already exists
        boolean showFab = true;
        for (Note note : notes) {
            if (t_2.a(note.getDate(), today)) {
                showFab = false;
                break;
            }
        }

        ArrayList<TimelineItem> items = new ArrayList<>(u_2.x(notes, 10));
        for (Note note : notes) {
            // The key from DateKeyHelper becomes dateString, which search never highlights or
            // changes.
            String dateString = DateKeyHelper.INSTANCE.toDateKey(note.getDate());
            // MMMMd is a date skeleton for the full month name plus the day, as in "May 22".
            e_2 date = new e_2(PregnancyHelper.INSTANCE.formatDateWithSkeleton(note.getDate(), "MMMMd"), null, 2, null);
            e_2 text = new e_2(note.getText(), null, 2, null);
            // Mask 2 forces showMonth to false, so the week label comes from weekIndex and may be
            // empty.
            e_2 weeks = new e_2(DateFormatter.format$default(dateFormatter, (l_2) note.getDate(), false, 2, null), null, 2, null);
            items.add(new TimelineItem(dateString, date, weeks, text));
        }

        ArrayList<TimelineItem> filtered = new ArrayList<>();
        for (TimelineItem item : items) {
            // An empty query keeps every row; otherwise a row stays when o_2.T(..., query, true)
            // holds for its date, text or week label, tried in that order and stopping at the
            // first hit.
            if (query.length() == 0 || o_2.T(item.getDate(), query, true) || o_2.T(item.getText(), query, true)
                    || o_2.T(item.getWeeks(), query, true)) {
                filtered.add(item);
            }
        }

        Collection<TimelineItem> highlighted = new ArrayList<>(u_2.x(filtered, 10));
        for (TimelineItem item : filtered) {
            TimelineItem result = item;
            // Rows are restyled only for a non-empty query, which also keeps an empty query out of
            // highlightMatches.
            if (query.length() != 0) {
                e_2 date = highlightMatches(result.getDate().k(), query);
                e_2 text = highlightMatches(result.getText().k(), query);
                // Mask 1 keeps the row's dateString, while date, weeks and text are replaced by
                // highlighted versions built from their plain k() strings.
                result = TimelineItem.copy$default(result, null, date, highlightMatches(result.getWeeks().k(), query),
                        text, 1, null);
            }
            highlighted.add(result);
        }

        // The rows pass through M7.a_2.e before they are stored in the state.
        M7.c_2 timelines = (M7.c_2) M7.a_2.e(highlighted);
        return new UiState(query, showFab, (M7.b_2) timelines);
    }

    /**
     * Bit 1 of the mask replaces the query with an empty string.
     */
    static UiState buildUiState$default(TimelineSearch search, String query, int mask, Object marker) {
        return search.buildUiState((mask & 1) != 0 ? "" : query);
    }

    public final void search(String query) {
        t_2.f(query, "query");
        // Entering the same query again does nothing: there is no rebuild, no state write and no
        // analytics event.
        if (t_2.a(query, this.getState().getQuery())) {
        } else {
            var uiState = this.buildUiState(query);
            this.setState(uiState);

            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            UserAction action = UserAction.EDIT;
            // Example: query "he" with two rows found sends "query length: 2, found results: 2"
            // under the event name timeline_search with action EDIT.
            String message = "query length: " + query.length() + ", found results: " + uiState.getTimelines().size();
            AnalyticsTracker.trackUserAction$default(tracker, "timeline_search",
                    action, message, null, 8, null);
        }
    }

    /**
     * The holder is created in the constructor by e2_2.i; after that, it is read and written only
     * through getState and setState.
     */
    private final H0_2 state;
}
