/*
 * Contract for reading the stored data and for changing it by passing an update function together
 * with a continuation.
 */
package app.datastore;

import y7.p_2;

import o7.e_2;

public interface DataStore {
    S7.e_2 getData();

    Object updateData(p_2 function, e_2 continuation);
}
