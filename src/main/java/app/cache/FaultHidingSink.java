/*
 * Wraps a sink so that write, flush and close never throw IOException to the caller. Each caught
 * exception sets hasErrors and is handed to the listener. Once hasErrors is set, writes consume
 * their bytes without forwarding them, so the caller learns of a failure only through the
 * listener.
 */
package app.cache;

import java.io.IOException;

import u8.F_2;
import u8.k_2;

import y7.l_2;

/** Forwards to a sink, reports the first IO error to the listener and drops all later writes. */
public final class FaultHidingSink extends k_2 {
    private final l_2 listener;
    /**
     * Set by any caught IOException and never cleared; from then on q0 discards its input.
     */
    private boolean hasErrors;

    public FaultHidingSink(F_2 delegate, l_2 listener) {
        super(delegate);
        this.listener = listener;
    }

    @Override
    public void close() {
        // A failure while closing the wrapped sink is reported, not thrown, so close always
        // returns normally.
        try {
            if (!false) {
                super.close();
            } else {
                throw (IOException) null;
            }
        } catch (IOException e) {
            this.hasErrors = true;
            this.listener.i(e);
        }
    }

    @Override
    public void flush() {
        // A flush failure is reported to the listener each time it happens, even after earlier
        // errors.
        try {
            if (!false) {
                super.flush();
            } else {
                throw (IOException) null;
            }
        } catch (IOException e) {
            this.hasErrors = true;
            this.listener.i(e);
        }
    }

    @Override
    public void q0(okio.Buffer source, long byteCount) {
        // The bytes are still removed from source, so the caller's buffer shrinks by byteCount
        // just as after a real write.
        if (this.hasErrors) {
            try {
                source.skip(byteCount);
            } catch (IOException e) {
                // skip's EOFException propagates unchanged and undeclared.
                throw rethrowUnchecked(e);
            }
            return;
        }
        try {
            if (!false) {
                super.q0(source, byteCount);
            } else {
                throw (IOException) null;
            }
        } catch (IOException e) {
            // From here on, every later write is discarded.
            this.hasErrors = true;
            this.listener.i(e);
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
