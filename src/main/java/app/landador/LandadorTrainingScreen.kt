/*
 * Compose screen that runs a timed training session through TrainingViewModel and shows its
 * current UiState. LandadorTrainingScreen owns the view model and the exit-dialog flag. It
 * forwards host pause and resume to the view model and advances time with a LaunchedEffect keyed
 * on the state: the effect waits tickDelay and then calls tick. The state flows down through
 * LandadorTrainingInternal into the header, phase description, progress circle and buttons, and
 * each of these switches on the Phase. Button presses flow back up as view model calls or the
 * shared exit handler.
 */
package app.landador

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.midabex.pregnancy.R
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.landador.TrainingViewModel.Phase
import app.landador.TrainingViewModel.Action
import app.landador.TrainingViewModel.UiState
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import app.ui.common.Button
import app.ui.common.MaterialDialog
import app.ui.common.Icon
import app.ui.common.KeepScreenOn
import app.ui.common.LifecycleEventKt
import app.ui.common.logScreen
import app.ui.common.dpToSp
import app.ui.common.safeDrawingBottom
import ui.theme.headerBackground
import ui.theme.landadorCircleProgress
import ui.theme.landadorCircleTrack
import ui.theme.landadorPulseRest
import ui.theme.landadorRelax
import ui.theme.landadorSqueeze
import ui.theme.secondaryButton
import ui.theme.textPrimary
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.delay

/**
 * Splits whole seconds into minutes and zero-padded seconds, so 75 gives "1:15" and 5 gives
 * "0:05".
 */
@Composable
private fun formatTimer(seconds: Int): String = "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"

/**
 * Draws a full background ring, then a progress arc that starts at twelve o'clock and sweeps
 * clockwise in proportion to the animated ratio.
 */
@Composable
private fun Circle(ratio: Float) {
    // A change to exactly 1.0 is applied at once and does not animate. Any other change eases over
    // 700 ms, so the ring snaps to full but shrinks smoothly.
    val animatedRatio by animateFloatAsState(
        targetValue = ratio,
        animationSpec = tween(durationMillis = if (ratio == 1.0f) 0 else 700),
        label = "ratioAnimation"
    )
    val progressColor = MaterialTheme.colorScheme.landadorCircleProgress
    val trackColor = MaterialTheme.colorScheme.landadorCircleTrack
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = 6.dp.toPx())
        )
        // With a ratio of 0.25 the sweep is 90 degrees. A negative ratio is clamped to 0 and draws
        // no arc.
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = 360 * max(animatedRatio, 0f),
            useCenter = false,
            style = Stroke(width = 6.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

/**
 * Entry composable for the screen. It wires the view model to the layout, asks for confirmation
 * before leaving an unfinished training, and drives the tick loop.
 */
@Composable
fun LandadorTrainingScreen(navigation: DrawerNavigationState) {
    logScreen(ScreenName.LANDADOR_TRAINING)

    // remember keeps one view model across recompositions. The instance is dropped when this
    // screen leaves the composition.
    val viewModel = remember { TrainingViewModel() }
    // The onExit lambda below reads this captured state, so it judges the phase as of the last
    // composition.
    val state = viewModel.uiState

    var showExitDialog by remember { mutableStateOf(false) }

    // The first exit request during a running training asks for confirmation
    val onExit: () -> Unit = {
        if (!showExitDialog && state.type != Phase.FINISHED) {
            // Opening the dialog is tracked separately from actually closing the training.
            AnalyticsTracker.getInstance().trackUserAction("landador_exit_training_dialog", UserAction.OPEN, "", null)
            showExitDialog = true
        } else {
            // This branch runs when the dialog's confirm calls onExit again, because
            // showExitDialog is already true. It also runs for any exit from a FINISHED state, so
            // no dialog appears there.
            AnalyticsTracker.getInstance().trackUserAction("landador_training", UserAction.CLOSE, "", null)
            navigation.back()
        }
    }

    LandadorTrainingInternal(
        uiState = state,
        navigation = navigation,
        onPauseOrResume = viewModel::togglePause,
        onContinue = viewModel::skipRest,
        onExit = onExit
    )

    // Confirm reuses onExit, which now takes the close branch. Dismiss and outside taps only hide
    // the dialog and log nothing.
    if (showExitDialog) {
        MaterialDialog(
            title = stringResource(R.string.landador_exit_dialog_title),
            confirmText = stringResource(R.string.exit),
            onConfirm = onExit,
            dismissText = stringResource(R.string.cancel),
            onDismiss = { showExitDialog = false },
            onDismissRequest = { showExitDialog = false }
        )
    }

    // When the host goes to the background the training pauses, and it resumes when the host
    // returns.
    LifecycleEventKt.LifecycleEvent({ event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> viewModel.pause()
            Lifecycle.Event.ON_RESUME -> viewModel.resume()
            else -> {}
        }
    }, currentComposer, 0)
    // System back follows the same path as the on-screen exits, so it also shows the confirmation
    // during a running training.
    BackHandler { onExit() }
    // Each new state schedules at most one tick after the state's delay
    LaunchedEffect(state) {
        // If tickDelay is null, no tick is scheduled and time stands still until some other call
        // produces a new state. Because a new key cancels the running effect, a pause during the
        // delay drops the pending tick. The loop continues only while each tick yields a state
        // that is not equal to the previous one.
        val delayMs = viewModel.tickDelay
        if (delayMs != null) {
            delay(delayMs)
            viewModel.tick()
        }
    }
    KeepScreenOn()
}

