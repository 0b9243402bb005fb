package app.weeks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry for the decompiled week navigator (WeeksProgressBarKt), as HomeScreen.kt calls it. */
@Composable
fun weeksProgressBar(
    selectedWeek: Int,
    onWeekSelected: (Int) -> Unit,
    showVideoAnnouncement: Boolean,
    onVideoAnnouncementSeen: () -> Unit
) {
    WeeksProgressBarKt.weeksProgressBar(
        selectedWeek, onWeekSelected as (Any?) -> Any?, showVideoAnnouncement, onVideoAnnouncementSeen, currentComposer as c0.r_2, 0, 0
    )
}
