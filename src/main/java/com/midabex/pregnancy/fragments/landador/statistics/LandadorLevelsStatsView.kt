/*
 * Shows a stacked bar chart with one bar per training level, comparing the time done against that
 * level's full duration. When the view is built, it inflates the layout and styles both axes. It
 * then reads every level-progress record from the DAO, sums the converted durations per level and
 * hands the bars to the chart. The chart is looked up by id on every access, so the layout must be
 * inflated before any setup or data call.
 */
package com.midabex.pregnancy.fragments.landador.statistics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.AppDatabase
import com.midabex.pregnancy.db.dao.LandadorTrainingDao
import com.midabex.pregnancy.fragments.landador.LandadorTimeFormatter
import com.midabex.pregnancy.fragments.landador.levels.LandadorLevels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.YAxisValueFormatter

import java.util.ArrayList
import kotlin.math.min

class LandadorLevelsStatsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * This is set before the init block runs, because property initializers and init blocks
     * execute in declaration order, and loadLevelData reads it during construction.
     */
    var trainingDao: LandadorTrainingDao = AppDatabase.getInstance().getLandadorTrainingDao()

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.landador_levels_stats, this, true)
        setupChart()
        loadLevelData()
    }

    private fun setupChart() {
        setupXAxis()
        setupYAxis()

        val chartView = chartView
        chartView.isClickable = false
        chartView.setScaleEnabled(false)
        chartView.setDescription("")
    }

    private fun setupYAxis() {
        val yAxis = chartView.axisLeft
        yAxis.setDrawZeroLine(true)
        yAxis.setDrawAxisLine(true)
        yAxis.setDrawGridLines(true)
        yAxis.setDrawLabels(true)
        // Bars start at zero so heights compare fairly across levels. Each axis label is the float
        // value cut down to an Int and printed as a short duration.
        yAxis.axisMinValue = 0f

        yAxis.valueFormatter = object : YAxisValueFormatter {
            override fun getFormattedValue(value: Float, yAxis: YAxis): String {
                return LandadorTimeFormatter.formatShortDuration(context, value.toInt())
            }
        }

        chartView.axisRight.isEnabled = false
    }

    private fun setupXAxis() {
        val xAxis = chartView.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.textSize = 8f
        // Skipping zero labels puts a number under every level's bar.
        xAxis.setLabelsToSkip(0)
    }

    private fun loadLevelData() {
        val totalPerLevel = computeLevelTotals()
        val raw = ArrayList<BarEntry>()
        val xAxis = ArrayList<String>()
        val colors = ArrayList<Int>()

        for (level in 1..LandadorLevels.getLevelCount()) {
            val totalSeconds = LandadorLevels.getLevel(level).getTotalDuration().toFloat()
            // Done time is capped at the level's total so a bar never grows past it. For example,
            // a total of 600 with 750 done gives segments 600 and 0, while 200 done gives 200 and
            // 400.
            val length = min(totalPerLevel[level - 1].toFloat(), totalSeconds)
            // Each bar stacks two values, done then remaining. The x index is zero-based while the
            // labels stay one-based.
            val entry = BarEntry(floatArrayOf(length, totalSeconds - length), level - 1)
            raw.add(entry)
            xAxis.add(level.toString())
            colors.add(Color.BLACK)
        }

        val set = BarDataSet(raw, "")
        // Colors resolve from resource ids in the same order as the stack segments and the custom
        // legend entries below, so the first color marks the done part.
        set.setColors(intArrayOf(R.color.primary, R.color.primary_light), context)
        set.setDrawValues(false)
        set.isHighlightEnabled = false
        val barData = BarData(xAxis, set)

        val legend = chartView.legend
        legend.isEnabled = true
        legend.position = Legend.LegendPosition.BELOW_CHART_RIGHT

        legend.setCustom(intArrayOf(
                resources.getColor(R.color.primary),
                resources.getColor(R.color.primary_light)),
                arrayOf(resources.getString(R.string.landador_by_level_done),
                        resources.getString(R.string.landador_by_level_total))
        )

        chartView.data = barData
        chartView.invalidate()
    }

    private fun computeLevelTotals(): IntArray {
        // Slot i holds level i+1, so records must carry levels in 1..getLevelCount() because
        // level-1 is indexed directly.
        val result = IntArray(LandadorLevels.getLevelCount())
        trainingDao.getAllLevelProgress().forEach {
            val level = it.level
            val duration = it.progress
            // Several records for the same level add up. Each progress value is converted by that
            // level's own getDuration before it is summed.
            result[level - 1] += LandadorLevels.getLevel(level).getDuration(duration)
        }
        return result
    }

    private val chartView: BarChart
        get() = findViewById(R.id.chartView)
}
