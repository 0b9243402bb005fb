/*
 * Compound view offering two date pickers, one for a last-menstruation date and one for a due
 * date. Both pickers resolve to a single last-menstruation value held in a field. Each pick
 * updates that field, shows a congratulation with the pregnancy week count, notifies the listener,
 * and rebuilds both pickers from the new value. The view does not write the value to settings.
 * Callers read it through getLastMenstruation.
 */
package com.midabex.pregnancy.view;

import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.utils.PregnancyUtils;

import org.joda.time.LocalDate;

public class DueDateChooserView extends FrameLayout {

    /**
     * The constructor casts the context to MainActivity, so the view can only be inflated inside
     * that activity.
     */
    private MainActivity activity;
    private Context context;
    private com.midabex.pregnancy.services.SettingsService settings;
    private DueDateChangeListener dueDateListener;
    private LinearLayout settingsLayout;
    private TextView congratulationText;
    /**
     * Starts from the stored setting and is replaced on every pick. Both choosers build their
     * options from it.
     */
    private LocalDate lastMenstruation;


    public DueDateChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (MainActivity) getContext();
        settings = com.midabex.pregnancy.services.SettingsService.PregnancyServiceHolder.get();
        lastMenstruation = settings.getLastMenstruation();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.due_date_chooser_view, this, true);

        congratulationText = (TextView) view.findViewById(R.id.congratulation_you_are_on_week);
        settingsLayout = (LinearLayout) view.findViewById(R.id.settingsLayout);
        // Adds the last-menstruation chooser first. updateCongratulation re-adds them in the same
        // order.
        settingsLayout.addView(createLastMenstruationChooser());
        settingsLayout.addView(createDueDateChooser());
    }

    /**
     * Every date here is a last-menstruation date converted by dueDateFor. The current value comes
     * from the field, so a rebuilt chooser shows the latest pick.
     */
    private DateChooser createDueDateChooser() {
        String texts = context.getString(R.string.settings_due_date);
        LocalDate day = PregnancyUtils.dueDateFor(PregnancyUtils.today().minusWeeks(6));
        LocalDate value = PregnancyUtils.dueDateFor(lastMenstruation);
        FragmentManager fm = activity.getFragmentManager();
        LocalDate max = PregnancyUtils.dueDateFor(PregnancyUtils.defaultLastMenstruation());
        LocalDate min = PregnancyUtils.dueDateFor(PregnancyUtils.today().minusWeeks(1));
        DateChooser.DateChooserOptions lastMenstruationOpt =
                new DateChooser.DateChooserOptions(texts, "due_date", value, max, min, day);
        DateChooser.DateSelectedListener listener = new DateChooser.DateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                onDueDateSelected(date);
            }
        };
        return new DateChooser(context, fm, lastMenstruationOpt, listener);
    }

    /**
     * The window is relative to today: day and min are six weeks back and max is one week back.
     * The current field value is passed alongside the default date.
     */
    private DateChooser createLastMenstruationChooser() {
        String texts = context.getString(R.string.settings_last_menstruation);
        LocalDate day = new LocalDate().minusWeeks(6);
        LocalDate value = PregnancyUtils.defaultLastMenstruation();
        LocalDate max = new LocalDate().minusWeeks(1);
        LocalDate min = day;
        DateChooser.DateChooserOptions lastMenstruationOpt =
                new DateChooser.DateChooserOptions(texts, "last_period", lastMenstruation, value, max, min);
        DateChooser.DateSelectedListener listener = new DateChooser.DateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                setLastMenstruation(date);
            }
        };
        FragmentManager fm = activity.getFragmentManager();
        return new DateChooser(context, fm, lastMenstruationOpt, listener);
    }

    /**
     * The picked date is already a last-menstruation date, so it is stored as is.
     */
    private void setLastMenstruation(LocalDate date) {
        lastMenstruation = date;
        updateCongratulation(date);
    }

    /**
     * Converts a picked due date back by subtracting 280 days. For example, a due date of day D
     * stores D minus 280, exactly 40 weeks earlier.
     */
    private void onDueDateSelected(LocalDate date) {
        lastMenstruation = calculateDueDate(date);
        updateCongratulation(lastMenstruation);
    }

    /**
     * The listener is notified before the text and choosers are rebuilt.
     */
    private void updateCongratulation(LocalDate date) {
        congratulationText.setVisibility(VISIBLE);
        if (dueDateListener != null) {
            dueDateListener.onChanged();
        }
        // The old choosers were built from the previous value, so they are removed and recreated
        // below.
        settingsLayout.removeAllViews();
        // Takes the week part of the period from the date to today and feeds it to the plural
        // resource as both quantity and argument.
        int pregancyWeeks = PregnancyUtils.pregnancyPeriod(date).getWeeks();
        String congratulation = context.getString(R.string.initial_settings_congratulation) + " " +
                getResources().getQuantityString(R.plurals.actionBarNumberOfWeeks, pregancyWeeks, pregancyWeeks);
        congratulationText.setText(congratulation);
        settingsLayout.addView(createLastMenstruationChooser());
        settingsLayout.addView(createDueDateChooser());
    }

    // Last menstruation date derived from a due date (280 days earlier)
    public LocalDate calculateDueDate(LocalDate date) {
        return new LocalDate(date).minusDays(280);
    }

    public LocalDate getLastMenstruation() {
        return lastMenstruation;
    }

    public void setDueDateListener(DueDateChangeListener dueDateListener) {
        this.dueDateListener = dueDateListener;
    }

    public interface DueDateChangeListener {
        void onChanged();
    }
}
