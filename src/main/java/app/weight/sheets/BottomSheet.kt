/*
 * Forwards a bottom sheet call from Kotlin to its Java implementation, keeping the title action
 * and the secondary button optional.
 */
@file:JvmName("BottomSheetComposables")

package app.weight.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java BottomSheetKt.BottomSheet (WeightEditor, WeightScreen); a null action or click keeps the sheet's default. */
@Composable
fun BottomSheet(
    title: String,
    onDismissRequest: () -> Unit,
    titleAction: (@Composable () -> Unit)? = null,
    popButton: String,
    onPopButtonClick: () -> Unit,
    secondaryButton: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Bit 4 marks the third argument (titleAction) as defaulted and 64 marks the seventh
    // (onSecondaryButtonClick); with both omitted the word is 68, while a null secondaryButton is
    // passed on as it is.
    BottomSheetKt.BottomSheet(
        title, onDismissRequest as y7.a_2<*>, titleAction as y7.p_2<*, *, *>?, popButton, onPopButtonClick as y7.a_2<*>,
        secondaryButton, onSecondaryButtonClick as y7.a_2<*>?, content as y7.p_2<*, *, *>, currentComposer as c0.r_2, 0,
        (if (titleAction == null) 4 else 0) or (if (onSecondaryButtonClick == null) 64 else 0))
}
