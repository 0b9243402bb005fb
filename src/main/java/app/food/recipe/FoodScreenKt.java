/*
 * Renders a food-planning screen. FoodScreen keeps a remembered FoodDayData and a selected-day
 * MutableIntState, reads the day labels and the selected day's items from them, and passes both to
 * FoodScreenInternal. FoodScreenInternal fills a FullScreen scaffold with two slots: a horizontal
 * LazyRow of DayChip pills, and a list of FoodItemCard entries. Tapping a chip logs an analytics
 * click and writes the chip's index into the shared state, so FoodScreen recomposes with that
 * day's items. Tapping a card navigates to "food_recipe/" plus the recipe id. Each composable
 * packs per-parameter change bits into an int, skips its body when nothing changed, and registers
 * a restart lambda that calls it again with the same arguments.
 */
package app.food.recipe;

import A.Arrangement;
import A.AspectRatioKt;
import A.BoxKt;
import A.BoxScopeInstance;
import A.ColumnKt;
import A.ColumnScope;
import A.ColumnScopeInstance;
import A.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import A.RowKt;
import A.RowScopeInstance;
import A.SizeKt;
import A.SpacerKt;
import A.d1_2;

import C.LazyDslKt;
import C.LazyItemScope;
import C.LazyListScope;

import I.RoundedCornerShape;
import I.RoundedCornerShapeKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import V0.StringResources_androidKt;

import Z.MaterialTheme;
import Z.TextKt;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenName;
import app.analytics.UserAction;

import app.navigation.DrawerNavigationState;

import app.resources.IconResources;
import app.resources.ResourceIds;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.FullScreenKt;
import app.ui.common.IconKt;

import c0.ComposablesKt;
import androidx.compose.runtime.Composer;
import c0.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import c0.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import c0.T1_2;
import c0.p1_2;
import c0.w2_2;

import com.midabex.pregnancy.ui.tools.food.model.FoodDayData;
import com.midabex.pregnancy.ui.tools.food.model.FoodItem;
import com.midabex.pregnancy.ui.tools.food.model.FoodType;

import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import k0.ComposableLambdaKt;

import k7.NoWhenBranchMatchedException;
import k7.Unit;

import app.collections.CollectionsKt;

import m1.Dp;
import m1.TextUnitKt;

import n0.RememberSaveableKt;

import r0.Alignment;
import r0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import u.BackgroundKt;
import u.ClickableKt;

import app.ui.image.AsyncImageKt;

import ui.theme.ThemeColors;

import v0.ClipKt;

import y0.Color;

import y7.Function0;
import y7.Function1;
import y7.Function2;
import y7.Function3;

import z7.Intrinsics;

/**
 * Holder for the screen's composables and the small static lambdas they use; it has no fields, so
 * all shared state lives in the composer or in the MutableIntState created by FoodScreen.
 */
public abstract class FoodScreenKt {
   /**
    * Entry composable; navigation is its only parameter, carried in bits 1-3 of $changed, and bit
    * 0 of $changed is passed on as the second argument of shouldExecute.
    */
   public static final void FoodScreen(DrawerNavigationState navigation, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Composer restartComposer = composer.startRestartGroup(-985653403);
      int $dirty;
      // When the caller left navigation's field at 0, it is checked here; bit 3 (value 8) picks
      // changedInstance over changed. The field becomes 4 when it changed and 2 when it did not.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? restartComposer.changed(navigation) : restartComposer.changedInstance(navigation)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The first argument is false only when navigation's field equals 2 (unchanged) and bit 0 is
      // clear, so an unchanged navigation lets the whole body be skipped.
      if (restartComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-985653403, $dirty, -1, "com.midabex.pregnancy.ui.tools.food.FoodScreen (FoodScreen.kt:64)");
         }

         // Logs the FOOD screen on each pass through the body; skipped recompositions do not log
         // it again.
         ComposeUtilsKt.logScreen(ScreenName.FOOD, restartComposer, 6);
         // FoodDayData is built only when the slot is empty, on first composition. Later passes
         // reuse the same instance, so getDays and getItemsForDay always read one object for the
         // life of this call site.
         Object rememberedData = restartComposer.rememberedValue();
         if (rememberedData == Composer.Companion.getEmpty()) {
            rememberedData = new FoodDayData();
            restartComposer.updateRememberedValue(rememberedData);
         }

