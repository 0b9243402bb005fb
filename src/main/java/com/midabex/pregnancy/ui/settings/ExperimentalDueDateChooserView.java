package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.ChartViewIds;
import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.UserSettings;
import com.midabex.pregnancy.services.analytics.Analytics;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.utils.AppUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Due date picker view which doubles as a last period picker.
 * The last period date is stored, the due date is calculated from it.
 */
public final class ExperimentalDueDateChooserView extends FrameLayout {
    /**
     * Cache of views looked up by id.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Formats dates shown in the fields.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy");
    /**
     * Tag for the date pickers.
     */
    private static final String TAG = "DueDateChooserView";
    /**
     * @property activity parent activity.
     */
    private final MainActivity activity;
    /**
     * @property repository user settings.
     */
    private final UserSettings repository = UserSettings.Companion.getInstance();
    /**
     * @property analytics analytics engine.
     */
    private final Analytics analytics = Analytics.Companion.getInstance();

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

    /**
     * Builds the cache lazily on first lookup. A miss stores null, and a null from the map counts
     * as a miss, so ids that are not found are searched again on every call.
     */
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
    public ExperimentalDueDateChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be created with a MainActivity context, or this cast throws. The
        // activity's fragment manager hosts the date pickers.
        activity = (MainActivity) context;
        // Read before the fields are bound, because both bind methods format from this value. A
        // null here leaves both fields empty until a date is picked.
        lastMenstruation = repository.getLastMenstruation();
        // A no-op default, so showCongratulation can invoke the callback without a null check.
        // Callers must not set it to null.
        onWeeksCalculated = EmptyAction.INSTANCE;

        // setup our view from layout
        LayoutInflater.from(context).inflate(R.layout.experimental_due_date_chooser_view, this, true);

