/*
 * Times labour contractions inside numbered sessions, storing each contraction through the
 * contraction DAO and the active session id in app settings. The start button opens a confirmation
 * dialog when no session exists; confirming runs startNewSession, which creates a session and its
 * first contraction. Otherwise the start button opens a new contraction in the current session.
 * The stop button ends the open contraction and switches to a rest phase, and the complete button
 * closes the session. On view creation, restoreState rebuilds sessionId, currentContraction and
 * the status phase from storage, and refreshControls then derives button visibility from those two
 * fields. Each phase change recreates the Timer, whose ticks rewrite the status text through a
 * Handler.
 */
package com.midabex.pregnancy.ui.tools.contractions

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds.ViewIds
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.EventType
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.events.EventBus
import com.midabex.pregnancy.services.notification.NotificationPoster
import java.util.Timer
import java.util.TimerTask
import org.joda.time.LocalDateTime

class ContractionsFragment : Fragment() {

    /**
     * Zero means no active session. A non-zero value either comes from incrementSessionId or is
     * read back from preferences by restoreState.
     */
    private var sessionId = 0
    private lateinit var notificationSender: NotificationPoster
    /**
     * The contraction in progress, saved with a fromDate and no toDate. It is null while resting
     * or when no session is active, and refreshControls shows the start button or the stop button
     * from it.
     */
    private var currentContraction: Contraction? = null

    private var timer: Timer? = null
    /**
     * Set by completeSession so that ticks already posted to the handler do nothing.
     * incrementSessionId clears it again when a new session starts.
     */
    private var finished = false

    private val analytics = AnalyticsTracker.instance
    private val preferences = AppSettings.instance
    private val contractionDao = DatabaseManager.instance.contractionDao

    private enum class ContractionPhase {
        NONE, COMPLETE_SESSION, CONTRACTION, REST
    }

    // region View models logic

