package app.contractions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.contractions.ContractionTimer.ContractionTimerState
import ui.theme.contraction
import ui.theme.dividerColor
import ui.theme.rest

/** Values are seconds, so the axis never tops out below 30 seconds. */
private const val MIN_AXIS_MAX = 30f

/**
 * Live bar chart of the session's latest contractions: each bar stacks the contraction's seconds
 * under the rest that followed it, redrawn on every tick of the timer.
 */
@Composable
fun contractionsChart(timer: ContractionTimerState) {
    val contractionColor = contraction(MaterialTheme.colorScheme)
    val restColor = rest(MaterialTheme.colorScheme)
    val axisColor = MaterialTheme.colorScheme.dividerColor
    val items = timer.items()
    val now = timer.now()
    val bars = items.mapIndexed { i, item ->
        // An open contraction is measured up to now, so its bar grows on each tick.
        val contraction = ContractionTimer.millisBetween(item.fromDate, item.toDate ?: now) / 1000f
        // Rest runs from this contraction's end to the next one's start; the last one's up to now,
        // or 0 while it is still open.
        val rest = when {
            item.toDate == null -> 0f
            i < items.size - 1 -> ContractionTimer.millisBetween(item.toDate!!, items[i + 1].fromDate) / 1000f
            else -> ContractionTimer.millisBetween(item.toDate!!, now) / 1000f
        }
        contraction to rest
    }
    // The 1.2 factor leaves headroom above the tallest bar.
    val axisMax = maxOf(MIN_AXIS_MAX, (bars.maxOfOrNull { it.first + it.second } ?: 0f) * 1.2f)
    Canvas(modifier = Modifier.fillMaxSize()) {
        // At least CHART_ROWS slots, so bar width and positions stay fixed as data arrives.
        val slot = size.width / maxOf(ContractionTimer.CHART_ROWS, bars.size)
        val barWidth = slot * 0.7f
        bars.forEachIndexed { i, (contraction, rest) ->
            val left = i * slot + (slot - barWidth) / 2
            val contractionHeight = size.height * contraction / axisMax
            val restHeight = size.height * rest / axisMax
            drawRect(contractionColor, Offset(left, size.height - contractionHeight), Size(barWidth, contractionHeight))
            drawRect(restColor, Offset(left, size.height - contractionHeight - restHeight), Size(barWidth, restHeight))
        }
        drawLine(axisColor, Offset(0f, size.height), Offset(size.width, size.height))
        drawLine(axisColor, Offset(0f, 0f), Offset(0f, size.height))
    }
}
