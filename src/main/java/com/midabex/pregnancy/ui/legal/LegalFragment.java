/*
 * Shows a consent screen with four checkboxes, linked labels, a back button and a done button. The
 * inflater method sets the analytics and targeted-ads boxes from AppSettings, and a(View, Bundle)
 * wires the clicks, fills the texts, attaches the box listeners and logs the screen view. Every
 * later view lookup goes through findCachedViewById, whose map f empties. A change to the terms or
 * data-processing box shows a warning and re-checks that box, while a change to either optional
 * box reveals the done button. saveConsent stores only the optional values that changed and then
 * restarts the host activity.
 */
package com.midabex.pregnancy.ui.legal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.e.a.e;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds.ViewIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.restart.RestartKt;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import d.f.b.g;
import d.f.b.j;
import d.f.b.r;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class LegalFragment extends androidx.e.a.d {
   /**
    * Holds no members; the g argument only selects the public constructor and is passed as null.
    */
   public static final LegalFragment.Companion Companion = new LegalFragment.Companion((g)null);
   /**
    * Used as the first event argument by showTermsWarning and closeScreen; saveConsent logs under
    * its own labels instead.
    */
   private static String screenName = "Legal";
   private final AnalyticsTracker analytics;
   private final AppSettings settings;
   /**
    * Maps view ids to found views. It is created on first lookup and emptied in f, and it can hold
    * null for ids that were not found.
    */
   private HashMap viewCache;

   /**
    * Both services are fetched once per fragment instance through their getInstance accessors.
    */
   public LegalFragment() {
      this.analytics = AnalyticsTracker.Companion.getInstance();
      this.settings = AppSettings.Companion.getInstance();
   }

   // Keeps the box checked and shows the legal warning
   private final void showTermsWarning(CompoundButton button) {
      // Kotlin default-argument call: the mask marks the arguments that take their defaults
      AnalyticsTracker.logEvent$default(this.analytics, screenName, AnalyticsAction.EDIT, "terms checked", 0, 8, null);
      // When l() returns null, nothing else happens: the box keeps its new state and no dialog
      // appears.
      Context context = this.l();
      if(context != null) {
         // CompoundButton reports programmatic changes too, so when the box had just been cleared,
         // this call fires the listener again with isChecked true and re-enters this method once.
         button.setChecked(true);
         (new androidx.appcompat.app.b.a(context)).b((CharSequence)this.a(R.string.legal_warning)).a((CharSequence)this.a(R.string.app_close), null).b().show();
      }

   }

   /**
    * Each box gets its own listener, but the listener works out which box changed by itself, so
    * the four instances behave identically.
    */
   private final void setupCheckboxListeners() {
      ((CheckBox)this.findCachedViewById(ViewIds.processingDataCheckbox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new LegalFragment.ConsentCheckListener()));
      ((CheckBox)this.findCachedViewById(ViewIds.termsCheckbox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new LegalFragment.ConsentCheckListener()));
      ((CheckBox)this.findCachedViewById(ViewIds.analyticsCheckbox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new LegalFragment.ConsentCheckListener()));
      ((CheckBox)this.findCachedViewById(ViewIds.targetedAdsCheckbox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new LegalFragment.ConsentCheckListener()));
   }

   /**
    * Builds the agreement sentence from the terms and privacy phrases, then links each phrase
    * under its own scheme prefix.
    */
   private final void setupTermsLabel() {
      String termsText = this.a(R.string.initial_settings_tc);
      String privacyText = this.a(R.string.initial_settings_privacy_use);
      TextView termsLabel = (TextView)this.findCachedViewById(ViewIds.termsLabel);
      j.a(termsLabel, "termsLabel");
      r stringCompanion = r.a;
      String agreement = this.a(R.string.initial_settings_agreement);
      j.a(agreement, "getString(R.string.initial_settings_agreement)");
      Object[] formatArgs = new Object[]{termsText, privacyText};
      // For example, a format such as "Accept %s and %s" becomes "Accept " + termsText + " and " +
      // privacyText, with the arguments used in order.
      agreement = String.format(agreement, Arrays.copyOf(formatArgs, formatArgs.length));
      j.a(agreement, "java.lang.String.format(format, *args)");
      CharSequence agreementText = (CharSequence)agreement;
      termsLabel.setText(agreementText);
      termsLabel = (TextView)this.findCachedViewById(ViewIds.termsLabel);
      j.a(termsLabel, "termsLabel");
      // Without LinkMovementMethod, the link spans added below would not respond to taps.
      termsLabel.setMovementMethod(LinkMovementMethod.getInstance());
      // The phrase is compiled as a regular expression, so it only matches itself when it has no
      // regex metacharacters. Each match becomes a link whose URL is the scheme prefix followed by
      // the matched text.
      Linkify.addLinks((TextView)this.findCachedViewById(ViewIds.termsLabel), Pattern.compile(termsText), "terms_pregnancy:");
      Linkify.addLinks((TextView)this.findCachedViewById(ViewIds.termsLabel), Pattern.compile(privacyText), "privacy_pregnancy:");
   }

   /**
    * Skipped entirely when l() returns null, because the callback built below needs a context.
    */
   private final void setupTargetedAdsLabel() {
      Context context = this.l();
      if(context != null) {
         String adsText = this.a(R.string.legal_ads);
         String learnMore = this.a(R.string.legal_learn_more);
         Spannable spannable = Spannable.Factory.getInstance().newSpannable((CharSequence)adsText);
         PregnancyHelper helper = PregnancyHelper.instance;
         j.a(adsText, "adsText");
         j.a(learnMore, "learnMore");
         j.a(spannable, "spannable");
         // setHighlightSpan receives the full ads text, the learn-more phrase, a spannable copy of
         // the text and a LegalDialogAction that holds the context. The label shows the spannable
         // that the call returns.
         Spannable highlighted = helper.setHighlightSpan(adsText, learnMore, spannable, (d.f.a.a)(new LegalDialogAction(context)));
         TextView adsLabel = (TextView)this.findCachedViewById(ViewIds.targetedAdsLabel);
         j.a(adsLabel, "targetedAdsLabel");
         adsLabel.setText((CharSequence)highlighted);
         adsLabel = (TextView)this.findCachedViewById(ViewIds.targetedAdsLabel);
         j.a(adsLabel, "targetedAdsLabel");
         adsLabel.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   /**
    * Only the learn-more phrase is inserted into the analytics text and linked. It shares the
    * privacy_pregnancy: scheme with the privacy phrase in the terms label.
    */
   private final void setupAnalyticsLabel() {
      String learnMore = this.a(R.string.legal_learn_more);
      TextView analyticsLabel = (TextView)this.findCachedViewById(ViewIds.analyticsLabel);
      j.a(analyticsLabel, "analyticsLabel");
      r stringCompanion = r.a;
      String analyticsText = this.a(R.string.legal_analytics);
      j.a(analyticsText, "getString(R.string.legal_analytics)");
      Object[] formatArgs = new Object[]{learnMore};
      analyticsText = String.format(analyticsText, Arrays.copyOf(formatArgs, formatArgs.length));
      j.a(analyticsText, "java.lang.String.format(format, *args)");
      CharSequence labelText = (CharSequence)analyticsText;
      analyticsLabel.setText(labelText);
      analyticsLabel = (TextView)this.findCachedViewById(ViewIds.analyticsLabel);
      j.a(analyticsLabel, "analyticsLabel");
      analyticsLabel.setMovementMethod(LinkMovementMethod.getInstance());
      Linkify.addLinks((TextView)this.findCachedViewById(ViewIds.analyticsLabel), Pattern.compile(learnMore), "privacy_pregnancy:");
   }

   /**
    * Leaves without saving, so box changes that saveConsent has not written are lost.
    */
   private final void closeScreen() {
      // Mask 12 sets the bits for both the label and the numeric argument, so the null and 0
      // passed here give way to their defaults; mask 8 defaults only the numeric one.
      AnalyticsTracker.logEvent$default(this.analytics, screenName, AnalyticsAction.CLOSE, null, 0, 12, null);
      FragmentExtKt.removeFragment(this);
   }

   /**
    * Handles only the two optional consents; the terms and processing boxes are not read here.
    */
   private final void saveConsent() {
      CheckBox checkBox = (CheckBox)this.findCachedViewById(ViewIds.analyticsCheckbox);
      j.a(checkBox, "analyticsCheckbox");
      boolean checked = checkBox.isChecked();
      // Example: if the stored value is true and the box is unchecked, checked is false and the
      // values differ. So false is stored and "enabled: false" is logged, while an unchanged box
      // logs nothing.
      if(this.settings.isAnalyticsAccepted() != checked) {
         this.settings.setAnalyticsAccepted(checked);
         AnalyticsTracker.logEvent$default(this.analytics, "collect_analytics", AnalyticsAction.EDIT, "enabled: " + checked, 0, 8, null);
      }

      checkBox = (CheckBox)this.findCachedViewById(ViewIds.targetedAdsCheckbox);
      j.a(checkBox, "targetedAdsCheckbox");
      checked = checkBox.isChecked();
      if(this.settings.isTargetedAdsAccepted() != checked) {
         this.settings.setTargetedAdsAccepted(checked);
         AnalyticsTracker.logEvent$default(this.analytics, "target_ads", AnalyticsAction.EDIT, "enabled: " + checked, 0, 8, null);
      }

      // The restart happens even when neither value changed, provided n() returns an activity.
      e activity = this.n();
      if(activity != null) {
         RestartKt.restartWithAlarm((Activity)activity);
      }

   }

   private final void showDoneButton() {
      AppCompatButton doneButton = (AppCompatButton)this.findCachedViewById(ViewIds.doneButton);
      j.a(doneButton, "doneButton");
      // 0 is View.VISIBLE.
      doneButton.setVisibility(0);
   }

   /**
    * Fills the paragraph with the text that TermsPolicyController builds on the host activity and
    * lets its clickable spans take taps. It does nothing when n() returns null.
    */
   private final void setupSecondParagraph() {
      e activity = this.n();
      if(activity != null) {
         TextView paragraphView = (TextView)this.findCachedViewById(ViewIds.secondParagraphView);
         j.a(paragraphView, "secondParagraphView");
         j.a(activity, "activity");
         Activity hostActivity = (Activity)activity;
         paragraphView.setText((CharSequence)new TermsPolicyController(hostActivity).buildPolicyText());
         paragraphView = (TextView)this.findCachedViewById(ViewIds.secondParagraphView);
         j.a(paragraphView, "secondParagraphView");
         paragraphView.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.b(inflater, "inflater");
      // The boxes are looked up on the freshly inflated view, not through findCachedViewById,
      // whose search starts from x().
      View view = inflater.inflate(R.layout.legal_fragment, container, false);
      j.a(view, "view");
      CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.analyticsCheckbox);
      j.a(checkBox, "view.analyticsCheckbox");
      // Only the two optional boxes take stored states; the terms and processing boxes keep
      // whatever the layout gives them.
      checkBox.setChecked(this.settings.isAnalyticsAccepted());
      checkBox = (CheckBox)view.findViewById(ViewIds.targetedAdsCheckbox);
      j.a(checkBox, "view.targetedAdsCheckbox");
      checkBox.setChecked(this.settings.isTargetedAdsAccepted());
      return view;
   }

   /**
    * Keeps the map but removes its entries, so later lookups search the view tree again.
    */
   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void a(View view, Bundle savedInstanceState) {
      j.b(view, "view");
      super.a(view, savedInstanceState);
      ((ImageView)this.findCachedViewById(ViewIds.backButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            LegalFragment.this.closeScreen();
         }
      }));
      ((AppCompatButton)this.findCachedViewById(ViewIds.doneButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            LegalFragment.this.saveConsent();
         }
      }));
      this.setupSecondParagraph();
      // Listeners are attached after the other setup steps, and checked states set before this
      // point fire none of them, so seeding the boxes cannot reveal the done button.
      this.setupCheckboxListeners();
      this.setupTermsLabel();
      this.setupTargetedAdsLabel();
      this.setupAnalyticsLabel();
      this.analytics.logScreen(AnalyticsScreen.LEGAL);
   }

   /**
    * A cached hit is returned directly. On a miss, the view is searched under x() and the result
    * is stored. If x() is null, it returns null without caching, so a later call tries again.
    */
   public View findCachedViewById(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      View result = view;
      // A stored null looks the same as a miss, so an id that is not found is searched again on
      // every call.
      if(view == null) {
         view = this.x();
         result = view;
         if(view == null) {
            return null;
         }

         view = view.findViewById(viewId);
         this.viewCache.put(viewId, view);
         result = view;
      }

      return result;
   }

   @Override
   public void f() {
      super.f();
      // Clearing after super.f() means later lookups never return views found before this call.
      this.clearViewCache();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(g marker) {
         this();
      }
   }

   /**
    * Compares the changed button with each cached checkbox in turn and ignores a button that
    * matches none of them.
    */
   private final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         j.b(buttonView, "buttonView");
         // isChecked is never consulted, so checking or unchecking either required box shows the
         // warning.
         if(j.a(buttonView, (CheckBox)LegalFragment.this.findCachedViewById(ViewIds.termsCheckbox))) {
            LegalFragment.this.showTermsWarning(buttonView);
         } else if(j.a(buttonView, (CheckBox)LegalFragment.this.findCachedViewById(ViewIds.processingDataCheckbox))) {
            LegalFragment.this.showTermsWarning(buttonView);
         } else if(j.a(buttonView, (CheckBox)LegalFragment.this.findCachedViewById(ViewIds.targetedAdsCheckbox))) {
            LegalFragment.this.showDoneButton();
         } else if(j.a(buttonView, (CheckBox)LegalFragment.this.findCachedViewById(ViewIds.analyticsCheckbox))) {
            LegalFragment.this.showDoneButton();
         }

      }
   }
}
