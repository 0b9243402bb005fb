/*
 * Draws recent contractions as a stacked bar chart and can redraw it once a second. Each bar
 * stacks a contraction's length on the rest that follows it. loadContractions fetches the list
 * from the repository and stores it reversed. refresh turns the list into bar entries and
 * updateChart passes them to the chart. The timer thread only posts refresh to a Handler created
 * on the thread that called startUpdates, so the chart is changed on that thread. loadContractions
 * and refresh are synchronized on the view, so a reload cannot replace the list while bars are
 * being built.
 */
package com.midabex.pregnancy.fragments.contractions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.data.AppDatabase;
import com.midabex.pregnancy.data.model.Contraction;
import com.midabex.pregnancy.data.repository.ContractionRepository;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

public class ContractionsRealtimeChartView extends FrameLayout {

    private final BarChart chart;
    private ContractionRepository repository;
    private List<Contraction> contractions = new ArrayList<>();

    private Context context;
    private Timer timer;
    private boolean running;

    public ContractionsRealtimeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // When isInEditMode() reports a design-time preview, repository stays null.
        if (!isInEditMode()) {
            repository = AppDatabase.RepositoryHolder.get().getContractionRepository();
        }
        chart = new BarChart(context);
        timer = new Timer(false);
        addView(chart);
        setupChart();
    }

    public void startUpdates(){
        if (running){
            return;
        }
        final Handler handler = new Handler();
        // run() executes on the timer's own thread. Posting through the handler moves refresh onto
        // the thread whose looper the handler was bound to in startUpdates.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        };
        // The first refresh runs at once, then every 1000 ms. Open contractions and the last rest
        // interval are measured against the current time, so those bars grow on every tick.
        timer.schedule(task, 0, 1000L);
        running = true;
    }

    public void stopUpdates(){
        if (!running){
            return;
        }
        // A cancelled java.util.Timer cannot schedule new tasks, so a fresh one has to be in place
        // before startUpdates runs again.
        timer.cancel();
        running = false;
        timer = new Timer(false); // create another one when we resume
    }

    public synchronized void loadContractions(int bars) {
        // The list is reversed before it is stored. segmentDuration treats the element at index+1
        // as the contraction that comes next, so the stored order decides which gap counts as each
        // bar's rest.
        List<Contraction> contractions = repository.getContractions(bars, "12");
        Collections.reverse(contractions);
        this.contractions = contractions;
    }

    public synchronized void refresh(){
        // With an empty list the chart is left as it is, so it keeps showing its no-data text
        // until contractions exist.
        if (contractions.size() == 0){
            return;
        }
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        // i is declared outside the loop so that the padding loop below carries on from the first
        // free slot.
        int i=0;
        for (; i<contractions.size(); i++) {
            Contraction c = contractions.get(i);
            float seconds1 = totalDuration(c);
            float seconds2 = segmentDuration(c, i);
            // Stack order is contraction length first and the following rest second, at x index i.
            // This matches the two colors and labels set in updateChart.
            yVals.add(new BarEntry(new float[]{seconds1, seconds2}, i));
            xVals.add("");
        }

        // Pads the chart to 12 slots with placeholder entries of -1. For example, 5 contractions
        // fill indices 0 to 4 and placeholders fill 5 to 11. With 12 or more contractions no
        // padding is added.
        for (; i<12; i++){
            yVals.add(new BarEntry(-1, i));
            xVals.add("");
        }

        updateChart(yVals, xVals);
    }

    private void updateChart(ArrayList<BarEntry> entries, ArrayList<String> xValues){
        // The axis maximum is set from the new entries before the data is attached, so the scale
        // and the bars change in the same redraw.
        fitLeftAxis(entries);

        int restColor = ContextCompat.c(context, R.color.contraction_chart_rest);
        int contractionColor = ContextCompat.c(context, R.color.contraction_chart_contraction);

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(new int[]{R.color.contraction_chart_contraction}, context);
        dataSet.setValueTextSize(12f);
        dataSet.setHighlightEnabled(false);
        // Colors follow the stack order, so the contraction part and the rest part of each bar get
        // their own color.
        dataSet.setColors(new int[]{contractionColor, restColor});
        dataSet.setStackLabels(new String[]{"Contractions", "Rest"});
        // A color int of 0 is fully transparent, which hides the value labels drawn on the bars.
        dataSet.setValueTextColor(0);
        BarData data = new BarData(xValues, dataSet);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * For every bar but the last, the rest is the gap from this contraction's end to the next
     * one's start. For the last bar it is the time since it ended up to now, or 0 while it is
     * still going. Example: a last contraction that ended at 10:00:00, checked at 10:02:30, gives
     * 150 seconds.
     */
    private float segmentDuration(Contraction c, int index){
        if (index < contractions.size() - 1){
            Contraction nextContraction = contractions.get(index+1);
            return CardData.secondsBetween(c.getEndTime(), nextContraction.getStartTime());
        }
        else{
            if (c.getEndTime() == null){
                return 0;
            }
            return CardData.secondsBetween(c.getEndTime(), new LocalDateTime());
        }
    }

    /**
     * An unfinished contraction is measured up to the current time, so its bar keeps growing on
     * each refresh.
     */
    private float totalDuration(Contraction c) {
        if (c.getEndTime() == null) {
            return CardData.secondsBetween(c.getStartTime(), new LocalDateTime());
        } else {
            return CardData.secondsBetween(c.getStartTime(), c.getEndTime());
        }
    }

    private void fitLeftAxis(ArrayList<BarEntry> entries) {
        float max = maxBarValue(entries);
        YAxis axis = chart.getAxisLeft();
        axis.setAxisMaxValue(max);
        axis.setTextSize(10);
    }

    /**
     * Returns at least 30, or else 120% of the tallest stacked sum, which leaves headroom above
     * the highest bar. Example: a bar of 40 + 60 seconds gives 100 × 1.2 = 120.
     */
    private float maxBarValue(ArrayList<BarEntry> data){
        float max = 30f;
        for (BarEntry entry: data){
            float val = entry.getPositiveSum() * 1.2f;
            if (val > max){
                max = val;
            }
        }
        return max;
    }

    private void setupChart() {
        setupXAxis();
        setupLeftAxis();

        chart.setClickable(false);
        chart.setScaleEnabled(false);
        chart.setDescription("");
        chart.setNoDataText(context.getString(R.string.tools_contraction_no_data_1));
        chart.setNoDataTextDescription(context.getString(R.string.tools_contraction_no_data_2));

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        Paint paint = chart.getPaint(7);
        paint.setTextSize(PregnancyUtils.dpToPx(20f, context.getResources()));
        paint.setColor(getResources().getColor(R.color.primary));
    }

    private void setupLeftAxis() {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinValue(0f);
        // Left-axis labels show durations instead of raw second counts.
        leftAxis.setValueFormatter(new DurationValueFormatter(context));

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private void setupXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(8f);
    }

    public static class DurationValueFormatter implements YAxisValueFormatter{
        private final Context context;

        public DurationValueFormatter(Context context){
            this.context = context;
        }
        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            // The float is cut down to whole seconds, and normalizedStandard splits them into
            // larger fields. For example, 90 becomes 1 minute 30 seconds before it is formatted.
            Period p = Period.seconds((int)value).normalizedStandard();
            return CardData.formatPeriod(context, p);
        }
    }
}
