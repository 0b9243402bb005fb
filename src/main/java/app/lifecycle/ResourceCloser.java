/*
 * Closes a resource according to its runtime type. AutoCloseable uses close, ExecutorService uses
 * ExecutorShutdown, TypedArray uses recycle, and MediaMetadataRetriever and MediaDrm use release.
 * Any other object goes to CloseableFallback, which throws. Checked exceptions from close or
 * release propagate unchanged through rethrowUnchecked.
 */
package app.lifecycle;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser {
    public static void closeResource(Object obj) {
        // AutoCloseable is tested first, so an object that is also an ExecutorService is closed
        // with close rather than shutdownAndAwait.
        if (obj instanceof AutoCloseable) {
            try {
                ((AutoCloseable) obj).close();
            } catch (Exception e) {
                throw rethrowUnchecked(e);
            }
        } else if (obj instanceof ExecutorService) {
            ExecutorShutdown.shutdownAndAwait((ExecutorService) obj);
        } else if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
        } else if (obj instanceof MediaMetadataRetriever) {
            try {
                ((MediaMetadataRetriever) obj).release();
            } catch (java.io.IOException e) {
                throw rethrowUnchecked(e);
            }
        } else if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
        } else {
            CloseableFallback.rejectUnclosable(obj);
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the return type only lets call sites write throw.
        throw (T) thrown;
    }
}
