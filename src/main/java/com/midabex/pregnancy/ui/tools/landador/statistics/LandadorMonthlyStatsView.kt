/*
 * Draws a line chart of Landador seconds per day over 30 days. At construction the init block
 * inflates the layout and styles the chart, its axes and its no-data text. It then asks the
 * statistics DAO for records between 29 days before today and tomorrow. showStatistics starts the
 * span at the earliest returned date, looks up each day's seconds, and builds one label per day
 * plus the line's entries.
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
import com.midabex.pregnancy.data.dao.LandadorStatisticsDao
import com.midabex.pregnancy.db.model.LandadorStatistics
import com.midabex.pregnancy.ui.common.landador.LandadorFormatter
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.YAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LandadorMonthlyStatsView(context: Context,attrs: AttributeSet) :
    FrameLayout(context, attrs) {
  private val statisticsDao: LandadorStatisticsDao = ServiceLocator.getDatabase().landadorStatisticsDao()
  /**
   * Labels each day with the month abbreviation and a two-digit day, in the default locale.
   */
  private val dateFormatter = DateTimeFormat.forPattern("MMM dd")



  init {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.landador_monthly_stats,this,true)
    setupChart()
    loadData()
  }

  private fun setupChart() {
    setupXAxis()
    setupYAxis()
    findViewById<LineChart>(ViewIds.chartView).apply {
      isClickable = false
      setScaleEnabled(false)
      setDescription("")
    }
    setupChartText()
  }

  private fun setupChartText() {
    // These texts and the paint below are drawn only while the chart has no data.
    findViewById<LineChart>(ViewIds.chartView).setNoDataText(context.getString(R.string.landador_no_data))
    findViewById<LineChart>(ViewIds.chartView).setNoDataTextDescription(context.getString(R.string.landador_no_data_do_landador))
    findViewById<LineChart>(ViewIds.chartView).getPaint(Chart.PAINT_INFO).apply {
      textSize = 22f
      color = ContextCompat.getColor(context, R.color.secondary_text)
    }
  }


  private fun setupXAxis() {
    findViewById<LineChart>(ViewIds.chartView).xAxis.apply {
      setDrawAxisLine(false)
      setDrawGridLines(false)
      position = XAxis.XAxisPosition.BOTTOM
      textColor = Color.BLACK
      textSize = 8f
      setLabelRotationAngle(-45f)
      // Skipping two labels between each drawn one shows every third day, which keeps the 30
      // rotated labels readable.
      setLabelsToSkip(2)
    }
  }

  private fun setupYAxis() {
    findViewById<LineChart>(ViewIds.chartView).axisLeft.apply {
      setDrawZeroLine(true)
      setDrawAxisLine(true)
      setDrawGridLines(false)
      setDrawLabels(true)
      setAxisMinValue(0f)
      valueFormatter = object : YAxisValueFormatter {
        override fun getFormattedValue(value: Float, yAxis: YAxis?): String =
            LandadorFormatter.formatSeconds(context, value.toInt())
      }
    }
    findViewById<LineChart>(ViewIds.chartView).axisRight.apply {
      isEnabled = false
    }
  }

  private fun createDataSet(entries: ArrayList<Entry>): LineDataSet =
      LineDataSet(entries,"").apply {
        setDrawFilled(true)
        circleRadius = 3f
        setCircleColor(ContextCompat.getColor(context, R.color.landador_monthly_chart_line))
        setCircleColorHole(ContextCompat.getColor(context, R.color.landador_monthly_chart_line))
        fillColor = ContextCompat.getColor(context, R.color.landador_monthly_chart_fill)
        color = ContextCompat.getColor(context, R.color.landador_monthly_chart_line)
        setDrawCircles(true)
        setDrawHighlightIndicators(false)
        setDrawValues(false)
      }

  /**
   * Returns the earliest date in the list, because a date replaces the current one only when the
   * current one is after it. For days 10, 5 and 12, the result goes 10, then 5, and stays 5. An
   * empty list gives null.
   */
  private fun findLatestDate(statisticsList : List<LandadorStatistics>): LocalDate? {
    var latest : LocalDate? = null
    for (statistics in statisticsList) if (latest == null || latest.isAfter(statistics.date)) latest = statistics.date
    return latest
  }

  /**
   * Returns the seconds of the first record on that date, or -1 when no record matches;
   * showStatistics treats a negative result as a day without data.
   */
  private fun findSecondsOnDate(statisticsList: List<LandadorStatistics>, localDate: LocalDate) : Long {
    statisticsList.forEach {
      if (it.date == localDate) return it.timeSeconds
    }
    return -1
  }

  private fun loadData() {
    val currentDate = LocalDate.now()
    val data = statisticsDao.today(currentDate.minusDays(29),currentDate.plusDays(1))
    showStatistics(data)
    // An empty result clears the chart data so that the no-data text is shown.
    if (data.isEmpty()) {
      findViewById<LineChart>(ViewIds.chartView).setData(null)
      findViewById<LineChart>(ViewIds.chartView).invalidate()
    } else {
      showStatistics(data)
    }
  }

  private fun showStatistics(statisticsList : List<LandadorStatistics>) {
    // A null date means the list is empty, so nothing is drawn here.
    var startDate = findLatestDate(statisticsList) ?: return
    // The span covers 30 days, the start day and the 29 after it, with x indices 0 to 29.
    val finishingDate = startDate.plusDays(29)
    val labels = ArrayList<String>()
    val entries = ArrayList<Entry>()
    val emptyValues = ArrayList<Entry>()
    var index = 0
    while (!startDate.isAfter(finishingDate)) {
      val seconds = findSecondsOnDate(statisticsList,startDate)
      val dateToPrint = dateFormatter.print(startDate)
      val secondsF = seconds.toFloat()
      // Days without data are held back as zero entries and added only once a later day has data.
      // Gaps between recorded days therefore drop to zero, and days after the last recorded one
      // get no entry at all. For example, data at indices 0 and 3 gives entries at 0, 1, 2 and 3,
      // with 1 and 2 at zero, and none for 4 to 29.
      if (secondsF < 0) {
        emptyValues.add(Entry(0f,index))
      } else {
        entries.addAll(emptyValues)
        emptyValues.clear()
        entries.add(Entry(secondsF,index))
      }
      // Every day gets a label even when it has no entry, so the x axis always spans all 30 days.
      labels.add(dateToPrint)
      startDate = startDate.plusDays(1)

      index++
    }
    val dataSet = createDataSet(entries)
    val dataSets = ArrayList<ILineDataSet>()
    dataSets.add(dataSet)
    val data = LineData(labels,dataSets)
    findViewById<LineChart>(ViewIds.chartView).legend.apply {
      isEnabled = false
    }
    findViewById<LineChart>(ViewIds.chartView).apply {
      this.data = data
      invalidate()
    }
  }


}
