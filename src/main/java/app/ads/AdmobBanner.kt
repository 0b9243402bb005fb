/*
 * Shows an inline adaptive AdMob banner in Compose and keeps it hidden until the first ad loads.
 * AdmobBanner remembers one AdView built by createAdView, loads it once through buildAdRequest
 * inside a DisposableEffect, and destroys it when the composable leaves composition. It also
 * pauses and resumes the view with the host lifecycle. The side padding from getAdSidePadding both
 * narrows the requested ad width and pads the banner box, so the two stay in step. Screen width
 * comes from the Activity's display metrics, converted to dp.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import app.consent.ConsentManager
import app.date.units.PregnancyHelper
import app.ui.common.clickableNoRipple
import app.ui.common.LifecycleEventKt
import androidx.compose.runtime.currentComposer
import ui.theme.dividerColor
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlin.math.max

@Composable
fun AdmobBanner(onFailedToLoad: () -> Unit) {
    val context = LocalContext.current
    // Flips to true on the first successful load. Until then nothing is drawn, and once it is true
    // later failures no longer call onFailedToLoad.
    val loaded = remember { mutableStateOf(false) }

    val adSidePadding = remember { getAdSidePadding(context) }
    // Remembered so recompositions reuse the same view; the AndroidView factory only hands this
    // instance back and never builds a new one.
    val adView = remember { createAdView(context) }
    if (loaded.value) Column {
        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor)
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = adSidePadding.dp)
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.CenterStart,
        ) {
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { adView },
            )
            // Places one strip on each side of the ad, over the padding area.
            NoClickPadding(true)
            NoClickPadding(false)
        }
    }

    DisposableEffect(Unit) {
        // Runs once each time the banner enters composition, because the key is Unit.
        adView.loadAd(buildAdRequest(context))

        adView.adListener = AdListenerAdapter(onAdLoaded = {
            loaded.value = true
        }, onAdFailed = {
            if (!loaded.value) onFailedToLoad()
        })

        // Releases the view when the banner leaves composition, for example when BottomBanner
        // switches networks.
        onDispose {
            adView.destroy()
        }
    }

    // Forwards host lifecycle events to the ad view: pause and resume are passed on, and other
    // events are ignored.
    LifecycleEventKt.LifecycleEvent({
        when (it) {
            Lifecycle.Event.ON_PAUSE -> adView.pause()
            Lifecycle.Event.ON_RESUME -> adView.resume()
            else -> Unit
        }
    }, currentComposer, 0)
}

// thin strip at the banner's edge that swallows clicks
@Composable
private fun BoxScope.NoClickPadding(top: Boolean) {
    // When true the strip is pinned to the start edge, and when false to the end edge. The empty
    // click handler consumes taps there.
    Box(
        modifier = Modifier
            .align(if (top) Alignment.CenterStart else Alignment.CenterEnd)
            .fillMaxHeight()
            .width(6.dp)
            .clickableNoRipple {})
}

private fun buildAdRequest(context: Context): AdRequest {
    // Applied globally to MobileAds before every request built here.
    MobileAds.setRequestConfiguration(
        RequestConfiguration.Builder().setTestDeviceIds(
            listOf(
                "9E0C4BD4804E26B3620CDE3A2EDE3866",
                "25409BAEC9A739CDEA298DCE29DF96EE",
                "952C703FE6575EB82469F403F717AD37",
            )
        ).build()
    )

    val adRequestBuilder = AdRequest.Builder()
    // The "npa" extra, which asks AdMob for non-personalized ads, is added only when GDPR does not
    // apply and targeted ads were not accepted. Otherwise the request goes out without extras.
    if (!ConsentManager.isGdprApplies(context) && !ConsentManager.isTargetedAdsAccepted(context)) {
        val extras = Bundle()
        extras.putString("npa", "1")

        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        Log.d("consent", "ads not targeted")
    }
    return adRequestBuilder.build()
}

private fun createAdView(context: Context): AdView {
    // Example: a 360 dp screen gives padding 20, so adWidth is 320 and minAdHeight is 56, which
    // coerceIn raises to 70. A 740 dp screen gives adWidth 700 and 122, which is capped at 110.
    val adWidth = getScreenWidthDp(context) - 2 * getAdSidePadding(context)

    val minAdHeight = (adWidth * 0.175f).toInt()
    val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, minAdHeight.coerceIn(70, 110))
    val adView = AdView(context)
    adView.setAdSize(adSize)
    adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    return adView
}

/**
 * Keeps the ad at least 300 dp wide where possible. Example: 360 dp gives minW 320 and padding 20,
 * and 320 dp gives minW 300 and padding 10. A width of 280 dp gives minW 300 and a negative
 * half-difference, which is clamped to 0. From 340 dp up the padding is always 20.
 */
fun getAdSidePadding(context: Context): Int {
    val screenWidth = getScreenWidthDp(context)
    val minW = max(300, screenWidth - 2 * 20).toFloat()
    return max(((screenWidth - minW) / 2).toInt(), 0)
}

private fun getScreenWidthDp(context: Context): Int {
    // Requires an Activity context; any other Context makes this cast throw ClassCastException.
    val activity = context as Activity
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val widthPixels = outMetrics.widthPixels.toFloat()
    return PregnancyHelper.pxToDp(widthPixels, activity.resources).toInt()
}
