package com.midabex.pregnancy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.midabex.pregnancy.R;

/**
 * Edit text that draws a horizontal rule under every text line. It fills the whole view height
 * even when there are fewer lines of text.
 */
public class LineEditText extends EditText {
    // we need this constructor for LayoutInflater
    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers have already run after super(), so linePaint exists here.
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(getResources().getColor(R.color.primary_light));
    }

    private Rect textBounds = new Rect();
    private Paint linePaint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Draws at least as many rules as fit the height, or more if the text is longer. For
        // example, a height of 200 with a line height of 40 gives 5 rules, but 7 text lines give
        // 7.
        int lines = height / getLineHeight();
        if(getLineCount() > lines) lines = getLineCount();

        Rect bounds = this.textBounds;
        Paint paint = this.linePaint;
        // getLineBounds returns the first line's baseline. Each rule is drawn 1 px below it, then
        // moves down by one line height.
        int offset = getLineBounds(0, bounds);

        for(int i = 0; i < lines; ++i){
            canvas.drawLine(bounds.left, offset + 1, bounds.right, offset + 1, paint);
            offset += getLineHeight();
        }
    }

}
