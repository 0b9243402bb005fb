/*
 * Shows a Google Mobile Ads banner only when PregnancyUtils.shouldShowAds allows it and the remote
 * config key "ads" equals "default", and hides the whole banner view in every other case. The
 * view-building method inflates the layout and makes the first load attempt, w() retries while
 * adLoaded is false, and BannerAdListener updates adLoaded and visibility as results arrive.
 * adLoaded is shared between the request code and the listener, so a failed request or a failed
 * load lets the next w() try again. loadAdIfEnabled reads remoteConfig, so a(Bundle) has to run
 * before the view is built.
 */
package com.midabex.pregnancy.fragments;

import android.os.Bundle;
import android.support.v4.a.i;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.RemoteConfig;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerFragment extends i {
    private static final String TAG = "banner";
    private View bannerView;
    private AdView adView;
    private AnalyticsTracker analytics;
    /**
     * Set to true as soon as a request is sent without throwing, and again in onAdLoaded. Reset to
     * false when the request throws or onAdFailedToLoad fires, which makes w() request again.
     */
    private boolean adLoaded;
    private RemoteConfig remoteConfig;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        analytics = AnalyticsTracker.getInstance(k().getApplicationContext());
        remoteConfig = RemoteConfig.getInstance();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bannerView = inflater.inflate(R.layout.banner_fragment, container, false);
        adView = (AdView) bannerView.findViewById(R.id.adView);

        loadAdIfEnabled();

        return bannerView;
    }

    private void loadAdIfEnabled() {
        // Both checks must pass. Any remote config value other than "default" keeps the banner
        // gone even when shouldShowAds is true.
        if (PregnancyUtils.shouldShowAds(k()) && remoteConfig.getString("ads").equals("default")) {
            bannerView.setVisibility(View.VISIBLE);
            // The listener is attached before loadAd so callbacks for this request reach it.
            adView.setAdListener(new BannerAdListener());
            loadAd();
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    private void loadAd() {
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            addTestDevices(builder);
            AdRequest adRequest = builder.build();
            Log.d(TAG, "requesting banner");
            adView.loadAd(adRequest);
            // The flag is set when the request is sent, not when it succeeds, so a w() call while
            // the request is pending does not start a second one.
            adLoaded = true;
            Log.d(TAG, "loading...");
        } catch (Throwable throwable) {
            adLoaded = false;
            Log.d(TAG, "failed to request banner");
            Crashlytics.logException(throwable);
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void x() {
        adView.pause();
        Log.d(TAG, "pause");
        super.x();
    }

    @Override
    public void w() {
        adView.resume();
        Log.d(TAG, "resume");
        // Retries only after a failure or when no request was ever sent. This includes the case
        // where ads were disabled at creation, so a later remote config change can still show the
        // banner.
        if (!adLoaded) {
            loadAdIfEnabled();
        }
        super.w();
    }

    /**
     * Marks each listed device ID on the given builder so the ads SDK serves test ads on those
     * devices. The builder is changed in place.
     */
    public static void addTestDevices(AdRequest.Builder builder) {
        builder.addTestDevice("F884D6DA4F2F5255B6062411CC009220");
        builder.addTestDevice("DDA3C63F4C6093B9428D4624EAEEA2AA");
        builder.addTestDevice("4F3FB6A1BFB67317889E52843C2CB91C");
        builder.addTestDevice("1B4FA021D3672B70C81C060DE95AB4A1");
        builder.addTestDevice("86E12C951305BF50367BA17E6F4CAA0A");
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    @Override
    public void f() {
        // adView is assigned only when the view is inflated, so this path can run with it still
        // null.
        if (adView != null) {
            adView.destroy();
        }
        super.f();
    }

    /**
     * A non-static inner class, so it can write adLoaded and reach bannerView and analytics of the
     * enclosing instance.
     */
    private class BannerAdListener extends AdListener {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.d(TAG, "failed to loadRating");
            adLoaded = false;
            // Collapses the view so a failed banner leaves no empty space.
            bannerView.setVisibility(View.GONE);
            // The SDK error code is sent as the event label text.
            analytics.logEvent("ad", AnalyticsAction.FAILURE, Integer.toString(errorCode));
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "loaded");
            adLoaded = true;
            bannerView.setVisibility(View.VISIBLE);
            analytics.logEvent("ad", AnalyticsAction.LOAD);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            analytics.logEvent("ad", AnalyticsAction.CLOSE);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            analytics.logEvent("ad", AnalyticsAction.OPEN);
        }
    }
}
