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
import app.ActivityContextHolder
import app.ui.weight.WeightCardKt
import app.weight.sheets.BottomSheetKt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.theme.AppTheme
import java.time.Duration

/** The weight feature's card and sheet scaffold on the real Compose and Material 3 classes they are mapped to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // while MyApplication is out of the build
class WeightComposablesTest {
    @Before
    fun setUp() = freshProcess()

    @Test
    fun cardShowsItsTitleAndContentAndTakesTheClick() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContextHolder.activity = activity
        activity.setContent {
            AppTheme {
                val center: @Composable () -> Unit = { Text("64.5 kg") }
                // $default 0b11011001: modifier, paddings, corner radius and body left at their defaults
                WeightCardKt.WeightCard(
                    null, "Current weight", center as Function2<*, *, *>, null, null, { clicks++ },
                    0f, null, currentComposer, 0, 0b11011001
                )
            }
        }
        val root = composeRoot(activity.window.decorView)
        waitFor("the card") { texts(root).containsAll(listOf("Current weight", "64.5 kg")) }
        click(root, "Current weight")
        assertEquals(1, clicks)
    }

    @Test
    fun bottomSheetShowsTitleContentAndButtons() {
        var saved = 0
        var dismissed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContextHolder.activity = activity
        activity.setContent {
            AppTheme {
                val content: @Composable () -> Unit = { Text("60 kg") }
                // $default 0b1000100: title action and secondary click left at their defaults
                BottomSheetKt.BottomSheet(
                    "Pre-pregnancy weight", { dismissed++ }, null, "Save", { saved++ }, "Cancel", null,
                    content as Function2<*, *, *>, currentComposer, 0, 0b1000100
                )
            }
        }
        lateinit var texts: List<String>
        waitFor("the sheet") { texts = allRoots().flatMap { texts(it) }; texts.containsAll(listOf("Pre-pregnancy weight", "60 kg", "Save", "Cancel")) }
        click(allRoots().first { "Save" in texts(it) }, "Save")
        assertEquals(1, saved)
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

    /** Compose roots of every window, the sheet's dialog window included. */
    @Suppress("UNCHECKED_CAST")
    private fun allRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.mapNotNull { findRoot(it) }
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
