/*
 * Stacked bar chart of recent contractions. loadContractions fetches the latest records for an id
 * from the contraction DAO, passing DEFAULT_ROW_COUNT as a string. refreshChart turns each record
 * into one bar made of the contraction's length and the rest after it, in seconds, pads the chart
 * to 12 bars and sets the y-axis maximum from the largest bar. startRealtimeUpdates reruns
 * refreshChart every second through a background Timer that posts to the starting thread, so an
 * ongoing contraction or the current rest keeps growing on screen until stopRealtimeUpdates
 * cancels it. loadContractions and refreshChart are synchronized on the view because both use the
 * shared contractions list.
 */
package com.midabex.pregnancy.ui.tools.contractions;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.db.model.Contraction;
import com.midabex.pregnancy.di.AppContainer;
import com.midabex.pregnancy.di.repository.ContractionDao;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import f.o.l;
import f.t.c.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

/**
 * Bar chart of recent contractions and rests, refreshed every second while running.
 */
public final class ContractionsRealtimeChartView extends FrameLayout {
  private ContractionDao contractionDao = AppContainer.component.getContractionDatabase().getContractionDao();
  /**
   * Kept in the order the DAO returns. restDuration pairs each entry with the next one, so rest
   * values are positive only when each next entry starts after the previous one ends.
   */
  private List<Contraction> contractions = new ArrayList<>();
  /**
   * Non-daemon timer, replaced after every cancel because a cancelled Timer cannot schedule new
   * tasks.
   */
  private Timer refreshTimer = new Timer(false);
  /**
   * Stops start from scheduling a second refresh task and stop from cancelling twice.
   */
  private boolean running;
  /**
   * Holds one empty label per bar; only its size is used, as the x-axis label count.
   */
  private ArrayList<String> xLabels = new ArrayList<>();
  private HashMap viewCache;
  /**
   * Number of bar slots the chart always shows; with fewer contractions, the rest are padded with
   * placeholders.
   */
  private static final int DEFAULT_ROW_COUNT = 12;
  /**
   * Lowest allowed y-axis maximum, in seconds, so a few short bars do not fill the whole chart
   * height.
   */
  private static final int MIN_AXIS_MAX = 30;

