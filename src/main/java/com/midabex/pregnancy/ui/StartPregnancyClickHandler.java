/*
 * Click callback that shows a StartPregnancyDialog for the Context captured at construction;
 * SettingsFragment attaches it to the start-new-pregnancy row, and b_ runs onClick, then returns
 * q.a.
 */
package com.midabex.pregnancy.ui;

import android.content.Context;

import com.midabex.pregnancy.ui.settings.StartPregnancyDialog;

import d.f.b.j;
import d.f.b.k;
import d.q;

final class StartPregnancyClickHandler extends k implements d.f.a.a_2 {
   final Context $context;

   StartPregnancyClickHandler(Context context) {
      super(0);
      this.$context = context;
   }

   public final void onClick() {
      Context context = this.$context;
      j.a(context, "context");
      (new StartPregnancyDialog(context)).show();
   }

   @Override
   public Object b_() {
      this.onClick();
      return q.a;
   }
}
