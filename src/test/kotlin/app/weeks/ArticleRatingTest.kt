/*
 * Composes the week-13 baby articles screen in a bare activity and checks both rating controls.
 * Consent is requested and the main looper idled first. Then the events recorded so far are
 * cleared, so only this screen's events are compared. The like and dislike controls are taken as
 * the clickable nodes with no text anywhere in their subtree, in tree order. Like must log two
 * events and show "Thanks". Dislike opens a feedback dialog, and its send button ends in a toast
 * because no mail app is installed.
 */
package app.weeks

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.consent.ConsentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** The like and dislike buttons under an article card of the baby tab. */
@RunWith(RobolectricTestRunner::class)
class ArticleRatingTest {
  /**
   * Pre-order flattening of the semantics tree, each node before its children.
   */
  private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

  @Test
  fun aLikeIsLoggedAndADislikeOffersTheFeedbackMail() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    ConsentManager.requestConsentUpdate(activity)
    // Runs the work requestConsentUpdate queued on the main looper before the event list is
    // cleared.
    shadowOf(Looper.getMainLooper()).idle()
    val logged = FirebaseAnalytics.getInstance(activity).loggedEvents
    // Cleared here so that both assertions below see only events logged from this point on;
    // `logged` is the same list read after each click.
    logged.clear()
    activity.setContent { AppTheme { BabyArticlesScreenKt.BabyArticlesScreen(13, currentComposer, 0) } }
    val root = composeRoot(activity.window.decorView)
    waitFor("week 13's baby article") { "Your baby in week 13" in texts(root) }
    // the like and dislike targets: the clickable nodes without any text
    val (like, dislike) = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { n ->
      n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).all { it.config.getOrNull(SemanticsProperties.Text) == null }
    }
    like.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    // The expected order puts "articles_bottom_complete" before the like event; it is logged after
    // the clear but before "card_rating_like".
    assertEquals(listOf("articles_bottom_complete", "card_rating_like"), logged)
    assertEquals("Thanks", ShadowToast.getTextOfLatestToast())

    dislike.config[SemanticsActions.OnClick].action!!.invoke()
    var dialog: ViewRootForTest? = null
    // `dialog` is reassigned on every poll, so after the wait it holds the root that passed. Only
    // dialogs still showing count.
    waitFor("the feedback dialog") {
      dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findRoot(it) }
      dialog?.let { "Sorry this didn't help" in texts(it) } == true
    }
    click(dialog!!, "Send feedback")
    waitFor("the mail, with no mail app here a toast") { ShadowToast.getTextOfLatestToast() == "No email clients installed" }
    // Checks only the last event, so the events already asserted above stay in the list.
    assertEquals("card_feedback_click", logged.last())
  }
}
