package app.telbedex

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The composable lambdas of KicksScreenKt: the pager's pages, 0 the counter and 1 the history. */
object KicksScreenSingletons {
    val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        if (page == 0) {
            KicksCoreScreenKt.KicksCoreScreen(currentComposer as c0.r_2, 0)
        } else {
            KicksHistoryScreenKt.KicksHistoryScreen(currentComposer as c0.Composer, 0)
        }
    }
}
