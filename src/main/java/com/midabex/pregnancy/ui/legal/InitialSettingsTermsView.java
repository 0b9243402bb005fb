/*
 * Shows a consent step: an agreement sentence whose terms and privacy titles become tappable
 * links, plus a checkbox. Each checkbox change logs an agree or disagree event under
 * consent_checkbox and updates the look. Agreeing clears the layout background and hides the error
 * text; disagreeing tints the background with calendar_day_divider_color and shows the error text.
 * The error view is not touched until the checkbox first changes, so its first state comes from
 * the layout.
 */
package com.midabex.pregnancy.ui.legal;

import android.content.Context;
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

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.analytics.EventAction;
import com.midabex.pregnancy.core.analytics.EventTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class InitialSettingsTermsView extends FrameLayout {
    private HashMap viewCache;
    private final EventTracker tracker = EventTracker.Companion.getInstance();

    public InitialSettingsTermsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.initial_settings_terms, this, true);
        String string = context.getString(R.string.initial_settings_tc);
        String string1 = context.getString(R.string.initial_settings_privacy_use);
        TextView textView = (TextView) findCachedView(ViewIds.termsText);
        String string2 = context.getString(R.string.initial_settings_agreement);
        // The terms and privacy titles are the format arguments of the agreement string, so they
        // appear as text that Linkify can match below.
        String format = String.format(string2, Arrays.copyOf(new Object[]{string, string1}, 2));
        textView.setText(format);
        TextView textView2 = (TextView) findCachedView(ViewIds.termsText);
        // Without LinkMovementMethod, the links added below would be drawn but would not respond
        // to taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        // Each match of the title text becomes a link whose URL is the custom scheme followed by
        // the matched text, for example "terms_pregnancy:" plus the terms title.
        Linkify.addLinks((TextView) findCachedView(ViewIds.termsText), Pattern.compile(string), "terms_pregnancy:");
        Linkify.addLinks((TextView) findCachedView(ViewIds.termsText), Pattern.compile(string1),
                "privacy_pregnancy:");
        ((CheckBox) findCachedView(ViewIds.termsCheckbox))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                InitialSettingsTermsView.dispatchConsentChanged(InitialSettingsTermsView.this, z);
            }
        });
    }

    public static final void dispatchConsentChanged(InitialSettingsTermsView view, boolean z) {
        view.onConsentChanged(z);
    }

    private final void onAgreed() {
        // mask 8: the last event argument takes its default
        EventTracker.logEventWithDefaults(tracker, "consent_checkbox", EventAction.CLICK, "agree", null, 8, null);
        ((RelativeLayout) findCachedView(ViewIds.termsLayout)).setBackgroundColor(0);
        // Background color 0 is fully transparent. The error view is then made View.INVISIBLE (4),
        // so it keeps its space.
        TextView textView = (TextView) findCachedView(ViewIds.errorView);
        textView.setVisibility(4);
    }

    private final void onConsentChanged(boolean z) {
        if (z) {
            onAgreed();
        } else {
            onDisagreed();
        }
    }

    /**
     * Cached id lookup. A null result is retried on the next call, because get returns null.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public final void onDisagreed() {
        EventTracker.logEventWithDefaults(tracker, "consent_checkbox", EventAction.CLICK, "disagree", null, 8,
                null);
        ((RelativeLayout) findCachedView(ViewIds.termsLayout))
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_day_divider_color));
        TextView textView = (TextView) findCachedView(ViewIds.errorView);
        // Visibility 0 is View.VISIBLE, which shows the error text while consent is withheld.
        textView.setVisibility(0);
    }
}
