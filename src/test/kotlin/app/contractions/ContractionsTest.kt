/*
 * Drives the contraction timer end to end. One test taps a composed screen through start, rest and
 * the next contraction, completes the session and opens it in the history. The other tests call
 * ContractionsViewModel, ContractionTimer and its dialog actions directly and check the
 * contraction DAO, UserPreferences and posted notifications. Each test starts from freshProcess
 * with an activity in ActivityContextHolder, and tearDown closes the database. clickCircle reaches
 * the round button, which has no text, and confirm handles the confirmation dialogs that open in
 * their own windows.
 */
package app.contractions

import android.app.Notification
import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.ActivityContextHolder
import app.UserPreferences
import app.contractions.ContractionTimer.ContractionDialog
import app.contractions.ContractionTimer.TimerPhase
import app.navigation.contractionCounterUrl
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The contraction timer and its history: the screen with the program's navigation state, and the DAOs and preferences under it. */
@RunWith(RobolectricTestRunner::class)
class ContractionsTest {
    /**
     * A getter rather than a stored value, so each use asks the current DatabaseHolder instance
     * for its DAO; that instance is closed after every test.
     */
    private val dao get() = DatabaseHolder.INSTANCE.contractionDao()

    @Before
    fun setUp() {
        freshProcess()
        // Set before every test body, since the screen, the timer and the notification test all
        // read the activity from ActivityContextHolder.
        ActivityContextHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun coreScreenTimesContractionsAndRestsAndTheHistoryListsTheCompletedSession() {
        val activity = ActivityContextHolder.activity as ComponentActivity
        activity.setContent {
            AppTheme {
                val navigation = rememberDrawerNavigationState()
                NavHost(navigation.navController, startDestination = "contractions") {
                    composable("contractions") { ContractionsScreenKt.ContractionsScreen(navigation, currentComposer, 0) }
                }
            }
        }
        val root = composeRoot(activity.window.decorView)
        waitFor("the core page") { "Tap Start when a contraction begins" in texts(root) }

        // the first tap asks to start a new session
        clickCircle(root)
        confirm("New session", "Start")
        waitFor("a contraction") { texts(root).any { it.startsWith("Contraction 0:") } }
        // Sleeps just over a second so the contraction lasts at least 1s; the history checks below
        // expect 1s or 2s for it.
        Thread.sleep(1100)
        clickCircle(root)
        waitFor("a rest") { texts(root).any { it.startsWith("Rest 0:") } }
        Thread.sleep(1100)
        clickCircle(root)
        waitFor("the next contraction") { texts(root).any { it.startsWith("Contraction 0:") } }
        // After the second contraction starts, there are two rows: the finished contraction and
        // the running one, both in session 1.
        assertEquals(listOf(1, 1), dao.findAll().map { (it as Contraction).sessionId })
        // the running session stays out of the history until it is completed
        assertTrue(ContractionsViewModel().uiState.groups.isEmpty())

        click(root, "Complete")
        confirm("Complete session", "Complete")
        waitFor("the session complete") { "Session complete" in texts(root) }
        // Completing resets the stored current session id to 0 and gives every row an end time,
        // including the contraction that was still running.
        assertEquals(0, UserPreferences.getInstance().currentContractionsSessionId)
        assertTrue(dao.findAll().all { (it as Contraction).toDate != null })

        click(root, "History")
        waitFor("the session, open") { "Interval" in texts(root) }
        // newest first: the older contraction carries the interval up to the newer one's start
        val rows = texts(root).dropWhile { it != "Interval" }.drop(1).chunked(3)
        assertEquals(2, rows.size)
        val (newer, older) = rows
        assertTrue(newer[1], newer[1].matches(Regex("\\ds")))
        // The older contraction's duration and its interval up to the newer start are each allowed
        // to be 1s or 2s, which leaves room for timing slack around the sleeps.
        assertTrue(older.toString(), older[1].matches(Regex("[12]s")) && older[2].matches(Regex("[12]s")))
        // The newest row has no later start to measure to, so its interval text is empty.
        assertEquals("", newer[2])
        // A fresh view model reads the completed session from the DAO. Its single group's header
        // text is the card to tap, and a second tap on it closes the open session.
        val header = ContractionsViewModel().uiState.groups.single().headerDate
        click(root, header)
        waitFor("the session closed") { "Interval" !in texts(root) }
    }

    /** The core page's round start/stop button: an image with no text. */
    private fun clickCircle(root: ViewRootForTest) {
        // Flattens the unmerged semantics tree, so nodes inside merged clickables can be found
        // too.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(root.semanticsOwner.unmergedRootSemanticsNode).first {
            // Takes the first clickable node whose content description is exactly one empty
            // string.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun confirm(message: String, button: String) {
        // Requiring isShowing keeps an earlier, already dismissed dialog from matching while the
        // new one appears.
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().window?.decorView?.let { findRoot(it) } != null }
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor("the dialog's message") { message in texts(dialog) }
        click(dialog, button)
        // Waits for the dialog to close so the caller's next step does not run while it is still
        // on screen.
        waitFor("the dialog closed") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun historyListsTheLatestSessionFirstAndDeletingRemovesIt() {
        save(LocalDateTime(2026, 1, 10, 9, 0, 0), 1)
        save(LocalDateTime(2026, 1, 11, 9, 0, 0), 2)
        val model = ContractionsViewModel()
        // Groups come newest session first: session 2 started a day after session 1.
        assertEquals(listOf(2, 1), model.uiState.groups.map { it.sessionId })

        // deleteSession removes the session from both the view model's state and the DAO.
        model.deleteSession(2)
        assertEquals(listOf(1), model.uiState.groups.map { it.sessionId })
        assertEquals(listOf(1), dao.findAll().map { (it as Contraction).sessionId })

        // Deleting a card above the open one keeps that session open, and the next delete works.
        save(LocalDateTime(2026, 1, 12, 9, 0, 0), 3)
        save(LocalDateTime(2026, 1, 13, 9, 0, 0), 4)
        val model2 = ContractionsViewModel()
        // Sessions 1, 3 and 4 remain, newest first as 4, 3, 1, so index 2 is session 1. Deleting 4
        // above it shifts the list, and selectedIndex must follow so it still points at session 1.
        model2.selectSession(2)
        model2.deleteSession(4)
        assertEquals(1, model2.uiState.groups[model2.uiState.selectedIndex!!].sessionId)
        model2.deleteSession(3)
        assertEquals(listOf(1), model2.uiState.groups.map { it.sessionId })
    }

    @Test
    fun aNewTimerResumesTheOpenSessionAndDiscardsOneStartedInTheFuture() {
        // START_DIALOG's action starts a session on one timer; a second ContractionTimer built
        // afterwards must pick up that open session in the contraction phase.
        ContractionDialog.START_DIALOG.action().invoke(ContractionTimer())
        val resumed = ContractionTimer().state()
        assertTrue(resumed.isActive())
        assertEquals(TimerPhase.CONTRACTION, resumed.phase())

        // A contraction starting an hour ahead. A timer built now reports no active session and
        // the DAO is empty afterwards, so the row is deleted rather than resumed.
        save(java.time.LocalDateTime.now().plusHours(1).toKotlinLocalDateTime(), 1)
        val discarded = ContractionTimer().state()
        assertFalse(discarded.isActive())
        assertTrue(dao.findAll().isEmpty())
    }

    @Test
    fun aRunningSessionShowsTheOngoingNotificationUntilItIsCompleted() {
        // The Robolectric shadow of the NotificationManager; allNotifications lists what is
        // currently posted.
        val notifications = shadowOf(ActivityContextHolder.activity.getSystemService(NotificationManager::class.java))
        val timer = ContractionTimer()
        ContractionDialog.START_DIALOG.action().invoke(timer)
        val posted = notifications.allNotifications.single()
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The content intent's saved data must be contractionCounterUrl.
        assertEquals(contractionCounterUrl, shadowOf(posted.contentIntent).savedIntent.data.toString())
        // Completing through the same timer must remove the notification.
        ContractionDialog.COMPLETE_DIALOG.action().invoke(timer)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun durationsListTheirNonZeroPartsLargestFirst() {
        val from = LocalDateTime(2026, 1, 10, 9, 0, 0)
        // 45 seconds gives 45s. One day and five minutes gives 1d 5m, dropping the zero hours and
        // seconds. Two hours, three minutes and four seconds give 2h 3m 4s.
        assertEquals("45s", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 10, 9, 0, 45)))
        assertEquals("1d 5m", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 11, 9, 5, 0)))
        assertEquals("2h 3m 4s", ContractionFormatter.INSTANCE.formatDuration(from, LocalDateTime(2026, 1, 10, 11, 3, 4)))
    }

    private fun save(from: LocalDateTime, session: Int) {
        // Each saved contraction lasts exactly one minute and has null as its last argument.
        dao.save(Contraction(from, from.toJavaLocalDateTime().plusMinutes(1).toKotlinLocalDateTime(), session, null))
    }
}