         FoodDayData data = (FoodDayData) rememberedData;
         Object[] inputs = new Object[0];
         // The factory lambda is remembered too, so the same Function0 instance reaches
         // RememberSaveableKt.l on every pass.
         Object stateFactory = restartComposer.rememberedValue();
         if (stateFactory == Composer.Companion.getEmpty()) {
            stateFactory = (Function0) () -> createSelectedDayState();
            restartComposer.updateRememberedValue(stateFactory);
         }

         // The returned MutableIntState is the single source of the selected day: it is read twice
         // below and written only through onDaySelected.
         MutableIntState selectedDayState = (MutableIntState) RememberSaveableKt.l(inputs, (Function0) stateFactory, restartComposer, 48);
         List days = data.getDays();
         // Reading getIntValue here makes FoodScreen depend on the state, so a write from a chip
         // click causes this block to run again and fetch the new day's items.
         List items = data.getItemsForDay(getSelectedDay(selectedDayState));
         int selectedDay = getSelectedDay(selectedDayState);
         // The callback is rebuilt only when the state object itself changes or on first use;
         // otherwise the same Function1 is passed down, and DaySelector's changedInstance check
         // sees no change.
         boolean stateChanged = restartComposer.changed(selectedDayState);
         Object onSelectDay = restartComposer.rememberedValue();
         if (stateChanged || onSelectDay == Composer.Companion.getEmpty()) {
            onSelectDay = (Function1) day -> onDaySelected(selectedDayState, (Integer) day);
            restartComposer.updateRememberedValue(onSelectDay);
         }

