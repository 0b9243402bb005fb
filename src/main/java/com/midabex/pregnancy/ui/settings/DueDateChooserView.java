/*
 * Lets the user enter the pregnancy start either as a last menstrual period or as a due date,
 * keeping the two fields in step. The constructor loads the stored last period, inflates the
 * layout and binds both text fields. Tapping a field opens a date picker, and the picked date is
 * shown in that field, converted to a last-period date, held in lastMenstruation and passed to
 * showWeeksCongratulation. That method fires onWeeksCalculated, shows the week count and rebinds
 * both fields. Nothing here writes the chosen date back to the repository; it is exposed through
 * getLastMenstruation.
 */
package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.core.analytics.Analytics;
import com.midabex.pregnancy.core.analytics.AnalyticsAction;
import com.midabex.pregnancy.util.AppUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DueDateChooserView extends FrameLayout {

    /**
     * Prefix of the fragment tag shared by both pickers.
     */
    private static final String tag = "DueDateChooserView";
    private final MainActivity activity;
    /**
     * The one piece of state both pickers read and write. It is null until a stored value exists
     * or the user picks a date, and while null both pickers open on six weeks before today.
     */
    private LocalDate lastMenstruation;
    /**
     * Created lazily; maps a view id to the view found for it, see findViewCached.
     */
    private HashMap viewCache;
    /**
     * Prints two-digit day, abbreviated month and four-digit year, e.g. the fifth of March prints
     * as 05 Mar followed by the year.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy");
    private final AppRepository preferences = AppRepository.Companion.getInstance();
    private final Analytics analytics;
    /**
     * Run each time a new date is applied, before the congratulation text is shown; it defaults to
     * NoOpCallback and the setter rejects null, so it is never null.
     */
    private Function0<Unit> onWeeksCalculated;

    public final LocalDate getLastMenstruation() {
        return lastMenstruation;
    }

    public final Function0<Unit> getOnWeeksCalculated() {
        return onWeeksCalculated;
    }

    /**
     * Maps a picked due date back to a last-period date by subtracting the total pregnancy length
     * in days that AppUtils reports.
     */
    public final LocalDate dueDateToLastPeriod(LocalDate dueDate) {
        Intrinsics.checkParameterIsNotNull(dueDate, "dueDate");
        LocalDate date = dueDate.minusDays(AppUtils.INSTANCE.getTotalPregnancyDays());
        Intrinsics.checkExpressionValueIsNotNull(date, "dueDate.minusDays(AppUtils.TOTAL_PREGNANCY_DAYS)");
        return date;
    }

    /**
     * Builds a picker that opens on date and is limited to the minDate to maxDate range. It has no
     * date-set listener yet, so each caller attaches one before showing it.
     */
    public final DatePickerDialog createDatePicker(LocalDate date, LocalDate minDate, LocalDate maxDate) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(minDate, "minDate");
        Intrinsics.checkParameterIsNotNull(maxDate, "maxDate");
        // The picker counts months from zero
        DatePickerDialog dialog =
                DatePickerDialog.newInstance(null,
                        date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        dialog.setAccentColor(ContextCompat.getColor(getContext(), R.color.primary));
        AppUtils appUtils = AppUtils.INSTANCE;
        // AppUtils.toCalendar turns the Joda bounds into the Calendar values the picker accepts.
        dialog.setMinDate(appUtils.toCalendar(minDate));
        dialog.setMaxDate(appUtils.toCalendar(maxDate));
        return dialog;
    }

    public final void setLastMenstruation(LocalDate localDate) {
        this.lastMenstruation = localDate;
    }

    public final void setOnWeeksCalculated(Function0<Unit> onWeeksCalculated) {
        Intrinsics.checkParameterIsNotNull(onWeeksCalculated, "<set-?>");
        this.onWeeksCalculated = onWeeksCalculated;
    }

    public DueDateChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        analytics = Analytics.Companion.getInstance();
        onWeeksCalculated = NoOpCallback.INSTANCE;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        // The context must be a MainActivity, whose fragment manager shows the pickers; any other
        // context fails this cast.
        activity = (MainActivity) context;
        // Read before inflation so the bind methods below can prefill the fields from the stored
        // value.
        lastMenstruation = preferences.getLastMenstruation();
        LayoutInflater.from(context).inflate(R.layout.due_date_chooser_view, this, true);
        // Binding has to follow inflation because findViewCached searches this view's children.
        bindLastPeriodField();
        bindDueDateField();
    }

    /**
     * Converts a picked due date to its last period, stores it, then refreshes the congratulation
     * and both fields.
     */
    private final void applyDueDate(LocalDate date) {
        LocalDate lmp = dueDateToLastPeriod(date);
        lastMenstruation = lmp;
        if (lmp == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        showWeeksCongratulation(lmp);
    }

    /**
     * A picked last period is stored unchanged, since lastMenstruation already holds a last-period
     * date.
     */
    private final void applyLastPeriod(LocalDate lastPeriod) {
        DueDateChooserView.this.lastMenstruation = lastPeriod;
        showWeeksCongratulation(lastPeriod);
    }

    /**
     * Offers due dates from today up to one week before the AppUtils maximum due date. It opens on
     * the due date derived from the held last period, or from a last period six weeks ago when
     * none is held.
     */
    private final void showDueDatePicker() {
        LocalDate lmp;
        LocalDate today = new LocalDate();
        AppUtils appUtils = AppUtils.INSTANCE;
        LocalDate maxDate = appUtils.getMaxDueDate().minusWeeks(1);
        LocalDate defaultLmp = new LocalDate().minusWeeks(6);
        LocalDate localDate = this.lastMenstruation;
        if (localDate != null) {
            lmp = localDate;
        } else {
            lmp = defaultLmp;
        }
        Intrinsics.checkExpressionValueIsNotNull(lmp, "lmp");
        // The picker opens on a due date, so the held last period is converted forward first.
        LocalDate dueDate = appUtils.lastPeriodToDueDate(lmp);
        Intrinsics.checkExpressionValueIsNotNull(maxDate, "maxDate");
        DatePickerDialog dialog = createDatePicker(dueDate, today, maxDate);
        dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker counts months from zero
                LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);
                ((EditText) DueDateChooserView.this.findViewCached(ViewIds.dueDateField))
                        .setText(DueDateChooserView.getDateFormatter(DueDateChooserView.this).print(date));
                // Stores the matching last period and refreshes the display through the static
                // helper.
                DueDateChooserView.onDueDatePicked(DueDateChooserView.this, date);
                // The event label is due_date: followed by the date in ISO year-month-day form.
                Analytics.track$default(DueDateChooserView.getAnalytics(DueDateChooserView.this),
                        SettingsDueDateDialog.Companion.getScreenName(), AnalyticsAction.EDIT,
                        "due_date:" + date.toString(), null, 8, null);
            }
        });
        // The picker is shown, and the OPEN event logged, only when this dialog is not already
        // attached.
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), tag + "DatePicker");
            Analytics.track$default(this.analytics, SettingsDueDateDialog.Companion.getScreenName(), AnalyticsAction.OPEN, "due_date", null, 8, null);
        }
    }

    /**
     * Offers last-period dates from the AppUtils minimum last period up to one week before today.
     * It opens on the held value, or on six weeks ago when none is held.
     */
    private final void showLastPeriodPicker() {
        LocalDate date;
        // This is the lower bound of the range, not the current date.
        LocalDate today = AppUtils.INSTANCE.getMinLastPeriod();
        LocalDate maxDate = new LocalDate().minusWeeks(1);
        LocalDate localDate = this.lastMenstruation;
        if (localDate != null) {
            date = localDate;
        } else {
            date = new LocalDate().minusWeeks(6);
        }
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        Intrinsics.checkExpressionValueIsNotNull(maxDate, "maxDate");
        DatePickerDialog dialog = createDatePicker(date, today, maxDate);
        dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker counts months from zero
                LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);
                ((EditText) DueDateChooserView.this.findViewCached(ViewIds.lastPeriodField))
                        .setText(DueDateChooserView.getDateFormatter(DueDateChooserView.this).print(date));
                // Stores the date unchanged and refreshes the congratulation and both fields.
                DueDateChooserView.onLastPeriodPicked(DueDateChooserView.this, date);
                Analytics.track$default(DueDateChooserView.getAnalytics(DueDateChooserView.this),
                        SettingsDueDateDialog.Companion.getScreenName(), AnalyticsAction.EDIT,
                        "last_period:" + date.toString(), null, 8, null);
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), tag + "DatePicker");
            Analytics.track$default(this.analytics, SettingsDueDateDialog.Companion.getScreenName(), AnalyticsAction.OPEN, "last_period", null, 8, null);
        }
    }

    /**
     * Prefills the due-date field when a last period is held and otherwise leaves its text as it
     * is, then routes taps to the due-date picker. It runs again after every pick, which replaces
     * the click listener with an equivalent one.
     */
    private final void bindDueDateField() {
        if (DueDateChooserView.this.lastMenstruation != null) {
            LocalDate localDate = DueDateChooserView.this.lastMenstruation;
            if (localDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The field shows a due date, so the held last period is converted forward for
            // display.
            LocalDate date = AppUtils.INSTANCE.lastPeriodToDueDate(localDate);
            ((EditText) DueDateChooserView.this.findViewCached(ViewIds.dueDateField)).setText(DueDateChooserView.this.dateFormatter.print(date));
        }
        ((EditText) DueDateChooserView.this.findViewCached(ViewIds.dueDateField)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DueDateChooserView.onDueDateFieldClicked(DueDateChooserView.this);
            }
        });
    }

    /**
     * Prefills the last-period field directly from lastMenstruation when one is held, then routes
     * taps to the last-period picker.
     */
    private final void bindLastPeriodField() {
        if (DueDateChooserView.this.lastMenstruation != null) {
            ((EditText) DueDateChooserView.this.findViewCached(ViewIds.lastPeriodField)).setText(DueDateChooserView.this.dateFormatter.print(DueDateChooserView.this.lastMenstruation));
        }
        ((EditText) DueDateChooserView.this.findViewCached(ViewIds.lastPeriodField)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DueDateChooserView.onLastPeriodFieldClicked(DueDateChooserView.this);
            }
        });
    }

    /**
     * Runs the weeks hook first, then reveals the congratulation with the week count for
     * lastPeriod. It finally rebinds both fields so the field the user did not edit shows the
     * converted date, e.g. picking a due date also refills the last-period field.
     */
    private final void showWeeksCongratulation(LocalDate lastPeriod) {
        DueDateChooserView.this.onWeeksCalculated.invoke();
        int congratulationId = ViewIds.congratulationView;
        TextView congratulationView = (TextView) findViewCached(congratulationId);
        Intrinsics.checkExpressionValueIsNotNull(congratulationView, "congratulationView");
        // Zero is View.VISIBLE.
        congratulationView.setVisibility(0);
        int weeks = AppUtils.INSTANCE.getPregnancyPeriod(lastPeriod).getWeeks();
        // The week count selects the plural form for the current locale and is also substituted
        // into that form.
        String message =
                getContext().getString(R.string.initial_settings_congratulation) + "\n" +
                        getResources().getQuantityString(R.plurals.actionBarNumberOfWeeks, weeks, Integer.valueOf(weeks));
        TextView congratulationView2 = (TextView) findViewCached(congratulationId);
        Intrinsics.checkExpressionValueIsNotNull(congratulationView2, "congratulationView");
        congratulationView2.setText(message);
        bindLastPeriodField();
        bindDueDateField();
    }

    /**
     * Looks each id up once per view and reuses the result. A lookup that found nothing is stored
     * as null, fails the existence check, and so is repeated on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View existingView = (View) this.viewCache.get(Integer.valueOf(i));
        if (existingView != null) {
            return existingView;
        }
        View view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * These static helpers let the anonymous listeners above reach private members.
     */
    public static final void onDueDatePicked(DueDateChooserView dueDateChooserView, LocalDate localDate) {
        dueDateChooserView.applyDueDate(localDate);
    }

    public static final void onLastPeriodPicked(DueDateChooserView dueDateChooserView, LocalDate localDate) {
        dueDateChooserView.applyLastPeriod(localDate);
    }

    public static final Analytics getAnalytics(DueDateChooserView dueDateChooserView) {
        return dueDateChooserView.analytics;
    }

    public static final DateTimeFormatter getDateFormatter(DueDateChooserView dueDateChooserView) {
        return dueDateChooserView.dateFormatter;
    }

    public static final void onDueDateFieldClicked(DueDateChooserView dueDateChooserView) {
        dueDateChooserView.showDueDatePicker();
    }

    public static final void onLastPeriodFieldClicked(DueDateChooserView dueDateChooserView) {
        dueDateChooserView.showLastPeriodPicker();
    }
}
