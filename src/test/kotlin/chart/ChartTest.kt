package chart

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.theme.AppTheme

/** The program's chart composes its axes and legend and draws a bar set and a line, every point of the line included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartTest {

  @Test
  fun chartDrawsBarsAndALineWithItsLegend() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    val red = Color.Red.value.toLong()
    val blue = Color.Blue.value.toLong()
    val drawnPoints = mutableSetOf<Int>()
    val bars = BarDataSet(linkedMapOf(0 to 2f, 1 to 4f, 2 to 3f), BarFill.Solid(red))
    val line = SeriesData(
      linkedMapOf(0 to 1f, 1 to 3f, 2 to 2f), blue, 2f, SeriesFill.Gradient(blue, red, 90f), Marker(null, 8f, 2f),
      0.3f, 0.5f, null, { index: Int -> drawnPoints += index })
    val xAxis = XAxis(3, 0f, "week", 12f) { i: Any? -> "w$i" }
    val yAxis = YAxis(0f, 5f, 1f, "kg", 12f) { v: Any? -> "${(v as Float).toInt()} kg" }
    activity.setContent {
      AppTheme {
        ChartKt.chart(
          Modifier.size(320.dp, 240.dp), listOf(bars, line), xAxis, yAxis,
          listOf(LegendEntry(red, "bars"), LegendEntry(blue, "line")), 0L, currentComposer, 0, 0x20)
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the legend") { texts(root).containsAll(listOf("bars", "line")) }
    assertTrue(texts(root).toString(), texts(root).containsAll(listOf("0 kg", "5 kg")))

    val view = activity.window.decorView
    waitFor("the chart laid out") { root.view.width > 0 }
    view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    settle()
    assertEquals(setOf(0, 1, 2), drawnPoints)
  }
}
