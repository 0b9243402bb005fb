/*
 * Captures the text from a ResponseSource once, at construction, and returns it from toString.
 */
package app.ads.ipc;

import android.os.RemoteException;

import app.ads.log.AdLog;

public final class ResponseDescription {

    private final ResponseSource delegate;
    private final String value;

    /**
     * If describe throws RemoteException, the error is logged and the stored text is null, so
     * toString returns null from then on.
     */
    public ResponseDescription(ResponseSource delegate) {
        this.delegate = delegate;
        String text;
        try {
            // keeps the catch legal even where describe() declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            text = delegate.describe();
        } catch (RemoteException e) {
            AdLog.error("", e);
            text = null;
        }
        this.value = text;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
