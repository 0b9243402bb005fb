/*
 * Builds a help bottom sheet from Compose runtime calls. landadorHelpSheet opens a restart group,
 * prepares a SheetState and passes L3_2.s a content lambda, modalSheetContent, which calls
 * sheetInternal to emit the body. sheetInternal emits nested layout nodes: an outer column holding
 * a title row, a divider and a section column, which helpHeader and helpItem fill. Each composable
 * function follows the same protocol: compute dirty flags from its changed bits, run or skip the
 * body, then register a wrapper that calls it again with the force bit set. When the caller
 * supplies no dismiss callback, a remembered no-op lambda takes its place.
 */
package app.landador;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScope;
import A.ColumnScopeInstance;
import A.F1_2;
import A.PaddingKt;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;
import A.SizeKt;
import A.SpacerKt;

import I.RoundedCornerShape;
import I.RoundedCornerShapeKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import V0.StringResources_androidKt;

import androidx.compose.material3.DividerKt;
import Z.L3_2;
import Z.MaterialTheme;
import androidx.compose.material3.SheetState;
import Z.TextKt;

import app.resources.IconResources;
import app.resources.ResourceIds;

import app.ui.common.IconKt;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.Updater;

import androidx.compose.ui.text.font.FontWeight;

import k0.ComposableLambdaKt;

import k7.Unit;

import m1.Dp;
import m1.TextUnitKt;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import u.BackgroundKt;

import ui.theme.ThemeColors;

import y0.Color;

import y7.Function0;
import y7.Function2;
import y7.Function3;

import z7.Intrinsics;

/*
 * Help bottom sheet for the landador screens: a title row with a close icon,
 * a divider and three header/text sections.
 */
public abstract class LandadorHelpSheetKt {

   // ── Public API ────────────────────────────────────────────────────────────

   public static final void landadorHelpSheet(Function0 onDismiss, Composer composer, int changed, int defaults) {
      // i starts from the caller's changed bits and gains the dirty state of dismiss in bits 1-3:
      // 2 for same, 4 for different, 6 for static.
      int i = changed;
      Composer composer1 = composer.startRestartGroup(185693858);
      // Bit 0 of defaults means the caller omitted onDismiss; landadorHelpSheetWrapper passes the
      // same defaults back, so a restart keeps that choice.
      int dismissDefault = defaults & 1;
      Function0 dismiss;
      if (dismissDefault != 0) {
         // With the default in use, the slot is forced to 6 (static), so the raw onDismiss
         // argument never counts as changed; the remembered no-op below is the value actually
         // used.
         i = changed | 6;
         dismiss = onDismiss;
      } else if ((changed & 6) == 0) {
         dismiss = onDismiss;
         // Bits 1-2 being zero means the caller did not know whether dismiss changed, so the
         // composer compares it with the value stored from the last composition, giving 4 if
         // different and 2 if equal; bits already set by the caller are taken as given.
         i = (composer1.changed(onDismiss) ? 4 : 2) | changed;
      } else {
         dismiss = onDismiss;
      }
      // Skipping needs dismiss reported same or static and force bit 0 clear; for example i = 2 or
      // i = 6 gives (i & 3) == 2 and allows a skip, while i = 3 forces the body to run.
      if (composer1.shouldExecute((i & 3) != 2, i & 1)) {
         if (dismissDefault != 0) {
            // The no-op is stored in this group's slot on first composition and read back later,
            // so the same instance comes back on each recomposition and later comparisons of
            // dismiss report no change.
            Object remembered = composer1.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noOpDismiss();
               composer1.updateRememberedValue(remembered);
            }
            dismiss = (Function0) remembered;
         }
         // traceEventStart and traceEventEnd use the same key as startRestartGroup and must both
         // run on the executed path.
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(185693858, i, -1,
               "com.example.pregnancy.ui.tools.landador.LandadorHelpSheet (LandadorHelpSheet.kt:32)");

         // Flags 6 mark the first argument, true, as static, and defaults 2 let the second
         // argument take its default; the result is passed to L3_2.s as its third argument.
         SheetState sheetState = L3_2.T(true, null, composer1, 6, 2);

         long bg = Color.Companion.f();
         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.f(16));
         // The drag handle lambda comes from the LandadorHelpSheetComposables singleton, so the
         // same instance is passed on each composition.
         Function2 dragHandle = LandadorHelpSheetComposables.INSTANCE.getDragHandleLambda();
         // A Java lambda can capture only effectively final locals, and dismiss is reassigned
         // above, so its current value is copied here for the content lambda.
         Function0 sheetDismiss = dismiss;

