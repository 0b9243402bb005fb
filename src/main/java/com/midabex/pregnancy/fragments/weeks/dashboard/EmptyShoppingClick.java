/*
 * A shared no-op shopping click callback: invoke does nothing and returns Unit, and Lambda is
 * given arity 0 to match Function0.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyShoppingClick extends Lambda implements Function0 {
    public static final EmptyShoppingClick INSTANCE = new EmptyShoppingClick();

    public final void doNothing() {
    }

    EmptyShoppingClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
