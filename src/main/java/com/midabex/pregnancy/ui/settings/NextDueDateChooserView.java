package com.midabex.pregnancy.ui.settings;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midabex.pregnancy.ChartViewIds;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.SettingsProvider;
import com.midabex.pregnancy.services.UserSettings;
import com.midabex.pregnancy.services.analytics.Analytics;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;

/**
 * Due date and last period picker which updates both fields.
 * The last period date is stored, the due date is calculated from it.
 */
public final class NextDueDateChooserView extends FrameLayout {
    /**
     * Cache of views looked up by id.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Settings provider instance
     */
    private final SettingsProvider settings;
    /**
     * @property repository user settings.
     */
    private final UserSettings repository;
    /**
     * @property analytics analytics engine.
     */
    private final Analytics analytics;

    /**
     * Initial value of the last period is taken from the user settings.
     *
     * @property lastMenstruation System of truth regarding last period. On date changes this
     * should be changed as well.
     */
    private LocalDate lastMenstruation;

    public final LocalDate getLastMenstruation() {
        return this.lastMenstruation;
    }

    public final void setLastMenstruation(LocalDate lastMenstruation) {
        this.lastMenstruation = lastMenstruation;
    }

    /**
     * @property onWeeksCalculated callback fired when the pregnancy weeks are calculated.
     */
    private Function0<Unit> onWeeksCalculated;

    public final Function0<Unit> getOnWeeksCalculated() {
        return this.onWeeksCalculated;
    }

    public final void setOnWeeksCalculated(Function0<Unit> onWeeksCalculated) {
        this.onWeeksCalculated = onWeeksCalculated;
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * View constructor.
     */
    public NextDueDateChooserView(Context context, AttributeSet attrs) {
        // Singletons are fetched before inflation and binding, because formatDateText reads
        // settings during binding.
        super(context, attrs);

        settings = SettingsProvider.Companion.getInstance(context);

        repository = UserSettings.Companion.getInstance();

        analytics = Analytics.Companion.getInstance();

        // Read before the fields are bound, since both bind methods format from it. A null leaves
        // both fields empty.
        lastMenstruation = repository.getLastMenstruation();
        // A no-op default, so showCongratulation can invoke the callback without a null check.
        // Callers must not set it to null.
        onWeeksCalculated = EmptyAction.INSTANCE;

        // setup our view from layout
        LayoutInflater.from(context).inflate(R.layout.next_due_date_chooser, this, true);

        // bind date views
        bindLastPeriodField();
        // Runs after inflation, since findCachedView needs the inflated children.
        bindDueDateField();

        // we don't have congratulations yet
        TextView congratulationView = (TextView) findCachedView(ChartViewIds.congratulationView);
        // INVISIBLE keeps the view's space in the layout, so the fields do not shift when a pick
        // later makes it visible.
        congratulationView.setVisibility(View.INVISIBLE);
    }

    /**
     * Create pregnant date picker
     *
     * @param currentDate of inflated date picker.
     */
    private final DatePickerDialog createDatePicker(LocalDate currentDate, DatePickerDialog.OnDateSetListener dateListener, LocalDate minDate, LocalDate maxDate) {
        // Joda months run from 1 to 12, while the framework picker takes 0 to 11, hence the minus
        // one. The listener is attached here, at construction.
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.DatePicker, dateListener, currentDate.getYear(), currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth());

        // set range limits

        DatePicker datePicker = dialog.getDatePicker();

        // The limits are milliseconds at midnight of each date in the default time zone, the form
        // the framework DatePicker expects.
        datePicker.setMinDate(minDate.toDateTime(LocalTime.MIDNIGHT).getMillis());

        datePicker = dialog.getDatePicker();

        datePicker.setMaxDate(maxDate.toDateTime(LocalTime.MIDNIGHT).getMillis());

        return dialog;
    }

    /**
     * Format date to show it to user
     */
    private final String formatDateText(LocalDate date) {
        // get pattern
        final String pattern = this.settings.isMonthFirstDateFormat() ? "MMM d, yyyy" : "d MMM, yyyy";
        // format date

        return DateTimeFormat.forPattern(pattern).print(date);
    }

