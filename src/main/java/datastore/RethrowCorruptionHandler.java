/*
 * Answers a DataStore corruption by throwing the same CorruptionException again. The failure
 * propagates out of this handler unreplaced, and no value is ever returned.
 */
package datastore;

import U1.a_2;
import U1.b_2;
import o7.e_2;

public final class RethrowCorruptionHandler implements b_2 {

    @Override
    public Object a(androidx.datastore.core.CorruptionException exception, kotlin.coroutines.Continuation continuation) {
        throw rethrow(exception);
    }

    // Throws the exception unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
