/*
 * Stores level 1 day 1 as trained and sets the next day to 2, then opens the levels route. It
 * checks that level 1 is in progress, day 1 complete and day 2 not started. Choosing day 3 and
 * confirming the change dialog must store level 1 day 3 and return to the landador route.
 */
package app.landador

import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The levels and days screens with the program's navigation state, after level 1 day 1 was trained. */
@RunWith(RobolectricTestRunner::class)
class LandadorLevelsScreenTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun levelOneShowsDayOneDoneAndChoosingDayThreeAfterConfirmationMakesItTheNextTraining() {
        freshProcess()
        DatabaseHolder.INSTANCE.landadorTrainingDao().save(LandadorTraining(1, 1))
        // The stored day is set separately from the saved training row; the statuses below are
        // checked against both.
        UserPreferences.getInstance().landadorDay = 2
        val (root, navigation) = composeLandadorRoutes("landador_levels", "LEVEL 1")
        // The level's status is read by position, three texts after its title.
        assertEquals("IN PROGRESS", texts(root)[texts(root).indexOf("LEVEL 1") + 3])
        click(root, "LEVEL 1")
        waitFor("the days of level 1") { "DAY 1" in texts(root) }
        val days = texts(root)
        // Each day's status is likewise the third text after its label.
        assertEquals(listOf("COMPLETE", "NOT STARTED"), listOf("DAY 1", "DAY 2").map { days[days.indexOf(it) + 3] })
        click(root, "DAY 3")
        waitFor("the level change dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
        val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor("the dialog's title") { "Change level?" in texts(dialogRoot) }
        click(dialogRoot, "Confirm")
        waitFor("the Kegel home") { "landador home" in texts(root) }
        // The preferences only change after Change level? is confirmed, and then hold level 1 and
        // day 3.
        assertEquals(1 to 3, UserPreferences.getInstance().landadorLevel to UserPreferences.getInstance().landadorDay)
        assertEquals("landador", navigation.navController.currentDestination?.route)
    }
}
