/*
 * Forwards the initial-weight and height bottom sheets from Kotlin to their Java implementations.
 */
@file:JvmName("SheetComposables")

package app.weight.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java InitialWeightBottomSheetKt.InitialWeightBottomSheet (WeightScreen). */
@Composable
fun InitialWeightBottomSheet(onDismissRequest: () -> Unit, onWeightChange: () -> Unit) {
    // Both callbacks are required, so the trailing defaults word is 0.
    InitialWeightBottomSheetKt.InitialWeightBottomSheet(
        onDismissRequest as y7.a_2<*>, onWeightChange as y7.a_2<*>, currentComposer as c0.r_2, 0, 0)
}

/** Kotlin entry to the Java HeightBottomSheetKt.HeightBottomSheet (WeightScreen). */
@Composable
fun HeightBottomSheet(onDismissRequest: () -> Unit, onHeightChange: () -> Unit) {
    // Again no parameter is defaulted, and the callbacks are passed without casts.
    HeightBottomSheetKt.HeightBottomSheet(onDismissRequest, onHeightChange, currentComposer, 0, 0)
}
