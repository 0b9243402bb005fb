package app.telbedex

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The composable lambdas of KicksHistoryScreenKt: the add button's icon. */
object KicksHistoryScreenSingletons {
    val fabContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}
