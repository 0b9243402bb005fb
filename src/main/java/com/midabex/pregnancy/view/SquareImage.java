/*
 * Image view that forces a square whose side is the largest measured width seen so far.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImage extends ImageView {

    public enum Dimension {width, height};

    public SquareImage(Context context) {
        super(context);
    }

    public SquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Dimension mode = Dimension.width;

    /**
     * Starts at 1 and only grows, so the view never shrinks on later measure passes.
     */
    int size = 1;

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // If one pass measures 300 wide and a later one 200 wide, both produce 300x300.
        if(width > size) size = width;
        setMeasuredDimension(size, size);
    }

}
