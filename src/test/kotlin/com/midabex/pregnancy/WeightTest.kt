/*
 * Checks WeightTracker's stored records, gain, units and recommended BMI band, and renders its
 * composables in a bare ComponentActivity. setUp gives each test a fresh process, opens the
 * database and seeds metric units, a 60 kg pre-pregnancy weight, a 1.65 m height and a last
 * period; tests clear some of these to reach first-run paths. Results are read through a new
 * WeightTracker, so they come from what was stored, not from the instance that wrote them. The UI
 * tests call show, then poll with waitFor and act with tap, which search the semantics of every
 * window, so bottom-sheet dialogs are found too.
 */
package com.midabex.pregnancy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.ActivityContextHolder
import app.UserPreferences
import app.ui.weight.BmiAgeRanges
import app.ui.weight.WeightCardKt
import app.ui.weight.WeightScreen
import app.ui.weight.WeightTracker
import app.ui.weight.weightRecordsScreen
import app.navigation.rememberDrawerNavigationState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.weight.sheets.InitialWeightBottomSheetKt
import app.weight.sheets.HeightBottomSheetKt
import app.weight.sheets.WeightEditor
import app.date.units.today
import com.midabex.pregnancy.db.model.Weight
import database.DatabaseHolder
import java.time.Duration
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The weight tracker's rules (records in pregnancy.db, gain, units, the recommended band) and its composables on the mapped Compose classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // while MyApplication is out of the build
class WeightTest {
    /**
     * A getter, because freshProcess in setUp replaces the shared instance after this test object
     * is built.
     */
    private val prefs get() = UserPreferences.getInstance()

