/*
 * Adapts a context into a no-argument callback: b_ opens an AdsInfoDialog on that context and
 * returns the unit value q.a.
 */
package com.midabex.pregnancy.ui.legal;

import android.content.Context;

import d.f.b.j;
import d.f.b.k;
import d.q;

final class LegalDialogAction extends k implements d.f.a.a {
   final Context $context;

   LegalDialogAction(Context context) {
      super(0);
      this.$context = context;
   }

   public final void showDialog() {
      Context context = this.$context;
      j.a(context, "context");
      (new AdsInfoDialog(context)).show();
   }

   @Override
   public Object b_() {
      this.showDialog();
      return q.a;
   }
}
