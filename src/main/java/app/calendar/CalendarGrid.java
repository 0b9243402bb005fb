/*
 * Builds the month grid shown for a month offset from the current one: rows of seven Cell objects,
 * each marking today, whether a note falls on it, two dates taken from preferences, a highlighted
 * week span and a week index. The constructor fixes the first weekday, creates the state holder
 * and fills it once from buildGrid. buildGrid gathers notes, dates and maps from the helper
 * methods, then walks the grid one day at a time. In preview mode weeks start on Calendar.SUNDAY
 * and no notes, dates, segments or indexes are loaded.
 */
package app.calendar;

import app.AppLocale;
import app.UserPreferences;
import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import database.DatabaseHolder;

import a8.l_2;
import a8.o_2;

import c0.H0_2;
import c0.e2_2;

import com.midabex.pregnancy.db.model.Note;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k7.q_2;

import app.collections.CollectionsKt;

import z7.DefaultConstructorMarker;
import z7.Intrinsics;

public final class CalendarGrid {
    /**
     * Holds no state, so one shared instance serves every grid.
     */
    public static final FirstDayResolver RESOLVER = new FirstDayResolver(null);
    /**
     * Months added to the first day of today's month; 0 keeps the current month.
     */
    private final int offset;
    private final boolean isPreview;
    /**
     * Uses java.util.Calendar numbering, from Sunday as 1 to Saturday as 7.
     */
    private final int firstDayOfWeek;
    private final H0_2 calendarState;

    public CalendarGrid(int offset, boolean isPreview) {
        this.offset = offset;
        this.isPreview = isPreview;
        // Must be set before buildGrid runs, because startOfWeek and rowCount read it.
        this.firstDayOfWeek = RESOLVER.resolve(isPreview);
        this.calendarState = e2_2.i(M7.a_2.a(), null, 2, null);
        // The grid is built only here; later changes reach the holder only through
        // setCalendarState.
        setCalendarState(buildGrid());
    }

    /**
     * Five rows hold 35 cells, offsets 0 to 34 from the first cell, so a month's last day further
     * out than 34 needs a sixth row.
     */
    private final int rowCount(l_2 date) {
        return DateExtensionsKt.daysBetween(startOfWeek(date), DateExtensionsKt.lastDayOfMonth(date)) > 34 ? 6 : 5;
    }

