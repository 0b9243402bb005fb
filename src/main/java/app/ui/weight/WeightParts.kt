@file:JvmName("WeightPartsComposables")

package app.ui.weight

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.DrawerNavigationState
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Weight

/** Kotlin entry to the Java WeightCardKt.WeightCard; a null title, padding or click keeps the card's default. */
@Composable
fun WeightCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    contentPadding: PaddingValues? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // centerContent, outerPadding and cornerRadius always at their defaults (bits 4, 8, 64)
    val defaults = 4 or 8 or 64 or (if (title == null) 2 else 0) or (if (contentPadding == null) 16 else 0) or
        (if (onClick == null) 32 else 0)
    WeightCardKt.WeightCard(
        modifier as r0.o_2, title, null, null, contentPadding as A.R0_2?, onClick as y7.a_2<*>?, 0f,
        content as y7.q_2<*, *, *, *>, currentComposer as c0.r_2, 0, defaults)
}

/** Kotlin entry to the Java WeightChartKt.WeightChart. */
@Composable
fun WeightChart(uiState: WeightTracker.UiState) {
    WeightChartKt.WeightChart(Modifier, uiState, currentComposer, 0, 1)
}

/** A weight in the tracker's units ("lb" when imperial), shown with [WeightItems.WeightItem]; [showSign] shows the change's sign. */
@Composable
fun WeightValue(value: Float, units: String, modifier: Modifier = Modifier, showSign: Boolean = false) {
    // font sizes at their defaults (bits 16, 32)
    WeightItems.WeightItem(value, units == "lb", modifier, showSign, 0L, 0L, currentComposer, 0, 0b110000)
}

/** A height shown with [WeightItems.HeightItem]. */
@Composable
fun HeightValue(value: Float, isImperial: Boolean, modifier: Modifier = Modifier) {
    // font sizes at their defaults (bits 8, 16)
    WeightItems.HeightItem(value, isImperial, modifier, 0L, 0L, currentComposer, 0, 0b11000)
}

/**
 * The latest records (at most [WeightTracker.DEFAULT_ITEM_COUNT]), newest first; a tap edits one, the just saved
 * [selected] one is highlighted, and with more records a last row opens the `weight_records` route.
 */
@Composable
fun WeightHistory(
    navigation: DrawerNavigationState,
    uiState: WeightTracker.UiState,
    selected: Weight?,
    onEdit: (Weight) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val records = uiState.records as List<Weight>
    WeightCard(title = stringResource(R.string.weight_records_title)) {
        records.take(WeightTracker.DEFAULT_ITEM_COUNT).forEach {
            WeightValue(
                it.weight, uiState.weightUnits,
                Modifier.fillMaxWidth()
                    .background(if (it == selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                    .clickable { onEdit(it) }
                    .padding(vertical = 4.dp)
            )
        }
        if (records.size > WeightTracker.DEFAULT_ITEM_COUNT) {
            Text(
                stringResource(R.string.weight_records_title),
                Modifier.fillMaxWidth().clickable { navigation.navigate("weight_records") }.padding(vertical = 8.dp)
            )
        }
    }
}
