/*
 * Implements DiskCache on top of a FileCache. Each key is hashed before it reaches FileCache. File
 * index 0 of an entry holds the metadata and index 1 holds the data. The nested EditorImpl and
 * SnapshotImpl wrap FileCache's editor and snapshot, letting callers move from reading an entry to
 * writing it and back. Every null from FileCache is passed on as null instead of being wrapped.
 */
package app.cache;

import P7.K_2;

import u8.f_2;
import u8.i_2;
import u8.y_2;

public final class RealDiskCache implements DiskCache {
    public static final Companion Companion = new Companion(null);
    private final FileCache cache;
    private final long maxSize;
    private final y_2 directory;
    private final i_2 fileSystem;

    public RealDiskCache(long maxSize, y_2 directory, i_2 fileSystem, K_2 dispatcher) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The getters read the fields assigned just above, so those assignments must stay before
        // this line or FileCache would receive null and zero.
        this.cache = new FileCache(getFileSystem(), getDirectory(), dispatcher, getMaxSize(), 1, 2);
    }

    // Entries are stored under a hex hash of the key.
    private final String key(String key) {
        // Equal keys always hash to the same string, so they reach the same entry whatever
        // characters the key contains.
        f_2 keyBytes = f_2.d.c(key);
        return keyBytes.w().j();
    }

    @Override
    public Editor edit(String key) {
        FileCache.Editor editor = this.cache.edit(this.key(key));
        // Returns null instead of a wrapper when FileCache yields no editor.
        return null != editor ? new EditorImpl(editor) : null;
    }

    @Override
    public Snapshot get(String key) {
        FileCache.Snapshot snapshot = this.cache.get(this.key(key));
        return null != snapshot ? new SnapshotImpl(snapshot) : null;
    }


    public y_2 getDirectory() {
        return this.directory;
    }

    public long getMaxSize() {
        return this.maxSize;
    }


    @Override
    public i_2 getFileSystem() {
        return this.fileSystem;
    }

    public static final class Companion {
        public Companion(z7.k_2 marker) {
            this();
        }

        private Companion() {}
    }

    private static final class EditorImpl implements Editor {
        private final FileCache.Editor editor;

        public EditorImpl(FileCache.Editor editor) {
            this.editor = editor;
        }

        @Override
        public void abort() {
            editor.abort();
        }

        @Override
        public y_2 metadata() {
            // Index 0 is metadata and index 1 is data; SnapshotImpl uses the same mapping, so the
            // two must change together.
            return editor.file(0);
        }

        @Override
        public y_2 getData() {
            return editor.file(1);
        }

        @Override
        public SnapshotImpl snapshot() {
            // Commits the pending files and opens a snapshot of the committed entry; a null result
            // is passed through.
            FileCache.Snapshot snapshot = editor.commitAndGet();
            return null != snapshot ? new SnapshotImpl(snapshot) : null;
        }
    }

    private static final class SnapshotImpl implements Snapshot {
        private final FileCache.Snapshot snapshot;

        public SnapshotImpl(FileCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public y_2 metadata() {
            return snapshot.file(0);
        }

        @Override
        public y_2 getData() {
            return snapshot.file(1);
        }

        @Override
        public EditorImpl edit() {
            // Switches from reading to writing through FileCache's closeAndEdit; a null editor is
            // returned as null.
            FileCache.Editor editor = snapshot.closeAndEdit();
            return null != editor ? new EditorImpl(editor) : null;
        }

        @Override
        public void close() {
            snapshot.close();
        }
    }
}