        // bind date views
        bindLastPeriodField();
        // Runs after inflation, since findCachedView can only find the inflated children.
        bindDueDateField();
    }

    /**
     * Create pregnant date picker
     *
     * @param currentDate of inflated date picker.
     */
    public final DatePickerDialog createDatePicker(LocalDate currentDate, LocalDate minDate, LocalDate maxDate) {
        // Joda months run from 1 to 12, while the picker takes 0 to 11, hence the minus one. The
        // date listeners add it back.
        final DatePickerDialog dialog = DatePickerDialog.newInstance(null, currentDate.getYear(), currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth());

        // use our color for date picker
        dialog.setAccentColor(ContextCompat.getColor(this.getContext(), R.color.primary));

        // set range limits
        dialog.setMinDate(AppUtils.INSTANCE.toCalendar(minDate));
        dialog.setMaxDate(AppUtils.INSTANCE.toCalendar(maxDate));
        return dialog;
    }

    /**
     * Set due date
     *
     * @param dueDate from which the last period is computed.
     */
    private void setDueDate(LocalDate dueDate) {
        // Only the last period is kept. A picked due date is turned back into a last period, so
        // both fields derive from the single stored value.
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

        DatePickerDialog datePicker = createDatePicker(dueDate, today, maxDate);


        datePicker.setOnDateSetListener((DatePickerDialog.OnDateSetListener) (new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerDialog dateDialog, int year, int monthOfYear, int dayOfMonth) {
                // Converts the picker's 0-based month back to Joda's 1-based month, so 0 becomes 1
                // (January).
                final LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);

                // show picked date
                final EditText dueDateEditText = (EditText) findCachedView(ChartViewIds.dueDateEditText);

                // set formatted text
                dueDateEditText.setText(dateFormatter.print(date));

                // apply picked date
                applyDueDate(ExperimentalDueDateChooserView.this, date);

                // send to analytics
                Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.EDIT, "due_date:" + date.toString(), null, 8, null);
            }
        }));
        // The open event is logged only when the dialog is actually shown.
        if (!datePicker.isAdded()) {
            // Display our date dialog
            datePicker.show(activity.getFragmentManager(), TAG + "DatePicker");

            // send to analytics
            Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.OPEN, "due_date", null, 8, null);
        }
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
        final LocalDate lastDate = lastMenstruation != null ? lastMenstruation : new LocalDate().minusWeeks(6);
        DatePickerDialog dateDialog = createDatePicker(lastDate, today, maxDate);


        dateDialog.setOnDateSetListener((DatePickerDialog.OnDateSetListener) (new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerDialog dateDialog, int year, int monthOfYear, int dayOfMonth) {
                final LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);
                // show picked date
                final EditText lmpDateEditText = (EditText) findCachedView(ChartViewIds.lmpDateEditText);
                // Apply formatted text
                lmpDateEditText.setText(dateFormatter.print(date));

                // apply picked date
                applyLastPeriod(ExperimentalDueDateChooserView.this, date);

                // send to analytics
                Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.EDIT, "last_period:" + date.toString(), null, 8, null);
            }
        }));
        if (!dateDialog.isAdded()) {
            // Display our date dialog
            dateDialog.show(activity.getFragmentManager(), TAG + "DatePicker");

            // send to analytics
            Analytics.logEventWithDefaults(analytics, SettingsScreen.Companion.getScreenName(), AnalyticsAction.OPEN, "last_period", null, 8, null);
        }
    }

    /**
     * This will setup text view for a due date.
     */
    private void bindDueDateField() {

        // bind date text view
        if (lastMenstruation != null) {
            // The due date is always computed from lastMenstruation, never stored on its own.
            final LocalDate date = AppUtils.INSTANCE.calculateDueDate(lastMenstruation);
            final EditText dueDateEditText = (EditText) findCachedView(ChartViewIds.dueDateEditText);
            // Apply formatted text
            dueDateEditText.setText(dateFormatter.print(date));
        }

        // open date picker on click
        EditText dueDateEditText = (EditText) findCachedView(ChartViewIds.dueDateEditText);

        // Setting a listener replaces the previous one, so the rebinding done by
        // showCongratulation does not stack click handlers.
        dueDateEditText.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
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
            // Apply formatted text
            ((EditText) findCachedView(ChartViewIds.lmpDateEditText)).setText(dateFormatter.print(date));
        }

        // open date picker on click
        EditText lmpDateEditText = (EditText) findCachedView(ChartViewIds.lmpDateEditText);

        lmpDateEditText.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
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
        // lastMenstruation, so it sees the updated value.
        congratulationView.setVisibility(View.VISIBLE);
        // compute amount of weeks
        final Weeks weeks = AppUtils.INSTANCE.calculatePregnancyWeeks(lastPeriod);

        // calculate weeks count
        final int weekCount = weeks.getWeeks();

        // format text for this view
        final String congratulationText = getContext().getString(R.string.initial_settings_congratulation) + "\n" + getResources().getQuantityString(R.plurals.actionBarNumberOfWeeks, weekCount, weekCount);

        // update text
        final TextView congratulationView2 = (TextView) findCachedView(ChartViewIds.congratulationView);

        // The plural form is chosen by weekCount, which also fills the number placeholder.
        congratulationView2.setText(congratulationText);

        // rebind on field changes for any additional update
        bindLastPeriodField();
        // Rebinding rewrites both fields from lastMenstruation. After a due date pick, the due
        // field shows calculateDueDate of the derived last period, which replaces the text the
        // listener just set.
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

        /**
         * Returns Unit as Function0 requires. There is no other effect.
         */
        @Override
        public Object invoke() {
            this.doNothing();
            return Unit.INSTANCE;

        }

        public final void doNothing() {
        }

        /**
         * One shared instance serves as the default for every view.
         */
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private setters.
     */
    public static final /* synthetic */ void applyDueDate(ExperimentalDueDateChooserView $this, LocalDate it) {
        $this.setDueDate(it);
    }

    public static final /* synthetic */ void applyLastPeriod(ExperimentalDueDateChooserView $this, LocalDate it) {
        $this.setLastPeriod(it);
    }
}
