/*
 * Highlights one week on an inflated trimester chart: the week's cell gets a red circle and its
 * month cell gets a trimester colour. Cells are found by building id names such as "week_12" or
 * "month_<m>_trim_<t>" from AppUtils values and resolving them with getIdentifier. setSelectedWeek
 * clears the previous highlight, paints the new one and remembers the week. Weeks above 40 are
 * stored but never painted or cleared.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.util.AppUtils;

public final class TrimesterChartView extends FrameLayout {

    /**
     * Inflating with attachToRoot true returns the root, so this field holds this FrameLayout
     * itself.
     */
    private final View monthChartView;

    /**
     * Null until the first setSelectedWeek, so the first call has nothing to clear.
     */
    private Integer selectedWeek;

    public TrimesterChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View chartView = LayoutInflater.from(this.getContext()).inflate(R.layout.trimester_chart_view, this, true);
        this.monthChartView = chartView;
    }

    /**
     * Takes a week, not a month; colour 0 is fully transparent, which removes the highlight.
     */
    private final void clearMonthBackground(int week) {
        this.findMonthView(week).setBackgroundColor(0);
    }

    private final void clearWeekBackground(int week) {
        this.findWeekView(week).setBackgroundColor(0);
    }

    // Month cells are resolved by their resource name built from month and trimester.
    private final View findMonthView(int week) {
        // Weeks that map to the same month and trimester share one cell, so their month highlight
        // is the same view.
        AppUtils utils = AppUtils.INSTANCE;
        String monthViewName = "month_" + utils.getMonth(week) + "_trim_" + utils.getTrimester(week);
        int monthViewId = this.getResources().getIdentifier(monthViewName, "id", this.getContext().getPackageName());
        View monthView = this.monthChartView.findViewById(monthViewId);
        return monthView;
    }

    /**
     * For example, week 12 resolves the id named "week_12".
     */
    private final View findWeekView(int week) {
        int weekViewId = this.getResources().getIdentifier("week_" + week, "id", this.getContext().getPackageName());
        View weekView = this.monthChartView.findViewById(weekViewId);
        return weekView;
    }

    private final void setMonthSelection(int week) {
        AppUtils utils = AppUtils.INSTANCE;
        this.findMonthView(week).setBackgroundResource(this.monthColorRes(utils.getTrimester(week)));
    }

    private final void setWeekSelection(int week) {
        this.findWeekView(week).setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.circle_red));
    }

    /**
     * Trace: previous 10, new 12 clears week 10 and its month, then paints week 12 and its month;
     * previous 12, new 12 changes nothing; new 41 clears the old cell, paints nothing and stores
     * 41, and a later move away from 41 clears nothing.
     */
    public final void setSelectedWeek(int week) {
        if (this.getContext() == null) {
            return;
        }

        Integer previousWeek = this.selectedWeek;
        if (previousWeek != null && previousWeek != week && previousWeek <= 40) {
            this.clearWeekBackground(previousWeek);
            this.clearMonthBackground(previousWeek);
        }

        // Both checks compare against the value stored before this call, since the field is only
        // updated at the end.
        previousWeek = this.selectedWeek;
        if ((previousWeek == null || previousWeek != week) && week <= 40) {
            this.setWeekSelection(week);
            this.setMonthSelection(week);
        }

        this.selectedWeek = week;
    }

    /**
     * Trimester 1 maps to orange and 2 to green; any other value, including 3, maps to blue.
     */
    private final int monthColorRes(int trimester) {
        int colorRes;
        switch (trimester) {
            case 1:
                colorRes = R.color.month_chart_orange_current;
                break;
            case 2:
                colorRes = R.color.month_chart_green_current;
                break;
            default:
                colorRes = R.color.month_chart_blue_current;
                break;
        }

        return colorRes;
    }
}
