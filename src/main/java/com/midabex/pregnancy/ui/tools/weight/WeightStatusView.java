/*
 * Shows a weight summary: current, pre-pregnancy and projected weight, height, and a two-slice
 * ring chart of gain so far against projected gain. setWeights stores the list and calls refresh,
 * which takes every figure from AppSettings and the first list entry, rewrites the text views and
 * rebuilds the chart. Chart building depends on order: createProjectedEntry sets weightGain, which
 * the center text in setupChart reads, so buildChartData has to run before setupChart. Tapping the
 * pre-pregnancy or height value opens an edit dialog that receives the current onWeightUpdated
 * callback.
 */
package com.midabex.pregnancy.ui.tools.weight;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.db.model.Weight;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.services.AppSettings;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import d.a.h;
import d.f.a.m;
import d.f.b.g;
import d.f.b.j;
import d.q;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WeightStatusView extends FrameLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * Prints at most two decimals with no trailing zeros, so 65.456 prints as 65.46 and 70.0 as
     * 70.
     */
    private static final DecimalFormat weightFormat = new DecimalFormat("###.##");
    /**
     * Caches view lookups by id; findCachedView fills it and nothing in this class clears it.
     */
    private HashMap viewCache;
    private float prePregnancyWeight;
    private float currentWeight;
    private float projectedWeight;
    /**
     * Current minus pre-pregnancy weight, set as a side effect of createProjectedEntry; it can be
     * negative and is shown in the chart center.
     */
    private float weightGain;
    private final AppSettings settings = AppSettings.Companion.getInstance();
    private final WeightGainCalculator weightCalculator = new WeightGainCalculator(this.settings);
    /**
     * refresh reads only element 0 as the current weight, so the entry meant to count as current
     * must come first.
     */
    private List<Weight> weights = h.a();

    private m<? super Float, ? super Float, q> onWeightUpdated;

    public WeightStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j.b(context, "context");
        j.b(attrs, "attrs");
        // The field starts at the shared no-op callback, so an edit dialog opened before
        // setOnWeightUpdated still receives a callback.
        this.onWeightUpdated = NoOpWeightUpdateCallback.INSTANCE;

        // Attaching the inflated layout to this view makes its children reachable through
        // findCachedView immediately afterwards.
        LayoutInflater.from(context).inflate(R.layout.weight_status_view, this, true);

        ((TextView) findCachedView(ResourceIds.ViewIds.beforePregnancyValue)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WeightStatusView.this.showEditDialog();
            }
        });
        ((TextView) findCachedView(ResourceIds.ViewIds.heightValue)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WeightStatusView.this.showEditDialog();
            }
        });
    }

    private final String formatWeight(float value) {
        // Weights are converted before formatting, while metric height in formatHeight is
        // formatted unconverted.
        float convertedValue = UnitConverter.INSTANCE.convertWeight(value);
        UnitConverter unitConverter = UnitConverter.INSTANCE;
        Context context = getContext();
        j.a(context, "context");
        String unit = unitConverter.getWeightUnit(context);
        return weightFormat.format(convertedValue) + " " + unit;
    }

    private final String formatHeight(float height) {
        // Imperial height uses the converter's own formatting; metric height is printed as stored,
        // with up to two decimals and the unit.
        if (this.settings.isLengthImperial()) {
            UnitConverter unitConverter = UnitConverter.INSTANCE;
            Context context = getContext();
            j.a(context, "context");
            return unitConverter.formatHeightImperial(context, height);
        }
        UnitConverter unitConverter = UnitConverter.INSTANCE;
        Context context = getContext();
        j.a(context, "context");
        String unit = unitConverter.getHeightUnit(context);
        return weightFormat.format(height) + " " + unit;
    }


    private final ArrayList<String> createLabels() {
        ArrayList<String> labels = new ArrayList();
        // One empty label per entry, so neither slice shows text; the count has to match the two
        // entries.
        labels.add(0, "");
        labels.add(1, "");
        return labels;
    }

    private final ArrayList<Entry> createEntries() {
        ArrayList<Entry> entries = new ArrayList();
        entries.add(createCurrentEntry());
        entries.add(createProjectedEntry());
        return entries;
    }

    private final PieDataSet createDataSet() {
        ArrayList entries = createEntries();
        PieDataSet dataSet = new PieDataSet((List) entries, " ");
        // Colors are assigned by order: primary goes to the gain-so-far slice and the second color
        // to the remaining projected gain.
        int[] colors = new int[]{getResources().getColor(R.color.primary), getResources().getColor(R.color.week_info_second_color)};
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    private final Entry createCurrentEntry() {
        float value;
        // The two slices always add up to projected minus pre-pregnancy weight. With pre 60 and
        // projected 72.5: current 58 gives 0 here, current 65 gives 5, and current 75 is capped at
        // 12.5.
        if (this.currentWeight < this.prePregnancyWeight) {
            value = 0.0F;
        } else if (this.currentWeight > this.projectedWeight) {
            value = this.projectedWeight - this.prePregnancyWeight;
        } else {
            value = this.currentWeight - this.prePregnancyWeight;
        }
        return new Entry(value, 0);
    }

    private final Entry createProjectedEntry() {
        float value = this.projectedWeight - this.prePregnancyWeight;
        // Set here rather than in refresh, so the center text is correct only after buildChartData
        // has run.
        this.weightGain = this.currentWeight - this.prePregnancyWeight;
        // Continuing the example: current 58 keeps the full 12.5, current 75 gives 0, and current
        // 65 gives 12.5 - 5 = 7.5.
        if (!(this.currentWeight < this.prePregnancyWeight)) {
            if (this.currentWeight > this.projectedWeight) {
                value = 0.0F;
            } else {
                value -= this.weightGain;
            }
        }
        return new Entry(value, 1);
    }

    private final void setupChart() {
        ((PieChart) findCachedView(ResourceIds.ViewIds.pieChart)).setDescription("");
        PieChart pieChart = (PieChart) findCachedView(ResourceIds.ViewIds.pieChart);
        j.a(pieChart, "pieChart");
        // A 90 percent hole leaves a thin ring with room for the center text.
        pieChart.setHoleRadius(90.0F);
        ((PieChart) findCachedView(ResourceIds.ViewIds.pieChart)).setCenterTextSize(18.0F);
        pieChart = (PieChart) findCachedView(ResourceIds.ViewIds.pieChart);
        j.a(pieChart, "pieChart");
        // Rotation, tap highlighting and the legend are turned off, so the chart only displays
        // values.
        pieChart.setRotationEnabled(false);
        pieChart = (PieChart) findCachedView(ResourceIds.ViewIds.pieChart);
        j.a(pieChart, "pieChart");
        pieChart.setHighlightPerTapEnabled(false);
        pieChart = (PieChart) findCachedView(ResourceIds.ViewIds.pieChart);
        j.a(pieChart, "pieChart");
        Legend legend = pieChart.getLegend();
        j.a(legend, "pieChart.legend");
        legend.setEnabled(false);
        pieChart = (PieChart) findCachedView(ResourceIds.ViewIds.pieChart);
        j.a(pieChart, "pieChart");
        // Reads weightGain, which is up to date only because refresh calls buildChartData just
        // before this.
        pieChart.setCenterText((CharSequence) buildCenterText());
    }

    private final String buildCenterText() {
        return getResources().getString(R.string.gain_weight) + "\n" + formatWeight(this.weightGain);
    }

    private final PieData buildChartData() {
        PieDataSet dataSet = createDataSet();
        ArrayList labels = createLabels();
        return new PieData((List) labels, (IPieDataSet) dataSet);
    }

    private final void showEditDialog() {
        Context context = getContext();
        j.a(context, "getContext()");
        WeightInitialDialog dialog = new WeightInitialDialog(context);
        // The dialog gets whatever callback is set at tap time; a later setOnWeightUpdated does
        // not reach a dialog that is already open.
        dialog.setCallback(this.onWeightUpdated);
        dialog.showDialog();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null stored for a missing id reads as a miss, so that id is looked up again next time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void refresh() {
        // With no recorded weights, the current weight falls back to the pre-pregnancy weight,
        // which makes the gain 0 and the gain-so-far slice empty.
        this.currentWeight = settings.getMomWeightBeforePregnancy();
        if (!this.weights.isEmpty()) {
            this.currentWeight = (this.weights.get(0)).getWeight();
        }

        this.prePregnancyWeight = settings.getMomWeightBeforePregnancy();
        // Uses the week-40 range; for example, 71 and 76 give a projected weight of 73.5.
        Pair pair = this.weightCalculator.getWeightGainRange(40);
        // projected weight is the middle of the range for week 40
        this.projectedWeight = (((Number) pair.first).floatValue() + ((Number) pair.second).floatValue()) / 2.0F;
        TextView textView = (TextView) this.findCachedView(ResourceIds.ViewIds.infoValue);

        textView.setText((CharSequence) this.formatWeight(this.currentWeight));
        textView = (TextView) this.findCachedView(ResourceIds.ViewIds.beforePregnancyValue);

        // Underlining marks the two values that open the edit dialog when tapped.
        textView.setText((CharSequence) Html.fromHtml("<u>" + this.formatWeight(this.prePregnancyWeight) + "</u>"));
        textView = (TextView) this.findCachedView(ResourceIds.ViewIds.heightValue);


        textView.setText((CharSequence) Html.fromHtml("<u>" + this.formatHeight(this.settings.getMomHeight()) + "</u>"));
        textView = (TextView) this.findCachedView(ResourceIds.ViewIds.projectedWeightValue);


        textView.setText((CharSequence) this.formatWeight(this.projectedWeight));
        PieChart pieChart = (PieChart) this.findCachedView(ResourceIds.ViewIds.pieChart);

        // Data is set before setupChart so the center text sees the weightGain computed while the
        // entries were built; the notify and invalidate calls that follow redraw the chart with
        // the new data.
        pieChart.setData((ChartData) this.buildChartData());
        this.setupChart();
        ((PieChart) this.findCachedView(ResourceIds.ViewIds.pieChart)).notifyDataSetChanged();
        ((PieChart) this.findCachedView(ResourceIds.ViewIds.pieChart)).invalidate();
    }

    public final void setWeights(List<Weight> weights) {
        j.b(weights, "weights");
        this.weights = weights;
        // Every new list is redrawn immediately.
        this.refresh();
    }

    public final m<Float, Float, q> getOnWeightUpdated() {
        return (m<Float, Float, q>) this.onWeightUpdated;
    }

    public final void setOnWeightUpdated(m<? super Float, ? super Float, q> callback) {
        j.b(callback, "<set-?>");
        // Takes effect from the next tap, since showEditDialog reads the field when it creates the
        // dialog.
        this.onWeightUpdated = callback;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g marker) {
            this();
        }
    }
}
