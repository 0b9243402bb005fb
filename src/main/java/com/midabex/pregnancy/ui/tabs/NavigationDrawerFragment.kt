/*
 * Hosts the app's main sections inside a drawer layout. The navigation menu swaps a section
 * fragment into content_frame. Each section fragment is created once with this fragment and reused
 * on later selections. The drawer is locked closed against gestures and is opened only when the
 * action bar calls onUpdated. A disable-ads item is shown only to some users and opens a separate
 * screen.
 */
package com.midabex.pregnancy.ui.tabs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds
import com.midabex.pregnancy.format.CountryDetector
import com.midabex.pregnancy.format.restart.showFragment
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.ActionBarFragment
import com.midabex.pregnancy.ui.settings.DisableAdsFragment
import com.google.android.material.navigation.NavigationView

class NavigationDrawerFragment : Fragment(), ActionBarFragment.Listener {
    private val purchases = AppSettings.getInstance()
    private val tracker = AnalyticsTracker.getInstance()
    /**
     * These section instances live as long as this fragment, so returning to a section reuses the
     * same object.
     */
    private val homeFragment = WeeksNavigationFragment()
    private val tabsFragment = TabsFragment()
    private val toolsFragment = ToolsFragment()
    private val shoppingFragment = ShoppingPagerFragment()
    private val settingsFragment = HomeHostFragment()
    /**
     * Set in onViewCreated from the child fragment tagged action_bar_fragment; the cast throws if
     * that child is missing.
     */
    private lateinit var actionBarFragment: ActionBarFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.navigation_drawer_fragment, container, false)
    }

    /**
     * Called through the ActionBarFragment listener. Because the drawer is locked closed, this
     * programmatic open is the only way it opens.
     */
    override fun onUpdated() {
        requireView().findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).openDrawer(Gravity.START)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigationView = view.findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(NavigationItemListener())
        updateMenu(navigationView)

        // LOCK_MODE_LOCKED_CLOSED blocks swipe-to-open, but openDrawer still works from code.
        requireView().findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        requireView().findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).addDrawerListener(DrawerListener())

        actionBarFragment = childFragmentManager.findFragmentByTag("action_bar_fragment") as ActionBarFragment
        actionBarFragment.setListener(this)
        // The home section is shown first.
        replaceFragment(homeFragment)
    }

    /**
     * The item is hidden for premium users and when CountryDetector reports Canada. It is checked
     * only when the view is created, so a purchase made later takes effect after the view is
     * rebuilt.
     */
    private fun updateMenu(navigationView: NavigationView) {
        val activity = activity
        if (activity != null) {
            val disableAds = navigationView.menu.findItem(R.id.disableAds)
            disableAds.isVisible = !purchases.isPremiumUser && !CountryDetector.isCanada(activity)
        }
    }

    /**
     * The click is logged with "menu" as its source.
     */
    private fun openDisableAds() {
        val activity = activity
        if (activity != null) {
            val fragment = DisableAdsFragment()
            showFragment(fragment, activity)
            tracker.logEvent("disable_ads", AnalyticsAction.CLICK, "menu")
        }
    }

    /**
     * Skips a fragment that is already added, so choosing the current section does nothing and
     * never adds the fragment twice. Replace drops whatever content_frame held before.
     */
    private fun replaceFragment(fragment: Fragment?) {
        if (fragment != null && !fragment.isAdded) {
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
        }
    }

    /**
     * Detaches from the action bar, because onUpdated calls requireView, which throws once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        actionBarFragment.setListener(null)
    }

    /**
     * Every item closes the drawer, and returning true marks the item as handled. Disable-ads
     * opens its screen without changing content_frame.
     */
    private inner class NavigationItemListener : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.home -> replaceFragment(homeFragment)
                R.id.calendar -> replaceFragment(tabsFragment)
                R.id.tools -> replaceFragment(toolsFragment)
                R.id.shopping -> replaceFragment(shoppingFragment)
                R.id.settings -> replaceFragment(settingsFragment)
                R.id.disableAds -> openDisableAds()
            }

            requireView().findViewById<DrawerLayout>(ResourceIds.ViewIds.drawerLayout).closeDrawers()
            return true
        }
    }

    /**
     * Only full opens and closes are logged; slide and state changes are ignored.
     */
    private inner class DrawerListener : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) {
            tracker.logEvent(screenName, AnalyticsAction.OPEN)
        }

        override fun onDrawerClosed(drawerView: View) {
            tracker.logEvent(screenName, AnalyticsAction.CLOSE)
        }

        override fun onDrawerStateChanged(newState: Int) {}
    }

    companion object {
        private var screenName = "navigation_drawer"
    }
}
