package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** AdmobBanner's AdView listener: a loaded ad calls onAdLoaded, a failed load onAdFailed. */
class AdListenerAdapter(onAdLoaded: () -> Unit, onAdFailed: () -> Unit) : AdListener() {
    private val loaded = onAdLoaded
    private val failed = onAdFailed

    override fun onAdLoaded() = loaded()

    override fun onAdFailedToLoad(error: LoadAdError) = failed()
}
