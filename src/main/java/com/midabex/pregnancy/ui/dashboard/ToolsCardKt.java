/*
 * Builds the dashboard's tools card in Compose: a header followed by two rows of three equal-width
 * tiles, each of which navigates to its shortcut's route when tapped. ToolsCard lays out the outer
 * column, the inner column and the two rows, then calls ToolsItem once per shortcut. ToolsItem
 * draws the tile, its round tinted icon and its bold label, and asks ToolsItemTint for the icon's
 * background colour. A tap runs selectTool, which navigates and then clears the
 * navigated-from-drawer state on the shared DrawerNavigationState. Each composable ends by
 * registering an update lambda that reruns it with the force bit set when its scope is
 * invalidated.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.Arrangement;
import layout.AspectRatioKt;
import layout.BoxLayoutHelper;
import A.BoxScopeInstance;
import layout.ColumnLayoutHelper;
import A.ColumnScopeInstance;
import layout.DividerHelper;
import layout.PaddingKt;
import layout.RowLayoutHelper;
import A.RowScope;
import A.RowScopeInstance;
import layout.SizeModifiers;

import painter.Painter;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import resources.PainterResources;
import resources.StringResources;

import material.TextComposables;
import material.ThemeLocals;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;

import app.navigation.DrawerNavigationState;

import app.resources.ResourceIds;

import runtime.ChangedBits;
import runtime.ComposeTracer;
import runtime.Composer;
import runtime.ComposerHelper;
import c0.CompositionLocalMap;
import runtime.ComposerUpdater;
import c0.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import unit.DpFactory;
import unit.TextUnitFactory;

import r0.Alignment;
import ui.ComposedModifierKt;
import r0.Modifier;

import foundation.BackgroundKt;
import foundation.ClickableKt;
import foundation.IconKt;

import draw.ClipKt;

import graphics.TextDefaults;
import graphics.TextStyle;

import internal.Intrinsics;

import y7.Function0;

import shape.ShapeFactory;

import font.ComposeFontFamily;

import style.FontWeight;

import ui.theme.ThemeColors;

/**
 * Holds only static composable functions and keeps no state of its own, so every input comes
 * through the parameters and the Composer.
 */
