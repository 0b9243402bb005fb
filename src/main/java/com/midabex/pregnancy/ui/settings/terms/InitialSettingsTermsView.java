/*
 * Inflates the consent layout, fills the terms text with the agreement sentence built from the
 * terms and privacy phrases, and makes each phrase a tappable link. Toggling the checkbox goes
 * through handleCheckedChange to applyConsent, which logs the choice and either clears the
 * highlight and hides the error or tints the terms area and shows the error. Every view lookup
 * goes through findCachedView, whose map is created on first use.
 */
package com.midabex.pregnancy.ui.settings.terms;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.services.analytics.EventTracker;
import com.midabex.pregnancy.services.analytics.TrackingEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Terms and privacy consent view with an agreement checkbox.
 */

public final class InitialSettingsTermsView extends FrameLayout {

  private final EventTracker tracker;

  public InitialSettingsTermsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    tracker = EventTracker.getInstance(context);

    LayoutInflater.from(context).inflate(R.layout.initial_settings_terms, this, true);

    String conditions = context.getString(R.string.initial_settings_terms_conditions);
    String privacyPolicy = context.getString(R.string.privacy_policy);

    // initialize text
    TextView termsView = (TextView) findCachedView(ViewIds.Id.termsText);
    String format = context.getString(R.string.initial_settings_agreement);
    Object[] formatArgs = new Object[]{conditions, privacyPolicy};
    // The format string's placeholders are filled in order, the terms phrase first and then the
    // privacy phrase.
    String agreementText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    termsView.setText(agreementText);

    TextView linkedTermsView = (TextView) findCachedView(ViewIds.Id.termsText);
    // Without LinkMovementMethod the link spans added below would show but not respond to taps.
    linkedTermsView.setMovementMethod(LinkMovementMethod.getInstance());

    // Each phrase is compiled as a regular expression, so any regex metacharacters in the
    // translated string change what matches; a match on "Terms" becomes the URL
    // "terms_pregnancy:Terms".
    Linkify.addLinks((TextView) findCachedView(ViewIds.Id.termsText), Pattern.compile(conditions), "terms_pregnancy:");
    Linkify.addLinks((TextView) findCachedView(ViewIds.Id.termsText), Pattern.compile(privacyPolicy), "privacy_pregnancy:");

    // setup checkbox listener
    ((CheckBox) findCachedView(ViewIds.Id.termsCheckbox)).setOnCheckedChangeListener(
        (new CompoundButton.OnCheckedChangeListener() {
          @Override
          public final void onCheckedChanged(CompoundButton button, boolean checked) {
            handleCheckedChange(InitialSettingsTermsView.this, checked);
          }
        })
    );

  }

  /**
   * The checkbox listener calls this static entry point rather than applyConsent directly.
   */
  public static final void handleCheckedChange(InitialSettingsTermsView view, boolean checked) {
    view.applyConsent(checked);

  }

  private void applyConsent(boolean agreed) {
    if (agreed) {
      this.showAgreement();
    } else {
      this.showDisagreement();
    }

  }

  public final void showDisagreement() {
    tracker.track("consent_checkbox", TrackingEvent.CLICK, "disagree");

    ((RelativeLayout)this.findCachedView(ViewIds.Id.termsLayout)).setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.calendar_day_divider_color));
    TextView errorView = (TextView)this.findCachedView(ViewIds.Id.errorView);
    // 0 is View.VISIBLE, which reveals the error message.
    errorView.setVisibility(0);
  }

  private void showAgreement() {
    tracker.track("consent_checkbox", TrackingEvent.CLICK, "agree");

    ((RelativeLayout)this.findCachedView(ViewIds.Id.termsLayout)).setBackgroundColor(0);
    TextView errorView = (TextView)this.findCachedView(ViewIds.Id.errorView);
    // 4 is View.INVISIBLE, so the error keeps its layout space and the surrounding views do not
    // shift.
    errorView.setVisibility(4);
  }

  private HashMap viewCache;

  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // The int id is boxed to an Integer key; a stored null reads the same as absent, so an id not
    // found is looked up again on every call.
    View cachedView = (View) viewCache.get(id);
    if (cachedView == null) {
      View foundView = this.findViewById(id);
      viewCache.put(id, foundView);
      return foundView;
    }
    else return cachedView;
  }

}
