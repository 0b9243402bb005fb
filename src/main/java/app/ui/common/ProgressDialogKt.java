package app.ui.common;

import c0.C_2;
import c0.L1_2;
import c0.p1_2;
import c0.r_2;

import k7.I_2;

import y7.a_2;

public abstract class ProgressDialogKt {
   public static final void ProgressDialog(r_2 composer, int changed) {
      r_2 group = composer.r(-1641381920);
      // The body runs for any nonzero changed. The restart below sets bit 0 of changed before
      // calling back in.
      if (group.C(changed != 0, changed & 1)) {
         if (C_2.j()) {
            C_2.n(-1641381920, changed, -1, "com.midabex.pregnancy.ui.common.ProgressDialog (ProgressDialog.kt:10)");
         }

         // Built only when g() returns the r_2.a.a() sentinel. Later passes reuse the stored
         // no-op, so the dismiss callback keeps one identity.
         Object onDismiss = group.g();
         if (onDismiss == r_2.a.a()) {
            onDismiss = (a_2)(ProgressDialogKt::ProgressDialog$lambda$0);
            group.L(onDismiss);
         }

         androidx.compose.ui.window.a_2.a((a_2)onDismiss, null, ProgressDialogSingletons.INSTANCE.content(), group, 390, 2);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         group.A();
      }

      L1_2 scope = group.y();
      if (scope != null) {
         scope.a((restartComposer, force) -> ProgressDialog$lambda$1(changed, (r_2)restartComposer, (Integer)force));
      }

   }

   private static final I_2 ProgressDialog$lambda$0() {
      return I_2.a;
   }

   private static final I_2 ProgressDialog$lambda$1(int changed, r_2 composer, int force) {
      ProgressDialog(composer, p1_2.a(changed | 1));
      return I_2.a;
   }
}
