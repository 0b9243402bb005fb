/*
 * Runs one AppLovin MAX interstitial ad, and only while shouldShowAds holds. The nested holder's
 * createInstance builds the controller, stores it in the static instance field and calls
 * initializeAds. initializeAds sets the privacy and mute options, registers this object as the
 * listener and starts the first load. The host calls recordResume on resume and showAdIfDue later.
 * An ad is shown only when more than 40 seconds have passed since that resume, the four-day gap
 * since the last stored show date is met, and the ad is ready. The listener callbacks reload the
 * ad and retry failed loads with a growing delay, and the main steps are reported to the analytics
 * tracker.
 */
package com.midabex.pregnancy;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import app.AppConfig;
import app.UserPreferences;
import datetime.DateTypeAdapter;
import datetime.EstimatedDate;
import a8.o_2;
import app.date.units.CountryDetector;
import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdController implements MaxAdListener {
    private final Activity activity;
    private AnalyticsTracker analyticsTracker;
    private final AppLovinSdk appLovinSdk;
    private MaxInterstitialAd interstitialAd;
    /**
     * Set at construction and by each recordResume; showAdIfDue measures its 40-second threshold
     * from this time.
     */
    private long lastResumeTimeMillis;
    /**
     * Counts load failures since the last successful load; it sets the backoff delay and
     * onAdLoaded resets it to 0.
     */
    private int retryCount;
    private UserPreferences userProfileStore;
    public static final int $stable = 8;
    public static final InterstitialAdHolder holder = new InterstitialAdHolder();
    /**
     * Stays null until the holder sets it; until then getInstance throws.
     */
    public static InterstitialAdController instance;

    /**
     * Run by the delayed retry from onAdLoadFailed, so it loads whatever ad object the controller
     * holds when the delay ends.
     */
    private static final void reloadAd(InterstitialAdController controller) {
        controller.interstitialAd.loadAd();
    }

    /**
     * Only builds objects: no listener is set and nothing loads until initializeAds runs.
     */
    public InterstitialAdController(Activity activity) {
        this.activity = activity;
        this.userProfileStore = UserPreferences.Companion.getInstance();
        this.analyticsTracker = AnalyticsTracker.Companion.getInstance();
        this.appLovinSdk = AppLovinSdk.getInstance(activity);
        this.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        this.lastResumeTimeMillis = System.currentTimeMillis();
    }

    /**
     * All three parts must hold: a "ru" country code from the device detector or the app config, a
     * user who is not premium, and a first-install date at or before today plus seven days. Every
     * public entry point checks this first, so when it fails no tracking or loading happens.
     */
    private final boolean shouldShowAds() {
        return ("ru".equals(CountryDetector.INSTANCE.getCountryCode(this.activity)) || "ru".equals(AppConfig.Companion.getInstance().getCountryCode()))
                && !this.userProfileStore.isPremiumUser()
                && PregnancyHelper.INSTANCE.getFirstInstallDate(this.activity).compareTo(DateExtensionsKt.plusDays(DateExtensionsKt.today(DateTypeAdapter.Companion), 7)) <= 0;
    }

    public final void initializeAds() {
        if (!shouldShowAds()) {
            return;
        }
        // These privacy flags are applied before the first loadAd, so the first request already
        // carries them.
        AppLovinPrivacySettings.setHasUserConsent(false, this.activity);
        AppLovinPrivacySettings.setDoNotSell(true, this.activity);
        this.appLovinSdk.getSettings().setMuted(true);
        this.interstitialAd.setListener(this);
        this.interstitialAd.loadAd();
        AnalyticsTracker.trackUserAction$default(this.analyticsTracker, "ru_interstitials", UserAction.REQUEST, null, null, 12, null);
    }

    public final void showAdIfDue() {
        if (!shouldShowAds()) {
            return;
        }
        // Example: resume at t and call at t+41000 ms gives elapsed 41000, which passes the 40000
        // check below if the day gap also passes.
        long elapsedMillis = System.currentTimeMillis() - this.lastResumeTimeMillis;
        o_2 lastInterstitialAt = this.userProfileStore.getLastInterstitialDate();
        // A null date means no show has been recorded, so the gap check is skipped.
        if (lastInterstitialAt != null && DateExtensionsKt.differenceInDays(lastInterstitialAt, DateExtensionsKt.nowDateTime(EstimatedDate.Companion)) < 4L) {
            return;
        }
        if (elapsedMillis > 40000) {
            showInterstitialIfReady();
        }
    }

    public final void recordResume() {
        if (!shouldShowAds()) {
            return;
        }
        this.lastResumeTimeMillis = System.currentTimeMillis();
        AnalyticsTracker.trackUserAction$default(this.analyticsTracker, "ru_interstitials", UserAction.RESUME, null, null, 12, null);
    }

    private final void showInterstitialIfReady() {
        if (this.interstitialAd.isReady()) {
            // The date is stored only when an ad is ready, just before showAd, so the four-day gap
            // counts from this show.
            this.userProfileStore.setLastInterstitialDate(DateExtensionsKt.nowDateTime(EstimatedDate.Companion));
            this.interstitialAd.showAd();
            AnalyticsTracker.trackUserAction$default(this.analyticsTracker, "ru_interstitials", UserAction.OPEN, null, null, 12, null);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Preloads the next ad once the shown one is closed, so a later showAdIfDue can find it ready.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        this.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        this.retryCount = 0;
        AnalyticsTracker.trackUserAction$default(this.analyticsTracker, "ru_interstitials", UserAction.LOAD, null, null, 12, null);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Worked values: the first failure waits 2^1 = 2 s, the second 4 s, and the sixth and
        // every later one 2^6 = 64 s.
        int i = ++this.retryCount;
        // retry with exponential backoff, capped at 64 seconds
        final long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, i)));
        InterstitialAdController controller = this;
        // Posting to the main looper runs the reload on the main thread whatever thread delivered
        // this callback.
        new Handler(Looper.getMainLooper()).postDelayed(() -> reloadAd(controller), millis);
        AnalyticsTracker.trackUserAction$default(this.analyticsTracker, "ru_interstitials", UserAction.FAILURE, String.valueOf(error.getMessage()), null, 8, null);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    public static final class InterstitialAdHolder {
        private InterstitialAdHolder() {
        }

        public final InterstitialAdController getInstance() {
            InterstitialAdController current = InterstitialAdController.instance;
            if (current != null) {
                return current;
            }
            throw new IllegalStateException("instance has not been initialized");
        }

        /**
         * Replaces any previous instance; the new one's initializeAds does nothing when
         * shouldShowAds fails.
         */
        public final InterstitialAdController createInstance(Activity activity) {
            setInstance(new InterstitialAdController(activity));
            getInstance().initializeAds();
            return getInstance();
        }

        public final void setInstance(InterstitialAdController interstitialAdController) {
            InterstitialAdController.instance = interstitialAdController;
        }
    }
}
