/*
 * Lets the user choose a pregnancy week with a progress bar, plus and minus buttons, or a picker
 * dialog, and reports each change to the host. The week starts as the service's current week in
 * a(), and it is reset whenever the service reports changed data. Every path that changes the week
 * updates the views and then calls notifyWeekChanged, except setWeek, which only updates the
 * views. The host must implement WeekChangeListener, or onAttach throws. The week runs from a
 * lower bound of 0 or 1, depending on the delivery time, up to 42.
 */
package com.midabex.pregnancy.fragments.weeks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.fragments.WeeksPickerDialog;
import com.midabex.pregnancy.services.PregnancyService;
import com.midabex.pregnancy.utils.PregnancyUtils;

public class WeeksProgressBarFragment extends Fragment implements WeeksPickerDialog.WeekSelectionListener, PregnancyService.PregnancyListener {

    public static String TAG = "WeeksProgressBarFragment";

    public interface WeekChangeListener{
        void onWeekChanged(int week);
    }

    private View rootView;
    private View plusButton;
    private View minusButton;
    private ProgressBar progressBar;
    private int week;
    private TextView label;
    private WeekChangeListener listener;
    private PregnancyService pregnancyService;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        pregnancyService = PregnancyService.PregnancyServiceHolder.get();
        week = PregnancyUtils.getCurrentWeek(pregnancyService);
        // The fragment registers here and unregisters in A(), so it keeps getting data-change
        // callbacks between those two calls.
        pregnancyService.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.weeks_pregress_bar_fragment, container, false);
        plusButton = rootView.findViewById(R.id.weeks_progress_bar_plus_button);
        minusButton = rootView.findViewById(R.id.weeks_progress_bar_minus_button);
        progressBar = (ProgressBar)rootView.findViewById(R.id.weeks_progress_bar_element);
        label = (TextView)rootView.findViewById(R.id.weeks_progress_bar_label);
        updateViews();

        progressBar.setOnClickListener(createWeekClickListener());
        plusButton.setOnClickListener(createPlusListener());
        minusButton.setOnClickListener(createMinusListener());

        return rootView;
    }

    /**
     * setWeek does not notify the listener. It calls updateViews, so onCreateView must already
     * have assigned the views.
     */
    public void setWeek(int week){
        this.week = week;
        updateViews();
    }

    private View.OnClickListener createWeekClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current week, and the user's pick comes back through
                // onWeekSelected.
                WeeksPickerDialog dialog = WeeksPickerDialog.newInstance(WeeksProgressBarFragment.this, week);
                dialog.show(m());
            }
        };
    }

    private boolean canDecrement(){
        int minWeek = minWeek();
        return week > minWeek;
    }

    private boolean canIncrement(){
        return week < 42;
    }

    private View.OnClickListener createMinusListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the canDecrement check, because the button state can be stale while
                // the click is being handled.
                if (week > minWeek()){
                    week--;
                    updateViews();
                    notifyWeekChanged();
                }
            }
        };
    }

    private View.OnClickListener createPlusListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is 42, the same as in canIncrement.
                if (week < 42){
                    week++;
                    updateViews();
                    notifyWeekChanged();
                }
            }
        };
    }

    /**
     * The lower bound is 1 once a delivery time is recorded, and 0 otherwise.
     */
    private int minWeek(){
        int minWeek = 0;
        if (pregnancyService.getDeliveryTime() != null) {
            minWeek = 1;
        }
        return minWeek;
    }

    private void updateViews(){
        // The raw week number is used as the progress value.
        progressBar.setProgress(week);
        minusButton.setEnabled(canDecrement());
        plusButton.setEnabled(canIncrement());
        updateLabel();
    }

    private void updateLabel(){
        label.setText(k().getString(R.string.weeks_selected_week) + " " + week);
    }

    private void notifyWeekChanged(){
        if (listener != null){
            listener.onWeekChanged(week);
        }
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        try {
            // The object returned by r() must implement WeekChangeListener. If it does not, the
            // ClassCastException is thrown again with a message that names the required interface.
            listener = (WeekChangeListener)r();
        }
        catch (ClassCastException e){
            throw new ClassCastException(r().toString() +
                    " must implement " + WeekChangeListener.class);
        }
    }

    @Override
    public void onWeekSelected(int week) {
        this.week = week;
        updateViews();
        notifyWeekChanged();
    }

    @Override
    public void onPregnancyDataChanged() {
        // A data change throws away any week the user picked by hand, returns to the current week,
        // and notifies the host even if the value did not change.
        this.week = PregnancyUtils.getCurrentWeek(pregnancyService);
        updateViews();
        notifyWeekChanged();
    }

    public void show(){
        // rootView exists only after onCreateView, so show must not be called before that.
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void A(){
        super.A();
        pregnancyService.removeListener(this);
    }
}
