/*
 * Draws a pregnancy weight chart over weeks 0 to 40. setWeights reduces the recorded weights to
 * one value per week, then refresh rebuilds the chart data and styling. Three series are stacked:
 * a faint projected fill up to the upper weight of each week's range, an opaque white fill up to
 * the lower weight that hides the projected fill beneath it, and the actual weights on top. The
 * visible shaded band is therefore the projected range. Ranges come from a RatingDialog built on
 * the shared AppRepository, and every weight goes through WeightUnits.toDisplayWeight before
 * plotting.
 */
package com.midabex.pregnancy.ui.tools.weight;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.db.model.Weight;
import com.midabex.pregnancy.util.AppUtils;
import com.midabex.pregnancy.util.WeightUnits;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class WeightWeeklyChartView extends FrameLayout {

  private static final float circleRadius;

  /**
   * Allows one optional decimal, so 63.27 formats as "63.3" and 70.0 as "70"; used for the
   * marker's weight text.
   */
  private static final DecimalFormat decimalFormat;

  private static final int opaqueFillAlpha = 255;

  private static final float lineWidth;
  private final LineChart chartView;
  /**
   * Maps week number to the highest weight recorded that week; setWeights replaces it as a whole.
   */
  private SparseArray<Float> actualWeights;
  /**
   * Holds the labels "0" to "40", where each label's index equals its week, for the x-axis
   * formatter.
   */
  private ArrayList<String> weekLabels;
  private final RatingDialog projection;
  /**
   * The same instance is given to RatingDialog, so the projection and the week numbering read one
   * repository.
   */
  private final AppRepository prefs = AppRepository.Companion.getInstance();

  public WeightWeeklyChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.chartView = new LineChart(context);
    this.projection = new RatingDialog(this.prefs);
    this.actualWeights = new SparseArray<>();
    this.weekLabels = this.buildWeekLabels();
    // The chart has no data until setWeights calls refresh.
    this.addView(this.chartView);
  }

  private final LineData createLineData() {
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    // Order matters because the chart paints sets in list order. The white fill must come after
    // the projected fill to cover it, and the actual line comes last so it stays on top.
    dataSets.add(this.createProjectedDataSet());
    dataSets.add(this.createUpperBoundDataSet());
    dataSets.add(this.createActualDataSet());
    return new LineData(dataSets);
  }

  // Keeps the highest recorded weight per pregnancy week; week 1 starts from the initial weight.
  private final SparseArray<Float> buildActualWeights(List<Weight> weights) {
    SparseArray<Float> out = new SparseArray<Float>();
    out.put(1, this.prefs.getInitialWeight());
    for (Weight weight : weights) {
      // If two readings in week 5 are 61.0 and 62.5, week 5 keeps 62.5 whatever their order. A
      // week 1 reading above the initial weight replaces it.
      int daysToUse = AppUtils.INSTANCE.getWeekNumber(this.prefs, weight.getDate());
      Float current = out.get(daysToUse);
      if (current == null || current < weight.getWeight()) {
        out.put(daysToUse, weight.getWeight());
      }
    }
    return out;
  }

  private final void configureChart() {
    Description description = this.chartView.getDescription();
    description.setText("");
    this.chartView.setScaleEnabled(false);
    this.chartView.setHighlightPerDragEnabled(false);
    LineChart chart = this.chartView;
    Context context = this.getContext();
    // The marker shows the entry's x as the week label plus a whole number, and its y as a weight
    // with the unit label.
    chart.setMarker(new ChartMarkerView(context,
        value -> this.formatWeekLabel(((Number) value).floatValue()),
        value -> this.formatWeightLabel(((Number) value).floatValue())));
    this.chartView.setOnChartValueSelectedListener(new ChartValueListener(this.chartView));
    this.chartView.getXAxis().setDrawGridLines(false);
    XAxis xAxis = this.chartView.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    AxisBase axis = this.chartView.getXAxis();
    axis.setAxisLineWidth(1.3F);
    axis = this.chartView.getXAxis();
    // Starting just below 0 keeps week 0 points slightly right of the left axis line.
    axis.setAxisMinimum(-0.1F);
    // Asks for about 11 labels across 41 weeks; false lets the chart pick the exact count and
    // positions.
    this.chartView.getXAxis().setLabelCount(11, false);
    axis = this.chartView.getXAxis();
    axis.setValueFormatter(this.createXAxisFormatter());
    this.chartView.getAxisLeft().setDrawGridLines(false);
    axis = this.chartView.getAxisLeft();
    axis.setGridColor(ContextCompat.getColor(this.getContext(), R.color.timeline_gray));
    axis = this.chartView.getAxisLeft();
    axis.setAxisLineWidth(1.0F);
    this.chartView.getAxisLeft().setLabelCount(10, false);
    axis = this.chartView.getAxisRight();
    axis.setEnabled(false);
    ComponentBase legend = this.chartView.getLegend();
    legend.setEnabled(false);
  }

  private final ArrayList<Entry> buildProjectedEntries(boolean isMinWeight) {
    ArrayList<Entry> list = new ArrayList<Entry>();
    int week = 0;

    // Weeks for which the projection returns no range are skipped, so the line joins only weeks
    // that have one.
    for (int lastWeek = 40; week <= lastWeek; ++week) {
      Pair projectedWeight = this.projection.getWeightRange(week);
      if (projectedWeight != null) {
        WeightUnits units = WeightUnits.INSTANCE;
        // The first value is the range's lower weight and the second its upper weight, picked by
        // isMinWeight.
        Float weight = isMinWeight ? (Float) projectedWeight.first : (Float) projectedWeight.second;
        list.add(new Entry((float) week, units.toDisplayWeight(weight)));
      }
    }

    return list;
  }

  private final ArrayList<String> buildWeekLabels() {
    ArrayList<String> list = new ArrayList<>();
    int week = 0;

    for (int lastWeek = 40; week <= lastWeek; ++week) {
      list.add(String.valueOf(week));
    }

    return list;
  }

  private final LineDataSet createProjectedDataSet() {
    ArrayList<Entry> list = this.buildProjectedEntries(false);
    LineDataSet set = new LineDataSet(list, this.getContext().getString(R.string.weight_chart_projected_weight));
    set.setFillColor(ContextCompat.getColor(this.getContext(), R.color.dark_30));
    // An alpha of 40 out of 255 keeps the projected fill faint.
    set.setFillAlpha(40);
    set.setDrawFilled(true);
    set.setColors(new int[] {R.color.white}, this.getContext());
    set.setDrawValues(false);
    set.setDrawCircles(false);
    set.setCircleRadius(circleRadius);
    set.setLineWidth(lineWidth);
    set.setHighlightEnabled(false);
    return set;
  }

  // Opaque white fill that covers the projected area below the minimum weight.
  private final LineDataSet createUpperBoundDataSet() {
    ArrayList<Entry> list = buildProjectedEntries(true);
    LineDataSet set = new LineDataSet(list, "");
    set.setColors(new int[] {R.color.white}, this.getContext());
    set.setFillColor(-1);
    set.setDrawFilled(true);
    set.setFillAlpha(opaqueFillAlpha);
    set.setDrawValues(false);
    set.setDrawCircles(false);
    set.setCircleRadius(circleRadius);
    set.setLineWidth(lineWidth);
    set.setHighlightEnabled(false);
    return set;
  }

  private final LineDataSet createActualDataSet() {
    ArrayList<Entry> list = new ArrayList<>();
    int week = 0;

    // Only weeks 0 to 40 are plotted; week numbers outside that range stay in actualWeights but
    // are dropped here.
    for (int lastWeek = 40; week <= lastWeek; ++week) {
      Float weight = this.actualWeights.get(week);
      if (weight != null) {
        Entry entry = new Entry((float) week, WeightUnits.INSTANCE.toDisplayWeight(weight));
        list.add(entry);
      }
    }

    LineDataSet set1 = new LineDataSet(list, this.getContext().getString(R.string.weight_chart_actual_weight));
    set1.setColor(ContextCompat.getColor(this.getContext(), R.color.experimental_weight_chart));
    set1.setDrawValues(false);
    set1.setCircleRadius(4);
    set1.setCircleColorHole(ContextCompat.getColor(this.getContext(), R.color.experimental_weight_chart));
    set1.setCircleColor(ContextCompat.getColor(this.getContext(), R.color.experimental_weight_chart));
    set1.setDrawHorizontalHighlightIndicator(false);
    AppUtils utils = AppUtils.INSTANCE;
    Resources resources = this.getResources();
    // The highlight line is dashed with 8 dp strokes and 5 dp gaps, converted to pixels for this
    // screen.
    float lineLength = utils.dpToPx(8.0F, resources);
    resources = this.getResources();
    float spaceLength = utils.dpToPx(5.0F, resources);
    float phase = 0;
    set1.enableDashedHighlightLine(lineLength, spaceLength, phase);
    set1.setHighlightLineWidth(1.3F);
    set1.setHighLightColor(ContextCompat.getColor(this.getContext(), R.color.experimental_weight_chart));
    set1.setLineWidth(3);
    return set1;
  }

  private final IAxisValueFormatter createXAxisFormatter() {
    return new IAxisValueFormatter() {
      public final String getFormattedValue(float value, AxisBase axis) {
        // Truncates the axis value to a week index, so 12.7 shows "12" and the -0.1 minimum shows
        // "0". Indices below 0 or above 40 give an empty label.
        int index = (int) value;
        ArrayList<String> labels = WeightWeeklyChartView.this.weekLabels;
        String weekNumber = index >= 0 && index < labels.size() ? labels.get(index) : null;
        return weekNumber != null ? weekNumber : "";
      }
    };
  }

  private final String formatWeekLabel(float value) {
    // The cast truncates, so 12.9 shows as week 12.
    return this.getContext().getString(R.string.app_week) + " " + (int) value;
  }

  private final String formatWeightLabel(float value) {
    String formattedWeight = decimalFormat.format(value);
    WeightUnits units = WeightUnits.INSTANCE;
    Context context = this.getContext();
    return formattedWeight + " " + units.getUnitLabel(context);
  }

  private final void refresh() {
    // Data is set before styling, then notifyDataSetChanged and invalidate make the chart
    // recompute its bounds and redraw.
    this.chartView.setData(this.createLineData());
    this.configureChart();
    this.chartView.notifyDataSetChanged();
    this.chartView.invalidate();
  }

  public final void setWeights(List<Weight> weights) {
    // Replaces any previously shown weights rather than merging with them.
    this.actualWeights = this.buildActualWeights(weights);
    this.refresh();
  }

  static {
    circleRadius = (float) 0;
    lineWidth = (float) 0;
    decimalFormat = new DecimalFormat("#.#");
  }
}
