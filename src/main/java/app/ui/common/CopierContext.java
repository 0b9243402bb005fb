/*
 * Wraps one long color value and compares, hashes and prints it only through the t0_2 helpers, so
 * equality is exactly what t0_2.o says about the two values.
 */
package app.ui.common;

import y0.t0_2;

final class CopierContext {
    private final long color;

    /**
     * The marker argument is never read; it only gives this public constructor a signature
     * different from the private one.
     */
    public CopierContext(long color, z7.k_2 marker) {
        this(color);
    }


    private CopierContext(long color) {
        this.color = color;
    }

    public final long getColor() {
        return this.color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopierContext)) {
            return false;
        }
        if (!t0_2.o(this.color, ((CopierContext) obj).color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return t0_2.u(this.color);
    }

    @Override
    public String toString() {
        return "CopierContext(primaryColor=" + t0_2.v(this.color) + ")";
    }
}
