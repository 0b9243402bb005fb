/*
 * Builds the settings screen from AppSettings state and sends each row's tap to a dialog, a
 * fragment or an analytics event. refreshAll is the one rebuild path. It runs when the view is
 * created and again whenever AppSettings reports a change. Each time, it works out row visibility,
 * titles and callbacks from the current settings. Rows are fetched through findCachedView, which
 * keeps one lookup per id until f() clears the cache. The fragment registers itself as an
 * AppSettings listener in a(Bundle) and removes itself in A(), and onChanged skips the rebuild
 * when u() is false.
 */
package com.midabex.pregnancy.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.e.a.e;
import androidx.e.a.i;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds.ViewIds;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.format.CountryDetector;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.ui.settings.DisableAdsFragment;
import com.midabex.pregnancy.ui.settings.SettingsArrowView;
import com.midabex.pregnancy.ui.settings.SettingsArrowWithValueView;
import com.midabex.pregnancy.ui.settings.SettingsDueDateView;
import com.midabex.pregnancy.ui.settings.StopPregnancyDialog;
import com.midabex.pregnancy.ui.settings.SwitchView;
import com.midabex.pregnancy.ui.settings.UnitSelectorDialog;
import com.midabex.pregnancy.ui.settings.backup.BackupConstants;
import com.midabex.pregnancy.ui.legal.LegalFragment;
import com.midabex.pregnancy.ui.common.EmailFeedbackSender;

import d.f.b.j;
import d.q;

import java.util.HashMap;

/**
 * Implements AppSettings.SettingsListener so that AppSettings can call onChanged while this
 * fragment is registered. Both collaborators come from getInstance in the constructor rather than
 * being passed in.
 */
public final class SettingsFragment extends androidx.e.a.d_2 implements AppSettings.SettingsListener {
   /**
    * Maps boxed view ids to views. It stays null until the first findCachedView call creates it,
    * which is why clearViewCache checks for null.
    */
   private HashMap $_findViewCache;
   private AnalyticsTracker analytics;
   private LayoutInflater inflater;
   private AppSettings pregnancyManager;

   public SettingsFragment() {
      this.pregnancyManager = AppSettings.Companion.getInstance();
      this.analytics = AnalyticsTracker.Companion.getInstance();
   }

   /**
    * Static forwarders that let the anonymous callbacks in this class reach its private methods
    * and fields; each one only delegates to the fragment it is given.
    */
   public static final void access$openUnitSelector(SettingsFragment fragment) {
      fragment.openUnitSelector();
   }

   public static final AnalyticsTracker access$getAnalytics$p(SettingsFragment fragment) {
      return fragment.analytics;
   }

   public static final AppSettings access$getPregnancyManager$p(SettingsFragment fragment) {
      return fragment.pregnancyManager;
   }

   public static final void access$onBackupRestoreClicked(SettingsFragment fragment) {
      fragment.openBackupRestore();
   }

   public static final void access$onDisableAdsClicked(SettingsFragment fragment) {
      fragment.openDisableAds();
   }

   /**
    * Rebuilds every row from the current AppSettings state. It is the path run from both a(View,
    * Bundle) and onChanged, and it reads every view through findCachedView, so it relies on the
    * fragment's view being present.
    */
   private final void refreshAll() {
      this.updatePregnancyState();
      this.setupLegalItems();
      this.setupFeedbackAndRateUs();
   }

