/*
 * Week picker view with previous, next and reset buttons, a week number, a title and a progress
 * bar. Clicks move selectedWeek within a range whose lower bound depends on whether baby data
 * exists. After each move the views are refreshed and the new week is passed to the onWeekChange
 * function. currentWeek holds the week reported by the data source; reset returns to it, and
 * onMeasure places the reset button at its spot on the track. While attached, the view listens on
 * the event bus and reloads both weeks when data updates.
 */
package com.midabex.pregnancy.ui.weeks;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import c6.PregnancyDataSource;
import e6.DataUpdateListener;
import e6.EventBus;
import hd.Function1;

import id.DefaultConstructorMarker;

import v5.Strings;
import v7.DataUtils;

import w5.WeeksProgressBarBinding;

public final class WeeksProgressBar extends FrameLayout implements DataUpdateListener {
    public static final Companion Companion = new Companion(null);
    public static final int VISIBLE_WEEKS = 8;
    private static String TAG = "WeeksProgressBarFragment";
    private static final int MAX_WEEK = 42;
    private static final int MIN_WEEK_WITHOUT_DATA = 0;
    private static final int MIN_WEEK_WITH_DATA = 1;
    private Function1 onWeekChange = NoOpWeekChangeListener.INSTANCE;
    private final WeeksProgressBarBinding binding;
    private int currentWeek;
    /**
     * Must stay declared before selectedWeek, whose initializer reads it, because field
     * initializers run in declaration order.
     */
    private PregnancyDataSource babyDataSource = PregnancyDataSource.Companion.getInstance();
    private int selectedWeek = DataUtils.INSTANCE.getCurrentWeek(this.babyDataSource);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public WeeksProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater from = LayoutInflater.from(context);
        WeeksProgressBarBinding inflate = WeeksProgressBarBinding.inflate(from, this, true);
        this.binding = inflate;
        // Runs after the field initializers, so both weeks start at the data source's current
        // week.
        this.currentWeek = this.selectedWeek;
        inflate.nextButton.setOnClickListener(view -> handleNextClick(this, view));
        this.binding.previousButton.setOnClickListener(view -> handlePrevClick(this, view));
        this.binding.resetButton.setOnClickListener(view -> handleResetClick(this, view));
    }

    private static final void handleResetClick(WeeksProgressBar weeksProgressBar, View view) {
        weeksProgressBar.resetWeek();
    }

    private static final void handlePrevClick(WeeksProgressBar weeksProgressBar, View view) {
        weeksProgressBar.decreaseWeek();
    }

    private static final void handleNextClick(WeeksProgressBar weeksProgressBar, View view) {
        weeksProgressBar.increaseWeek();
    }

    private final int getMinWeek() {
        // Without baby data, week 0 is reachable; with data, the lowest week is 1.
        return this.babyDataSource.getBabyData() == null ? MIN_WEEK_WITHOUT_DATA : MIN_WEEK_WITH_DATA;
    }

    private final void decreaseWeek() {
        // For example, with data and selectedWeek 1 the click does nothing. Each accepted step
        // changes the week by one, then refreshes the views before notifying.
        if (this.selectedWeek > getMinWeek()) {
            this.selectedWeek--;
            updateViews();
            notifyWeekChange();
        }
    }

    private final void increaseWeek() {
        if (this.selectedWeek < MAX_WEEK) {
            this.selectedWeek++;
            updateViews();
            notifyWeekChange();
        }
    }

    private final boolean canDecrease() {
        return this.selectedWeek > getMinWeek();
    }

    private final boolean canIncrease() {
        return this.selectedWeek < MAX_WEEK;
    }

    private final void notifyWeekChange() {
        this.onWeekChange.invoke(Integer.valueOf(this.selectedWeek));
    }

    private final void resetWeek() {
        // Jumps straight back to currentWeek and notifies even if the week was already there.
        this.selectedWeek = this.currentWeek;
        updateViews();
        notifyWeekChange();
    }

    private final void updateViews() {
        this.binding.previousButton.setEnabled(canDecrease());
        this.binding.nextButton.setEnabled(canIncrease());
        TextView textView = this.binding.weekNumberTextView;
        textView.setText(String.valueOf(this.selectedWeek));
        TextView textView2 = this.binding.weekTextView;
        int week = this.selectedWeek;
        int titleRes = Strings.CURRENT_WEEK;
        // Any week other than currentWeek gets the generic week title, so the current-week title
        // appears only when the two match.
        if (week != this.currentWeek) {
            titleRes = Strings.WEEK_NUMBER;
        }
        String string = getContext().getString(titleRes);
        String upperCase = string.toUpperCase();
        textView2.setText(upperCase);
        // The progress update runs 10 ms later on the looper of the calling thread and reads
        // selectedWeek at that time, so quick successive calls show the latest week.
        new Handler().postDelayed(() -> updateProgress(this), 10);
    }

    private static final void updateProgress(WeeksProgressBar weeksProgressBar) {
        weeksProgressBar.binding.progressBar.setProgress(weeksProgressBar.selectedWeek);
    }

    public final void setWeek(int week) {
        // Takes the value as given, without clamping it to the min/max range and without calling
        // onWeekChange.
        this.selectedWeek = week;
        updateViews();
    }

    public final Function1 getOnWeekChange() {
        return this.onWeekChange;
    }

    public final void setOnWeekChange(Function1 weekChangeListener) {
        this.onWeekChange = weekChangeListener;
    }

    @Override
    public void onDataUpdated(String event) {
        this.currentWeek = DataUtils.INSTANCE.getCurrentWeek(this.babyDataSource);
        this.selectedWeek = this.currentWeek;
        updateViews();
        // A relayout is needed because onMeasure computes the reset button position from
        // currentWeek.
        requestLayout();
        invalidate();
        notifyWeekChange();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment and dropped on detach, so a detached bar receives no
        // data updates.
        EventBus.INSTANCE.register(this, "baby_data_update", "period_update");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.INSTANCE.unregister(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Places the reset button at the current week along the progress track.
        float progress = ((float) (this.currentWeek - MIN_WEEK_WITH_DATA)) / ((float) MAX_WEEK);
        float measuredWidth = (float) this.binding.progressLayout.getMeasuredWidth();
        float position = measuredWidth * progress;
        DataUtils dataUtils = DataUtils.INSTANCE;
        Resources resources = getResources();
        float max = Math.max(0.0f, position - dataUtils.dpToPx(2.0f, resources));
        float layoutWidth = (float) this.binding.progressLayout.getMeasuredWidth();
        float buttonWidth = (float) this.binding.resetButton.getMeasuredWidth();
        this.binding.resetButton.setX(Math.min(max, layoutWidth - buttonWidth));
    }
}
