/*
 * Shows kick-counting totals and a bar chart of kicks by time of day, from the records in the kick
 * DAO. onCreateView looks up the views, subscribes to the kicks-updated event, configures the
 * chart and fills everything once. Each later event reruns updateStatistics, which either shows
 * "-" placeholders with an empty chart or fills the totals and calls bindChart. bindChart buckets
 * kicks into six four-hour slots through groupKicksByTimeSlot and labels them with timeSlotLabel.
 * The event subscription is added in onCreateView and removed in onDestroyView, so the two must
 * stay paired.
 */
package com.midabex.pregnancy.ui.tools.kicks

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.events.EventListener
import com.midabex.pregnancy.services.events.EventNames
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

class KickStatisticsFragment : Fragment(), EventListener {

    private val sessionService = AppSettings.getInstance()
    private val kickRepository = DatabaseManager.getInstance().kickDao

    lateinit var chart: BarChart

    lateinit var totalKicksView: TextView
    lateinit var totalDurationView: TextView
    lateinit var totalSessionsView: TextView
    lateinit var kicksPerSessionView: TextView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        val fragmentView = inflater.inflate(R.layout.kick_counter_statistics_fragment, container, false) as ViewGroup

        chart = fragmentView.findViewById(R.id.kicks_chart)
        totalKicksView = fragmentView.findViewById(R.id.kick_value)
        totalDurationView = fragmentView.findViewById(R.id.duration_value)
        totalSessionsView = fragmentView.findViewById(R.id.total_session_value)
        kicksPerSessionView = fragmentView.findViewById(R.id.kicks_per_session_value)

        EventBus.addListener(this, EventNames.kicksUpdatedEvent)

        setupChart()
        updateStatistics()

