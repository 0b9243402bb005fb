/*
 * Shared singleton that ToolsDashboardCard starts its calendar callback with; b() runs the empty
 * perform() and returns m.a, so a calendar tap does nothing.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import h.m;
import h.s.c.k;

/* No-op default for the calendar click listener. */
final class DefaultCalendarAction extends k implements h.s.b.a {
    public static final DefaultCalendarAction INSTANCE = new DefaultCalendarAction();

    DefaultCalendarAction() {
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
