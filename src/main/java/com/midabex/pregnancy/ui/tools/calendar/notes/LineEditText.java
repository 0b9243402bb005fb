/*
 * Multi-line text field that draws a ruled line in the primary_light colour under each text row,
 * like notepaper. The lines continue past the typed text to fill the view's full height.
 */
package com.midabex.pregnancy.ui.tools.calendar.notes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.midabex.pregnancy.R;

import f.t.c.j;

public final class LineEditText extends EditText {
  private final Paint linePaint = new Paint();
  private final Rect textBounds = new Rect();

  public LineEditText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    j.f(context, "context");
    j.f(attributeSet, "attrs");
    this.linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.linePaint.setColor(androidx.core.content.a.c(context, R.color.primary_light));
  }

  protected void onDraw(Canvas canvas) {
    j.f(canvas, "canvas");
    super.onDraw(canvas);
    int height = getHeight();
    int lineHeight = getLineHeight();
    // Draws enough lines to fill the view, or the actual line count when the text is taller. For
    // example, height 400 with line height 50 gives 8 lines, but 10 lines of text give 10.
    int count = height / lineHeight;
    int lineCount = getLineCount();
    if (lineCount > count) {
      count = lineCount;
    }
    // getLineBounds returns the first line's baseline and fills textBounds with its left and right
    // edges. Each ruled line sits 1 px below a baseline, and the next baseline is one line height
    // further down.
    int firstLineBounds = getLineBounds(0, this.textBounds);
    for (int i = 0; i < count; i++) {
      Rect rect = this.textBounds;
      float startX = (float) rect.left;
      float y = ((float) (firstLineBounds + 1));
      canvas.drawLine(startX, y, (float) rect.right, y, this.linePaint);
      firstLineBounds += getLineHeight();
    }
  }
}
