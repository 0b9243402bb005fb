/*
 * Highlights one pregnancy week in an inflated chart by finding views through resource names built
 * at runtime, "week_N" and "month_M_trim_T". The week view gets a red circle and the month view
 * gets a color chosen by trimester. The last week set is remembered, so the next call can clear
 * the old highlight first. Weeks above 40 are remembered but never drawn.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.PregnancyService;
import com.midabex.pregnancy.utils.PregnancyUtils;

public class TrimesterChartView extends FrameLayout {

    private final PregnancyService analytics;

    private final View chartView;

    /**
     * The value is null until the first setWeek call, so nothing is cleared on the first
     * selection.
     */
    private Integer selectedWeek = null;

    public TrimesterChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        analytics = PregnancyService.PregnancyServiceHolder.getInstance();
        chartView = LayoutInflater.from(getContext()).inflate(R.layout.trimester_chart_view, this, true);
    }

    /**
     * Tracing previous 12 then 13: week_12 and its month are cleared, then week_13 and its month
     * are painted. Clearing comes first so that a month view shared by both weeks ends up colored.
     * Calling again with the same week changes nothing. After 41, the next call skips clearing
     * because 41 is above 40.
     */
    public void setWeek(int week) {
        if (chartView != null) {
            if (selectedWeek != null && selectedWeek != week && selectedWeek <= 40) {
                clearWeekSelection(selectedWeek);
                clearMonthSelection(selectedWeek);
            }

            if ((selectedWeek == null || selectedWeek != week) && week <= 40) {
                setWeekSelection(week);
                setMonthSelection(week);
            }

            selectedWeek = week;
        }
    }

    private void clearWeekSelection(int week) {
        View weekView = findWeekView(week);
        weekView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void clearMonthSelection(int week) {
        View monthView = findMonthView(week);
        monthView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setWeekSelection(int week) {
        View weekView = findWeekView(week);
        weekView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_red));
    }

    private void setMonthSelection(int week) {
        View monthView = findMonthView(week);
        monthView.setBackgroundResource(getMonthColor(PregnancyUtils.getTrimester(week)));
    }

    private View findWeekView(int week) {
        String viewIdent = "week_" + week;
        @IdRes final int viewId = getResources().getIdentifier(viewIdent, "id", getContext().getPackageName());

        return chartView.findViewById(viewId);
    }

    private View findMonthView(int week) {
        int month = PregnancyUtils.getMonth(week);
        int trimester = PregnancyUtils.getTrimester(week);

        String viewIdent = "month_" + month + "_trim_" + trimester;
        // getIdentifier resolves the generated name against this app's package to find the view id
        // at runtime.
        @IdRes final int viewId = getResources().getIdentifier(viewIdent, "id", getContext().getPackageName());

        return chartView.findViewById(viewId);
    }

    private int getMonthColor(int trimester) {
        // Trimester 1 maps to yellow and 2 to green; any other value falls through to blue.
        return trimester == 1 ? R.color.month_chart_yellow_selected : (trimester == 2 ? R.color.month_chart_green_selected : R.color.month_chart_blue_selected);
    }

}
