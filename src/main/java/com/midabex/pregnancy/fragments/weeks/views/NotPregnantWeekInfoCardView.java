/*
 * Builds a card with pregnant and not-pregnant choices, each handled by its own click listener
 * that receives this view. It also holds an optional product card, shown when PregnancyStatus
 * allows it, that opens a web address through an ACTION_VIEW intent and records an analytics
 * event.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.PregnancyStatus;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NotPregnantWeekInfoCardView extends FrameLayout {
  public static String productUrl = "http://amzn.to/2iJjoP0";
  final Context context;
  final MainActivity activity;
  final AnalyticsTracker analytics;
  private final PregnancyStatus pregnancyStatus;
  private FrameLayout pregnancyCardLayout;
  private LinearLayout pregnancyCard;

  public NotPregnantWeekInfoCardView(Context context, AttributeSet attr) {
    super(context, attr);
    this.context = context;
    // The hosting context must be a MainActivity; any other context makes this cast throw while
    // the view is being built.
    this.activity = (MainActivity) context;
    analytics = AnalyticsTracker.getInstance(context);
    pregnancyStatus = PregnancyStatus.getInstance(context);

    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.not_pregnant_week_info_card_view, this, true);

    LinearLayout pregnantLayout = (LinearLayout) view.findViewById(R.id.pregnant_card);
    LinearLayout notPregnantLayout = (LinearLayout) view.findViewById(R.id.not_pregnant_card);
    pregnancyCardLayout = (FrameLayout) view.findViewById(R.id.pregnancy_card_layout);
    pregnancyCard = (LinearLayout) view.findViewById(R.id.pregnancy_card);

    pregnantLayout.setOnClickListener(new PregnantCardClickListener(this));
    notPregnantLayout.setOnClickListener(new NotPregnantCardClickListener(this));

    setupPregnancyCard();
  }

  private void setupPregnancyCard() {
    // When the status says not to show it, the layout's own visibility is kept and no click
    // listener is attached.
    if (pregnancyStatus.shouldShowPregnancyCard()) {
      pregnancyCardLayout.setVisibility(View.VISIBLE);
      pregnancyCard.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            // The decoded text is written back into the shared static field, so later clicks and
            // any other reader see the decoded form.
            productUrl = URLDecoder.decode(productUrl, "UTF-8");
            Uri uri = Uri.parse(productUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent);
            // The event is recorded only after startActivity returns without throwing.
            analytics.trackEvent("product_ad_open", "pregnancy_test", 1);
          } catch (UnsupportedEncodingException e) {
          }
        }
      });
    }
  }
}
