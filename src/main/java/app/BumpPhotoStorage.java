/*
 * Saves, finds and removes JPEG photos kept in the app's private "bump" directory, each stored as
 * its name plus ".jpg". Every path goes through getBumpDir, which creates the directory when
 * absent, so callers need no setup step before saving or deleting.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import v7.j_2;

import z7.k_2;

public final class BumpPhotoStorage {
    public static final Companion Companion = new Companion((k_2) null);
    public static final int $stable = 8;
    private final Context context;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(k_2 marker) {
            this();
        }
    }

    public BumpPhotoStorage(Context context) {
        this.context = context;
    }

    private final void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    public final void clearAll() {
        // Hands the bump directory, created first if absent, to j_2.h.
        j_2.h(getBumpDir());
    }

    public final void deletePhoto(String name) {
        deleteFile(getPhotoFile(name));
    }

    public final File getBumpDir() {
        // Mode 0 is Context.MODE_PRIVATE; mkdir returns false when the directory already exists,
        // and that result is ignored.
        File dir = this.context.getDir("bump", 0);
        dir.mkdir();
        return dir;
    }

    public final File getPhotoFile(String name) {
        // For name "week12" this is week12.jpg inside the bump directory.
        return new File(getBumpDir(), name + ".jpg");
    }

    public final void savePhoto(String name, Bitmap bitmap) {
        try {
            File file = getPhotoFile(name);
            file.getParentFile().mkdirs();
            FileOutputStream stream = new FileOutputStream(file.getAbsolutePath());
            try {
                // Quality 80 of 100; the finally block closes the stream even when compress or
                // flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                stream.flush();
            } finally {
                stream.close();
            }
        } catch (Throwable throwable) {
            // Any failure, including an IOException from opening the file, reaches the caller
            // unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Throws the exception unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
