/*
 * Exercises KickHistoryViewModel directly with a last menstruation date 45 days back, so records
 * saved now land in the week computed in setUp. One test saves a kick, edits it through findKick
 * and copy, and checks that the view model and the database both hold only the edited amount. The
 * other checks that the default new entry spans fifteen minutes and files under that same week.
 */
package app.telbedex

import app.ActivityContextHolder
import app.UserPreferences
import app.date.units.PregnancyHelper
import app.date.units.nowDateTime
import app.date.units.today
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.toJavaLocalDateTime
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KickHistoryTest {
    private var week = 0

    @Before
    fun setUp() {
        freshProcess()
        ActivityContextHolder.activity = RuntimeEnvironment.getApplication()
        UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(45, DateTimeUnit.DAY))
        week = PregnancyHelper.getCurrentWeek(UserPreferences.getInstance())
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    /**
     * recordsByWeek maps a week to a list of rows; this keeps only each row's amount text, so
     * whole maps can be compared directly.
     */
    private fun amounts(state: KickHistoryViewModel.UiState) =
        state.recordsByWeek.mapValues { (_, rows) -> (rows as List<*>).map { (it as KickHistoryViewModel.KickTableRow).amount } }

    @Test
    fun editingAnEntryReplacesIt() {
        val now = LocalDateTime.nowDateTime()
        val history = KickHistoryViewModel()
        history.saveKick(Kick(now, now, 3))
        val id = (history.uiState.recordsByWeek[week] as List<*>).filterIsInstance<KickHistoryViewModel.KickTableRow>().single().id

        // The copy keeps the kick's id, and saving it replaces that row instead of adding another,
        // which the single-element lists below prove.
        history.saveKick(history.findKick(id)!!.copy(kickAmount = 12))

        assertEquals(mapOf(week to listOf("12")), amounts(history.uiState))
        assertEquals(listOf(12), DatabaseHolder.INSTANCE.kickDao().findAll().map { (it as Kick).kickAmount })
    }

    @Test
    fun theAddEntryStartsFifteenMinutesBeforeNowInThisWeek() {
        val history = KickHistoryViewModel()
        val kick = history.createDefaultKick()
        assertEquals(15L, Duration.between(kick.fromDate.toJavaLocalDateTime(), kick.toDate.toJavaLocalDateTime()).toMinutes())
        history.saveKick(kick)
        assertEquals(setOf(week), history.uiState.recordsByWeek.keys)
    }

}
