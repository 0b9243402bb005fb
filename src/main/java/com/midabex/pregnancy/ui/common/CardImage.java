/*
 * ImageView whose height always follows its measured width at a 9:16 ratio, whatever the height
 * spec says.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import f.t.c.j;

public final class CardImage extends ImageView {
    private static final float aspectRatio = (9.0f / 16.0f);


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first to produce the width. For example, width 320 gives height
        // 320*0.5625 = 180, and any fraction is cut off by the int cast.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (((float) width) * aspectRatio));
    }

    public CardImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.f(context, "context");
        j.f(attributeSet, "attrs");
    }
}
