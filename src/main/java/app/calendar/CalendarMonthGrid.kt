/*
 * Draws one month page as rows of square day cells, taken from the state holder CalendarGrid's
 * calendarState. Each cell can tint its week segment, show a week number in its corner, colour
 * last-period and due dates, set today in bold, draw a dot for a note and frame the selected date.
 * Only cells with a day number react to taps. CalendarSettings reads the first day of the week
 * from the same class's RESOLVER.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate
import ui.theme.secondaryTextColor

/** The first day of the week the calendar shows (Calendar numbering, SUNDAY = 1), as the grid's state holder resolves it. */
object CalendarSettings {
  fun firstDayOfWeek(isPreview: Boolean): Int = CalendarGrid.RESOLVER.resolve(isPreview)
}

/**
 * One month page of the calendar: the cells of the state holder [CalendarGrid] for the month [offset] months from the
 * current one. A tap on a day of the month hands its date to [onClick].
 */
@Composable
fun CalendarGrid(offset: Int, selectedDate: LocalDate, onClick: (LocalDate) -> Unit) {
  val isPreview = LocalInspectionMode.current
  // The holder is rebuilt only when the month offset or preview mode changes; a new selectedDate
  // or onClick reuses the same cells.
  val grid = remember(offset, isPreview) { CalendarGrid(offset, isPreview) }
  @Suppress("UNCHECKED_CAST")
  val rows = grid.calendarState as List<List<CalendarGrid.Cell>>
  val colors = MaterialTheme.colorScheme
  Column {
    for (row in rows) {
      Row {
        for (cell in row) {
          // Every segment type except SEGMENT_NONE gets the same 12% primary tint.
          val segment = when (cell.currentWeek) {
            CalendarGrid.SegmentType.SEGMENT_NONE -> Modifier
            else -> Modifier.background(colors.primary.copy(alpha = 0.12f))
          }
          // weight(1f) splits the row width evenly and aspectRatio(1f) makes each cell square;
          // with seven cells in a 350dp row, each is 50dp.
          var cellModifier = Modifier.weight(1f).aspectRatio(1f).then(segment)
          // Cells without a day number get no click, border or note dot, even when their date
          // matches.
          if (cell.dayNumber != null) cellModifier = cellModifier.clickable { onClick(cell.date) }
          if (cell.date == selectedDate && cell.dayNumber != null) cellModifier = cellModifier.border(1.dp, colors.primary)
          Box(cellModifier, contentAlignment = Alignment.Center) {
            cell.weekNumber?.let {
              Text(it.toString(), Modifier.align(Alignment.TopStart).padding(2.dp), fontSize = 9.sp, color = colors.secondaryTextColor)
            }
            cell.dayNumber?.let { day ->
              val color = when {
                // Last-period and due dates take the primary colour; today is set apart only by
                // the bold weight.
                cell.lastPeriod || cell.dueDate -> colors.primary
                else -> colors.onBackground
              }
              Text(day, color = color, fontWeight = if (cell.isToday) FontWeight.Bold else FontWeight.Normal)
            }
            if (cell.hasNote && cell.dayNumber != null) {
              Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp).size(5.dp).background(colors.primary, CircleShape))
            }
          }
        }
      }
    }
  }
}
