/*
 * Builds the data-transfer dialogs from the state of a TransferDataViewModel. transferDataDialog
 * creates one view model and checks the class of its state to choose a screen. The choice screen
 * (transferDataDialogInternal) shows send and receive rows drawn by dialogItem. The receive screen
 * (receiveDataDialog) starts a launcher and forwards the Uri it reports to onFileSelected. The
 * confirmation screen (receiveDataConfirmationDialog) calls receiveData with that Uri. Each
 * function packs three-bit slots per parameter into $dirty, swaps omitted lambdas for no-ops, and
 * ends by registering a lambda that calls the same function again.
 */
package ui.settings.dialogs;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.a6_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.E0_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.ui.common.DialogComponents;
import app.ui.common.ProgressDialogKt;

import c.c_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import f.b_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;

import u.F_2;

import v0.f_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

import z7.t_2;

/**
 * Declares no fields; the transfer state is read from the TransferDataViewModel built in
 * transferDataDialog and captured by the lambdas below.
 */
public abstract class TransferDataDialogKt {
   // Shows the dialog that matches the current transfer state of the view model
   public static final void transferDataDialog(a_2 onDismiss, r_2 $composer, final int $changed, final int $default) {
      r_2 composer = $composer.r(308252653);
      // Bit 1 of $default marks onDismiss as omitted. In that case its slot in $dirty is forced to
      // 6, and a no-op lambda replaces the argument further down.
      int defaultDismiss = $default & 1;
      int $dirty;
      if(defaultDismiss != 0) {
         $dirty = $changed | 6;
      } else if(($changed & 6) == 0) {
         $dirty = (composer.l(onDismiss) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // 3 masks bits 0 and 1, so the first argument is false only when those bits read exactly 2.
      // For example, $changed 0 with l returning false gives $dirty 2. The else branch then calls
      // A() and this body is not run.
      if(composer.C(($dirty & 3) != 2, $dirty & 1)) {
         if(defaultDismiss != 0) {
            // The no-op lambda is built and passed to L only when g() returns r_2.a.a().
            Object remembered = composer.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> transferDataDialog$lambda$1();
               composer.L(remembered);
            }

            onDismiss = (a_2)remembered;
         }

         a_2 dismissAction = onDismiss;
         if(C_2.j()) {
            C_2.n(308252653, $dirty, -1, "com.example.pregnancy.ui.settings.dialogs.TransferDataDialog (TransferDataDialog.kt:39)");
         }

         boolean inspectionMode = (Boolean)composer.W(E0_2.a());
         Object remembered = composer.g();
         r_2.a companion = r_2.a;
         if(remembered == companion.a()) {
            // The view model is constructed only when g() returns r_2.a.a(), using the Boolean
            // read through W(E0_2.a()). Every branch below captures this single instance.
            remembered = new TransferDataViewModel(inspectionMode);
            composer.L(remembered);
         }

         TransferDataViewModel viewModel = (TransferDataViewModel)remembered;
         Context context = (Context)composer.W(AndroidCompositionLocals_androidKt.d());
         // One branch runs per pass, picked by the runtime class of getState(). Each branch
         // brackets its calls with V, using its own key, and a matching K.
         TransferDataViewModel.TransferState viewState = viewModel.getState();
         if(viewState instanceof TransferDataViewModel.TransferState.TransferDialogState) {
            composer.V(514995690);
            // The send lambda captures both viewModel and context. It is rebuilt when l reports
            // either one, or when g() returns r_2.a.a().
            boolean changed = composer.l(viewModel) | composer.l(context);
            Object sendAction = composer.g();
            if(changed || sendAction == companion.a()) {
               sendAction = (a_2) () -> transferDataDialog$lambda$4$lambda$3(viewModel, context);
               composer.L(sendAction);
            }

            // Send calls transferData with the current Context; the receive lambda below calls
            // startReceive.
            a_2 onSend = (a_2)sendAction;
            boolean viewModelChanged = composer.l(viewModel);
            Object receiveAction = composer.g();
            if(viewModelChanged || receiveAction == companion.a()) {
               receiveAction = (a_2) () -> transferDataDialog$lambda$6$lambda$5(viewModel);
               composer.L(receiveAction);
            }

            // $dirty & 14 keeps only the onDismiss slot. That slot already sits at bits 1 to 3,
            // the first-parameter position transferDataDialogInternal reads.
            transferDataDialogInternal(dismissAction, onSend, (a_2)receiveAction, composer, $dirty & 14, 0);
            composer.K();
         } else if(viewState instanceof TransferDataViewModel.TransferState.ReceiveDialogState) {
            composer.V(515228314);
            boolean viewModelChanged = composer.l(viewModel);
            Object fileAction = composer.g();
            if(viewModelChanged || fileAction == companion.a()) {
               // The file lambda casts its argument to Uri and hands it to onFileSelected.
               fileAction = (l_2) fileUri -> transferDataDialog$lambda$8$lambda$7(viewModel, (Uri)fileUri);
               composer.L(fileAction);
            }

            receiveDataDialog(dismissAction, (l_2)fileAction, composer, $dirty & 14, 0);
            composer.K();
         } else if(viewState instanceof TransferDataViewModel.TransferState.ReceiveConfirmationState) {
            composer.V(515420855);
            // T(viewState) is part of the check because the confirm lambda captures this state
            // object to read its Uri.
            boolean changed = composer.l(viewModel) | composer.l(context) | composer.T(viewState);
            Object confirmAction = composer.g();
            if(changed || confirmAction == companion.a()) {
               confirmAction = (a_2) () -> transferDataDialog$lambda$10$lambda$9(viewModel, context, viewState);
               composer.L(confirmAction);
            }

            // onDismiss is the second parameter here, so its slot moves from bits 1 to 3 up to
            // bits 4 to 6. For example, with onDismiss reported as 4, 4 << 3 & 112 gives 32.
            receiveDataConfirmationDialog((a_2)confirmAction, dismissAction, composer, $dirty << 3 & 112, 0);
            composer.K();
         } else if(viewState instanceof TransferDataViewModel.TransferState.TransferLoadingState) {
            composer.V(515596749);
            // The loading state shows only the progress dialog; no dismiss action is passed to it.
            ProgressDialogKt.ProgressDialog(composer, 0);
            composer.K();
         } else {
            // A state outside the five handled classes throws k7.o_2 after closing its V/K pair.
            if(!(viewState instanceof TransferDataViewModel.TransferState.TransferDoneState)) {
               composer.V(-121935549);
               composer.K();
               throw new k7.o_2();
            }

            composer.V(515656052);
            composer.K();
            // The done state draws nothing and invokes onDismiss directly in the body, so it runs
            // each time this branch is reached.
            dismissAction.a();
         }

         if(C_2.j()) {
            C_2.m();
         }

         // Reassigned so the restart lambda carries the no-op whenever the default was used.
         onDismiss = dismissAction;
      } else {
         composer.A();
      }

      // If y() returns non-null, a is given a lambda that calls transferDataDialog again with the
      // same onDismiss and $default and with $changed | 1.
      L1_2 scope = composer.y();
      if(scope != null) {
         a_2 finalOnDismiss = onDismiss;
         scope.a((scopeComposer, force) -> transferDataDialog$lambda$11(finalOnDismiss, $changed, $default, (r_2)scopeComposer, (Integer)force));
      }
   }

   /**
    * No-op that stands in for an omitted onDismiss.
    */
   private static final I_2 transferDataDialog$lambda$1() {
      return I_2.a;
   }

   private static final I_2 transferDataDialog$lambda$4$lambda$3(TransferDataViewModel $viewModel, Context $context) {
      $viewModel.transferData($context);
      return I_2.a;
   }

   private static final I_2 transferDataDialog$lambda$6$lambda$5(TransferDataViewModel $viewModel) {
      $viewModel.startReceive();
      return I_2.a;
   }

   private static final I_2 transferDataDialog$lambda$8$lambda$7(TransferDataViewModel $viewModel, Uri fileUri) {
      $viewModel.onFileSelected(fileUri);
      return I_2.a;
   }

   private static final I_2 transferDataDialog$lambda$10$lambda$9(TransferDataViewModel $viewModel, Context $context, TransferDataViewModel.TransferState $viewState) {
      // The cast holds because this lambda is only created in the ReceiveConfirmationState branch,
      // which captures that same state.
      $viewModel.receiveData($context, ((TransferDataViewModel.TransferState.ReceiveConfirmationState)$viewState).getUri());
      return I_2.a;
   }

   /**
    * $force is not read; only $changed with bit 0 set is passed on through p1_2.a.
    */
   private static final I_2 transferDataDialog$lambda$11(a_2 $onDismiss, int $changed, int $default, r_2 composer, int $force) {
      transferDataDialog($onDismiss, composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   /**
    * onFirst goes to MaterialDialog as the action right after the close text. onSecond and onThird
    * are wired to the send and receive rows inside lambda$18.
    */
   private static final void transferDataDialogInternal(a_2 onFirst, a_2 onSecond, a_2 onThird, r_2 $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(-2903656);
      int defaultFirst = $default & 1;
      a_2 firstAction = onFirst;
      if(defaultFirst != 0) {
         $dirty = $changed | 6;
      } else if(($changed & 6) == 0) {
         $dirty = ($composer2.l(onFirst) ? 4 : 2) | $changed;
      }

      // Slots follow argument order. The second parameter uses bits 4 to 6 (48 forced, 32 or 16
      // computed), and the third uses bits 7 to 9 (384 forced, 256 or 128 computed).
      int defaultSecond = $default & 2;
      a_2 secondAction = onSecond;
      if(defaultSecond != 0) {
         $dirty |= 48;
      } else if(($changed & 48) == 0) {
         $dirty |= $composer2.l(onSecond) ? 32 : 16;
      }

      int defaultThird = $default & 4;
      a_2 thirdAction = onThird;
      if(defaultThird != 0) {
         $dirty |= 384;
      } else if(($changed & 384) == 0) {
         $dirty |= $composer2.l(onThird) ? 256 : 128;
      }

      // 147 = 128 + 16 + 2 + 1 and 146 = 128 + 16 + 2. The first argument is false only when all
      // three slots hold the values set when l returned false and bit 0 is clear. For example,
      // $changed 0 with l false for each gives 2 | 16 | 128 = 146.
      if($composer2.C(($dirty & 147) != 146, $dirty & 1)) {
         if(defaultFirst != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> transferDataDialogInternal$lambda$12();
               $composer2.L(remembered);
            }

            firstAction = (a_2)remembered;
         }

         if(defaultSecond != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> transferDataDialogInternal$lambda$13();
               $composer2.L(remembered);
            }

            secondAction = (a_2)remembered;
         }

         if(defaultThird != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> transferDataDialogInternal$lambda$14();
               $composer2.L(remembered);
            }

            thirdAction = (a_2)remembered;
         }

         if(C_2.j()) {
            C_2.n(-2903656, $dirty, -1, "com.example.pregnancy.ui.settings.dialogs.TransferDataDialogInternal (TransferDataDialog.kt:77)");
         }

         String closeText = h_2.c(ResourceIds.close, $composer2, 0);
         R0_2 buttonPadding = O0_2.i(0.0F, i_2.f(22), 0.0F, i_2.f(8), 5, null);
         // The close lambda is rebuilt when the first slot reads 4 (set above when l(onFirst)
         // returned true) or when g() returns r_2.a.a(). It forwards to whatever firstAction held
         // at that time.
         boolean firstChanged = ($dirty & 14) == 4;
         Object remembered = $composer2.g();
         if(firstChanged || remembered == r_2.a.a()) {
            a_2 currentFirst = firstAction;
            remembered = (a_2) () -> transferDataDialogInternal$lambda$15(currentFirst);
            $composer2.L(remembered);
         }

         a_2 closeAction = (a_2)remembered;
         // These copies are captured by the content lambda given to MaterialDialog, which draws
         // the send and receive rows from them.
         a_2 sendAction = secondAction;
         a_2 receiveAction = thirdAction;
         // In the last flag word, 687 = 512 + 128 + 32 + 15. Its set bits 0 to 3, 5, 7 and 9 mark
         // exactly the positions where this call passes null, false or 0L.
         DialogComponents.MaterialDialog(null, null, null, null, closeText, null, closeAction, false, buttonPadding, 0L,
                 m_2.e(-533043253, true,
                 (p_2) (contentComposer, force) -> transferDataDialogInternal$lambda$18(sendAction, receiveAction, (r_2)contentComposer, (Integer)force), $composer2, 54),
                 $composer2, 100663296, 6, 687);
         if(C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      // The restart lambda keeps the resolved actions, including substituted no-ops, while
      // $default is passed on unchanged.
      L1_2 scope = $composer2.y();
      if(scope != null) {
         a_2 finalFirst = firstAction;
         a_2 finalSecond = secondAction;
         a_2 finalThird = thirdAction;
         scope.a((scopeComposer, force) -> transferDataDialogInternal$lambda$19(finalFirst, finalSecond, finalThird, $changed, $default, (r_2)scopeComposer, (Integer)force));
      }
   }

   private static final I_2 transferDataDialogInternal$lambda$12() {
      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$13() {
      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$14() {
      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$15(a_2 $onFirst) {
      $onFirst.a();
      return I_2.a;
   }

   // Dialog content: a title followed by the send and receive items
   private static final I_2 transferDataDialogInternal$lambda$18(a_2 $onSecond, a_2 $onThird, r_2 composer, int $changed) {
      // This is the same skip test as at the top of transferDataDialog, but applied to the
      // $changed this content lambda receives.
      if(composer.C(($changed & 3) != 2, $changed & 1)) {
         if(C_2.j()) {
            C_2.n(-533043253, $changed, -1, "com.example.pregnancy.ui.settings.dialogs.TransferDataDialogInternal.<anonymous> (TransferDataDialog.kt:83)");
         }

         r0.o_2.a_2 modifier = r0.o_2.a_5;
         P_2 columnMeasurePolicy = u_2.a(A.e_2.a.h(), r0.e_2.a.k(), composer, 0);
         int compoundKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
         O_2 localMap = composer.H();
         r0.o_2 materializedModifier = k_2.f(composer, modifier);
         g_2.a_2 nodeCompanion = g_2.Z7;
         a_2 factory = nodeCompanion.b();
         if(composer.v() == null) {
            c0.m_2.d();
         }

         composer.t();
         // n() chooses between E, which is given the factory from g_2.Z7.b(), and J. Either way,
         // the updater writes follow in a fixed order: policy, locals, key hash, then modifier.
         if(composer.n()) {
            composer.E(factory);
         } else {
            composer.J();
         }

         r_2 updater = w2_2.b(composer);
         w2_2.f(updater, columnMeasurePolicy, nodeCompanion.f());
         w2_2.f(updater, localMap, nodeCompanion.h());
         w2_2.c(updater, compoundKeyHash, nodeCompanion.c());
         w2_2.d(updater, nodeCompanion.a());
         w2_2.f(updater, materializedModifier, nodeCompanion.g());
         y_2 columnScope = y_2.a;
         // Children are emitted between the updater writes and R() in this order: title, send row,
         // receive row.
         a6_2.l(h_2.c(ResourceIds.transfer_data, composer, 0), O0_2.r(modifier, i_2.f(24), 0.0F, 0.0F, i_2.f(12), 6, null), 0L, null, x_2.g(19),
                 null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
         String itemText = h_2.c(ResourceIds.send_data, composer, 0);
         int itemIcon = DrawableIds.ic_send_data;
         // Each row lambda is rebuilt when T returns true for the captured callback or g() returns
         // r_2.a.a(). This keeps the row pointing at the latest onSecond or onThird.
         boolean actionChanged = composer.T($onSecond);
         Object itemAction = composer.g();
         if(actionChanged || itemAction == r_2.a.a()) {
            itemAction = (a_2) () -> transferDataDialogInternal$lambda$18$lambda$16($onSecond);
            composer.L(itemAction);
         }

         // Both rows pass $changed 0 and $default 0, so dialogItem computes every slot itself and
         // keeps the given action.
         dialogItem(itemText, itemIcon, (a_2)itemAction, composer, 0, 0);
         String receiveText = h_2.c(ResourceIds.receive_data, composer, 0);
         int receiveIcon = DrawableIds.ic_receive_data;
         boolean receiveChanged = composer.T($onThird);
         Object receiveAction = composer.g();
         if(receiveChanged || receiveAction == r_2.a.a()) {
            receiveAction = (a_2) () -> transferDataDialogInternal$lambda$18$lambda$17($onThird);
            composer.L(receiveAction);
         }

         dialogItem(receiveText, receiveIcon, (a_2)receiveAction, composer, 0, 0);
         // R() closes the node opened by the E/J branch; the three children must stay before it.
         composer.R();
         if(C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$18$lambda$16(a_2 $onSecond) {
      $onSecond.a();
      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$18$lambda$17(a_2 $onThird) {
      $onThird.a();
      return I_2.a;
   }

   private static final I_2 transferDataDialogInternal$lambda$19(
      a_2 $onFirst, a_2 $onSecond, a_2 $onThird, int $changed, int $default, r_2 composer, int $force
   ) {
      // Re-runs the choice screen with the resolved actions and $changed | 1.
      transferDataDialogInternal($onFirst, $onSecond, $onThird, composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   // Clickable row with an icon and a text
   public static final void dialogItem(final String name, final int icon, a_2 action, r_2 $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      t_2.f(name, "name");
      r_2 composer = $composer.r(1665878857);
      // name fills bits 1 to 3 (4 when T(name) is true, else 2). icon fills bits 4 to 6 (32 when
      // i(icon) is true, else 16).
      if(($changed & 6) == 0) {
         $dirty = (composer.T(name) ? 4 : 2) | $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= composer.i(icon) ? 32 : 16;
      }

      // Only action can be omitted, signalled by value 4 in $default; name and icon are always
      // taken as given.
      int defaultAction = $default & 4;
      a_2 action1 = action;
      if(defaultAction != 0) {
         $dirty |= 384;
      } else if(($changed & 384) == 0) {
         $dirty |= composer.l(action) ? 256 : 128;
      }

      // Uses the same 147/146 test as transferDataDialogInternal, applied to the name, icon and
      // action slots.
      if(composer.C(($dirty & 147) != 146, $dirty & 1)) {
         if(defaultAction != 0) {
            Object remembered = composer.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> DialogItem$lambda$22();
               composer.L(remembered);
            }

            action1 = (a_2)remembered;
         }

         if(C_2.j()) {
            C_2.n(1665878857, $dirty, -1, "com.example.pregnancy.ui.settings.dialogs.DialogItem (TransferDataDialog.kt:92)");
         }

         r0.o_2.a_2 modifier = r0.o_2.a_5;
         r0.o_2 heightModifier = h1_2.i(modifier, i_2.f(44));
         // 896 masks the action slot, bits 7 to 9, and 256 is the value set when l(action)
         // returned true.
         boolean actionChanged = ($dirty & 896) == 256;
         Object clickAction = composer.g();
         if(actionChanged || clickAction == r_2.a.a()) {
            a_2 currentAction = action1;
            clickAction = (a_2) () -> DialogItem$lambda$23(currentAction);
            composer.L(clickAction);
         }

         // The click lambda goes to F_2.p along with the height-limited modifier. The result is
         // then wrapped by O0_2.p and h1_2.h, in that order.
         r0.o_2 rowModifier = h1_2.h(O0_2.p(F_2.p(heightModifier, false, null, null, null, (a_2)clickAction, 15, null), i_2.f(18), 0.0F, 2, null),
                 0.0F, 1, null);
         r0.e_2.c_2 verticalAlignment = r0.e_2.a.i();
         P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, composer, 48);
         int compoundKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
         O_2 localMap = composer.H();
         r0.o_2 materializedModifier = k_2.f(composer, rowModifier);
         g_2.a_2 nodeCompanion = g_2.Z7;
         a_2 factory = nodeCompanion.b();
         if(composer.v() == null) {
            c0.m_2.d();
         }

         composer.t();
         if(composer.n()) {
            composer.E(factory);
         } else {
            composer.J();
         }

         r_2 updater = w2_2.b(composer);
         w2_2.f(updater, rowMeasurePolicy, nodeCompanion.f());
         w2_2.f(updater, localMap, nodeCompanion.h());
         w2_2.c(updater, compoundKeyHash, nodeCompanion.c());
         w2_2.d(updater, nodeCompanion.a());
         w2_2.f(updater, materializedModifier, nodeCompanion.g());
         e1_2 rowScope = e1_2.a;
         // $dirty >> 3 & 14 moves the icon slot from bits 4 to 6 down to bits 1 to 3. For example,
         // 32 >> 3 = 4.
         C0.c_2 painter = V0.d_2.c(icon, composer, $dirty >> 3 & 14);
         r0.o_2 iconModifier = h1_2.r(modifier, i_2.f(30));
         // radius is used twice: for the icon through I.h_2.c and for the text modifier through
         // O0_2.r.
         float radius = 8;
         u.l0_2.c(painter, "", O0_2.n(f_2.a(iconModifier, I.h_2.c(i_2.f(radius))), i_2.f(5)), null, null, 0.0F, null, composer,
                 C0.c_2.g | 48, 120);
         // $dirty & 14 keeps the name slot, which is already the first parameter here; 24576 is
         // added as a fixed flag.
         a6_2.l(name, O0_2.r(d1_2.b(rowScope, modifier, 1.0F, false, 2, null), i_2.f(radius), 0.0F, 0.0F, 0.0F, 14, null), 0L, null,
                 x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty & 14 | 24576,
                 0, 262124);
         composer.R();
         if(C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      L1_2 scope = composer.y();
      if(scope != null) {
         a_2 finalAction = action1;
         // Re-runs dialogItem with the same name and icon and the resolved action.
         scope.a((scopeComposer, force) -> DialogItem$lambda$24(name, icon, finalAction, $changed, $default, (r_2)scopeComposer, (Integer)force));
      }
   }

   private static final I_2 DialogItem$lambda$22() {
      return I_2.a;
   }

   private static final I_2 DialogItem$lambda$23(a_2 $action) {
      $action.a();
      return I_2.a;
   }

   private static final I_2 DialogItem$lambda$24(String name, int icon, a_2 $action, int $changed, int $default, r_2 composer, int $force) {
      dialogItem(name, icon, $action, composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   /**
    * onDismiss is kept as startAction and passed right after the close text. The action next to
    * the select_file text starts the launcher.
    */
   private static final void receiveDataDialog(a_2 onDismiss, l_2 onUri, r_2 $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(-1478771932);
      int defaultDismiss = $default & 1;
      a_2 startAction = onDismiss;
      if(defaultDismiss != 0) {
         $dirty = $changed | 6;
      } else if(($changed & 6) == 0) {
         $dirty = ($composer2.l(onDismiss) ? 4 : 2) | $changed;
      }

      // Only two $default bits are read here: 1 for onDismiss and 2 for onUri.
      int defaultUri = $default & 2;
      if(defaultUri != 0) {
         $dirty |= 48;
      } else if(($changed & 48) == 0) {
         $dirty |= $composer2.l(onUri) ? 32 : 16;
      }

      l_2 fileResultAction;
      // 19 = 16 + 2 + 1 and 18 = 16 + 2. The test fails only when both slots hold the values set
      // when l returned false and bit 0 is clear.
      if($composer2.C(($dirty & 19) != 18, $dirty & 1)) {
         if(defaultDismiss != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> receiveDataDialog$lambda$25();
               $composer2.L(remembered);
            }

            startAction = (a_2)remembered;
         }

         if(defaultUri != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               // The default onUri ignores the Uri it receives.
               remembered = (l_2) it -> receiveDataDialog$lambda$26((Uri)it);
               $composer2.L(remembered);
            }

            fileResultAction = (l_2)remembered;
         } else {
            fileResultAction = onUri;
         }

         if(C_2.j()) {
            C_2.n(-1478771932, $dirty, -1, "com.example.pregnancy.ui.settings.dialogs.ReceiveDataDialog (TransferDataDialog.kt:113)");
         }

         b_2 contract = new b_2();
         // The result callback is rebuilt when the onUri slot reads 32 (set when l(onUri) returned
         // true). It forwards each Uri it gets to fileResultAction.i.
         boolean uriChanged = ($dirty & 112) == 32;
         Object resultCallback = $composer2.g();
         if(uriChanged || resultCallback == r_2.a.a()) {
            l_2 currentResultAction = fileResultAction;
            resultCallback = (l_2) uri -> receiveDataDialog$lambda$28$lambda$27(currentResultAction, (Uri)uri);
            $composer2.L(resultCallback);
         }

         // c_2.a receives the contract and the callback and returns the launcher that the
         // select-file action starts.
         c.h_2 launcher = c_2.a(contract, (l_2)resultCallback, $composer2, 0);
         String title = h_2.c(ResourceIds.receive_data, $composer2, 0);
         String message = h_2.c(ResourceIds.receive_data_message, $composer2, 0);
         String closeText = h_2.c(ResourceIds.close, $composer2, 0);
         String actionText = h_2.c(ResourceIds.select_file, $composer2, 0);
         boolean launcherChanged = $composer2.l(launcher);
         Object launchAction = $composer2.g();
         if(launcherChanged || launchAction == r_2.a.a()) {
            // Starting the launcher passes the MIME type application/octet-stream, the generic
            // type for arbitrary binary data.
            launchAction = (a_2) () -> receiveDataDialog$lambda$30$lambda$29(launcher);
            $composer2.L(launchAction);
         }

         // $dirty << 15 & 458752 moves the onDismiss slot from bits 1 to 3 to bits 16 to 18, the
         // sixth argument, where startAction sits. In 1984 = 1024 + 512 + 256 + 128 + 64, bits 6
         // to 10 mark the positions given null, false, null, 0L and null.
         DialogComponents.MaterialDialog(title, message, actionText, (a_2)launchAction, closeText, startAction, null, false, null, 0L, null, $composer2, $dirty << 15 & 458752, 0, 1984);
         if(C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
         // Also set on the skip path, so the restart lambda always has a result action to pass.
         fileResultAction = onUri;
      }

      L1_2 scope = $composer2.y();
      if(scope != null) {
         a_2 finalDismiss = startAction;
         l_2 finalResultAction = fileResultAction;
         scope.a((scopeComposer, force) -> receiveDataDialog$lambda$31(finalDismiss, finalResultAction, $changed, $default, (r_2)scopeComposer, (Integer)force));
      }
   }

   private static final I_2 receiveDataDialog$lambda$25() {
      return I_2.a;
   }

   /**
    * Discards the Uri and does nothing.
    */
   private static final I_2 receiveDataDialog$lambda$26(Uri it) {
      return I_2.a;
   }

   private static final I_2 receiveDataDialog$lambda$28$lambda$27(l_2 $fileResultAction, Uri uri) {
      $fileResultAction.i(uri);
      return I_2.a;
   }

   private static final I_2 receiveDataDialog$lambda$30$lambda$29(c.h_2 $launcher) {
      $launcher.a("application/octet-stream");
      return I_2.a;
   }

   private static final I_2 receiveDataDialog$lambda$31(a_2 $onDismiss, l_2 $onUri, int $changed, int $default, r_2 composer, int $force) {
      receiveDataDialog($onDismiss, $onUri, composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   /**
    * onConfirm fills bits 1 to 3 and onCancel bits 4 to 6. transferDataDialog supplies the
    * receiveData lambda as onConfirm and its dismiss action as onCancel.
    */
   private static final void receiveDataConfirmationDialog(a_2 onConfirm, a_2 onCancel, r_2 $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(577607440);
      int defaultConfirm = $default & 1;
      a_2 confirmAction = onConfirm;
      if(defaultConfirm != 0) {
         $dirty = $changed | 6;
      } else if(($changed & 6) == 0) {
         $dirty = ($composer2.l(onConfirm) ? 4 : 2) | $changed;
      }

      int defaultCancel = $default & 2;
      a_2 cancelAction = onCancel;
      if(defaultCancel != 0) {
         $dirty |= 48;
      } else if(($changed & 48) == 0) {
         $dirty |= $composer2.l(onCancel) ? 32 : 16;
      }

      if($composer2.C(($dirty & 19) != 18, $dirty & 1)) {
         if(defaultConfirm != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> receiveDataConfirmationDialog$lambda$32();
               $composer2.L(remembered);
            }

            confirmAction = (a_2)remembered;
         }

         if(defaultCancel != 0) {
            Object remembered = $composer2.g();
            if(remembered == r_2.a.a()) {
               remembered = (a_2) () -> receiveDataConfirmationDialog$lambda$33();
               $composer2.L(remembered);
            }

            cancelAction = (a_2)remembered;
         }

         if(C_2.j()) {
            C_2.n(577607440, $dirty, -1, "com.example.pregnancy.ui.settings.dialogs.ReceiveDataConfirmationDialog (TransferDataDialog.kt:126)");
         }

         String message = h_2.c(ResourceIds.receive_data_confirmation_message, $composer2, 0);
         String closeText = h_2.c(ResourceIds.close, $composer2, 0);
         // Each slot is shifted to its argument position: onConfirm << 9 lands in bits 10 to 12
         // (7168) for the fourth argument, and onCancel << 12 lands in bits 16 to 18 (458752) for
         // the sixth. 1985 is 1984 plus bit 0 because the title is null here.
         DialogComponents.MaterialDialog(null, message, h_2.c(ResourceIds.receive_data_confirm, $composer2, 0), confirmAction, closeText, cancelAction, null, false, null, 0L, null, $composer2,
                 $dirty << 9 & 7168 | $dirty << 12 & 458752, 0, 1985);
         if(C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 scope = $composer2.y();
      if(scope != null) {
         a_2 finalConfirm = confirmAction;
         a_2 finalCancel = cancelAction;
         // Re-runs the confirmation screen with the resolved confirm and cancel actions.
         scope.a((scopeComposer, force) -> receiveDataConfirmationDialog$lambda$34(finalConfirm, finalCancel, $changed, $default, (r_2)scopeComposer, (Integer)force));
      }
   }

   private static final I_2 receiveDataConfirmationDialog$lambda$32() {
      return I_2.a;
   }

   private static final I_2 receiveDataConfirmationDialog$lambda$33() {
      return I_2.a;
   }

   private static final I_2 receiveDataConfirmationDialog$lambda$34(a_2 $onConfirm, a_2 $onCancel, int $changed, int $default, r_2 composer, int $force) {
      receiveDataConfirmationDialog($onConfirm, $onCancel, composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }
}
