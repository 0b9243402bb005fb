/*
 * Serves pages to a ViewPager from a list that callers fill through addFragment; list order is
 * page order, and the page count is the list size.
 */
package com.midabex.pregnancy.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * ShoppingPagerFragment fills this completely before the adapter reaches the pager, so the
     * count the pager reads does not change afterwards.
     */
    private final ArrayList<Fragment> fragments = new ArrayList();

    /**
     * Returns the live list, not a copy, so changes made through it alter the pages.
     */
    @NotNull
    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.get.
     */
    public Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "fragments[position]");
        return (Fragment) obj;
    }

    public int getCount() {
        return this.fragments.size();
    }

    /**
     * No titles, so tabs linked to this adapter get no text and need icons or labels set
     * elsewhere.
     */
    @Nullable
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public final void addFragment(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragments.add(fragment);
    }

    public TabsPagerAdapter(@NotNull FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "manager");
    }
}
