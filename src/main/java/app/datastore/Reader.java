/*
 * Contract for reading data by running a supplied function with a continuation.
 */
package app.datastore;

import y7.p_2;

import o7.e_2;

public interface Reader {
    Object readData(p_2 function, e_2 continuation);
}
