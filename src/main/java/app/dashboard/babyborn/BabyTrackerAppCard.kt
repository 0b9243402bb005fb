@file:JvmName("BabyTrackerAppCardComposables")

package app.dashboard.babyborn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java BabyTrackerAppCard.BabyTrackerAppAd: the card pointing to the baby tracker app in the store. */
@Composable
fun BabyTrackerAppAd() {
  BabyTrackerAppCard.BabyTrackerAppAd(currentComposer as runtime.Composer, 0)
}