    /**
     * Set due date
     *
     * @param dueDate from which the last period is computed.
     */
    private void setDueDate(LocalDate dueDate) {
        // Only the last period is kept. A picked due date is turned back into a last period, so
        // both fields derive from one value.
        this.lastMenstruation = dueDateToLastPeriod(dueDate);
        this.showCongratulation(this.lastMenstruation);
    }

    /**
     * Sets last period for due date calculations.
     *
     * @param lastPeriod date of last period.
     */
    private void setLastPeriod(LocalDate lastPeriod) {
        this.lastMenstruation = lastPeriod;
        this.showCongratulation(this.lastMenstruation);
    }

    /**
     * Handles pick due date onClick
     */
    private void showDueDatePicker() {
        // initialize date ranges
        final LocalDate today = new LocalDate();
        // Due dates can be picked from today up to one week before the latest due date.
        final LocalDate maxDate = AppUtils.INSTANCE.getLatestDueDate().minusWeeks(1); // until max date
        // determine current date
        final LocalDate lmp = lastMenstruation != null ? lastMenstruation : new LocalDate().minusWeeks(6);
        final LocalDate dueDate = AppUtils.INSTANCE.calculateDueDate(lmp);

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker dateDialog, int year, int monthOfYear, int dayOfMonth) {
                // Converts the picker's 0-based month back to Joda's 1-based month, so 0 becomes
                // 1.
                final LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);

                // change background of the fields
                ((LinearLayout) NextDueDateChooserView.this.findCachedView(ChartViewIds.dueDateLayout)).setBackgroundResource(R.drawable.rectangle_primary_stroke);
                ((LinearLayout) NextDueDateChooserView.this.findCachedView(ChartViewIds.lmpDateLayout)).setBackgroundResource(R.drawable.rectangle_grey_stroke);

                // show picked date
                TextView dueDateEditText = (TextView) findCachedView(ChartViewIds.dueDateEditText);

                // set formatted text
                dueDateEditText.setText(formatDateText(date));

                // apply picked date
                applyDueDate(NextDueDateChooserView.this, date);

