/*
 * Builds a per-day map of calendar markers for a window around a chosen month: today, days with
 * notes, the last period date, the birthday or due date, the first day of each pregnancy week, and
 * the days of the current week range. The constructor calls updateRange with today to set the
 * window, and rebuildStates must run after it to fill the map. rebuildStates clears and refills
 * the same map object, so anyone holding the reference from getDayStates sees each rebuild. Dates
 * with no marker have no entry.
 */
package com.midabex.pregnancy.ui.calendar;

import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.NoteDao;
import com.midabex.pregnancy.db.model.Note;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;

import java.util.List;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class CalendarDayStates {

    private final AppSettings storage;
    private final NoteDao noteDao;
    /**
     * Sorted by date. This instance is only cleared and refilled, never replaced.
     */
    private TreeMap<LocalDate, DayState> dayStates = new TreeMap<>();

    /**
     * Window bounds set by updateRange. The getters throw UninitializedPropertyAccessException if
     * these are still null.
     */
    public LocalDate minDate;
    public LocalDate maxDate;

    public CalendarDayStates(AppSettings storage) {
        this.storage = storage;
        // The note DAO comes from the shared database instance once, and rebuildStates queries it
        // on each call.
        noteDao = DatabaseManager.Companion.getInstance().getNoteDao();
        updateRange(new LocalDate());
    }

    /**
     * Returns the entry for the date, first adding a DayState with every flag false and no week
     * number if none exists. Several markers on the same date therefore merge into one object.
     */
    private DayState getOrCreateState(LocalDate date) {
        if (dayStates.get(date) == null) {
            dayStates.put(date, new DayState());
        }
        DayState state = dayStates.get(date);
        if (state == null) {
            Intrinsics.throwNpe();
        }
        return state;
    }

    public final LocalDate getMinDate() {
        LocalDate minDate = this.minDate;
        if (minDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minDate");
        }
        return minDate;
    }

    /**
     * Sets minDate to the first day of the previous month and maxDate to the first day of the
     * month two months ahead. For any day of month M, the window runs from the first of M-1 to the
     * first of M+2. It does not rebuild the states, so call rebuildStates afterwards.
     */
    public final void updateRange(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        LocalDate dateBegin = date.minusMonths(1).dayOfMonth().withMinimumValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) dateBegin, "date.minusMonths(1).dayO…onth().withMinimumValue()");
        minDate = dateBegin;
        LocalDate dateEnd = date.plusMonths(2).dayOfMonth().withMinimumValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) dateEnd, "date.plusMonths(2).dayOfMonth().withMinimumValue()");
        maxDate = dateEnd;
    }

    public final LocalDate getMaxDate() {
        LocalDate maxDate = this.maxDate;
        if (maxDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxDate");
        }
        return maxDate;
    }

    public final TreeMap<LocalDate, DayState> getDayStates() {
        return dayStates;
    }

    /**
     * Refills the map in a fixed order: today, then notes, then the last period, birthday, week
     * starts and current-week days. The steps after notes run only when a due date can be
     * computed. Without one, the method returns early and only the today and note markers remain.
     */
    public final void rebuildStates() {
        dayStates.clear();
        DayState todayState = getOrCreateState(new LocalDate());
        todayState.setToday(true);

        // Notes are fetched for the current window only, so notes outside it get no marker.
        List<Note> daysWithNotes = noteDao.findBetween(getMinDate(), getMaxDate());
        for (Note dateWithNote : daysWithNotes) {
            getOrCreateState(dateWithNote.getDate()).setHasNote(true);
        }

        LocalDate dueDate = PregnancyHelper.Companion.getDueDate(storage);
        if (dueDate == null) {
            return;
        }

        LocalDate lastPeriodDate = storage.getLastMenstruationDate();
        // When a due date exists, a stored last period date is required; if it is null, this
        // throws a NullPointerException.
        if (lastPeriodDate == null) {
            Intrinsics.throwNpe();
        }
        DayState lpState = getOrCreateState(lastPeriodDate);
        lpState.setLastPeriod(true);

        // A stored birthday is marked in place of the due date, so exactly one of the two dates
        // gets the birthday flag.
        LocalDateTime babyBirthday = storage.getBabyBirthday();
        if (babyBirthday != null) {
            DayState babyBirthdayState = getOrCreateState(babyBirthday.toLocalDate());
            babyBirthdayState.setBirthday(true);
        } else {
            DayState babyBirthdayState = getOrCreateState(dueDate);
            babyBirthdayState.setBirthday(true);
        }

        // Mark the first day of every pregnancy week (up to 294 days) inside the visible range
        LocalDate lpHelper = new LocalDate(lastPeriodDate);
        // Scans each day from minDate up to, but not including, maxDate. A day gets a week number
        // when it is 0 to 294 days after the last period and a multiple of 7, so numbers run from
        // 0 to 42. For example, a day 14 days after gets week 2, and a day 15 days after gets
        // nothing here.
        LocalDate date = new LocalDate(getMinDate());
        while (date.isBefore(getMaxDate())) {
            Days weekDays = Days.daysBetween(lpHelper, date);
            int daysSinceLastPeriod = weekDays.getDays();
            if (daysSinceLastPeriod <= 294 && daysSinceLastPeriod >= 0) {
                if ((daysSinceLastPeriod % 7) == 0) {
                    DayState dayState = getOrCreateState(date);
                    dayState.setWeekNumber(daysSinceLastPeriod / 7);
                }
            }
            date = date.plusDays(1);
        }

        // Marks each day from weekStart up to, but not including, weekEnd as fertile. The loop
        // stops at the first day outside the window rather than skipping it, so a range starting
        // before minDate marks nothing.
        Pair<LocalDate, LocalDate> weekBounds = PregnancyHelper.Companion.getCurrentWeekRange(storage);
        LocalDate weekStart = weekBounds.getFirst();
        LocalDate weekEnd = weekBounds.getSecond();
        LocalDate iterator = weekStart;
        while (iterator.isBefore(weekEnd)) {
            if (iterator.isBefore(getMinDate()) || iterator.isAfter(getMaxDate())) {
                break;
            }
            DayState dayState = getOrCreateState(iterator);
            dayState.setFertile(true);
            iterator = iterator.plusDays(1);
        }

    }

    /**
     * Mutable marker set for one date. weekNumber stays null unless the day starts a pregnancy
     * week.
     */
    public static final class DayState {
        private boolean today;
        private boolean hasNote;
        private boolean lastPeriod;
        private boolean birthday;
        private boolean fertile;

        private Integer weekNumber;

        public final void setWeekNumber(Integer weekNumber) {
            this.weekNumber = weekNumber;
        }

        public final void setToday(boolean today) {
            this.today = today;
        }

        public final boolean isToday() {
            return today;
        }

        public final void setHasNote(boolean hasNote) {
            this.hasNote = hasNote;
        }

        public final boolean hasNote() {
            return hasNote;
        }

        public final void setLastPeriod(boolean lastPeriod) {
            this.lastPeriod = lastPeriod;
        }

        public final boolean isLastPeriod() {
            return lastPeriod;
        }

        public final void setBirthday(boolean birthday) {
            this.birthday = birthday;
        }

        public final boolean isBirthday() {
            return birthday;
        }

        public final void setFertile(boolean fertile) {
            this.fertile = fertile;
        }

        public final boolean isFertile() {
            return fertile;
        }

        public final Integer getWeekNumber() {
            return weekNumber;
        }
    }
}
