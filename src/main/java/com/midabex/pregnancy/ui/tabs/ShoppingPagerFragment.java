/*
 * Shows two swipeable shopping pages in a ViewPager, mother first and baby second, and links them
 * to the TabLayout owned by the parent fragment. onCreateView builds a TabsPagerAdapter whose page
 * order must match womanTabIndex and babyTabIndex. It attaches a listener that logs an analytics
 * screen for each selected page, then makes the parent's tabs visible, binds them to the pager and
 * sets the tab icons. Without a parent tab strip the pager still works, but no tabs, icons or
 * opening screen log are set.
 */
package com.midabex.pregnancy.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tools.carddetails.ShoppingBabyFragment;
import com.midabex.pregnancy.ui.tools.carddetails.ShoppingMotherFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class ShoppingPagerFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Page indexes; they must agree with the order in which createAdapter adds the pages.
     */
    private static final int womanTabIndex = 0;
    private static int babyTabIndex = 1;
    private AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
    /**
     * Cleared in onDestroyView; stays null until something fills it.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        babyTabIndex = 1;
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.view_pager_fragment, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ViewPager viewPager = (ViewPager) view.findViewById(ResourceIds.ViewIds.viewpager);
        TabsPagerAdapter adapter = createAdapter();
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // The listener is attached before any page is chosen, so each later selection is logged.
        viewPager.setAdapter((PagerAdapter) adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        Fragment parentFragment = this;
        TabLayout tabs = null;
        if (parentFragment != null) {
            Fragment fragment = parentFragment.getParentFragment();
            if (fragment != null) {
                View parentView = fragment.getView();
                if (parentView != null) {
                    tabs = (TabLayout) parentView.findViewById(ResourceIds.ViewIds.tabs);
                }
            }
        }
        if (tabs != null) {
            // 0 is View.VISIBLE; the home and tools screens set the strip with this id to GONE.
            tabs.setVisibility(0);
            // setupWithViewPager creates one tab per adapter page; the page titles are null, so
            // the icons from configureTabs are the only labels.
            tabs.setupWithViewPager(viewPager);
            configureTabs(tabs);
            viewPager.setCurrentItem(womanTabIndex);
            // The mother screen is logged directly for the opening page instead of waiting for a
            // page-selected callback.
            this.tracker.logScreen(AnalyticsScreen.SHOPPING_MOM);
        }
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Icons are set only when exactly two tabs exist, matching the two pages; a tab that comes
     * back null is skipped.
     */
    private final void configureTabs(TabLayout tabs) {
        if (tabs.getTabCount() == 2) {
            TabLayout.Tab tab = tabs.getTabAt(womanTabIndex);
            if (tab != null) {
                tab.setIcon((int) R.drawable.ic_woman_white);
            }
            tab = tabs.getTabAt(babyTabIndex);
            if (tab != null) {
                tab.setIcon((int) R.drawable.ic_baby_white);
            }
        }
    }

    /**
     * The pages are children of this fragment, and the add order fixes the indexes: mother at 0,
     * baby at 1.
     */
    private final TabsPagerAdapter createAdapter() {
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "childFragmentManager");
        TabsPagerAdapter adapter = new TabsPagerAdapter(fm);
        adapter.addFragment(new ShoppingMotherFragment());
        adapter.addFragment(new ShoppingBabyFragment());
        return adapter;
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageSelected(int position) {
            // Any position other than the two known indexes logs nothing.
            if (position == womanTabIndex) {
                ShoppingPagerFragment.this.tracker.logScreen(AnalyticsScreen.SHOPPING_MOM);
            } else if (position == babyTabIndex) {
                ShoppingPagerFragment.this.tracker.logScreen(AnalyticsScreen.SHOPPING_BABY);
            }
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
