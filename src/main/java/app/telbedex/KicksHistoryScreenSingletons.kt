/*
 * Holds one composable lambda for the kicks history's floating button, created once with the
 * object, whose plus icon takes the add_kick string as its content description.
 */
package app.telbedex

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.midabex.pregnancy.R

/** The history's add button: a plus. */
object KicksHistoryScreenSingletons {
  val fabContent: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_plus), contentDescription = stringResource(R.string.add_kick))
  }
}
