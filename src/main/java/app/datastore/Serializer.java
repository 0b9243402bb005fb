/*
 * Converts stored values to and from streams and supplies a default value; reading may throw
 * DataStoreException.
 */
package app.datastore;

import java.io.InputStream;
import java.io.OutputStream;

import o7.e_2;

public interface Serializer {
    Object defaultValue();

    Object readFrom(InputStream inputStream, e_2 continuation) throws DataStoreException;

    Object writeTo(Object t, OutputStream outputStream, e_2 continuation);
}
