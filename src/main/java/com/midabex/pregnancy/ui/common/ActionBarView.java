/*
 * Custom action bar that inflates its own layout and lets a fragment set the title, an optional
 * action button and a leading button. setFragment decides whether the leading button is the
 * navigation button or the back button, and wires clicks to NavigationClickListener or to goBack.
 * setActionButton wires the action button to ActionClickListener. Child views are reached through
 * findCachedView, which keeps one lookup per id for the life of this view.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.analytics.Analytics;
import com.midabex.pregnancy.core.analytics.AnalyticsAction;
import com.midabex.pregnancy.navigation.NavigationFragment;
import com.midabex.pregnancy.util.dates.FragmentNavigator;

import f.n;
import f.t.c.j;

import java.util.HashMap;

public final class ActionBarView extends FrameLayout {
    private HashMap viewCache;

    public ActionBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.f(context, "context");
        j.f(attributeSet, "attrs");
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so findViewById on this view can find them.
        LayoutInflater.from(context).inflate(R.layout.action_bar_view, this, true);
    }

    /**
     * Navigates back through FragmentNavigator first and only then logs a back_button click event.
     */
    public final void goBack(Fragment fragment) {
        j.f(fragment, "fragment");
        FragmentNavigator.navigateBack(fragment);
        Analytics.logEvent$default(Analytics.AnalyticsHolder.getInstance(), "back_button", AnalyticsAction.CLICK, null, null, 12, null);
    }

    /**
     * Takes a drawable resource id and a callback, makes the button visible (0 is View.VISIBLE),
     * sets its image and replaces any earlier listener, so only the latest action runs.
     */
    public final void setActionButton(int i, f.t.b.a<n> action) {
        j.f(action, "action");
        int i2 = ViewIds.actionButton;
        ImageView imageView = (ImageView) findCachedView(i2);
        j.b(imageView, "actionButton");
        imageView.setVisibility(0);
        ((ImageView) findCachedView(i2)).setImageResource(i);
        ((ImageView) findCachedView(i2)).setOnClickListener(new ActionClickListener(action));
    }

    /**
     * Takes a View visibility constant and applies it to the container around the action button,
     * not to the button itself.
     */
    public final void setActionButtonVisibility(int i) {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.actionButtonContainer);
        j.b(relativeLayout, "actionButtonContainer");
        relativeLayout.setVisibility(i);
    }

    public final void setFragment(Fragment fragment) {
        j.f(fragment, "fragment");
        // The branch depends on the result of fragment.I(), not on the fragment passed in, and
        // that result is what the navigation listener receives.
        Fragment fragment2 = fragment.I();
        // A navigation host shows the navigation button instead of the back button
        if (fragment2 instanceof NavigationFragment) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.backButton);
            j.b(imageView, "backButton");
            imageView.setVisibility(8);
            int i = ViewIds.navigationButton;
            ImageView imageView2 = (ImageView) findCachedView(i);
            j.b(imageView2, "navigationButton");
            imageView2.setVisibility(0);
            ((ImageView) findCachedView(i)).setOnClickListener(new NavigationClickListener(fragment2));
            return;
        }
        // Otherwise the navigation button is hidden with GONE (8) and the back button is shown;
        // its listener goes back from the fragment passed to this method.
        ImageView imageView3 = (ImageView) findCachedView(ViewIds.navigationButton);
        j.b(imageView3, "navigationButton");
        imageView3.setVisibility(8);
        int i2 = ViewIds.backButton;
        ImageView imageView4 = (ImageView) findCachedView(i2);
        j.b(imageView4, "backButton");
        imageView4.setVisibility(0);
        ((ImageView) findCachedView(i2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionBarView.this.goBack(fragment);
            }
        });
    }

    public final void setTitle(String str) {
        j.f(str, "text");
        TextView textView = (TextView) findCachedView(ViewIds.actionBarTitle);
        j.b(textView, "actionBarTitle");
        textView.setText(str);
    }

    // Looks up a child view by id, caching the result
    public View findCachedView(int i) {
        // The map is created on first lookup. A null result is stored but reads back as null, so
        // an id with no view is searched again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