    private fun showPhase(phase: ContractionPhase, time: LocalDateTime? = null) {
        // Stops the previous phase's ticker and creates the fresh Timer that startElapsedTimer
        // schedules on. Without this step, an old ticker would keep writing its own label over the
        // new phase.
        cancelTimer()

        requireView().findViewById<TextView>(ViewIds.contractionStatus).visibility = View.VISIBLE
        // When the fragment is detached, the method returns here with the status visible but
        // unstyled.
        val ctx = context ?: return

        when (phase) {
            ContractionPhase.NONE -> {
                requireView().findViewById<TextView>(ViewIds.contractionStatus).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.contractionStatus).text = ""
            }
            // The completed phase shows static text only, since cancelTimer has already stopped
            // any ticker.
            ContractionPhase.COMPLETE_SESSION -> {
                requireView().findViewById<TextView>(ViewIds.contractionStatus).gravity = Gravity.NO_GRAVITY
                requireView().findViewById<TextView>(ViewIds.contractionStatus).setTextColor(ContextCompat.getColor(ctx, R.color.secondary_text))
                requireView().findViewById<TextView>(ViewIds.contractionStatus).setText(R.string.tools_contraction_session_complete)
            }
            ContractionPhase.CONTRACTION -> {
                requireView().findViewById<TextView>(ViewIds.contractionStatus).gravity = Gravity.CENTER_HORIZONTAL
                requireView().findViewById<TextView>(ViewIds.contractionStatus).setTextColor(ContextCompat.getColor(ctx, R.color.contraction_chart_contraction))
                val text = getString(R.string.tools_contraction)
                // time must be non-null here because the ticker dereferences it with !!. Callers
                // pass either a contraction start or the moment the rest began.
                startElapsedTimer(time, text)
            }
            ContractionPhase.REST -> {
                requireView().findViewById<TextView>(ViewIds.contractionStatus).gravity = Gravity.CENTER_HORIZONTAL
                requireView().findViewById<TextView>(ViewIds.contractionStatus).setTextColor(ContextCompat.getColor(ctx, R.color.contraction_chart_rest))
                val text = getString(R.string.tools_contraction_rest)
                startElapsedTimer(time, text)
            }
        }
    }

    private fun startElapsedTimer(time: LocalDateTime?, label: String) {
        // A Handler built without a Looper binds to the calling thread, here the UI thread.
        // TimerTask.run executes on the Timer's own thread, so the text updates are posted back
        // through this handler.
        val handler = Handler()
        val everySecondTask: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    if (finished) {
                        return@post
                    }

                    // Elapsed time is measured against the current clock on every tick rather than
                    // accumulated, so a late tick still shows the correct value.
                    val millisElapsed = ContractionTimeHelper.INSTANCE.getMillisBetween(time!!, LocalDateTime())
                    val secondsElapsed = (millisElapsed / 1000).toInt()
                    // Example: 125,400 ms gives 125 s, which is minute 2 and second 5, displayed
                    // as "label 2:05" because %02d pads the seconds.
                    val minute = secondsElapsed / 60
                    val second = secondsElapsed % 60

                    // The fragment view may already be gone when the timer fires
                    val view = this@ContractionsFragment.view?.findViewById<TextView>(ViewIds.contractionStatus) ?: return@post
                    view.text = String.format("%s %d:%02d", label, minute, second)
                }
            }
        }

        // The first run has no delay and later runs come every 200 ms, so the shown second changes
        // within a fifth of a second of the real boundary. timer is non-null only because
        // showPhase called cancelTimer just before.
        timer!!.schedule(everySecondTask, 0, 200)
    }

    /**
     * Used by restoreState to reject a stored contraction whose start lies after the current clock
     * time.
     */
    private fun isInFuture(time: LocalDateTime): Boolean {
        return time.isAfter(LocalDateTime())
    }

    private fun refreshControls() {
        // Show the controls only once the pregnancy date is set
        if (preferences.lastMenstruationDate == null) {
            requireView().findViewById<LinearLayout>(ViewIds.dataView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.noDataView).visibility = View.VISIBLE
            val noDataText = getString(R.string.no_data_set_due_date)
            requireView().findViewById<TextView>(ViewIds.noDataText).text = noDataText
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.dataView).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.noDataView).visibility = View.GONE

            // With no session, the complete button is made INVISIBLE, which keeps its layout
            // space, and the status line is cleared.
            if (sessionId == 0) {
                requireView().findViewById<AppCompatButton>(ViewIds.completeButton).visibility = View.INVISIBLE
                showPhase(ContractionPhase.NONE)
            } else {
                requireView().findViewById<AppCompatButton>(ViewIds.completeButton).visibility = View.VISIBLE
            }

            if (currentContraction == null) {
                requireView().findViewById<AppCompatButton>(ViewIds.contractionStartButton).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(ViewIds.contractionStopButton).visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatButton>(ViewIds.contractionStartButton).visibility = View.GONE
                requireView().findViewById<AppCompatButton>(ViewIds.contractionStopButton).visibility = View.VISIBLE
            }
        }
    }

    // endregion

    // region Events handling

    private fun cancelTimer() {
        // A cancelled java.util.Timer cannot accept new tasks, so purge drops the queued ones and
        // a new Timer replaces it.
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
        timer = Timer()
    }

    private fun incrementSessionId() {
        // findLatestSessionId returns null when nothing is stored, which gives id 1. If the latest
        // stored id is 4, the new id is 5. The id is persisted so that restoreState can resume the
        // session.
        val id = contractionDao.findLatestSessionId()
        sessionId = if (id == null) {
            1
        } else {
            id + 1
        }
        preferences.currentContractionsSessionId = sessionId
        finished = false
    }

    private fun handleStartPressed() {
        if (sessionId != 0) {
            beginContraction()
            requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).loadContractions(sessionId)
            // currentContraction is non-null here because beginContraction either created it or
            // returned early while one already existed.
            showPhase(ContractionPhase.CONTRACTION, currentContraction!!.fromDate)
            refreshControls()
        } else {
            showNewSessionDialog()
        }
    }

    private fun showNewSessionDialog() {

        context?.let {

            val dialog = AlertDialog.Builder(it)
                    .setTitle(R.string.tools_new_session)
                    .setPositiveButton(R.string.app_start) { _, _ -> startNewSession() }
                    .setNegativeButton(R.string.app_cancel, null)
                    .create()
            dialog.show()
        }
    }

    private fun startNewSession() {
        analytics.logEvent(ContractionTimeHelper.INSTANCE.getSessionsKey(), AnalyticsAction.START)

        // incrementSessionId must run before beginContraction so the first contraction is saved
        // under the new session id.
        incrementSessionId()
        beginContraction()

        requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).loadContractions(sessionId)
        requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).startUpdates()
        showPhase(ContractionPhase.CONTRACTION, currentContraction!!.fromDate)
        refreshControls()

        notificationSender.show(EventType.CONTRACTIONS, false)
    }

    private fun beginContraction() {
        // A repeated start keeps the running contraction, so no second row is saved and no second
        // analytics event is logged.
        if (currentContraction != null) return
        analytics.logEvent(ContractionTimeHelper.INSTANCE.getContractionsKey(), AnalyticsAction.START)

        currentContraction = Contraction()
        currentContraction!!.fromDate = LocalDateTime()
        currentContraction!!.sessionId = sessionId

        // The row is saved at the start with no toDate, so restoreState can later recognise an
        // unfinished contraction.
        contractionDao.save(currentContraction!!)
        EventBus.dispatch(ContractionTimeHelper.INSTANCE.getContractionUpdatedAction())
    }

    private fun endContraction() {
        // Does nothing when no contraction is open.
        if (currentContraction == null) return
        analytics.logEvent(ContractionTimeHelper.INSTANCE.getContractionsKey(), AnalyticsAction.STOP)

        currentContraction!!.toDate = LocalDateTime()
        contractionDao.save(currentContraction!!)
        // Clearing the field after the final save makes refreshControls show the start button
        // again.
        currentContraction = null

        EventBus.dispatch(ContractionTimeHelper.INSTANCE.getContractionUpdatedAction())
    }

    private fun startRest() {
        endContraction()

        // The rest counter starts from the current time, taken just after endContraction set
        // toDate.
        showPhase(ContractionPhase.REST, LocalDateTime())
        requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).loadContractions(sessionId)
        refreshControls()
    }

    private fun showCompleteDialog() {
        context?.let {

            val dialog = AlertDialog.Builder(it)
                    .setTitle(R.string.tools_complete_session)
                    .setPositiveButton(R.string.app_complete) { _, _ -> completeSession() }
                    .setNegativeButton(R.string.app_cancel, null)
                    .create()
            dialog.show()
        }
    }

    private fun completeSession() {
        analytics.logEvent(ContractionTimeHelper.INSTANCE.getSessionsKey(), AnalyticsAction.COMPLETE)

        // Closes any running contraction so it gets a toDate before the session id is cleared.
        if (currentContraction != null) {
            endContraction()
        }

        // The id is cleared both in memory and in preferences, so restoreState will not resume
        // this session.
        sessionId = 0
        preferences.currentContractionsSessionId = 0

        requireView().findViewById<AppCompatButton>(ViewIds.contractionStartButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(ViewIds.contractionStopButton).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(ViewIds.completeButton).visibility = View.INVISIBLE
        requireView().findViewById<FrameLayout>(ViewIds.contractionButtonContainer).setBackgroundColor(Color.TRANSPARENT)

        requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).stopUpdates()

        showPhase(ContractionPhase.COMPLETE_SESSION)

        // Set after showPhase has cancelled the Timer, so any tick already posted to the handler
        // sees the flag and exits.
        finished = true

        notificationSender.cancel(EventType.CONTRACTIONS)
    }

    /**
     * Deletes every stored contraction of the current session, then clears the id in memory and in
     * preferences.
     */
    private fun resetSession() {
        preferences.currentContractionsSessionId = 0
        contractionDao.deleteBySession(sessionId)
        sessionId = 0

        notificationSender.cancel(EventType.CONTRACTIONS)
    }

    private fun restoreState() {
        // A zero id means no session was left open, so nothing is restored.
        if (preferences.currentContractionsSessionId != 0) {
            sessionId = preferences.currentContractionsSessionId


            // The single returned row is treated as the session's latest contraction. A start time
            // in the future resets the session. A null toDate means the contraction is still
            // running, so the counter resumes from fromDate. Otherwise the rest counter resumes
            // from toDate.
            val items = contractionDao.findBySessionWithLimit(sessionId, "1")
            if (items.isNotEmpty()) {
                val item = items[0]

                if (isInFuture(item.fromDate!!)) {
                    resetSession()
                } else if (item.toDate == null) {
                    currentContraction = item
                    showPhase(ContractionPhase.CONTRACTION, currentContraction!!.fromDate)
                } else {
                    showPhase(ContractionPhase.REST, item.toDate)
                }
            }

            requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).loadContractions(sessionId)
            requireView().findViewById<ContractionsRealtimeChartView>(ViewIds.contractionChart).startUpdates()
        }
    }

    // endregion

    // region Android callbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.contractions_core_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Created before restoreState runs, because resetSession needs it to cancel the
        // notification.
        notificationSender = NotificationPoster(context!!)

        requireView().findViewById<AppCompatButton>(ViewIds.contractionStartButton).setOnClickListener { handleStartPressed() }
        requireView().findViewById<AppCompatButton>(ViewIds.contractionStopButton).setOnClickListener { startRest() }
        requireView().findViewById<AppCompatButton>(ViewIds.completeButton).setOnClickListener { showCompleteDialog() }

        // restoreState must come first so that refreshControls sees the restored sessionId and
        // currentContraction.
        restoreState()
        refreshControls()
    }

    override fun onDestroyView() {
        // Stops further ticks once the view is gone. Ticks already posted still check for a
        // missing view before writing.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    // endregion
}
