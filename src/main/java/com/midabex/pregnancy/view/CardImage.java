/*
 * Image view whose height always follows its measured width at a fixed ratio.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CardImage extends ImageView {

    // 16:9 aspect ratio
    private static final float widthMultiplier = 0.5625f;

    public CardImage(Context context) {
        super(context);
    }

    public CardImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The superclass picks the width, and the height becomes width times 0.5625 truncated to an
     * int, so 320 wide gives 180 high.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = getMeasuredWidth();
        setMeasuredDimension(parentWidth, (int) (parentWidth * widthMultiplier));
    }

}
