/*
 * A full-screen fragment that hosts a fresh TabsFragment and closes on its back button.
 * show(activity) adds it to full_screen_container through a transaction on the activity's manager,
 * using TAG both as the fragment tag and in a second call on the same transaction. Each time the
 * view is created, the layout is inflated, the back button is wired, and showCalendar installs the
 * tabs. The back button logs a CalendarFullScreen close event and then runs removeFromActivity,
 * which works on the host activity's manager.
 */
package com.midabex.pregnancy.ui.weeks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.e.a.i;
import androidx.e.a.o;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tabs.TabsFragment;

import d.f.b.j;

import java.util.HashMap;

public final class CalendarFullScreenFragment extends androidx.e.a.d_2
{
  /**
   * The same string identifies the fragment in show() and serves as the name passed in the second
   * call on show()'s transaction.
   */
  private static String TAG;
  private HashMap viewCache;
  /**
   * Each fragment instance takes the shared tracker when it is created.
   */
  private final AnalyticsTracker analytics = AnalyticsTracker.Companion.getInstance();
  public static final Companion2 Companion;

  /**
   * Static entry point that the back button's listener calls.
   */
  public static final void onBackClick(CalendarFullScreenFragment fragment) {
    fragment.closeScreen();
  }

  private final void closeScreen() {
    // The CLOSE event is logged before the fragment leaves the activity, so the event is recorded
    // even if removal fails.
    AnalyticsTracker.logEvent$default(this.analytics, "CalendarFullScreen", AnalyticsAction.CLOSE, null, 0, 12, null);
    removeFromActivity();
  }

  /**
   * Needs the fragment to still be attached to an activity; the activity is checked for null
   * before its manager is used.
   */
  private final void removeFromActivity() {
    androidx.e.a.e activity = this.n();
    if(activity == null) {
      j.a();
    }

    j.a(activity, "activity!!");
    i manager = activity.k();
    o transaction = manager.a();
    transaction.a((androidx.e.a.d_2)this);
    transaction.c();
    manager.b();
  }

  /**
   * This runs on every view inflation, so each new view tree puts a fresh TabsFragment in
   * R.id.container in place of any fragment already there.
   */
  private final void showCalendar() {
    o transaction = this.q().a();
    TabsFragment tabs = new TabsFragment();
    transaction.b(R.id.container, (androidx.e.a.d_2)tabs, null).c();
  }

  /**
   * Does nothing while viewCache is null.
   */
  public void clearViewCache() {
    if(this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j.b(inflater, "inflater");
    View view = inflater.inflate(R.layout.calendar_full_screen_fragment, container, false);
    j.a(view, "view");
    LinearLayout backButton = (LinearLayout)view.findViewById(ResourceIds.ViewIds.backButton);
    backButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        CalendarFullScreenFragment.onBackClick(CalendarFullScreenFragment.this);
      }
    }));
    // The tabs are installed during view creation, so a recreated view gets a new TabsFragment.
    this.showCalendar();
    return view;
  }

  public final void show(androidx.e.a.e activity) {
    j.b(activity, "activity");
    o transaction = activity.k().a();
    transaction.b(R.id.full_screen_container, (androidx.e.a.d_2)this, TAG);
    transaction.a(TAG);
    transaction.c();
  }

  /**
   * Calls the superclass first, then empties the view cache so it holds no entries from the old
   * view.
   */
  @Override
  public void f() {
    super.f();
    this.clearViewCache();
  }

  static {
    TAG = "CalendarFullScreenFragment";
    Companion = new Companion2(null);
    TAG = "CalendarFullScreenFragment";
  }

  public static final class Companion2 {
    /**
     * Returns a plain instance with no arguments; callers then pass it to show().
     */
    public final CalendarFullScreenFragment newInstance() {
      return new CalendarFullScreenFragment();
    }

    private Companion2() {
    }

    public Companion2(d.f.b.g marker) {
      this();
    }

  }
}
