/*
 * Store state holding the throwable the store ended with; it has no other data, and the throwable
 * is read through getFinalException.
 */
package app.datastore;

import z7.t_2;

final class FinalState extends DataStoreState {
    private final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(null);
        t_2.f(finalException, "finalException");
        this.finalException = finalException;
    }

    public final Throwable getFinalException() {
        return this.finalException;
    }
}
