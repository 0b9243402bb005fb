package app.telbedex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The kick screen's pager pages, as ContractionsComposableSingletons: the counter first, the history on the others. */
object KicksScreenSingletons {
  val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
    Box(Modifier.fillMaxSize()) {
      if (page == 0) {
        KicksCoreScreenKt.KicksCoreScreen(currentComposer as c0.r_2, 0)
      } else {
        KicksHistoryScreenKt.KicksHistoryScreen(currentComposer, 0)
      }
    }
  }
}
