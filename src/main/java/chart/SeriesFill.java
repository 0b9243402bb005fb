package chart;

/** The area under a line: one colour, or a linear gradient from start to end at angle degrees. */
public abstract class SeriesFill {
    private SeriesFill() {
    }

    public static final class Solid extends SeriesFill {
        private final long color;

        public Solid(long color) {
            this.color = color;
        }

        public final long getColor() {
            return color;
        }
    }

    public static final class Gradient extends SeriesFill {
        private final long start;
        private final long end;
        private final float angle;

        public Gradient(long start, long end, float angle) {
            this.start = start;
            this.end = end;
            this.angle = angle;
        }

        public final long getStart() {
            return start;
        }

        public final long getEnd() {
            return end;
        }

        public final float getAngle() {
            return angle;
        }
    }
}
