/*
 * Base of the store states; subclasses pass null to the marker constructor, which forwards to the
 * private one.
 */
package app.datastore;

import z7.k_2;

abstract class DataStoreState {
    public DataStoreState(k_2 defaultConstructorMarker) {
        this();
    }

    private DataStoreState() {
    }
}
