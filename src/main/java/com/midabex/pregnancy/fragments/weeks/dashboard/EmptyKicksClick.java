/*
 * A shared no-op kicks click callback: invoke does nothing and returns Unit, and Lambda is given
 * arity 0 to match Function0.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyKicksClick extends Lambda implements Function0 {
    public static final EmptyKicksClick INSTANCE = new EmptyKicksClick();

    public final void doNothing() {
    }

    EmptyKicksClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
