/*
 * A pointer handler that waits for taps in its scope and calls the stored onDismiss callback on
 * each one.
 */
package app.weeks.tooltips;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import k7.I_2;

import kotlin.coroutines.Continuation;

import p7.b_2;

import w.b1_2;

import x0.f_2;

import y7.a_2;

// Dismisses the tooltip on any tap.
final class TooltipDismissClickHandler implements PointerInputEventHandler {
    /**
     * The callback is fixed per instance; the overlay makes a new handler whenever onDismiss
     * changes.
     */
    final a_2 onDismiss;

    TooltipDismissClickHandler(a_2 onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * The tap position is ignored, so a tap anywhere in the handler's area dismisses the tooltip.
     */
    private static final I_2 runDismissFromTap(a_2 onDismiss, f_2 offset) {
        onDismiss.a();
        return I_2.a;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Mask 7 leaves the first three callbacks at their defaults, so only the tap lambda is
        // supplied.
        Object result = b1_2.k(scope, null, null, null, given0 -> runDismissFromTap(onDismiss, (f_2) given0), continuation, 7, null);
        // The marker from `b_2.e()` is passed straight back; any other result becomes the unit
        // value.
        if (result == b_2.e()) {
            return result;
        }
        return I_2.a;
    }
}