/**
 * Stateless layout of the screen. The callbacks default to no-ops, so only a UiState is required.
 */
@Composable
private fun LandadorTrainingInternal(
    uiState: UiState,
    navigation: DrawerNavigationState = rememberDrawerNavigationState(),
    onPauseOrResume: () -> Unit = {},
    onContinue: () -> Unit = {},
    onExit: () -> Unit = {},
) {
    Column(
        modifier = Modifier.safeDrawingBottom().background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description and the buttons each take weight 1f. They share the height left over
        // after the header and the fixed 150 dp control equally.
        WorkoutHeader(uiState = uiState, onBackClick = onExit)
        ExerciseDescription(uiState = uiState)
        ExerciseControl(uiState = uiState)
        ExerciseButtons(
            uiState = uiState,
            onExit = onExit,
            onContinue = onContinue,
            onPauseOrResume = onPauseOrResume
        )
    }
}

/**
 * 56 dp top bar with back icon, title and the remaining total time.
 */
@Composable
private fun WorkoutHeader(uiState: UiState, onBackClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MaterialTheme.colorScheme.headerBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click is logged as "back_button" before onBackClick runs, so a header exit logs this
        // event on top of onExit's own events.
        Icon(
            iconRes = R.drawable.ic_back,
            tint = MaterialTheme.colorScheme.textPrimary,
            size = 48.dp,
            padding = 12.dp,
            onClick = {
                AnalyticsTracker.getInstance().trackUserAction("back_button", UserAction.CLICK, "", null)
                onBackClick()
            }
        )
        Text(
            text = stringResource(R.string.landador_training_title),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textPrimary,
            fontSize = dpToSp(20.dp),
            fontWeight = FontWeight.SemiBold
        )
        // totalTimeLeft arrives already formatted from the state and is shown as is.
        Text(
            text = uiState.totalTimeLeft,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = dpToSp(20.dp),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Centres phase-specific text in a weighted column. The when covers all five phases.
 */
@Composable
fun ColumnScope.ExerciseDescription(uiState: UiState) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (uiState.type) {
            Phase.GET_READY -> Text(text = stringResource(R.string.landador_get_ready), fontSize = 24.sp)
            Phase.CLASSIC -> ClassicDescription(uiState)
            Phase.REST -> Text(text = stringResource(R.string.landador_rest), fontSize = 24.sp)
            Phase.PULSES -> PulsesDescription(uiState)
            Phase.FINISHED -> FinishedDescription()
        }
    }
}

/**
 * Circular control showing the countdown and the squeeze or relax cue.
 */
