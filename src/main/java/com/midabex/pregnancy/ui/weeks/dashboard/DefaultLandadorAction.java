/*
 * Shared singleton that ToolsDashboardCard starts its landador callback with; b() calls the empty
 * perform() and returns m.a, so a landador tap does nothing.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the landador click listener. */
final class DefaultLandadorAction extends k implements h.s.b.a {
    public static final DefaultLandadorAction INSTANCE = new DefaultLandadorAction();

    DefaultLandadorAction() {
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
