/*
 * Shows a two-page pager with the calendar at index 0 and the timeline at index 1, using the
 * parent fragment's tab strip. onCreateView builds the adapter, links it to the parent's TabLayout
 * if one exists and sets the tab icons. A page listener logs each screen shown and remembers the
 * previous page. When the user leaves the timeline, its search is cleared. The timeline can send
 * the user back to the calendar through onAddNote.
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
import com.midabex.pregnancy.services.analytics.AnalyticsScreen
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.calendar.CalendarFragment
import com.midabex.pregnancy.ui.calendar.timeline.TimelineFragment
import com.google.android.material.tabs.TabLayout

class TabsFragment : Fragment(), TimelineFragment.TimelineFragmentListener {
    private val tracker = AnalyticsTracker.getInstance()
    /**
     * Holds the previously shown page and starts at the calendar, which is the pager's first page.
     */
    private var selectedPage: Int? = CALENDAR_TAB
    private lateinit var viewPager: ViewPager
    private lateinit var tabsAdapter: TabsPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.view_pager_fragment, container, false)
        viewPager = v.findViewById(R.id.viewpager)
        tabsAdapter = createTabsAdapter()
        viewPager.adapter = tabsAdapter
        viewPager.addOnPageChangeListener(PageChangeListener())

        // The tab strip belongs to the parent's view; with no parent or no view yet, the pager
        // works without tabs.
        val tabLayout = parentFragment?.view?.findViewById<TabLayout>(ResourceIds.ViewIds.tabs)
        tabLayout?.let {
            it.visibility = View.VISIBLE
            viewPager.let { pager -> tabLayout.setupWithViewPager(pager) }
            setupTabIcons(it)
        }

        // The calendar screen is logged at creation because the pager opens on page 0.
        tracker.logScreen(AnalyticsScreen.CALENDAR)
        return v
    }

    /**
     * Moving from the timeline to the calendar goes through onPageSelected, which also clears the
     * timeline search.
     */
    override fun onAddNote() {
        viewPager.setCurrentItem(CALENDAR_TAB)
    }

    private fun setupTabIcons(tabLayout: TabLayout) {
        // Icons are set only when there are exactly two tabs, matching the two pages added in
        // createTabsAdapter.
        if (tabLayout.tabCount == 2) {
            val calendarTab = tabLayout.getTabAt(CALENDAR_TAB)
            calendarTab?.setIcon(R.drawable.nav_calendar)

            val timelineTab = tabLayout.getTabAt(TIMELINE_TAB)
            timelineTab?.setIcon(R.drawable.ic_subject_white_24dp)
        }
    }

    /**
     * The order of addFragment calls fixes the indices: the calendar at 0 and the timeline at 1.
     */
    private fun createTabsAdapter(): TabsPagerAdapter {
        val adapter = TabsPagerAdapter(childFragmentManager)
        adapter.addFragment(CalendarFragment())
        adapter.addFragment(TimelineFragment())
        return adapter
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            when (position) {
                CALENDAR_TAB -> tracker.logScreen(AnalyticsScreen.CALENDAR)
                TIMELINE_TAB -> tracker.logScreen(AnalyticsScreen.TIMELINE)
            }

            // leaving the timeline tab resets its search
            if (selectedPage != null && selectedPage == TIMELINE_TAB) {
                // For example, moving from the timeline to the calendar has selectedPage 1 and
                // position 0. The timeline's search is cleared, then selectedPage becomes 0.
                val fragment = tabsAdapter.getItem(selectedPage!!) as TimelineFragment
                fragment.clearSearch()
            }
            selectedPage = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        private const val CALENDAR_TAB = 0
        private var TIMELINE_TAB = 1
    }
}
