package app.contractions

import androidx.compose.runtime.mutableStateOf
import app.ActivityContextHolder
import app.AppContext
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.date.units.nowDateTime
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.EventType
import com.midabex.pregnancy.services.notification.NotificationPoster
import database.DatabaseHolder
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/**
 * The contraction timer of the core tab: a session of contractions and the rests between them,
 * stored through ContractionDao, with the open session's id kept in UserPreferences so the timer
 * resumes it when the screen comes back.
 */
class ContractionTimer {

    enum class TimerPhase {
        NONE, COMPLETE_SESSION, CONTRACTION, REST
    }

    /** The confirmations the screen asks for: its message, its primary button, and what that button does. */
    enum class ContractionDialog(private val message: Int, private val primary: Int, private val action: (ContractionTimer) -> Unit) {
        START_DIALOG(R.string.contractions_new_session, R.string.contractions_start, { it.startNewSession() }),
        COMPLETE_DIALOG(R.string.contractions_complete_session, R.string.contractions_complete, { it.completeSession() });

        fun message(): Int = message

        fun primary(): Int = primary

        fun action(): (ContractionTimer) -> Unit = action
    }

    /**
     * What the screen shows. A new instance on every change and tick, so the screen's effect keyed
     * on it restarts.
     */
    class ContractionTimerState(
        private val active: Boolean,
        private val phase: TimerPhase,
        private val label: String,
        private val items: List<Contraction>,
        private val now: LocalDateTime,
    ) {
        fun isActive(): Boolean = active

        fun phase(): TimerPhase = phase

        fun label(): String = label

        /** The session's latest contractions, oldest first. */
        fun items(): List<Contraction> = items

        fun now(): LocalDateTime = now
    }

    private val contractionDao = DatabaseHolder.INSTANCE.contractionDao()
    private val preferences = UserPreferences.getInstance()
    private val analytics = AnalyticsTracker.getInstance()
    private val notifications = NotificationPoster(ActivityContextHolder.getActivityContext())

    private var sessionId = 0
    private var currentContraction: Contraction? = null
    private var phase = TimerPhase.NONE
    private var phaseStart: LocalDateTime? = null

    private val state = mutableStateOf(buildState())

    init {
        restoreState()
    }

    fun state(): ContractionTimerState = state.value

    /** With a session running: stops the open contraction and starts the rest, or starts the next contraction. */
    fun toggle() {
        if (sessionId == 0) return
        if (currentContraction == null) {
            beginContraction()
            showPhase(TimerPhase.CONTRACTION, currentContraction!!.fromDate)
        } else {
            // The contraction is closed first, and rest is timed from now.
            endContraction()
            showPhase(TimerPhase.REST, LocalDateTime.nowDateTime())
        }
    }

    /** Milliseconds until the shown time reaches its next second, or null while nothing is timed. */
    fun pendingTick(): Long? {
        val start = phaseStart ?: return null
        if (phase != TimerPhase.CONTRACTION && phase != TimerPhase.REST) return null
        return 1000L - millisBetween(start, LocalDateTime.nowDateTime()) % 1000L
    }

    fun tick() {
        state.value = buildState()
    }

    private fun startNewSession() {
        analytics.trackUserAction(SESSIONS_KEY, UserAction.START, "", null)
        // The new id must exist before beginContraction(), which stamps it onto the contraction.
        incrementSessionId()
        beginContraction()
        showPhase(TimerPhase.CONTRACTION, currentContraction!!.fromDate)
        notifications.show(EventType.CONTRACTIONS, false)
    }

    private fun completeSession() {
        analytics.trackUserAction(SESSIONS_KEY, UserAction.COMPLETE, "", null)
        if (currentContraction != null) {
            endContraction()
        }
        sessionId = 0
        preferences.setCurrentContractionsSessionId(0)
        showPhase(TimerPhase.COMPLETE_SESSION, null)
        notifications.cancel(EventType.CONTRACTIONS)
    }

