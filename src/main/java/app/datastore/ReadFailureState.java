/*
 * Store state holding the throwable raised by a failed read, returned unchanged by
 * getReadException; it carries no data value.
 */
package app.datastore;

import z7.t_2;

final class ReadFailureState extends DataStoreState {
    private final Throwable readException;

    public ReadFailureState(Throwable readException) {
        super(null);
        t_2.f(readException, "readException");
        this.readException = readException;
    }

    public final Throwable getReadException() {
        return this.readException;
    }
}