@Composable
fun ExerciseControl(uiState: UiState) {
    val isSqueeze = uiState.action == Action.SQUEEZE
    // GET_READY and REST always use the relax colour, whatever the action. FINISHED is transparent
    // so the finished image has no disc behind it. CLASSIC and PULSES show the squeeze colour only
    // for SQUEEZE.
    val color = when {
        uiState.type in listOf(Phase.GET_READY, Phase.REST) -> MaterialTheme.colorScheme.landadorRelax
        uiState.type == Phase.FINISHED -> Color.Transparent
        isSqueeze -> MaterialTheme.colorScheme.landadorSqueeze
        else -> MaterialTheme.colorScheme.landadorRelax
    }
    Box(Modifier.padding(bottom = 16.dp).size(150.dp)) {
        // The ring appears in CLASSIC, REST and PULSES only.
        if (uiState.type !in listOf(Phase.GET_READY, Phase.FINISHED)) {
            Circle(uiState.exerciseCompletionRatio)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
                .clip(CircleShape)
                .background(color),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (uiState.type == Phase.GET_READY) {
                // GET_READY truncates while the exercise phases round up with ceil. A timer of 2.4
                // shows "2" here but "3" during CLASSIC or PULSES.
                Text(
                    text = uiState.timer.toInt().toString(),
                    color = Color.White,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if (uiState.type in listOf(Phase.CLASSIC, Phase.PULSES)) {
                Text(
                    text = ceil(uiState.timer).toInt().toString(),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(
                        when (isSqueeze) {
                            true -> R.string.landador_squeeze
                            false -> R.string.landador_relax
                        }
                    ),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 18.sp
                )
            }
            if (uiState.type == Phase.REST) {
                Text(
                    text = formatTimer(ceil(uiState.timer).toInt()),
                    color = Color.White,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if (uiState.type == Phase.FINISHED) {
                FinishedImage(modifier = Modifier.size(110.dp))
            }
        }
    }
}

/**
 * Bottom buttons. FINISHED shows a single Exit. Every other phase shows Stop, which goes through
 * onExit and so through the confirmation dialog, plus a second button.
 */
@Composable
fun ColumnScope.ExerciseButtons(
    uiState: UiState,
    onExit: () -> Unit,
    onContinue: () -> Unit,
    onPauseOrResume: () -> Unit
) {
    // Weight 1f together with bottom alignment pins the buttons to the lower edge of their half of
    // the spare height.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(bottom = 32.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        if (uiState.type == Phase.FINISHED) {
            Button(
                text = stringResource(R.string.exit),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 36.dp, vertical = 16.dp),
                onClick = { onExit() }
            )
        } else {
            Button(
                text = stringResource(R.string.landador_stop),
                modifier = Modifier.weight(1f),
                backgroundColor = MaterialTheme.colorScheme.secondaryButton,
                textColor = MaterialTheme.colorScheme.textPrimary,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                onClick = { onExit() }
            )
            // During REST the second button skips the rest through onContinue. In GET_READY,
            // CLASSIC and PULSES it toggles pause, and its label follows isPaused.
            if (uiState.type == Phase.REST) {
                Button(
                    text = stringResource(R.string.next),
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                    onClick = { onContinue() }
                )
            } else {
                Button(
                    text = stringResource(
                        when (uiState.isPaused) {
                            true -> R.string.resume
                            false -> R.string.pause
                        }
                    ),
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                    onClick = { onPauseOrResume() }
                )
            }
        }
    }
}

/**
 * Describes the classic cycle from the state's squeeze time, relax time and remaining repeats.
 */
@Composable
fun ClassicDescription(uiState: UiState) {
    // The times are truncated to whole seconds before use, so 5.9 is shown as 5.
    val squeezeTime = uiState.classicSqueezeTime.toInt()
    val relaxTime = uiState.classicRelaxTime.toInt()
    val repeats = uiState.classicRepeatsLeft
    // Each count serves both as the plural selector and as the format argument. The three phrases
    // are joined with ", " and then " ".
    val cycleDescription = pluralStringResource(R.plurals.landador_squeeze_seconds, squeezeTime, squeezeTime) +
        ", " + pluralStringResource(R.plurals.landador_relax_seconds, relaxTime, relaxTime) +
        " " + pluralStringResource(R.plurals.landador_repeats, repeats, repeats)
    Text(
        text = stringResource(R.string.landador_classic_title),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold
    )
    Text(
        text = cycleDescription,
        modifier = Modifier.padding(start = 40.dp, top = 16.dp, end = 40.dp),
        fontSize = 19.sp,
        textAlign = TextAlign.Center
    )
}


/**
 * Title and instructions, then the pulse series in one row, with the current position highlighted.
 */
@Composable
private fun PulsesDescription(uiState: UiState) {
    Text(
        text = stringResource(R.string.landador_pulses_title),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold
    )
    Text(
        text = stringResource(R.string.landador_pulses_description),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        fontSize = 19.sp,
        textAlign = TextAlign.Center
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        uiState.pulsesSeries.forEachIndexed { idx, duration ->
            val currentPulse = idx == uiState.pulseIndex
            val fontSize = if (currentPulse && !uiState.isPulseRest) 22.sp else 19.sp
            val color = if (currentPulse && !uiState.isPulseRest) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.textPrimary
            }
            Text(
                text = stringResource(R.string.landador_pulse_seconds, duration),
                color = color,
                fontSize = fontSize
            )
            // No separator follows the last item, so a rest after the final pulse has nothing to
            // highlight. For example, with three pulses, pulseIndex 1 and isPulseRest true, only
            // the " - " between the second and third items takes the rest colour.
            if (idx != uiState.pulsesSeries.lastIndex) {
                val separatorColor = if (currentPulse && uiState.isPulseRest) {
                    MaterialTheme.colorScheme.landadorPulseRest
                } else {
                    MaterialTheme.colorScheme.textPrimary
                }
                Text(text = " - ", color = separatorColor, fontSize = 20.sp)
            }
        }
    }
}

/**
 * Completion title and description. The description wraps within at most 280 dp.
 */
@Composable
private fun FinishedDescription() {
    Text(
        text = stringResource(R.string.landador_finished_title),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold
    )
    Text(
        text = stringResource(R.string.landador_finished_description),
        modifier = Modifier.padding(top = 16.dp).widthIn(max = 280.dp),
        fontSize = 19.sp,
        textAlign = TextAlign.Center
    )

}
