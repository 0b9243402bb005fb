/*
 * Stores a date 73 days back and places a linear widget with id 7. It polls the widget's Glance
 * preferences until the receiver has written the date under lmpDateKey. It then renders
 * WidgetUpdater to RemoteViews with that state, inflates them, and checks the shown texts and the
 * activity a tap starts.
 */
package com.midabex.pregnancy.ui.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.UserPreferences
import app.date.units.today
import app.widget.update.WidgetUpdater
import com.midabex.pregnancy.freshProcess
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Placing the linear widget hands it the stored date through its Glance state; with it the widget shows the week, and a tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects TextView texts depth-first in child order, so the expected list follows layout
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view with a click listener in a depth-first search, or null if none has
     * one.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun theLinearWidgetShowsTheWeekOfTheStoredDateAndOpensTheApp() {
        freshProcess()
        initWorkManager()
        UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(73, DateTimeUnit.DAY))
        placeWidget(LinearWidgetReceiver::class.java, WidgetUpdater::class.java, 7)
        // Maps the platform widget id 7 bound in placeWidget to its Glance id.
        val id = GlanceAppWidgetManager(app).getGlanceIdBy(7)
        var state: Preferences? = null
        // The state is written asynchronously after the update broadcast, so it is read again on
        // every poll. state keeps the last read for the checks below.
        assertTrue(waitFor {
            state = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, id) }
            state!![BaseWidgetReceiver.lmpDateKey] != null
        })
        // The stored value is the ISO form LocalDate.toString gives, for example 2024-03-05.
        assertEquals(LocalDate.today().minus(73, DateTimeUnit.DAY).toString(), state!![BaseWidgetReceiver.lmpDateKey])

        // Passing the read state explicitly renders what the widget shows for that stored date, at
        // a fixed 250 by 110 dp size.
        val views = runBlocking { WidgetUpdater().compose(app, id, size = DpSize(250.dp, 110.dp), state = state) }
        val root = views.apply(app, FrameLayout(app))
        // 73 days is 10 weeks and 3 days, hence "10 WEEKS" and "3 DAYS".
        assertEquals(listOf("10 WEEKS", "3 DAYS"), texts(root))

        // a tap opens MainActivity, telling it which widget
        clickable(root)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.midabex.pregnancy.MainActivity", opened.component!!.className)
        assertEquals("linear", opened.getStringExtra("widget_source"))
    }
}
