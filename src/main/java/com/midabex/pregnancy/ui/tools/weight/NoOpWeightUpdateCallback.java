/*
 * A single shared two-argument callback that ignores its arguments; WeightStatusView starts with
 * it, so its update callback field holds a value before any setter call.
 */
package com.midabex.pregnancy.ui.tools.weight;

import d.f.a.m;
import d.f.b.k;
import d.q;

final class NoOpWeightUpdateCallback extends k implements m {
    public static final NoOpWeightUpdateCallback INSTANCE;

    NoOpWeightUpdateCallback() {
        super(2);
    }

    @Override
    public Object a(Object first, Object second) {
        // Both arguments are cast to Number first, so a non-numeric argument throws before the
        // empty float overload runs.
        this.a(((Number) first).floatValue(), ((Number) second).floatValue());
        return q.a;
    }

    static {
        NoOpWeightUpdateCallback instance = new NoOpWeightUpdateCallback();
        INSTANCE = instance;
    }

    // Default callback, does nothing.
    public final void a(float first, float second) {
    }
}
