/*
 * Shows an AppLovin MAX banner across the full width, created once per composition and loaded when
 * it enters composition. Only a failed load is acted on, and the view is destroyed when the
 * composable leaves.
 */
package app.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/** BottomBanner's AppLovin MAX banner: a failed load calls onFailedToLoad, so BottomBanner can try again later. */
@Composable
fun NativeBanner(onFailedToLoad: () -> Unit) {
    val context = LocalContext.current
    // remember keeps one MaxAdView across recompositions, so the AndroidView factory and the
    // effect work on the same instance.
    val adView = remember { MaxAdView("YOUR_AD_UNIT_ID", context) }
    AndroidView(modifier = Modifier.fillMaxWidth(), factory = { adView })

    // Keyed on Unit, so the listener is set and loadAd called once per entry, not on
    // recomposition; the listener keeps the onFailedToLoad from that first composition.
    DisposableEffect(Unit) {
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onFailedToLoad()
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        adView.loadAd()
        onDispose { adView.destroy() }
    }
}
