/*
 * ImageView that measures as a square. Its side is the largest width it has been measured with,
 * starting from 1 pixel, and the height spec is ignored.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import f.t.c.j;

public final class SquareImage extends ImageView {
    private int squareDimen;

    public final int getSquareDimen$app_release() {
        return this.squareDimen;
    }

    // The side only grows, keeping the largest width measured so far
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int i3 = this.squareDimen;
        // Example: measured widths of 300 and then 200 keep the side at 300; only
        // setSquareDimen$app_release can make it smaller.
        if (measuredWidth > i3) {
            this.squareDimen = measuredWidth;
        }
        int i4 = this.squareDimen;
        setMeasuredDimension(i4, i4);
    }

    public final void setSquareDimen$app_release(int i) {
        this.squareDimen = i;
    }

    public SquareImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.squareDimen = 1;
        j.f(context, "context");
        j.f(attributeSet, "attrs");
    }
}
