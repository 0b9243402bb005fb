/*
 * Declares a key-based disk cache whose entries have a metadata path and a data path, read through
 * a Snapshot and written through an Editor. The Builder picks the cache directory and size, then
 * creates a RealDiskCache. A directory must be set before build. By default the size is 2% of the
 * volume's capacity, clamped between 10 MiB and 250 MiB.
 */
package app.cache;

import F7.g_2;

import P7.K_2;
import P7.e0_2;

import android.os.StatFs;

import java.io.Closeable;
import java.io.File;

import u8.i_2;
import u8.y_2;

public interface DiskCache {

    public interface Snapshot extends Closeable {
        Editor edit();

        y_2 metadata();

        y_2 getData();
    }

    public interface Editor {
        void abort();

        y_2 metadata();

        y_2 getData();

        /**
         * In RealDiskCache this commits the edit and returns a snapshot of the result, or null
         * when the underlying cache gives none.
         */
        Snapshot snapshot();
    }

    Editor edit(String str);

    Snapshot get(String str);

    i_2 getFileSystem();

    public static final class Builder {
        private y_2 directory;
        private i_2 fileSystem = i_2.b;
        private K_2 dispatcher = e0_2.b();
        /**
         * Share of the volume's total bytes used as the cache size; zero or below makes build use
         * fallbackSize instead.
         */
        private double storageFraction = 0.02d;

        private long minSize = 10485760;

        private long maxSize = 262144000;

        private long fallbackSize;


        public Builder directory(File directory) {
            // Converts the File to the cache's path type and delegates to the path overload.
            return directory(y_2.a_2.d(y_2.b, directory, false, 1, null));
        }

        public Builder directory(y_2 directory) {
            this.directory = directory;
            return this;
        }

        public final DiskCache build() {
            long size;
            y_2 directory = this.directory;
            if (directory != null) {
                if (this.storageFraction > 0.0d) {
                    // Size is a fraction of the volume's capacity, clamped to [minSize, maxSize].
                    try {
                        File file = directory.toFile();
                        // Creates the directory so StatFs has an existing path to query; the
                        // boolean result is ignored, since it is false when the directory already
                        // exists.
                        file.mkdir();
                        StatFs statFs = new StatFs(file.getAbsolutePath());
                        long blockCount = statFs.getBlockCountLong();
                        long blockSize = statFs.getBlockSizeLong();
                        // For example, a volume of 64 GiB gives 0.02 × 64 GiB, about 1.28 GiB,
                        // which is clamped down to maxSize, 250 MiB.
                        size = g_2.o((long) (this.storageFraction * blockCount * blockSize), this.minSize, this.maxSize);
                    } catch (Exception unused) {
                        // Any failure while creating or measuring the directory falls back to
                        // minSize rather than failing the build.
                        size = this.minSize;
                    }
                } else {
                    size = this.fallbackSize;
                }
                return new RealDiskCache(size, directory, this.fileSystem, this.dispatcher);
            }
            throw new IllegalStateException("directory == null");
        }
    }
}
