/*
 * Contract for handling a DataStoreException, taking a continuation like the other store
 * interfaces.
 */
package app.datastore;

import o7.e_2;

public interface ErrorHandler {
    Object handle(DataStoreException exception, e_2 continuation);
}
