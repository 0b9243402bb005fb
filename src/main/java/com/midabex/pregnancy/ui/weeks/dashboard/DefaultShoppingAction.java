/*
 * Shared singleton that ToolsDashboardCard starts its shopping callback with; b() calls the empty
 * perform() and returns m.a, so a shopping tap does nothing.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the shopping click listener. */
final class DefaultShoppingAction extends k implements h.s.b.a {
    public static final DefaultShoppingAction INSTANCE = new DefaultShoppingAction();

    DefaultShoppingAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object b() {
        perform();
        return m.a;
    }
}
