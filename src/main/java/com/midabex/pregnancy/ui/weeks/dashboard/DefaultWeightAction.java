/*
 * Shared singleton that ToolsDashboardCard starts its weight callback with; b() calls the empty
 * perform() and returns m.a, so a weight tap does nothing.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the weight click listener. */
final class DefaultWeightAction extends k implements h.s.b.a {
    public static final DefaultWeightAction INSTANCE = new DefaultWeightAction();

    DefaultWeightAction() {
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
