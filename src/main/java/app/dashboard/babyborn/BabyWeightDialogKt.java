/*
 * Shows a dialog where the user picks a baby weight as a whole part plus a two-digit fraction, and
 * hands the result to a callback. BabyWeightDialog remembers two int states seeded once from the
 * incoming weight, then builds a MaterialDialog whose content is the WeightPickers row and whose
 * confirm action is commitWeight. The pickers write into those states. commitWeight combines them,
 * converts the result with fromDisplayWeight, passes it to onConfirm and then calls onDismiss. The
 * whole-part range, the unit label and the fraction formatter depend on a metric flag read from a
 * composition local and on the imperial weight preference.
 */
package app.dashboard.babyborn;

import A.RowKt;
import A.RowScopeInstance;
import A.SizeKt;

import app.date.units.DimensionsUtils;

import B7.MathKt;

import O0.MeasurePolicy;

import app.resources.ResourceIds;

import Q0.ComposeUiNode;

import V0.StringResources_androidKt;

import app.UserPreferences;

import app.analytics.UserAction;

import Z.TextKt;

import android.widget.NumberPicker;

import androidx.compose.ui.platform.E0_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import app.ui.common.NumberPickerKt;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.MutableIntState;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.SnapshotIntStateKt;
import c0.Updater;

import java.util.Arrays;

import k0.ComposableLambdaKt;

import k7.Pair;
import k7.Unit;

import m1.Dp;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import y7.Function0;
import y7.Function1;
import y7.Function2;

import z7.Intrinsics;
import z7.StringCompanionObject;

public abstract class BabyWeightDialogKt {

