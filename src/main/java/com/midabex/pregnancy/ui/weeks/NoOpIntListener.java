/*
 * A single shared one-argument callback; the boxed entry point unboxes the Number to an int, calls
 * an int overload whose body is empty, and returns q.a.
 */
package com.midabex.pregnancy.ui.weeks;

import d.f.b.k;
import d.q;

// Default week callback that ignores the selected week.
final class NoOpIntListener extends k implements d.f.a.b_2 {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    NoOpIntListener() {
        super(1);
    }

    @Override
    public Object a(Object value) {
        // The argument must be a Number; any other type throws ClassCastException here.
        this.a(((Number)value).intValue());
        return q.a;
    }

    public final void a(int it) {
    }
}
