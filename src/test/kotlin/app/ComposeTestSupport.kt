package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.theme.AppTheme
import java.time.Duration

/** Looking into composed windows under Robolectric: find the Compose root, read its texts, click a labelled node. */
object ComposeTestSupport {
  /**
   * Runs the main looper for 100 ms with a layout pass requested on the shown Compose windows, as a drawn frame would
   * lay them out (nothing draws here): their pagers and lazy lists then compose their items. The pass runs in the
   * view traversal, where the root measures and lays out its nodes.
   */
  fun settle() {
    windowRoots().forEach { it.view.requestLayout() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
  }

  fun waitFor(what: String, done: () -> Boolean) {
    repeat(50) { if (done()) return else settle() }
    error("not seen within 5 s: $what")
  }

  fun composeRoot(v: View): ViewRootForTest {
    var root: ViewRootForTest? = null
    waitFor("the ComposeView") { root = findRoot(v); root != null }
    return root!!
  }

  fun findRoot(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
    return null
  }

  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  fun texts(root: ViewRootForTest): List<String> =
    all(root.semanticsOwner.unmergedRootSemanticsNode)
      .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
      .map { it.text }

  fun click(root: ViewRootForTest, label: String) {
    val node = all(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
      n.config.getOrNull(SemanticsActions.OnClick) != null &&
        all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
  }

  /** What [hostRoutes] composed: the activity, its Compose root and the program's navigation state. */
  data class Hosted(val activity: ComponentActivity, val root: ViewRootForTest, val navigation: DrawerNavigationState)

  /** A new activity showing, in the app theme, a NavHost of [routes] on the program's navigation state, opened at [start]. */
  fun hostRoutes(start: String, routes: NavGraphBuilder.(DrawerNavigationState) -> Unit): Hosted {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    var navigation: DrawerNavigationState? = null
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = start) { routes(state) }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the navigation state") { navigation != null }
    return Hosted(activity, root, navigation!!)
  }

  /** The Compose roots of every window shown, popups (a dropdown menu) and dialogs included. */
  fun windowRoots(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val rootView = global.javaClass.getMethod("getRootView", String::class.java)
    return (global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>).mapNotNull { findRoot(rootView.invoke(global, it) as View) }
  }
}
