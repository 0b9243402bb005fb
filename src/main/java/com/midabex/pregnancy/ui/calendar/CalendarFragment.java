/*
 * Shows a month calendar of pregnancy day states inside a child PregnancyCalendarFragment and
 * opens a CalendarMenuDialog for whichever day is tapped. onViewCreated creates the child calendar
 * and configures it through setupCalendar with the start month, swipe, first weekday, listener and
 * day states. It then adds the child and subscribes to note-updated events and settings changes.
 * The shared CalendarDayStates model holds the visible range and the per-day states: a month
 * change moves its range and pushes new min and max dates to the calendar, while a settings change
 * or a note event rebuilds the states and refreshes the child. calendarElement must exist before
 * any other method reads it, or an uninitialized-property exception is thrown.
 */
package com.midabex.pregnancy.ui.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.LocaleManager;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventListener;
import com.midabex.pregnancy.services.events.EventNames;
import com.roomorama.caldroid.CaldroidListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class CalendarFragment extends Fragment implements AppSettings.SettingsListener, EventListener {
    /**
     * Null until onViewCreated; every reader checks it and throws an uninitialized-property
     * exception while it is still null, so calling reloadEvents or changing month before the view
     * exists fails.
     */
    private PregnancyCalendarFragment calendarElement;
    /**
     * Cleared in onDestroyView so no entry outlives the layout it came from; stays null until
     * something fills it, and clearCache handles that.
     */
    private HashMap _$_findViewCache;
    private AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
    private AppSettings eventService = AppSettings.Companion.getInstance();
    /**
     * Built on the same AppSettings instance this fragment listens to, and handed unchanged to
     * each menu dialog, so dialogs read the same day states the calendar shows.
     */
    private CalendarDayStates calendarModel = new CalendarDayStates(this.eventService);

    /**
     * Caldroid callbacks: a tap or long press opens the day menu, and a month change moves the
     * model's range and refreshes the calendar.
     */
    private final class CalendarListener extends CaldroidListener {
        private int lastMonth;
        private int lastYear;

        /**
         * Seeded with the current month and year, so a month-change callback for the month already
         * showing at construction is not logged as an edit.
         */
        public CalendarListener() {
            LocalDate now = new LocalDate();
            this.lastMonth = now.getMonthOfYear();
            this.lastYear = now.getYear();
        }

        /**
         * Does nothing when the fragment has no activity; otherwise the Date is turned into a Joda
         * LocalDate, the key type of the model's day states, before the dialog is built.
         */
        public void onSelectDate(@NotNull Date date, @Nullable View view) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            FragmentActivity activity = CalendarFragment.this.getActivity();
            if (activity != null) {
                LocalDate day = PregnancyHelper.INSTANCE.toLocalDate(date);
                new CalendarMenuDialog(activity, CalendarFragment.this.calendarModel, day).show();
            }
        }

        /**
         * A long press behaves exactly like a tap and opens the same dialog.
         */
        public void onLongClickDate(@NotNull Date date, @Nullable View view) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            onSelectDate(date, view);
        }

        public void onChangeMonth(int month, int year) {
            // Only a real move is logged; going from month 5 to month 6 of the same year logs a
            // label of 6, a slash and the year, while a repeated callback for the shown month logs
            // nothing.
            if (!(this.lastMonth == month && this.lastYear == year)) {
                AnalyticsTracker.logEvent$default(CalendarFragment.this.tracker, "calendar_month", AnalyticsAction.EDIT, month + "/" + year, 0, 8, null);
            }
            // Stored even when unchanged, so the next call compares against the month now shown.
            this.lastYear = year;
            this.lastMonth = month;
            // The range is moved to the first day of the new month before updateCalendarRange
            // reads min and max from the model and reloadEvents rebuilds the states.
            CalendarFragment.this.calendarModel.updateRange(new LocalDate(year, month, 1));
            CalendarFragment.this.updateCalendarRange();
            CalendarFragment.this.reloadEvents();
        }
    }

    /**
     * Only inflates the layout; the child calendar is added in onViewCreated, once the view
     * holding calendar_container exists.
     */
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.calendar_fragment, container, false);
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A fresh child calendar is made on each view creation and fully configured by
        // setupCalendar before the transaction adds it, so its arguments and listener are in place
        // when it starts.
        this.calendarElement = new PregnancyCalendarFragment();
        setupCalendar();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        PregnancyCalendarFragment pregnancyCalendarFragment = this.calendarElement;
        if (pregnancyCalendarFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
        }
        // replace removes any calendar already held in the container, so only the new child
        // remains.
        transaction.replace(R.id.calendar_container, (Fragment) pregnancyCalendarFragment).commit();
        // Both subscriptions lead to reloadEvents; onDestroy undoes them.
        EventBus.INSTANCE.addListener(this, EventNames.INSTANCE.getNoteUpdatedEvent());
        this.eventService.addListener(this);
    }

    /**
     * Undoes the two registrations made in onViewCreated.
     */
    public void onDestroy() {
        super.onDestroy();
        this.eventService.removeListener(this);
        EventBus.INSTANCE.removeListener(this);
    }

    /**
     * Settings callback; skipped while the fragment is not added, because reloadEvents needs the
     * child calendar.
     */
    public void onChanged() {
        if (isAdded()) {
            reloadEvents();
        }
    }

    /**
     * The event name is not inspected: only the note-updated event is subscribed, and any event
     * triggers a reload.
     */
    public void onEvent(@NotNull String event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (isAdded()) {
            reloadEvents();
        }
    }

    /**
     * Rebuilds the model's day states first and only then asks the child calendar to redraw, so
     * the redraw sees the new states.
     */
    public final void reloadEvents() {
        this.calendarModel.rebuildStates();
        PregnancyCalendarFragment pregnancyCalendarFragment = this.calendarElement;
        if (pregnancyCalendarFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
        }
        pregnancyCalendarFragment.refreshEvents();
    }

    /**
     * Copies the model's max and min LocalDate, converted to java.util.Date, onto the calendar,
     * bounding it to the model's current range.
     */
    private final void updateCalendarRange() {
        PregnancyCalendarFragment pregnancyCalendarFragment = this.calendarElement;
        if (pregnancyCalendarFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
        }
        pregnancyCalendarFragment.setMaxDate(this.calendarModel.getMaxDate().toDate());
        pregnancyCalendarFragment = this.calendarElement;
        if (pregnancyCalendarFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
        }
        pregnancyCalendarFragment.setMinDate(this.calendarModel.getMinDate().toDate());
    }

    /**
     * Does nothing without a context, leaving the child with no arguments, listener or day states.
     * Otherwise the calendar opens on today's month and year with swipe enabled, and the week
     * starts on the first weekday of the user's original locale, e.g. Calendar.SUNDAY is 1 and
     * Calendar.MONDAY is 2.
     */
    public final void setupCalendar() {
        Context context = getContext();
        if (context != null) {
            Bundle args = new Bundle();
            LocalDate now = new LocalDate();
            args.putInt("month", now.getMonthOfYear());
            args.putInt("year", now.getYear());
            args.putBoolean("enableSwipe", true);
            LocaleManager.LocaleManagerCompanion localeManagerCompanion = LocaleManager.companion;
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Calendar cal = Calendar.getInstance(localeManagerCompanion.getInstance(context).getOriginalLocale());
            Intrinsics.checkExpressionValueIsNotNull(cal, "Calendar.getInstance(loc…esManager.originalLocale)");
            args.putInt("startDayOfWeek", cal.getFirstDayOfWeek());
            // The model range is set from today, matching the month the calendar opens on, before
            // the model's day states are handed to the child.
            this.calendarModel.updateRange(now);
            PregnancyCalendarFragment pregnancyCalendarFragment = this.calendarElement;
            if (pregnancyCalendarFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
            }
            pregnancyCalendarFragment.setArguments(args);
            pregnancyCalendarFragment = this.calendarElement;
            if (pregnancyCalendarFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
            }
            pregnancyCalendarFragment.setCaldroidListener(new CalendarListener());
            pregnancyCalendarFragment = this.calendarElement;
            if (pregnancyCalendarFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarElement");
            }
            pregnancyCalendarFragment.setDayStates(this.calendarModel.getDayStates());
        }
    }

    /**
     * Drops cached views along with the view they belong to.
     */
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Safe to call before the cache was ever created, thanks to the null check.
     */
    public void clearCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
