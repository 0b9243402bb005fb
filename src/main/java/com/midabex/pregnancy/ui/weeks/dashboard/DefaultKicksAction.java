/*
 * Shared singleton that ToolsDashboardCard starts its kicks callback with; b() calls the empty
 * perform() and returns m.a, leaving kicks taps inert.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the kicks click listener. */
final class DefaultKicksAction extends k implements h.s.b.a {
    public static final DefaultKicksAction INSTANCE = new DefaultKicksAction();

    DefaultKicksAction() {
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
