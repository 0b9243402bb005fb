/*
 * Hosts an adaptive AdMob banner inside a fragment and hides its container whenever no ad can or
 * should be shown. onViewCreated builds the AdView with a size taken from the screen width and
 * pins the container height to that size. onResume resumes the view and, until a load has
 * succeeded, checks network and premium status before requesting an ad. The request carries a
 * non-personalized flag when targeted ads were not accepted, plus test device ids.
 * BannerAdListener records success in adLoaded, hides the container on failure and logs each ad
 * event to analytics under one category.
 */
package com.midabex.pregnancy.ui

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.CrashReporter
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdFragment : Fragment() {

    /**
     * Created in onViewCreated; the pause, resume and destroy callbacks use it, so they rely on
     * the view having been created first.
     */
    private lateinit var adView: AdView

    /**
     * Only the listener sets this to true. While it is true, onResume makes no new request; a
     * failure clears it so the next resume retries.
     */
    private var adLoaded: Boolean = false
    private var preferences: AppSettings = AppSettings.getInstance()
    private var analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.banner_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adSize = adSize
        adView = AdView(context)
        // Reset because a recreated view gets a fresh AdView with nothing loaded, even if this
        // fragment's earlier view had an ad.
        adLoaded = false
        adView.adSize = adSize
        adView.adUnitId = adUnitId

        val bannerContainer = requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.bannerContainer)
        bannerContainer.addView(adView)
        // Sizing the container to the banner's pixel height reserves the space before the ad
        // arrives.
        bannerContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(context))
    }

    override fun onPause() {
        super.onPause()
        adView.pause()
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
        // Shown again on every resume because refreshBanner, loadAd or a failed load may have set
        // it to GONE earlier.
        requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.bannerContainer).visibility = View.VISIBLE
        if (!adLoaded) {
            refreshBanner()
        }
    }

    override fun onDestroyView() {
        adView.destroy()
        super.onDestroyView()
    }

    /**
     * Width in dp is the pixel width divided by density; for example, 1080 px at density 3.0 gives
     * 360 dp for the anchored adaptive size. With no attached activity the getter falls back to
     * SMART_BANNER.
     */
    private val adSize: AdSize
        get() {
            activity?.let {
                val display = it.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()

                return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(it, adWidth)
            }
            return AdSize.SMART_BANNER
        }

    private val adUnitId: String
        get() = if (preferences.isTargetedAdsAccepted) "ca-app-pub-0000000000000000~0000000000" else "ca-app-pub-0000000000000000~0000000000"

    /**
     * Casting context to Activity requires the fragment to be attached. Offline or for premium
     * users no request is made, and the container is hidden instead.
     */
    private fun refreshBanner() {
        val activity = context as Activity
        val appSettings = AppSettings.getInstance()
        if (!PregnancyHelper.isNetworkAvailable(activity) || appSettings.isPremiumUser) {
            requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.bannerContainer).visibility = View.GONE
            return
        }

        loadAd()
    }

    /**
     * Any throwable while building or starting the request is reported, and the banner is hidden
     * rather than letting the screen crash.
     */
    private fun loadAd() {
        try {
            val builder = AdRequest.Builder()
            if (!preferences.isTargetedAdsAccepted) {
                addNonPersonalizedExtras(builder)
            }
            addTestDevices(builder)
            // The listener is attached before loadAd so that none of this request's callbacks are
            // missed.
            adView.adListener = BannerAdListener()
            adView.loadAd(builder.build())
        } catch (throwable: Throwable) {
            CrashReporter.logException(throwable)
            requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.bannerContainer).visibility = View.GONE
        }
    }

    private fun addTestDevices(builder: AdRequest.Builder) {
        builder.addTestDevice(testDeviceIdOne)
                .addTestDevice(testDeviceIdTwo)
                .addTestDevice(testDeviceIdThree)
                .addTestDevice(testDeviceIdFour)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
    }

    /**
     * Sets "npa" to "1" in the AdMob adapter's extras, which requests non-personalized ads.
     */
    private fun addNonPersonalizedExtras(builder: AdRequest.Builder) {
        val extras = Bundle()
        extras.putString("npa", "1")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }

    /**
     * Declared inner so it can write the fragment's adLoaded. requireView in onAdFailedToLoad
     * needs the fragment's view to be present when the callback arrives.
     */
    private inner class BannerAdListener : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            adLoaded = true
            analyticsTracker.logEvent(analyticsCategory, AnalyticsAction.LOAD)
        }

        /**
         * The numeric error code is logged as text alongside the FAILURE action.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            adLoaded = false
            requireView().findViewById<FrameLayout>(ResourceIds.ViewIds.bannerContainer).visibility = View.GONE
            analyticsTracker.logEvent(analyticsCategory, AnalyticsAction.FAILURE, errorCode.toString())
        }

        override fun onAdClosed() {
            super.onAdClosed()
            analyticsTracker.logEvent(analyticsCategory, AnalyticsAction.CLOSE)
        }

        override fun onAdOpened() {
            super.onAdOpened()
            analyticsTracker.logEvent(analyticsCategory, AnalyticsAction.OPEN)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            analyticsTracker.logEvent(analyticsCategory, AnalyticsAction.CLICK)
        }
    }

    companion object {
        /**
         * Readable from outside but settable only here; every BannerAdListener event is logged
         * under this category.
         */
        var analyticsCategory = "ad"
            private set
        private const val bannerCategory = "banner"

        /**
         * Device ids passed to addTestDevice so those devices receive test ads instead of live
         * ones.
         */
        private var testDeviceIdOne = "F884D6DA4F2F5255B6062411CC009220"
        private var testDeviceIdTwo = "DDA3C63F4C6093B9428D4624EAEEA2AA"
        private var testDeviceIdThree = "D39DA983EAB8CF32303FE0AE8BA53FE1"
        private var testDeviceIdFour = "1B4FA021D3672B70C81C060DE95AB4A1"
    }

}
