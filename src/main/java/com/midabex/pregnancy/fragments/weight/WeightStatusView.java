/*
 * Summary card for weight gain during pregnancy. setWeightRecords stores the records and runs
 * updateViews. updateViews takes the current weight from the first record, or the pre-pregnancy
 * weight when there are none, and takes the projected weight as the midpoint of the week-40 range.
 * It then fills the text fields and a two-slice ring chart of gain so far against gain still
 * expected. Clicking the pre-pregnancy weight or the height opens a GestationWeightForm with the
 * callback that is current at click time.
 */
package com.midabex.pregnancy.fragments.weight;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.data.model.WeightRecord;
import com.midabex.pregnancy.services.AnalyticsTracker;
import com.midabex.pregnancy.utils.UnitUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Shows the projected weight at the end of the pregnancy. */
public class WeightStatusView extends FrameLayout {

  private final Context context;
  private final PieChart chart;
  private final TextView prePregnancyValue;
  private final TextView projectedValue;
  private final TextView heightValue;
  private final TextView infoValue;
  private final CardData rangeCalculator;
  /**
   * Only the element at index 0 is read, as the current weight.
   */
  private List<WeightRecord> weightRecords;
  /**
   * Prints at most two decimals and no trailing zeros: 65.50 prints as "65.5" and 65.0 as "65".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("###.##");
  private float currentWeight;
  private float prePregnancyWeight;
  private float projectedWeight;
  /**
   * Unclamped gain, written by createProjectedEntry and read by buildCenterText. It can be
   * negative.
   */
  private float weightGain;
  private final AnalyticsTracker services;
  private GestationWeightForm.Callback callback;

