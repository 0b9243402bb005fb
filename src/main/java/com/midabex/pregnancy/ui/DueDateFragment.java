/*
 * Lets the user change the stored last menstruation date. show() logs an OPEN event labelled with
 * the current week and displays the fragment. The back and OK buttons both go through trackClose,
 * which logs CLOSE with the week and removes the fragment. The OK button is made visible only when
 * DueDateChooserView reports that it has calculated weeks. Views are found through a lazily
 * created id-to-view map, and f() writes the chooser's date to AppSettings before emptying that
 * map.
 */
package com.midabex.pregnancy.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.e.a.d_2;

import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.settings.DueDateChooserView;

import d.f.b.g;
import d.f.b.i;
import d.f.b.j;
import d.f.b.p;
import d.q;

import java.util.HashMap;

public final class DueDateFragment extends d_2 {
   /**
    * Used both as the analytics label for OPEN and CLOSE events and as the tag the companion
    * exposes.
    */
   private static String fragmentTag = "due_date_fragment";
   public static final Companion companion = new Companion((g)null);
   private final AnalyticsTracker analytics;
   private final AppSettings pregnancyService;
   private HashMap viewCache;

   public DueDateFragment() {
      this.analytics = AnalyticsTracker.Companion.getInstance();
      this.pregnancyService = AppSettings.settingsAccessor.getInstance();
   }

   /**
    * Static entry point that both click listeners call, so back and OK behave the same.
    */
   public static final void onCloseClicked(DueDateFragment fragment) {
      fragment.trackClose();
   }

   private final void trackClose() {
      int week = PregnancyHelper.instance.getCurrentWeek(this.pregnancyService);
      AnalyticsTracker.logEvent$default(this.analytics, fragmentTag, AnalyticsAction.CLOSE, "week_" + week, 0, 8, (Object)null);
      FragmentExtKt.removeFragment((d_2)this);
   }

   public static final String access$getFragmentTag$cp() {
      return fragmentTag;
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Returns a view by id, looking it up once and keeping it in viewCache, which is created here
    * on first use.
    */
   public View findViewByIdCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // A null lookup result is stored as null, which reads back the same as a miss, so a missing
      // view is searched again on each call.
      if(cached == null) {
         View root = this.x();
         // Without a view from x(), nothing is found and nothing is cached.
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
      View view = inflater.inflate(com.midabex.pregnancy.R.layout.due_date_fragment, group, false);
      return view;
   }

   public final void showOkButton() {
      AppCompatButton okButton = (AppCompatButton)this.findViewByIdCached(ResourceIds.ViewIds.okButton);
      j.a((Object)okButton, "okButton");
      // 0 is View.VISIBLE.
      okButton.setVisibility(0);
   }

   @Override
   public void f() {
      super.f();
      AppSettings settings = this.pregnancyService;
      // Writes whatever date the chooser holds now, whether or not it ever reported calculated
      // weeks.
      settings.setLastMenstruationDate(((DueDateChooserView)this.findViewByIdCached(ResourceIds.ViewIds.dueDateChooserView)).getLastMenstruation());
      this.clearViewCache();
   }

   @Override
   public void a(View view, Bundle bundle) {
      j.b(view, "view");
      ((LinearLayout)this.findViewByIdCached(ResourceIds.ViewIds.backButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            DueDateFragment.onCloseClicked(DueDateFragment.this);
         }
      }));
      ((AppCompatButton)this.findViewByIdCached(ResourceIds.ViewIds.okButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            DueDateFragment.onCloseClicked(DueDateFragment.this);
         }
      }));

      // Bound reference to showOkButton, run once the chooser has calculated the weeks
      final class ShowOkButtonReference extends i implements d.f.a.a_2 {
         ShowOkButtonReference(DueDateFragment fragment) {
            super(0, fragment);
         }

         @Override
         public final d.h.c_2 a() {
            return p.a(DueDateFragment.class);
         }

         @Override
         public final String b() {
            return "showOkButton";
         }

         @Override
         public Object b_() {
            // Runs when the chooser invokes the callback: the work is showOkButton, and q.a is
            // returned as the result.
            this.invokeShowOkButton();
            return q.a;
         }

         @Override
         public final String c() {
            // JVM descriptor for no parameters and a void return.
            return "showOkButton()V";
         }

         public final void invokeShowOkButton() {
            ((DueDateFragment)this.a).showOkButton();
         }
      }
      ((DueDateChooserView)this.findViewByIdCached(ResourceIds.ViewIds.dueDateChooserView)).setOnWeeksCalculated((d.f.a.a_2)(new ShowOkButtonReference(this)));
   }

   public final void show(androidx.e.a.e activity) {
      j.b(activity, "activity");
      // Logged before showing, so the OPEN event carries the week from the date stored before any
      // change on this screen.
      int week = PregnancyHelper.instance.getCurrentWeek(this.pregnancyService);
      AnalyticsTracker.logEvent$default(this.analytics, fragmentTag, AnalyticsAction.OPEN, "week_" + week, 0, 8, (Object)null);
      FragmentExtKt.showFragment$default((d_2)this, activity, false, false, 6, (Object)null);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The argument is ignored: the static field passes null, and this only delegates to the
       * private constructor.
       */
      public Companion(g marker) {
         this();
      }

      public final String getFragmentTag() {
         return DueDateFragment.access$getFragmentTag$cp();
      }
   }
}
