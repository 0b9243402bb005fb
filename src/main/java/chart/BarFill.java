/*
 * Describes how a chart bar is painted: with one colour, or with a vertical gradient between two
 * colours, each colour held as a long.
 */
package chart;

/** How a bar is filled: one colour, or a vertical gradient from startColor to endColor. */
public abstract class BarFill {
    /**
     * The private constructor limits subclasses to the nested Solid and Gradient, so a fill is
     * always one of those two.
     */
    private BarFill() {
    }

    public static final class Solid extends BarFill {
        private final long color;

        public Solid(long color) {
            this.color = color;
        }

        public final long getColor() {
            return color;
        }
    }

    public static final class Gradient extends BarFill {
        private final long startColor;
        private final long endColor;

        public Gradient(long startColor, long endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public final long getStartColor() {
            return startColor;
        }

        public final long getEndColor() {
            return endColor;
        }
    }
}
