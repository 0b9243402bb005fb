/*
 * Renders the weight-tracking screen from a remembered WeightTracker, whose uiState drives every
 * card, the chart and the history. WeightScreen holds two pieces of state: the record open in
 * WeightEditor, and the record to highlight after a save. WeightScreenInternal shows either a
 * first-run card or the data layout. Clicks go back up through three callbacks, which refresh the
 * tracker, open an existing record or open a freshly built record. Each bottom sheet (disclaimer,
 * initial weight, height) is toggled by a local boolean in the composable that shows it.
 */
package app.ui.weight

import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.R
import app.UserPreferences
import app.ui.common.FullScreenLargeHeader
import app.ui.common.Icon
import app.ui.common.Button
import app.ui.common.logScreen
import app.weight.sheets.BottomSheet
import app.weight.sheets.HeightBottomSheet
import app.weight.sheets.InitialWeightBottomSheet
import app.weight.sheets.WeightEditor
import com.midabex.pregnancy.db.model.Weight
import ui.theme.fabColor
import ui.theme.headerColor
import ui.theme.iconColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay

/**
 * Entry point for the screen. When `action` equals "add", the editor opens on a new record at
 * first composition; any other value shows only the layout.
 */
@Composable
fun WeightScreen(
    navigation: DrawerNavigationState,
    action: String
) {
    logScreen(ScreenName.WEIGHT)

    // Remembered without keys, so one tracker lives as long as this composable stays in the
    // composition, and uiState is read from it on each recomposition.
    val tracker = remember {
        WeightTracker(null)
    }
    val uiState = tracker.uiState
    // The record shown in WeightEditor, or null when the editor is closed. Because remember has no
    // key, the `action` check runs only on first composition, so a later change to `action` does
    // not reopen the editor.
    var editing by remember {
        mutableStateOf(if (action == "add") tracker.buildNewRecord() else null)
    }
    // Holds the record returned by the last save; it is passed down as the history's highlight and
    // cleared again by the effect below.
    var selected by remember {
        mutableStateOf<Weight?>(null)
    }

    // The arguments are positional and map onto parameters named editing, onAdd, onEdit and
    // onChange. `selected` fills editing, the refresh lambda fills onAdd, and building a new
    // record fills onChange. Inside the layout, onChange therefore opens the editor on a blank
    // record and onAdd reloads the data.
    WeightScreenInternal(
        uiState,
        navigation,
        selected,
        { tracker.refresh() },
        { editing = it },
        { editing = tracker.buildNewRecord() }
    )

    if (editing != null) {
        // The `!!` holds because this runs only inside the null check above, reading the same
        // state in the same composition. Saving sets `selected` to whatever saveRecord returns,
        // which starts the highlight timer; closing only clears `editing`.
        WeightEditor(
            record = editing!!,
            onClose = { editing = null },
            onWeightChange = { selected = tracker.saveRecord(it) },
            onDelete = { tracker.deleteRecord(it) }
        )
    }

    // Clear the highlight of a just saved record after a short delay.
    LaunchedEffect(selected) {
        // The effect restarts on every change of selected, so a second save within 800 ms cancels
        // the first timer and the new record stays highlighted a full 800 ms. When selected is
        // already null, the wait ends in a write that changes nothing.
        delay(800L)
        selected = null
    }
}

/**
 * Default arguments let this be called with only a UiState. Both the overlay FAB and the list
 * content depend on uiState.isHasData, so exactly one of the first-run card or the data layout
 * appears, and the FAB shows only alongside data.
 */
@Composable
private fun WeightScreenInternal(
    uiState: WeightTracker.UiState,
    navigation: DrawerNavigationState = rememberDrawerNavigationState(),
    editing: Weight? = null,
    onAdd: () -> Unit = {},
    onEdit: (Weight) -> Unit = {},
    onChange: () -> Unit = {}
) {
    val title = stringResource(R.string.weight_title)
    val color = MaterialTheme.colorScheme.headerColor
    FullScreenLargeHeader(
        title,
        navigation,
        color,
        actions = { DisclaimerIcon() },
        overlay = {
            if (uiState.isHasData) {
                WeightFab(onClick = { onChange() })
            }
        }
    ) {
        // The content lambda adds lazy items: a single NoData item when there is no data,
        // otherwise a single item holding the whole column.
        if (!uiState.isHasData) {
            item {
                NoData(navigation, { onAdd() })
            }
        } else {
            item {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp)
                ) {
                    WeightStatus(uiState, { onChange() })
                    WeightChart(uiState)
                    // `onAdd` is passed as `onChange`, so saving pre-pregnancy weight or height
                    // also refreshes the tracker.
                    WeightPrePregnancyStatus(uiState, onAdd)
                    WeightHistory(navigation, uiState, editing, { onEdit(it) })
                    // The 80 dp of trailing space exceeds the FAB's 48 dp height plus 16 dp
                    // padding (64 dp), so the last history row can scroll clear of the button.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun DisclaimerIcon() {
    // Local flag: the icon's click sets it, and the sheet's dismiss or Close button resets it.
    val show = remember {
        mutableStateOf(false)
    }
    Icon(
        R.drawable.ic_disclaimer,
        Modifier.padding(start = 12.dp, top = 8.dp),
        tint = MaterialTheme.colorScheme.iconColor,
        onClick = { show.value = true })
    if (show.value) {
        AnalyticsTracker.getInstance().trackUserAction("weight_disclaimer", UserAction.OPEN, "", null)
        DisclaimerSheet(onDismissRequest = {
            show.value = false
        })
    }
}

@Composable
fun BoxScope.WeightFab(onClick: () -> Unit) {
    val fabColor = MaterialTheme.colorScheme.fabColor
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.weight_add)) },
        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(16.dp)
            .height(48.dp),
        shape = RoundedCornerShape(28.dp),
        containerColor = fabColor,
        contentColor = Color.White
    )
}

