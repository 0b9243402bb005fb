/*
 * Acts as a shared do-nothing Function0 that returns Unit; DueDateChooserView uses it as its
 * default weeks-calculated hook.
 */
package com.midabex.pregnancy.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        // Zero is the arity passed to the Kotlin Lambda base.
        super(0);
    }

    public final void doNothing() {
    }
}