  /**
   * Bits 2 and 4 of $default mark onConfirm and onDismiss as omitted, and each omitted callback is
   * replaced by a remembered no-op. $changed and $dirty give each parameter its own slot:
   * weightLbs uses the bits in 6, onConfirm those in 48 and onDismiss those in 384. In each slot
   * the lower flag (2, 16 or 128) means unchanged and the higher one (4, 32 or 256) means changed.
   */
  public static void BabyWeightDialog(final float weightLbs, Function1 function1, Function0 function0, Composer $composer, final int $changed, final int $default) {
    Function1 onConfirm = function1;
    Function0 onDismiss = function0;
    Composer $composer2 = $composer.startRestartGroup(-1342497723);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= $composer2.changed(weightLbs) ? 4 : 2;
    }
    if (($default & 2) != 0) {
      // An omitted callback gets both flags of its slot (48 = 32 | 16), which still includes the
      // unchanged bit that the skip test checks.
      $dirty |= 48;
    } else if (($changed & 48) == 0) {
      $dirty |= $composer2.changed(onConfirm) ? 32 : 16;
    }
    if (($default & 4) != 0) {
      $dirty |= 384;
    } else if (($changed & 384) == 0) {
      $dirty |= $composer2.changed(onDismiss) ? 256 : 128;
    }
    // Mask 147 keeps the force bit 1 and the unchanged bits 2, 16 and 128. The body is skipped
    // only when the masked value is exactly 146, meaning all three parameters are unchanged and no
    // forced run was requested.
    if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
      if (($default & 2) != 0) {
        Object defaultConfirm = $composer2.rememberedValue();
        if (defaultConfirm == Composer.Companion.getEmpty()) {
          // Remembered once, so the default callback keeps the same identity across
          // recompositions.
          defaultConfirm = (Function1) value -> noopFloatCallback((Float) value);
          $composer2.updateRememberedValue(defaultConfirm);
        }
        onConfirm = (Function1) defaultConfirm;
      }
      if (($default & 4) != 0) {
        Object defaultDismiss = $composer2.rememberedValue();
        if (defaultDismiss == Composer.Companion.getEmpty()) {
          defaultDismiss = (Function0) () -> noopCallback();
          $composer2.updateRememberedValue(defaultDismiss);
        }
        onDismiss = (Function0) defaultDismiss;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1342497723, $dirty, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.BabyWeightDialog (BabyWeightDialog.kt:32)");
      }
      ComposeUtilsKt.logEvent("baby_weight_dialog", UserAction.OPEN, null, $composer2, 54, 4);
      // Read from a composition local, so the range, unit and formatter follow whatever value the
      // surrounding tree provides.
      final boolean metric = ((Boolean) $composer2.consume(E0_2.a())).booleanValue();
      Object it$iv = $composer2.rememberedValue();
      // Remembered with no key, so later changes to weightLbs do not reseed the pickers while this
      // dialog stays in composition.
      if (it$iv == Composer.Companion.getEmpty()) {
        it$iv = Float.valueOf(toPickerWeight(weightLbs, metric));
        $composer2.updateRememberedValue(it$iv);
      }
      float pickerWeight = ((Number) it$iv).floatValue();
      Object it$iv2 = $composer2.rememberedValue();
      if (it$iv2 == Composer.Companion.getEmpty()) {
        // Whole part of the weight rounded to hundredths: 3.47 gives 3, and 2.9999 gives 3.
        it$iv2 = SnapshotIntStateKt.mutableIntStateOf(MathKt.roundToInt(pickerWeight * 100) / 100);
        $composer2.updateRememberedValue(it$iv2);
      }
      final MutableIntState wholeState = (MutableIntState) it$iv2;
      Object it$iv3 = $composer2.rememberedValue();
      if (it$iv3 == Composer.Companion.getEmpty()) {
        // Fraction of the same rounded value: 3.47 gives 347 % 100 = 47, and 2.9999 gives 300 %
        // 100 = 0, which pairs with the whole part 3.
        it$iv3 = SnapshotIntStateKt.mutableIntStateOf(MathKt.roundToInt(pickerWeight * 100) % 100);
        $composer2.updateRememberedValue(it$iv3);
      }
      final MutableIntState fractionState = (MutableIntState) it$iv3;
      final Pair range = pickerRange(metric);
      final String unit = unitLabel(metric);
      final NumberPicker.Formatter formatter = createFormatter(metric);
      String cancelLabel = StringResources_androidKt.stringResource(ResourceIds.cancel, $composer2, 0);
      String confirmLabel = StringResources_androidKt.stringResource(ResourceIds.confirm, $composer2, 0);
      String title = StringResources_androidKt.stringResource(ResourceIds.title, $composer2, 0);
      // True when the onConfirm slot reports changed (32) or the onDismiss slot reports changed
      // (256); in that case the confirm lambda is rebuilt so it captures the current callbacks.
      boolean invalid$iv = (($dirty & 112) == 32) | (($dirty & 896) == 256);
      Object it$iv4 = $composer2.rememberedValue();
      if (invalid$iv || it$iv4 == Composer.Companion.getEmpty()) {
        final Function1 confirmCallback = onConfirm;
        final Function0 dismissCallback = onDismiss;
        // Reads both states when confirm is pressed, not during composition, so it sees the latest
        // picker values.
        it$iv4 = (Function0) () -> commitWeight(confirmCallback, dismissCallback, wholeState, fractionState);
        $composer2.updateRememberedValue(it$iv4);
      }
      // ($dirty << 12) & 3670016 moves the onDismiss flags from bits 7 to 9 up to bits 19 to 21.
      // That is the slot of MaterialDialog's seventh argument, where onDismiss is passed.
      DialogComponents.MaterialDialog(title, null, confirmLabel, (y7.a_2) it$iv4, cancelLabel, null, (y7.a_2) (Object) onDismiss, false, null, 0L,
          ComposableLambdaKt.rememberComposableLambda(18110392, true,
              (Function2) (given1, given2) -> WeightPickers(range, formatter, unit, wholeState, fractionState, (Composer) given1, (Integer) given2),
              $composer2, 54),
          (c0.r_2) (Object) $composer2, ($dirty << 12) & 3670016, 6, 930);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      final Function1 function13 = onConfirm;
      final Function0 function14 = onDismiss;
      // Captures the callbacks after the defaults have been substituted and forwards $default
      // unchanged, so a restart picks the same remembered defaults.
      final Function2 function2 = (given1, given2) -> BabyWeightDialogWrapper(weightLbs, function13, function14, $changed, $default, (Composer) given1, (Integer) given2);
      endRestartGroup.updateScope(function2);
    }
  }

  private static Unit BabyWeightDialogWrapper(float weightLbs, Function1 function1, Function0 function0, int $changed, int $default, Composer $composer, int it) {
    // OR-ing in bit 1 forces the restarted call to run its body instead of skipping.
    BabyWeightDialog(weightLbs, function1, function0, $composer,
    RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  // Row with the whole-part picker, a dot, the fraction picker and the unit
  private static Unit WeightPickers(Pair range, NumberPicker.Formatter formatter, String unit, MutableIntState wholeState, MutableIntState fractionState, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(18110392, $changed, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.BabyWeightDialog.<anonymous> (BabyWeightDialog.kt:48)");
      }
      Modifier modifier$iv = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Vertical verticalAlignment = alignment.i();
      MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(A.e_2.a_2.a.f(Dp.f(3), alignment.g()), verticalAlignment, $composer, 54);
      int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
      CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 factory$iv$iv = companion.getConstructor();
      if ($composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      // On recomposition the existing row node is reused, and a node is created only while new
      // content is being inserted.
      $composer.startReusableNode();
      if (!$composer.getInserting()) {
        $composer.useNode();
      } else {
        $composer.createNode(factory$iv$iv);
      }
      Composer composerUpdater = Updater.b($composer);
      Updater.f(composerUpdater, measurePolicy$iv, companion.getSetMeasurePolicy());
      Updater.f(composerUpdater, currentCompositionLocalMap$iv, companion.getSetResolvedCompositionLocals());
      Updater.c(composerUpdater, hashCode, companion.getSetCompositeKeyHash());
      Updater.d(composerUpdater, companion.a());
      Updater.f(composerUpdater, modifier$iv$iv, companion.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The bounds of the whole-part picker come from pickerRange.
      int minValue = ((Number) range.c()).intValue();
      int maxValue = ((Number) range.d()).intValue();
      int value = getWholeValue(wholeState);
      Object it$iv = $composer.rememberedValue();
      if (it$iv == Composer.Companion.getEmpty()) {
        // Remembered once; the lambda writes into wholeState, and because the value was read
        // above, the row recomposes with the new number.
        it$iv = (Function1) given1 -> onWholeChanged(wholeState, (Integer) given1);
        $composer.updateRememberedValue(it$iv);
      }
      NumberPickerKt.numberPicker(minValue, maxValue, value, null, null, (Function1) it$iv, $composer, 196608, 24);
      TextKt.l(".", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
      6, 0, 262142);
      int fraction = getFractionValue(fractionState);
      Object it$iv2 = $composer.rememberedValue();
      if (it$iv2 == Composer.Companion.getEmpty()) {
        it$iv2 = (Function1) given1 -> onFractionChanged(fractionState, (Integer) given1);
        $composer.updateRememberedValue(it$iv2);
      }
      // The fraction picker always spans 0 to 99 hundredths, with the unit-dependent formatter
      // applied to its labels.
      NumberPickerKt.numberPicker(0, 99, fraction, null, formatter, (Function1) it$iv2, $composer, 196662, 8);
      TextKt.l(unit, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
      0, 0, 262142);
      $composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static Unit noopCallback() {
    return Unit.INSTANCE;
  }

  private static Unit noopFloatCallback(float it) {
    return Unit.INSTANCE;
  }

  private static Unit onWholeChanged(MutableIntState wholeValue, int it) {
    setWholeValue(wholeValue, it);
    return Unit.INSTANCE;
  }

  private static Unit onFractionChanged(MutableIntState fractionValue, int it) {
    setFractionValue(fractionValue, it);
    return Unit.INSTANCE;
  }

  /**
   * Reading through these accessors inside a composable subscribes it to changes of the snapshot
   * int state.
   */
  private static int getWholeValue(MutableIntState wholeValue$delegate) {
    return wholeValue$delegate.getIntValue();
  }

  private static void setWholeValue(MutableIntState wholeValue$delegate, int i) {
    wholeValue$delegate.setIntValue(i);
  }

  private static int getFractionValue(MutableIntState fractionValue$delegate) {
    return fractionValue$delegate.getIntValue();
  }

  private static void setFractionValue(MutableIntState fractionValue$delegate, int i) {
    fractionValue$delegate.setIntValue(i);
  }

  private static Unit commitWeight(Function1 onConfirm, Function0 onDismiss, MutableIntState wholeValue, MutableIntState fractionValue) {
    int whole = getWholeValue(wholeValue);
    int fraction = getFractionValue(fractionValue);
    // Example: whole 3 and fraction 47 give 3 + 0.47 = 3.47, which fromDisplayWeight converts
    // before onConfirm receives it; onDismiss runs only after onConfirm returns.
    onConfirm.invoke(DimensionsUtils.instance.fromDisplayWeight(whole + (fraction / 100.0f)));
    onDismiss.invoke();
    return Unit.INSTANCE;
  }

  private static float toPickerWeight(float weightLbs, boolean metric) {
    // When metric is true the input is multiplied by 100; otherwise it is converted with
    // toDisplayWeight.
    return metric ? weightLbs * 100 : DimensionsUtils.instance.toDisplayWeight(weightLbs);
  }

  private static NumberPicker.Formatter createFormatter(boolean metric) {
    // Returns a formatter when metric is true or the imperial preference is set; otherwise null is
    // passed to the fraction picker.
    if (metric || UserPreferences.Companion.getInstance().isWeightImperial()) {
      return value -> formatPickerValue(value);
    }
    return null;
  }

  private static String formatPickerValue(int value) {
    StringCompanionObject stringCompanion = (StringCompanionObject) (Object) StringCompanionObject.INSTANCE;
    // Multiplies by 10 and zero-pads to three digits, so 5 shows as "050" and 47 as "470".
    String str = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(value * 10)}, 1));
    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
    return str;
  }

  private static String unitLabel(boolean metric) {
    // When metric is true the label is the fixed "kg"; otherwise it comes from DimensionsUtils
    // with its first argument defaulted.
    return metric ? "kg" : DimensionsUtils.getWeightUnitLabel$default(DimensionsUtils.instance, null, 1, null);
  }

  /**
   * The two numbers of the pair are passed to the whole-part picker as its lower and upper bounds.
   */
  private static Pair pickerRange(boolean metric) {
    // Either flag being metric selects 1 to 6; otherwise 2 to 15.
    return (metric || !UserPreferences.Companion.getInstance().isWeightImperial()) ? new Pair(1, 6) : new Pair(2, 15);
  }
}