   private final void setupAgreement() {
      SettingsArrowView agreementView = (SettingsArrowView)this.findCachedView(ViewIds.agreementView);
      String title = this.a(R.string.terms_legal);
      j.a(title, "getString(R.string.terms_legal)");
      agreementView.setTitle(title);
      ((SettingsArrowView)this.findCachedView(ViewIds.agreementView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
         // Does nothing when n() returns null, so that tap is dropped.
         public final void onClick() {
            e activity = SettingsFragment.this.n();
            if (activity != null) {
               LegalFragment legalFragment = new LegalFragment();
               j.a(activity, "it");
               FragmentExtKt.showFragment$default((androidx.e.a.d_2)legalFragment, activity, false, false, 6, null);
            }

         }

         @Override
         public Object b_() {
            this.onClick();
            return q.a;
         }
      }));
   }

   private final void setupBackupRestore() {
      SettingsArrowView backupRestoreView = (SettingsArrowView)this.findCachedView(ViewIds.backupRestoreView);
      String title = this.a(R.string.settings_transfer_data);
      j.a(title, "getString(R.string.settings_transfer_data)");
      backupRestoreView.setTitle(title);
      ((SettingsArrowView)this.findCachedView(ViewIds.backupRestoreView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
         public final void onClick() {
            SettingsFragment.access$onBackupRestoreClicked(SettingsFragment.this);
         }

         @Override
         public Object b_() {
            this.onClick();
            return q.a;
         }
      }));
   }

   /**
    * Shows the row only for a non-premium user whose device CountryDetector does not report as
    * Canada. For example, a premium user, or a non-premium user in Canada, falls through to the
    * hide step. When n() is null the row keeps whatever visibility it already had.
    */
   private final void setupDisableAds() {
      e activity = this.n();
      if (activity != null) {
         if (!this.pregnancyManager.isPremiumUser()) {
            CountryDetector countryDetector = CountryDetector.instance;
            j.a(activity, "activity");
            if (!countryDetector.isCanada((Context)activity)) {
               SettingsArrowView disableAdsView = (SettingsArrowView)this.findCachedView(ViewIds.disableAdsView);
               j.a(disableAdsView, "disableAdsView");
               // 0 is View.VISIBLE; the 8 used below is View.GONE, which also removes the row's
               // layout space.
               disableAdsView.setVisibility(0);
               SettingsArrowView titledView = (SettingsArrowView)this.findCachedView(ViewIds.disableAdsView);
               String title = this.a(R.string.disable_ads);
               j.a(title, "getString(R.string.disable_ads)");
               titledView.setTitle(title);
               ((SettingsArrowView)this.findCachedView(ViewIds.disableAdsView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
                  public final void onClick() {
                     SettingsFragment.access$onDisableAdsClicked(SettingsFragment.this);
                  }

                  @Override
                  public Object b_() {
                     this.onClick();
                     return q.a;
                  }
               }));
               // Returning here keeps the shared hide step below from undoing the visible state
               // just set.
               return;
            }
         }

         SettingsArrowView hiddenView = (SettingsArrowView)this.findCachedView(ViewIds.disableAdsView);
         j.a(hiddenView, "disableAdsView");
         hiddenView.setVisibility(8);
      }
   }

   public final void setupFeedbackAndRateUs() {
      this.setupSendFeedback();
      this.setupRateUs();
   }

   private final void setupLegalItems() {
      this.setupBackupRestore();
      this.setupAgreement();
   }

   /**
    * Seeds the switch from isNotificationEnabled. On each toggle it writes the new state back and
    * logs a notifications EDIT event whose label is the boolean as text.
    */
   private final void setupNotifications() {
      String title = this.o().getString(R.string.settings_notifications);
      SwitchView switchView = (SwitchView)this.findCachedView(ViewIds.notificationsSwitchView);
      j.a(title, "title");
      switchView.setup(title, this.pregnancyManager.isNotificationEnabled(), (d.f.a.b_2)(new d.f.a.b_2() {
         @Override
         public Object a(Object value) {
            this.onToggled(((Boolean)value).booleanValue());
            return q.a;
         }

         public final void onToggled(boolean enabled) {
            SettingsFragment.access$getPregnancyManager$p(SettingsFragment.this).setNotificationEnabled(enabled);
            AnalyticsTracker tracker = SettingsFragment.access$getAnalytics$p(SettingsFragment.this);
            StringBuilder label = new StringBuilder();
            label.append(enabled);
            // Appending the empty string changes nothing, so the label is exactly "true" or
            // "false".
            label.append("");
            AnalyticsTracker.logEvent$default(tracker, "notifications", AnalyticsAction.EDIT, label.toString(), 0, 8, null);
         }
      }));
   }

   /**
    * A tap builds a RateAppDialog from the current n() result cast to Activity; no dialog is shown
    * when that result is null.
    */
   private final void setupRateUs() {
      SettingsArrowView rateUsView = (SettingsArrowView)this.findCachedView(ViewIds.rateUsView);
      String title = this.a(R.string.settings_rate_us_header);
      j.a(title, "getString(R.string.settings_rate_us_header)");
      rateUsView.setTitle(title);
      ((SettingsArrowView)this.findCachedView(ViewIds.rateUsView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
         public final void onClick() {
            e activity = SettingsFragment.this.n();
            if (activity != null) {
               j.a(activity, "it");
               (new RateAppDialog((Activity)activity)).showRateDialog();
            }

         }

         @Override
         public Object b_() {
            this.onClick();
            return q.a;
         }
      }));
   }

   /**
    * Called only from the branch of updatePregnancyState where a baby birthday is set. The handler
    * keeps the Context that l() returned at setup time, not at tap time, and nothing is wired when
    * l() is null.
    */
   private final void setupResumePregnancy() {
      Context context = this.l();
      if (context != null) {
         SettingsArrowView resumeView = (SettingsArrowView)this.findCachedView(ViewIds.resumeOldPregnancyView);
         String title = this.a(R.string.settings_resume_preganncy);
         j.a(title, "getString(R.string.settings_resume_preganncy)");
         resumeView.setTitle(title);
         ((SettingsArrowView)this.findCachedView(ViewIds.resumeOldPregnancyView)).setCallback((d.f.a.a_2)(new ResumePregnancyClickHandler(context)));
      }
   }

   private final void setupSendFeedback() {
      SettingsArrowView sendFeedbackView = (SettingsArrowView)this.findCachedView(ViewIds.sendFeedbackView);
      String title = this.a(R.string.rate_app_send_feedback);
      j.a(title, "getString(R.string.rate_app_send_feedback)");
      sendFeedbackView.setTitle(title);
      ((SettingsArrowView)this.findCachedView(ViewIds.sendFeedbackView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
         public final void onClick() {
            Context context = SettingsFragment.this.l();
            if (context != null) {
               j.a(context, "it");
               (new EmailFeedbackSender(context, "feedback")).sendFeedback();
            }

         }

         @Override
         public Object b_() {
            this.onClick();
            return q.a;
         }
      }));
   }

   /**
    * Same wiring as setupResumePregnancy, except that the handler opens a StartPregnancyDialog.
    */
   private final void setupStartNewPregnancy() {
      Context context = this.l();
      if (context != null) {
         SettingsArrowView startView = (SettingsArrowView)this.findCachedView(ViewIds.startNewPregnancyView);
         String title = this.a(R.string.settings_start_new_prenancy);
         j.a(title, "getString(R.string.settings_start_new_prenancy)");
         startView.setTitle(title);
         ((SettingsArrowView)this.findCachedView(ViewIds.startNewPregnancyView)).setCallback((d.f.a.a_2)(new StartPregnancyClickHandler(context)));
      }
   }

   /**
    * Picks one of three states. A recorded baby birthday hides the row; otherwise a last
    * menstruation date gives the stop title, and no date gives the start title. For example, with
    * no birthday and no date the row shows R.string.start_pregnancy, and a tap opens
    * DueDateFragment.
    */
   private final void setupStopPregnancy() {
      e activity = this.n();
      if (activity != null) {
         if (this.pregnancyManager.getBabyBirthday() != null) {
            SettingsArrowView hiddenView = (SettingsArrowView)this.findCachedView(ViewIds.stopPregnancyView);
            j.a(hiddenView, "stopPregnancyView");
            hiddenView.setVisibility(8);
         } else {
            SettingsArrowView stopView = (SettingsArrowView)this.findCachedView(ViewIds.stopPregnancyView);
            j.a(stopView, "stopPregnancyView");
            stopView.setVisibility(0);
            int titleRes;
            if (this.pregnancyManager.getLastMenstruationDate() != null) {
               titleRes = R.string.stop_pregnancy;
            } else {
               titleRes = R.string.start_pregnancy;
            }

            String title = this.a(titleRes);
            SettingsArrowView titledView = (SettingsArrowView)this.findCachedView(ViewIds.stopPregnancyView);
            j.a(title, "title");
            titledView.setTitle(title);
            ((SettingsArrowView)this.findCachedView(ViewIds.stopPregnancyView)).setCallback((d.f.a.a_2)(new d.f.a.a_2() {
               public final void onClick() {
                  // The date is checked again at tap time, so the action follows the current
                  // settings even if the title was set before a change.
                  if (SettingsFragment.access$getPregnancyManager$p(SettingsFragment.this).getLastMenstruationDate() != null) {
                     AnalyticsTracker.logEvent$default(SettingsFragment.access$getAnalytics$p(SettingsFragment.this), "stop_pregnancy_tracking", AnalyticsAction.CLICK, (String)null, 0, 12, null);
                     // activity is the n() result captured when the row was set up, not a fresh
                     // lookup.
                     e currentActivity = activity;
                     j.a(currentActivity, "activity");
                     (new StopPregnancyDialog((Context)currentActivity)).show();
                  } else {
                     AnalyticsTracker.logEvent$default(SettingsFragment.access$getAnalytics$p(SettingsFragment.this), "start_pregnancy_tracking", AnalyticsAction.CLICK, (String)null, 0, 12, null);
                     DueDateFragment dueDateFragment = new DueDateFragment();
                     e currentActivity = activity;
                     j.a(currentActivity, "activity");
                     dueDateFragment.show(currentActivity);
                  }

               }

               @Override
               public Object b_() {
                  this.onClick();
                  return q.a;
               }
            }));
         }
      }
   }

   /**
    * With no baby birthday, the due-date summary is shown and refreshed while the start and resume
    * rows are hidden. Once a birthday is set, the summary is hidden and both rows are shown and
    * wired. The units, notifications, stop and ads rows are updated in both cases.
    */
   private final void updatePregnancyState() {
      if (this.pregnancyManager.getBabyBirthday() == null) {
         SettingsDueDateView dueDateView = (SettingsDueDateView)this.findCachedView(ViewIds.dueDateView);
         j.a(dueDateView, "dueDateView");
         dueDateView.setVisibility(0);
         ((SettingsDueDateView)this.findCachedView(ViewIds.dueDateView)).refresh();
         SettingsArrowView startView = (SettingsArrowView)this.findCachedView(ViewIds.startNewPregnancyView);
         j.a(startView, "startNewPregnancyView");
         startView.setVisibility(8);
         SettingsArrowView resumeView = (SettingsArrowView)this.findCachedView(ViewIds.resumeOldPregnancyView);
         j.a(resumeView, "resumeOldPregnancyView");
         resumeView.setVisibility(8);
      } else {
         SettingsDueDateView dueDateView = (SettingsDueDateView)this.findCachedView(ViewIds.dueDateView);
         j.a(dueDateView, "dueDateView");
         dueDateView.setVisibility(8);
         SettingsArrowView arrowView = (SettingsArrowView)this.findCachedView(ViewIds.startNewPregnancyView);
         j.a(arrowView, "startNewPregnancyView");
         arrowView.setVisibility(0);
         arrowView = (SettingsArrowView)this.findCachedView(ViewIds.resumeOldPregnancyView);
         j.a(arrowView, "resumeOldPregnancyView");
         arrowView.setVisibility(0);
         this.setupStartNewPregnancy();
         this.setupResumePregnancy();
      }

      SettingsArrowWithValueView unitsView = (SettingsArrowWithValueView)this.findCachedView(ViewIds.unitsView);
      j.a(unitsView, "unitsView");
      this.updateUnitsValue(unitsView);
      this.setupNotifications();
      this.setupStopPregnancy();
      this.setupDisableAds();
   }

   /**
    * Joins the weight and height units with " / ", so if UnitConverter returns kg and cm the value
    * reads "kg / cm". When l() is null, the old value and listener are left as they were.
    */
   private final void updateUnitsValue(final SettingsArrowWithValueView view) {
      Context context = this.l();
      if (context != null) {
         StringBuilder value = new StringBuilder();
         UnitConverter converter = UnitConverter.INSTANCE;
         j.a(context, "context");
         value.append(converter.getWeightUnit(context));
         value.append(" / ");
         value.append(UnitConverter.INSTANCE.getHeightUnit(context));
         view.setValue(value.toString());
         ((SettingsArrowWithValueView)this.findCachedView(ViewIds.unitsView)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
               SettingsFragment.access$openUnitSelector(SettingsFragment.this);
            }
         }));
      }
   }

   /**
    * Opens the backup and restore flow only when l() and p() both return non-null; otherwise the
    * tap does nothing.
    */
   private final void openBackupRestore() {
      Context context = this.l();
      if (context != null) {
         i fragmentManager = this.p();
         if (fragmentManager != null) {
            j.a(context, "context");
            j.a(fragmentManager, "fragmentManager");
            BackupConstants backup = new BackupConstants(context, fragmentManager);
            backup.show();
         }
      }

   }

   /**
    * Shows DisableAdsFragment, then logs a disable_ads CLICK labelled settings. When n() is null,
    * nothing is shown and nothing is logged.
    */
   private final void openDisableAds() {
      e activity = this.n();
      if (activity != null) {
         DisableAdsFragment disableAdsFragment = new DisableAdsFragment();
         j.a(activity, "activity");
         FragmentExtKt.showFragment$default((androidx.e.a.d_2)disableAdsFragment, activity, false, false, 6, null);
         AnalyticsTracker.logEvent$default(this.analytics, "disable_ads", AnalyticsAction.CLICK, "settings", 0, 8, null);
      }
   }

   /**
    * Logs the selector OPEN event before showing UnitSelectorDialog; neither happens when l() is
    * null.
    */
   private final void openUnitSelector() {
      Context context = this.l();
      if (context != null) {
         AnalyticsTracker.logEvent$default(this.analytics, "settings_unit_selector", AnalyticsAction.OPEN, (String)null, 0, 12, null);
         UnitSelectorDialog dialog = new UnitSelectorDialog();
         j.a(context, "context");
         dialog.show(context);
      }
   }

   /**
    * Does nothing when no lookup has created the cache yet.
    */
   public void clearViewCache() {
      HashMap cache = this.$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   // Looks a view up by id once and keeps it for later calls.
   public View findCachedView(int id) {
      // The map is created on first use, which is why clearViewCache can see null.
      if (this.$_findViewCache == null) {
         this.$_findViewCache = new HashMap();
      }

      HashMap cache = this.$_findViewCache;
      View cached = (View)cache.get(id);
      View result = cached;
      // On a miss, the view is looked up under x() and the result is stored, even when it is null.
      // A stored null reads the same as a miss, so the lookup is tried again on the next call.
      // When x() is null, nothing is stored and null is returned.
      if (cached == null) {
         cached = this.x();
         if (cached != null) {
            result = cached.findViewById(id);
            cache.put(id, result);
         } else {
            result = null;
         }
      }

      return result;
   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.b(inflater, "inflater");
      this.inflater = inflater;
      return inflater.inflate(R.layout.settings_fragment, container, false);
   }

   // Drops the cached views together with the fragment's view.
   @Override
   public void f() {
      super.f();
      // Clearing after super means a view created later is not served entries from the discarded
      // hierarchy, since findCachedView returns a cached entry without checking x().
      this.clearViewCache();
   }

   // Stops listening for settings changes.
   @Override
   public void A() {
      super.A();
      // Undoes the addListener call made in a(Bundle).
      this.pregnancyManager.removeListener((AppSettings.SettingsListener)this);
   }

   @Override
   public void onChanged() {
      if (this.u()) {
         this.refreshAll();
      }

   }

   // Starts listening for settings changes.
   @Override
   public void a(Bundle savedInstanceState) {
      super.a(savedInstanceState);
      this.pregnancyManager.addListener((AppSettings.SettingsListener)this);
   }

   @Override
   public void a(View view, Bundle savedInstanceState) {
      j.b(view, "view");
      // Builds all rows once the view exists, then logs the SETTINGS screen.
      this.refreshAll();
      this.analytics.logScreen(AnalyticsScreen.SETTINGS);
   }
}
