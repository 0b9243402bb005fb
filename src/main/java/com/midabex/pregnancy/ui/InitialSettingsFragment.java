/*
 * Setup screen that marks settings as configured: the user picks a last menstruation date and must
 * tick the terms checkbox before Done takes effect. a(Bundle) wipes any stored date, and
 * a(Context) requires the host activity to implement SettingsCompleteListener. The Done handler
 * then writes the date, policy version and consent flags to AppSettings, enables analytics
 * collection and asks RemoteConfigService to refresh. SUCCESS is logged and the host told that
 * setup is complete only when that refresh calls back. Views are looked up through a lazily filled
 * id-to-view map that is cleared in f().
 */
package com.midabex.pregnancy.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.e.a.d_2;

import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.RemoteConfigService;
import com.midabex.pregnancy.services.UnitPreferenceSync;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.legal.InitialSettingsTermsView;
import com.midabex.pregnancy.ui.legal.TermsAndPrivacyDialog;
import com.midabex.pregnancy.ui.settings.DueDateChooserView;

import d.f.b.j;
import d.f.b.k;
import d.q;

import java.util.HashMap;

import org.joda.time.LocalDate;

public final class InitialSettingsFragment extends d_2 {
   /**
    * Set only in a(Context) from the host activity; it stays null until then.
    */
   private InitialSettingsFragment.SettingsCompleteListener callback;
   private AnalyticsTracker analytics;
   private AppSettings pregnancyService;
   private RemoteConfigService preferences;
   private HashMap viewCache;

   public InitialSettingsFragment() {
      this.pregnancyService = AppSettings.settingsAccessor.getInstance();
      this.analytics = AnalyticsTracker.Companion.getInstance();
      this.preferences = RemoteConfigService.companion.getInstance();
   }

   public static final AnalyticsTracker access$getAnalytics$p(InitialSettingsFragment fragment) {
      return fragment.analytics;
   }

   public static final InitialSettingsFragment.SettingsCompleteListener access$getCallback$p(InitialSettingsFragment fragment) {
      InitialSettingsFragment.SettingsCompleteListener listener = fragment.callback;
      if(listener == null) {
         j.b("callback");
      }

      return listener;
   }

   public static final AppSettings access$getPregnancyService$p(InitialSettingsFragment fragment) {
      return fragment.pregnancyService;
   }

   public static final RemoteConfigService access$getPreferences$p(InitialSettingsFragment fragment) {
      return fragment.preferences;
   }

