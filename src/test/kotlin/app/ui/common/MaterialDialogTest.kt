package app.ui.common

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme
import java.time.Duration

/** The kit's MaterialDialog (Java DialogComponents) asks for a confirmation: its buttons answer the caller and close it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialDialogTest {

  @Test
  fun confirmAnswersTheCallerAndClosesTheDialog() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    val answers = mutableListOf<String>()
    activity.setContent {
      AppTheme {
        var open by remember { mutableStateOf(true) }
        Text(if (open) "asking" else "answered")
        if (open) {
          MaterialDialog(
            title = "Delete the entry?",
            message = "It can't be undone.",
            confirmText = "Delete",
            onConfirm = { answers += "delete" },
            dismissText = "Cancel",
            onDismiss = { answers += "cancel" },
            onDismissRequest = { open = false },
          )
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the dialog's text") { "Delete the entry?" in texts(dialogRoot) }
    assertTrue(texts(dialogRoot).toString(), texts(dialogRoot).containsAll(listOf("It can't be undone.", "Cancel", "Delete")))

    click(dialogRoot, "Delete")
    waitFor("the caller's answer") { "answered" in texts(root) }
    assertEquals(listOf("delete"), answers)
  }

  private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

  private fun waitFor(what: String, done: () -> Boolean) {
    repeat(50) { if (done()) return else settle() }
    error("not seen within 5 s: $what")
  }

  private fun composeRoot(v: View): ViewRootForTest {
    var root: ViewRootForTest? = null
    waitFor("the ComposeView") { root = findRoot(v); root != null }
    return root!!
  }

  private fun findRoot(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
    return null
  }

  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  private fun texts(root: ViewRootForTest): List<String> =
    all(root.semanticsOwner.unmergedRootSemanticsNode)
      .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
      .map { it.text }

  private fun click(root: ViewRootForTest, label: String) {
    val node = all(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
      n.config.getOrNull(SemanticsActions.OnClick) != null &&
        all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
  }
}
