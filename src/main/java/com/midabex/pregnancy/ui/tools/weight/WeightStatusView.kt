/*
 * Shows the user's weight status: current, pre-pregnancy and projected weight, height, and a ring
 * chart that splits the projected gain into the part already gained and the part still to come.
 * setWeights stores the recorded weights and calls refresh. refresh reads the start weight, height
 * and projected range from the repository, fills the text views and rebuilds the chart, which must
 * happen before configurePieChart sets the center text. Tapping the pre-pregnancy weight or the
 * height opens a WeightDialog that reports changes through onWeightUpdated.
 */
package com.midabex.pregnancy.ui.tools.weight

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.core.AppRepository
import com.midabex.pregnancy.db.model.Weight
import com.midabex.pregnancy.util.WeightUnits
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat
import java.util.Locale

class WeightStatusView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Prints up to two decimals with no trailing zeros, so 65.456 prints as 65.46 and 65.0 as
         * 65.
         */
        private val weightFormat = DecimalFormat("###.##")
    }

    private val weightRepository: AppRepository
    private val weightRange: WeightRangeCalculator

    private var beforePregnancyWeight = 0f
    private var projectedWeight = 0f
    private var currentWeight = 0f
    private var weightGain = 0f
    private var weights = listOf<Weight>()

    /**
     * Handed to each WeightDialog this view opens; by default it does nothing.
     */
    var onWeightUpdated: (currentWeight: Float, gain: Float) -> Unit = { _, _ -> }

    init {
        weightRepository = AppRepository.instance()
        weightRange = WeightRangeCalculator(weightRepository)

        LayoutInflater.from(context).inflate(R.layout.weight_status_view, this, true)

        findViewById<TextView>(ViewIds.beforePregnancyValue).setOnClickListener { showWeightDialog() }

        findViewById<TextView>(ViewIds.heightValue).setOnClickListener { showWeightDialog() }
    }

    private fun createCurrentWeightEntry(): PieEntry {
        // Clamped to the ring's range. With before 60, projected 72 and current 65 this gives 5; a
        // current weight below 60 gives 0, and one above 72 gives the full 12.
        val result = if (currentWeight < beforePregnancyWeight) {
            0f
        } else if (currentWeight > projectedWeight) {
            projectedWeight - beforePregnancyWeight
        } else {
            currentWeight - beforePregnancyWeight
        }

        return PieEntry(result, "")
    }

    private fun createGainEntry(): PieEntry {
        val projectedGain = projectedWeight - beforePregnancyWeight
        // Stores the unclamped gain for the center text, so a loss shows as a negative gain even
        // though the ring shows none.
        weightGain = currentWeight - beforePregnancyWeight

        // Complements the current-weight entry so the two slices add up to the projected gain. In
        // the example above the results are 7, 12 or 0.
        val result = if (currentWeight < beforePregnancyWeight) {
            projectedGain
        } else if (currentWeight > projectedWeight) {
            0f
        } else {
            projectedGain - weightGain
        }

        return PieEntry(result, "")
    }

    private fun createPieData(): PieData {
        val pieDataSet = createPieDataSet()
        return PieData(pieDataSet)
    }

    private fun createCenterText(): String {
        // Tiny negative gains are shown as zero so the formatter does not print a negative zero.
        val gain = if (weightGain > -0.001 && weightGain < 0) {
            0f
        } else {
            weightGain
        }

        return "${formatWeight(gain)}\n${resources.getString(R.string.weight_gain)}"
    }

    private fun configurePieChart() {
        if (context == null) {
            return
        }

        findViewById<PieChart>(ViewIds.pieChart).description.text = ""

        findViewById<PieChart>(ViewIds.pieChart).holeRadius = 86f
        findViewById<PieChart>(ViewIds.pieChart).setCenterTextSize(18f)
        findViewById<PieChart>(ViewIds.pieChart).setCenterTextTypeface(Typeface.DEFAULT_BOLD)

        findViewById<PieChart>(ViewIds.pieChart).isRotationEnabled = false

        findViewById<PieChart>(ViewIds.pieChart).isHighlightPerTapEnabled = false

        findViewById<PieChart>(ViewIds.pieChart).legend.isEnabled = false

        findViewById<PieChart>(ViewIds.pieChart).setCenterText(createCenterText().uppercase(Locale.getDefault()))
        findViewById<PieChart>(ViewIds.pieChart).setCenterTextColor(
            ContextCompat.getColor(context, R.color.primary_text)
        )
    }

    private fun createPieDataSet(): PieDataSet {
        val entries = createPieEntries()
        val pieDataSet = PieDataSet(entries, " ")
        pieDataSet.setColors(
            intArrayOf(
                R.color.primary,
                R.color.week_info_second_color
            ), context
        )

        pieDataSet.setDrawValues(false)

        return pieDataSet
    }

    private fun createPieEntries(): ArrayList<PieEntry> {
        val result = ArrayList<PieEntry>()
        result.add(createCurrentWeightEntry())
        result.add(createGainEntry())

        return result
    }

    private fun showWeightDialog() {
        val weightDialog = WeightDialog(context)
        weightDialog.onWeightUpdated = onWeightUpdated
        weightDialog.show()
    }

    fun refresh() {
        // When the weights list has elements, its first element replaces the start weight as the
        // current weight. The !! calls throw if the start weight, the range or the height is
        // missing.
        currentWeight = weightRepository.startWeight()!!

        if (weights.isNotEmpty()) {
            currentWeight = weights[0].weight
        }

        beforePregnancyWeight = weightRepository.startWeight()!!
        val range = weightRange.calculateRange(40)!!

        // The projected weight is the midpoint of the range that calculateRange(40) returns; for
        // example, 70 and 74 give 72.
        projectedWeight = (range.first + range.second) / 2f

        findViewById<TextView>(ViewIds.infoValue).text = formatWeight(currentWeight)
        // The pre-pregnancy weight and the height are underlined because those two views open the
        // weight dialog when tapped.
        findViewById<TextView>(ViewIds.beforePregnancyValue).text =
            Html.fromHtml(
                "<u>${
                    formatWeight(
                        beforePregnancyWeight
                    )
                }</u>"
            )
        findViewById<TextView>(ViewIds.heightValue).text =
            Html.fromHtml("<u>${formatHeight(weightRepository.height()!!)}</u>")
        findViewById<TextView>(ViewIds.projectedWeightValue).text = formatWeight(projectedWeight)

        // Building the data computes the gain shown in the center text
        findViewById<PieChart>(ViewIds.pieChart).data = createPieData()

        configurePieChart()

        findViewById<PieChart>(ViewIds.pieChart).notifyDataSetChanged()
        findViewById<PieChart>(ViewIds.pieChart).invalidate()
    }

    private fun formatWeight(weight: Float): String {
        // The number and its unit label both come from WeightUnits, so the display matches
        // whatever unit it converts to.
        val converted = WeightUnits.convertWeight(weight)
        return "${weightFormat.format(converted)} ${WeightUnits.weightUnit(context)}"
    }

    private fun formatHeight(height: Float): String {
        // Metric heights go to WeightUnits.formatHeight; otherwise the stored height is printed
        // unchanged with the height unit.
        return if (weightRepository.isMetric()) {
            WeightUnits.formatHeight(context, height)
        } else {
            "${weightFormat.format(
                height
            )} ${WeightUnits.heightUnit(
                context
            )}"
        }
    }

    fun setWeights(weights: List<Weight>) {
        this.weights = weights

        refresh()
    }
}
