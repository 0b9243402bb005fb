/*
 * Returns the Context's no-backup files directory, which Android's automatic backup excludes; the
 * static method needs no instance.
 */
package database;

import android.content.Context;

import java.io.File;

public final class DatabaseDirs {
    public static final DatabaseDirs instance = new DatabaseDirs();

    private DatabaseDirs() {
    }

    public static final File noBackupDir(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        return noBackupFilesDir;
    }
}