/**
 * Dismissing the sheet and pressing the Close button call the same callback, so either path hides
 * it.
 */
@Composable
private fun DisclaimerSheet(
    onDismissRequest: () -> Unit
) {
    BottomSheet(
        title = stringResource(R.string.weight_disclaimer_title),
        onDismissRequest = onDismissRequest,
        popButton = stringResource(R.string.close),
        onPopButtonClick = onDismissRequest
    ) {
        Text(stringResource(R.string.weight_disclaimer_text))
    }
}

/**
 * First-run card. Without a due date, it shows a smaller centered image and the button goes to the
 * "due_date" route. With a due date, it starts a two-step sheet flow, initial weight then height,
 * that ends in onAdd.
 */
@Composable
private fun NoData(
    navigation: DrawerNavigationState,
    onAdd: () -> Unit = {}
) {
    var initialWeightSheet by remember { mutableStateOf(false) }
    var heightSheet by remember { mutableStateOf(false) }

    WeightCard(contentPadding = PaddingValues(12.dp)) {
        // Read once per composition and reused for the image, the text and the button, so all
        // three agree on the same branch.
        val dueDateConfigured = isDueDateConfigured()
        if (dueDateConfigured) {
            Image(
                painterResource(R.drawable.weight_no_data),
                "",
                Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp, bottom = 8.dp)
                    .padding(horizontal = 46.dp),
                contentScale = ContentScale.FillHeight
            )
        } else {
            Image(
                painterResource(R.drawable.weight_no_due_date),
                "",
                Modifier
                    .width(160.dp)
                    .padding(top = 40.dp, bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillHeight
            )
        }
        Text(
            text = stringResource(R.string.weight_no_data_title),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(
                if (dueDateConfigured) R.string.weight_no_data_text else R.string.weight_no_due_date_text
            ),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        )
        Button(
            text = stringResource(
                if (dueDateConfigured) R.string.weight_add_initial else R.string.weight_set_due_date
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 42.dp, bottom = 24.dp)
                .padding(horizontal = 32.dp)
                .height(48.dp),
            onClick = {
                if (dueDateConfigured) {
                    initialWeightSheet = true
                } else {
                    // Without a due date, no sheet opens here; the button navigates to the
                    // due-date route instead.
                    navigation.navigate("due_date")
                }
            }
        )
    }

    // After the initial weight is entered, the height is asked for next.
    if (initialWeightSheet) {
        // Entering a weight only raises heightSheet. This flag is cleared only by dismissal, so
        // the two sheets' flags change independently.
        InitialWeightBottomSheet(
            onDismissRequest = { initialWeightSheet = false },
            onWeightChange = { heightSheet = true }
        )
    }

    if (heightSheet) {
        // Entering a height ends the first-run flow by calling `onAdd`, which refreshes the
        // screen from the saved weight and height.
        HeightBottomSheet(
            onDismissRequest = { heightSheet = false },
            onHeightChange = { onAdd() }
        )
    }
}

@Composable
private fun isDueDateConfigured(): Boolean {
    // Reads LocalInspectionMode, which is why it must be composable. In inspection mode it returns
    // false before touching UserPreferences, so previews always show the no-due-date variant.
    return !LocalInspectionMode.current && UserPreferences.getInstance().lastMenstruationDate != null
}

/**
 * Shows two equal-width cards (weight 1f each, 12 dp gap). Only the current-weight card is
 * clickable, and its click is the layout's onChange, which opens the editor on a new record. The
 * gain card passes showSign = true to WeightValue.
 */
@Composable
private fun WeightStatus(
    uiState: WeightTracker.UiState,
    onWeightChange: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp)
    ) {
        WeightCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.weight_current),
            onClick = onWeightChange
        ) {
            WeightValue(
                uiState.currentWeight,
                uiState.weightUnits,
                Modifier.padding(top = 6.dp)
            )
        }
        WeightCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.weight_gain)
        ) {
            WeightValue(
                uiState.weightGain,
                uiState.weightUnits,
                Modifier.padding(top = 6.dp),
                showSign = true
            )
        }
    }
}

/**
 * Shows the pre-pregnancy weight and height cards, each opening its own sheet through a local
 * flag. A change in either sheet calls onChange, which WeightScreenInternal wires to the tracker
 * refresh. Only dismissal clears a flag, so the sheet stays up after a change.
 */
@Composable
private fun WeightPrePregnancyStatus(
    uiState: WeightTracker.UiState,
    onChange: () -> Unit = {}
) {
    var prePregnancyEditor by remember { mutableStateOf(false) }
    var heightEditor by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp)
    ) {
        WeightCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.weight_pre_pregnancy),
            onClick = { prePregnancyEditor = true }
        ) {
            WeightValue(
                uiState.startWeight,
                uiState.weightUnits,
                Modifier.padding(top = 6.dp)
            )
        }
        WeightCard(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.weight_height),
            onClick = { heightEditor = true }
        ) {
            // Height formatting is left to HeightValue, which receives the stored height together
            // with uiState.isHeightImperial.
            HeightValue(
                uiState.height,
                uiState.isHeightImperial,
                Modifier.padding(top = 6.dp)
            )
        }
    }
    if (prePregnancyEditor) {
        InitialWeightBottomSheet(
            onDismissRequest = {
                prePregnancyEditor = false
            },
            onWeightChange = { onChange() }
        )
    }
    if (heightEditor) {
        HeightBottomSheet(
            onDismissRequest = {
                heightEditor = false
            },
            onHeightChange = { onChange() }
        )
    }
}
