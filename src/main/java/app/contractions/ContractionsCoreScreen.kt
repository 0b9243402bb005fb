package app.contractions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.contractions.ContractionTimer.ContractionDialog
import app.contractions.ContractionTimer.ContractionTimerState
import app.contractions.ContractionTimer.TimerPhase
import com.midabex.pregnancy.R
import app.ui.common.Button
import app.ui.common.ConfirmationDialog
import app.ui.common.containerPadding
import ui.theme.contraction
import ui.theme.idle
import ui.theme.rest
import kotlinx.coroutines.delay

@Composable
private fun ContractionsCoreScreen(
    timer: ContractionTimerState,
    onContractionClick: () -> Unit = {},
    onCompleteClick: () -> Unit = {},
) {
    val backgroundColor = MaterialTheme.colorScheme.background
    // Padding precedes background, so the background fills only the padded area.
    Column(
        modifier = Modifier.fillMaxSize().containerPadding().background(backgroundColor),
    ) {
        statusView(timer)
        chart(timer)
        circleButton(timer, onContractionClick)
        // Kept in the layout while inactive so the screen doesn't jump, only hidden.
        Button(
            text = stringResource(R.string.contractions_complete),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .alpha(if (timer.isActive()) 1.0f else 0.0f),
            onClick = onCompleteClick,
        )
    }
}

@Composable
private fun statusView(timer: ContractionTimerState) {
    val phase = timer.phase()
    // No row is emitted at all with no phase, so the hint sits directly under the top padding.
    if (phase == TimerPhase.NONE) return
    // Phases other than contraction and rest show a smaller, start-aligned label.
    val isRunning = phase == TimerPhase.CONTRACTION || phase == TimerPhase.REST
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 80.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = timer.label(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = getStatusColor(phase),
            fontSize = if (isRunning) 20.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = if (isRunning) TextAlign.Center else TextAlign.Start,
        )
    }
}

@Composable
private fun ColumnScope.chart(timer: ContractionTimerState) {
    // With no phase the hint takes the chart's weighted space; with a phase but no items no
    // weighted child is added here, so the button box gets all the leftover height.
    if (timer.phase() == TimerPhase.NONE) {
        Text(
            text = stringResource(R.string.contractions_hint),
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.9f)
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            color = idle(MaterialTheme.colorScheme),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
    } else if (timer.items().isNotEmpty()) {
        // Weights 0.9 against the button's 1.0 give the chart about 47% of the remaining height
        // (0.9 / 1.9).
        Box(
            modifier = Modifier.fillMaxWidth().weight(0.9f).padding(16.dp)
        ) {
            contractionsChart(timer)
        }
    }
}

@Composable
private fun ColumnScope.circleButton(timer: ContractionTimerState, onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier.fillMaxWidth().weight(1.0f),
        contentAlignment = Alignment.Center,
    ) {
        val isContraction = timer.phase() == TimerPhase.CONTRACTION
        val icon = if (isContraction) R.drawable.ic_stop else R.drawable.ic_play
        // While a contraction runs the button shows the color of the rest that follows it.
        val backgroundColor = if (isContraction) {
            rest(MaterialTheme.colorScheme)
        } else {
            contraction(MaterialTheme.colorScheme)
        }
        // Clip comes before background and clickable so the fill and the press ripple are both
        // circular; the trailing padding insets only the icon, leaving 76dp inside the 100dp
        // circle.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable { onClick() }
                .padding(12.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}

@Composable
private fun getStatusColor(phase: TimerPhase): Color {
    // Every phase other than rest and contraction uses the idle color.
    return when (phase) {
        TimerPhase.REST -> rest(MaterialTheme.colorScheme)
        TimerPhase.CONTRACTION -> contraction(MaterialTheme.colorScheme)
        else -> idle(MaterialTheme.colorScheme)
    }
}

@Composable
fun ContractionsCoreScreen() {
    // remember keeps one timer across recompositions of this screen.
    val timer = remember { ContractionTimer() }
    val state = timer.state()
    var dialog by remember { mutableStateOf<ContractionDialog?>(null) }
    // Reads the state captured in this composition: an active timer toggles at once, an inactive
    // one asks for confirmation first.
    val onContractionClick: () -> Unit = {
        if (state.isActive()) {
            timer.toggle()
        } else {
            dialog = ContractionDialog.START_DIALOG
        }
    }
    val onCompleteClick: () -> Unit = {
        dialog = ContractionDialog.COMPLETE_DIALOG
    }
    ContractionsCoreScreen(state, onContractionClick, onCompleteClick)
    dialog?.also {
        ConfirmationDialog(
            message = stringResource(it.message()),
            primaryLabel = stringResource(it.primary()),
            onPrimaryClick = {
                it.action().invoke(timer)
            },
            secondaryLabel = stringResource(R.string.cancel),
            onSecondaryClick = {
                dialog = null
            },
        )
    }
    // Waits for the timer's next pending tick, then advances it; restarts whenever the state changes.
    LaunchedEffect(state) {
        // A null delay means no tick is pending, so the effect ends without ticking until the
        // state changes again.
        val delayMillis = timer.pendingTick()
        if (delayMillis != null) {
            delay(delayMillis)
            timer.tick()
        }
    }
}
