/*
 * Shared singleton that ToolsDashboardCard starts its contractions callback with; b() calls the
 * empty perform() and returns m.a, so a contractions tap does nothing.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the contractions click listener. */
final class DefaultContractionsAction extends k implements h.s.b.a {
    public static final DefaultContractionsAction INSTANCE = new DefaultContractionsAction();

    DefaultContractionsAction() {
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
