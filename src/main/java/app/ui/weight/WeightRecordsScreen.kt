package app.ui.weight

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.DrawerNavigationState
import app.ui.common.FullScreenLargeHeader
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Weight
import ui.theme.headerColor

/**
 * Route `weight_records`: every weight record, newest first, each shown with [WeightItems.WeightItem]. Its
 * ComposableSingletons are [RecordsComposables] (the spacers above and below the list).
 */
@Composable
fun weightRecordsScreen(navigation: DrawerNavigationState) {
    val tracker = remember { WeightTracker(null) }
    val uiState = tracker.uiState
    FullScreenLargeHeader(
        stringResource(R.string.weight_records_title),
        navigation,
        MaterialTheme.colorScheme.headerColor
    ) {
        @Suppress("UNCHECKED_CAST")
        item(content = unchecked<@Composable LazyItemScope.() -> Unit>(RecordsComposables.instance.smallSpacer))
        items(uiState.records as List<Weight>) {
            WeightItems.WeightItem(
                it.weight, uiState.isWeightImperial, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                false, 0L, 0L, currentComposer, 0, 0b110000
            )
        }
        @Suppress("UNCHECKED_CAST")
        item(content = unchecked<@Composable LazyItemScope.() -> Unit>(RecordsComposables.instance.largeSpacer))
    }
}

/** A Kotlin cast to a function type checks the arity, which a composable lambda (arity 2) fails; this cast does not. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
