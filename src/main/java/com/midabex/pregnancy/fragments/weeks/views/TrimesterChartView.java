/*
 * Highlights one week and its month on an inflated trimester chart, finding the target views by
 * resource names built from the week number. selectWeek remembers the last selected week so it can
 * clear the old week and month backgrounds before painting the new ones. The month cell is
 * coloured by the trimester that WeekCalculator gives for the week.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.PregnancyPreferences;
import com.midabex.pregnancy.util.WeekCalculator;

public class   TrimesterChartView extends FrameLayout {

  private final PregnancyPreferences pregnancyPreferences;

  private final View chartView;

  /**
   * Null until the first selectWeek call, so the first call has nothing to clear.
   */
  private Integer selectedWeek;

  public TrimesterChartView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Context application = context.getApplicationContext();
    pregnancyPreferences = PregnancyPreferences.getInstance(application);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    chartView = inflater.inflate(R.layout.trimester_chart_view, this, true);

    selectedWeek = null;
  }

  /**
   * Returns a color resource id rather than a color value, which is why the caller passes it to
   * setBackgroundResource.
   */
  private int getTrimesterColor(int trimester) {
    if (trimester == 1) {
      return R.color.month_chart_yellow_selected;
    } else if (trimester == 2) {
      return R.color.month_chart_green_selected;
    }
    return R.color.month_chart_blue_selected;
  }

  public void selectWeek(int week) {
    if (chartView != null) {
      // Comparing the Integer with an int unboxes it, so this is a numeric comparison, and
      // selecting the same week twice changes nothing.
      if (selectedWeek != null && selectedWeek != week) {
        clearWeek(selectedWeek);
        clearMonth(selectedWeek);
      }

      if (selectedWeek == null || selectedWeek != week) {
        setWeekSelection(week);
        setMonthSelection(week);
      }

      selectedWeek = week;
    }
  }

  private void clearWeek(int week) {
    View previousWeek = findWeekView(week);
    previousWeek.setBackgroundColor(Color.TRANSPARENT);
  }

  private void clearMonth(int week) {
    View previousMonth = findMonthView(week);
    previousMonth.setBackgroundColor(Color.TRANSPARENT);
  }

  private void setWeekSelection(int week) {
    View currentWeek = findWeekView(week);
    Drawable weekSelection = ContextCompat.getDrawable(getContext(), R.drawable.circle_red);
    currentWeek.setBackground(weekSelection);
  }

  private void setMonthSelection(int week) {
    View currentMonth = findMonthView(week);
    int trimesterColor = getTrimesterColor(WeekCalculator.getTrimester(week));
    currentMonth.setBackgroundResource(trimesterColor);
  }

  private View findWeekView(int week) {
    String weekRef = "week_" + week;
    // Week 12 looks up the id named "week_12", and an unknown name yields id 0, so every week
    // passed in needs a matching view in the chart layout.
    int weekId = getResources().getIdentifier(weekRef, "id", getContext().getPackageName());
    return chartView.findViewById(weekId);
  }

  private View findMonthView(int week) {
    // Names follow month_<month>_trim_<trimester>, with both numbers taken from WeekCalculator for
    // the given week.
    String month = "month_" + WeekCalculator.getMonth(week) + "_trim_" + WeekCalculator.getTrimester(week);

    int monthId = getResources().getIdentifier(month, "id", getContext().getPackageName());
    return chartView.findViewById(monthId);
  }
}
