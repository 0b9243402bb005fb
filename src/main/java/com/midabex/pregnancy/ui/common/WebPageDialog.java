/*
 * Shows a web page inside a dialog. The constructor creates a WebView, starts loading the URL
 * before the dialog is ever shown and adds a single close button, and show() displays it.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.midabex.pregnancy.R;

public final class WebPageDialog {
   private final AlertDialog dialog;

   public final void show() {
      this.dialog.show();
   }

   public WebPageDialog(Context context, String url) {
      WebView view = new WebView(context);
      view.loadUrl(url);
      AlertDialog dialog = new AlertDialog.Builder(context).setPositiveButton(context.getString(R.string.app_close), null).setView(view).create();
      this.dialog = dialog;
   }
}
