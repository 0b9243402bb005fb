/*
 * A ColorProvider that holds one long colour and returns it from resolveColor whatever Context is
 * given. Equality, hashing and toString all pass that long through t0_2.
 */
package app.color;

import android.content.Context;

import y0.t0_2;

import z7.k_2;

public final class FixedColorProvider implements ColorProvider {

    private final long color;

    /**
     * The k_2 argument is discarded, and ColorProviders passes null for it.
     */
    public FixedColorProvider(long color, k_2 marker) {
        this(color);
    }

    private FixedColorProvider(long color) {
        this.color = color;
    }

    @Override // app.color.ColorProvider
    public long resolveColor(Context context) {
        return this.color;
    }

    public final long getColor() {
        return this.color;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts only FixedColorProvider itself.
        if (!(obj instanceof FixedColorProvider)) {
            return false;
        }
        if (!t0_2.o(this.color, ((FixedColorProvider) obj).color)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return t0_2.u(this.color);
    }

    public String toString() {
        return "FixedColorProvider(color=" + t0_2.v(this.color) + ")";
    }
}
