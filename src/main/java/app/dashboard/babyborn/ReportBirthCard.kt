@file:JvmName("ReportBirthCardComposables")

package app.dashboard.babyborn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java ReportBirthCardKt.reportBirthCard: the card that opens the birth-report dialog; [onClick] once the birth is reported. */
@Composable
fun ReportBirthCard(onClick: () -> Unit) {
  ReportBirthCardKt.reportBirthCard(onClick, currentComposer, 0, 0)
}
