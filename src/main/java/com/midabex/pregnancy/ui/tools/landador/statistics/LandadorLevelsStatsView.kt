/*
 * Draws a stacked bar chart of training progress for each Landador level. At construction the init
 * block inflates the layout and styles the chart and its axes. It then reads every done training
 * from the DAO, adds each one's day duration to its level's slot, and turns each level into a
 * two-part bar of done and remaining seconds. The chart is filled only once, and nothing here
 * reloads it.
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
import com.midabex.pregnancy.data.ServiceLocator
import com.midabex.pregnancy.data.dao.LandadorTrainingDao
import com.midabex.pregnancy.ui.common.landador.LandadorFormatter
import com.midabex.pregnancy.ui.common.landador.levels.LandadorLevels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.YAxisValueFormatter

/**
 * Bar chart with one stacked bar per Landador level. The lower part is the seconds done, capped at
 * the level total; the upper part is the seconds remaining.
 */
class LandadorLevelsStatsView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

  /**
   * Read only during construction, so assigning a different DAO afterwards does not redraw the
   * chart.
   */
  var trainingDao: LandadorTrainingDao = ServiceLocator.getDatabase().landadorDao()


  /**
   * The layout must be inflated first, because every later step finds the chart through
   * ViewIds.chartView inside it; the axes are styled before the data is set.
   */
  init {
    val layoutInflater =
        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.landador_levels_stats,this,true)
    setupChart()
    loadChartData()
  }

  private fun setupChart() {
    setupXAxis()
    setupYAxis()
    findViewById<BarChart>(ViewIds.chartView).apply {
      isClickable = false
      setScaleEnabled(false)
      setDescription("")
    }
  }

  private fun setupXAxis() {
    findViewById<BarChart>(ViewIds.chartView).xAxis.apply {
      setDrawAxisLine(false)
      setDrawGridLines(false)
      position = XAxis.XAxisPosition.BOTTOM
      textColor = Color.BLACK
      textSize = 8f
      // No labels are skipped, so every level number appears under its bar.
      setLabelsToSkip(0)
    }
  }

  private fun setupYAxis() {
    findViewById<BarChart>(ViewIds.chartView).axisLeft.apply {
      setDrawZeroLine(true)
      setDrawAxisLine(true)
      setDrawGridLines(true)
      setDrawLabels(true)
      // Y values are seconds starting at zero; labels go through LandadorFormatter, which gets the
      // value cut to whole seconds.
      setAxisMinValue(0f)
      valueFormatter = object : YAxisValueFormatter {
        override fun getFormattedValue(value: Float, yAxis: YAxis?): String =
            LandadorFormatter.formatSeconds(context, value.toInt())
      }
    }
    findViewById<BarChart>(ViewIds.chartView).axisRight.apply {
      isEnabled = false
    }
  }

  private fun countDonePerLevel(): IntArray {
    // There is one slot per level, and level N is stored at index N - 1. Every training's level
    // must therefore be between 1 and levelsCount, or the write throws.
    val totalDonePerLevel = IntArray(LandadorLevels.levelsCount())
    for (training in trainingDao.doneTrainings()) {
      val exerciseNumber = training.level
      val dayNumber = training.day
      // Each done training adds the seconds of its own day within its level. For example, done
      // days of 60 and 90 seconds on level 2 leave 150 in slot 1.
      val exerciseDuration = LandadorLevels.level(exerciseNumber).dayExerciseSecondsDuration(dayNumber)
      totalDonePerLevel[exerciseNumber - 1] += exerciseDuration
    }
    return totalDonePerLevel
  }

  private fun loadChartData() {
    val donePerLevel = countDonePerLevel()
    val entries = ArrayList<BarEntry>()
    val labels = ArrayList<String>()
    val colors = ArrayList<Int>()
    for (level in 1..LandadorLevels.levelsCount()) {
      val totalLevelDuration = LandadorLevels.level(level).totalDuration().toFloat()
      // Done seconds are capped at the level total so the bar never grows past it. With a total of
      // 600, done 750 gives parts 600 and 0, and done 200 gives 200 and 400.
      val doneLevelDuration = (if (donePerLevel[level - 1].toFloat() > totalLevelDuration) totalLevelDuration else donePerLevel[level - 1].toFloat())
      val remainingLevelDuration = totalLevelDuration - doneLevelDuration
      // The stack order, done then remaining, matches the order of the two colors and the two
      // custom legend entries below.
      entries.add(BarEntry(floatArrayOf(doneLevelDuration,remainingLevelDuration), level - 1))
      labels.add(level.toString())
      colors.add(Color.BLACK)
    }

    val barDataSet = BarDataSet(entries,"")
    // The color resource ids are resolved against the context: the first colors the done part and
    // the second colors the remaining part.
    barDataSet.setColors(intArrayOf(R.color.primary,R.color.primary_light),context)
    barDataSet.setDrawValues(false)
    barDataSet.isHighlightEnabled = false

    val barData = BarData(labels,barDataSet)
    findViewById<BarChart>(ViewIds.chartView).legend.apply {
      isEnabled = true
      position = Legend.LegendPosition.BELOW_CHART_RIGHT
      val first = ContextCompat.getColor(context, R.color.primary)
      // The custom legend uses the same two colors in the same order, labelled done and total.
      setCustom(intArrayOf(first,ContextCompat.getColor(context, R.color.primary_light)),arrayOf(resources.getString(R.string.landador_by_level_done),resources.getString(R.string.landador_by_level_total)))
    }

    findViewById<BarChart>(ViewIds.chartView).apply {
      data = barData
      invalidate()
    }
  }
}
