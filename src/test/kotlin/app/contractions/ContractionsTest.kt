package app.contractions

import androidx.activity.ComponentActivity
import app.ActivityContextHolder
import app.UserPreferences
import app.contractions.ContractionTimer.ContractionDialog
import app.contractions.ContractionTimer.TimerPhase
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contraction timer and its history, through the program's DAOs and preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // while MyApplication is out of the build
class ContractionsTest {
    private val dao get() = DatabaseHolder.INSTANCE.contractionDao()

    @Before
    fun setUp() {
        freshProcess()
        ActivityContextHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun startStopAndNextContractionMakeOneSessionWithDurationAndInterval() {
        val timer = ContractionTimer()
        assertFalse(timer.state().isActive())
        ContractionDialog.START_DIALOG.action().invoke(timer)
        assertEquals(TimerPhase.CONTRACTION, timer.state().phase())
        assertTrue(timer.pendingTick()!! in 1..1000)
        Thread.sleep(1100)
        timer.toggle()
        assertEquals(TimerPhase.REST, timer.state().phase())
        assertTrue(timer.state().label(), timer.state().label().matches(Regex("Rest 0:0\\d")))
        Thread.sleep(1100)
        timer.toggle()
        timer.toggle()

        val stored = dao.findAll().map { it as Contraction }
        assertEquals(2, stored.size)
        assertEquals(setOf(1), stored.map { it.sessionId }.toSet())
        assertEquals(2, timer.state().items().size)

        ContractionDialog.COMPLETE_DIALOG.action().invoke(timer)
        val session = ContractionsViewModel().uiState.groups.single()
        assertEquals(1, session.sessionId)
        // newest first: the older contraction carries the interval up to the newer one's start
        val (newer, older) = session.rows
        assertTrue(newer.contraction, newer.contraction.matches(Regex("\\ds")))
        assertTrue(older.contraction, older.contraction.matches(Regex("[12]s")))
        assertTrue(older.rest, older.rest.matches(Regex("[12]s")))
        assertEquals("", newer.rest)
    }

    @Test
    fun historyExpandsASessionAndDeletingRemovesIt() {
        save(LocalDateTime(2026, 1, 10, 9, 0, 0), 1)
        save(LocalDateTime(2026, 1, 11, 9, 0, 0), 2)
        val model = ContractionsViewModel()
        // the latest session first, open at the start
        assertEquals(listOf(2, 1), model.uiState.groups.map { it.sessionId })
        assertEquals(0, model.uiState.selectedIndex)
        model.selectSession(1)
        assertEquals(1, model.uiState.selectedIndex)
        model.selectSession(1)
        assertNull(model.uiState.selectedIndex)

        model.deleteSession(2)
        assertEquals(listOf(1), model.uiState.groups.map { it.sessionId })
        assertEquals(listOf(1), dao.findAll().map { (it as Contraction).sessionId })
    }

    @Test
    fun completingNeedsItsConfirmationAndEndsTheOpenContraction() {
        val timer = ContractionTimer()
        ContractionDialog.START_DIALOG.action().invoke(timer)
        assertEquals("Complete session", ActivityContextHolder.activity!!.getString(ContractionDialog.COMPLETE_DIALOG.message()))
        // the running session stays out of the history until it is completed
        assertTrue(ContractionsViewModel().uiState.groups.isEmpty())

        ContractionDialog.COMPLETE_DIALOG.action().invoke(timer)
        assertFalse(timer.state().isActive())
        assertEquals(TimerPhase.COMPLETE_SESSION, timer.state().phase())
        assertEquals(null, timer.pendingTick())
        assertEquals(0, UserPreferences.getInstance().currentContractionsSessionId)
        assertTrue((dao.findAll().single() as Contraction).toDate != null)
        assertEquals(1, ContractionsViewModel().uiState.groups.size)
    }

    @Test
    fun aNewTimerResumesTheOpenSessionAndDiscardsOneStartedInTheFuture() {
        ContractionDialog.START_DIALOG.action().invoke(ContractionTimer())
        val resumed = ContractionTimer().state()
        assertTrue(resumed.isActive())
        assertEquals(TimerPhase.CONTRACTION, resumed.phase())

        save(java.time.LocalDateTime.now().plusHours(1).toKotlinLocalDateTime(), 1)
        val discarded = ContractionTimer().state()
        assertFalse(discarded.isActive())
        assertTrue(dao.findAll().isEmpty())
    }

    @Test
    fun durationsListTheirNonZeroPartsLargestFirst() {
        val from = LocalDateTime(2026, 1, 10, 9, 0, 0)
        assertEquals("45s", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 10, 9, 0, 45)))
        assertEquals("1d 5m", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 11, 9, 5, 0)))
        assertEquals("2h 3m 4s", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 10, 11, 3, 4)))
    }

    private fun save(from: LocalDateTime, session: Int) {
        dao.save(Contraction(from, from.toJavaLocalDateTime().plusMinutes(1).toKotlinLocalDateTime(), session, null))
    }
}