    private fun incrementSessionId() {
        // The next id is one past the highest stored id: no rows gives 1, and latest 4 gives 5.
        val id = contractionDao.findLatestSessionId()
        sessionId = if (id == null) 1 else id + 1
        preferences.setCurrentContractionsSessionId(sessionId)
    }

    private fun beginContraction() {
        if (currentContraction != null) return
        analytics.trackUserAction(CONTRACTIONS_KEY, UserAction.START, "", null)
        // Saved while still open, with no toDate: restoreState() resumes the timer from that.
        currentContraction = contractionDao.save(Contraction(LocalDateTime.nowDateTime(), null, sessionId, null)) as Contraction
    }

    private fun endContraction() {
        val contraction = currentContraction ?: return
        analytics.trackUserAction(CONTRACTIONS_KEY, UserAction.STOP, "", null)
        contractionDao.save(contraction.copy(toDate = LocalDateTime.nowDateTime()))
        currentContraction = null
    }

    private fun resetSession() {
        preferences.setCurrentContractionsSessionId(0)
        // Rows are deleted before sessionId is zeroed, since the delete uses it.
        contractionDao.deleteBySessionId(sessionId)
        sessionId = 0
        notifications.cancel(EventType.CONTRACTIONS)
    }

    private fun restoreState() {
        if (preferences.getCurrentContractionsSessionId() == 0) return
        sessionId = preferences.getCurrentContractionsSessionId()
        val item = contractionDao.findBySessionId(sessionId, "1").firstOrNull() as Contraction?
        if (item != null) {
            val now = LocalDateTime.nowDateTime()
            // A start later than now cannot come from a live session: it is discarded instead of
            // showing a negative time.
            if (item.fromDate > now) {
                resetSession()
            } else if (item.toDate == null) {
                currentContraction = item
                showPhase(TimerPhase.CONTRACTION, item.fromDate)
            } else {
                showPhase(TimerPhase.REST, item.toDate)
            }
        }
        state.value = buildState()
    }

    private fun showPhase(phase: TimerPhase, time: LocalDateTime?) {
        this.phase = phase
        this.phaseStart = time
        state.value = buildState()
    }

    private fun buildState(): ContractionTimerState {
        val now = LocalDateTime.nowDateTime()
        val label = when (phase) {
            TimerPhase.NONE -> ""
            TimerPhase.COMPLETE_SESSION -> AppContext.INSTANCE.getFormattedString(R.string.contractions_session_complete)
            TimerPhase.CONTRACTION -> elapsedLabel(R.string.contractions_contraction, now)
            TimerPhase.REST -> elapsedLabel(R.string.contractions_rest, now)
        }
        val items = if (sessionId == 0) {
            emptyList()
        } else {
            // The latest rows, newest first from the DAO, drawn oldest first.
            contractionDao.findBySessionId(sessionId, CHART_ROWS.toString()).map { it as Contraction }.reversed()
        }
        return ContractionTimerState(sessionId != 0, phase, label, items, now)
    }

    /** Example: 125 seconds after the phase started gives "Contraction 2:05". */
    private fun elapsedLabel(text: Int, now: LocalDateTime): String {
        val seconds = millisBetween(phaseStart!!, now) / 1000
        return String.format("%s %d:%02d", AppContext.INSTANCE.getFormattedString(text), seconds / 60, seconds % 60)
    }

    companion object {
        /** Rows the chart shows, and the least number of bars it draws. */
        const val CHART_ROWS = 12

        private const val SESSIONS_KEY = "contractions_sessions"
        private const val CONTRACTIONS_KEY = "contractions"

        fun millisBetween(from: LocalDateTime, to: LocalDateTime): Long =
            java.time.Duration.between(from.toJavaLocalDateTime(), to.toJavaLocalDateTime()).toMillis()
    }
}
