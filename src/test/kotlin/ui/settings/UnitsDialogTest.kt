/*
 * Stores metric profile values and one weight of 63.5 kg, then shows the units dialog over a
 * NavHost. The weight records screen in that NavHost is composed only after the dialog closes. The
 * test selects imperial weight through its radio button's click action, confirms, and waits for
 * the record to show in pounds.
 */
package ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.rememberDrawerNavigationState
import app.ui.weight.weightRecordsScreen
import com.midabex.pregnancy.db.model.Weight
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Before
import app.UserPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.settings.dialogs.UnitsDialog
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class UnitsDialogTest {
  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  @Test
  fun switchingUnitsToImperialShowsWeightsInPounds() {
    UserPreferences.getInstance().apply {
      setMomWeightBeforePregnancy(60f)
      setMomHeight(1.65f)
      setLastMenstruationDate(LocalDate(2026, 1, 1))
    }
    // 63.5 kg times 2.2046 is about 139.99 lb, which the final check expects to show starting with
    // 140.
    DatabaseHolder.INSTANCE.weightDao().save(Weight(LocalDate(2026, 3, 1), 63.5f))
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        var dialog by remember { mutableStateOf(true) }
        val navigation = rememberDrawerNavigationState()
        NavHost(navigation.navController, startDestination = "weight_records") {
          // The screen is composed only once dialog is false, so it first reads the unit setting
          // after OK.
          composable("weight_records") { if (!dialog) weightRecordsScreen(navigation) }
        }
        if (dialog) UnitsDialog.unitsDialog({ dialog = false }, false, currentComposer, 0, 0)
      }
    }
    waitFor("the units dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the units") { "lb" in texts(dialogRoot) }
    // the radio buttons in order: weight metric, weight imperial, length metric, length imperial
    val radios = generateSequence(listOf(dialogRoot.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }
      .flatten().filter { it.config.getOrNull(SemanticsProperties.Selected) != null }.sortedBy { it.positionInRoot.y * 10000 + it.positionInRoot.x }.toList()
    // Index 1 is the imperial weight option in the order noted above; its click action is invoked
    // directly.
    radios[1].config[SemanticsActions.OnClick].action!!.invoke()
    click(dialogRoot, "OK")
    val root = composeRoot(activity.window.decorView)
    // Only the prefix is matched, so the check holds whatever decimals or unit text follow.
    waitFor("the records in pounds") { texts(root).any { it.startsWith("140") } }
  }
}
