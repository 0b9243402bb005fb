/*
 * Answers a DataStore corruption by calling i on the supplied produceNewData function with the
 * exception and returning its result; the continuation argument goes unused.
 */
package datastore;

import U1.a_2;
import U1.b_2;
import o7.e_2;

import y7.l_2;

public final class ReplaceCorruptionHandler implements b_2 {

    private final l_2 produceNewData;

    public ReplaceCorruptionHandler(l_2 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object a(androidx.datastore.core.CorruptionException dataStoreException, kotlin.coroutines.Continuation continuation) {
        return this.produceNewData.i(dataStoreException);
    }
}
