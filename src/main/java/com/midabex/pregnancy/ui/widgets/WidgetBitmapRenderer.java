/*
 * Draws a widget image onto a fixed 500 by 500 ARGB bitmap. render creates the bitmap and its
 * canvas and stores both in fields. It then draws one of two things: a progress ring plus week and
 * day text for the given date, or, when the date is null, a centred not-set message.
 * drawEmptyMessage reads the canvas field instead of taking a parameter, so it works only after
 * render has set that field. Each call to render builds a new bitmap, reusing the colors fixed at
 * construction.
 */
package com.midabex.pregnancy.ui.widgets;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import app.resources.PluralStrings;
import app.resources.ResourceIds;

import a8.l_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

final class WidgetBitmapRenderer {

    private final Context context;

    /**
     * The date passed to every PregnancyHelper call; null selects the not-set message.
     */
    private final l_2 state;

    private final int primaryColor;

    private final int textColor;

    /**
     * Used for the divider line and the day text.
     */
    private final int accentColor;

    /**
     * Color of the full-circle track drawn under the progress arc.
     */
    private final int trackColor;

    /**
     * Bitmap edge in pixels, set to 500 whatever the constructor arguments are.
     */
    private final int size;

    /**
     * Serves as both the x and y centre, 250, because the bitmap is square.
     */
    private final float center;

    /**
     * bitmap and canvas are assigned by render and replaced on each call.
     */
    private Bitmap bitmap;

    private Canvas canvas;

    public WidgetBitmapRenderer(Context context, l_2 state, int primaryColor, int textColor, int accentColor, int trackColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.state = state;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.trackColor = trackColor;
        this.size = 500;
        this.center = 500 / 2.0f;
    }

