/*
 * Pairs a coroutine context with AutoCloseable: getCoroutineContext returns the context passed to
 * the constructor, and close passes that context to E0_2.f.
 */
package app.lifecycle;

import P7.E0_2;
import P7.O_2;

import o7.i_2;

import z7.t_2;

public final class CloseableScope implements AutoCloseable, O_2 {
    private final i_2 coroutineContext;

    public CloseableScope(i_2 coroutineContext) {
        t_2.f(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void close() {
        E0_2.f(getCoroutineContext(), null, 1, null);
    }

    @Override
    public i_2 getCoroutineContext() {
        return this.coroutineContext;
    }
}
