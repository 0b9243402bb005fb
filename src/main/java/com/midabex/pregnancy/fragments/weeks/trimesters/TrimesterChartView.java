/*
 * Highlights one pregnancy week in the inflated trimester chart: a red circle behind the week's
 * cell and a trimester color behind the month cell that holds it. Both cells are found at runtime
 * by building resource ID names from the week, its month and its trimester. select() keeps the
 * last week in selectedWeek, so the next call can reset that week's cells to transparent before it
 * highlights the new one.
 */
package com.midabex.pregnancy.fragments.weeks.trimesters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.services.Preferences;

public class TrimesterChartView extends FrameLayout {

    private final View root;
    private final Preferences prefs;
    /**
     * Null until the first select call; after that it holds the last week passed in, even when
     * that week was not highlighted.
     */
    private Integer selectedWeek;

    public TrimesterChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.prefs = Preferences.getInstance(context.getApplicationContext());
        root = LayoutInflater.from(getContext()).inflate(R.layout.trimester_chart_view, this, true);
        selectedWeek = null;
    }

    /**
     * Trimester 1 maps to yellow and 2 to green; any other value, 3 or out of range, falls through
     * to blue.
     */
    private int monthColor(int trimester) {
        return trimester == 1 ? R.color.month_chart_yellow_selected :
                trimester == 2 ? R.color.month_chart_green_selected :
                        R.color.month_chart_blue_selected;
    }

    public void select(int pregnancyWeek) {
        if (root == null)
            return;

        // Unboxes selectedWeek for the comparison. Weeks above 40 are never highlighted, so there
        // is nothing to clear for them.
        if (selectedWeek != null && selectedWeek != pregnancyWeek && selectedWeek <= 40) {
            clearWeek(selectedWeek);
            clearMonth(selectedWeek);
        }

        // Calling select(12) twice leaves week 12 highlighted and does no work on the second call.
        // Weeks above 40, or a stored termination date, get no highlight.
        if ((selectedWeek == null || selectedWeek != pregnancyWeek) && pregnancyWeek <= 40 && prefs.getTerminationDate() == null) {
            setWeekSelection(pregnancyWeek);
            setMonthSelection(pregnancyWeek);
        }
        // Recorded even when no highlight was drawn, so a later call clears from this week.
        selectedWeek = pregnancyWeek;
    }

    private void clearWeek(int selectedWeek) {
        View weekView = findWeekView(selectedWeek);
        weekView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void clearMonth(int selectedWeek) {
        View monthView = findMonthView(selectedWeek);
        monthView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setWeekSelection(int pregnancyWeek) {
        View selectedWeekView = findWeekView(pregnancyWeek);
        selectedWeekView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_red));
    }


    private void setMonthSelection(int pregnancyWeek) {
        View selectedMonthView = findMonthView(pregnancyWeek);
        selectedMonthView.setBackgroundResource(monthColor(PregnancyUtils.getTrimester(pregnancyWeek)));
    }

    private View findWeekView(int pregnancyWeek) {
        // Week 12 resolves the ID named "week_12"; getIdentifier returns 0 when no ID of that name
        // exists.
        String resId = "week_" + pregnancyWeek;
        int resourceId = getResources().getIdentifier(resId, "id", getContext().getPackageName());
        View weekView = root.findViewById(resourceId);
        return weekView;
    }

    private View findMonthView(int pregnancyWeek) {
        // Builds a name of the form "month_<month>_trim_<trimester>", so a month cell is looked up
        // per trimester.
        String resId = "month_" + PregnancyUtils.getMonth(pregnancyWeek) + "_trim_"
                + PregnancyUtils.getTrimester(pregnancyWeek);
        int resourceId = getResources().getIdentifier(resId, "id", getContext().getPackageName());
        View selectedMonthView = root.findViewById(resourceId);
        return selectedMonthView;
    }
}
