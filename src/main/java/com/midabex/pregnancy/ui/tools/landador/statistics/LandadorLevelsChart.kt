/*
 * Draws one stacked bar per Landador level: the lower segment is the training time completed at
 * that level and the upper segment is the time left up to the level's maximum. Construction
 * inflates the layout, styles the axes, legend and description, then loads data. updateChart can
 * be called again to reload trainings and redraw. The x-axis formatter reads the labels list that
 * updateChart rebuilds, so labels stay aligned with bar positions.
 */
package com.midabex.pregnancy.ui.tools.landador.statistics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.di.AppContainer
import com.midabex.pregnancy.di.repository.LandadorTrainingRepository
import com.midabex.pregnancy.shared.tools.landador.DurationFormatter
import com.midabex.pregnancy.shared.tools.landador.levels.LandadorLevelCalculator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Shows one stacked bar per Landador level: seconds completed across all trainings, then what remains
 * up to that level's maximum.
 */
class LandadorLevelsChart(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Resolved when the view is built; each updateChart call queries it again, so the bars show
     * the trainings present at that moment.
     */
    private val trainingRepository: LandadorTrainingRepository =
            AppContainer.appComponent().landadorTrainingRepository()
    private val labels = ArrayList<String>()

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.landador_levels_chart, this, true)

        // Styling runs before the first data load so the first draw already uses these axis
        // formatters and limits.
        configureChart()

        updateChart()
    }

    private fun configureChart() {
        configureXAxis()
        configureYAxis()

        val legend = findViewById<BarChart>(ViewIds.chartView).legend
        legend.isEnabled = false

        findViewById<BarChart>(ViewIds.chartView).isClickable = false
        findViewById<BarChart>(ViewIds.chartView).isScaleEnabled = false

        val description = findViewById<BarChart>(ViewIds.chartView).description
        description.text = ""
    }

    private fun configureXAxis() {
        val xAxis = findViewById<BarChart>(ViewIds.chartView).xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.textSize = 8f
        xAxis.valueFormatter = createXAxisFormatter()
    }

    private fun configureYAxis() {
        val axisLeft = findViewById<BarChart>(ViewIds.chartView).axisLeft
        axisLeft.setDrawZeroLine(true)
        axisLeft.setDrawAxisLine(true)
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawLabels(true)

        axisLeft.gridColor = ContextCompat.getColor(context, R.color.divider_medium)

        axisLeft.axisMinimum = 0f

        // The y-axis is fixed at 0 to 7200 seconds (two hours) instead of scaling to the data.
        axisLeft.axisMaximum = 3600f * 2

        // Forcing 9 labels across 0..7200 puts one every 900 seconds, which the formatter shows as
        // 15-minute steps.
        axisLeft.setLabelCount(9, true)

        axisLeft.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return DurationFormatter.formatMinutes(context, (value / 60).toInt())
            }

        }

        val axisRight = findViewById<BarChart>(ViewIds.chartView).axisRight
        axisRight.isEnabled = false
    }

    private fun createXAxisFormatter(): IAxisValueFormatter {
        return object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                // Bar i-1 maps to labels[i-1]; axis values with no matching label get an empty
                // string.
                return labels.getOrNull(value.toInt()) ?: ""
            }
        }
    }

    /**
     * Sums each training's seconds for its day into its level's slot. The array is indexed
     * level-1, so a level outside 1..levelCount throws ArrayIndexOutOfBoundsException.
     */
    private fun computeLevelTotals(): IntArray {
        val levelTotals = IntArray(LandadorLevelCalculator.levelCount())
        val allTrainings = trainingRepository.allTrainings()
        for (training in allTrainings) {
            val level = training.level
            val day = training.day

            val dayDuration = LandadorLevelCalculator.level(level).secondsOn(day)
            levelTotals[level - 1] += dayDuration
        }

        return levelTotals
    }

    fun updateChart() {
        // Cleared first so a repeated refresh does not append a second set of labels after the old
        // ones.
        labels.clear()

        val levelTotals = computeLevelTotals()
        val entries = ArrayList<BarEntry>()

        val colors = ArrayList<Int>()

        for (i in 1..LandadorLevelCalculator.levelCount()) {
            val maxSeconds = LandadorLevelCalculator.level(i).maxSeconds()

            val completedSeconds = levelTotals[i - 1].toFloat()
            // Clamped so an over-completed level shows a full bar. With a 600 second maximum, 750
            // completed gives segments 600 and 0, while 200 completed gives 200 and 400.
            val completedPart = if (completedSeconds > maxSeconds) {
                maxSeconds
            } else {
                completedSeconds
            }
            val remainingPart = maxSeconds - completedPart
            // Stacked bar: completed time, then what is left up to the level's maximum
            entries.add(BarEntry((i - 1).toFloat(), floatArrayOf(completedPart, remainingPart)))
            labels.add(i.toString())

            colors.add(Color.BLACK)
        }

        val set = BarDataSet(entries, "")
        // The two resource colors apply to the stack segments in order, completed first and
        // remaining second.
        set.setColors(
            intArrayOf(
                R.color.landador_chart_primary,
                R.color.landador_chart_primary_light
            ), context
        )

        set.setDrawValues(false)
        set.isHighlightEnabled = false

        val data = BarData(set)

        // One x label per level, so every bar gets its number beneath it.
        findViewById<BarChart>(ViewIds.chartView).xAxis.labelCount = labels.size

        findViewById<BarChart>(ViewIds.chartView).data = data
        findViewById<BarChart>(ViewIds.chartView).invalidate()
    }
}
