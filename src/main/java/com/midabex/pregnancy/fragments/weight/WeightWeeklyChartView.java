/*
 * Line chart over weeks 0 to 40 comparing recorded weight against the expected range. setWeights
 * groups the records by pregnancy week and rebuilds the chart. The upper bound of the range is
 * filled in the projected colour. The lower bound is filled opaque white on top of it, so only the
 * band between them stays coloured. The actual weights are then drawn over both as a thin line
 * with dots.
 */
package com.midabex.pregnancy.fragments.weight;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.data.model.WeightRecord;
import com.midabex.pregnancy.services.AnalyticsTracker;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.utils.UnitUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Displays the weight gains in proportion with the ideal gain up to week 40. */
public class WeightWeeklyChartView extends FrameLayout {

  private final Context context;
  private final LineChart chart;
  private final CardData calculator;
  /**
   * Built by setWeights; createActualDataSet needs it to be set before the chart is built.
   */
  private Map<Integer, Float> weightByWeek;
  private final AnalyticsTracker services;

  public WeightWeeklyChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    services = AnalyticsTracker.PregnancyServiceHolder.getInstance();
    // The chart is created in code as the only child and stays empty until setWeights is called.
    chart = new LineChart(getContext());
    calculator = new CardData(services);
    addView(chart);
  }

  /**
   * Week 1 starts with the pre-pregnancy weight, and each week keeps its heaviest record. Two
   * week-12 records of 62.0 and 63.5 leave 63.5. A week-1 record lighter than the pre-pregnancy
   * weight is dropped.
   */
  private Map<Integer, Float> mapWeightsByWeek(List<WeightRecord> weightRecords) {
    Map<Integer, Float> weightByWeek = new HashMap<>();
    weightByWeek.put(1, services.getPrePregnancyWeight());
    for (WeightRecord weightRecord : weightRecords) {
      int week = PregnancyUtils.getWeek(services, weightRecord.getDate());
      Float lastWeight = weightByWeek.get(week);
      if (lastWeight == null || lastWeight < weightRecord.getWeight()) {
        weightByWeek.put(week, weightRecord.getWeight());
      }
    }
    return weightByWeek;
  }

  private void updateChart() {
    chart.setData(createLineData());
    styleChart();

    chart.notifyDataSetChanged();
    chart.invalidate();
  }

  private LineData createLineData() {
    List<ILineDataSet> dataSets = new ArrayList<>();
    // Order matters: the white band must be drawn after the projected fill so it covers the area
    // below the lower bound.
    dataSets.add(createProjectedDataSet());
    dataSets.add(createBandDataSet());
    dataSets.add(createActualDataSet());
    ArrayList<String> weekLabels = createWeekLabels();
    return new LineData(weekLabels, dataSets);
  }

  private ArrayList<String> createWeekLabels() {
    ArrayList<String> labels = new ArrayList<>();
    // 41 labels, 0 to 40. Data points use x indexes 1 to 40, so label "0" never has a point.
    for (int i = 0; i <= 40; i++) {
      labels.add("" + i);
    }
    return labels;
  }

  private LineDataSet createBandDataSet() {
    ArrayList<Entry> entries = createRangeEntries(true);
    LineDataSet dataSet = new LineDataSet(entries, "");
    int[] projectedColor = new int[] {getResources().getColor(R.color.caldroid_white)};
    dataSet.setColors(projectedColor);
    dataSet.setFillColor(Color.WHITE);
    dataSet.setDrawFilled(true);
    // Full opacity is needed so the white fill hides the projected colour below the lower bound.
    dataSet.setFillAlpha(255);
    dataSet.setDrawValues(false);
    dataSet.setCircleRadius(0);
    dataSet.setLineWidth(0);
    return dataSet;
  }

  private LineDataSet createProjectedDataSet() {
    ArrayList<Entry> entries = createRangeEntries(false);
    LineDataSet dataSet =
        new LineDataSet(entries, context.getString(R.string.weight_chart_projected_weight));
    int[] projectedColor = new int[] {getResources().getColor(R.color.weight_chart_projected)};
    dataSet.setFillColor(ContextCompat.getColor(context, R.color.weight_chart_projected));
    dataSet.setDrawFilled(true);
    dataSet.setColors(projectedColor);
    dataSet.setDrawValues(false);
    dataSet.setCircleRadius(0);
    dataSet.setLineWidth(0);
    return dataSet;
  }

  /**
   * min selects the lower bound (first) and otherwise the upper bound (second). Weeks with no
   * range are skipped, which leaves gaps in the curve.
   */
  private ArrayList<Entry> createRangeEntries(boolean min) {
    ArrayList<Entry> entries = new ArrayList<>();
    for (int i = 1; i <= 40; i++) {
      Pair weightData = calculator.getWeightRange(i);
      if (weightData != null) {
        // Unboxes the pair value, which must be a Float, before converting it to the display unit.
        float value = (float) (min ? weightData.first : weightData.second);
        value = UnitUtils.convertWeight(context, value);
        Entry entry = new Entry(value, i);
        entries.add(entry);
      }
    }
    return entries;
  }

  private LineDataSet createActualDataSet() {
    ArrayList<Entry> entries = new ArrayList<>();
    // Only weeks 1 to 40 are plotted, so mapped weeks outside that span are ignored.
    for (int i = 1; i <= 40; i++) {
      Float weight = weightByWeek.get(i);
      if (weight != null) {
        float value = UnitUtils.convertWeight(context, weight);
        Entry entry = new Entry(value, i);
        entries.add(entry);
      }
    }
    LineDataSet dataSet =
        new LineDataSet(entries, context.getString(R.string.weight_chart_actual_weight));
    dataSet.setColor(getResources().getColor(R.color.weight_chart_real));
    dataSet.setDrawValues(false);
    dataSet.setCircleRadius(2);
    dataSet.setCircleColorHole(getResources().getColor(R.color.weight_chart_real));
    dataSet.setCircleColor(getResources().getColor(R.color.weight_chart_real));
    dataSet.setLineWidth(1);
    return dataSet;
  }

  private void styleChart() {
    chart.setDescription("");
    chart.setHighlightPerTapEnabled(false);
    // With touch disabled, the chart is display-only.
    chart.setTouchEnabled(false);
    chart.getXAxis().setDrawGridLines(false);
    chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    chart.getAxisLeft().setDrawGridLines(true);
    chart.getAxisLeft().setGridColor(getResources().getColor(R.color.timeline_gray));
    chart.getAxisLeft().setGridLineWidth(1);
    // Asks for about 10 left-axis labels without forcing that exact count.
    chart.getAxisLeft().setLabelCount(10, false);
    chart.getAxisRight().setEnabled(false);
  }

  public void setWeights(List<WeightRecord> weightRecords) {
    this.weightByWeek = mapWeightsByWeek(weightRecords);
    updateChart();
  }
}
