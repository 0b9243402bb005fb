/*
 * ImageView that, on API level 17 and below, sizes itself from its drawable's aspect ratio when
 * adjustViewBounds is on and exactly one dimension is fixed. setAdjustViewBounds keeps a local
 * copy of the flag for onMeasure to read. Every other case falls back to ImageView's own
 * measuring.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import f.t.c.j;

public final class AdjustableImageView extends ImageView {
    private boolean adjustViewBounds;
    private static final int minSdkForBoundsFix = 17;


    /**
     * Walks up the parent chain while parents are ViewGroups and reports whether any of them
     * returns true from shouldDelayChildPressedState. onMeasure uses that result to decide whether
     * to cap its size at the spec sizes.
     */
    private final boolean hasDelayingAncestor() {
        Object object = getParent();
        while (object != null && (object instanceof ViewGroup)) {
            int shouldDelay = ((ViewGroup) object).shouldDelayChildPressedState() ? 1 : 0;
            if (shouldDelay != 0) {
                return true;
            }
            object = ((ViewGroup) object).getParent();
        }
        return false;
    }


    public final boolean getAdjustViewBounds$app_release() {
        return this.adjustViewBounds;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Above API 17 the platform measurement is used unchanged, so the custom path below runs
        // only on 17 and lower.
        if (Build.VERSION.SDK_INT > minSdkForBoundsFix) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // With one exact dimension, derive the other from the drawable's aspect ratio
        if (this.adjustViewBounds) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int resolvedHeightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int resolvedWidthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // 1073741824 is the value of View.MeasureSpec.EXACTLY. Example: a 200x100 drawable
            // with an exact height of 50 gets width 200*50/100 = 100. Without a delaying ancestor
            // the width is then capped by the width spec's size, so a size of 80 gives 80x50.
            if (heightMode == 1073741824 && widthMode != 1073741824) {
                int heightScale = (intrinsicWidth * resolvedHeightSize) / intrinsicHeight;
                if (hasDelayingAncestor()) {
                    setMeasuredDimension(heightScale, resolvedHeightSize);
                    return;
                } else {
                    setMeasuredDimension(Math.min(heightScale, resolvedWidthSize), Math.min(resolvedHeightSize, resolvedHeightSize));
                    return;
                }
            } else if (widthMode == 1073741824 && heightMode != 1073741824) {
                // Mirror case with the width fixed: a 200x100 drawable at width 300 gets height
                // 100*300/200 = 150, capped by the height spec's size unless an ancestor delays
                // pressed state.
                int widthScale = (intrinsicHeight * resolvedWidthSize) / intrinsicWidth;
                if (hasDelayingAncestor()) {
                    setMeasuredDimension(resolvedWidthSize, widthScale);
                    return;
                } else {
                    setMeasuredDimension(Math.min(resolvedWidthSize, resolvedWidthSize), Math.min(widthScale, resolvedHeightSize));
                    return;
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
    }


    @Override
    public void setAdjustViewBounds(boolean boundsAdjusted) {
        this.adjustViewBounds = boundsAdjusted;
        super.setAdjustViewBounds(boundsAdjusted);
    }

    /**
     * Updates only the local flag read by onMeasure, without calling
     * ImageView.setAdjustViewBounds.
     */
    public final void setAdjustViewBounds$app_release(boolean z) {
        this.adjustViewBounds = z;
    }

    public AdjustableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.f(context, "context");
        j.f(attributeSet, "attrs");
    }
}
