/*
 * Shows the dashboard for one pregnancy week, picking which cards to stack in a vertical layout
 * from the chosen week, the current week and the baby's birthday. The week index travels in the
 * fragment arguments: newInstance writes it, onViewCreated reads it and calls showWeek, and
 * setWeek rewrites it and redraws if the view already exists. showWeek clears the layout and
 * rebuilds it each time, then turns on the trimester chart and tools card for ordinary weeks. The
 * tools card buttons open the matching tool screens, and a touch listener on the scroll view logs
 * scrolling.
 */
package com.midabex.pregnancy.ui.weeks.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.format.restart.showFragment
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsScreen
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.tools.contractions.ContractionsFragment2
import com.midabex.pregnancy.ui.tools.carddetails.ShoppingFullScreenFragment
import com.midabex.pregnancy.ui.tools.landador.LandadorFragment
import com.midabex.pregnancy.ui.tools.kicks.TelbeDexFragment2
import com.midabex.pregnancy.ui.tools.weight.WeightFragment
import com.midabex.pregnancy.ui.weeks.CalendarFullScreenFragment
import com.midabex.pregnancy.ui.weeks.WeekSelectionListener
import com.midabex.pregnancy.ui.weeks.baby.BabyBornReportFragment
import com.midabex.pregnancy.ui.weeks.views.BabyArrivedCardView
import com.midabex.pregnancy.ui.weeks.views.DailyUpdatesView
import com.midabex.pregnancy.ui.weeks.views.IntroCardView
import com.midabex.pregnancy.ui.weeks.views.TrimesterChartCardView
import com.midabex.pregnancy.ui.weeks.views.WeekInfoCardView
import java.util.Locale

class DashboardFragment : Fragment(), WeekSelectionListener {

    /**
     * Recomputed from the settings on every showWeek call, so it tracks the real pregnancy week,
     * while selectedWeek is the week being displayed; the two differ when browsing other weeks.
     */
    private var currentWeek: Int = 0
    private var selectedWeek: Int = 0

    private val services = AppSettings.getInstance()

    companion object {
        private const val TAG = "InfoWeeksFragment"
        // Putting the index in the arguments Bundle, not a field, lets the framework hand it back
        // when it recreates the fragment, so onViewCreated can read it again.
        fun newInstance(weekIndex: Int): DashboardFragment {
            return DashboardFragment().apply {
                arguments = Bundle().apply {
                    putInt(WeekSelectionListener.weekIndexKey, weekIndex)
                }
            }
        }
    }

    // Logs a scrolling event when a touch that moved is released
    private class ScrollTouchListener(context: Context) : View.OnTouchListener {
        private val analytics = AnalyticsTracker.getInstance()
        /**
         * Set by any move and cleared after logging, so each gesture logs at most once, and a tap
         * with no movement logs nothing.
         */
        private var scrolled: Boolean = false

