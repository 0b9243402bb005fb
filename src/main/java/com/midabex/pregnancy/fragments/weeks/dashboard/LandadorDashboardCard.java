/*
 * Reads the trainings of the last seven calendar days, today included, from TrainingDao and shows
 * either a placeholder or a total-time text plus a seven-bar chart. The constructor configures the
 * chart once; loadWeekTrainings then queries the database and picks showNoData or showStatistics.
 * showStatistics sums the durations for the text and hands the same list to fillChart, which
 * groups them by date. onEvent reruns the whole query, and the card subscribes on attach and
 * unsubscribes on detach, so events are only received while it is in a window. Chart settings from
 * setupChart stay across reloads; only the data set is replaced.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.midabex.pregnancy.Ids.ViewIds;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.AppDatabase;
import com.midabex.pregnancy.database.dao.TrainingDao;
import com.midabex.pregnancy.database.entity.Training;
import com.midabex.pregnancy.fragments.landador.LandadorTimeFormatter;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventListener;
import com.midabex.pregnancy.services.events.EventType;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;

/**
 * Dashboard card that shows the total landador training time for the last seven days and one bar per
 * day. It reloads on LANDADOR events while attached.
 */
public final class LandadorDashboardCard extends FrameLayout implements EventListener {
    private final TrainingDao trainings;
    private final EventBus eventBus;
    private final View view;
    private final BarChart chart;
    /**
     * Sets both the query window and the number of bars, so changing it keeps the two in step.
     */
    private final int daysToShow = 7;
    private HashMap viewCache;

    public LandadorDashboardCard(Context myContext, AttributeSet attrs) {
        super(myContext, attrs);
        trainings = AppDatabase.getDatabase(myContext).getTrainingDao();
        eventBus = EventBus.getInstance();
        view = LayoutInflater.from(getContext()).inflate(R.layout.dashboard_landador, this, true);
        chart = (BarChart) view.findViewById(ViewIds.landadorChart);
        setupChart();
        loadWeekTrainings();
    }

    private void loadWeekTrainings() {
        LocalDate today = LocalDate.now();
        LocalDate weekStart = today.minusDays(daysToShow);

        // With daysToShow 7 and today as day D, weekStart is D−7 and the bounds passed are D−6 and
        // D+1. These are the same seven days fillChart walks.
        List<Training> thisWeekTrainings = trainings.getTrainings(weekStart.plusDays(1), today.plusDays(1));

        // An empty list shows the placeholder and leaves the chart and total text as they were.
        if (thisWeekTrainings.isEmpty()) {
            showNoData();
        } else {
            showStatistics(thisWeekTrainings);
        }
    }

    private void showStatistics(List<Training> trainings) {
        view.findViewById(ViewIds.noData).setVisibility(View.GONE);
        view.findViewById(ViewIds.statistics).setVisibility(View.VISIBLE);
        int totalTime = 0;

        for (Training training : trainings) {
            // Each duration is cast to int before it is added to the total shown in the text.
            totalTime += (int) training.getDuration();
        }

        TextView timeText = (TextView) findCachedView(ViewIds.landadorTimeView);
        timeText.setText(LandadorTimeFormatter.INSTANCE.format(getContext(), totalTime));

        fillChart(trainings);
    }

    private void showNoData() {
        view.findViewById(ViewIds.noData).setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.statistics).setVisibility(View.GONE);
        ((ImageView) view.findViewById(ViewIds.noDataIcon))
                .setImageResource(R.drawable.dashboard_bar_chart);
    }

    private void fillChart(List<Training> weekTrainings) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        // now is tomorrow, and loopDate starts at tomorrow−7, which is six days ago. The loop runs
        // while loopDate is before tomorrow, giving seven passes: index 0 is six days ago and
        // index 6 is today.
        LocalDate now = LocalDate.now().plusDays(1);
        LocalDate loopDate = now.minusDays(daysToShow);

        int i = 0;
        while (loopDate.isBefore(now)) {
            List<Training> items = new ArrayList<>();
            for (Training training : weekTrainings) {
                // Matches by calendar day only. Trainings whose date falls outside the seven days
                // never match and add nothing.
                if (training.getDate().equals(loopDate)) {
                    items.add(training);
                }
            }

            // Every training of a day adds to its bar, so the bars match the total text.
            float time = 0;
            for (Training item : items) {
                time += item.getDuration();
            }
            // The summed duration is the bar value and i is its x index. A day with no trainings
            // gets a zero-height bar, so there are always seven entries.
            yVals.add(new BarEntry(time, i));
            // One empty label per bar keeps xVals the same length as the entries without printing
            // any text under the bars.
            xVals.add("");

            loopDate = loopDate.plusDays(1);
            i++;
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        // The array holds a color resource ID, resolved to a color through the context.
        set1.setColors(new int[]{R.color.dashboard_landador_chart}, getContext());
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        // Leaves 20 percent of each bar slot as gap between bars.
        set1.setBarSpacePercent(20);

        BarData data = new BarData(xVals, set1);

        chart.getLegend().setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    private void setupChart() {
        setupXAxis();
        setupYAxis();
        chart.setClickable(false);
        chart.setScaleEnabled(false);
        chart.setDescription("");
        chart.setNoDataTextDescription("No data");
        // Zero offsets let the bars use the whole view area with no margin.
        chart.setViewPortOffsets(0, 0, 0, 0);
    }

    private void setupYAxis() {
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawZeroLine(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(false);
        // Pins the baseline at zero so bar heights are proportional to time, not to the smallest
        // day.
        axisLeft.setAxisMinValue(0);

        YAxis yAxis = chart.getAxisRight();
        // Only the left axis, with its labels hidden, scales the bars.
        yAxis.setEnabled(false);
    }

    private void setupXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(8);
    }

    @Override
    public void onEvent(String s) {
        // The event text is ignored. Any LANDADOR event rebuilds the card from the database.
        loadWeekTrainings();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events sent while detached are not received; the card keeps the data from its last load
        // until the next event.
        eventBus.subscribe(this, EventType.LANDADOR);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the subscription on detach stops the bus from calling a card that is no longer
        // shown.
        eventBus.unsubscribe(this);
    }

    // Looks up a child view by id once and caches it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // The int id is boxed as the map key. A null result is stored, but because of the null
        // check it is looked up again on the next call.
        View result = (View) viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
