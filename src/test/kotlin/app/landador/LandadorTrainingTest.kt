/*
 * Runs level 1, day 1 of the training end to end on Robolectric's main looper. The test advances
 * the looper clock in steps, records each phase title the first time it appears, and checks that a
 * pause freezes the screen. Afterwards it checks the stored training row, the seconds added to
 * statistics, the next day in UserPreferences and the statuses and unlocks from the levels view
 * model.
 */
package app.landador

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import app.ComposeTestSupport.click
import app.ComposeTestSupport.texts
import app.UserPreferences
import app.landador.levels.LandadorLevelsViewModel
import app.landador.levels.LandadorLevelsViewModel.LevelStatus
import app.navigation.DrawerNavigationState
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The training screen with the program's navigation state; its ticks run on the looper's clock, which the test advances. */
@RunWith(RobolectricTestRunner::class)
class LandadorTrainingTest {
    private lateinit var root: ViewRootForTest
    private lateinit var navigation: DrawerNavigationState

    @Before
    fun setUp() {
        // delay() then runs on the main looper, whose clock the test advances
        System.setProperty("kotlinx.coroutines.main.delay", "true")
        freshProcess()
        composeLandadorRoutes("landador_training", "Get ready").let { root = it.first; navigation = it.second }
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs every task due in that
     * span, which is what drives the screen's delays.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun levelOneDayOneRunsItsPhasesStopsWhilePausedAndStoresTheDayAndItsSeconds() {
        val seen = mutableListOf("Get ready")
        val phases = listOf("Get ready", "Classic", "Squeeze", "Relax", "Rest", "Pulses", "Finished")
        // a pause stops the clock until Resume
        advance(3500)
        // After 3500 ms the test expects the Classic phase to be showing; the 50 ms advance lets
        // the pause recompose before the snapshot is taken.
        click(root, "Pause")
        advance(50)
        val paused = texts(root)
        assertTrue(paused.toString(), "Resume" in paused && "Classic" in paused)
        advance(10_000)
        assertEquals(paused, texts(root))
        click(root, "Resume")
        // This allows at most 800 steps of 250 ms, which is 200 s of clock time. Once Finished is
        // seen, the remaining iterations do nothing. A phase is added only on its first
        // appearance, so the list keeps first-seen order.
        repeat(800) {
            if ("Finished" !in seen) {
                advance(250)
                texts(root).filter { it in phases && it !in seen }.forEach { seen += it }
            }
        }
        assertEquals(phases, seen)
        val done = DatabaseHolder.INSTANCE.landadorTrainingDao().findAll().single() as LandadorTraining
        assertEquals(1 to 1, done.level to done.day)
        // (3 + 3) * 10 classic seconds and 10 + 10 + 10 pulse seconds
        assertEquals(90L, DatabaseHolder.INSTANCE.landadorStatisticsDao().totalSeconds())
        // Finishing day 1 moves the stored day to 2 while the level stays 1.
        assertEquals(2, UserPreferences.getInstance().landadorDay)
        assertEquals(1, UserPreferences.getInstance().landadorLevel)
        // the days of level 1: day 1 done, day 2 the next one, day 3 still locked
        val days = LandadorLevelsViewModel(1).state.items
        assertEquals(listOf(LevelStatus.COMPLETE, LevelStatus.NOT_STARTED, LevelStatus.NOT_STARTED), days.take(3).map { it.status })
        assertEquals(listOf(true, true, false), days.take(3).map { it.isUnlocked })
        // With null the view model lists levels rather than days, and level 1 counts as in
        // progress after one finished day.
        assertEquals(LevelStatus.IN_PROGRESS, LandadorLevelsViewModel(null).state.items.first().status)
    }
}