        /**
         * Returns false so the ScrollView still gets every event and scrolls as usual; this
         * listener only observes. A null event matches no branch and is ignored.
         */
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    if (scrolled) {
                        analytics.logEvent("view_scrolling", AnalyticsAction.EDIT)
                        scrolled = false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    scrolled = true
                }
            }
            return false
        }

    }

    /**
     * Reads selectedWeek, so it must run after showWeek has stored the new week, or the chart
     * shows the previous one.
     */
    private fun showTrimesterChart() {
        requireView().findViewById<TrimesterChartCardView>(R.id.trimesterChartCard).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TrimesterChartCardView>(R.id.trimesterChartCard).updateTrimester(selectedWeek)
    }

    /**
     * Makes the card visible and binds its six buttons to this fragment's open methods. Because
     * showWeek calls it on every redraw, the handlers are set again each time rather than once.
     */
    private fun showToolsCard() {
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            visibility = View.VISIBLE

        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setLandadorClickListener(this@DashboardFragment::openLandador)
        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setWeightClickListener(this@DashboardFragment::openWeight)
        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setKicksClickListener(this@DashboardFragment::openKicks)
        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setContractionsClickListener(this@DashboardFragment::openContractions)
        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setCalendarClickListener(this@DashboardFragment::openCalendar)
        }
        requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).apply {
            setShoppingClickListener(this@DashboardFragment::openShopping)
        }
    }

    private fun createIntroView(): View {
        return IntroCardView(this.context!!, null)
    }

    private fun createBabyBornView(): View {
        return BabyArrivedCardView(this.context!!, null)
    }

    /**
     * Like the other open methods, does nothing when the fragment is not attached to an activity.
     */
    private fun openBirthReport() {
        this.activity?.let {
            BabyBornReportFragment.getInstance().show(it)
        }
    }

    private fun openLandador() {
        this.activity?.let {
            LandadorFragment().show(it)
        }
    }

    private fun openWeight() {
        this.activity?.let {
            showFragment(WeightFragment(), it)
        }
    }

    private fun openKicks() {
        this.activity?.let {
            showFragment(TelbeDexFragment2.getCorePage(), it)
        }
    }

    private fun openContractions() {
        this.activity?.let {
            showFragment(ContractionsFragment2.getCorePage(), it)
        }
    }

    private fun openCalendar() {
        this.activity?.let {
            CalendarFullScreenFragment.getInstance()
                    .show(it)
        }
    }

    private fun openShopping() {
        this.activity?.let {
            showFragment(ShoppingFullScreenFragment(), it)
        }
    }

    /**
     * Builds the card shown in late weeks whose callback opens the birth report.
     */
    private fun createBirthReportView(context: Context): View {
        return BabyBornCard(context).apply {
            setCallback(this@DashboardFragment::openBirthReport)
        }
    }

    /**
     * Picks one of three layouts. With a birthday that falls in week 40, any week from 40 on shows
     * only the baby-arrived card. Week 0 while the current week is also 0 shows only the intro.
     * Otherwise, e.g. current week 39 and week 39: birth report card, week info, daily tips (39 <
     * 42), then chart and tools.
     */
    private fun showWeek(week: Int) {
        context?.let { context ->

            this.currentWeek = PregnancyHelper.getCurrentWeek(services)
            this.selectedWeek = week

            // Clearing the list and hiding both fixed cards first is needed because setWeek calls
            // this again on a live view; without it cards from the previous week would stay or
            // pile up.
            requireView().findViewById<LinearLayout>(R.id.linearLayout).removeAllViews()
            requireView().findViewById<TrimesterChartCardView>(R.id.trimesterChartCard).visibility = View.GONE
            requireView().findViewById<ToolsDashboardCard>(R.id.toolsDashboardCard).visibility = View.GONE

            val babyBirthday = services.babyBirthday
            // Compares the shown week with the week the birthday falls in, so every week at or
            // after the birth counts, not just the birth week itself.
            val isBabyArrivedWeek = babyBirthday != null &&
                    week >= PregnancyHelper.getWeekForDate(services, babyBirthday.toLocalDate())
            if (isBabyArrivedWeek) {
                requireView().findViewById<LinearLayout>(R.id.linearLayout)
                        .addView(createBabyBornView())
            } else if (week == 0 && currentWeek == 0) {
                requireView().findViewById<LinearLayout>(R.id.linearLayout)
                        .addView(createIntroView())
            } else {
                // Only when viewing the current week, and only from week 38 on.
                if (currentWeek >= 38 && week == currentWeek) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(createBirthReportView(context))
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayout)
                        .addView(createWeekInfoView(week))
                // Daily tips appear only for the current week and stop from week 42.
                if (currentWeek == week && currentWeek < 42) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(createWeekTipView(currentWeek))
                }
                showTrimesterChart()
                showToolsCard()
            }

            // Resets the scroll so a newly chosen week starts at the top, and installs a fresh
            // listener, which also clears the scrolled flag.
            requireView().findViewById<ScrollView>(R.id.dashboardFragment).scrollTo(0, 0)
            requireView().findViewById<ScrollView>(R.id.dashboardFragment)
                    .setOnTouchListener(ScrollTouchListener(context))
        }
    }

    private fun createWeekTipView(week: Int): View {
        return DailyUpdatesView(this.context!!, null).apply {
            showUpdates(week)
        }
    }

    private fun createWeekInfoView(index: Int): View {
        return WeekInfoCardView(this.context!!, null).apply {
            bindWeek(index)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dashboard_fragment, container, false)
    }

    /**
     * Gives the lowercase name of the INFO_WEEK screen, e.g. "info_week".
     */
    override fun getWeekKey(): String {
        return AnalyticsScreen.INFO_WEEK.name.lowercase(Locale.ROOT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.arguments?.let {
            showWeek(it.getInt(WeekSelectionListener.weekIndexKey))
        }
    }

    /**
     * Updating the arguments lets a later onViewCreated show the new week; if no view exists yet,
     * only the arguments change, and if there are no arguments nothing is stored.
     */
    override fun setWeek(weekIndex: Int) {
        arguments?.putInt(WeekSelectionListener.weekIndexKey, weekIndex)
        this.view?.let { showWeek(weekIndex) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
