/*
 * Shows a bottom sheet where the user picks a height with a ruler in metric or imperial units,
 * then saves it to UserPreferences on confirm. HeightBottomSheet remembers two snapshot states, an
 * imperial flag and a height, and shares them with HeightUnitsSelector in the sheet header,
 * HeightDisplay in the body, and confirmHeight as the confirm action. HeightDisplay multiplies the
 * height by 100 for the metric readout and by 12 for the imperial one, and the ruler callbacks
 * divide by the same factor when writing it back. Switching units reloads the height through
 * getDefaultHeight instead of converting the current value. confirmHeight writes both states to
 * preferences before calling the caller's callbacks.
 */
package app.weight.sheets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.resources.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import app.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.date.units.DimensionsUtils;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.math.MathKt;

import androidx.compose.ui.platform.InspectionModeKt;

/**
 * Declared abstract with only static members and no static fields, so every piece of state lives
 * in Compose remembered slots.
 */
public abstract class HeightBottomSheetKt {
   // Stores the chosen units and height, then runs the confirm and dismiss callbacks.
   private static final Unit confirmHeight(Function0 onConfirm, Function0 onDismiss, MutableState imperialState, MutableFloatState heightState) {
      UserPreferences.Companion preferences = UserPreferences.Companion;
      preferences.getInstance().setLengthImperial(isImperial(imperialState));
      // The current height goes through toImperialLength before saving, whichever unit is
      // selected; getDefaultHeight later reads the saved value back through convertLength with the
      // imperial flag.
      preferences.getInstance().setMomHeight(DimensionsUtils.instance.toImperialLength(getHeight(heightState)));
      // In trackUserAction$default, mask 12 sets bits 2 and 3, so the label and numeric value fall
      // back to their defaults and the nulls passed here are ignored.
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "mom_height", UserAction.ADD, (String)null, (Integer)null, 12, (Object)null);
      // Preferences are written before either callback, so both can read the new values; confirm
      // then runs before dismiss.
      onConfirm.invoke();
      onDismiss.invoke();
      return Unit.INSTANCE;
   }

   /**
    * This gives the starting value of the imperial flag. It is true only outside inspection mode
    * and only when the chosen length unit is imperial.
    */
   private static final boolean isMetricOnly(boolean isInspectionMode) {
      boolean result;
      if (!isInspectionMode && UserPreferences.Companion.getInstance().isLengthImperial()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Picks the starting height for a unit. Inspection mode always gets 1.6, otherwise a saved
    * height is passed through convertLength for that unit, and with nothing saved imperial gets
    * 5.25 and metric 1.6. Traced through HeightDisplay, 5.25 becomes 63 and shows as 5 and 3,
    * while 1.6 shows as 160.
    */
   private static final float getDefaultHeight(boolean isInspectionMode, boolean imperial) {
      if (isInspectionMode) {
         return 1.6F;
      } else {
         Float savedHeight = UserPreferences.Companion.getInstance().getMomHeight();
         float height;
         if (savedHeight != null) {
            height = DimensionsUtils.instance.convertLength(savedHeight, imperial);
         } else if (imperial) {
            height = 5.25F;
         } else {
            height = 1.6F;
         }

         return height;
      }
   }

   /**
    * Composable entry point. Bit 1 of defaults marks onDismiss as omitted and bit 2 marks
    * onConfirm; an omitted one is replaced by a remembered no-op lambda. changed holds three bits
    * per parameter from bit 1 upward (0xe for onDismiss, 0x70 for onConfirm), and bit 0 forces the
    * body to run.
    */
   public static final void HeightBottomSheet(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(2093275445);
      int dismissDefault = defaults & 1;
      Function0 dismiss;
      if (dismissDefault != 0) {
         // An omitted onDismiss is marked static (6 in its slot), so it can never cause a rerun on
         // its own.
         dirty = changed | 6;
         dismiss = onDismiss;
      } else if ((changed & 6) == 0) {
         dismiss = onDismiss;
         // When the caller left the slot uncertain (0), the composer compares against the last
         // value: 4 means different, 2 means same.
         dirty = (restartComposer.changed(onDismiss) ? 4 : 2) | changed;
      } else {
         dismiss = onDismiss;
      }

      int confirmDefault = defaults & 2;
      Function0 confirm;
      if (confirmDefault != 0) {
         dirty |= 0x30;
         confirm = onConfirm;
      } else if ((changed & 0x30) == 0) {
         confirm = onConfirm;
         // Same scheme one slot higher: 32 means different, 16 means same, 0x30 static.
         dirty |= restartComposer.changed(onConfirm) ? 32 : 16;
      } else {
         confirm = onConfirm;
      }

      // (dirty & 0x13) == 18 means both callbacks are the same (2 | 16) and bit 0 is clear, so the
      // composer may skip. For example 0x12 can skip, while 0x14 (onConfirm different) or 0x13
      // (forced) must run.
      if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (dismissDefault != 0) {
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep their order between compositions.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> doNothing();
               restartComposer.updateRememberedValue(remembered);
            }

            dismiss = (Function0)remembered;
         }

         if (confirmDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> doNothingAlt();
               restartComposer.updateRememberedValue(remembered);
            }

            confirm = (Function0)remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2093275445, dirty, -1, "com.example.pregnancy.ui.tools.weight.sheets.HeightBottomSheet (HeightEditor.kt:42)");
         }

         // In inspection mode the sheet ignores preferences: the flag starts false and the height
         // 1.6.
         boolean isInspectionMode = (Boolean)restartComposer.consume(InspectionModeKt.getLocalInspectionMode());
         Object imperialValue = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // The flag and height are remembered once for the life of this sheet, so later preference
         // changes do not reset a value the user is editing.
         if (imperialValue == composerCompanion.getEmpty()) {
            imperialValue = SnapshotStateKt.mutableStateOf$default(isMetricOnly(isInspectionMode), null, 2, null);
            restartComposer.updateRememberedValue(imperialValue);
         }

         MutableState imperialState = (MutableState)imperialValue;
         Object heightValue = restartComposer.rememberedValue();
         if (heightValue == composerCompanion.getEmpty()) {
            // The starting height depends on the flag remembered just above, so this block has to
            // come after it.
            heightValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(getDefaultHeight(isInspectionMode, isImperial(imperialState)));
            restartComposer.updateRememberedValue(heightValue);
         }

         MutableFloatState heightState = (MutableFloatState)heightValue;
         String title = StringResources_androidKt.stringResource(ResourceIds.heightTitle, restartComposer, 0);
         String subtitle = StringResources_androidKt.stringResource(ResourceIds.heightSubtitle, restartComposer, 0);
         // Header slot, given the same two state objects as the body, so a unit toggle there
         // updates the readout and ruler below.
         ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-1971045636, true,
                 (Function2) (lambdaComposer, lambdaChanged) -> HeightUnitsSelector(isInspectionMode, imperialState, heightState, (Composer)lambdaComposer, (Integer)lambdaChanged),
                 restartComposer, 54);
         // Recreate the confirm action when either callback changed
         int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
         // The confirm lambda captures the callbacks and both states; callbacksChanged is 1 when
         // dirty holds 32 for onConfirm or 4 for onDismiss.
         Object confirmValue = restartComposer.rememberedValue();
         if (callbacksChanged != 0 || confirmValue == composerCompanion.getEmpty()) {
            Function0 confirmCallback = confirm;
            Function0 dismissCallback = dismiss;
            confirmValue = (Function0) () -> confirmHeight(confirmCallback, dismissCallback, imperialState, heightState);
            restartComposer.updateRememberedValue(confirmValue);
         }

         // dismiss goes to BottomSheet directly, while the remembered confirm action calls both
         // callbacks. dirty << 3 & 0x70 moves the onDismiss bits from slot 0 into slot 1, where
         // dismiss sits in BottomSheet's arguments.
         BottomSheetKt.BottomSheet(title, (y7.a_2)dismiss, (y7.p_2)header, subtitle, (y7.a_2)confirmValue, null, null,
                 (y7.p_2)ComposableLambdaKt.rememberComposableLambda(1221159767, true,
                 (Function2) (lambdaComposer, lambdaChanged) -> HeightDisplay(imperialState, heightState, (Composer)lambdaComposer, (Integer)lambdaChanged), restartComposer, 54), (c0.r_2)restartComposer,
                 dirty << 3 & 0x70 | 0xc00180, 96);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // A non-null scope lets Compose restart just this function later, with the resolved
      // callbacks and the original flags.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Function0 finalDismiss = dismiss;
         Function0 finalConfirm = confirm;
         scope.updateScope((scopeComposer, scopeChanged) -> HeightBottomSheetUpdate(finalDismiss, finalConfirm, changed, defaults, (Composer)scopeComposer, (Integer)scopeChanged));
      }

   }

   /**
    * Default callback used when the caller omits onDismiss; doNothingAlt serves the same role for
    * onConfirm.
    */
   private static final Unit doNothing() {
      return Unit.INSTANCE;
   }

   private static final Unit doNothingAlt() {
      return Unit.INSTANCE;
   }

   /**
    * Body slot: a row with the large number and unit labels, then a ruler, then a spacer. It reads
    * both states on each run, so any write from the ruler or the toggle makes it recompose.
    */
   private static final Unit HeightDisplay(MutableState imperialState, MutableFloatState heightState, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1221159767, changed, -1, "com.example.pregnancy.ui.tools.weight.sheets.HeightBottomSheet.<anonymous> (HeightEditor.kt:71)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         float topPadding = Dp.of(48);
         float spacing = 24;
         Modifier rowModifier = PaddingKt.r(modifier, 0.0F, topPadding, 0.0F, Dp.of(spacing), 5, null);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 54);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // The row is built by hand as a layout node: createNode makes it on first composition and
         // useNode reuses it later. The Updater calls then apply the measure policy, composition
         // locals, key hash and modifier to it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.setHash(updater, keyHash, node.getSetCompositeKeyHash());
         Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set(updater, materialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Each unit branch has its own replace group with a distinct key, so switching units
         // drops the other branch's slots instead of reading them in the wrong shape.
         if (isImperial(imperialState)) {
            composer.startReplaceGroup(-2074440529);
            // Truncates to whole inches before splitting: 5.25 gives 63, shown as 5 and 3, while
            // 5.49 gives 65.88, cut to 65 and shown as 5 and 5.
            int totalInches = (int)(getHeight(heightState) * 12);
            int feet = totalInches / 12;
            int inches = totalInches % 12;
            String feetText = String.valueOf(feet);
            long largeSize = TextUnitKt.getSp(52);
            FontWeight.Companion fonts = FontWeight.Companion;
            TextKt.text(feetText, null, 0L, null, largeSize, null, fonts.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262062);
            // The two trailing spaces separate the feet label from the inches number that follows
            // in the same row.
            String feetLabel = " " + StringResources_androidKt.stringResource(ResourceIds.feetUnit, composer, 0) + "  ";
            long smallSize = TextUnitKt.getSp(21);
            FontWeight labelFont = fonts.getNormal();
            float labelPadding = 8;
            TextKt.text(feetLabel, PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, Dp.of(labelPadding), 7, null), 0L, null, smallSize, null, labelFont, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
            TextKt.text(String.valueOf(inches), null, 0L, null, TextUnitKt.getSp(52), null, fonts.getBold(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440, 0, 262062);
            String inchesLabel = " " + StringResources_androidKt.stringResource(ResourceIds.inchesUnit, composer, 0);
            long inchesLabelSize = TextUnitKt.getSp(21);
            FontWeight inchesLabelFont = fonts.getNormal();
            TextKt.text(inchesLabel, PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, Dp.of(labelPadding), 7, null), 0L, null, inchesLabelSize, null, inchesLabelFont, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2073622470);
            // Unlike the imperial branch this rounds: 1.756 gives 175.6, shown as 176.
            String centimetersText = String.valueOf(MathKt.roundToInt(getHeight(heightState) * 100));
            long largeSize = TextUnitKt.getSp(52);
            FontWeight.Companion fonts = FontWeight.Companion;
            TextKt.text(centimetersText, null, 0L, null, largeSize, null, fonts.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262062);
            String centimetersLabel = " " + StringResources_androidKt.stringResource(ResourceIds.metricUnit, composer, 0);
            long smallSize = TextUnitKt.getSp(21);
            FontWeight labelFont = fonts.getNormal();
            TextKt.text(centimetersLabel, PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, Dp.of(8), 7, null), 0L, null, smallSize, null, labelFont, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
            composer.endReplaceGroup();
         }

         // Closes the row; the ruler and spacer after it are emitted into the body's parent
         // layout, not into the row.
         composer.endNode();
         // A second unit check picks the ruler, again with distinct group keys. Its remembered
         // lambdas have no keys, which works because they capture only heightState, and that
         // object lives as long as the sheet.
         if (isImperial(imperialState)) {
            composer.startReplaceGroup(1199145911);
            float inchesValue = getHeight(heightState) * 12;
            Modifier rulerModifier = PaddingKt.p(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.of(spacing), 0.0F, 2, null);
            Object changeValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (changeValue == composerCompanion.getEmpty()) {
               changeValue = (Function1) value -> onFeetChanged(heightState, (Float)value);
               composer.updateRememberedValue(changeValue);
            }

            Function1 onValueChange = (Function1)changeValue;
            Object formatValue = composer.rememberedValue();
            if (formatValue == composerCompanion.getEmpty()) {
               formatValue = (Function1) value -> formatFeet((Float)value);
               composer.updateRememberedValue(formatValue);
            }

            // The ruler gets the height times 12 with bounds 24 and 96; onFeetChanged and
            // formatFeet turn its values back into feet.
            RulerScaleKt.rulerScale(rulerModifier, inchesValue, onValueChange, 24.0F, 96.0F, 1.0F, 12, (Function1)formatValue, composer, 14380422, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1199608338);
            float centimetersValue = 100.0F * getHeight(heightState);
            Modifier rulerModifier = PaddingKt.p(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.of(spacing), 0.0F, 2, null);
            Object changeValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (changeValue == composerCompanion.getEmpty()) {
               changeValue = (Function1) value -> onCentimetersChanged(heightState, (Float)value);
               composer.updateRememberedValue(changeValue);
            }

            Function1 onValueChange = (Function1)changeValue;
            Object formatValue = composer.rememberedValue();
            if (formatValue == composerCompanion.getEmpty()) {
               formatValue = (Function1) value -> formatCentimeters((Float)value);
               composer.updateRememberedValue(formatValue);
            }

            // Same scheme with factor 100 and bounds 50 and 250.
            RulerScaleKt.rulerScale(rulerModifier, centimetersValue, onValueChange, 50.0F, 250.0F, 1.0F, 10, (Function1)formatValue, composer, 14380422, 0);
            composer.endReplaceGroup();
         }

         SpacerKt.Spacer(SizeKt.height(modifier, Dp.of(spacing)), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Imperial ruler callback: a ruler value of 63 stores 5.25 and 66 stores 5.5.
    */
   private static final Unit onFeetChanged(MutableFloatState heightState, float value) {
      setHeight(heightState, value / 12.0F);
      return Unit.INSTANCE;
   }

   /**
    * The cast truncates before the division, so 71.9 becomes 71 and then 71 / 12 = 5.
    */
   private static final String formatFeet(float value) {
      return String.valueOf((int)value / 12);
   }

   /**
    * Metric ruler callback: a ruler value of 172 stores 1.72.
    */
   private static final Unit onCentimetersChanged(MutableFloatState heightState, float value) {
      setHeight(heightState, value / 100.0F);
      return Unit.INSTANCE;
   }

   /**
    * Truncates the ruler value, so 165.7 shows as 165.
    */
   private static final String formatCentimeters(float value) {
      return String.valueOf((int)value);
   }

   /**
    * Restart entry for the scope registered at the end of HeightBottomSheet. It sets bit 0 of
    * changed so the rerun is never skipped, and passes defaults unchanged so omitted callbacks are
    * taken again from their remembered slots.
    */
   private static final Unit HeightBottomSheetUpdate(Function0 onDismiss, Function0 onConfirm, int changed, int defaults, Composer composer, int scopeChanged) {
      HeightBottomSheet(onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Thin accessors over the two snapshot states; a composable that reads through them subscribes
    * to that state and recomposes when it is written.
    */
   private static final boolean isImperial(MutableState imperialState) {
      return (Boolean)imperialState.getValue();
   }

   private static final void setImperial(MutableState imperialState, boolean imperial) {
      imperialState.setValue(imperial);
   }

   private static final float getHeight(MutableFloatState heightState) {
      return heightState.getFloatValue();
   }

   private static final void setHeight(MutableFloatState heightState, float height) {
      heightState.setFloatValue(height);
   }

   /**
    * Header content: a UnitToggle for the current unit, labelled with the metric and inches unit
    * strings. The toggle lambda captures isInspectionMode, so it is rebuilt whenever that value
    * differs from the last run; the two states are the same objects for the life of the sheet.
    */
   private static final Unit HeightUnitsSelector(boolean isInspectionMode, MutableState imperialState, MutableFloatState heightState, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1971045636, changed, -1, "com.example.pregnancy.ui.tools.weight.sheets.HeightBottomSheet.<anonymous> (HeightEditor.kt:50)");
         }

         boolean imperial = isImperial(imperialState);
         String metricLabel = StringResources_androidKt.stringResource(ResourceIds.metricUnit, composer, 0);
         String imperialLabel = StringResources_androidKt.stringResource(ResourceIds.inchesUnit, composer, 0);
         boolean inspectionChanged = composer.changed(isInspectionMode);
         Object toggleValue = composer.rememberedValue();
         if (inspectionChanged || toggleValue == Composer.Companion.getEmpty()) {
            toggleValue = (Function1) checked -> onUnitToggled(isInspectionMode, heightState, imperialState, (Boolean)checked);
            composer.updateRememberedValue(toggleValue);
         }

         UnitToggleKt.UnitToggle(imperial, (y7.l_2)toggleValue, metricLabel, imperialLabel, (c0.r_2)composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Switching unit does not convert the displayed number. It loads getDefaultHeight for the new
    * unit, so a saved height is converted from storage, and otherwise 5.25 or 1.6 is used. Both
    * writes happen in one callback, so the next recomposition sees the new height and unit
    * together.
    */
   private static final Unit onUnitToggled(boolean isInspectionMode, MutableFloatState heightState, MutableState imperialState, boolean imperial) {
      setHeight(heightState, getDefaultHeight(isInspectionMode, imperial));
      setImperial(imperialState, imperial);
      // Mask 8 defaults only the numeric value, so the label "imperial" or "metric" is sent with
      // the action.
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "height_units", UserAction.EDIT, imperial ? "imperial" : "metric", (Integer)null, 8, (Object)null);
      return Unit.INSTANCE;
   }
}
