/*
 * Shows the tools screen. It hides the parent fragment's tab strip, wires four cards to openers
 * for the weight, contraction, kick and Landador tools, and logs the tools screen once per view
 * creation. The weight, contraction and TelbeDex pages go through FragmentExtKt.showFragment on
 * the activity, while LandadorFragment shows itself. Each opener needs an attached activity.
 */
package com.midabex.pregnancy.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tools.contractions.ContractionsFragment2;
import com.midabex.pregnancy.ui.tools.landador.LandadorFragment;
import com.midabex.pregnancy.ui.tools.kicks.TelbeDexFragment2;
import com.midabex.pregnancy.ui.tools.weight.WeightFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class ToolsFragment extends Fragment {

    /**
     * Cleared in onDestroyView; stays null until something fills it.
     */
    private HashMap viewCache;
    private AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.tools_view, container, false);
        // Same parent lookup as the other tab screens: a missing parent or parent view leaves tabs
        // null and nothing is hidden.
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
            // 8 is View.GONE.
            tabs.setVisibility(8);
        }
        // Each card is cast to LinearLayout, so the layout must declare them as that type or the
        // cast throws.
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ((LinearLayout) view.findViewById(ResourceIds.ViewIds.weightCard)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                openWeight();
            }
        });
        ((LinearLayout) view.findViewById(ResourceIds.ViewIds.contractionCard)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                openContractions();
            }
        });
        ((LinearLayout) view.findViewById(ResourceIds.ViewIds.kickCard)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                openTelbeDex();
            }
        });
        ((LinearLayout) view.findViewById(ResourceIds.ViewIds.landadorCard)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                openLandador();
            }
        });
        // Logged on every view creation, including each return to this tab with a rebuilt view.
        this.tracker.logScreen(AnalyticsScreen.TOOLS);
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
     * Unlike the other openers, a detached fragment makes this one throw NullPointerException
     * instead of doing nothing.
     */
    private final void openLandador() {
        LandadorFragment tool = new LandadorFragment();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        tool.show(activity);
    }

    /**
     * Skipped when detached; each tap shows a new WeightFragment.
     */
    private final void openWeight() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WeightFragment tool = new WeightFragment();
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            // mask 6 leaves both flags at their default values
            FragmentExtKt.showFragment$default(tool, activity, false, false, 6, null);
        }
    }

    /**
     * The page comes from the companion's getCorePage instead of a new instance; skipped when
     * detached.
     */
    private final void openTelbeDex() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Fragment corePage = TelbeDexFragment2.Companion.getCorePage();
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            FragmentExtKt.showFragment$default(corePage, activity, false, false, 6, null);
        }
    }

    /**
     * Same pattern as openTelbeDex: the page comes from the companion's getCorePage, and nothing
     * happens when the fragment is detached.
     */
    private final void openContractions() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Fragment corePage = ContractionsFragment2.Companion.getCorePage();
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            FragmentExtKt.showFragment$default(corePage, activity, false, false, 6, null);
        }
    }
}
