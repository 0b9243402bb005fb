/*
 * Throws IllegalArgumentException for any object ResourceCloser has no way to close.
 */
package app.lifecycle;

public abstract class CloseableFallback {
    public static void rejectUnclosable(Object obj) {
        throw new IllegalArgumentException();
    }
}
