/*
 * Dashboard of eight tool buttons, each of which opens a different tool through ToolsNavigator.
 * The constructor inflates the layout into this view and attaches one click handler per button.
 * Each handler ignores the clicked view and passes the captured activity to its own navigator
 * method.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import r6.ToolsNavigator;

import w5.ToolsDashboardBinding;

public final class ToolsDashboardView extends FrameLayout {
    /**
     * Each static handler takes the activity as a parameter, so the listener lambdas capture only
     * that reference and not the view.
     */
    private static final void onFirstToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openFirst(fragmentActivity);
    }

    private static final void onSecondToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openSecond(fragmentActivity);
    }

    private static final void onThirdToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openThird(fragmentActivity);
    }

    private static final void onFourthToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openFourth(fragmentActivity);
    }

    private static final void onFifthToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openFifth(fragmentActivity);
    }

    private static final void onSixthToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openSixth(fragmentActivity);
    }

    private static final void onSeventhToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openSeventh(fragmentActivity);
    }

    private static final void onEighthToolClick(FragmentActivity fragmentActivity, View view) {
        ToolsNavigator.INSTANCE.openEighth(fragmentActivity);
    }

    public ToolsDashboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The view must be created with a FragmentActivity as its context. Any other context makes
        // this cast throw ClassCastException, and the view cannot be built.
        final FragmentActivity fragmentActivity = (FragmentActivity) context;
        ToolsDashboardBinding inflate = ToolsDashboardBinding.inflate(LayoutInflater.from(context), this, true);
        // Button order matches navigator method order: the first button calls openFirst, and so on
        // through the eighth button calling openEighth.
        inflate.firstToolButton.setOnClickListener(view -> onFirstToolClick(fragmentActivity, view));
        inflate.secondToolButton.setOnClickListener(view -> onSecondToolClick(fragmentActivity, view));
        inflate.thirdToolButton.setOnClickListener(view -> onThirdToolClick(fragmentActivity, view));
        inflate.fourthToolButton.setOnClickListener(view -> onFourthToolClick(fragmentActivity, view));
        inflate.fifthToolButton.setOnClickListener(view -> onFifthToolClick(fragmentActivity, view));
        inflate.sixthToolButton.setOnClickListener(view -> onSixthToolClick(fragmentActivity, view));
        inflate.seventhToolButton.setOnClickListener(view -> onSeventhToolClick(fragmentActivity, view));
        inflate.eighthToolButton.setOnClickListener(view -> onEighthToolClick(fragmentActivity, view));
    }
}
