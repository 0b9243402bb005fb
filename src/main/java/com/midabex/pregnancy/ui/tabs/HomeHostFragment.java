/*
 * Hosts the home screen. It hides the tab strip owned by its parent fragment, when one can be
 * found, and places a new HomeFragment in its own container through the child fragment manager.
 */
package com.midabex.pregnancy.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.ui.HomeFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class HomeHostFragment extends Fragment {

    /**
     * Cleared in onDestroyView; stays null until something fills it.
     */
    private HashMap viewCache;

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.frame_layout, container, false);
        // The TabLayout is searched in the parent fragment's view; with no parent or no parent
        // view, tabs stays null and nothing is hidden.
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
            // 8 is View.GONE, so the strip takes no space while the home screen shows.
            tabs.setVisibility(8);
        }
        // A new HomeFragment is made on each view creation; replace swaps out any one already in
        // the container.
        HomeFragment fragment2 = new HomeFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        // Throws NullPointerException if no child manager is returned.
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
        }
        fragmentManager.beginTransaction().replace(R.id.container, (Fragment) fragment2).commit();
        return view;
    }

    /**
     * Drops cached views along with the view they belong to.
     */
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
