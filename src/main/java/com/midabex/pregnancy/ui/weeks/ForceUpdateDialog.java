/*
 * Shows a store-update dialog that is built once in the constructor with a title, a message and an
 * open-store button label. show() logs an open event, shows the dialog, and then attaches a
 * listener to its button that runs openStore. openStore logs a store-open event and tries the
 * store app first, then the store web page if that fails.
 */
package com.midabex.pregnancy.ui.weeks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import d.f.b.j;

public final class ForceUpdateDialog
{
  private final Context context;
  private final AnalyticsTracker analytics;
  private final androidx.appcompat.app.b_2 dialog;

  public static final void onOpenStoreClick(ForceUpdateDialog forceUpdateDialog) {
    forceUpdateDialog.openStore();
  }

  // Opens the store app, falling back to the store web page.
  private final void openStore() {
    // The store-open event is logged before either intent runs, so it is counted even if both
    // launches fail.
    AnalyticsTracker.logEvent$default(this.analytics, "google_play", AnalyticsAction.OPEN, null, 0, 12, null);

    try {
      // The market: scheme needs an app that handles it; if none does, startActivity throws
      // ActivityNotFoundException and the catch block uses the https page for the same package id.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.example.app"));
      this.context.startActivity(intent);
    } catch (Exception e) {
      // Any exception from the first launch leads here, not only a missing store app.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.app"));
      this.context.startActivity(intent);
    }

  }

  public final void show() {
    AnalyticsTracker.logEvent$default(this.analytics, "force_update_dialog", AnalyticsAction.OPEN, null, 0, 12, null);
    // The button lookup and listener setup follow show(), because the dialog is shown before its
    // button is looked up.
    this.dialog.show();
    View.OnClickListener listener = (View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        onOpenStoreClick(ForceUpdateDialog.this);
      }
    });
    this.dialog.a(-1).setOnClickListener(listener);
  }

  public ForceUpdateDialog(Context context) {
    j.b(context, "context");
    this.context = context;
    this.analytics = AnalyticsTracker.Companion.getInstance();
    androidx.appcompat.app.b_2 created = (new androidx.appcompat.app.b_2.a_2(this.context)).a((CharSequence)this.context.getString(R.string.force_update_title)).b((CharSequence)this.context.getString(R.string.force_update_message)).a((CharSequence)this.context.getString(R.string.force_update_open_google_play), null).a(false).b();
    j.a(created, "AlertDialog.Builder(cont…                .create()");
    this.dialog = created;
  }
}
