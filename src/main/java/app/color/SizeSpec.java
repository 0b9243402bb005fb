/*
 * A size specification with four variants: Fixed carries a float value, and Wrap, Match and
 * Unspecified carry no data and are each reached through a single INSTANCE. The only public
 * constructor takes a k_2 that it never reads, and all four variants pass null to it.
 */
package app.color;

import z7.k_2;

public abstract class SizeSpec {
    public SizeSpec(k_2 marker) {
        this();
    }

    private SizeSpec() {
    }

    /**
     * Fixed does not override equals, so two instances holding the same value compare unequal. The
     * singleton variants can be compared with ==.
     */
    public static final class Fixed extends SizeSpec {
        private final float value;

        public Fixed(float value, k_2 marker) {
            this(value);
        }

        private Fixed(float value) {
            super(null);
            this.value = value;
        }

        public final float getValue() {
            return this.value;
        }
    }

    public static final class Wrap extends SizeSpec {
        public static final Wrap INSTANCE = new Wrap();

        private Wrap() {
            super(null);
        }
    }

    public static final class Match extends SizeSpec {
        public static final Match INSTANCE = new Match();

        private Match() {
            super(null);
        }
    }

    public static final class Unspecified extends SizeSpec {
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
            super(null);
        }
    }
}
