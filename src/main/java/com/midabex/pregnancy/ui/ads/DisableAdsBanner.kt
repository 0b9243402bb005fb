/*
 * A FrameLayout that inflates the disable-ads banner and sends taps on either its button or its
 * text container to one handler. That handler chooses a destination fragment from the premium
 * status, navigates there through FragmentNavigator, hides the banner and then logs a click event.
 * The view's context must be a FragmentActivity, because the handler casts it.
 */
package com.midabex.pregnancy.ui.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.core.PremiumManager
import com.midabex.pregnancy.core.analytics.EventAction
import com.midabex.pregnancy.core.analytics.EventTracker
import com.midabex.pregnancy.util.navigation.FragmentNavigator
import com.midabex.pregnancy.ui.settings.PremiumFragment
import com.midabex.pregnancy.ui.settings.SettingsFragment

class DisableAdsBanner
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  private val analytics = EventTracker.getInstance()
  private val premium = PremiumManager.getInstance()

  init {
    // Passing attachToRoot as true adds the inflated children directly to this view, which lets
    // the findViewById calls below resolve.
    LayoutInflater.from(context).inflate(R.layout.disable_ads_banner, this, true)
    findViewById<AppCompatButton>(ViewIds.disableAdsBannerButton).setOnClickListener {
      openDisableAdsScreen()
    }
    findViewById<LinearLayout>(ViewIds.disableAdsTextContainer).setOnClickListener {
      openDisableAdsScreen()
    }
  }

  private fun openDisableAdsScreen() {
    // The cast throws ClassCastException if the view was created with any context that is not a
    // FragmentActivity.
    val activity = context as FragmentActivity
    val targetPage = if (premium.isPremium()) {
      PremiumFragment()
    } else {
      SettingsFragment()
    }
    FragmentNavigator.navigate(targetPage, activity)
    // The banner is hidden only after navigation, and nothing in this class sets it back to
    // VISIBLE.
    visibility = View.GONE
    analytics.track(
        "disable_ads_banner",
        EventAction.CLICK)
  }
}
