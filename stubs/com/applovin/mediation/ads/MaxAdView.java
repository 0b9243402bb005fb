package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for the AppLovin MAX SDK (stubs/, see README): the SDK is not served by the registry here, so no ad is
 * ever requested or loaded. Only the members the app calls.
 */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
    }

    /** Loads no ad: the listener hears nothing and the view stays empty. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