  public WeightStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    services = AnalyticsTracker.PregnancyServiceHolder.getInstance();
    rangeCalculator = new CardData(services);
    View view =
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.weight_status_view, this, true);
    chart = (PieChart) view.findViewById(R.id.weight_status_chart);
    prePregnancyValue = (TextView) view.findViewById(R.id.pre_pregnancy_weight_value);
    projectedValue = (TextView) view.findViewById(R.id.projected_weight_value);
    heightValue = (TextView) view.findViewById(R.id.height_value);
    infoValue = (TextView) view.findViewById(R.id.info_value);

    prePregnancyValue.setOnClickListener(new WeightCalculatorClickListener());
    heightValue.setOnClickListener(new WeightCalculatorClickListener());
  }

  /**
   * Needs weightRecords to be non-null, which setWeightRecords ensures by storing the list first.
   */
  public void updateViews() {
    currentWeight = services.getPrePregnancyWeight();
    if (!weightRecords.isEmpty()) {
      currentWeight = weightRecords.get(0).getWeight();
    }
    prePregnancyWeight = services.getPrePregnancyWeight();
    Pair value = rangeCalculator.getWeightRange(40);
    // Midpoint of the week-40 range: a range of (71, 75) gives a projected weight of 73.
    projectedWeight = ((Float) value.first + (Float) value.second) / 2;

    infoValue.setText(formatWeight(currentWeight));
    // Underlining marks the two values that open the weight form.
    prePregnancyValue.setText(Html.fromHtml("<u>" + formatWeight(prePregnancyWeight) + "</u>"));
    heightValue.setText(
        Html.fromHtml("<u>" + formatHeight(services.getHeight().floatValue()) + "</u>"));
    projectedValue.setText(formatWeight(projectedWeight));

    // Must run before styleChart, because building the data sets weightGain, which the center text
    // then shows.
    chart.setData(createPieData());
    styleChart();

    chart.notifyDataSetChanged();
    chart.invalidate();
  }

  public void setWeightRecords(List<WeightRecord> weightRecords) {
    this.weightRecords = weightRecords;
    updateViews();
  }

  private PieData createPieData() {
    PieDataSet dataSet = createDataSet();
    ArrayList<String> labels = createLabels();
    return new PieData(labels, dataSet);
  }

  private ArrayList<String> createLabels() {
    ArrayList<String> labels = new ArrayList<>();
    // Two empty labels, one for each slice, so no slice text is drawn.
    labels.add(0, "");
    labels.add(1, "");
    return labels;
  }

  private ArrayList<Entry> createEntries() {
    ArrayList<Entry> entries = new ArrayList<>();
    entries.add(createPrePregnancyEntry());
    entries.add(createProjectedEntry());
    return entries;
  }

  private PieDataSet createDataSet() {
    ArrayList<Entry> entries = createEntries();
    PieDataSet dataSet = new PieDataSet(entries, " ");
    int[] sliceColors =
        new int[] {
          getResources().getColor(R.color.primary),
          getResources().getColor(R.color.week_info_second_color)
        };
    dataSet.setColors(sliceColors);
    dataSet.setDrawValues(false);
    return dataSet;
  }

  /**
   * Clamps the gained slice to the range from 0 to the full projected gain. With pre-pregnancy
   * weight 60 and projected 73: a current weight of 65 gives 5, 58 gives 0, and 80 gives 13.
   */
  private Entry createPrePregnancyEntry() {
    float weight;
    if (currentWeight < prePregnancyWeight) {
      weight = 0;
    } else if (currentWeight > projectedWeight) {
      weight = projectedWeight - prePregnancyWeight;
    } else {
      weight = currentWeight - prePregnancyWeight;
    }
    return new Entry(weight, 0);
  }

  private Entry createProjectedEntry() {
    float weight = (projectedWeight - prePregnancyWeight);
    // With the same numbers, 65 gives a remaining slice of 13 - 5 = 8, 58 keeps all 13, and 80
    // gives 0. Together the two slices always add up to the projected gain.
    weightGain = currentWeight - prePregnancyWeight;
    // Below the pre-pregnancy weight the whole projected gain remains.
    if (!(currentWeight < prePregnancyWeight)) {
      if (currentWeight > projectedWeight) {
        weight = 0;
      } else {
        weight -= weightGain;
      }
    }
    return new Entry(weight, 1);
  }

  private void styleChart() {
    chart.setDescription("");
    // A 90 percent hole leaves a thin ring with room for the center text.
    chart.setHoleRadius(90f);
    chart.setCenterTextSize(18);
    chart.setRotationEnabled(false);
    chart.setHighlightPerTapEnabled(false);
    chart.getLegend().setEnabled(false);
    chart.setCenterText(buildCenterText());
  }

  private String buildCenterText() {
    // Shows the unclamped gain, so a current weight of 58 against a pre-pregnancy weight of 60
    // displays -2 in the chosen unit.
    return getResources().getString(R.string.gain_weight) + "\n" + formatWeight(weightGain);
  }

  private String formatWeight(float weight) {
    // The value is converted before formatting, so the stored weight stays in the base unit while
    // the text shows the user's unit.
    float weightParsed = UnitUtils.convertWeight(context, weight);
    String weightUnit = UnitUtils.getWeightUnit(context);
    return decimalFormat.format(weightParsed) + " " + weightUnit;
  }

  private String formatHeight(float height) {
    // Imperial heights are fully formatted by UnitUtils. Otherwise the number is printed with the
    // height unit.
    if (services.usesImperialUnits()) {
      return UnitUtils.formatHeight(context, height);
    } else {
      String unit = UnitUtils.getHeightUnit(context);
      return decimalFormat.format(height) + " " + unit;
    }
  }

  public void setCallback(GestationWeightForm.Callback callback) {
    this.callback = callback;
  }

  private class WeightCalculatorClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // A new form is built on each click with the callback as it is then, which is null if
      // setCallback was never called.
      GestationWeightForm gestationWeightForm = new GestationWeightForm(getContext(), callback);
      gestationWeightForm.show();
    }
  }
}
