/*
 * Hosts the per-week screens (dashboard, mother, baby) in a ViewPager and keeps them on the week
 * chosen in the progress-bar child fragment. onCreateView reads the current pregnancy week, finds
 * the progress bar by tag and wires its callback to onWeekChanged. It then builds the three pages
 * in a fixed order and links the pager to a TabLayout owned by the parent fragment. Later week
 * changes are pushed to every WeekScreen page, and page selections are logged to analytics.
 */
package com.midabex.pregnancy.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.RateAppDialog
import com.midabex.pregnancy.ui.weeks.BabyWeekFragment
import com.midabex.pregnancy.ui.weeks.MotherWeekFragment
import com.midabex.pregnancy.ui.weeks.WeekScreen
import com.midabex.pregnancy.ui.weeks.WeeksProgressBarFragment
import com.midabex.pregnancy.ui.weeks.dashboard.DashboardFragment
import com.google.android.material.tabs.TabLayout

class WeeksNavigationFragment : Fragment() {
    private lateinit var tabsAdapter: TabsPagerAdapter
    /**
     * Starts at the current pregnancy week and is replaced whenever the progress bar reports a new
     * week.
     */
    private var weekNumber: Int = 0
    private lateinit var selectedScreen: WeekScreen
    private lateinit var weeksProgressBar: WeeksProgressBarFragment
    private val userData = AppSettings.getInstance()
    private val analytics = AnalyticsTracker.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.weeks_navigation_fragment, container, false)
        val viewPager: ViewPager = view.findViewById(ResourceIds.ViewIds.viewpager)
        weekNumber = PregnancyHelper.getCurrentWeek(userData)
        // The progress bar must already be a child fragment registered under
        // WeeksProgressBarFragment.TAG. If it is missing, this cast throws.
        weeksProgressBar = childFragmentManager.findFragmentByTag(WeeksProgressBarFragment.TAG) as WeeksProgressBarFragment
        weeksProgressBar.setWeek(weekNumber)
        weeksProgressBar.setWeekChangedCallback {
            onWeekChanged(it)
        }
        tabsAdapter = createTabsAdapter()
        viewPager.adapter = tabsAdapter
        viewPager.addOnPageChangeListener(OnWeekPageChangeListener())

        // The tab strip belongs to the parent fragment's view. When it cannot be found, the pager
        // works without tabs or icons.
        val tabLayout = parentFragment?.view?.findViewById<TabLayout>(ResourceIds.ViewIds.tabs)
        if (tabLayout != null) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.setupWithViewPager(viewPager)
            setupTabIcons(tabLayout)
        }
        // The first page is logged here because the page listener only logs later selections.
        viewPager.currentItem = 0
        selectedScreen = tabsAdapter.getItem(0) as WeekScreen
        analytics.logScreen(selectedScreen.getWeekKey())

        return view
    }

    /**
     * The order in which pages are added fixes their positions, and these must match dashboardTab,
     * womanTab and babyTab.
     */
    private fun createTabsAdapter(): TabsPagerAdapter {
        val adapter = TabsPagerAdapter(childFragmentManager)
        adapter.addFragment(DashboardFragment.newInstance(weekNumber))
        adapter.addFragment(MotherWeekFragment.newInstance(weekNumber))
        adapter.addFragment(BabyWeekFragment.newInstance(weekNumber))
        return adapter
    }

    private fun setupTabIcons(tabLayout: TabLayout) {
        // Icons are only set when there are at least three tabs, so each of the three indices
        // exists.
        if (tabLayout.tabCount >= 3) {
            tabLayout.getTabAt(dashboardTab)?.setIcon(R.drawable.ic_dashboard)
            tabLayout.getTabAt(womanTab)?.setIcon(R.drawable.ic_woman_white)
            tabLayout.getTabAt(babyTab)?.setIcon(R.drawable.ic_baby_white)
        }
    }

    private fun onWeekChanged(weekNumber: Int) {
        this.weekNumber = weekNumber
        // The list joins the adapter's pages with any other WeekScreen children except the
        // progress bar. distinct() stops one instance from getting setWeek twice. For example,
        // three pages that also appear as children give six entries, which become three.
        val pages = tabsAdapter.getFragments() +
                childFragmentManager.fragments.filter { it is WeekScreen && it !== weeksProgressBar }
        for (fragment in pages.distinct()) {
            (fragment as WeekScreen).setWeek(weekNumber)
        }
        // The new week is sent as the event label, for example "12" for week 12.
        analytics.logEvent("week_navigation", AnalyticsAction.EDIT, weekNumber.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class OnWeekPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            val activity = activity
            // Selections that arrive while the fragment has no activity are ignored, because the
            // rate dialog needs one.
            if (activity != null) {
                selectedScreen = tabsAdapter.getItem(position) as WeekScreen
                analytics.logScreen(selectedScreen.getWeekKey())
                // Only selecting the mother tab can show the rate dialog, and maybeShowRateDialog
                // decides whether it actually appears.
                if (position == womanTab) {
                    val dialog = RateAppDialog(activity)
                    dialog.maybeShowRateDialog()
                }
                weeksProgressBar.showContent()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * These positions match the order of pages added in createTabsAdapter.
     */
    companion object {
        private val dashboardTab: Int = 0
        private var womanTab: Int = 1
        private var babyTab: Int = 2
    }
}
