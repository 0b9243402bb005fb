/*
 * Runs the live kick-counting session: a tap adds one kick to the session row, a pie chart fills
 * toward ten kicks, and dialogs start, complete or reset the session. Whether a session is running
 * is held in the shared AppSettings flag isKickSessionInProgress, and currentKick mirrors the
 * latest stored kick row only while that flag is set. Changes are written through kickDao and then
 * redrawn with updateView, except completion, which dispatches the kicks-updated event that this
 * fragment also listens for. Starting a session posts a KICKS notification, and completing or
 * resetting cancels it.
 */
package com.midabex.pregnancy.ui.tools.kicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.db.model.EventType
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.events.EventListener
import com.midabex.pregnancy.services.events.EventNames
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import kotlinx.android.synthetic.main.kick_counter_core_fragment.*
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class TelbeDexFragment : Fragment(), EventListener {

    /**
     * Created in onCreateView, so it cannot be used before the view is being built.
     */
    private lateinit var notificationSender: NotificationPoster
    private val analytics = AnalyticsTracker.getInstance()
    private val profile = AppSettings.getInstance()
    private val kickRepository = DatabaseManager.getInstance().kickDao
    /**
     * Null means no session is running or its row was not found. It becomes non-null only through
     * loadCurrentKick or startNewSession.
     */
    private var currentKick: Kick? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        notificationSender = NotificationPoster(context!!)
        // Added here and removed in onDestroyView, so each view lifetime holds one registration.
        EventBus.addListener(this, EventNames.kicksUpdatedEvent)
        return inflater.inflate(R.layout.kick_counter_core_fragment, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        kickButton.setOnClickListener { incrementKick() }
        completeButton
            .setOnClickListener { showCompleteDialog() }
        resetButton
            .setOnClickListener { showResetDialog() }
        setupPieChart()
        // Session state must be loaded before drawing, because updateView branches on currentKick.
        loadCurrentKick()
        updateView()
    }

    override fun onEvent(event: String) {
        // The isAdded check protects the view access and getString calls in updateView when the
        // event comes after the fragment is detached.
        if (isAdded && EventNames.kicksUpdatedEvent == event) {
            loadCurrentKick()
            updateView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.removeListener(this, EventNames.kicksUpdatedEvent)
    }

    private fun loadCurrentKick() {
        currentKick = null
        if (profile.isKickSessionInProgress) {
            // If the flag is set but no row is found, currentKick stays null and the screen shows
            // the idle state.
            val kick = kickRepository.findLatest()
            if (kick != null) this.currentKick = kick
        }
    }

    private fun updateView() {
        if (profile.lastMenstruationDate == null) {
            dataView.visibility = View.GONE
            noDataView.visibility = View.VISIBLE
            noDataText.text = getString(R.string.no_data_set_due_date)
        } else {
            dataView.visibility = View.VISIBLE
            noDataView.visibility = View.GONE

            // With no session, the chart is empty and the values show dashes. The buttons are
            // INVISIBLE rather than GONE, so they keep their space in the layout.
            if (currentKick == null) {
                updatePieChart(0)
                showKickValues(currentKick)
                buttonsGroup.visibility = View.INVISIBLE
            } else {
                updatePieChart(currentKick!!.kickAmount)
                showKickValues(currentKick)
                buttonsGroup.visibility = View.VISIBLE
            }
            kickStatus.text = getStatusText()
        }
    }

    private fun getStatusText(): String {
        val statusTemplate: String
        // There are four outcomes. Idle with no kicks today gives the plain prompt. Idle with
        // kicks today fills the template with their sum and total minutes. A running session under
        // ten kicks gives the plain in-progress text. At ten or more kicks, the template is filled
        // with the count, for example 12.
        if (currentKick == null) {
            val allKicks = kickRepository.findByDate(LocalDate())

            if (allKicks.isEmpty()) {
                statusTemplate = getString(R.string.tools_kicks_status_click_on_food)
            } else {
                statusTemplate = getString(R.string.tools_kicks_status_good_job)

                val allKicksCount = KickStatistics.sumKicks(allKicks)
                val allKicksDuration = KickStatistics.calculateTotalDuration(allKicks)

                return String.format(
                    statusTemplate,
                    allKicksCount,
                    allKicksDuration.toStandardMinutes().minutes
                )
            }
        } else {
            // Ten is the same mark at which updatePieChart shows a full ring.
            if (currentKick!!.kickAmount < 10) {
                statusTemplate = getString(R.string.tools_kicks_status_kicks_in_progress)
            } else {
                statusTemplate = getString(R.string.tools_kicks_status_ready_complete)

                return String.format(statusTemplate, currentKick!!.kickAmount)
            }
        }
        return statusTemplate
    }

    private fun showKickValues(kick: Kick?) {
        val ctx = context ?: return

        if (kick == null) {
            kicksValue.text = "-"
            firstKickValue.text = "-"
            lastKickValue.text = "-"
        } else {
            kicksValue.text = kick.kickAmount.toString()
            firstKickValue.text =
                PregnancyHelper.formatTime(ctx, kick.fromDate!!)
            lastKickValue.text =
                PregnancyHelper.formatTime(ctx, kick.toDate!!)
        }
    }

    private fun incrementKick() {
        // Without a running session, a tap is not counted. It asks to start a session instead, and
        // the new session begins at one kick.
        if (currentKick != null) {
            analytics.logEvent(
                KickStatistics.key,
                AnalyticsAction.EDIT,
                "plus_1"
            )
            // Each tap adds one and moves toDate to now, so lastKickValue shows the newest kick's
            // time. The row is saved right away.
            currentKick!!.kickAmount++
            currentKick!!.toDate = LocalDateTime()
            kickRepository.save(currentKick!!)
            updateView()
        } else showNewSessionDialog()
    }

    private fun showNewSessionDialog() {
        val ctx = context ?: return

        AlertDialog.Builder(ctx)
            .setTitle(R.string.tools_new_session)
            .setPositiveButton(R.string.app_start) { _, _ ->
                startSession()
            }
            .setNegativeButton(getString(R.string.app_cancel), null)
            .create()
            .show()
    }

    private fun startSession() {
        analytics.logEvent(
            KickStatistics.key,
            AnalyticsAction.START
        )
        startNewSession()
        updateView()

        notificationSender.show(EventType.KICKS, false)
    }

    private fun showResetDialog() {
        val ctx = context ?: return

        AlertDialog.Builder(ctx)
            .setTitle(R.string.tools_kicks_reset_session)
            .setPositiveButton(R.string.app_reset) { dialog, which ->
                resetSession()
            }
            .setNegativeButton(R.string.app_cancel, null)
            .create()
            .show()
    }

    private fun resetSession() {
        // Nothing to delete when no session is loaded. In that case the flag is left unchanged.
        if (currentKick == null) return

        analytics.logEvent(
            KickStatistics.key,
            AnalyticsAction.RESET
        )
        profile.isKickSessionInProgress = false
        // Reset removes the session row entirely, so it never reaches the history. Completion
        // keeps the row.
        kickRepository.delete(currentKick!!)
        currentKick = null
        updateView()

        notificationSender.cancel(EventType.KICKS)
    }

    private fun showCompleteDialog() {
        val ctx = context ?: return

        AlertDialog.Builder(ctx)
            .setTitle(R.string.tools_complete_session)
            .setPositiveButton(R.string.app_complete) { _, _ ->
                completeSession()
            }
            .setNegativeButton(R.string.app_cancel, null)
            .create()
            .show()
    }

    private fun completeSession() {
        analytics.logEvent(
            KickStatistics.key,
            AnalyticsAction.COMPLETE
        )
        // The row stays saved. Clearing the flag is what makes it a past session that the history
        // list shows.
        profile.isKickSessionInProgress = false
        currentKick = null
        // There is no direct updateView here. The redraw comes through onEvent, which reloads
        // currentKick as null because the flag is now cleared.
        EventBus.dispatch(EventNames.kicksUpdatedEvent)

        notificationSender.cancel(EventType.KICKS)
    }

    private fun startNewSession() {
        profile.isKickSessionInProgress = true

        val time = LocalDateTime()
        // The tap that opened the dialog counts as the first kick, so the session starts at one
        // with fromDate and toDate both set to now.
        val kick = Kick(time, time, 1)
        currentKick = kick

        kickRepository.save(kick)
    }

    private fun setupPieChart() {
        val chart = pieChart
        chart.setDescription("")
        // MPAndroidChart takes this as a percentage of the radius, so 90 leaves a thin ring around
        // the center text.
        chart.holeRadius = 90f
        chart.setCenterTextSize(18f)
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false

        val legend = chart.legend
        legend.isEnabled = false
    }

    private fun updatePieChart(count: Int) {
        // The chart is full at 10 kicks
        val countInChart =
            if (count > 10) 10
            else count
        // With 7 kicks the slices are 7 and 3. With 14 kicks the count is capped to give 10 and 0,
        // so the ring is full.
        val countOutChart = 10 - countInChart

        val kicks = ArrayList<Entry>()
        kicks.add(Entry(countInChart.toFloat(), 0))
        kicks.add(Entry(countOutChart.toFloat(), 1))

        val dataSet = PieDataSet(kicks, " ")

        // When detached, this returns before touching the chart, so the previous data stays on
        // screen.
        val ctx = context ?: return
        dataSet.setColors(
            ContextCompat.getColor(ctx, R.color.primary),
            ContextCompat.getColor(ctx, R.color.week_info_second_color)
        )
        dataSet.setDrawValues(false)

        val labels: MutableList<String> = ArrayList()
        // Empty labels, one per slice, because the legend and slice values are turned off.
        labels.add(0, "")
        labels.add(1, "")

        val data = PieData(labels, dataSet)

        val chart = pieChart
        chart.data = data
        // notifyDataSetChanged followed by invalidate makes the chart recompute from the new data
        // and then redraw.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }
}
