package com.midabex.pregnancy.ui.tools.landador.statistics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.LandadorStatistics
import com.midabex.pregnancy.di.AppContainer
import com.midabex.pregnancy.feature.tools.duration.DurationFormatter
import com.midabex.pregnancy.ui.tools.weight.ChartMarkerView
import com.midabex.pregnancy.ui.tools.weight.ChartValueListener
import com.midabex.pregnancy.util.AppUtils
import com.midabex.pregnancy.util.dates.getDatesForRange
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * A custom view that displays a line chart showing landador exercise duration statistics
 * over a two-week period.
 *
 * This chart visualizes how long landador exercises have been performed day by day.
 *
 * @param context The view context
 * @param attrs The attribute set from XML
 */
class LandadorDurationChart(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val statisticsRepo = AppContainer.getInstance().getLandadorRepository()
    private val dateFormatter = DateTimeFormat.forPattern("MMM d")
    private val xAxisLabels = ArrayList<String>()

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.landador_duration_chart,
            this,
            true
        )
        // setupChart runs after inflation because it looks up chartView inside the inflated
        // layout.
        setupChart()
        refreshData()
    }
    
    /**
     * Configures the chart appearance and behavior.
     */
    private fun setupChart() {
        setupXAxis()
        setupYAxis()
        findViewById<LineChart>(R.id.chartView).apply {
            this.setScaleEnabled(false)  // Disable zooming
            this.isHighlightPerDragEnabled = false  // No highlighting while dragging
            // The marker formatters read xAxisLabels by x index and turn the plotted minutes back
            // into seconds.
            this.marker = ChartMarkerView(context, ::formatDate, ::formatDuration)
            this.description.text = ""  // Remove default description
            this.setOnChartValueSelectedListener(ChartValueListener(this))
            extraTopOffset = 40f  // Extra space at the top
        }
        setupNoDataPaint()
    }
    
    /**
     * Sets up the "No data" message text when the chart has no data to display.
     */
    private fun setupNoDataPaint() {
        findViewById<LineChart>(R.id.chartView).apply {
            setNoDataText(context.getString(R.string.landador_no_data_14_days))
            getPaint(Chart.PAINT_INFO).apply {
                textSize = AppUtils.dpToPx(14f, resources)
                color = ContextCompat.getColor(context, R.color.secondary_text)
            }
        }
    }
    
    /**
     * Configures the X axis (horizontal axis) for dates.
     */
    private fun setupXAxis() {
        findViewById<LineChart>(R.id.chartView).xAxis.apply {
            setDrawAxisLine(false)  // Don't draw the axis line itself
            setDrawGridLines(false)  // No grid lines
            // Passing false lets the library pick a count near 10 instead of forcing exactly 10.
            setLabelCount(10, false)  // Show approximately 10 labels
            position = XAxis.XAxisPosition.BOTTOM  // Put axis at bottom
            textColor = Color.BLACK
            textSize = 8f
            labelRotationAngle = -45f  // Rotate labels
            valueFormatter = createXAxisFormatter()
        }
    }
    
    /**
     * Configures the Y axis (vertical axis) for duration values.
     */
    private fun setupYAxis() {
        val chart = findViewById<LineChart>(R.id.chartView)
        chart.axisLeft.apply {
            setDrawZeroLine(true)  // Draw a line at zero
            setDrawAxisLine(true)  // Draw the axis line
            setDrawLabels(true)    // Show labels
            gridColor = ContextCompat.getColor(this@LandadorDurationChart.context, R.color.divider_medium)
            axisMinimum = 0f       // Start at zero
            granularity = 1f       // Minimum step size of 1
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // Axis values are minutes truncated to a whole number, so 2.9 shows as 2.
                    return DurationFormatter.formatMinutes(context, value.toInt())
                }
            }
        }
        chart.axisRight.apply {
            setEnabled(false)  // Disable right axis
        }
    }
    
    /**
     * Creates a properly configured LineDataSet for the chart.
     *
     * @param entries The data points for the line
     * @return A configured LineDataSet
     */
    private fun createDataSet(entries: ArrayList<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            setDrawFilled(true)
            circleRadius = 4f
            lineWidth = 3f
            fillColor = ContextCompat.getColor(context, R.color.dark_30)
            fillAlpha = 40
            color = ContextCompat.getColor(context, R.color.experimental_weight_chart)
            setCircleColor(ContextCompat.getColor(context, R.color.experimental_weight_chart))
            setCircleColorHole(ContextCompat.getColor(context, R.color.experimental_weight_chart))
            setDrawCircles(true)
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(AppUtils.dpToPx(8f, resources), AppUtils.dpToPx(5f, resources), 0f)
            highlightLineWidth = 1.3f
            highLightColor = ContextCompat.getColor(context, R.color.experimental_weight_chart)
            setDrawValues(false)  // Don't show value labels on chart
        }
    }
    
    /**
     * Creates a dataset with the recorded landador durations and fills the X axis labels.
     *
     * @param startDate The first date in the range
     * @param endDate The last date in the range
     * @param data List of landador statistics records
     * @return LineDataSet containing the chart data points
     */
    private fun createStatsDataSet(
        startDate: LocalDate,
        endDate: LocalDate,
        data: List<LandadorStatistics>
    ): LineDataSet {
        val entries = ArrayList<Entry>()
        var currentDate = startDate
        var index = 0
        
        while (!currentDate.isAfter(endDate)) {
            // A value of -1 means no record, and such dates get no point. A recorded 0 seconds is
            // still plotted at 0.
            val duration = findTimeSeconds(data, currentDate)
            val dateText = dateFormatter.print(currentDate)
            
            // Convert seconds to minutes for the chart
            if (duration >= 0) {
                // Seconds become minutes for the Y axis, so 90 seconds plots as 1.5.
                val durationInMinutes = duration.toFloat() / 60f
                entries.add(Entry(index.toFloat(), durationInMinutes))
            }
            
            // A label is added for every date, even one without a record, so the label index stays
            // equal to the x value used by entries, the axis formatter and the marker.
            xAxisLabels.add(dateText)
            currentDate = currentDate.plusDays(1)
            index++
        }
        
        return createDataSet(entries)
    }
    
    /**
     * Creates a placeholder dataset with one point per date in the range.
     *
     * @param startDate The first date in the range
     * @param endDate The last date in the range
     * @return LineDataSet with points at Y=-100 (below the visible area)
     */
    private fun createZeroDataSet(
        startDate: LocalDate,
        endDate: LocalDate
    ): ILineDataSet {
        val entries = ArrayList<Entry>()
        
        // This adds one entry per date at -100, below the axis minimum of 0 set in setupYAxis. It
        // gives the chart x positions across the whole range, even on dates where the stats set
        // has no point.
        getDatesForRange(startDate, endDate).forEachIndexed { index, _ ->
            entries.add(Entry(index.toFloat(), -100f))
        }
        
        return createDataSet(entries)
    }
    
    /**
     * Creates a formatter for the X axis labels to show dates.
     */
    private fun createXAxisFormatter(): IAxisValueFormatter {
        return object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // An x value with no label, such as a negative one or one past the last date, gets
                // an empty label instead of throwing.
                return xAxisLabels.getOrNull(value.toInt()) ?: ""
            }
        }
    }
    
    /**
     * Finds the earliest date in a list of statistics.
     *
     * @param data List of landador statistics records
     * @return The earliest date, or null if the list is empty
     */
    private fun findEarliestDate(data: List<LandadorStatistics>): LocalDate? {
        // An empty list folds to null, so updateChart leaves the chart untouched.
        return data.fold(null) { currentEarliest: LocalDate?, stats: LandadorStatistics ->
            when {
                currentEarliest == null -> stats.date
                currentEarliest.isAfter(stats.date) -> stats.date
                else -> currentEarliest
            }
        }
    }
    
    /**
     * Gets the date label for a specific X position in the chart.
     *
     * @param x The X position (index)
     * @return The formatted date label
     */
    private fun formatDate(x: Float) = xAxisLabels[x.toInt()]
    
    /**
     * Formats a duration value (in minutes) for display in the marker.
     * 
     * @param y The duration value in minutes
     * @return Formatted duration string
     */
    private fun formatDuration(y: Float) = DurationFormatter.formatSeconds(context, (y * 60).toInt())
    
    /**
     * Finds the exercise duration (in seconds) for a specific date.
     *
     * @param list List of landador statistics records
     * @param date The date to find data for
     * @return Duration in seconds, or -1 if no data is found for that date
     */
    private fun findTimeSeconds(list: List<LandadorStatistics>, date: LocalDate): Long {
        // If several records share a date, only the first one counts.
        val day = list.firstOrNull { it.date == date }
        return day?.timeSeconds ?: -1
    }
    
    /**
     * Updates the chart with the provided statistics data.
     *
     * @param list List of landador statistics records
     */
    private fun updateChart(list: List<LandadorStatistics>) {
        val earliestDate = findEarliestDate(list)
        earliestDate?.let {
            val startDate = it
            // The window starts at the earliest returned record, not at today minus 13. The loop
            // includes endDate, so the window covers 14 dates at x 0 to 13.
            val endDate = it.plusDays(13)  // Two weeks from the start date
            // Labels are cleared before refilling. Otherwise labels from an earlier refresh would
            // stay in front and shift every index.
            xAxisLabels.clear()
            val statsDataSet = createStatsDataSet(
                startDate,
                endDate,
                list
            )
            val zeroDataSet = createZeroDataSet(startDate, endDate)
            
            val dataSets = ArrayList<ILineDataSet>().apply {
                add(statsDataSet)
                add(zeroDataSet)
            }
            
            val data = LineData(dataSets)
            
            findViewById<LineChart>(R.id.chartView).apply {
                legend.setEnabled(false)  // Hide legend
                setData(data)
            }
            
            findViewById<LineChart>(R.id.chartView).invalidate()
        }
    }
    
    /**
     * Refreshes the chart with the latest data from the repository.
     * Loads the landador exercise statistics of the last 14 days.
     */
    fun refreshData() {
        val now = LocalDate.now()
        val list = statisticsRepo.getStatisticsBetween(
            now.minusDays(13),  // 13 days before today
            now.plusDays(1)     // The day after today
        )
        
        updateChart(list)
        
        if (list.isEmpty()) {
            // The axis title is hidden while no axis is drawn.
            findViewById<TextView>(R.id.yAxisTitle).visibility = View.GONE
            findViewById<LineChart>(R.id.chartView).apply {
                // Clearing the data makes the chart draw the no-data text set in setupNoDataPaint.
                setData(null)
            }
            findViewById<LineChart>(R.id.chartView).invalidate()
        } else {
            findViewById<TextView>(R.id.yAxisTitle).visibility = View.VISIBLE
            this.updateChart(list)
        }
    }
}
