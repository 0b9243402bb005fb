/*
 * Sizes an image so that, on API 17 and lower with adjust-view-bounds on, the side the parent
 * leaves open follows the drawable's intrinsic aspect ratio. setAdjustViewBounds stores the flag
 * that onMeasure reads. onMeasure calls isInsideDelayedContainer to decide whether the computed
 * size may exceed the spec size. Other cases use the platform measurement.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

    /**
     * Set by setAdjustViewBounds and read by onMeasure to choose the aspect-ratio path.
     */
    boolean adjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // API 18 and later measure with the superclass alone.
        if(Build.VERSION.SDK_INT > 17) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        Drawable d = getDrawable();

        // Without a drawable there is no intrinsic size to scale from.
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (adjustViewBounds) {
            int measuredHeight, measuredWidth;

            int dwidth = d.getIntrinsicWidth();
            int dheight = d.getIntrinsicHeight();

            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);

            int hmode = MeasureSpec.getMode(heightMeasureSpec);
            int wmode = MeasureSpec.getMode(widthMeasureSpec);

            // Height exact, width open: a 200x100 drawable at an exact height of 300 gets a width
            // of 200*300/100 = 600.
            if (hmode == MeasureSpec.EXACTLY && wmode != MeasureSpec.EXACTLY) {
                measuredHeight = height;
                measuredWidth = dwidth * measuredHeight / dheight;

                // Under a delaying ancestor the full computed width is kept. Otherwise it is
                // capped at the spec width.
                if (isInsideDelayedContainer()) {
                    int newWidth = measuredWidth;
                    setMeasuredDimension(newWidth, measuredHeight);
                } else {
                    setMeasuredDimension(Math.min(measuredWidth, width), Math.min(measuredHeight, height));
                }
            } else if (wmode == MeasureSpec.EXACTLY && hmode != MeasureSpec.EXACTLY) {

                // Width exact, height open: a 200x100 drawable at an exact width of 300 gets a
                // height of 100*300/200 = 150.
                measuredWidth = width;
                measuredHeight = dheight * measuredWidth / dwidth;

                if (isInsideDelayedContainer()) {
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } else {
                    setMeasuredDimension(Math.min(measuredWidth, width), Math.min(measuredHeight, height));
                }
            } else {
                // use superclass behavior
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Walks up the parents and returns true at the first ViewGroup whose
     * shouldDelayChildPressedState is true. It returns false once it reaches a null or
     * non-ViewGroup parent.
     */
    private boolean isInsideDelayedContainer() {
        ViewParent parent = getParent();
        while(parent != null && parent instanceof ViewGroup) {
            if(((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return  false;
    }

}
