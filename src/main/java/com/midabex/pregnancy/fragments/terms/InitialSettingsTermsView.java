/*
 * Shows the consent block of the initial settings. It builds an agreement sentence that holds the
 * terms and privacy phrases, turns those phrases into tappable links with custom schemes, and
 * switches an error state on and off from a checkbox. Every checkbox change logs an agree or
 * disagree analytics event. showDisagreement is public, so a caller can also bring up the error
 * state, for example when the user tries to go on without consenting.
 */
package com.midabex.pregnancy.fragments.terms;

import android.content.Context;
import android.graphics.Color;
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
import com.midabex.pregnancy.services.analytics.AnalyticsEventType;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import java.util.regex.Pattern;

public class InitialSettingsTermsView extends FrameLayout {

    private Context context;
    private RelativeLayout termsLayout;
    private TextView errorView;
    private AnalyticsTracker analytics;

    public InitialSettingsTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        analytics = AnalyticsTracker.getInstance(context);
        setupViews();
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.initial_settings_terms, this, true);

        termsLayout = (RelativeLayout) view.findViewById(R.id.terms_layout);
        errorView = (TextView) view.findViewById(R.id.error_view);

        String termsConditions = context.getString(R.string.initial_settings_terms_conditions);
        String privacyPolicy = context.getString(R.string.privacy_policy);

        TextView termsText = (TextView) view.findViewById(R.id.terms_text);
        // The agreement string is a format with two placeholders, filled first with the terms
        // phrase and then with the privacy phrase.
        termsText.setText(String.format(context.getString(R.string.initial_settings_agreement), termsConditions, privacyPolicy));
        // LinkMovementMethod is needed for taps on the linked spans to reach their URLs. Without
        // it the links are drawn but do nothing.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // The localized phrase is used as a regular expression. Each match becomes a link whose
        // URL is the scheme prefix followed by the matched text.
        Linkify.addLinks(termsText, Pattern.compile(termsConditions), "terms_pregnancy:");
        Linkify.addLinks(termsText, Pattern.compile(privacyPolicy), "privacy_pregnancy:");

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.terms_checkbox);
        checkBox.setOnCheckedChangeListener(new TermsCheckedListener());
    }

    /**
     * Each call logs a disagree event, whether it comes from unticking the checkbox or from an
     * outside caller.
     */
    public void showDisagreement() {
        analytics.trackEvent("consent_checkbox", AnalyticsEventType.CLICK, "disagree");
        termsLayout.setBackgroundColor(ContextCompat.c(context, R.color.calendar_day_divider_color));
        errorView.setVisibility(VISIBLE);
    }

    private void showAgreement() {
        analytics.trackEvent("consent_checkbox", AnalyticsEventType.CLICK, "agree");
        termsLayout.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE keeps the error view's space in the layout, so hiding it does not move the
        // surrounding views.
        errorView.setVisibility(INVISIBLE);
    }

    private class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            if (checked) {
                showAgreement();
            } else {
                showDisagreement();
            }
        }
    }
}
