package com.midabex.pregnancy.fragments.weeks.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default no-op landador callback; invoke does nothing and returns Unit as Function0 needs.
 */
final class EmptyLandadorClick extends Lambda implements Function0 {
    public static final EmptyLandadorClick INSTANCE = new EmptyLandadorClick();

    public final void doNothing() {
    }

    EmptyLandadorClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
