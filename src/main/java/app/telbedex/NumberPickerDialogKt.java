/*
 * Shows a material dialog whose body is a number picker, keeping the picked value in a remembered
 * int state seeded from initialValue. Confirming sends the current value to onValueSelected and
 * then calls onCancel, so the caller closes the dialog the same way on confirm as on cancel;
 * dismissing calls onCancel alone. title, onValueSelected and onCancel may be left out through the
 * $default mask, which gives a built-in title and remembered no-op callbacks. The state is
 * remembered without a key, so a later change to initialValue does not move the picker once the
 * dialog is showing.
 */
package app.telbedex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;

import app.ui.common.DialogComponents;
import app.ui.common.NumberPickerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import res.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NumberPickerDialogKt {

   public static final void NumberPickerDialog(
      String title,
      int initialValue,
      Function1<? super Integer,Unit> onValueSelected,
      Function0 onCancel,
      Composer $composer,
      final int $changed,
      final int $default
   ) {
      int $dirty = $changed;
      Composer $composer2 = $composer.startRestartGroup(1520008779);
      // $default bit 1 is title, 4 is onValueSelected and 8 is onCancel; initialValue has no
      // default. A defaulted parameter has its whole slot marked static: 6, 384 or 3072.
      int titleDefault = $default & 1;
      if (titleDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // Each parameter has a slot of change bits: the higher bit means changed and the lower
         // means unchanged. Here that is 4 or 2 for title, 32 or 16 for initialValue, 256 or 128
         // for onValueSelected, and 2048 or 1024 for onCancel.
         $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(initialValue) ? 32 : 16;
      }

      int onValueSelectedDefault = $default & 4;
      if (onValueSelectedDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.changedInstance(onValueSelected) ? 256 : 128;
      }

      int onCancelDefault = $default & 8;
      if (onCancelDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.changedInstance(onCancel) ? 2048 : 1024;
      }

      // 1171 picks the force bit plus the changed bit of each of the four slots; 1170 is all four
      // reporting unchanged with force clear. Only in that case may the body be skipped.
      if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (titleDefault != 0) {
            title = "";
         }

         if (onValueSelectedDefault != 0) {
            // The no-op default is remembered so its identity stays stable across recompositions
            // and does not invalidate onConfirm.
            Object defaultOnValueSelected = $composer2.rememberedValue();
            if (defaultOnValueSelected == Composer.Companion.getEmpty()) {
               defaultOnValueSelected = (Function1)it -> NumberPickerDialog$lambda$0((Integer)it);
               $composer2.updateRememberedValue(defaultOnValueSelected);
            }

            onValueSelected = (Function1)defaultOnValueSelected;
         }

         if (onCancelDefault != 0) {
            Object defaultOnCancel = $composer2.rememberedValue();
            if (defaultOnCancel == Composer.Companion.getEmpty()) {
               defaultOnCancel = (Function0)() -> NumberPickerDialog$lambda$2();
               $composer2.updateRememberedValue(defaultOnCancel);
            }

            onCancel = (Function0)defaultOnCancel;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1520008779, $dirty, -1, "com.midabex.pregnancy.ui.tools.telbedex.NumberPickerDialog (NumberPickerDialog.kt:23)");
         }

         // Created only on the first composition at this position; recompositions reuse it and
         // ignore new initialValue values.
         Object remembered = $composer2.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotIntStateKt.mutableIntStateOf(initialValue);
            $composer2.updateRememberedValue(remembered);
         }

         MutableIntState scrollState = (MutableIntState)remembered;
         String confirmText = StringResources_androidKt.stringResource(Strings.confirm, $composer2, 0);
         String cancelText = StringResources_androidKt.stringResource(Strings.cancel, $composer2, 0);
         // Rebuild onConfirm if onValueSelected's slot reports 256 or onCancel's reports 2048; the
         // non-short-circuit OR evaluates both tests.
         boolean invalid$iv = (($dirty & 896) == 256) | (($dirty & 7168) == 2048);
         Object onConfirm = $composer2.rememberedValue();
         if (invalid$iv || onConfirm == companion.getEmpty()) {
            // Local copies are captured because the parameters may have been reassigned to
            // defaults above.
            Function1 selectedCallback = onValueSelected;
            Function0 cancelCallback = onCancel;
            onConfirm = (Function0)() -> NumberPickerDialog$lambda$4$lambda$3(selectedCallback, cancelCallback, scrollState);
            $composer2.updateRememberedValue(onConfirm);
         }

         // The dialog body reads and writes the same scrollState that onConfirm later reads.
         Function2 content$iv = ComposableLambdaKt.rememberComposableLambda(
            -486172994, true, (Function2)(composer, changed) -> NumberPickerDialog$lambda$6(scrollState, (Composer)composer, (Integer)changed), $composer2, 54
         );
         // In the flags, $dirty & 14 passes title's bits to the first slot. $dirty << 9 & 3670016
         // moves onCancel's bits from 0x1C00 to 0x380000, the slot of the seventh argument,
         // onCancel.
         // DialogComponents.MaterialDialog; its confirm button (third argument) confirms, its dismiss button
         // (fifth) cancels through onDismissRequest
         DialogComponents.MaterialDialog(
            title,
            null,
            confirmText,
            (y7.a_2)onConfirm,
            cancelText,
            null,
            (y7.a_2)onCancel,
            false,
            null,
            0L,
            (y7.p_2)content$iv,
            (c0.r_2)$composer2,
            $dirty & 14 | $dirty << 9 & 3670016,
            6,
            930
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // On restart the original $default mask is passed again, so defaulted parameters are
      // replaced once more by their remembered defaults.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         String titleArg = title;
         Function1 onValueSelectedArg = onValueSelected;
         Function0 onCancelArg = onCancel;
         scope.updateScope((composer, force) -> NumberPickerDialog$lambda$7(titleArg, initialValue, onValueSelectedArg, onCancelArg, $changed, $default, (Composer)composer, (Integer)force));
      }
   }

   private static final Unit NumberPickerDialog$lambda$0(int it) {
      return Unit.INSTANCE;
   }

   private static final Unit NumberPickerDialog$lambda$2() {
      return Unit.INSTANCE;
   }

   private static final int NumberPickerDialog$lambda$4$lambda$1(MutableIntState $scrollState) {
      return $scrollState.getIntValue();
   }

   private static final void NumberPickerDialog$lambda$4$lambda$2(MutableIntState $scrollState, int i) {
      $scrollState.setIntValue(i);
   }

   /**
    * Confirm action: with the picker at 12 it calls onValueSelected(12) and then onCancel(), so
    * dismissal happens after the value is delivered.
    */
   private static final Unit NumberPickerDialog$lambda$4$lambda$3(
      Function1 $onValueSelected, Function0 $onCancel, MutableIntState $scrollState
   ) {
      $onValueSelected.invoke(NumberPickerDialog$lambda$4$lambda$1($scrollState));
      $onCancel.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Dialog body: a full-width Row with vertically centered children holding only the number
    * picker, written out as an inline layout that creates or reuses the row's node.
    */
   private static final Unit NumberPickerDialog$lambda$6(MutableIntState $scrollState, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
         -486172994, $changed, -1, "com.midabex.pregnancy.ui.tools.telbedex.NumberPickerDialog.<anonymous> (NumberPickerDialog.kt:32)"
      );
         }

         Modifier fillWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
            Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48
         );
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         // An inline layout can emit a node only when the composition is attached to an applier.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // A new node is created only on first insertion; later compositions reuse the existing
         // one.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.b($composer);
         Updater.f(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.f(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.c(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.d(updater, nodeCompanion.a());
         Updater.f(updater, modifier, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The value is read here, inside the body, so the row recomposes whenever the picker
         // writes a new value.
         int selected = NumberPickerDialog$lambda$4$lambda$1($scrollState);
         // Remembered without a key because it captures only scrollState, which stays the same
         // object for the life of the dialog.
         Object onValueChange = $composer.rememberedValue();
         if (onValueChange == Composer.Companion.getEmpty()) {
            onValueChange = (Function1)it -> NumberPickerDialog$lambda$6$lambda$5$lambda$4($scrollState, (Integer)it);
            $composer.updateRememberedValue(onValueChange);
         }

         // The picker receives 1 and 200 as its first two arguments and the current selection
         // third. The mask 24 defaults the two null arguments.
         NumberPickerKt.numberPicker(1, 200, selected, null, null, (Function1)onValueChange, $composer, 196662, 24);
         // Closes the row node opened by startReusableNode; every start must be paired with an
         // end.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Each picker change goes straight into the shared state, which is what confirm later delivers.
    */
   private static final Unit NumberPickerDialog$lambda$6$lambda$5$lambda$4(MutableIntState $scrollState, int it) {
      NumberPickerDialog$lambda$4$lambda$2($scrollState, it);
      return Unit.INSTANCE;
   }

   private static final Unit NumberPickerDialog$lambda$7(
      String $title,
      int $initialValue,
      Function1 $onValueSelected,
      Function0 $onCancel,
      int $$changed,
      int $$default,
      Composer $composer,
      int $force
   ) {
      // Restart entry: reruns NumberPickerDialog with the force bit ORed into the saved flags and
      // the original $default mask.
      NumberPickerDialog($title, $initialValue, $onValueSelected, $onCancel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
