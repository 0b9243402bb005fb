/*
 * Keeps resources to close later: keyed ones in an insertion-ordered map and attached ones in an
 * insertion-ordered set, both guarded by one Lock. After closeAll sets closed, addCloseable closes
 * each new resource at once instead of storing it. Closing goes through ResourceCloser, and any
 * Exception it throws comes back wrapped in a RuntimeException.
 */
package app.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import k7.I_2;

import z7.t_2;

public final class CloseableRegistry {
    private final Set attachedCloseables = new LinkedHashSet();
    /**
     * Volatile, so closeAll on one thread is seen by addCloseable on another without taking the
     * lock.
     */
    private volatile boolean closed;
    private final Map keyedCloseables = new LinkedHashMap();
    private final Lock lock = new Lock();

    public static final Set access$getAttachedCloseables$p(CloseableRegistry closeableRegistry) {
        return closeableRegistry.attachedCloseables;
    }

    public static final Map access$getKeyedCloseables$p(CloseableRegistry closeableRegistry) {
        return closeableRegistry.keyedCloseables;
    }

    public static final void access$_closeSafely(CloseableRegistry closeableRegistry, AutoCloseable autoCloseable) {
        closeableRegistry.closeSafely(autoCloseable);
    }

    private final void closeSafely(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                ResourceCloser.closeResource(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        t_2.f(key, "key");
        t_2.f(closeable, "closeable");
        if (this.closed) {
            closeSafely(closeable);
            return;
        }
        Lock lock2 = this.lock;
        synchronized (lock2) {
            previous = (AutoCloseable) this.keyedCloseables.put(key, closeable);
        }
        // Replacing a key closes the resource previously stored under it. The close runs after the
        // lock is released, so a slow close does not block other callers.
        closeSafely(previous);
    }

    public final void closeAll() {
        if (!this.closed) {
            this.closed = true;
            synchronized (this.lock) {
            // Keyed resources close in insertion order, then attached ones, and then the attached
            // set is cleared; a RuntimeException from one close stops the rest.
            Iterator it = this.keyedCloseables.values().iterator();
            while (it.hasNext()) {
                access$_closeSafely(this, (AutoCloseable) ((AutoCloseable) it.next()));
            }
            Iterator it2 = this.attachedCloseables.iterator();
            while (it2.hasNext()) {
                access$_closeSafely(this, (AutoCloseable) ((AutoCloseable) it2.next()));
            }
            this.attachedCloseables.clear();
                I_2 unit = I_2.a;
            }
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        t_2.f(key, "key");
        Lock lock2 = this.lock;
        synchronized (lock2) {
            autoCloseable = (AutoCloseable) access$getKeyedCloseables$p(this).get(key);
        }
        return autoCloseable;
    }
}