    /**
     * The radius is 250 - 50 = 200, so the arc box runs from 50 to 450 and the 17-pixel stroke
     * stays inside the bitmap. Drawing order matters: first the full track, then a blurred primary
     * arc as a glow, then a sharp primary arc on top, both arcs starting at -90 degrees.
     */
    private final void drawProgressRing(Canvas canvas, l_2 date) {
        float radius = this.center - 50.0f;
        Paint paint = new Paint();
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        paint.setStrokeWidth(17.0f);
        Paint.Cap cap = Paint.Cap.ROUND;
        paint.setStrokeCap(cap);
        paint.setAntiAlias(true);
        paint.setColor(this.primaryColor);
        paint.setMaskFilter(new BlurMaskFilter(9.5f, BlurMaskFilter.Blur.NORMAL));
        int daysPassed = PregnancyHelper.INSTANCE.getDaysSince(date);
        float centerX = this.center;
        RectF rectF = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        // Share of the 280-day term, shown as the arc's sweep
        float sweepAngle = RangesKt.coerceIn(daysPassed / 280.0f, 0.01f, 1.0f) * 360.0f;
        // The lower bound of 0.01 keeps a 3.6-degree arc visible at day 0; 70 days gives 0.25, a
        // 90-degree sweep, and 280 days or more gives a full circle.
        Paint paint2 = new Paint();
        paint2.setStyle(style);
        paint2.setStrokeWidth(17.0f);
        paint2.setStrokeCap(cap);
        paint2.setAntiAlias(true);
        paint2.setColor(this.trackColor);
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint2);
        canvas.drawArc(rectF, -90.0f, sweepAngle, false, paint);
        Paint paint3 = new Paint();
        paint3.setStyle(style);
        paint3.setStrokeWidth(17.0f);
        paint3.setStrokeCap(cap);
        paint3.setAntiAlias(true);
        paint3.setColor(this.primaryColor);
        canvas.drawArc(rectF, -90.0f, sweepAngle, false, paint3);
    }

    /**
     * Draws the not-set message at 50 px, centred horizontally on the centre x, with its baseline
     * at 275 (centre plus 25).
     */
    private final void drawEmptyMessage() {
        Typeface sansSerif = Typeface.create(Typeface.SANS_SERIF, 0);
        String string = this.context.getString(ResourceIds.pregnancyNotSetMessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Paint paint = new Paint();
        paint.setColor(this.textColor);
        paint.setTextSize(50.0f);
        paint.setTypeface(sansSerif);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            canvas = null;
        }
        float centerX = this.center;
        canvas.drawText(string, centerX, centerX + 25.0f, paint);
    }

    /**
     * Stacks text from a baseline of 269 (centre plus 19): the week number in 175 px serif, then
     * the unit label 60 below it. Only when days is above 0 does it add a 150-pixel divider at +75
     * and the day count at +112.
     */
    private final void drawWeekText(Canvas canvas, l_2 date) {
        Typeface sansSerif = Typeface.create(Typeface.SANS_SERIF, 0);
        int weeks = PregnancyHelper.INSTANCE.getClampedWeek(date, DateExtensionsKt.today(l_2.Companion));
        Typeface serif = Typeface.create(Typeface.SERIF, 0);
        float baseline = this.center + 19.0f;
        Paint paint = new Paint();
        paint.setColor(this.textColor);
        paint.setTextSize(175.0f);
        paint.setTypeface(serif);
        Paint.Align align = Paint.Align.CENTER;
        paint.setTextAlign(align);
        paint.setAntiAlias(true);
        canvas.drawText(String.valueOf(weeks), this.center, baseline, paint);
        Paint paint2 = new Paint();
        paint2.setColor(this.textColor);
        paint2.setTextSize(43.0f);
        paint2.setTypeface(sansSerif);
        paint2.setTextAlign(align);
        paint2.setAntiAlias(true);
        // The plural form is chosen by weeks, while 0 is the value formatted in, so the stripping
        // below has a known digit to remove.
        String quantityString = this.context.getApplicationContext().getResources().getQuantityString(PluralStrings.weeks, weeks, 0);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        // Plural formatted with 0, then the number and spaces stripped to leave only the unit label
        String weekLabel = StringsKt.replace(StringsKt.replace(quantityString, " ", "", false), "0", "", false);
        Locale locale = Locale.ROOT;
        String upperCase = weekLabel.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        canvas.drawText(upperCase, this.center, baseline + 60.0f, paint2);
        int days = PregnancyHelper.INSTANCE.getDayOfCycle(date);
        if (days > 0) {
            float lineY = baseline + 75.0f;
            Paint paint3 = new Paint();
            paint3.setColor(this.accentColor);
            // Alpha 100 out of 255 makes the divider fainter than the day text drawn in the same
            // accent color.
            paint3.setAlpha(100);
            paint3.setStrokeWidth(1.25f);
            paint3.setAntiAlias(true);
            float centerX = this.center;
            canvas.drawLine(centerX - 75.0f, lineY, centerX + 75.0f, lineY, paint3);
            String quantityString2 = this.context.getApplicationContext().getResources().getQuantityString(PluralStrings.days, days, Integer.valueOf(days));
            Intrinsics.checkNotNullExpressionValue(quantityString2, "getQuantityString(...)");
            Paint paint4 = new Paint();
            paint4.setColor(this.accentColor);
            paint4.setTextSize(35.0f);
            paint4.setTypeface(sansSerif);
            paint4.setTextAlign(align);
            paint4.setAntiAlias(true);
            String upperCase2 = quantityString2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            canvas.drawText(upperCase2, this.center, baseline + 112.0f, paint4);
        }
    }

    /**
     * The order is fixed: bitmap, then canvas, then drawing; drawEmptyMessage depends on the
     * canvas field being set here first.
     */
    public final Bitmap render() {
        Bitmap newBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(newBitmap, "createBitmap(...)");
        this.bitmap = newBitmap;
        Canvas canvas = null;
        if (newBitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bitmap");
            newBitmap = null;
        }
        Canvas canvas2 = new Canvas(newBitmap);
        this.canvas = canvas2;
        // The ring is drawn before the text, so the text lands on top of it.
        if (this.state != null) {
            drawProgressRing(canvas2, this.state);
            Canvas canvas3 = this.canvas;
            if (canvas3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("canvas");
            } else {
                canvas = canvas3;
            }
            drawWeekText(canvas, this.state);
        } else {
            drawEmptyMessage();
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            return bitmap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmap");
        return null;
    }
}
