package chart;

/** A legend row under the chart: a colour swatch and its label. */
public final class LegendEntry {
    private final long color;
    private final String label;

    public LegendEntry(long color, String label) {
        this.color = color;
        this.label = label;
    }

    public final long getColor() {
        return color;
    }

    public final String getLabel() {
        return label;
    }
}
