/*
 * Shows the due date on a mother-info card and highlights the chosen week on the nested trimester
 * chart; WeekCalculator derives the due date from the shared PregnancyPreferences.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.PregnancyPreferences;
import com.midabex.pregnancy.util.WeekCalculator;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Card showing information about the mother's week of pregnancy.
 */
public class MotherWeekInfoCardView extends FrameLayout {
  /**
   * Prints a two-digit day, short month, four-digit year, then the short weekday name, with month
   * and weekday text taken from Joda's default locale.
   */
  public static final DateTimeFormatter dueDateFormat = DateTimeFormat.forPattern("dd MMM yyyy, EE");

  private final PregnancyPreferences pregnancyPreferences;
  private TextView pregnancyDaysText;
  private final TrimesterChartView trimesterChart;

  public MotherWeekInfoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Context application = context.getApplicationContext();
    pregnancyPreferences = PregnancyPreferences.getInstance(application);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(R.layout.mother_week_info_card_view, this, true);

    pregnancyDaysText = (TextView) view.findViewById(R.id.pregnancy_days);
    trimesterChart = (TrimesterChartView) view.findViewById(R.id.trimester_chart_view);
  }

  /**
   * When no due date can be derived, neither the text nor the chart selection changes, so the
   * chart keeps whatever week it showed before.
   */
  public void setWeek(int week) {
    LocalDate dueDate = WeekCalculator.getDueDate(pregnancyPreferences);

    if(dueDate != null) {
      String dueDateText = dueDateFormat.print(dueDate);
      pregnancyDaysText.setText(String.format(getContext().getString(R.string.trimester_chart_due_date), dueDateText));
      trimesterChart.selectWeek(week);
    }
  }
}