   private final View.OnClickListener createDoneClickListener() {
      return (View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // With no context from l(), the click does nothing at all.
            Context context = InitialSettingsFragment.this.l();
            if(context != null) {
               CheckBox termsCheckbox = (CheckBox)InitialSettingsFragment.this.findViewByIdCached(ResourceIds.ViewIds.termsCheckbox);
               j.a((Object)termsCheckbox, "termsCheckbox");
               // Unticked terms only highlight the terms view. No setting is written, and the flow
               // stops here.
               if(!termsCheckbox.isChecked()) {
                  ((InitialSettingsTermsView)InitialSettingsFragment.this.findViewByIdCached(ResourceIds.ViewIds.termsView)).highlight();
               } else {
                  PregnancyHelper.instance.hideKeyboard(clicked, context);
                  j.a((Object)context, "context");
                  (new UnitPreferenceSync(context)).applyUnits();
                  // Records the policy version the dialog currently reports.
                  InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this).setPolicyVersion(TermsAndPrivacyDialog.companion.getPolicyVersion());
                  AppSettings settings = InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this);
                  // The date must be stored before the refresh, because the completion callback
                  // logs it back out of AppSettings.
                  settings.setLastMenstruationDate(((DueDateChooserView)InitialSettingsFragment.this.findViewByIdCached(ResourceIds.ViewIds.dueDateChooserView)).getLastMenstruation());
                  InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this).setSettingsConfigured(true);
                  // Both consent flags are set to true unconditionally; no separate choice is read
                  // from the screen.
                  InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this).setAnalyticsAccepted(true);
                  InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this).setTargetedAdsAccepted(true);
                  // Collection is switched on here, so it is already enabled when SUCCESS is
                  // logged after the refresh.
                  InitialSettingsFragment.access$getAnalytics$p(InitialSettingsFragment.this).setCollectionEnabled(true);

                  // Runs after the remote config refresh: logs the result and hands over to the host activity
                  final class SettingsCompleteAction extends k implements d.f.a.a_2 {
                     SettingsCompleteAction() {
                        super(0);
                     }

                     public final void onRefreshed() {
                        // The label carries the stored date as text: "last_period: " followed by
                        // the LocalDate's toString, or "null" if none was stored.
                        AnalyticsTracker.logEvent$default(InitialSettingsFragment.access$getAnalytics$p(InitialSettingsFragment.this), "initial_settings", AnalyticsAction.SUCCESS, "last_period: " + InitialSettingsFragment.access$getPregnancyService$p(InitialSettingsFragment.this).getLastMenstruationDate(), 0, 8, (Object)null);
                        // Hands control to the host activity, which must already be attached as
                        // the listener.
                        InitialSettingsFragment.access$getCallback$p(InitialSettingsFragment.this).onSettingsComplete();
                     }

                     @Override
                     public Object b_() {
                        this.onRefreshed();
                        return q.a;
                     }
                  }
                  // Nothing more happens until the refresh invokes the action. If it never does,
                  // the host is not notified.
                  InitialSettingsFragment.access$getPreferences$p(InitialSettingsFragment.this).refresh((d.f.a.a_2)(new SettingsCompleteAction()));
               }
            }

         }
      });
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public View findViewByIdCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A view found as null is stored as null and reads back as a miss, so it is searched again
      // on the next call. With no view from x(), nothing is cached.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if(cached == null) {
         View root = this.x();
         if(root == null) {
            view = null;
         } else {
            view = root.findViewById(id);
            HashMap cache = this.viewCache;
            Integer key = Integer.valueOf(id);
            cache.put(key, view);
         }
      }

      return view;
   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      j.b(inflater, "inflater");
      View view = inflater.inflate(com.midabex.pregnancy.R.layout.initial_settings_fragment, group, false);
      // The Done listener is wired on the freshly inflated view directly rather than through
      // findViewByIdCached.
      j.a((Object)view, "v");
      ((AppCompatButton)view.findViewById(ResourceIds.ViewIds.doneButton)).setOnClickListener(this.createDoneClickListener());
      return view;
   }

   @Override
   public void a(Context context) {
      j.b(context, "context");
      super.a(context);
      androidx.e.a.e activity = this.n();
      // A null or non-listener activity fails here, for example with "null must implement
      // interface com.midabex.pregnancy.ui.InitialSettingsFragment$SettingsCompleteListener",
      // since Class.toString prefixes interfaces that way.
      if(!(activity instanceof InitialSettingsFragment.SettingsCompleteListener)) {
         StringBuilder message = new StringBuilder();
         message.append(activity);
         message.append(" must implement ");
         message.append(InitialSettingsFragment.SettingsCompleteListener.class);
         throw new IllegalStateException(message.toString());
      } else {
         this.callback = (InitialSettingsFragment.SettingsCompleteListener)activity;
      }
   }

   @Override
   public void a(Bundle bundle) {
      super.a(bundle);
      // Wipes any stored date; the Done handler writes the new one.
      this.pregnancyService.setLastMenstruationDate((LocalDate)null);
   }

   @Override
   public void f() {
      super.f();
      // Unlike the due-date screen, nothing is saved here; only Done writes the date.
      this.clearViewCache();
   }

   public interface SettingsCompleteListener {
      void onSettingsComplete();
   }
}