         // The flags move navigation's 3-bit field from bits 1-3 into bits 13-15,
         // FoodScreenInternal's fifth slot. For example, $dirty 4 becomes 0x4000 after the shift,
         // which is nonzero under 0x6000, so FoodScreenInternal keeps that result instead of
         // checking navigation again. $default 0 means both selectedDay and onSelectDay are
         // supplied.
         FoodScreenInternal(items, days, selectedDay, (Function1) onSelectDay, navigation, restartComposer, DrawerNavigationState.$stable << 12 | $dirty << 12 & 0xe000, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The restart scope is only non-null when something read during this pass can invalidate it.
      // The lambda captures the original navigation and $changed so a later recomposition can call
      // FoodScreen with them alone.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (restarted, flags) -> restartFoodScreen(navigation, $changed, (Composer) restarted, (Integer) flags));
      }

   }

   /**
    * Re-entry point for recomposition: the original flags are combined with bit 0 set and passed
    * through p1_2.a.
    */
   private static final Unit restartFoodScreen(DrawerNavigationState navigation, int $changed, Composer composer, int flags) {
      FoodScreen(navigation, composer, p1_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Factory for the selected-day state; it passes 0 to T1_2.a and is called only when the
    * remembered factory is first run.
    */
   private static final MutableIntState createSelectedDayState() {
      return T1_2.a(0);
   }

   private static final int getSelectedDay(MutableIntState selectedDayState) {
      return selectedDayState.getIntValue();
   }

   private static final void setSelectedDay(MutableIntState selectedDayState, int day) {
      selectedDayState.setIntValue(day);
   }

   /**
    * Adapter from the Function1 callback shape to a plain state write; returning Unit satisfies
    * the Function1 contract.
    */
   private static final Unit onDaySelected(MutableIntState selectedDayState, int day) {
      setSelectedDay(selectedDayState, day);
      return Unit.INSTANCE;
   }

   /**
    * Stateless layout for the screen. The $changed field order is items, days, selectedDay,
    * onSelectDay, navigation, at bits 1-3, 4-6, 7-9, 10-12 and 13-15. The $default bits 4 and 8
    * mean selectedDay and onSelectDay were omitted.
    */
   private static final void FoodScreenInternal(List items, List days, int selectedDay, Function1 onSelectDay, DrawerNavigationState navigation, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer restartComposer = composer.startRestartGroup(967964856);
      // Each field left at 0 by the caller is filled here with the "changed" value (4, 32, 256,
      // 2048, 16384) or the "same" value (2, 16, 128, 1024, 8192).
      if (($changed & 6) == 0) {
         $dirty = (restartComposer.changedInstance(items) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.changedInstance(days) ? 32 : 16;
      }

      int selectedDayDefault = $default & 4;
      // An omitted parameter is marked as 0x180 or 0xc00, so the default value never counts as a
      // change when deciding whether to skip.
      if (selectedDayDefault != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.changed(selectedDay) ? 256 : 128;
      }

      int onSelectDayDefault = $default & 8;
      Function1 onSelect = onSelectDay;
      if (onSelectDayDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= restartComposer.changedInstance(onSelectDay) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= ((0x8000 & $changed) == 0 ? restartComposer.changed(navigation) : restartComposer.changedInstance(navigation)) ? 16384 : 8192;
      }

      // 0x2493 masks bit 0 plus each field's "same" bit, and 9362 is 2+16+128+1024+8192. The body
      // is skipped only when all five parameters report unchanged and bit 0 is clear.
      if (restartComposer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
         // Defaults are applied only inside the executing branch. A skipped pass keeps the
         // previous UI, so the original arguments are never overwritten there.
         if (selectedDayDefault != 0) {
            selectedDay = 0;
         }

         if (onSelectDayDefault != 0) {
            // The no-op fallback is remembered so repeated default calls pass the same Function1
            // instance to DaySelector and do not force the chips to recompose.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) day -> ignoreDaySelection((Integer) day);
               restartComposer.updateRememberedValue(remembered);
            }

            onSelect = (Function1) remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(967964856, $dirty, -1, "com.midabex.pregnancy.ui.tools.food.FoodScreenInternal (FoodScreen.kt:85)");
         }

         String title = StringResources_androidKt.stringResource(ResourceIds.foodTitle, restartComposer, 0);
         long background = ThemeColors.getBackground(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable));
         // Copies into effectively-final locals so the lambdas below can capture the values chosen
         // after defaulting.
         int selected = selectedDay;
         Function1 onSelectValue = onSelect;
         // The flags pass navigation's bits 13-15 down by 9 into bits 4-6, FullScreen's second
         // slot. The constant part marks the other slots, including the two composable lambdas.
         // 0.0F and the nulls fill optional parameters whose presence the final 184 mask
         // describes.
         FullScreenKt.FullScreen(title, navigation, background, false, null, null,
                 ComposableLambdaKt.e(1971780774, true,
                 (Function2) (innerComposer, innerChanged) -> daySelectorContent(days, selected, onSelectValue, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                 0.0F,
                 ComposableLambdaKt.e(-1896632024, true,
                 (Function2) (innerComposer, innerChanged) -> foodListContent(items, navigation, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                 restartComposer, DrawerNavigationState.$stable << 3 | 0x6180000 | $dirty >> 9 & 0x70, 184);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Captures the resolved selectedDay and callback for restart, together with the original
         // $changed and $default, so the restarted call repeats the same default handling.
         int selected = selectedDay;
         Function1 onSelectValue = onSelect;
         scope.updateScope((Function2) (restarted, flags) -> restartFoodScreenInternal(items, days, selected, onSelectValue, navigation, $changed, $default, (Composer) restarted, (Integer) flags));
      }

   }

   /**
    * Fallback callback used when the caller omits onSelectDay; the chosen index is discarded.
    */
   private static final Unit ignoreDaySelection(int day) {
      return Unit.INSTANCE;
   }

   /**
    * Top slot of FullScreen: it renders DaySelector unless bit 0 is clear and the slot's field
    * reports no change.
    */
   private static final Unit daySelectorContent(List days, int selectedDay, Function1 onSelectDay, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1971780774, $changed, -1,
                    "com.midabex.pregnancy.ui.tools.food.FoodScreenInternal.<anonymous> (FoodScreen.kt:89)");
         }

         // Passes 0 as flags, so DaySelector checks all three of its arguments itself.
         DaySelector(days, selectedDay, onSelectDay, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body slot of FullScreen: one FoodItemCard per item, then a trailing Spacer.
    */
   private static final Unit foodListContent(List items, DrawerNavigationState navigation, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1896632024, $changed, -1,
                    "com.midabex.pregnancy.ui.tools.food.FoodScreenInternal.<anonymous> (FoodScreen.kt:92)");
         }

         // The loop runs inside a replace group because the number of cards varies with the
         // selected day. The group keeps a list of different length from disturbing the slots that
         // follow, such as the Spacer.
         composer.startReplaceGroup(-1597240817);
         for (FoodItem item : (List<FoodItem>) items) {
            // Each card's click lambda is keyed on both navigation and the item. If either
            // changes, the lambda is rebuilt so it never opens a stale recipe; otherwise the
            // remembered instance lets the card skip.
            boolean keysChanged = composer.changedInstance(navigation) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0) () -> openFoodRecipe(navigation, item);
               composer.updateRememberedValue(onClick);
            }

            // An empty items list produces no cards, and only the Spacer is emitted.
            FoodItemCard(item, (Function0) onClick, composer, FoodItem.$stable);
         }

         composer.endReplaceGroup();
         SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.f(16)), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the route by appending the recipe id. For example, a recipe id of 42 navigates to
    * "food_recipe/42".
    */
   private static final Unit openFoodRecipe(DrawerNavigationState navigation, FoodItem item) {
      navigation.navigate("food_recipe/" + item.getRecipe().getId());
      return Unit.INSTANCE;
   }

   /**
    * Re-entry point for FoodScreenInternal. Because the original $default is passed, the restarted
    * call applies the same defaults again.
    */
   private static final Unit restartFoodScreenInternal(List items, List days, int selectedDay, Function1 onSelectDay, DrawerNavigationState navigation, int $changed, int $default, Composer composer, int flags) {
      FoodScreenInternal(items, days, selectedDay, onSelectDay, navigation, composer, p1_2.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Maps a FoodType to its localized label from string resources. A null type fails at the switch
    * with NullPointerException, and any constant not listed reaches the default branch.
    */
   private static final String getFoodType(FoodType type, Composer composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1741436355, $changed, -1, "com.midabex.pregnancy.ui.tools.food.foodType (FoodScreen.kt:203)");
      }

      String label;
      // Each case opens its own replace group with a distinct key, so switching the type between
      // recompositions replaces the resource lookup instead of reusing the other case's slot.
      switch (type) {
         case BREAKFAST:
            composer.startReplaceGroup(1516911076);
            label = StringResources_androidKt.stringResource(ResourceIds.breakfast, composer, 0);
            composer.endReplaceGroup();
            break;
         case LUNCH:
            composer.startReplaceGroup(1516912896);
            label = StringResources_androidKt.stringResource(ResourceIds.lunch, composer, 0);
            composer.endReplaceGroup();
            break;
         case DINNER:
            composer.startReplaceGroup(1516914625);
            label = StringResources_androidKt.stringResource(ResourceIds.dinner, composer, 0);
            composer.endReplaceGroup();
            break;
         case SNACK:
            composer.startReplaceGroup(1516916352);
            label = StringResources_androidKt.stringResource(ResourceIds.snack, composer, 0);
            composer.endReplaceGroup();
            break;
         default:
            // The group is opened and closed before throwing so the composer's group nesting stays
            // balanced.
            composer.startReplaceGroup(1516910158);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return label;
   }

   /**
    * Pill-shaped selectable label. Its $changed fields are label at bits 1-3, selected at bits 4-6
    * and onClick at bits 7-9.
    */
   private static final void DayChip(String label, boolean selected, Function0 onClick, Composer composer, int $changed) {
      int $dirty = $changed;
      Composer restartComposer = composer.startRestartGroup(3704163);
      if (($changed & 6) == 0) {
         $dirty = (restartComposer.changed(label) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.changed(selected) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
      }

      // 0x93 is bit 0 plus each "same" bit, and 146 is 2+16+128. The body is skipped only when
      // label, selected and onClick all report unchanged and bit 0 is clear.
      if (restartComposer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(3704163, $dirty, -1, "com.midabex.pregnancy.ui.tools.food.DayChip (FoodScreen.kt:119)");
         }

         long containerColor;
         // The primary color marks the chosen day and the surface color all others. Separate
         // replace groups keep the two theme reads in distinct slots when selected flips.
         if (selected) {
            restartComposer.startReplaceGroup(-735262827);
            containerColor = ThemeColors.getPrimary(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable));
         } else {
            restartComposer.startReplaceGroup(-735261668);
            containerColor = ThemeColors.getSurface(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable));
         }

         // One endReplaceGroup closes whichever group was opened in the if/else above.
         restartComposer.endReplaceGroup();
         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.f(24));
         Modifier.Companion modifier = Modifier.Companion;
         // The modifier chain clips to the 24dp rounded shape before drawing the background, so
         // the fill follows the rounded corners instead of the full rectangle.
         Modifier background = BackgroundKt.d(ClipKt.clip(SizeKt.y(modifier, Dp.f(80), 0.0F, 2, null), shape), containerColor, null, 2, null);
         // True only when onClick's field holds 256, that is, the caller's callback changed. In
         // that case the wrapper lambda is rebuilt so clicks reach the new callback.
         boolean onClickChanged = ($dirty & 0x380) == 256;
         Object clickHandler = restartComposer.rememberedValue();
         if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = (Function0) () -> clickDayChip(onClick);
            restartComposer.updateRememberedValue(clickHandler);
         }

         Modifier clickable = ClickableKt.p(background, false, null, null, null, (Function0) clickHandler, 15, null);
         // Box layout node holding the chip label
         MeasurePolicy measurePolicy = BoxKt.i(Alignment.Companion.e(), false);
         // Sets up the layout node: the measure policy, key hash, locals and materialized modifier
         // are gathered before the node is created or reused.
         int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, clickable);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         if (restartComposer.getApplier() == null) {
            ComposablesKt.d();
         }

         // Must pair with endNode below. A new node is created only while inserting; otherwise the
         // existing node at this position is reused.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         // Pushes the measure policy, composition locals, key hash and modifier into the node. It
         // runs after createNode/useNode because the node must already be current.
         Composer updater = w2_2.b(restartComposer);
         w2_2.f(updater, measurePolicy, node.f());
         w2_2.f(updater, localMap, node.h());
         w2_2.c(updater, compositeKeyHash, node.c());
         w2_2.d(updater, node.a());
         w2_2.f(updater, materialized, node.g());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         float verticalPadding = Dp.f(9);
         Modifier textModifier = PaddingKt.o(modifier, Dp.f(16), verticalPadding);
         // Both selected and unselected chips draw text in the on-primary color; only the
         // container color depends on selected.
         long textColor = ThemeColors.getOnPrimary(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable));
         FontWeight fontWeight = FontWeight.Companion.b();
         // 0xe & $dirty copies label's change bits into Text's first slot, so Text can skip when
         // the label is unchanged.
         TextKt.l(label, textModifier, textColor, null, TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                 0xe & $dirty | 0x186000, 0, 262056);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (restarted, flags) -> restartDayChip(label, selected, onClick, $changed, (Composer) restarted, (Integer) flags));
      }

   }

   /**
    * Wrapper handed to the clickable modifier, which forwards each click to the caller's callback.
    */
   private static final Unit clickDayChip(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit restartDayChip(String label, boolean selected, Function0 onClick, int $changed, Composer composer, int flags) {
      DayChip(label, selected, onClick, composer, p1_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Horizontally scrolling row of day chips. Its $changed fields are days at bits 1-3,
    * selectedDay at bits 4-6 and onSelectDay at bits 7-9.
    */
   private static final void DaySelector(List days, int selectedDay, Function1 onSelectDay, Composer composer, int $changed) {
      int $dirty = $changed;
      Composer restartComposer = composer.startRestartGroup(66373441);
      if (($changed & 6) == 0) {
         $dirty = (restartComposer.changedInstance(days) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.changed(selectedDay) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.changedInstance(onSelectDay) ? 256 : 128;
      }

      if (restartComposer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66373441, $dirty, -1, "com.midabex.pregnancy.ui.tools.food.DaySelector (FoodScreen.kt:100)");
         }

         // Uses the theme background color so the row blends with the FullScreen background chosen
         // in FoodScreenInternal.
         Modifier modifier = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0F, 1, null), ThemeColors.getBackground(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable)), null, 2, null);
         float horizontalPadding = 12;
         float start = Dp.f(horizontalPadding);
         float end = Dp.f(horizontalPadding);
         float smallSpacing = 6;
         // Padding is 12dp at the start and end, 6dp at the top and 16dp at the bottom. The same
         // 6dp also spaces the chips apart.
         PaddingValues contentPadding = PaddingKt.h(start, Dp.f(smallSpacing), end, Dp.f(16));
         Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(Dp.f(smallSpacing));
         // The item-building lambda is rebuilt when selectedDay or onSelectDay reported a change,
         // or when days is a different instance. Rebuilding on a new selectedDay is needed because
         // each chip's isSelected is computed from the captured value.
         boolean contentChanged = ($dirty & 0x70) == 32 | restartComposer.changedInstance(days) | ($dirty & 0x380) == 256;
         Object content = restartComposer.rememberedValue();
         if (contentChanged || content == Composer.Companion.getEmpty()) {
            content = (Function1) listScope -> daySelectorItems(days, selectedDay, onSelectDay, (LazyListScope) listScope);
            restartComposer.updateRememberedValue(content);
         }

         // The content lambda is stable between passes, so LazyRow can avoid rebuilding its item
         // list while none of the three inputs change.
         LazyDslKt.LazyRow(modifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, restartComposer, 24576, 490);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (restarted, flags) -> restartDaySelector(days, selectedDay, onSelectDay, $changed, (Composer) restarted, (Integer) flags));
      }

   }

   /**
    * Adds one lazy item per day label and captures each label's position as the index later
    * reported on click.
    */
   private static final Unit daySelectorItems(List days, int selectedDay, Function1 onSelectDay, LazyListScope $this$LazyRow) {
      Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
      int position = 0;
      for (Object day : days) {
         int next = position + 1;
         // position only goes negative after counting past Integer.MAX_VALUE; the check stops the
         // index from wrapping around into invalid values.
         if (position < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // Each element of days is cast to String, so a list holding any other type fails here
         // with ClassCastException.
         String label = (String) day;
         // A fresh final copy per iteration gives each item lambda its own index. For example, the
         // third label gets index 2 even though position keeps advancing.
         int index = position;
         LazyListScope.item$default($this$LazyRow, null, null,
                 ComposableLambdaKt.c(83738520, true,
                 (Function3) (itemScope, itemComposer, itemChanged) -> dayChipItem(index, selectedDay, label, onSelectDay, (LazyItemScope) itemScope, (Composer) itemComposer,
                 (Integer) itemChanged)), 3, null);
         position = next;
      }

      return Unit.INSTANCE;
   }

   /**
    * Content of one lazy item. It marks the chip selected when its index equals selectedDay; for
    * example, with selectedDay 2 only the third chip gets the primary color.
    */
   private static final Unit dayChipItem(int index, int selectedDay, String label, Function1 onSelectDay, LazyItemScope $this$item, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(83738520, $changed, -1,
                    "com.midabex.pregnancy.ui.tools.food.DaySelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FoodScreen.kt:108)");
         }

         boolean isSelected = index == selectedDay;
         // The click lambda is keyed on index and the callback, so a chip reused at another
         // position, or given a new callback, gets a lambda that reports the right index.
         boolean keysChanged = composer.changed(index) | composer.changed(onSelectDay);
         Object onClick = composer.rememberedValue();
         if (keysChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0) () -> selectDay(index, onSelectDay);
            composer.updateRememberedValue(onClick);
         }

         DayChip(label, isSelected, (Function0) onClick, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Records the analytics click before updating the selection. For example, tapping index 3 logs
    * "dayIndex: 3" under "food_day" and then passes 3 to onSelectDay.
    */
   private static final Unit selectDay(int index, Function1 onSelectDay) {
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "food_day", UserAction.CLICK, "dayIndex: " + index, null, 8, null);
      onSelectDay.invoke(index);
      return Unit.INSTANCE;
   }

   private static final Unit restartDaySelector(List days, int selectedDay, Function1 onSelectDay, int $changed, Composer composer, int flags) {
      DaySelector(days, selectedDay, onSelectDay, composer, p1_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Card for one food item. Its $changed fields are item at bits 1-3, where bit 3 chooses
    * changedInstance over changed, and onClick at bits 4-6.
    */
   private static final void FoodItemCard(FoodItem item, Function0 onClick, Composer composer, int $changed) {
      int $dirty = $changed;
      Composer restartComposer = composer.startRestartGroup(875428372);
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? restartComposer.changed(item) : restartComposer.changedInstance(item)) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      // 0x13 is bit 0 plus both "same" bits, and 18 is 2+16. The body is skipped only when item
      // and onClick are both unchanged and bit 0 is clear.
      if (restartComposer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(875428372, $dirty, -1, "com.midabex.pregnancy.ui.tools.food.FoodItemCard (FoodScreen.kt:141)");
         }

         float horizontalPadding = 8;
         // The outer padding gives 8dp on each side and 10dp below each card, and 16dp pads the
         // content. $dirty << 12 & 0x70000 moves onClick's bits 4-6 into bits 16-18, so Card sees
         // whether the click handler changed; item's bits are masked out.
         CardKt.Card(null, null, null, PaddingKt.i(Dp.f(horizontalPadding), 0.0F, Dp.f(horizontalPadding), Dp.f(10), 2, null), PaddingKt.e(Dp.f(16)), (y7.a_2) onClick,
                 false, 0.0F,
                 ComposableLambdaKt.e(379054335, true,
                 (Function3) (cardScope, cardComposer, cardChanged) -> foodItemCardContent(item, (ColumnScope) cardScope, (Composer) cardComposer,
                 (Integer) cardChanged), restartComposer, 54), (c0.r_2) restartComposer, $dirty << 12 & 0x70000 | 0x6006c00, 199);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2) (restarted, flags) -> restartFoodItemCard(item, onClick, $changed, (Composer) restarted, (Integer) flags));
      }

   }

   private static final Unit restartFoodItemCard(FoodItem item, Function0 onClick, int $changed, Composer composer, int flags) {
      FoodItemCard(item, onClick, composer, p1_2.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Lays out the card as a row holding the recipe image and a column of details. Inside the
    * column, a header row holds the type label and icon, followed by the title, prep time and cook
    * time.
    */
   private static final Unit foodItemCardContent(FoodItem item, ColumnScope $this$Card, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
      if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(379054335, $changed, -1,
                    "com.midabex.pregnancy.ui.tools.food.FoodItemCard.<anonymous> (FoodScreen.kt:147)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal rowArrangement = arrangement.g();
         Alignment.Companion alignment = Alignment.Companion;
         // Outer row: image and recipe details
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), composer, 0);
         int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.b();
         if (composer.getApplier() == null) {
            ComposablesKt.d();
         }

         // Opens the outer row node. It is closed by the last endNode in this method, after the
         // column inside it has been closed.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = w2_2.b(composer);
         w2_2.f(rowUpdater, rowPolicy, node.f());
         w2_2.f(rowUpdater, rowLocalMap, node.h());
         w2_2.c(rowUpdater, rowKeyHash, node.c());
         w2_2.d(rowUpdater, node.a());
         w2_2.f(rowUpdater, rowModifier, node.g());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The image slot is clipped to a rounded shape, and its surface-variant background shows
         // behind the image.
         String image = item.getRecipe().getImage();
         Modifier imageModifier = ClipKt.clip(AspectRatioKt.b(d1_2.b(rowScope, modifier, 1.0F, false, 2, null), 1.0F, false, 2, null), RoundedCornerShapeKt.f());
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         AsyncImageKt.AsyncImageSimple(image, "", BackgroundKt.d(imageModifier, ThemeColors.getSurfaceVariant(theme.a(composer, themeStable)), null, 2, null), null, null, null, null, 0.0F, null,
                 0, composer, 48, 1016);
         // Column with food type, title and times
         Modifier columnModifier = PaddingKt.r(d1_2.b(rowScope, modifier, 2.5F, false, 2, null), Dp.f(16), 0.0F, 0.0F, 0.0F, 14, null);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), composer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0 columnFactory = node.b();
         if (composer.getApplier() == null) {
            ComposablesKt.d();
         }

         // Opens the column node nested inside the outer row; it must be closed before the row.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = w2_2.b(composer);
         w2_2.f(columnUpdater, columnPolicy, node.f());
         w2_2.f(columnUpdater, columnLocalMap, node.h());
         w2_2.c(columnUpdater, columnKeyHash, node.c());
         w2_2.d(columnUpdater, node.a());
         w2_2.f(columnUpdater, columnMaterialized, node.g());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Header row: food type label and icon
         Alignment.Vertical headerAlignment = alignment.i();
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.g(), headerAlignment, composer, 48);
         int headerKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 headerFactory = node.b();
         if (composer.getApplier() == null) {
            ComposablesKt.d();
         }

         // Opens the header row nested inside the column. It is the first of the three nodes to be
         // closed, right after the icon.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(headerFactory);
         } else {
            composer.useNode();
         }

         Composer headerUpdater = w2_2.b(composer);
         w2_2.f(headerUpdater, headerPolicy, node.f());
         w2_2.f(headerUpdater, headerLocalMap, node.h());
         w2_2.c(headerUpdater, headerKeyHash, node.c());
         w2_2.d(headerUpdater, node.a());
         w2_2.f(headerUpdater, headerModifier, node.g());
         // The label comes from getFoodType, so an unknown type throws here and ends the card's
         // composition.
         String foodTypeLabel = getFoodType(item.getFoodType(), composer, 0);
         Modifier foodTypeModifier = PaddingKt.r(d1_2.b(rowScope, modifier, 1.0F, false, 2, null), 0.0F, Dp.f(2), 0.0F, 0.0F, 13, null);
         long foodTypeSize = TextUnitKt.getSp(17);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         FontWeight foodTypeWeight = fontWeights.b();
         TextKt.l(foodTypeLabel, foodTypeModifier, ThemeColors.getOnSurfaceVariant(theme.a(composer, themeStable)), null, foodTypeSize, null, foodTypeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 null, composer, 1597440, 0, 262056);
         int iconRes = IconResources.icon;
         float iconSize = Dp.f(12);
         float iconPadding = Dp.f(0);
         IconKt.Icon(iconRes, null, ThemeColors.getOnSurface(theme.a(composer, themeStable)), iconSize, iconPadding, 0.0F, null, composer, 27648, 98);
         // Closes the header row so the title and time texts below become children of the column
         // instead of the header.
         composer.endNode();
         String title = item.getRecipe().getTitle();
         Modifier titleModifier = PaddingKt.p(modifier, 0.0F, Dp.f(8), 1, null);
         long titleSize = TextUnitKt.getSp(17);
         FontWeight titleWeight = fontWeights.b();
         TextKt.l(title, titleModifier, Color.Companion.a(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                 composer, 1597872, 0, 262056);
         // Joins the localized label and the recipe value with ": ". For example, a label "Prep"
         // and a value "10 min" give "Prep: 10 min".
         String prepTime = StringResources_androidKt.stringResource(ResourceIds.prepTimeLabel, composer, 0) + ": " + item.getRecipe().getPrepTime();
         long prepTimeSize = TextUnitKt.getSp(12);
         long prepTimeLineHeight = TextUnitKt.getSp(17);
         FontWeight prepTimeWeight = fontWeights.b();
         TextKt.l(prepTime, null, ThemeColors.getOnSurfaceVariant(theme.a(composer, themeStable)), null, prepTimeSize, null, prepTimeWeight, null, 0L, null, null, prepTimeLineHeight, 0, false, 0, 0,
                 null, null, composer, 1597440, 48, 260010);
         // Built the same way as the prep-time line, with the same size, line height and color, so
         // the two lines match.
         String cookTime = StringResources_androidKt.stringResource(ResourceIds.cookTimeLabel, composer, 0) + ": " + item.getRecipe().getCookTime();
         long cookTimeSize = TextUnitKt.getSp(12);
         long cookTimeLineHeight = TextUnitKt.getSp(17);
         FontWeight cookTimeWeight = fontWeights.b();
         TextKt.l(cookTime, null, ThemeColors.getOnSurfaceVariant(theme.a(composer, themeStable)), null, cookTimeSize, null, cookTimeWeight, null, 0L, null, null, cookTimeLineHeight, 0, false, 0, 0,
                 null, null, composer, 1597440, 48, 260010);
         // The two endNode calls close the column first and then the outer row, in reverse of the
         // order they were opened.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
