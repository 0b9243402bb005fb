@file:JvmName("BabyDetailsCardComposables")

package app.dashboard.babyborn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java BabyDetailsCardKt.BabyDetailsCard: the reported birth's details, with edit and delete; [onClick] once they are saved. */
@Composable
fun BabyDetailsCard(onClick: () -> Unit) {
  BabyDetailsCardKt.BabyDetailsCard(onClick as y7.Function0<*>, currentComposer as c0.r_2, 0, 0)
}
