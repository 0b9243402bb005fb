/*
 * Pointer-input handler that passes b1_2.k the pointer scope, the continuation and a callback, and
 * calls the stored onDismiss each time that callback receives an f_2 value.
 */
package app.weeks;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import k7.I_2;

import kotlin.coroutines.Continuation;

import p7.b_2;

import w.b1_2;

import x0.f_2;

import y7.a_2;

final class TapHandler implements PointerInputEventHandler {
    final a_2 onDismiss;

    TapHandler(a_2 $onDismiss) {
        this.onDismiss = $onDismiss;
    }

    private static final I_2 handleTap(final a_2 $onDismiss, f_2 it) {
        $onDismiss.a();
        return I_2.a;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        final a_2 $onDismiss = this.onDismiss;
        Object result = b1_2.k(pointerScope, null, null, null, (it) -> handleTap($onDismiss, (f_2) it), continuation, 7, null);
        // A result equal to b_2.e() goes back unchanged so the caller sees the same marker; any
        // other result collapses to I_2.a.
        return result == b_2.e() ? result : I_2.a;
    }
}
