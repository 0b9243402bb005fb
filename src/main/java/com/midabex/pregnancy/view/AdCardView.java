/*
 * Hosts an ad inside a card layout. loadAd replaces the container's contents with a newly built
 * view sized from the screen width, but only when the remote config value "ads" equals
 * "ads_native".
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.RemoteConfig;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

public class AdCardView extends FrameLayout {

  /**
   * Fetched once when the class loads and shared by all instances; isNativeAdEnabled reads from it
   * on each call.
   */
  private static final RemoteConfig remoteConfig = RemoteConfig.getInstance();
  String adUnitId;
  final ViewGroup adContainer;
  final AnalyticsTracker analytics;
  private final View cardView;
  private final int adWidth;

  public AdCardView(Context context) {
    this(context, null);
  }

  public AdCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    analytics = AnalyticsTracker.getInstance(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    cardView = inflater.inflate(R.layout.ads_card, this, true);

    adContainer = (ViewGroup) cardView.findViewById(R.id.card);
    adWidth = computeAdWidth();
  }

  private int computeAdWidth() {
    DisplayMetrics densityMetrics = getResources().getDisplayMetrics();
    // Converts pixels to dp, and the result is truncated to an int before the 16 dp padding and
    // the 2 dp divider are taken off; 1080 px at density 3.0 gives 360 - 16 - 2 = 342.
    float screenWidth = densityMetrics.widthPixels / densityMetrics.density;
    int paddingInDp = 16;
    int divisorWidthPx = 2;
    return (int) screenWidth - paddingInDp - divisorWidthPx;
  }

  public void loadAd(String adUnitId) {
    this.adUnitId = adUnitId;

    if (isNativeAdEnabled()) {
      // Clearing first keeps repeated calls from stacking several views in the container.
      adContainer.removeAllViews();

      com.google.android.gms.ads.j adView = new com.google.android.gms.ads.j(getContext());
      adView.setAdSize(new com.google.android.gms.ads.f(adWidth, 300));
      adView.setAdListener(new AdCardListener(this));
      adView.setAdUnitId(adUnitId);
      adContainer.addView(adView);
      adView.a(new com.google.android.gms.ads.e().a());
    }
  }

  public static boolean isNativeAdEnabled() {
    return remoteConfig.getString("ads").equals("ads_native");
  }
}
