/*
 * Kotlin function object of arity one that accepts a query string and does nothing; the single
 * INSTANCE is SearchView's default query callback.
 */
package com.midabex.pregnancy.ui.calendar.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Default query listener that ignores every query. */
final class EmptyQueryListener extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EmptyQueryListener INSTANCE = new EmptyQueryListener();

    EmptyQueryListener() {
        // Passes arity 1 to Kotlin's Lambda base, matching the one String parameter.
        super(1);
    }

    public final void ignore(String it) {
    }

    @Override
    public Unit invoke(String it) {
        ignore(it);
        return Unit.INSTANCE;
    }
}