        return fragmentView
    }

    /**
     * Builds one bar per slot, 0 to 5, in that order. Each bar's value is the summed kick count
     * for its slot, and its x index is the slot number.
     */
    private fun bindChart(groupedKicks: List<Kick>) {

        val durationForTimeSlots = groupKicksByTimeSlot(groupedKicks)

        var dataSet = ArrayList<BarEntry>()
        var names = ArrayList<String>()

        for (i in 0..5) {
            // groupKicksByTimeSlot puts keys 0 to 5 in the map before summing, so this !! does not
            // throw.
            val totalKicks = durationForTimeSlots[i]!!.toFloat()

            dataSet.add(BarEntry(totalKicks, i))

            names.add(timeSlotLabel(i))
        }

        var barDataSet = BarDataSet(dataSet, "")
        // The colour is given as a resource id and resolved through the context passed with it.
        barDataSet.setColors(intArrayOf(R.color.kick_statistics_chart_color), context)
        barDataSet.valueFormatter = ThousandsValueFormatter()
        barDataSet.valueTextSize = 14F
        barDataSet.setHighlightEnabled(false)

        val data = BarData(names, barDataSet)

        data.setValueFormatter(ThousandsValueFormatter())

        chart.legend.isEnabled = false

        chart.data = data
        chart.invalidate()
    }

    private fun setupChart() {
        setupXAxis()
        setupYAxis()

        chart.isClickable = false
        chart.setScaleEnabled(false)
        chart.setDescription("")
        resetChart()
    }

    private fun setupYAxis() {
        val yAxis = chart.axisLeft
        yAxis.setDrawZeroLine(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(false)
        yAxis.setDrawLabels(false)
        yAxis.setAxisMinValue(0F)

        val yAxisRight = chart.axisRight
        yAxisRight.isEnabled = false
    }

    private fun setupXAxis() {
        val xAxis = chart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.textSize = 8F
    }

    /**
     * Clearing the data makes the chart draw its no-data text. The info paint set below controls
     * that text's size and colour.
     */
    private fun resetChart() {
        chart.invalidate()

        chart.clear()
        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextDescription(getString(R.string.kicks_start_session_for_data))

        val p = chart.getPaint(Chart.PAINT_INFO)
        p.textSize = 22f

        context?.let {
            p.color = ContextCompat.getColor(it, R.color.secondary_text)
        }
    }

    /**
     * Integer division truncates, so 7 kicks over 2 sessions shows 3. The caller only calls this
     * when the list is non-empty, which avoids division by zero.
     */
    private fun averageKicksPerSession(groupedKicks: List<Kick>): Int {
        return KickStatistics.sumKicks(groupedKicks) / groupedKicks.size
    }

    private fun updateStatistics() {
        // Returns early when the fragment has no context, because formatPeriod and the chart
        // labels need one.
        val context = context ?: return

        val groupedKicks = kickRepository.findAll().toMutableList()
        // While a kick session is in progress, the first record returned is left out of all totals
        // and the chart.
        if (sessionService.isKickSessionInProgress() && groupedKicks.size > 0) {
            groupedKicks.removeAt(0)
        }

        // Placeholders also show when no last menstruation date is set, even if kick records
        // exist.
        if (groupedKicks.isEmpty() || sessionService.getLastMenstruationDate() == null) {
            totalKicksView.text = "-"
            totalDurationView.text = "-"
            totalSessionsView.text = "-"
            kicksPerSessionView.text = "-"
            resetChart()
        } else {
            totalKicksView.text = KickStatistics.sumKicks(groupedKicks).toString()
            totalDurationView.text = PregnancyHelper.formatPeriod(context, KickStatistics.sumDuration(groupedKicks))
            totalSessionsView.text = groupedKicks.size.toString()
            kicksPerSessionView.text = averageKicksPerSession(groupedKicks).toString()

            bindChart(groupedKicks)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.removeListener(this, EventNames.kicksUpdatedEvent)
    }

    override fun onEvent(eventName: String) {
        when (eventName) {
            EventNames.kicksUpdatedEvent -> {
                // Events can arrive while the fragment is not attached, and updateStatistics reads
                // resources, so the update runs only when isAdded is true.
                if (isAdded) {
                    updateStatistics()
                }
            }
        }
    }

    /**
     * The slot is the hour divided by 4 with integer division. A kick record starting at 14:30 has
     * hour 14, which gives slot 3, the 12 to 16 bar. Each slot holds the sum of kickAmount, not a
     * duration. Hours 0 to 23 map to slots 0 to 5, and fromDate!! throws on a record without a
     * start date.
     */
    private fun groupKicksByTimeSlot(kicks: List<Kick>): MutableMap<Int, Int> {
        // Group into 6 four-hour slots
        val durationForTimeSlots: MutableMap<Int, Int> = HashMap()
        (0..5).forEach { durationForTimeSlots[it] = 0 }

        kicks.forEach {
            val hourOfDay = it.fromDate!!.hourOfDay
            val timeslot = hourOfDay / 4
            durationForTimeSlots[timeslot] = durationForTimeSlots[timeslot]!! + it.kickAmount
        }

        return durationForTimeSlots
    }

    private fun timeSlotLabel(timeSlot: Int): String {
        val context = context

        // Labels follow the device's 24-hour setting. In 24-hour form, slot 0 (midnight to 4) is
        // written "24 - 4".
        if (DateFormat.is24HourFormat(context)) {
            return when (timeSlot) {
                0 -> "24 - 4"
                1 -> "4 - 8"
                2 -> "8 - 12"
                3 -> "12 - 16"
                4 -> "16 - 20"
                5 -> "20 - 24"
                else -> ""
            }
        } else {
            return when (timeSlot) {
                0 -> "12am-4am"
                1 -> "4am-8am"
                2 -> "8am-12pm"
                3 -> "12pm-4pm"
                4 -> "4pm-8pm"
                5 -> "8pm-12am"
                else -> ""
            }
        }
    }

    /**
     * Formats bar values as whole numbers with grouping separators, using the default locale. For
     * example, 1234.0 becomes "1,234" in an English locale.
     */
    private class ThousandsValueFormatter: ValueFormatter {
        private val format = DecimalFormat("###,###,##0")

        override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
            return format.format(value.toDouble())
        }
    }
}
