/*
 * IOException carrying a message and an optional cause; the four-argument form discards the cause
 * when bit 2 of i is set and ignores the marker.
 */
package app.datastore;

import java.io.IOException;

import z7.k_2;
import z7.t_2;

public final class DataStoreException extends IOException {
    public DataStoreException(String message, Throwable cause, int i, k_2 defaultConstructorMarker) {
        this(message, (i & 2) != 0 ? null : cause);
    }

    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
        t_2.f(message, "message");
    }
}