    @Before
    fun setUp() {
        freshProcess()
        DatabaseHolder.INSTANCE.weightDao() // opens pregnancy.db, which the preferences write to
        // Gives the tracker a context before any activity exists; show replaces it with the
        // activity it builds.
        ActivityContextHolder.activity = RuntimeEnvironment.getApplication()
        prefs.setWeightImperial(false)
        prefs.setLengthImperial(false)
        // Every expected number below assumes these two values: 60 kg at 1.65 m.
        prefs.setMomWeightBeforePregnancy(60f)
        prefs.setMomHeight(1.65f)
        prefs.setLastMenstruationDate(LocalDate(2026, 1, 1)) // set by onboarding
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun withoutWeightAndHeightTheTrackerHasNoData() {
        prefs.setMomWeightBeforePregnancy(null)
        // Either value missing on its own leaves isHasData false.
        assertFalse(WeightTracker(null).uiState.isHasData)
        prefs.setMomWeightBeforePregnancy(60f)
        prefs.setMomHeight(null)
        assertFalse(WeightTracker(null).uiState.isHasData)
    }

    @Test
    fun twoRecordsAreStoredNewestFirstWithTheGain() {
        val tracker = WeightTracker(null)
        tracker.saveRecord(Weight(LocalDate(2026, 3, 1), 63f))
        tracker.saveRecord(Weight(LocalDate(2026, 4, 1), 64.5f))

        val reloaded = WeightTracker(null).uiState
        assertTrue(reloaded.isHasData)
        // Records come back newest first, whatever order they were saved in.
        assertEquals(listOf(64.5f, 63f), reloaded.records.map { (it as Weight).weight })
        assertEquals(64.5f, reloaded.currentWeight, 0.001f)
        // The gain is the newest weight minus the 60 kg pre-pregnancy weight: 64.5 − 60 = 4.5.
        assertEquals(4.5f, reloaded.weightGain, 0.001f)
        // The unit is kg because setUp turned imperial weight off.
        assertEquals("kg", reloaded.weightUnits)
    }

    @Test
    fun editingAndDeletingChangeTheList() {
        val tracker = WeightTracker(null)
        // saveRecord returns the stored record, which the later calls use to edit or delete that
        // row.
        val first = tracker.saveRecord(Weight(LocalDate(2026, 3, 1), 63f))
        val second = tracker.saveRecord(Weight(LocalDate(2026, 4, 1), 64f))

        // Saving a changed copy of first updates its row instead of adding a third.
        tracker.saveRecord(first.copy(weight = 62f))
        assertEquals(listOf(64f, 62f), WeightTracker(null).uiState.records.map { (it as Weight).weight })

        tracker.deleteRecord(second)
        assertEquals(listOf(62f), WeightTracker(null).uiState.records.map { (it as Weight).weight })
        // With the newer record gone, the gain is measured from 62 kg: 62 − 60 = 2. The same
        // tracker instance already reflects this.
        assertEquals(2f, tracker.uiState.weightGain, 0.001f)
    }

    @Test
    fun aSecondWeightOnADateReplacesThatDaysRecord() {
        val tracker = WeightTracker(null)
        tracker.saveRecord(Weight(LocalDate(2026, 3, 1), 63f))
        val other = tracker.saveRecord(Weight(LocalDate(2026, 4, 1), 64f))
        // Same date as the first record, so it replaces that record and the list stays at two.
        tracker.saveRecord(Weight(LocalDate(2026, 3, 1), 62f))
        assertEquals(listOf(64f, 62f), WeightTracker(null).uiState.records.map { (it as Weight).weight })

        // a record moved onto another's date takes its place
        tracker.saveRecord(other.copy(date = LocalDate(2026, 3, 1)))
        // Moving other onto the first record's date replaces the 62 kg record, leaving a single
        // record of 64 kg.
        assertEquals(listOf(64f), WeightTracker(null).uiState.records.map { (it as Weight).weight })
    }

    @Test
    fun poundsShowTheSameWeightConverted() {
        // A whole kilogram value shows no decimals; in pounds, 70 × 2.20462 ≈ 154.32 is shown to
        // one decimal.
        assertEquals("70", WeightTracker.Companion.formatWeight(70f, false))
        assertEquals("154.3", WeightTracker.Companion.formatWeight(70f, true))
        prefs.setWeightImperial(true)
        // A new tracker reads the imperial setting when it is built.
        val state = WeightTracker(null).uiState
        assertEquals("lb", state.weightUnits)
        assertTrue(state.isWeightImperial)
    }

    @Test
    fun theBmiBandGivesTheWeeksRecommendedRange() {
        // 60 kg at 1.65 m: BMI 22, the normal band; week 20 adds 3.3 to 5.6 kg
        val normal = BmiAgeRanges().rangeForAge(20)!!
        // The range is the pre-pregnancy weight plus the band's gain for the week: 60 + 3.3 = 63.3
        // and 60 + 5.6 = 65.6.
        assertEquals(63.3f, normal.first as Float, 0.001f)
        assertEquals(65.6f, normal.second as Float, 0.001f)
        assertEquals(43, BmiAgeRanges().allRanges().size)
        // the expected final weight is the middle of week 40's range (71.3 to 75.9)
        assertEquals(73.6f, WeightTracker(null).uiState.expFinalWeight, 0.001f)

        // 90 kg at 1.65 m: BMI 33, the obese band; week 20 adds 1.7 to 3.8 kg
        prefs.setMomWeightBeforePregnancy(90f)
        val obese = BmiAgeRanges().rangeForAge(20)!!
        // A new BmiAgeRanges is built after the change: 90 + 1.7 = 91.7 and 90 + 3.8 = 93.8.
        assertEquals(91.7f, obese.first as Float, 0.001f)
        assertEquals(93.8f, obese.second as Float, 0.001f)
    }

    @Test
    fun cardShowsItsTitleAndContentAndTakesTheClick() {
        var clicks = 0
        // $default 0b11011001: modifier, paddings, corner radius and body left at their defaults
        show {
            // The composer and changed flags are passed by hand, as the Java form of the
            // composable takes them; text wraps the content, and the click lambda counts taps.
            WeightCardKt.WeightCard(null, "Current weight", text("64.5 kg"), null, null, { clicks++ }, 0f, null, currentComposer, 0, 0b11011001)
        }
        waitFor("the card") { shown().containsAll(listOf("Current weight", "64.5 kg")) }
        // tap invokes the OnClick of the clickable node carrying the title, which should count
        // exactly one click.
        tap("Current weight")
        assertEquals(1, clicks)
    }

    @Test
    fun firstRunSheetAsksThePrePregnancyWeightAndStoresIt() {
        prefs.setMomWeightBeforePregnancy(null) // first run: no weight yet
        var saved = 0
        var dismissed = 0
        // Counts calls to each callback separately.
        show { InitialWeightBottomSheetKt.InitialWeightBottomSheet({ dismissed++ }, { saved++ }, currentComposer, 0, 0) }
        // With no stored weight, the sheet still starts at 60.0, and Save stores that value as 60
        // kg.
        waitFor("the weight sheet") { shown().containsAll(listOf("Pre-pregnancy weight", "60.0", "Save")) }
        tap("Save")
        assertEquals(60f, prefs.momWeightBeforePregnancy!!, 0.001f)
        assertEquals(1, saved)
        // Save calls both callbacks once.
        assertEquals(1, dismissed)
        // the weight now saved in kg, the unit left at kg: the sheet opens again in kg and Save keeps it
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The earlier dialogs are dismissed first, because nodes() walks every window and tap
        // would otherwise find the first sheet's Save.
        show { InitialWeightBottomSheetKt.InitialWeightBottomSheet({}, {}, currentComposer, 0, 0) }
        waitFor("the weight sheet in kg") { shown().containsAll(listOf("Pre-pregnancy weight", "60.0")) }
        tap("Save")
        assertFalse(prefs.isWeightImperial)
    }

    @Test
    fun firstRunHeightSheetStoresTheShownHeight() {
        prefs.setMomHeight(null) // first run: asked after the weight
        var saved = 0
        show { HeightBottomSheetKt.HeightBottomSheet({}, { saved++ }, currentComposer, 0, 0) }
        // The sheet starts at 160 cm, shown as the number and the " cm" suffix in separate texts.
        waitFor("the height sheet") { shown().containsAll(listOf("Height", "160", " cm")) }
        // The clickable node carrying the height_subtitle text is the one that stores the shown
        // height.
        tap(activityString(com.midabex.pregnancy.R.string.height_subtitle))
        // Height is stored in metres: 160 cm becomes 1.6.
        assertEquals(1.6f, prefs.momHeight!!, 0.001f)
        assertEquals(1, saved)
    }

    private fun activityString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theEditorAddsARecordForTodayWithTheShownWeight() {
        val tracker = WeightTracker(null)
        // buildNewRecord supplies the editor's starting record, and the change callback stores the
        // edited record through the tracker.
        show { WeightEditor(record = tracker.buildNewRecord(), onWeightChange = { tracker.saveRecord(it) }) }
        waitFor("the editor") { shown().containsAll(listOf("Add weight", "Today", "60.0", "Save")) }
        tap("Save")
        val records = WeightTracker(null).uiState.records.map { it as Weight }
        assertEquals(listOf(60f), records.map { it.weight })
        assertEquals(LocalDate.today(), records.single().date)
    }

    @Test
    fun theRecordsScreenListsAnAddedRecord() {
        // Stored before show, so the records screen finds it on its first load.
        WeightTracker(null).saveRecord(Weight(LocalDate(2026, 3, 1), 63.5f))
        show {
            val navigation = rememberDrawerNavigationState()
            // A single route makes weightRecordsScreen the start destination, with the program's
            // DrawerNavigationState.
            NavHost(navigation.navController, startDestination = "weight_records") {
                composable("weight_records") { weightRecordsScreen(navigation) }
            }
        }
        waitFor("the records list") { shown().containsAll(listOf("Weight records", "63.5")) }
    }

    @Test
    fun theScreensFirstRunAsksWeightThenHeight() {
        prefs.setMomWeightBeforePregnancy(null)
        prefs.setMomHeight(null)
        show {
            val navigation = rememberDrawerNavigationState()
            // The action argument is passed straight to WeightScreen as "show", so the route
            // pattern only has to match.
            NavHost(navigation.navController, startDestination = "weight/{action}") {
                composable("weight/{action}") { WeightScreen(navigation, "show") }
            }
        }
        // With neither the weight nor the height stored, the screen shows its empty state.
        waitFor("the empty state") { "Add initial weight" in shown() }
        tap("Add initial weight")
        waitFor("the weight sheet") { shown().containsAll(listOf("Pre-pregnancy weight", "Save")) }
        tap("Save")
        // Saving the weight leads straight into the height sheet.
        waitFor("the height sheet") { "Height" in shown() }
        tap(activityString(com.midabex.pregnancy.R.string.height_subtitle))
        assertEquals(60f, prefs.momWeightBeforePregnancy!!, 0.001f)
        assertEquals(1.6f, prefs.momHeight!!, 0.001f)
        // the screen then shows the saved weight and height, not the empty state
        waitFor("the weight status") { activityString(com.midabex.pregnancy.R.string.weight_pre_pregnancy) in shown() }
        assertFalse(activityString(com.midabex.pregnancy.R.string.weight_no_data_title) in shown())
    }

    private fun show(content: @Composable () -> Unit) {
        // A new activity on each call. Earlier activities keep their windows, which nodes() still
        // walks.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContextHolder.activity = activity
        // AppTheme wraps the content, as the app's screens are themed.
        activity.setContent { AppTheme(content = content) }
    }

    /** A composable lambda showing [s], as the Java composables take their content (Function2 of composer and changed). */
    private fun text(s: String): Function2<*, *, *> {
        val content: @Composable () -> Unit = { Text(s) }
        // A composable lambda with no parameters is at runtime a Function2 taking the composer and
        // the changed flags, so the cast holds.
        return content as Function2<*, *, *>
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 50 checks, with the main looper advanced 100 ms between them, so at most 5 s of
        // looper time. On failure the error lists what was shown.
        for (tick in 1..50) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("not seen within 5 s: $what in ${shown()}")
    }

    /** Semantics nodes (merged) of every window's Compose root, the sheet's dialog window included. */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal is hidden API, so its list of window root views, dialog windows
        // included, is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Walks the views level by level: each level holds the children of the previous level's
        // ViewGroups, and an empty level ends the sequence.
        val views = generateSequence(windows) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null }
        }.flatten()
        // getAllSemanticsNodes(true) returns merged nodes, so a clickable node's texts include its
        // descendants'. tap relies on this.
        return views.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.toList()
    }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Texts in window order, then in node order within each window.
     */
    private fun shown(): List<String> = nodes().flatMap { texts(it) }

    private fun tap(label: String) =
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
