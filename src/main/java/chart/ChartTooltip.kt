/*
 * Shows caller-supplied composable content as a plain Material 3 tooltip above an empty anchor,
 * and hides it again three seconds after it appears. ChartTooltip builds a TooltipState keyed on
 * `visible` and passes it to TooltipBox. A LaunchedEffect watches that state's visibility: it
 * either runs the show, wait and dismiss cycle, or reports the hidden state through onDismiss.
 * TooltipInternal gives the tooltip its look: a rounded container, a small caret and a centred
 * column.
 */
package chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.theme.tooltipContainer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartTooltip(
    visible: Boolean,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // A null content returns before any state, box or effect is created, so onDismiss is never
    // called in that case.
    content ?: return

    // Tooltip state, recreated whenever the visibility flag changes
    val state = remember(visible) { TooltipState(initialIsVisible = visible, isPersistent = false) }

    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
            TooltipAnchorPosition.Above,
            spacingBetweenTooltipAndAnchor = 6.dp
        ),
        tooltip = { TooltipInternal(content) },
        state = state,
        onDismissRequest = onDismiss,
        focusable = false,
        content = {}
    )

    // Restarts whenever isVisible flips. A hidden state calls onDismiss, including on first
    // composition with visible false. A visible one shows the tooltip, waits 3000 ms and dismisses
    // it.
    LaunchedEffect(state.isVisible) {
        if (!state.isVisible) {
            onDismiss()
        } else {
            state.show()
            delay(3000)
            state.dismiss()
        }
    }
}

// Common tooltip UI
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.TooltipInternal(content: @Composable () -> Unit) {
    PlainTooltip(
        caretShape = TooltipDefaults.caretShape(DpSize(12.dp, 6.dp)),
        shape = RoundedCornerShape(8.dp),
        containerColor = MaterialTheme.colorScheme.tooltipContainer
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}
