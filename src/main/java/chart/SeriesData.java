package chart;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A line: values keyed by x slot, its colour and width (dp), the fill under it, point markers, curve
 * smoothness (0 straight), an x shift in slots, an optional tooltip for the selected point and a
 * callback for each drawn point.
 */
public final class SeriesData implements ChartDataSet {
    private final LinkedHashMap data;
    private final long color;
    private final float lineWidth;
    private final SeriesFill fill;
    private final Marker marker;
    private final float smoothness;
    private final float xOffset;
    private final Function3 tooltip;
    private final Function1 onPoint;

    public SeriesData(LinkedHashMap data, long color, float lineWidth, SeriesFill fill, Marker marker, float smoothness,
            float xOffset, Function3 tooltip, Function1 onPoint) {
        this.data = data;
        this.color = color;
        this.lineWidth = lineWidth;
        this.fill = fill;
        this.marker = marker;
        this.smoothness = smoothness;
        this.xOffset = xOffset;
        this.tooltip = tooltip;
        this.onPoint = onPoint;
    }

    public final LinkedHashMap getData() {
        return data;
    }

    public final long getColor() {
        return color;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final SeriesFill getFill() {
        return fill;
    }

    public final Marker getMarker() {
        return marker;
    }

    public final float getSmoothness() {
        return smoothness;
    }

    public final float getXOffset() {
        return xOffset;
    }

    public final Function3 getTooltip() {
        return tooltip;
    }

    public final Function1 getOnPoint() {
        return onPoint;
    }
}
