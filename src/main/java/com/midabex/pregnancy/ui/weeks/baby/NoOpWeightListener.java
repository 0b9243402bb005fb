/*
 * Provides one shared do-nothing weight callback: invoke unboxes its argument as a float, passes
 * it to an empty handler and returns Unit.
 */
package com.midabex.pregnancy.ui.weeks.baby;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpWeightListener extends Lambda implements Function1 {
    public static final NoOpWeightListener INSTANCE = new NoOpWeightListener();

    @Override
    public Object invoke(Object value) {
        onWeightChanged(((Number)value).floatValue());
        return Unit.INSTANCE;
    }

    public final void onWeightChanged(float weight) {
    }

    NoOpWeightListener() {
        super(1);
    }

}
