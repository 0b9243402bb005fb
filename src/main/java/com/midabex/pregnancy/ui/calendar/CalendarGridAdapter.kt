/*
 * Paints the background of each Caldroid calendar cell from a per-day state map, stacking colour,
 * border, icon and text layers into one LayerDrawable. setCustomResources turns the cell's date4j
 * date into a Joda LocalDate, looks up its DayState, and adds one layer per flag that is set. Each
 * layer is paired with an inset from a parallel list. The week number label is drawn at runtime
 * into a small bitmap by createTextDrawable, sized in dp through dpToPx.
 */
package com.midabex.pregnancy.ui.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.format.PregnancyHelper
import com.roomorama.caldroid.CaldroidGridAdapter
import hirondelle.date4j.DateTime
import org.joda.time.LocalDate
import java.util.HashMap
import java.util.SortedMap

/**
 * The keys of dateModels are LocalDate values at day precision, and a cell only gets a custom
 * background when its date has an entry.
 */
class CalendarGridAdapter(
    private val hostActivity: FragmentActivity,
    month: Int, year: Int,
    caldroidData: HashMap<String, Any>,
    extraData: HashMap<String, Any>,
    private val dateModels: SortedMap<LocalDate, CalendarDayStates.DayState>
) : CaldroidGridAdapter(hostActivity, month, year, caldroidData, extraData) {
    /**
     * A zero inset is shared by every layer, so each layer covers the whole cell.
     */
    private val emptyInset = Rect(0, 0, 0, 0)
    /**
     * The value from PregnancyHelper.dpToPx is truncated by toInt, so a fractional result such as
     * 19.5 px becomes 19 px.
     */
    fun dpToPx(dp: Int): Int {
        val resources = this.context.resources
        return PregnancyHelper.dpToPx(dp, resources).toInt()
    }

    /**
     * The text is drawn left-aligned into a fixed iconWidthDp × iconHeightDp bitmap, so anything
     * wider than 15 dp at 10 dp bold is clipped.
     */
    fun createTextDrawable(text: String): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(dpToPx(iconWidthDp), dpToPx(iconHeightDp), Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        val resources = context.resources
        paint.color = resources.getColor(R.color.accent)
        paint.textSize = dpToPx(10).toFloat()
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        val canvas = Canvas(bitmap)
        // The baseline sits 1 dp above the bitmap's bottom edge, which leaves a little room below
        // the digits.
        canvas.drawText(text, 0f, dpToPx(iconHeightDp - 1).toFloat(), paint)
        return BitmapDrawable(resources, bitmap)
    }

    override fun setCustomResources(dateTime: DateTime, backgroundView: View, textView: TextView) {
        // The fields of a Caldroid DateTime are nullable, and the !! asserts that the cell date
        // has a year, month and day. It is rebuilt as a LocalDate so it can match the map keys.
        val date = LocalDate(dateTime.year!!, dateTime.month!!, dateTime.day!!)
        // A date with no entry returns here and leaves the cell's existing background untouched.
        val dayState = dateModels.get(date) ?: return
        val drawables = ArrayList<Drawable>()
        val drawableInsets = ArrayList<Rect>()
        // always set white as base color
        drawables.add(ContextCompat.getDrawable(hostActivity, R.color.caldroid_white)!!)
        drawableInsets.add(emptyInset)

        // Layers paint in the order they are added, so each later flag draws over the earlier
        // ones.
        if (dayState.isFertile) {
            val fertileDrawable = ContextCompat.getDrawable(hostActivity, R.color.calendar_day_projected)!!
            drawables.add(fertileDrawable)
            drawableInsets.add(emptyInset)
        }
        // The due-date and last-period tints exclude each other. When both flags are set, the
        // due-date colour wins.
        if (dayState.isBirthday) {
            val birthdayDrawable = ContextCompat.getDrawable(hostActivity, R.color.calendar_day_due_date)!!
            drawables.add(birthdayDrawable)
            drawableInsets.add(emptyInset)
        } else if (dayState.isLastPeriod) {
            val periodDrawable = ContextCompat.getDrawable(hostActivity, R.color.calendar_day_last_period)!!;
            drawables.add(periodDrawable)
            drawableInsets.add(emptyInset)
        }
        if (dayState.isToday) {
            val todayDrawable = ContextCompat.getDrawable(hostActivity, R.drawable.calendar_cell_red_border)!!
            drawables.add(todayDrawable)
            drawableInsets.add(emptyInset)
        }
        if (dayState.hasNote) {
            val noteIcon = ContextCompat.getDrawable(hostActivity, R.drawable.calendar_cell_notes)!!
            drawables.add(noteIcon)
            drawableInsets.add(emptyInset)
        }
        // The week label is added last so it sits on top. Its top-right gravity keeps the bitmap
        // at its own size in the cell corner instead of stretching it.
        val weekNumber = dayState.weekNumber
        if (weekNumber != null) {
            val weekDrawable = createTextDrawable(weekNumber.toString())
            weekDrawable.gravity = Gravity.TOP or Gravity.RIGHT
            drawables.add(weekDrawable)
            drawableInsets.add(emptyInset)
        }
        val layerDrawable = LayerDrawable(drawables.toTypedArray())
        // Index i of drawableInsets matches layer i because every branch appends to both lists
        // together.
        for (i in 0 until drawableInsets.size) {
            val inset = drawableInsets[i]
            layerDrawable.setLayerInset(i, inset.left, inset.top, inset.right, inset.bottom)
        }
        backgroundView.background = layerDrawable
    }

    companion object {
        private var iconWidthDp = 15
        private var iconHeightDp = 13
    }
}
