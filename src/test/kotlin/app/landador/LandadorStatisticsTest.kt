package app.landador

import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.date.units.today
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The `landador` route's statistics tab with the program's navigation state. */
@RunWith(RobolectricTestRunner::class)
class LandadorStatisticsTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun statisticsShowTheStoredMinutesAndTrainingDays() {
        freshProcess()
        DatabaseHolder.INSTANCE.landadorTrainingDao().save(LandadorTraining(1, 1, LocalDate.today(), null))
        DatabaseHolder.INSTANCE.landadorStatisticsDao().addSecondsOnDate(LocalDate.today(), 90)
        val root = composeStatistics()
        assertEquals(listOf("Lifetime", "1m 30s", "Training days", "1"), texts(root).let { t -> t.subList(t.indexOf("Lifetime"), t.indexOf("Lifetime") + 4) })
    }
}

/** With nothing stored the duration card shows its no-data message (its own class: a JVM per class). */
@RunWith(RobolectricTestRunner::class)
class LandadorStatisticsEmptyTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun noTrainingShowsNoDataAndZeroTime() {
        freshProcess()
        val root = composeStatistics()
        assertEquals(listOf("0s", "No data"), listOf(texts(root)[texts(root).indexOf("Lifetime") + 1], texts(root).first { it == "No data" }))
    }
}

/** The `landador` route's screen in a NavHost with the program's navigation state, switched to its statistics tab. */
private fun composeStatistics(): ViewRootForTest {
    val root = hostRoutes("landador") { state ->
        composable("landador") { LandadorScreen(state) }
    }.root
    waitFor("the Kegel home") { "Level 1, day 1" in texts(root) }
    click(root, "Statistics")
    waitFor("the statistics") { "Lifetime" in texts(root) }
    return root
}
