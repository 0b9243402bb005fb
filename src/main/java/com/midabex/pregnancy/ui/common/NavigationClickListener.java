/*
 * Click listener that opens navigation on a fragment. The cast in onClick relies on
 * ActionBarView.setFragment passing only a NavigationFragment.
 */
package com.midabex.pregnancy.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.navigation.NavigationFragment;

final class NavigationClickListener implements View.OnClickListener {
    final Fragment fragment;

    @Override
    public final void onClick(View view) {
        ((NavigationFragment) this.fragment).openNavigation();
    }

    NavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
