package chart;

import androidx.compose.ui.graphics.Color;

/** The dot drawn on each point of a line: size and border width in dp, colour (null: the line's). */
public final class Marker {
    private final Color color;
    private final float size;
    private final float borderWidth;

    public Marker(Color color, float size, float borderWidth) {
        this.color = color;
        this.size = size;
        this.borderWidth = borderWidth;
    }

    public final Color getColor() {
        return color;
    }

    public final float getSize() {
        return size;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }
}
