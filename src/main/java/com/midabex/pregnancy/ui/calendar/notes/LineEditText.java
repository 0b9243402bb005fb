/*
 * Draws a horizontal rule under each text line in the primary_light color, and keeps drawing rules
 * past the last text line to fill the view's height.
 */
package com.midabex.pregnancy.ui.calendar.notes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;

/**
 * An EditText element that draws lines over the background.
 */
public final class LineEditText extends EditText {
    private final Paint linePaint = new Paint();
    /**
     * Reused by every onDraw call to receive the first line's left and right edges.
     */
    private final Rect bounds = new Rect();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.linePaint.setColor(ContextCompat.getColor(context, R.color.primary_light));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 300 px view with 50 px lines gets 6 rules, or 8 rules if the text already
        // has 8 lines.
        int height = getHeight() / getLineHeight();
        if (getLineCount() > height) {
            height = getLineCount();
        }
        // This returns the first line's baseline. Each rule sits 1 px below a baseline, and the
        // next is one line height lower, so baselines 40, 90 and 140 give rules at 41, 91 and 141.
        int lineBounds = getLineBounds(0, this.bounds);
        for (int i = 0; i < height; i++) {
            Rect rect = this.bounds;
            float f = (float) rect.left;
            float f2 = (float) (lineBounds + 1);
            canvas.drawLine(f, f2, (float) rect.right, f2, this.linePaint);
            lineBounds += getLineHeight();
        }
    }
}
