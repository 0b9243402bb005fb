/*
 * Supplies a shared one-argument function that accepts a week number and does nothing, so callers
 * can invoke a listener without a null check.
 */
package com.midabex.pregnancy.ui.weeks;

import hd.Function1;

import id.Lambda;

import uc.Unit;

// Default week change listener that ignores the change.
final class NoOpWeekChangeListener extends Lambda implements Function1 {
    public static final NoOpWeekChangeListener INSTANCE = new NoOpWeekChangeListener();

    NoOpWeekChangeListener() {
        super(1);
    }

    public final void invoke(int week) {
    }

    @Override
    public Object invoke(Object week) {
        invoke(((Number) week).intValue());
        return Unit.INSTANCE;
    }
}
