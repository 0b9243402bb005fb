/*
 * Builds the File for fileName inside a datastore folder under the application context's files
 * directory.
 */
package app.storage;

import android.content.Context;

import java.io.File;

public abstract class DataStoreFileKt {
    public static final File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
