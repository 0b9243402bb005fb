package chart;

/** A drawn point of a line in canvas pixels, with its data key (index) and plotted value. */
public final class SymptomInfoEntity {
    private final float x;
    private final float y;
    private final int index;
    private final float value;

    public SymptomInfoEntity(float x, float y, int index, float value) {
        this.x = x;
        this.y = y;
        this.index = index;
        this.value = value;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final int getIndex() {
        return index;
    }

    public final float getValue() {
        return value;
    }

    /** Distance in pixels to an Offset given as its packed long (x in the high half). */
    public final float distanceTo(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32)) - x;
        float dy = Float.intBitsToFloat((int) offset) - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