                // send to analytics
                Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.EDIT, "due_date:" + date.toString(), null, 8, null);
            }
        };

        // Built after the listener, because this dialog takes its listener at construction.
        final DatePickerDialog picker = createDatePicker(dueDate, dateListener, today, maxDate);

        // Display our date dialog
        picker.show();

        // send to analytics
        Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.OPEN, "due_date", null, 8, null);
    }

    /**
     * Handles pick last period onClick
     */
    private void showLastPeriodPicker() {
        // initialize date ranges
        final LocalDate today = AppUtils.INSTANCE.getEarliestLastPeriodDate();
        // A last period can be picked from the earliest allowed date up to one week before today.
        final LocalDate maxDate = new LocalDate().minusWeeks(1); // until last week
        // determine current date
        final LocalDate date = lastMenstruation != null ? lastMenstruation : new LocalDate().minusWeeks(6);

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker dateDialog, int year, int monthOfYear, int dayOfMonth) {
                // Shadows the outer date: this is the picked date, with the picker's 0-based month
                // converted back to Joda's 1-based month.
                final LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);

                // change background of the fields
                ((LinearLayout) NextDueDateChooserView.this.findCachedView(ChartViewIds.lmpDateLayout)).setBackgroundResource(R.drawable.rectangle_primary_stroke);
                ((LinearLayout) NextDueDateChooserView.this.findCachedView(ChartViewIds.dueDateLayout)).setBackgroundResource(R.drawable.rectangle_grey_stroke);

                // show picked date
                TextView lmpDateEditText = (TextView) findCachedView(ChartViewIds.lmpDateEditText);

                // set formatted text
                lmpDateEditText.setText(formatDateText(date));

                // apply picked date
                applyLastPeriod(NextDueDateChooserView.this, date);

                // send to analytics
                Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.EDIT, "last_period:" + date.toString(), null, 8, null);
            }
        };

        final DatePickerDialog picker = createDatePicker(date, dateListener, today, maxDate);

        picker.show();

        // send to analytics
        Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.OPEN, "last_period", null, 8, null);
    }

    /**
     * This will setup text view for a due date.
     */
    private void bindDueDateField() {

        // bind date text view
        if (lastMenstruation != null) {
            // The due date is always computed from lastMenstruation, never stored on its own.
            final LocalDate date = AppUtils.INSTANCE.calculateDueDate(lastMenstruation);
            final TextView dueDateEditText = (TextView) findCachedView(ChartViewIds.dueDateEditText);
            // Apply formatted text
            dueDateEditText.setText(formatDateText(date));
        }

        // open date picker on click
        LinearLayout dueDateLayout = (LinearLayout) findCachedView(ChartViewIds.dueDateLayout);

        // The whole row is the click target, not only the text. Setting a listener replaces the
        // previous one, so rebinding does not stack handlers.
        dueDateLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                showDueDatePicker();
            }
        }));
    }

    /**
     * This will setup text view for a last period.
     */
    private void bindLastPeriodField() {
        // bind date text view
        if (lastMenstruation != null) {
            final LocalDate date = lastMenstruation;
            final TextView lmpDateEditText = (TextView) findCachedView(ChartViewIds.lmpDateEditText);
            // Apply formatted text
            lmpDateEditText.setText(formatDateText(date));
        }

        // open date picker on click
        LinearLayout lmpDateLayout = (LinearLayout) findCachedView(ChartViewIds.lmpDateLayout);

        lmpDateLayout.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                showLastPeriodPicker();
            }
        }));
    }

    /**
     * Show congratulation with weeks count
     *
     * @param lastPeriod to be used when calculating the amount of pregnancy weeks.
     */
    private void showCongratulation(LocalDate lastPeriod) {
        // call on weeks calculated callback
        onWeeksCalculated.invoke();

        // show congratulations view
        TextView congratulationView = (TextView) findCachedView(ChartViewIds.congratulationView);
        // The callback has already fired at this point, after the setters assigned the new
        // lastMenstruation.
        congratulationView.setVisibility(View.VISIBLE);
        // compute amount of weeks
        final Weeks weeks = AppUtils.INSTANCE.calculatePregnancyWeeks(lastPeriod);

        // calculate weeks count
        final int weekCount = weeks.getWeeks();

        // format text for this view
        final String congratulationText = getContext().getString(R.string.initial_settings_congratulation) + "\n" + getResources().getQuantityString(R.plurals.actionBarNumberOfWeeks, weekCount, weekCount);

        // update text
        TextView congratulationView2 = (TextView) findCachedView(ChartViewIds.congratulationView);

        // The plural form is chosen by weekCount, which also fills the number placeholder.
        congratulationView2.setText(congratulationText);

        // rebind on field changes for any additional update
        bindLastPeriodField();
        // Rebinding rewrites both fields from lastMenstruation. After a due date pick, the due
        // field shows calculateDueDate of the derived last period, which replaces the text the
        // listener set.
        bindDueDateField();
    }

    /**
     * Computes last period date for given due date.
     *
     * @param dueDate from which the total pregnancy days are subtracted.
     */
    public final LocalDate dueDateToLastPeriod(LocalDate dueDate) {
        // Subtracts the full pregnancy length in days. setDueDate relies on this to store a last
        // period rather than a due date.
        return dueDate.minusDays(AppUtils.INSTANCE.getTotalPregnancyDays());
    }

    /**
     * Default weeks calculated callback that does nothing.
     */
    static final class EmptyAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Returns Unit as Function0 requires. There is no other effect.
            this.doNothing();
            return Unit.INSTANCE;

        }

        public final void doNothing() {
        }

        /**
         * One shared instance serves as the default for every view.
         */
        public static final NextDueDateChooserView.EmptyAction INSTANCE = new NextDueDateChooserView.EmptyAction();

        EmptyAction() {
            super(0);
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private setters.
     */
    public static final /* synthetic */ void applyDueDate(NextDueDateChooserView $this, LocalDate it) {
        $this.setDueDate(it);
    }

    public static final /* synthetic */ void applyLastPeriod(NextDueDateChooserView $this, LocalDate it) {
        $this.setLastPeriod(it);
    }
}
