/*
 * Loads the native library androidx.graphics.path once, when the class is initialized; Holder has
 * no members and only the static block creates it.
 */
package path.loader;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NativeLoader {
    private static final Holder HOLDER;

    private static final class Holder {
        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        private Holder() {
        }
    }

    static {
        Holder holder = new Holder(null);
        HOLDER = holder;
        System.loadLibrary("androidx.graphics.path");
    }
}
