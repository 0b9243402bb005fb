/*
 * Draws a horizontally scrolling ruler whose tick under a fixed center indicator is the selected
 * value, and reports that value as the user scrolls. The list's first visible index and scroll
 * offset are turned into a value, snapped to whole numbers or tenths, clamped to the range and
 * passed to the callback only when it changes. Side padding of half the measured width lets the
 * first and last ticks reach the center. The padding is also exposed to sheets, so their columns
 * line up with the ruler.
 */
package app.weight.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.midabex.pregnancy.R
import app.ui.common.dpToSp
import ui.theme.secondaryTextColor
import kotlin.math.roundToInt

private val horizontalPadding = 24.dp

/**
 * A horizontally scrolling ruler scale.
 *
 * Displays values between [min] and [max] as tick marks under a centered indicator.
 *
 * @param value The initially selected value.
 * @param onValueChange Called when the value under the indicator changes while scrolling.
 * @param min Minimum selectable value.
 * @param max Maximum selectable value.
 * @param step Value between two neighbouring tick marks.
 * @param steps Number of steps between bigger line marks.
 * @param label Label function to translate a value to a tick mark number label.
 */
@Composable
fun rulerScale(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    min: Float = 20f,
    max: Float = 500f,
    step: Float = 0.1f,
    steps: Int = 10,
    label: (Float) -> String = { it: Float -> it.toInt().toString() }
) {
    // Used only as the width of each faded edge, not as the width of a tick item.
    val itemWidth = 24.dp
    // Height of the center indicator.
    val itemHeight = 44.dp
    // Width of each tick item; the scroll math below divides the pixel offset by this same width.
    val labelSpacing = 14.dp
    val density = LocalDensity.current
    // Ticks include both ends, so with the defaults (500 - 20) / 0.1 = 4800, plus 1 gives 4801
    // items.
    val count = ((max - min) / step).roundToInt() + 1
    // The index is clamped, so an out-of-range initial value starts at the first or last tick.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = ((value - min) / step).roundToInt().coerceIn(0, count - 1)
    )
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Holds the last reported value; it starts at the initial value, so the first scroll emission
    // for that same tick does not call onValueChange.
    val snappingScrollOffset = remember { mutableFloatStateOf(value) }

    // Restarts collection when the list state or step changes.
    LaunchedEffect(key1 = listState, key2 = step) {
        snapshotFlow {
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        }.collect {
            // Index plus the fraction of the first item scrolled off, in items; with the first
            // item centered by the padding, this is the position under the indicator.
            val scrollValue = (it.first + with(density) { (it.second / labelSpacing.toPx()) })
            // Example with min 20 and step 0.1: index 35 and a quarter item scrolled gives 35.25,
            // so 20 + 3.525 = 23.525, then ×10 = 235.25, rounded to 235, giving 23.5.
            val snappedValue = ((min + (scrollValue * step))
                .let { value ->
                    if (step >= 1f) {
                        value.roundToInt().toFloat()
                    } else {
                        // For steps below 1, values are rounded to one decimal place.
                        val n = 10f
                        (value * n).roundToInt() / n
                    }
                })
                .coerceIn(min, max)

            // update value if it has changed
            if (snappedValue != snappingScrollOffset.floatValue) {
                snappingScrollOffset.floatValue = snappedValue
                // Called only on a change, so repeated scroll frames over the same tick do not
                // repeat the callback.
                onValueChange(snappedValue)
            }
        }
    }

    // A Dp width from the window's container size, used only until the ruler has been measured.
    val widthPx = LocalWindowInfo.current.containerDpSize.width
    // First guess at half the ruler width: a 400dp window gives (400 - 48) / 2 = 176dp.
    val paddingState = remember { mutableStateOf((widthPx - (horizontalPadding * 2)) / 2) }

    Box(
        modifier
            .fillMaxWidth()
            .height(94.dp)
            .onSizeChanged {
                // Half the width, so the first and last tick can reach the center
                val newPadding = with(density) { (it.width / 2).toDp() }
                // Writes state only on a real change, which avoids needless recomposition on each
                // size callback.
                if (paddingState.value != newPadding) {
                    paddingState.value = newPadding
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Ruler Scale
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    // Content is drawn first, so the gradient below masks the ticks already drawn.
                    drawContent()
                    // Fade the ruler out towards both edges
                    val edgeSize = itemWidth.toPx()
                    // Skipped at zero width, where the fraction would divide by zero.
                    val width = size.width
                    if (width > 0f) {
                        // Capped at half so the gradient stops stay in order on very narrow
                        // rulers; for example 72px / 960px gives 0.075.
                        val fraction = (edgeSize / width).coerceAtMost(0.5f)
                        // DstIn keeps the content only where the gradient is opaque. The offscreen
                        // layer above confines the masking to this row, not to what lies behind
                        // it.
                        drawRect(
                            brush = Brush.horizontalGradient(
                                0f to Color.Transparent,
                                fraction to Color.Black,
                                1f - fraction to Color.Black,
                                1f to Color.Transparent
                            ),
                            blendMode = BlendMode.DstIn
                        )
                    }
                },
            state = listState,
            contentPadding = PaddingValues(horizontal = paddingState.value - labelSpacing / 2),
            flingBehavior = flingBehavior
        ) {
            // Item i stands for min + i * step.
            items(count = count) { i ->
                val vy = min + i * step
                // Counts steps from zero, not from min: with step 0.1, 20 gives 200 and 20.5 gives
                // 205, so a big line and label fall on each whole number.
                val isBigLine = (vy / step).roundToInt() % steps == 0

                // Splits the height in half: the tick sits at the bottom of the top half and the
                // label at the top of the bottom half.
                Column(Modifier.width(labelSpacing).fillMaxHeight()) {
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Big lines are twice as tall as small ones and slightly wider.
                        Box(
                            Modifier
                                .width(if (isBigLine) 2.dp else 1.5.dp)
                                .height((if (isBigLine) 28 else 14).dp)
                                .background(
                                    if (isBigLine) Color.Gray else Color.LightGray,
                                    RoundedCornerShape(50)
                                )
                        )
                    }
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        if (isBigLine)
                            // Unbounded width lets a label wider than its 14dp item overflow into
                            // its neighbours instead of wrapping.
                            Text(
                                label(vy),
                                Modifier
                                    .padding(top = 8.dp)
                                    .wrapContentWidth(unbounded = true),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1
                            )
                    }
                }
            }
        }

        // Center indicator
        Box(
            Modifier
                .width(6.dp)
                .height(itemHeight)
                .offset(y = (-16).dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(50))
        )

        // Hint below the ruler
        Text(
            text = "\u25c0 ${stringResource(R.string.ruler_hint)} \u25b6",
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Medium,
            color = MaterialTheme.colorScheme.secondaryTextColor,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

// the ruler's side padding, read by InitialWeightBottomSheetKt to line its column up with the ruler
@get:JvmName("getRulerPadding")
val rulerPadding: Dp
    get() = horizontalPadding

/** The side padding of a sheet's content (WeightEditor), lined up with the ruler's. */
val SheetHorizontalPadding: Dp
    get() = horizontalPadding

/** The weight editor's ruler: [rulerScale] over its default range with the given [step]. */
@Composable
fun WeightSlider(modifier: Modifier = Modifier, value: Float, onValueChange: (Float) -> Unit, step: Float) =
    rulerScale(modifier = modifier, value = value, onValueChange = onValueChange, step = step)
