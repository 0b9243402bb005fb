/*
 * Shows a row of day chips for the food tool. setPremiumMode picks one of two bindings, and each
 * binding rewrites the chips' text and click handlers. A day click passes its index to onDayClick,
 * and the free-mode "more" chip calls onMoreClick; each click also logs an analytics event. The
 * listeners read the callback properties at click time, so the callbacks can be set before or
 * after the mode is bound.
 */
package com.midabex.pregnancy.ui.tools.food

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.services.analytics.Analytics
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.utils.DateLabels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.joda.time.LocalDate

class ExperimentalDaySelectorView(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs) {

  private val analytics: Analytics = Analytics.get()

  var onDayClick: (Int) -> Unit = {}
  var onMoreClick: () -> Unit = {}

  init {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.experimental_food_day_selector_view, this, true)
  }

  /**
   * Index 0 gives the today label and 1 the tomorrow label; any other index gives the date that
   * many days after today's local date, so 3 gives the date three days ahead.
   */
  private fun dayLabel(i: Int): String {
    val dayString =
    	when (i) {
        0 -> context.getString(R.string.app_today)
        1 -> context.getString(R.string.app_tomorrow)
        else -> {
          val date = LocalDate().plusDays(i)
          DateLabels.formatDate(context, date)
        }
    	}

    return dayString
  }

  private fun bindFreeDayChips() {
    for (n in 0..6) {
      // Needs the chip group to hold at least seven children, all of them Chip, or the cast
      // throws.
      val child = findViewById<ChipGroup>(ViewIds.chipGroup).getChildAt(n) as Chip
      when(n) {
        0, 1 -> {
          // Labels count from 1 while the index passed on counts from 0, so chip 1 reads "… 2" and
          // reports 1.
          child.text = context.getString(R.string.food_day) + " ${n + 1}"
          child.setOnClickListener {
            onDayClick(n)
            analytics.logEvent("food_day", AnalyticsAction.CLICK, "free_$n")
          }
        }
        2 -> {
          child.text = context.getString(R.string.food_more_days)
          child.setOnClickListener {
            onMoreClick()
            analytics.logEvent("food_premium", AnalyticsAction.CLICK)
          }
        }
        else -> {
          // Chips 3 to 6 are hidden in free mode, leaving two day chips and the "more" chip.
          child.visibility = View.GONE
        }
      }
    }
  }

  private fun bindPremiumDayChips() {
    for (n in 0..6) {
      val child = findViewById<ChipGroup>(ViewIds.chipGroup).getChildAt(n) as Chip
      child.text = dayLabel(n)
      child.setOnClickListener {
        onDayClick(n)
        analytics.logEvent("food_day", AnalyticsAction.CLICK, "premium_$n")
      }
    }
  }

  fun setPremiumMode(premium: Boolean) {
    if (premium) {
      bindPremiumDayChips()
    } else {
      bindFreeDayChips()
    }
  }
}