public abstract class ToolsCardKt {
    /**
     * Dashboard card with a title and two rows of tool shortcuts; the meal shortcut is replaced by an empty
     * slot when {@link ComposeUtilsKt#isSkipMeal} is set.
     */
    public static final void ToolsCard(final DrawerNavigationState navigation, Composer $composer, final int $changed) {
        // $changed packs what the caller knows about navigation: bit 0 forces the body to run,
        // bits 1-2 give its state (2 = same, 4 = different, 6 = static), and bit 3 (8) selects
        // changedInstance over changed.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Composer $composer2 = $composer.startRestartGroup(170511112);
        // Only when the caller left navigation's state unknown (bits 1-2 clear) does the composer
        // compare it with the previous call; a difference gives 4, no difference gives 2.
        // Otherwise the caller's bits are kept unchanged.
        int $dirty2 = ($changed & 6) == 0 ? (((($changed & 8) == 0 ? $composer2.changed(navigation) : $composer2.changedInstance(navigation)) ? 4 : 2) | $dirty) : $dirty;
        // The body may be skipped only when ($dirty2 & 3) == 2, meaning navigation is unchanged
        // and nothing forces a run. For example, 2 skips, while 3 (forced) or 4 (changed) runs the
        // body.
        if (!$composer2.shouldExecute(($dirty2 & 3) != 2, $dirty2 & 1)) {
            // Skipping keeps the previously emitted nodes, but the restart group is still closed
            // below, so the update lambda is registered either way.
            $composer2.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and this start is paired with the
            // traceEventEnd at the end of the body.
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(170511112, $dirty2, -1, "com.midabex.pregnancy.ui.dashboard.ToolsCard (ToolsCard.kt:52)");
            }
            Modifier.Companion modifier = Modifier.INSTANCE;
            // Mask 5 leaves start and end at their defaults, so this adds 8 dp above and 22 dp
            // below the card; the 12 dp padding on all sides is applied inside that.
            Modifier modifierPadding$default = PaddingKt.padding(modifier, 0.0f, DpFactory.dp(8), 0.0f, DpFactory.dp(22), 5, null);
            // The same 12 dp is reused as the gap above the rows, so the space under the header
            // matches the card's inner padding.
            float cardPadding = 12;
            Modifier modifierPaddingAll = PaddingKt.paddingAll(modifierPadding$default, DpFactory.dp(cardPadding));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.INSTANCE;
            MeasurePolicy rememberedValue = ColumnLayoutHelper.column(vertical, alignment.getStart(), $composer2, 0);
            // Long.hashCode narrows the 64-bit key of this composition position to the int that
            // the node setter takes.
            int compositeKeyHash = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materialize($composer2, modifierPaddingAll);
            ComposeUiNode.Companion this_$iv3 = ComposeUiNode.INSTANCE;
            Function0 lambdaNoArgConstructor = this_$iv3.constructor();
            // Emitting a node needs an applier; invalidApplier is called when none is attached.
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            // Four nodes are opened in this method (outer column, inner column, two rows). Each
            // must be closed by a matching endNode in reverse order, or later groups nest under
            // the wrong parent.
            $composer2.startReusableNode();
            // On the first composition the layout node is built from the constructor; on later
            // passes the existing node is reused and only the setters below update it.
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor);
            } else {
                $composer2.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, view
            // configuration, then the materialized modifier.
            Composer $this$Column_u24lambda_u240 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Column_u24lambda_u240, rememberedValue, this_$iv3.setMeasurePolicy());
            ComposerUpdater.set($this$Column_u24lambda_u240, $this$currentCompositeLocalMap$iv, this_$iv3.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Column_u24lambda_u240, compositeKeyHash, this_$iv3.setCompositeKeyHash());
            ComposerUpdater.set($this$Column_u24lambda_u240, this_$iv3.setViewConfiguration());
            ComposerUpdater.set($this$Column_u24lambda_u240, modifierMaterializeModifier, this_$iv3.setModifier());
            ColumnScopeInstance this_$iv4 = ColumnScopeInstance.INSTANCE;
            String sectionTitle = StringResources.stringResource(ResourceIds.toolsTitle, $composer2, 0);
            // The trailing mask 2 marks the null second argument as left at its default.
            CardKt.CardHeader(sectionTitle, null, (c0.r_2) $composer2, 0, 2);
            // Mask 13 leaves start, end and bottom at their defaults, so only the 12 dp gap above
            // the rows is set.
            Modifier modifierPadding = PaddingKt.padding(modifier, 0.0f, DpFactory.dp(cardPadding), 0.0f, 0.0f, 13, null);
            float f$iv = 10;
            // The inner column stacks the two rows 10 dp apart.
            MeasurePolicy rememberedValue2 = ColumnLayoutHelper.column(arrangement.spacedBy(DpFactory.dp(f$iv)), alignment.getStart(), $composer2, 6);
            int compositeKeyHash2 = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv2 = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materialize($composer2, modifierPadding);
            Function0 lambdaNoArgConstructor2 = this_$iv3.constructor();
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Column_u24lambda_u242 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Column_u24lambda_u242, rememberedValue2, this_$iv3.setMeasurePolicy());
            ComposerUpdater.set($this$Column_u24lambda_u242, $this$currentCompositeLocalMap$iv2, this_$iv3.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Column_u24lambda_u242, compositeKeyHash2, this_$iv3.setCompositeKeyHash());
            ComposerUpdater.set($this$Column_u24lambda_u242, this_$iv3.setViewConfiguration());
            ComposerUpdater.set($this$Column_u24lambda_u242, modifierMaterializeModifier2, this_$iv3.setModifier());
            // The row itself uses the bare modifier; each tile sets its width through its own
            // weight.
            MeasurePolicy rememberedValue3 = RowLayoutHelper.row(arrangement.spacedBy(DpFactory.dp(f$iv)), alignment.getCenterVertically(), $composer2, 6);
            int compositeKeyHash3 = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv3 = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materialize($composer2, modifier);
            Function0 lambdaNoArgConstructor3 = this_$iv3.constructor();
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor3);
            } else {
                $composer2.useNode();
            }
            Composer $this$Row_u24lambda_u243 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Row_u24lambda_u243, rememberedValue3, this_$iv3.setMeasurePolicy());
            ComposerUpdater.set($this$Row_u24lambda_u243, $this$currentCompositeLocalMap$iv3, this_$iv3.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Row_u24lambda_u243, compositeKeyHash3, this_$iv3.setCompositeKeyHash());
            ComposerUpdater.set($this$Row_u24lambda_u243, this_$iv3.setViewConfiguration());
            ComposerUpdater.set($this$Row_u24lambda_u243, modifierMaterializeModifier3, this_$iv3.setModifier());
            RowScopeInstance this_$iv5 = RowScopeInstance.INSTANCE;
            // Calendar, shopping and kicks fill the first row in this order.
            DashboardShortcut drawerDestination = DashboardShortcut.CALENDAR;
            // DrawerNavigationState.$stable is shifted into the navigation slot. When that slot's
            // 512 bit is set, ToolsItem compares navigation with changedInstance.
            int $changed$iv$iv = DrawerNavigationState.$stable;
            // navigation's bits 1-3 move up six places to bits 7-9 (mask 896), which is
            // ToolsItem's third slot. 54 = 6 | 48 marks the row scope and the shortcut constant as
            // static. For example, $dirty2 = 2 gives 128 | 54 = 182 before the stability bits are
            // added.
            ToolsItem(this_$iv5, drawerDestination, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
            ToolsItem(this_$iv5, DashboardShortcut.SHOPPING, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
            ToolsItem(this_$iv5, DashboardShortcut.KICKS, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
            // Closes the first row before the second row's node is opened.
            $composer2.endNode();
            MeasurePolicy rememberedValue4 = RowLayoutHelper.row(arrangement.spacedBy(DpFactory.dp(f$iv)), alignment.getCenterVertically(), $composer2, 6);
            int compositeKeyHash4 = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv4 = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier4 = ComposedModifierKt.materialize($composer2, modifier);
            Function0 lambdaNoArgConstructor4 = this_$iv3.constructor();
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor4);
            } else {
                $composer2.useNode();
            }
            Composer $this$Row_u24lambda_u244 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Row_u24lambda_u244, rememberedValue4, this_$iv3.setMeasurePolicy());
            ComposerUpdater.set($this$Row_u24lambda_u244, $this$currentCompositeLocalMap$iv4, this_$iv3.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Row_u24lambda_u244, compositeKeyHash4, this_$iv3.setCompositeKeyHash());
            ComposerUpdater.set($this$Row_u24lambda_u244, this_$iv3.setViewConfiguration());
            ComposerUpdater.set($this$Row_u24lambda_u244, modifierMaterializeModifier4, this_$iv3.setModifier());
            // Second row: contractions and gallery, then either the meal tile or a blank slot.
            ToolsItem(this_$iv5, DashboardShortcut.CONTRACTIONS, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
            ToolsItem(this_$iv5, DashboardShortcut.GALLERY, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
            // isSkipMeal is read during composition, so a different result on recomposition
            // switches between the two branches.
            if (!ComposeUtilsKt.isSkipMeal($composer2, 0)) {
                // Each branch uses its own group key, so when the branch flips the composer treats
                // the meal tile and the blank as separate content instead of reusing one's slots
                // for the other.
                $composer2.startReplaceableGroup(1005508766);
                ToolsItem(this_$iv5, DashboardShortcut.MEAL, navigation, $composer2, (($dirty2 << 6) & 896) | 54 | ($changed$iv$iv << 6));
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(1005581182);
                // keeps the last slot of the row empty so the other items keep their width
                Modifier modifierWeight$default = RowScope.weight$default(this_$iv5, modifier, 1.0f, false, 2, null);
                // The blank takes weight 1 like every tile. In a 320 dp row with two 10 dp gaps,
                // each of the three slots gets (320 − 20) / 3 = 100 dp.
                DividerHelper.divider(modifierWeight$default, $composer2, 0);
                $composer2.endReplaceableGroup();
            }
            // Closes the second row; the next two calls close the inner column and then the outer
            // column.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted; the null check
        // skips registration otherwise.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original $changed, not $dirty2, so a restart repeats the
            // comparisons instead of trusting results from an earlier pass.
            endRestartGroup.updateScope((given0, given1) -> toolsCardUpdate(navigation, $changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit toolsCardUpdate(DrawerNavigationState $navigation, int $changed, Composer $composer, int i) {
        // ORs in bit 0 so the rerun executes the body rather than skipping, and passes the flags
        // through updateChangedFlags before re-entering.
        ToolsCard($navigation, $composer, ChangedBits.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one tile with an equal share of the enclosing row: a rounded primary-colour
     * background, a 48 dp tinted circle holding the icon, and a label below. Its flags use bits
     * 1-3 for the row scope, 4-6 for the shortcut and 7-9 for navigation.
     */
    private static final void ToolsItem(final androidx.compose.foundation.layout.RowScope $this$ToolsItem, final DashboardShortcut shortcut, final DrawerNavigationState navigation, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1208493839);
        // The row scope is compared only when its state is unknown: 4 means changed, 2 means the
        // same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed($this$ToolsItem) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // The shortcut is compared by ordinal, so the same enum constant counts as unchanged:
            // 32 means changed, 16 means the same.
            $dirty |= $composer2.changed(shortcut.ordinal()) ? 32 : 16;
        }
        // navigation's slot: 256 means changed, 128 means the same, and bit 512 selects
        // changedInstance over changed.
        int $dirty3 = ($changed & 384) == 0 ? $dirty | ((($changed & 512) == 0 ? $composer2.changed(navigation) : $composer2.changedInstance(navigation)) ? 256 : 128) : $dirty;
        // 147 = 1 | 2 | 16 | 128 keeps the force bit and the low bit of each slot, so only 146
        // (all three unchanged or static, not forced) skips. With a changed shortcut, $dirty3 =
        // 162 gives 162 & 147 = 130, and the body runs.
        if (!$composer2.shouldExecute(($dirty3 & 147) != 146, $dirty3 & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-1208493839, $dirty3, -1, "com.midabex.pregnancy.ui.dashboard.ToolsItem (ToolsCard.kt:75)");
            }
            Modifier.Companion modifier = Modifier.INSTANCE;
            // Every tile in a row gets weight 1, so tiles share the width equally; mask 2 leaves
            // fill at its default.
            Modifier modifierWeight$default = RowScope.weight$default($this$ToolsItem, modifier, 1.0f, false, 2, null);
            // The clip comes before the background so the colour fills only the 8 dp rounded
            // shape; the reverse order would paint square corners.
            Modifier modifierBackground$default = BackgroundKt.background$default(ClipKt.clip(modifierWeight$default, ShapeFactory.roundedCorner(DpFactory.dp(8))), ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY).primaryColor(), null, 2, null);
            // The click lambda is rebuilt only when the shortcut is marked changed (32),
            // navigation is marked changed (256), or navigation's slot has the 512 bit and
            // changedInstance reports a new instance.
            boolean zChangedInstance = (($dirty3 & 112) == 32) | ((($dirty3 & 896) != 256 && (($dirty3 & 512) == 0 || !$composer2.changedInstance(navigation))) ? false : true);
            Object value$iv = $composer2.rememberedValue();
            // The first composition finds the empty sentinel and stores a lambda; later passes
            // reuse the stored one, so clickable receives the same instance.
            if (zChangedInstance || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> selectTool(navigation, shortcut);
                $composer2.updateRememberedValue(value$iv);
            }
            // clickable follows the clipped background, so the tap area is the rounded tile, and
            // the 16 dp vertical padding comes after it, inside the tappable area. Mask 15 leaves
            // clickable's first four options at their defaults, and mask 1 leaves horizontal
            // padding at its default.
            Modifier modifierPadding$default = PaddingKt.paddingSymmetric(ClickableKt.clickable$default(modifierBackground$default, false, null, null, null, (Function0) value$iv, 15, null), 0.0f, DpFactory.dp(16), 1, null);
            Alignment.Companion alignment = Alignment.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // The tile content stacks from the top and is centred horizontally.
            MeasurePolicy rememberedValue = ColumnLayoutHelper.column(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
            int compositeKeyHash = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materialize($composer2, modifierPadding$default);
            ComposeUiNode.Companion this_$iv7 = ComposeUiNode.INSTANCE;
            Function0 lambdaNoArgConstructor = this_$iv7.constructor();
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            // Opens the tile column, which stays open across the icon box and the label and is
            // closed by the last endNode.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor);
            } else {
                $composer2.useNode();
            }
            Composer $this$Column_u24lambda_u249 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Column_u24lambda_u249, rememberedValue, this_$iv7.setMeasurePolicy());
            ComposerUpdater.set($this$Column_u24lambda_u249, $this$currentCompositeLocalMap$iv, this_$iv7.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Column_u24lambda_u249, compositeKeyHash, this_$iv7.setCompositeKeyHash());
            ComposerUpdater.set($this$Column_u24lambda_u249, this_$iv7.setViewConfiguration());
            ComposerUpdater.set($this$Column_u24lambda_u249, modifierMaterializeModifier, this_$iv7.setModifier());
            ColumnScopeInstance this_$iv8 = ColumnScopeInstance.INSTANCE;
            Modifier measurePolicy2 = SizeModifiers.size(modifier, DpFactory.dp(48));
            // ($dirty3 >> 3) & 14 moves the shortcut's bits 4-6 down into bits 1-3, the first slot
            // of ToolsItemTint.
            Modifier drawnModifier = BackgroundKt.background$default(ClipKt.clip(measurePolicy2, ShapeFactory.circle()), ToolsItemTint(shortcut, $composer2, ($dirty3 >> 3) & 14), null, 2, null);
            // The box centres the icon inside the circle.
            MeasurePolicy rememberedValue6 = BoxLayoutHelper.box(alignment.getCenter(), false);
            int compositeKeyHash2 = Long.hashCode(ComposerHelper.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap $this$currentCompositeLocalMap$iv2 = $composer2.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materialize($composer2, drawnModifier);
            Function0 lambdaNoArgConstructor2 = this_$iv7.constructor();
            if ($composer2.getApplier() == null) {
                ComposerHelper.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(lambdaNoArgConstructor2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Box_u24lambda_u245 = ComposerUpdater.create($composer2);
            ComposerUpdater.set($this$Box_u24lambda_u245, rememberedValue6, this_$iv7.setMeasurePolicy());
            ComposerUpdater.set($this$Box_u24lambda_u245, $this$currentCompositeLocalMap$iv2, this_$iv7.setResolvedCompositionLocals());
            ComposerUpdater.set($this$Box_u24lambda_u245, compositeKeyHash2, this_$iv7.setCompositeKeyHash());
            ComposerUpdater.set($this$Box_u24lambda_u245, this_$iv7.setViewConfiguration());
            ComposerUpdater.set($this$Box_u24lambda_u245, modifierMaterializeModifier2, this_$iv7.setModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // the kicks icon gets less padding than the others
            float f$iv = DpFactory.dp(shortcut == DashboardShortcut.KICKS ? 10 : 12);
            // In the 48 dp circle, padding of 12 leaves a square icon area of 48 − 2 × 12 = 24 dp,
            // and kicks' padding of 10 leaves 28 dp; aspectRatio 1 keeps the area square.
            IconKt.icon(PainterResources.painterResource(shortcut.getIconRes(), $composer2, 0), "", AspectRatioKt.aspectRatio$default(PaddingKt.paddingAll(modifier, f$iv), 1.0f, false, 2, null), null, null, 0.0f, TextStyle.Companion.merge(TextStyle.Default, TextDefaults.Default.defaultStyle(), 0, 2, null), $composer2, Painter.$stable | 0x180030, 56);
            // Closes the icon box, so the label becomes the column's second child.
            $composer2.endNode();
            String eventTitle$iv = StringResources.stringResource(shortcut.getLabelRes(), $composer2, 0);
            // Mask 13 leaves start, end and bottom at their defaults, so the label sits 6 dp below
            // the circle.
            Modifier other$iv = PaddingKt.padding(modifier, 0.0f, DpFactory.dp(6), 0.0f, 0.0f, 13, null);
            long textSize = TextUnitFactory.getSp(14);
            long lineHeight = TextUnitFactory.getSp(17);
            // The label is drawn at 14 sp with a 17 sp line height, in bold and in the default
            // font family.
            TextComposables.text(eventTitle$iv, other$iv, 0L, null, textSize, null, ComposeFontFamily.Companion.getDefaultFontFamily(), null, 0L, null, FontWeight.resolveWeight(FontWeight.Companion.getBold()), lineHeight, 0, false, 0, 2, null, null, $composer2, 1597488, 196656, 226220);
            // Closes the tile column opened above.
            $composer2.endNode();
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> toolsItemUpdate($this$ToolsItem, shortcut, navigation, $changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit selectTool(DrawerNavigationState $navigation, DashboardShortcut $shortcut) {
        // Runs only on click, never during composition: it navigates to the shortcut's route
        // first, then sets the navigated-from-drawer state to false.
        $navigation.navigate($shortcut.getRoute());
        $navigation.getNavigatedFromDrawer().setValue(false);
        return Unit.INSTANCE;
    }

    private static final Unit toolsItemUpdate(androidx.compose.foundation.layout.RowScope $this_ToolsItem, DashboardShortcut $shortcut, DrawerNavigationState $navigation, int $changed, Composer $composer, int i) {
        // Restart entry for a tile. It reuses the captured row scope, shortcut and navigation,
        // with bit 0 set so the body runs.
        ToolsItem($this_ToolsItem, $shortcut, $navigation, $composer, ChangedBits.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Background colour of a tool's round icon, taken from the current theme.
     */
    private static final long ToolsItemTint(DashboardShortcut $shortcut, Composer $composer, int $changed) {
        // Holds the colour from whichever case matched; every case that is reached either assigns
        // it or throws.
        long jKicks;
        Composer this_$iv = $composer;
        int $changed2 = $changed;
        Composer $composer2 = this_$iv;
        int $changed3 = $changed2;
        if (ComposeTracer.isTraceInProgress()) {
            ComposeTracer.traceEventStart(-313273508, $changed3, -1, "com.midabex.pregnancy.ui.dashboard.getToolColor (ToolsCard.kt:113)");
        }
        // Each case wraps its theme lookup in its own replaceable group, so moving to another
        // shortcut gives a separate group instead of reusing the previous case's slots.
        switch ($shortcut) {
            case KICKS:
                $composer2.startReplaceableGroup(-408127477);
                jKicks = ThemeColors.kicks(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            case CONTRACTIONS:
                $composer2.startReplaceableGroup(-408125806);
                jKicks = ThemeColors.contractions(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            case CALENDAR:
                $composer2.startReplaceableGroup(-408124050);
                jKicks = ThemeColors.calendar(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            case SHOPPING:
                $composer2.startReplaceableGroup(-408122418);
                jKicks = ThemeColors.shopping(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            case MEAL:
                $composer2.startReplaceableGroup(-408120918);
                jKicks = ThemeColors.meal(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            case GALLERY:
                $composer2.startReplaceableGroup(-408119443);
                jKicks = ThemeColors.gallery(ThemeLocals.INSTANCE.getColors($composer2, ThemeLocals.STABILITY));
                $composer2.endReplaceableGroup();
                break;
            // Any DashboardShortcut without a case here throws NoWhenBranchMatchedException during
            // composition. A new destination shown in ToolsCard needs a colour case added here.
            default:
                // The group is opened and closed before the throw, so the group structure stays
                // balanced up to the point of failure.
                $composer2.startReplaceableGroup(-408128551);
                $composer2.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The trace end below pairs with the start above and runs only when no case has thrown.
        long j = jKicks;
        if (ComposeTracer.isTraceInProgress()) {
            ComposeTracer.traceEventEnd();
        }
        return j;
    }
}
