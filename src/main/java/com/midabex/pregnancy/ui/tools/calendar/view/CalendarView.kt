/*
 * A month calendar that pages sideways through a ViewPager of 500 pages, where the middle page is
 * the current month and every other page is that month shifted by its distance from the middle.
 * The adapter builds a CalendarGridView per page and tags it with its position, so the page-change
 * listener can later find pages to move the selected-day highlight. Selecting a page updates the
 * header, highlights a day there, clears the previous page and fires the host's click and
 * month-change callbacks. The host sets the callbacks and firstDayOfWeek, and the listener is only
 * registered while the view is attached to a window.
 */
package com.midabex.pregnancy.ui.tools.calendar.view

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
import com.midabex.pregnancy.core.analytics.Analytics
import com.midabex.pregnancy.core.analytics.AnalyticsAction
import com.midabex.pregnancy.util.AppUtils
import com.wdullaer.materialdatetimepicker.Utils
import kotlinx.android.synthetic.main.calendar_view.*
import org.joda.time.LocalDate

class CalendarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  private val analytics = Analytics.getInstance()

  /**
   * Month of the shown page; onPageSelected later gives it today's day of month, so only its month
   * and year are ever compared.
   */
  private var selectedMonth = LocalDate().withDayOfMonth(1)

  private val today = LocalDate()

  private var pageChangeListener = PageChangeListener()

  private val displayMetrics = DisplayMetrics()

  private inner class CalendarPagerAdapter : PagerAdapter() {

    // Marks the tapped day on the grid that raised it, redraws, then forwards the date to the
    // host.
    private fun notifyDateClick(grid: CalendarGridView, date: LocalDate) {
      grid.selectedDay = date
      grid.invalidate()
      onDateClickListener.invoke(date)
    }

    private fun notifyDateLongClick(grid: CalendarGridView, date: LocalDate) {
      grid.selectedDay = date
      grid.invalidate()
      onDateLongClickListener.invoke(date)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
      container.removeView(view as View)
    }

    override fun getCount(): Int {
      return PAGE_COUNT
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
      // Position 251 gives offset 1, the month after the current one; position 248 gives three
      // months back.
      val monthOffset = position - INITIAL_PAGE
      val grid = CalendarGridView(context)
      grid.drawCellBackground = drawCellBackground
      grid.onDateClick = { date -> notifyDateClick(grid, date) }
      grid.onDateLongClick = { date -> notifyDateLongClick(grid, date) }
      grid.firstDayOfWeek = firstDayOfWeek
      // Starting from the first of the month keeps every page month on day 1.
      val monthToDisplay = today.withDayOfMonth(1).plusMonths(monthOffset)
      grid.selectedMonth = monthToDisplay
      // selectDayInPage looks grids up by this tag, so it must match the "gridView$page" form
      // there.
      grid.tag = "gridView$position"
      // Day of month is ignored because selectedMonth keeps today's day while monthToDisplay is on
      // day 1.
      if (selectedMonth.monthOfYear == monthToDisplay.monthOfYear && selectedMonth.year == monthToDisplay.year) {
        grid.selectedDay = toDisplayedMonth(monthToDisplay)
      }
      viewGroup.addView(grid)
      return grid
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
      return view === any
    }

    // POSITION_NONE makes notifyDataSetChanged in refresh rebuild every page with current
    // settings.
    override fun getItemPosition(obj: Any): Int {
      return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return position.toString()
    }
  }

  private inner class PageChangeListener : ViewPager.OnPageChangeListener {
    /**
     * Page whose highlight is cleared on the next selection.
     */
    private var lastPage: Int? = INITIAL_PAGE

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
      val monthOffset = position - INITIAL_PAGE
      selectedMonth = today.plusMonths(monthOffset)
      updateHeaderLabels()
      selectedMonth.let { monthToDisplay ->
        val day = toDisplayedMonth(monthToDisplay)
        selectDayInPage(position, day)
        // The previous page loses its highlight so that only one page shows a selected day; on the
        // first selection the previous page is the initial one.
        lastPage?.let { page ->
          selectDayInPage(page, null)
        }
        lastPage = position
        // A swipe reports its highlighted day to the host as if it had been clicked.
        onDateClickListener.invoke(day)
        onChangeMonth.invoke(selectedMonth)
      }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
  }

  companion object {

    val pageCount: Int
      get() = PAGE_COUNT

    val initialPage: Int
      get() = INITIAL_PAGE

    private const val PAGE_COUNT = 500

    /**
     * 250, leaving pages 0 to 249 behind the current month and 251 to 499 ahead.
     */
    private const val INITIAL_PAGE = PAGE_COUNT / 2
  }

  private var pagerAdapter = CalendarPagerAdapter()

  init {
    LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true)
    calendarViewPager.adapter = pagerAdapter
    // Set after the adapter so the pager opens on the current month.
    calendarViewPager.currentItem = INITIAL_PAGE
    previousButton.setOnClickListener {
      showPreviousMonth()
    }
    nextButton.setOnClickListener {
      showNextMonth()
    }
  }

  // The current month selects today, any other month its first day
  private fun toDisplayedMonth(toDisplay: LocalDate): LocalDate {
    val now = LocalDate()
    return if (toDisplay.monthOfYear == now.monthOfYear
        && toDisplay.year == now.year
    ) now else toDisplay.withDayOfMonth(1)
  }

  private fun showPreviousMonth() {
    analytics.logEvent("calendar_arrow", AnalyticsAction.CLICK)
    calendarViewPager.currentItem = calendarViewPager.currentItem - 1
  }

  private fun showNextMonth() {
    analytics.logEvent("calendar_arrow", AnalyticsAction.CLICK)
    calendarViewPager.currentItem = calendarViewPager.currentItem + 1
  }

  private fun selectDayInPage(page: Int, date: LocalDate?) {
    calendarViewPager.findViewWithTag<CalendarGridView>("gridView$page")?.run {
      selectedDay = date
      invalidate()
    }
  }

  private fun updateHeaderLabels() {
    // monthOfYear runs 1 to 12 while the array index runs 0 to 11.
    val monthLabel = context.resources.getStringArray(R.array.monthName)[selectedMonth.monthOfYear - 1] +
        " " + selectedMonth
        .year

    headerTitle.text = monthLabel.toUpperCase()

    val weekDayLabels = context.resources.getStringArray(R.array.dayOfWeekName)
    val offset = firstDayOfWeek - 1
    for (i in 0..6) {
      // With firstDayOfWeek 2 the offset is 1, so columns 0 to 6 take labels 1 to 6 and then 0;
      // the "+ 1 - 1" cancels out.
      val weekDayLabel = weekDayLabels[(i + offset) % 7 + 1 - 1].toUpperCase()
      (layoutDays.getChildAt(i) as TextView).text = weekDayLabel
    }
  }

  fun refresh() {
    updateHeaderLabels()
    // Pages are recreated, picking up a changed firstDayOfWeek or drawCellBackground.
    pagerAdapter.notifyDataSetChanged()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    calendarViewPager.addOnPageChangeListener(pageChangeListener)
  }

  override fun onDetachedFromWindow() {
    calendarViewPager.removeOnPageChangeListener(pageChangeListener)
    super.onDetachedFromWindow()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    fun calcHeight(displayHeight: Int): Float {
      val percents = 0.42f
      val baseDp = AppUtils.pxToDp(displayHeight * percents, resources)
      val step = 30
      val min = 210
      val max = 390
      // Rounds down to a multiple of 30 dp, e.g. 317 becomes 300, and then clamps the result to
      // 210 to 390 dp.
      val realHeight = baseDp - (baseDp % step)
      return when {
        realHeight < min -> min.toFloat()
        realHeight > max -> max.toFloat()
        else -> realHeight
      }
    }
    calendarViewPager.layoutParams.apply {
      height = Utils.dpToPx(
        calcHeight(displayMetrics.heightPixels),
        context.resources
      )
    }
  }

  var onDateClickListener: (LocalDate) -> Unit = {}

  var onDateLongClickListener: (LocalDate) -> Unit = {}

  var onChangeMonth: (LocalDate) -> Unit = {}

  var drawCellBackground: (LocalDate, Canvas) -> Unit = { _, _ -> }

  /**
   * Read when a page is created; already built pages only change through applyFirstDayOfWeek or
   * refresh.
   */
  var firstDayOfWeek = 0

  fun applyFirstDayOfWeek() {
    updateHeaderLabels()
    // Only pages currently held by the pager are updated, each one cast to CalendarGridView.
    for (i in 0..calendarViewPager.childCount - 1) {
      (calendarViewPager.getChildAt(i) as CalendarGridView).apply {
        firstDayOfWeek = this@CalendarView.firstDayOfWeek
        invalidate()
      }
    }
  }
}
