/*
 * Draws a filled line chart of daily training values over a 30-day span. When built, it inflates
 * the layout, styles the axes and no-data text, then queries daily counts for the 30 days ending
 * today. If records come back, drawEntries plots one point per consecutive day starting from the
 * earliest returned record and fills gaps with 0. If none come back, the chart data is cleared so
 * the no-data message appears instead. The chart is found by id on each access, so it needs the
 * layout inflated first.
 */
package com.midabex.pregnancy.fragments.landador.statistics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.AppDatabase
import com.midabex.pregnancy.db.dao.LandadorStatsDao
import com.midabex.pregnancy.db.model.DailyCount
import com.midabex.pregnancy.fragments.landador.LandadorTimeFormatter
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.YAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.ArrayList

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LandadorMonthlyStatsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val statsDao: LandadorStatsDao = AppDatabase.getInstance().getLandadorStatsDao()
    /**
     * Labels print an abbreviated month name followed by a two-digit day.
     */
    private val dateFormatter = DateTimeFormat.forPattern("MMM dd")

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.landador_monthly_stats, this, true)
        setupChart()
        loadData()
    }

    private fun setupChart() {
        setupXAxis()
        setupYAxis()

        val chartView = chartView
        chartView.isClickable = false
        chartView.setScaleEnabled(false)
        chartView.setDescription("")
        setupNoDataText()
    }

    private fun setupYAxis() {
        val yAxis = chartView.axisLeft
        yAxis.setDrawZeroLine(true)
        yAxis.setDrawAxisLine(true)
        yAxis.setDrawGridLines(false)
        yAxis.setDrawLabels(true)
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
        xAxis.labelRotationAngle = -45f
        // Labels are tilted, and two are skipped between each printed one, so about every third
        // day across the 30 points is named.
        xAxis.setLabelsToSkip(2)
    }

    private fun setupNoDataText() {
        chartView.setNoDataText(context.getString(R.string.landador_no_data))
        chartView.setNoDataTextDescription(context.getString(R.string.landador_no_data_do_landador))
        // The info paint draws the no-data texts, so this size and color only show when the chart
        // has no data.
        chartView.getPaint(Chart.PAINT_INFO).apply {
            textSize = 22f
            color = android.support.v4.content.ContextCompat.getColor(context, R.color.secondary_text)
        }
    }

    private fun loadData() {
        val today = LocalDate.now()
        // Going back 29 days keeps today inside a window of exactly 30 days.
        val start = today.minusDays(29)

        val days = statsDao.getDailyCounts(start, today.plusDays(1))
        drawEntries(days)

        if (days.isEmpty()) {
            // With null data the chart draws the no-data text configured in setupNoDataText.
            chartView.data = null
            chartView.invalidate()
        } else {
            drawEntries(days)
        }
    }

    private fun drawEntries(days: List<DailyCount>) {
        // An empty list returns here without touching the chart, leaving the empty case to
        // loadData.
        val fromDate = findLatestDate(days) ?: return
        // The axis spans 30 days from the earliest record. For example, if that record is 5 days
        // after the query start, the last 5 points fall after today and plot 0.
        val lastDate = fromDate.plusDays(29)

        val raw = ArrayList<Entry>()
        val xAxis = ArrayList<String>()
        var index = 0
        var nextDate = fromDate
        while (!nextDate.isAfter(lastDate)) {
            // Days with no record get 0.
            val value = getValueForDate(days, nextDate)
            val displayText = dateFormatter.print(nextDate)

            // The index is the x position and matches the label added at the same position in
            // xAxis.
            val entry = Entry(value.toFloat(), index)
            raw.add(entry)
            xAxis.add(displayText)

            nextDate = nextDate.plusDays(1)
            index++
        }

        val set = LineDataSet(raw, "")
        set.apply {
            styleDataSet(this, true)
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set)
        val lineData = LineData(xAxis, dataSets)

        val legend = chartView.legend
        // A single unlabeled data set has nothing for a legend to tell apart.
        legend.isEnabled = false

        chartView.data = lineData
        chartView.invalidate()
    }

    private fun styleDataSet(set: LineDataSet, drawCircles: Boolean) {
        set.apply {
            setDrawFilled(true)
            // Cubic mode joins the daily points with smoothed curves instead of straight segments,
            // and the area under the line is filled.
            setDrawCubic(true)
            circleRadius = 3f

            val res = context.resources
            setCircleColor(res.getColor(R.color.landador_monthly_chart_line))
            setCircleColorHole(res.getColor(R.color.landador_monthly_chart_line))
            fillColor = res.getColor(R.color.landador_monthly_chart_fill)
            color = res.getColor(R.color.landador_monthly_chart_line)
            setDrawCircles(drawCircles)
            setDrawHighlightIndicators(false)
            setDrawValues(false)
        }
    }

    private fun findLatestDate(days: List<DailyCount>): LocalDate? {
        var latestDate: LocalDate? = null
        days.forEach {
            // The candidate is replaced whenever it lies after the current record's date, so the
            // value kept is the earliest date in the list, or null when the list is empty.
            if (latestDate == null || latestDate!!.isAfter(it.date)) {
                latestDate = it.date
            }
        }
        return latestDate
    }

    /**
     * The first matching record wins when a date appears more than once. Returns 0 when the date
     * has no record.
     */
    private fun getValueForDate(days: List<DailyCount>, requestedDate: LocalDate): Long {
        // The whole list is scanned once for each of the 30 days, so the cost grows with the
        // number of records returned.
        days.forEach {
            if (it.date == requestedDate) {
                return it.value
            }
        }
        return 0
    }

    private val chartView: LineChart
        get() = findViewById(R.id.chartView)
}