  public ContractionsRealtimeChartView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    j.f(context, "context");
    j.f(attributeSet, "attrs");
    LayoutInflater.from(context).inflate(R.layout.contraction_realtime_chart, this, true);
    // Axis and chart options are applied once here; bar data arrives only through refreshChart.
    setupChart();
    ((BarChart) findCachedView(ViewIds.chartView)).invalidate();
  }

  /**
   * The axes are updated before the data is attached, so the next invalidate draws the new bars
   * against a y-axis maximum that already fits them.
   */
  private final void setChartData(ArrayList<BarEntry> chartData) {
    updateAxes(chartData);
    BarDataSet dataSet = new BarDataSet(chartData, "");
    dataSet.setColors(new int[]{R.color.contraction_chart_contraction}, getContext());
    dataSet.setValueTextSize(12.0f);
    dataSet.setHighlightEnabled(false);
    dataSet.setColors(new int[]{R.color.contraction_chart_contraction, R.color.contraction_chart_rest}, getContext());
    dataSet.setStackLabels(new String[]{"Contractions", "Rest"});
    // A value text colour of 0 is fully transparent ARGB, so no numbers are drawn above the bars.
    dataSet.setValueTextColor(0);
    BarData data = new BarData(dataSet);
    BarChart chartView1 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView1, "chartView");
    chartView1.setData(data);
    ((BarChart) findCachedView(ViewIds.chartView)).invalidate();
  }

  /**
   * Seconds the contraction lasted. A contraction with no end date is still running and is
   * measured up to now, so its bar grows on every refresh. A missing start date ends in an
   * exception instead of a value.
   */
  private final float contractionDuration(Contraction contraction) {
    float secondsBetween;
    if (contraction.getToDate() == null) {
      final ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;
      LocalDateTime fromDate = contraction.getFromDate();
      if (fromDate != null) {
        secondsBetween = timeUtils.secondsBetween(fromDate, new LocalDateTime());
      } else {
        j.l();
        throw null;
      }
    } else {
      final ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;
      LocalDateTime fromDate = contraction.getFromDate();
      if (fromDate == null) {
        j.l();
        throw null;
      } else {
        LocalDateTime toDate = contraction.getToDate();
        if (toDate != null) {
          secondsBetween = timeUtils.secondsBetween(fromDate, toDate);
        } else {
          j.l();
          throw null;
        }
      }
    }
    return secondsBetween;
  }

  /**
   * Rest after the entry at index, measured from its end to the next entry's start; e.g. an end at
   * 10:00:00 and a next start at 10:04:30 give 270 s. For the last entry, the rest is 0 while it
   * is still running, and otherwise runs from its end until now. A non-last entry with no end date
   * ends in an exception.
   */
  private final float restDuration(Contraction contraction, int index) {
    float secondsBetween;
    if (index < this.contractions.size() - 1) {
      Contraction next = this.contractions.get(index + 1);
      final ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;
      LocalDateTime toDate = contraction.getToDate();
      if (toDate == null) {
        j.l();
        throw null;
      } else {
        LocalDateTime fromDate = next.getFromDate();
        if (fromDate != null) {
          secondsBetween = timeUtils.secondsBetween(toDate, fromDate);
        } else {
          j.l();
          throw null;
        }
      }
    } else if (contraction.getToDate() == null) {
      secondsBetween = 0.0f;
    } else {
      final ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;
      LocalDateTime toDate2 = contraction.getToDate();
      if (toDate2 != null) {
        secondsBetween = timeUtils.secondsBetween(toDate2, new LocalDateTime());
      } else {
        j.l();
        throw null;
      }
    }
    return secondsBetween;
  }

  private final float maxBarValue(ArrayList<BarEntry> arrayList) {
    Iterator<BarEntry> it = arrayList.iterator();
    float max = (float) MIN_AXIS_MAX;
    while (it.hasNext()) {
      BarEntry next = it.next();
      j.b(next, "barEntry");
      // Each bar's stacked positive total gets 20% headroom: a 60 s contraction plus 40 s of rest
      // gives 100 × 1.2 = 120. Placeholder bars of -1 add nothing, and if every bar stays under 25
      // s the maximum remains 30.
      float positiveSum = next.getPositiveSum() * 1.2f;
      if (positiveSum > max) {
        max = positiveSum;
      }
    }
    return max;
  }

  private final void setupChart() {
    setupXAxis();
    setupYAxis();
    BarChart chartView = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView, "chartView");
    chartView.setClickable(false);
    ((BarChart) findCachedView(ViewIds.chartView)).setScaleEnabled(false);
    BarChart chartView2 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView2, "chartView");
    Description description = chartView2.getDescription();
    j.b(description, "chartView.description");
    description.setText("");
    ((BarChart) findCachedView(ViewIds.chartView)).setNoDataText("");
    BarChart chartView3 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView3, "chartView");
    ComponentBase legend = chartView3.getLegend();
    j.b(legend, "chartView.legend");
    legend.setEnabled(false);
  }

  private final void setupXAxis() {
    BarChart chartView = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView, "chartView");
    XAxis xAxis = chartView.getXAxis();
    xAxis.setDrawAxisLine(false);
    xAxis.setDrawGridLines(false);
    xAxis.setDrawLabels(false);
    j.b(xAxis, "xAxis");
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextColor(-16777216);
    xAxis.setTextSize(8.0f);
  }

  private final void setupYAxis() {
    BarChart chartView = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView, "chartView");
    YAxis axisLeft = chartView.getAxisLeft();
    axisLeft.setDrawZeroLine(true);
    axisLeft.setDrawAxisLine(true);
    axisLeft.setDrawGridLines(false);
    axisLeft.setDrawLabels(true);
    axisLeft.setAxisMinValue(0.0f);
    j.b(axisLeft, "yAxis");
    // Y values are seconds, and the formatter turns them into readable durations.
    axisLeft.setValueFormatter(createValueFormatter());
    BarChart chartView2 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView2, "chartView");
    YAxis axisRight = chartView2.getAxisRight();
    j.b(axisRight, "yAxis");
    axisRight.setEnabled(false);
  }

  private final IAxisValueFormatter createValueFormatter() {
    return new IAxisValueFormatter() {
      public final String getFormattedValue(float v, AxisBase axisBase) {
        final ChartTimeUtils timeUtils = ChartTimeUtils.INSTANCE;
        Context context = getContext();
        j.b(context, "context");
        // The value is truncated to whole seconds and normalised, e.g. 90.7 becomes 90 s, then 1
        // minute 30 seconds, before it is formatted.
        Period normalizedStandard = Period.seconds((int) v).normalizedStandard();
        j.b(normalizedStandard, "Period.seconds(value.toInt()).normalizedStandard()");
        return timeUtils.formatDuration(context, normalizedStandard);
      }
    };
  }

  private final void updateAxes(ArrayList<BarEntry> arrayList) {
    float maxBarValue = maxBarValue(arrayList);
    BarChart chartView = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView, "chartView");
    chartView.getAxisLeft().setAxisMaxValue(maxBarValue);
    BarChart chartView2 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView2, "chartView");
    ComponentBase axisLeft = chartView2.getAxisLeft();
    j.b(axisLeft, "chartView.axisLeft");
    axisLeft.setTextSize(10.0f);
    BarChart chartView3 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView3, "chartView");
    AxisBase xAxis = chartView3.getXAxis();
    j.b(xAxis, "chartView.xAxis");
    // refreshChart fills xLabels before calling setChartData, so the label count here always
    // equals the number of bars just built.
    xAxis.setLabelCount(this.xLabels.size());
  }

  public final synchronized void loadContractions(int id) {
    // Only replaces the list; nothing is redrawn until refreshChart runs, either directly or from
    // the timer.
    this.contractions = l.n(this.contractionDao.getLatest(id, String.valueOf(DEFAULT_ROW_COUNT)));
  }

  public final synchronized void refreshChart() {
    // With no contractions, the no-data text is made VISIBLE (0) and the chart GONE (8); otherwise
    // the reverse.
    if (this.contractions.isEmpty()) {
      TextView chartNoData = (TextView) findCachedView(ViewIds.chartNoData);
      j.b(chartNoData, "chartNoData");
      chartNoData.setVisibility(0);
      BarChart chartView = (BarChart) findCachedView(ViewIds.chartView);
      j.b(chartView, "chartView");
      chartView.setVisibility(8);
      return;
    }
    TextView chartNoData2 = (TextView) findCachedView(ViewIds.chartNoData);
    j.b(chartNoData2, "chartNoData");
    chartNoData2.setVisibility(8);
    BarChart chartView2 = (BarChart) findCachedView(ViewIds.chartView);
    j.b(chartView2, "chartView");
    chartView2.setVisibility(0);
    this.xLabels.clear();
    ArrayList arrayList = new ArrayList();
    int i = 0;
    for (i = 0 ; i < this.contractions.size(); i++) {
      Contraction contraction = this.contractions.get(i);
      // Each bar sits at x = index and stacks [contraction seconds, rest seconds], so each rest is
      // drawn on top of the contraction it follows.
      arrayList.add(new BarEntry((float) i, new float[]{contractionDuration(contraction), restDuration(contraction, i)}));
      this.xLabels.add("");
    }
    // Pad with placeholder bars up to the default row count
    while (i < DEFAULT_ROW_COUNT) {
      // A value of -1 lies below the y-axis minimum of 0, so these slots show no bar but keep the
      // x range at 12 slots. For example, 5 contractions fill slots 0–4 and placeholders fill
      // 5–11; with 12 or more contractions, no padding is added.
      arrayList.add(new BarEntry((float) i, -1.0f));
      this.xLabels.add("");
      i++;
    }
    setChartData(arrayList);
  }



  public final void startRealtimeUpdates() {
    if (this.running) {
      return;
    }
    // The Handler is bound to the looper of the thread calling this method, which must have one.
    // The TimerTask runs on the timer's own thread and posts every refresh back, so chart views
    // are touched only on the calling thread.
    final Handler handler = new Handler();
    TimerTask timerTask = new TimerTask() {
      public void run() {
        handler.post(
            new Runnable() {
              public final void run() {
                refreshChart();
              }
            });
      }
    };

    // A delay of 0 draws the first refresh at once, then one every 1000 ms.
    this.refreshTimer.schedule(timerTask, 0, 1000L);
    this.running = true;
  }

  public final void stopRealtimeUpdates() {
    if (! this.running) {
      return;
    }
    // Cancelling drops future runs, but a refresh already posted to the handler can still run once
    // afterwards.
    this.refreshTimer.cancel();
    this.running = false;
    this.refreshTimer = new Timer(false);
  }

    /**
     * Caches child lookups by id; a null result is looked up again on the next call.
     */
    public View findCachedView(int viewId) {
	if (this.viewCache == null) {
	    this.viewCache = new HashMap();
	}
	View view = (View) this.viewCache.get(viewId);
	if (view == null) {
	    view = findViewById(viewId);
	    this.viewCache.put(viewId, view);
	}
	return view;
    }
}