    private final M7.c_2 buildGrid() {
        l_2 dateToday = DateExtensionsKt.today(l_2.Companion);
        l_2 datePlusMonths = DateExtensionsKt.plusMonths(DateExtensionsKt.withDayOfMonth(dateToday, 1), this.offset);
        List<Note> listNotesInRange = notesInRange(datePlusMonths);
        l_2 dateDueDate = dueDate();
        // Takes the stored date returned by dueDate() and derives the date flagged in each cell's
        // dueDate field.
        l_2 dateNextPeriodStart = nextPeriodStart(dateDueDate);
        Map<l_2, Integer> mapDayIndexes = dayIndexes(dateDueDate, datePlusMonths);
        Map<l_2, SegmentType> mapSegmentsFor = segmentsFor(dateDueDate);
        ArrayList arrayList = new ArrayList();
        l_2 day = startOfWeek(datePlusMonths);
        int iRowCount = rowCount(datePlusMonths);
        for (int i = 0; i < iRowCount; i++) {
            List listN = new ArrayList();
            for (int j = 0; j < 7; j++) {
                // Cells outside the displayed month still carry a date but get a null dayNumber;
                // the choice compares f() of the day with f() of the month start.
                String strValueOf = day.f() == datePlusMonths.f() ? String.valueOf(day.c()) : null;
                boolean isToday = Intrinsics.areEqual(day, dateToday);
                Iterable<Note> iterable = listNotesInRange;
                boolean hasNote = false;
                // Scans the notes again for each cell; the Collection check skips making an
                // iterator when the list is empty.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator<Note> it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(it2.next().getDate(), day)) {
                            hasNote = true;
                            break;
                        }
                    }
                }
                // The dueDate() result sets the cell's lastPeriod flag and nextPeriodStart's
                // result sets its dueDate flag; days missing from the segment map get
                // SEGMENT_NONE, and days without an index keep a null weekNumber.
                listN.add(new Cell(strValueOf, day, isToday, hasNote, Intrinsics.areEqual(dateDueDate, day), Intrinsics.areEqual(dateNextPeriodStart, day), mapSegmentsFor.get(day) == null ? SegmentType.SEGMENT_NONE : mapSegmentsFor.get(day), mapDayIndexes.get(day)));
                day = DateExtensionsKt.addDays(day, 1);
            }
            arrayList.add(listN);
        }
        // Each row list, and then the list of rows, goes through M7.a_2.e to give the M7.c_2 that
        // is stored as state.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(M7.a_2.e((Iterable) arrayList.get(i)));
        }
        return (M7.c_2) M7.a_2.e(arrayList2);
    }

    private final l_2 startOfWeek(l_2 date) {
        l_2 firstDay = DateExtensionsKt.withDayOfMonth(date, 1);
        int weekDay = this.firstDayOfWeek;
        // Converts Calendar numbering to Monday 1 through Sunday 7, so Monday-first (2) becomes 1
        // and Sunday-first (1) becomes 7.
        l_2 start = DateExtensionsKt.shiftToWeekday(firstDay, weekDay == 1 ? 7 : weekDay - 1);
        // If the shift landed after the 1st, stepping back seven days puts the grid's first cell
        // on or before the 1st.
        return start.compareTo(firstDay) > 0 ? DateExtensionsKt.minusDays(start, 7) : start;
    }

    /**
     * The argument only decides whether any work is done; the span itself comes from
     * getWeekDateRange on the stored preferences. Dates from range.c() up to, but not including,
     * range.d() are keyed, and range.c() is marked SEGMENT_START.
     */
    private final Map<l_2, SegmentType> segmentsFor(l_2 date) {
        LinkedHashMap<l_2, SegmentType> linkedHashMap = new LinkedHashMap<>();
        if (date != null) {
            q_2 range = (q_2) PregnancyHelper.INSTANCE.getWeekDateRange(UserPreferences.Companion.getInstance());
            for (l_2 nextValue = (l_2) range.c(); nextValue.compareTo((l_2) range.d()) < 0; nextValue = DateExtensionsKt.addDays(nextValue, 1)) {
                linkedHashMap.put(nextValue, Intrinsics.areEqual(nextValue, range.c()) ? SegmentType.SEGMENT_START : Intrinsics.areEqual(nextValue, DateExtensionsKt.plusDays((l_2) range.d(), 1)) ? SegmentType.SEGMENT_END : SegmentType.SEGMENT_MIDDLE);
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns null when no reference date is given; otherwise b() of the stored baby birthday is
     * used ahead of the date PregnancyHelper.getDueDate computes from the argument.
     */
    private final l_2 nextPeriodStart(l_2 date) {
        if (date == null) {
            return null;
        }
        o_2 override = UserPreferences.Companion.getInstance().getBabyBirthday();
        l_2 r2 = override != null ? override.b() : null;
        return r2 != null ? r2 : (l_2) PregnancyHelper.INSTANCE.getDueDate(date);
    }

    /**
     * Reads the stored last-menstruation date; in preview mode it returns null, which leaves
     * segments and indexes empty and makes nextPeriodStart null.
     */
    private final l_2 dueDate() {
        if (this.isPreview) {
            return null;
        }
        return UserPreferences.Companion.getInstance().getLastMenstruationDate();
    }

    /**
     * Loads notes from the month start to the same day one month later; preview mode does not
     * touch the database.
     */
    private final List<Note> notesInRange(l_2 date) {
        if (this.isPreview) {
            return CollectionsKt.emptyList();
        }
        return DatabaseHolder.INSTANCE.noteDao().findNotesBetween((datetime.DateTypeAdapter) (Object) date, (datetime.DateTypeAdapter) (Object) DateExtensionsKt.plusMonths(date, 1));
    }

    /**
     * Maps each day of the displayed month that lies a whole number of weeks after start to that
     * number of weeks.
     */
    private final Map<l_2, Integer> dayIndexes(l_2 start, l_2 monthStart) {
        LinkedHashMap<l_2, Integer> linkedHashMap = new LinkedHashMap<>();
        if (start == null) {
            return linkedHashMap;
        }
        l_2 day = new l_2(monthStart.i(), monthStart.f(), monthStart.c());
        while (day.compareTo(DateExtensionsKt.plusMonths(monthStart, 1)) < 0) {
            int iDaysBetween = DateExtensionsKt.daysBetween(start, day);
            // Offsets outside 0 to 294 get no index, so indexes run from 0 to 42; for example, a
            // day 14 days after start maps to 2, and one 13 days after maps to nothing.
            if (iDaysBetween > 294 || iDaysBetween < 0) {
                day = DateExtensionsKt.addDays(day, 1);
            } else {
                // Every seventh day since the start gets its week number.
                if (iDaysBetween % 7 == 0) {
                    linkedHashMap.put(day, iDaysBetween / 7);
                }
                day = DateExtensionsKt.addDays(day, 1);
            }
        }
        return linkedHashMap;
    }

    public final M7.c_2 getCalendarState() {
        return (M7.c_2) this.calendarState.getValue();
    }

    /**
     * Rejects null before replacing the held grid.
     */
    public final void setCalendarState(M7.c_2 calendarState) {
        Intrinsics.checkNotNullParameter(calendarState, "<set-?>");
        this.calendarState.setValue(calendarState);
    }

    /**
     * One grid position; equals and hashCode use all eight fields, so two cells built from the
     * same values compare equal.
     */
    public static final class Cell {
        private final SegmentType currentWeek;
        private final String dayNumber;
        private final boolean dueDate;
        private final boolean hasNote;
        private final l_2 date;
        private final boolean isToday;
        private final boolean lastPeriod;
        private final Integer weekNumber;

        /**
         * date and currentWeek must not be null; dayNumber and weekNumber may be null.
         */
        public Cell(String dayNumber, l_2 date, boolean isToday, boolean hasNote, boolean lastPeriod, boolean dueDate, SegmentType currentWeek, Integer weekNumber) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(currentWeek, "currentWeek");
            this.dayNumber = dayNumber;
            this.date = date;
            this.isToday = isToday;
            this.hasNote = hasNote;
            this.lastPeriod = lastPeriod;
            this.dueDate = dueDate;
            this.currentWeek = currentWeek;
            this.weekNumber = weekNumber;
        }

        public final SegmentType getCurrentWeek() {
            return this.currentWeek;
        }

        public final l_2 getDate() {
            return this.date;
        }

        public final String getDayNumber() {
            return this.dayNumber;
        }

        public final boolean getDueDate() {
            return this.dueDate;
        }

        public final boolean getHasNote() {
            return this.hasNote;
        }

        public final boolean getLastPeriod() {
            return this.lastPeriod;
        }

        public final Integer getWeekNumber() {
            return this.weekNumber;
        }

        public final boolean isToday() {
            return this.isToday;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Cell)) {
                return false;
            }
            Cell cell = (Cell) obj;
            if (!Intrinsics.areEqual(this.dayNumber, cell.dayNumber) || !Intrinsics.areEqual(this.date, cell.date) || this.isToday != cell.isToday || this.hasNote != cell.hasNote || this.lastPeriod != cell.lastPeriod || this.dueDate != cell.dueDate || this.currentWeek != cell.currentWeek || !Intrinsics.areEqual(this.weekNumber, cell.weekNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.dayNumber;
            // Combines the fields with the usual multiplier of 31; a null dayNumber or weekNumber
            // adds 0, which fits equals treating two nulls as equal.
            int iHashCode = (((((((((((((str == null ? 0 : str.hashCode()) * 31) + this.date.hashCode()) * 31) + Boolean.hashCode(this.isToday)) * 31) + Boolean.hashCode(this.hasNote)) * 31) + Boolean.hashCode(this.lastPeriod)) * 31) + Boolean.hashCode(this.dueDate)) * 31) + this.currentWeek.hashCode()) * 31;
            Integer num = this.weekNumber;
            return iHashCode + (num != null ? num.hashCode() : 0);
        }

        @Override
        public String toString() {
            String str = this.dayNumber;
            l_2 cellDate = this.date;
            boolean today = this.isToday;
            boolean note = this.hasNote;
            boolean period = this.lastPeriod;
            boolean due = this.dueDate;
            SegmentType segmentType = this.currentWeek;
            Integer num = this.weekNumber;
            return "Cell(dayNumber=" + str + ", date=" + cellDate + ", isToday=" + today + ", hasNote=" + note + ", lastPeriod=" + period + ", dueDate=" + due + ", currentWeek=" + segmentType + ", weekNumber=" + num + ")";
        }
    }

    public static final class FirstDayResolver {
        /**
         * Delegates to the private constructor; RESOLVER is created through this one with null.
         */
        public FirstDayResolver(DefaultConstructorMarker marker) {
            this();
        }

        private FirstDayResolver() {
        }

        public final int resolve(boolean isPreview) {
            // Preview grids always start weeks on Calendar.SUNDAY (1); otherwise the Calendar for
            // the current app locale decides.
            return isPreview ? 1 : Calendar.getInstance(AppLocale.INSTANCE.getCurrentLocale()).getFirstDayOfWeek();
        }
    }

    /**
     * Shows how a day sits within the highlighted week span; SEGMENT_NONE marks days outside it.
     */
    public enum SegmentType {
        SEGMENT_START,
        SEGMENT_END,
        SEGMENT_MIDDLE,
        SEGMENT_NONE
    }
}