         // The content lambda's key -1584454140 is the same one modalSheetContent passes to
         // traceEventStart. In the flags, i & 0xe keeps bits 1-3, the dirty state of dismiss, and
         // drops the force bit. 0x180000 is 3 << 19, the static mark for the seventh argument, bg.
         // The defaults word 7066 sets bits 1, 3, 4, 7, 8, 9, 11 and 12, the positions passed as
         // null, 0 or false.
         L3_2.s(
            dismiss,
            null,
            sheetState,
            0.0f,
            false,
            shape,
            bg,
            0L,
            0.0f,
            0L,
            dragHandle,
            null,
            null,
            (Function3) ComposableLambdaKt.e(
               -1584454140,
               true,
               (Function3) (given0, given1, given2) -> modalSheetContent(sheetDismiss, (ColumnScope) given0, (Composer) given1, (Integer) given2),
               composer1,
               54
            ),
            composer1,
            i & 0xe | 0x180000,
            3078,
            7066
         );

         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         // A skipped body must still advance past this group's slots so the groups that follow
         // stay aligned with their stored state.
         composer1.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
      // the registered lambda reruns this function with the original changed and defaults, not the
      // computed i, and captures dismiss so a restart reuses the remembered no-op.
      ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
      if (endRestartGroup != null) {
         Function0 recomposeDismiss = dismiss;
         endRestartGroup.updateScope((given0, given1) -> landadorHelpSheetWrapper(recomposeDismiss, changed, defaults, (Composer) given0, (Integer) given1));
      }
   }

   // ── Private helpers ───────────────────────────────────────────────────────

   private static final Unit modalSheetContent(Function0 dismiss, ColumnScope $this$ModalBottomSheet, Composer composer, int called) {
      // A null receiver fails here before any composition work is done.
      Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
      // 0x11 keeps force bit 0 and bit 4; skipping needs bit 4 set and bit 0 clear, so called = 16
      // may skip while called = 17 always runs.
      if (composer.shouldExecute((called & 0x11) != 16, called & 1)) {
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1584454140, called, -1,
               "com.example.pregnancy.ui.tools.landador.LandadorHelpSheet.<anonymous> (LandadorHelpSheet.kt:41)");
         // Both flag words are 0, so sheetInternal compares dismiss itself and applies no default.
         sheetInternal(dismiss, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Sheet body: a title row with the close icon, a divider, then a padded column of three header
    * and text pairs. Bit 0 of function marks a missing dismiss, using the same flag rules as
    * landadorHelpSheet.
    */
   private static final void sheetInternal(Function0 dismiss, Composer composer, int called, int function) {
      // The composer matches this group's slots by key 1530141816, which the trace calls reuse;
      // the key must stay stable and unique among these functions.
      Composer composer1 = composer.startRestartGroup(1530141816);
      int changed = called;
      // Same flag rules as landadorHelpSheet: a defaulted dismiss becomes static (6); otherwise an
      // uncertain slot is compared and set to 4 or 2.
      if ((function & 1) != 0) changed |= 6;
      else if ((called & 6) == 0) changed |= composer1.changed(dismiss) ? 4 : 2;
      Function0 onClose = dismiss;

      if (composer1.shouldExecute((changed & 3) != 2, changed & 1)) {
         if ((function & 1) != 0) {
            // The remembered no-op gives the close icon a stable callback when dismiss is
            // defaulted.
            Object remembered = composer1.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noOpAction();
               composer1.updateRememberedValue(remembered);
            }
            onClose = (Function0) remembered;
         }
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1530141816, changed, -1,
               "com.example.pregnancy.ui.tools.landador.SheetInternal (LandadorHelpSheet.kt:46)");

         // ── Outer column ──────────────────────────────────────────────
         Modifier.Companion companion = Modifier.Companion;
         Modifier fillModifier = (Modifier) F1_2.e(companion);
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.b;
         Modifier columnModifier = BackgroundKt.d(
            fillModifier,
            materialTheme.getColorScheme(composer1, themeStable).S(),
            null,
            2,
            null
         );
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical top = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
         // Each layout node follows a fixed order. The composite key hash, current locals and
         // materialized modifier are read first. Next the applier is checked and startReusableNode
         // either creates a node while inserting or reuses the existing one. Then the setters
         // write measure policy, locals, key hash and modifier. Each such block must be closed by
         // exactly one endNode.
         int hashCode = Long.hashCode(ComposablesKt.b(composer1, 0));
         CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.f(composer1, columnModifier);
         ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
         Function0 constructor = composeNode.getConstructor();
         if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer1.startReusableNode();
         if (composer1.getInserting()) composer1.createNode(constructor);
         else composer1.useNode();

         Composer composer2 = Updater.b(composer1);
         Updater.f(composer2, columnMeasurePolicy, composeNode.getSetMeasurePolicy());
         Updater.f(composer2, localMap, composeNode.getSetResolvedCompositionLocals());
         Updater.c(composer2, hashCode, composeNode.getSetCompositeKeyHash());
         Updater.d(composer2, composeNode.a());
         Updater.f(composer2, materialized, composeNode.getSetModifier());

         ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

         // ── Header row with title and close icon ──────────────────────
         Modifier headerRowModifier = SizeKt.h(
            PaddingKt.r(
               SizeKt.k(companion, Dp.f(65), 0.0f, 2, null),
               0.0f,
               0.0f,
               Dp.f(6),
               0.0f,
               11,
               null
            ),
            0.0f,
            1,
            null
         );
         Alignment.Vertical verticalAlignment = alignment.i();
         // Flags 48 are 3 << 4, marking the second argument, the vertical alignment, as static.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer1, 48);
         int hashCode1 = Long.hashCode(ComposablesKt.b(composer1, 0));
         CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
         Modifier materialized1 = ComposedModifierKt.f(composer1, headerRowModifier);
         ComposeUiNode.Companion composeNode1 = ComposeUiNode.Companion;
         Function0 constructor1 = composeNode1.getConstructor();
         if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer1.startReusableNode();
         if (composer1.getInserting()) composer1.createNode(constructor1);
         else composer1.useNode();

         Composer composer3 = Updater.b(composer1);
         Updater.f(composer3, rowMeasurePolicy, composeNode1.getSetMeasurePolicy());
         Updater.f(composer3, localMap1, composeNode1.getSetResolvedCompositionLocals());
         Updater.c(composer3, hashCode1, composeNode1.getSetCompositeKeyHash());
         Updater.d(composer3, composeNode1.a());
         Updater.f(composer3, materialized1, composeNode1.getSetModifier());

         RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
         String stringResource = StringResources_androidKt.stringResource(ResourceIds.helpSheetTitle, composer1, 0);
         FontWeight fontWeight = FontWeight.Companion.a();
         long sp = TextUnitKt.g(20);
         // 1597440 is 0x180000 | 0x6000: 3 << 13 marks the fifth argument, sp, as static and 3 <<
         // 19 marks the seventh, fontWeight. Defaults 262060 leave bits 4 and 6 clear because
         // those two arguments are supplied.
         TextKt.l(
            stringResource,
            PaddingKt.p(
               RowScope.b(rowScopeInstance, companion, 1.0f, false, 2, null),
               Dp.f(24),
               0.0f,
               2,
               null
            ),
            0L,
            null,
            sp,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer1,
            1597440,
            0,
            262060
         );

         float dp = Dp.f(60);
         float dp2 = Dp.f(18);
         long iconColor = ThemeColors.getTextColor(materialTheme.getColorScheme(composer1, themeStable));
         // changed << 18 & 0x380000 moves the dismiss bits from 1-3 to 19-21, the slot of onClose
         // as seventh argument, so the Icon reuses that verdict; a defaulted dismiss (6) arrives
         // as static. 0x6c00 marks the fourth and fifth arguments, dp and dp2, as static.
         IconKt.Icon(IconResources.closeIcon, null, iconColor, dp, dp2, 0.0f, onClose, composer1, changed << 18 & 0x380000 | 0x6c00, 34);

         // Ending the row here makes the divider a sibling of the row inside the outer column, not
         // a child of the row.
         composer1.endNode(); // end header Row

         // Defaults 3 let the first two arguments use their defaults, so the divider color is the
         // one value supplied.
         DividerKt.h(
            null,
            0.0f,
            ThemeColors.getDividerColor(materialTheme.getColorScheme(composer1, themeStable)),
            composer1,
            0,
            3
         );

         // ── Section column ────────────────────────────────────────────
         Modifier contentModifier = PaddingKt.r(
            companion,
            Dp.f(16),
            0.0f,
            Dp.f(16),
            Dp.f(28),
            2,
            null
         );
         MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(
            arrangement.getTop(),
            alignment.getStart(),
            composer1,
            0
         );
         // Same node sequence as above, here for the padded section column.
         int hashCode2 = Long.hashCode(ComposablesKt.b(composer1, 0));
         CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
         Modifier materialized2 = ComposedModifierKt.f(composer1, contentModifier);
         ComposeUiNode.Companion composeNode2 = ComposeUiNode.Companion;
         Function0 constructor2 = composeNode2.getConstructor();
         if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer1.startReusableNode();
         if (composer1.getInserting()) composer1.createNode(constructor2);
         else composer1.useNode();

         Composer composer4 = Updater.b(composer1);
         Updater.f(composer4, contentMeasurePolicy, composeNode2.getSetMeasurePolicy());
         Updater.f(composer4, localMap2, composeNode2.getSetResolvedCompositionLocals());
         Updater.c(composer4, hashCode2, composeNode2.getSetCompositeKeyHash());
         Updater.d(composer4, composeNode2.a());
         Updater.f(composer4, materialized2, composeNode2.getSetModifier());

         // Flags 6 mark the Spacer's modifier as static.
         SpacerKt.Spacer(SizeKt.i(companion, Dp.f(4)), composer1, 6);

         // Each header and item call opens its own restart group, so each pair can be skipped or
         // rerun independently; the order of calls sets the order of nodes in the column.
         helpHeader(ResourceIds.firstHelpHeader, composer1, 0);
         helpItem(ResourceIds.firstHelpText, composer1, 0);

         helpHeader(ResourceIds.secondHelpHeader, composer1, 0);
         helpItem(ResourceIds.secondHelpText, composer1, 0);

         helpHeader(ResourceIds.thirdHelpHeader, composer1, 0);
         helpItem(ResourceIds.thirdHelpText, composer1, 0);

         // Nodes close in reverse order of opening, section column first and outer column second;
         // dropping or swapping either would attach later nodes to the wrong parent.
         composer1.endNode(); // end section Column
         composer1.endNode(); // end outer Column

         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer1.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
      if (endRestartGroup != null) {
         // onClose holds the no-op when bit 0 of function was set; function is passed back
         // unchanged so a restart applies the same default again.
         Function0 recomposeDismiss = onClose;
         endRestartGroup.updateScope((given0, given1) ->
            sheetInternalWrapper(recomposeDismiss, called, function, (Composer) given0, (Integer) given1));
      }
   }

   private static final void helpHeader(int textRes, Composer composer, int called) {
      Composer composer1 = composer.startRestartGroup(-497636387);
      int changed = called;
      // textRes is an int, so the changed check compares it by value with the previous
      // composition.
      if ((called & 6) == 0) changed |= composer1.changed(textRes) ? 4 : 2;

      if (composer1.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-497636387, changed, -1,
               "com.example.pregnancy.ui.tools.landador.HelpHeader (LandadorHelpSheet.kt:83)");
         // changed & 14 forwards the dirty bits of textRes as stringResource's first-argument
         // flags.
         String stringResource = StringResources_androidKt.stringResource(textRes, composer1, changed & 14);
         long sp = TextUnitKt.g(16);
         FontWeight fontWeight = FontWeight.Companion.a();
         // 1597488 is 1597440 | 48; the extra 3 << 4 also marks the padding modifier, the second
         // argument, as static.
         TextKt.l(
            stringResource,
            PaddingKt.r(Modifier.Companion, 0.0f, Dp.f(16), 0.0f, 0.0f, 13, null),
            0L,
            null,
            sp,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer1,
            1597488,
            0,
            262060
         );
         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer1.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
      if (endRestartGroup != null) {
         // The wrapper captures textRes and the original called flags, not the computed ones.
         endRestartGroup.updateScope((given0, given1) -> helpHeaderWrapper(textRes, called, (Composer) given0, (Integer) given1));
      }
   }

   private static final void helpItem(int textRes, Composer composer, int called) {
      Composer composer1 = composer.startRestartGroup(-124873214);
      int changed = called;
      if ((called & 6) == 0) changed |= composer1.changed(textRes) ? 4 : 2;

      if (composer1.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-124873214, changed, -1,
               "com.example.pregnancy.ui.tools.landador.Item (LandadorHelpSheet.kt:93)");
         // The & 14 mask passes only the textRes bits, matching helpHeader.
         String stringResource = StringResources_androidKt.stringResource(textRes, composer1, changed & 14);
         long onSurface = ThemeColors.getTextColor(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.b));
         // 24624 (0x6030) marks the modifier and the 16 sp size as static. The second word, 48,
         // marks the twelfth argument, the 21 sp value, as static. Defaults 260072 leave bits 2, 4
         // and 11 clear because color, size and that value are supplied.
         TextKt.l(
            stringResource,
            PaddingKt.r(Modifier.Companion, 0.0f, Dp.f(4), 0.0f, 0.0f, 13, null),
            onSurface,
            null,
            TextUnitKt.g(16),
            null,
            null,
            null,
            0L,
            null,
            null,
            TextUnitKt.g(21),
            0,
            false,
            0,
            0,
            null,
            null,
            composer1,
            24624,
            48,
            260072
         );
         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer1.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((given0, given1) -> helpItemWrapper(textRes, called, (Composer) given0, (Integer) given1));
      }
   }

   // ── Recomposition wrappers and default lambdas ───────────────────────────

   private static final Unit landadorHelpSheetWrapper(Function0 dismiss, int called, int function, Composer composer, int i) {
      // called | 1 sets the force bit so the restarted call runs its body; updateChangedFlags
      // adjusts the stored flags before reuse, and the scope's own int argument is not used.
      landadorHelpSheet(dismiss, composer, RecomposeScopeImplKt.updateChangedFlags(called | 1), function);
      return Unit.INSTANCE;
   }

   private static final Unit sheetInternalWrapper(Function0 dismiss, int called, int function, Composer composer, int i) {
      // Same restart rule as landadorHelpSheetWrapper, keeping function so the default for dismiss
      // is reapplied.
      sheetInternal(dismiss, composer, RecomposeScopeImplKt.updateChangedFlags(called | 1), function);
      return Unit.INSTANCE;
   }

   private static final Unit helpHeaderWrapper(int textRes, int called, Composer composer, int i) {
      // Same restart rule; textRes is passed back unchanged.
      helpHeader(textRes, composer, RecomposeScopeImplKt.updateChangedFlags(called | 1));
      return Unit.INSTANCE;
   }

   private static final Unit helpItemWrapper(int textRes, int called, Composer composer, int i) {
      // Same restart rule as helpHeaderWrapper.
      helpItem(textRes, composer, RecomposeScopeImplKt.updateChangedFlags(called | 1));
      return Unit.INSTANCE;
   }

   /**
    * The bodies return Unit and have no effect; they are wrapped in remembered lambdas so the same
    * instance persists across recompositions.
    */
   private static final Unit noOpDismiss() { return Unit.INSTANCE; }
   private static final Unit noOpAction() { return Unit.INSTANCE; }
}
