/*
 * Two composables draw the notes timeline. The first keeps one TimelineSearch across
 * recompositions, seeded with the theme's primary colour, and passes its state and search call to
 * the second. The second draws a search field, a header item and one clickable row per timeline
 * item, plus an add button when the state asks for it. A row's click and the add button, which
 * sends today's date key, both go to onNoteClick.
 */
package app.notes.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.date.units.today
import com.midabex.pregnancy.R
import kotlinx.datetime.LocalDate
import ui.theme.secondaryTextColor
import util.DateKeyHelper

/** The notes timeline: its state is a [TimelineSearch] over the stored notes; a note's click hands its date key on. */
@Composable
fun TimelineScreen(onNoteClick: (String) -> Unit = {}) {
  val highlight = MaterialTheme.colorScheme.primary
  // remember has no keys, so the search is built once with the colour read on first composition
  // and a later theme change does not reach it.
  val search = remember { TimelineSearch(highlight.value.toLong(), null) }
  TimelineScreen(search.state, { search.search(it) }, onNoteClick)
}

/**
 * The search field, the header and the notes (date, week label, text) of [state]; the add button, shown while today
 * has no note, opens today's note.
 */
@Composable
fun TimelineScreen(
  state: TimelineSearch.UiState,
  onSearch: (String) -> Unit = {},
  onNoteClick: (String) -> Unit = {},
) {
  val keyboard = LocalSoftwareKeyboardController.current
  // Keyed on Unit, the effect runs once per entry into composition; its dispose handler comes from
  // OnDisposeListener with the keyboard controller, which may be null.
  DisposableEffect(Unit) { OnDisposeListener(keyboard as androidx.compose.ui.platform.Z0_2?) }
  @Suppress("UNCHECKED_CAST")
  val timelines = state.timelines as List<TimelineSearch.TimelineItem>
  Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize()) {
      // The field shows state.query, not local text, so typed input appears only once onSearch
      // leads to a state whose query holds it.
      TextField(value = state.query, onValueChange = onSearch, modifier = Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
      LazyColumn(Modifier.fillMaxSize()) {
        item {
          NotesScreenSingletons.invokeListItemHeader(this as C.e_2, currentComposer as c0.r_2, 0)
        }
        items(timelines) { item ->
          Column(Modifier.fillMaxWidth().clickable { onNoteClick(item.dateString) }.padding(horizontal = 16.dp, vertical = TimelineSearch.ITEM_SPACING.dp)) {
            Text(item.date, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The week line is left out when its text is empty, so such rows have two lines
            // instead of three.
            if (item.weeks.text.isNotEmpty()) Text(item.weeks, fontSize = 14.sp, color = MaterialTheme.colorScheme.secondaryTextColor)
            Text(item.text, fontSize = 16.sp)
          }
        }
      }
    }
    // The click builds today's key when pressed, so a screen left open past midnight opens the new
    // day's note.
    if (state.showFab) {
      FloatingActionButton(
        onClick = { onNoteClick(DateKeyHelper.toDateKey(LocalDate.today())) },
        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
      ) {
        Icon(painterResource(R.drawable.ic_plus), contentDescription = null)
      }
    }
  }
}
