/*
 * Image view that keeps a fixed aspect ratio: the parent measures the width as usual, and the
 * height is then derived from that width.
 */
package com.midabex.pregnancy.ui.tools.bump.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.m;

import f.t.c.j;

/**
 * Height is 1.3 times the width.
 */
public final class BumpImageView extends m {
    public BumpImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.f(context, "context");
    }

      @Override
      public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          // The superclass pass settles the width first. The height spec is then ignored and
          // replaced by width × 1.3, truncated, so a view 200 px wide becomes 260 px tall.
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          int width = getMeasuredWidth();
          setMeasuredDimension(width, (int) (width * 1.3));
    }
}
