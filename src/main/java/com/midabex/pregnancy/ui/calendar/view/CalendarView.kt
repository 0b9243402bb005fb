/*
 * Shows a month calendar as a ViewPager of 500 pages, where page 250 is the current month and
 * every other page is offset from it by whole months. The inner adapter builds one
 * CalendarGridView per page and hands it the callbacks and firstDayOfWeek held here. The arrows
 * move the pager one page at a time. While the view is attached, the page listener recomputes
 * selectedMonth, rewrites the header, moves the selected-day mark from the old page's grid to the
 * new one and fires the date and month callbacks. refresh and updateFirstDayOfWeek push later
 * changes out to the grids.
 */
package com.midabex.pregnancy.ui.calendar.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.midabex.pregnancy.R
import com.midabex.pregnancy.services.analytics.EventAction
import com.midabex.pregnancy.services.analytics.EventTracker
import com.midabex.pregnancy.utils.DimensionConverter
import com.wdullaer.materialdatetimepicker.Utils
import kotlinx.android.synthetic.main.calendar_view.*
import org.joda.time.LocalDate

class CalendarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Starting in the middle leaves 250 months, about 20.8 years, to swipe through in either
         * direction.
         */
        val initialPage = 250
        val pageCount = 500
    }

    private val analytics = EventTracker.getInstance()
    private val today = LocalDate()
    /**
     * Always a first-of-month date at start; onPageSelected later replaces it with today shifted
     * by whole months, and instantiateItem reads it to decide which page gets a selected day.
     */
    private var selectedMonth = LocalDate().withDayOfMonth(1)
    var onDateClickListener: (LocalDate) -> Unit = {}
    var onDateLongClickListener: (LocalDate) -> Unit = {}
    var onChangeMonth: (LocalDate) -> Unit = {}
    var drawCellBackground: (LocalDate, Canvas) -> Unit = { _, _ -> }
    private val pageListener = PageChangeListener()
    private val adapter = MonthPagerAdapter()
    private val displayMetrics = DisplayMetrics()

    /**
     * Read by updateHeader and copied into each grid as it is created; after changing it, call
     * updateFirstDayOfWeek so grids that already exist pick it up.
     */
    var firstDayOfWeek: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true)
        calendarViewPager.adapter = adapter
        // The page listener is only added in onAttachedToWindow, so this first selection never
        // reaches onPageSelected.
        calendarViewPager.currentItem = initialPage

        arrowLeft.setOnClickListener {
            goToPreviousMonth()
        }

        arrowRight.setOnClickListener {
            goToNextMonth()
        }
    }

    // Today for the current month, otherwise the first day of the given month
    private fun LocalDate.normalizeToMonthStart(): LocalDate {
        val now = LocalDate()
        return if (this.monthOfYear != now.monthOfYear || this.year != now.year) {
            this.withDayOfMonth(1)
        } else {
            now
        }
    }

    private fun goToPreviousMonth() {
        analytics.track("calendar_arrow", EventAction.CLICK)
        calendarViewPager.currentItem = calendarViewPager.currentItem - 1
    }

    private fun goToNextMonth() {
        analytics.track("calendar_arrow", EventAction.CLICK)
        calendarViewPager.currentItem = calendarViewPager.currentItem + 1
    }

    private fun setGridSelectedDay(gridViewPosition: Int, day: LocalDate?) {
        // Grids are found by the tag that instantiateItem gives them; a page the pager has already
        // destroyed yields null and is skipped.
        val gridView = calendarViewPager.findViewWithTag<CalendarGridView>("gridView${gridViewPosition}")
        gridView?.let {
            gridView.selectedDay = day
            gridView.invalidate()
        }
    }

    private fun updateHeader() {
        val monthsArray = context.resources.getStringArray(R.array.monthName)
        val monthName = monthsArray[selectedMonth.monthOfYear - 1]
        val headerText = "$monthName ${selectedMonth.year}"
        headerTitle.text = headerText.toUpperCase()

        val titles = context.resources.getStringArray(R.array.dayOfWeekName)
        val badgeContainer = labelsContainer
        // The labels rotate so that slot 0 shows title index firstDayOfWeek-1, e.g. firstDayOfWeek
        // 2 gives leftShift 1, slot 0 → (0+1)%7+1 = 2 → titles[1] and slot 6 → 7%7+1 = 1 →
        // titles[0].
        val leftShift = firstDayOfWeek - 1
        for (day in 0..6) {
            val shiftedDay = (day + leftShift) % 7 + 1
            val badge = badgeContainer.getChildAt(day) as TextView
            badge.text = titles[shiftedDay - 1].toUpperCase()
        }
    }

    fun refresh() {
        updateHeader()
        // getItemPosition returns POSITION_NONE, so every page is destroyed and rebuilt with the
        // current callbacks and settings.
        adapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        calendarViewPager.addOnPageChangeListener(pageListener)
    }

    override fun onDetachedFromWindow() {
        calendarViewPager.removeOnPageChangeListener(pageListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Requires the view to be created with an Activity context, otherwise this cast throws.
        val activity = context as Activity
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val heightPx = displayMetrics.heightPixels.toFloat() * 0.42f
        val heightDp = DimensionConverter.pxToDp(heightPx, resources)
        // Height in dp snapped to a multiple of 30 and kept between 210 and 390
        val cappedHeightDp = when {
            heightDp < 210f -> 210f
            heightDp > 390f -> 390f
            else -> heightDp - (heightDp % 30)
        }
        val params = calendarViewPager.layoutParams
        params.height = Utils.dpToPx(cappedHeightDp, context.resources)
    }

    fun updateFirstDayOfWeek() {
        updateHeader()
        // This is the index of the last attached child; pages created later take firstDayOfWeek in
        // instantiateItem, and the cast holds because the adapter only adds CalendarGridView
        // children.
        val childCount = calendarViewPager.childCount - 1
        if (childCount >= 0) {
            for (i in 0..childCount) {
                val gridView = calendarViewPager.getChildAt(i) as CalendarGridView
                gridView.firstDayOfWeek = firstDayOfWeek
                gridView.invalidate()
            }
        }
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * Starts at initialPage so that the first swipe clears the mark that instantiateItem put
         * on the current month's grid.
         */
        private var lastSelectedPosition: Int? = initialPage

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            val offset = position - initialPage
            // Uses today's day of month, so plusMonths clamps short months, e.g. Jan 31 plus 1
            // month becomes the last day of February; normalizeToMonthStart then picks the first
            // day, or today for the current month.
            selectedMonth = today.plusMonths(offset)
            updateHeader()

            val firstDayOfSelectedMonth = selectedMonth.normalizeToMonthStart()
            // mark current selected month
            setGridSelectedDay(position, firstDayOfSelectedMonth)
            val lastViewPosition = lastSelectedPosition
            // unmark the previous selection
            lastViewPosition?.let { setGridSelectedDay(lastViewPosition, null) }
            // save last selected position for further unmark
            lastSelectedPosition = position

            // Each page change is reported as a date click on the normalized day, before
            // onChangeMonth gets the unnormalized selectedMonth.
            onDateClickListener(firstDayOfSelectedMonth)
            onChangeMonth(selectedMonth)
        }
    }

    private inner class MonthPagerAdapter : PagerAdapter() {
        /**
         * Identity works because instantiateItem returns the grid view itself as the page key.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun getCount(): Int = pageCount

        override fun getPageTitle(position: Int): CharSequence = position.toString()

        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

        private fun handleDateClick(gridView: CalendarGridView, day: LocalDate) {
            gridView.selectedDay = day
            gridView.invalidate()
            onDateClickListener(day)
        }

        private fun handleDateLongClick(gridView: CalendarGridView, day: LocalDate) {
            gridView.selectedDay = day
            gridView.invalidate()
            onDateLongClickListener(day)
        }

        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            val monthsOffset = position - initialPage
            val gridView = CalendarGridView(context)
            gridView.drawCellBackground = drawCellBackground
            // Each handler captures its own grid, so a tap marks a day only on that page.
            gridView.onDateClick = { handleDateClick(gridView, it) }
            gridView.onDateLongClick = { handleDateLongClick(gridView, it) }

            gridView.firstDayOfWeek = firstDayOfWeek
            // Offsets from the first of the month, so no day-of-month clamping can occur.
            val monthToDraw = today.withDayOfMonth(1).plusMonths(monthsOffset)
            gridView.selectedMonth = monthToDraw
            gridView.tag = "gridView$position"
            // Only the page for selectedMonth gets a selected day, so pages rebuilt by refresh
            // keep the current mark.
            if (selectedMonth.monthOfYear == monthToDraw.monthOfYear
                    && selectedMonth.year == monthToDraw.year) {
                gridView.selectedDay = monthToDraw.normalizeToMonthStart()
            }
            viewGroup.addView(gridView)
            return gridView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }
}
