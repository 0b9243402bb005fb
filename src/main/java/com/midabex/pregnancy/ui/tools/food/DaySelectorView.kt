package com.midabex.pregnancy.ui.tools.food

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midabex.pregnancy.R
import com.midabex.pregnancy.core.AppBootstrap
import com.midabex.pregnancy.core.analytics.Analytics
import com.midabex.pregnancy.core.analytics.AnalyticsAction
import com.midabex.pregnancy.util.AppUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.joda.time.LocalDate

/**
 * A custom view that displays day selection chips for the food tool.
 *
 * The view shows one of three layouts:
 * - Default: "Day 1", "Day 2" and a "More days" option
 * - Experimental: "Day 1" to "Day 3" and a "More days" option
 * - Premium: all seven days with today, tomorrow and date labels
 *
 * @param context The view context
 * @param attrs The attribute set from XML
 */
class DaySelectorView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Callback triggered when a day is clicked.
     *
     * @param day The index of the day that was clicked
     */
    var onDayClick: (Int) -> Unit = {}

    /**
     * Callback triggered when the "More days" option is clicked (non-premium only).
     */
    var onMoreClick: () -> Unit = {}

    private val analytics = Analytics.getInstance()

    /**
     * Generates the label for a day counted from today.
     *
     * @param day The number of days after today (0-6)
     * @return The formatted label for the day
     */
    private fun getDayLabel(day: Int): String =
        when (day) {
            0 -> context.getString(R.string.app_today)
            1 -> context.getString(R.string.app_tomorrow)
            else -> LocalDate().plusDays(day).let {
                AppUtils.formatDate(context, it)
            }
        }

    /**
     * Sets up the default layout with two visible days plus a "More days" option.
     */
    private fun setupDefaultLayout() {
        // Each setup inflates with attachToRoot true, so without clearing, a second updateLayout
        // call would stack another copy of the layout. Re-inflating also brings back chips an
        // earlier layout set to GONE.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.food_day_selector_view, this, true)
        for (day in 0..6) {
            // The ChipGroup must hold at least seven Chip children. A missing index gives null,
            // and the cast to Chip then throws.
            val chip = findViewById<ChipGroup>(R.id.ingredientsNutritionTabLayout).getChildAt(day) as Chip
            when (day) {
                0, 1 -> {
                    // Labels are one-based while the callback gets the zero-based index: "Day 1"
                    // reports 0 and logs "free_0".
                    chip.text = context.getString(R.string.food_day) + " ${day + 1}"
                    chip.setOnClickListener {
                        // Each loop pass has its own day value, so every listener reports the chip
                        // it was set on.
                        onDayClick.invoke(day)
                        analytics.logEvent("food_day", AnalyticsAction.CLICK, "free_$day")
                    }
                }
                // The chip after the free days becomes "More days", and indices 3 to 6 are hidden.
                2 -> {
                    chip.text = context.getString(R.string.food_more_days)
                    chip.setOnClickListener {
                        onMoreClick.invoke()
                        analytics.logEvent("food_premium", AnalyticsAction.CLICK)
                    }
                }
                else -> chip.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the experimental layout with three visible days plus a "More days" option.
     */
    private fun setupExperimentalLayout() {
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.food_day_selector_view_experimental, this, true)
        for (day in 0..6) {
            val chip = findViewById<ChipGroup>(R.id.ingredientsNutritionTabLayout).getChildAt(day) as Chip
            when (day) {
                0, 1, 2 -> {
                    chip.text = context.getString(R.string.food_day) + " ${day + 1}"
                    chip.setOnClickListener {
                        onDayClick.invoke(day)
                        analytics.logEvent("food_day", AnalyticsAction.CLICK, "free_$day")
                    }
                }
                3 -> {
                    chip.text = context.getString(R.string.food_more_days)
                    chip.setOnClickListener {
                        onMoreClick.invoke()
                        analytics.logEvent("food_premium", AnalyticsAction.CLICK)
                    }
                }
                else -> chip.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the premium layout with all seven days visible.
     */
    private fun setupPremiumLayout() {
        // Premium shares the default layout resource. All seven chips stay visible because none is
        // set to GONE here.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.food_day_selector_view, this, true)
        for (day in 0..6) {
            val chip = findViewById<ChipGroup>(R.id.ingredientsNutritionTabLayout).getChildAt(day) as Chip
            chip.text = getDayLabel(day)
            chip.setOnClickListener {
                onDayClick.invoke(day)
                analytics.logEvent("food_day", AnalyticsAction.CLICK, "premium_$day")
            }
        }
    }

    /**
     * Configures the view based on whether the user has premium access.
     *
     * @param isPremium Whether the user has premium access
     */
    fun updateLayout(isPremium: Boolean) {
        when {
            // Premium takes precedence over the experiment flag, which is read only for
            // non-premium users.
            isPremium -> setupPremiumLayout()
            AppBootstrap.getInstance().isExperimentEnabled() -> setupExperimentalLayout()
            else -> setupDefaultLayout()
        }
    }

}
