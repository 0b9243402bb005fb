/*
 * Checks the landador home screen in three classes, each starting from freshProcess and closing
 * the database afterwards. The first reads today's two exercises, follows START to the training
 * and the level title to the levels. The second stores training seconds for today and expects the
 * done card and title. The third opens the help sheet and checks its section headers in order.
 * composeHome hosts the home with plain Text routes for training and levels, and clickInnermost
 * clicks by label in the unmerged tree.
 */
package app.landador

import androidx.compose.material3.Text
import androidx.navigation.compose.composable
import androidx.compose.ui.semantics.getOrNull
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.hostRoutes
import org.robolectric.shadows.ShadowDialog
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import app.date.units.today
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The `landador` route's screen with the program's navigation state: its start opens the training, its title the levels. */
@RunWith(RobolectricTestRunner::class)
class LandadorHomeTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun homeShowsTodaysTrainingAndOpensTrainingAndLevels() {
        freshProcess()
        val (root, navigation) = composeHome()
        // Each exercise's description is the text right after its label, in the order texts
        // returns them.
        assertEquals(listOf("3 s squeeze, 3 s relax, 10 repeats", "Pulses 10 s, 10 s, 10 s"), listOf("First exercise", "Second exercise").map { texts(root)[texts(root).indexOf(it) + 1] })
        clickInnermost(root, "START")
        waitFor("the training") { "training" in texts(root) }
        // Popping the back stack returns to the home, since the training route was pushed on top
        // of it.
        navigation.navController.popBackStack()
        waitFor("the Kegel home again") { "Level 1, day 1" in texts(root) }
        clickInnermost(root, "Level 1, day 1")
        waitFor("the levels") { "levels" in texts(root) }
        // The destination's route is checked as well as the shown text.
        assertEquals("landador_levels", navigation.navController.currentDestination?.route)
    }
}

/** The `landador` route's screen in a NavHost with the program's navigation state, the training and levels routes as plain texts. */
private fun composeHome(): Pair<androidx.compose.ui.platform.ViewRootForTest, DrawerNavigationState> {
    // Only the root and the navigation state are kept from what hostRoutes returns.
    val (_, root, navigation) = hostRoutes("landador") { state ->
        composable("landador") { LandadorScreen(state) }
        composable("landador_training") { Text("training") }
        composable("landador_levels") { Text("levels") }
    }
    // Waits for the level title so callers get a home that is already composed.
    waitFor("the Kegel home") { "Level 1, day 1" in texts(root) }
    return root to navigation
}

/** Clicks the innermost clickable node holding [label]. */
private fun clickInnermost(root: androidx.compose.ui.platform.ViewRootForTest, label: String) {
    fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    // A clickable parent whose subtree holds the label also matches, so last takes the deepest
    // match in depth-first order. Searching the whole subtree lets a clickable count when the
    // label sits on a child node.
    val node = all(root.semanticsOwner.unmergedRootSemanticsNode).last { n ->
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null &&
            all(n).any { c -> c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == label } }
    }
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/** The home once a training is stored for today (its own class: a JVM per class, as the project's tests run). */
@RunWith(RobolectricTestRunner::class)
class LandadorHomeDoneTodayTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun aTrainingStoredTodayShowsTheGoodJobCardAndTheDoneTitle() {
        freshProcess()
        // Stores 120 seconds of training on today's date before the home is composed.
        DatabaseHolder.INSTANCE.landadorStatisticsDao().addSecondsOnDate(LocalDate.today(), 120)
        val (root, _) = composeHome()
        // filter keeps order, so Good job must come before Training done, and each must appear
        // exactly once.
        assertEquals(listOf("Good job", "Training done"), texts(root).filter { it == "Good job" || it == "Training done" })
    }
}

/** The home's help opens the help sheet (its own class: a JVM per class). */
@RunWith(RobolectricTestRunner::class)
class LandadorHelpSheetTest {
    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun helpOpensTheHelpSheet() {
        freshProcess()
        val (root, _) = composeHome()
        clickInnermost(root, "Help")
        // The help sheet is a dialog window, so its texts are read from the latest shadow dialog
        // and not from the home's root.
        waitFor("the help sheet") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
        val sheetRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor("the help sheet's title") { "How to do Kegel exercises" in texts(sheetRoot) }
        val headers = listOf("Find the right muscles", "Squeeze and relax", "Train every day")
        // Only the three headers are kept, and they must appear in this order.
        assertEquals(headers, texts(sheetRoot).filter { it in headers })
    }
}
