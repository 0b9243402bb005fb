/*
 * Builds a levels screen as a scrollable list with one row per day. Each row shows a status-tinted
 * icon, an uppercased title, subtitle and details, a status label with a summary, and a trailing
 * arrow. LandadorLevelsScreen remembers a view model built from the optional pending level and
 * hands its state and a day-selection callback to LandadorLevelsScreenInternal, which wraps a lazy
 * column in FullScreen; listContent adds one entry per item and listItem turns each into a
 * TableItem. Selecting a day either navigates to that day or, when a pending level exists, stores
 * a (level, day) pair in remembered state that opens a confirmation dialog. Each composable
 * records per-parameter change bits, may skip when nothing changed, and registers a restart lambda
 * that re-enters it with the same arguments.
 */
package app.landador.levels;

import A.Arrangement;
import A.ColumnScopeInstance;
import layout.ColumnLayoutHelper;
import layout.LayoutPaddingHelper;
import A.RowScope;
import A.RowScopeInstance;
import layout.RowLayoutHelper;
import layout.SizeModifiers;

import navstack.RouteUtils;

import lazylist.ListContentScope;
import lazylist.ListItemScope;
import lazylist.ScrollableList;

import painter.ImagePainter;

import java.util.List;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import resources.PainterResources;
import resources.StringResources;

import material.TextComposables;
import material.ThemeLocals;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.navigation.DrawerNavigationState;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import app.ui.common.DialogComponents;
import app.ui.common.FullScreenKt;
import app.ui.common.IconKt;

import runtime.ChangedBits;
import runtime.ComposeTracer;
import runtime.Composer;
import c0.CompositionLocalMap;
import runtime.ComposerUpdater;
import runtime.ComposerUtils;
import c0.MutableState;
import c0.ScopeUpdateScope;
import runtime.StateFactory;

import font.FontWeightSpec;

import lambdas.ComposableLambdas;

import kotlin.NoWhenBranchMatchedException;
import k7.Unit;
import stdlib.ValuePair;

import units.DpFactory;
import units.TextUnitFactory;

import r0.Alignment;
import uicore.ModifierMaterializer;
import r0.Modifier;

import foundation.BackgroundModifiers;
import foundation.ClickableModifiers;
import foundation.PictureComposables;

import ui.theme.ThemeColors;

import graphics.ColorFilters;

import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.LambdaNoArg;
import y7.Function0;

import java.util.Locale;

/**
 * Holds only static composables and their helper lambdas; nothing here keeps instance state.
 */
public abstract class LandadorLevelsScreenKt {

    /**
     * Restart entry for LandadorLevelsScreenInternal: it sets the low bit of the saved change
     * flags, which later becomes the second argument to shouldExecute, and re-enters with the
     * captured state, navigation and callback.
     */
    private static final Unit internalBridge(
        final LandadorLevelsViewModel.LevelsUiState state,
        final DrawerNavigationState navigation,
        final Function1 onItemSelected,
        final int changed,
        final int defaultFlags,
        final Composer composer,
        final int c
    ) {
        LandadorLevelsScreenInternal(state, navigation, onItemSelected, composer, ChangedBits.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Draws one clickable day row. Bit 2 of defaultFlags means the caller left out onClick, and a
     * remembered no-op is used in its place.
     */
    private static final void TableItem(
        final LandadorLevelsViewModel.DayItem item,
        final LambdaNoArg onClick,
        final Composer composer,
        final int changed,
        final int defaultFlags
    ) {
        Composer composerC = composer.startRestartGroup(-2040007005);
        // Bit flags tracking which parameters changed since the last composition.
        int i;
        // Bits 6 are zero when the caller has not already said whether item changed, so the
        // composer compares it to the last value: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            i = changed | (composerC.changed(item) ? 4 : 2);
        } else {
            i = changed;
        }
        int defaultOnClick = defaultFlags & 2;
        LambdaNoArg click;
        if (defaultOnClick != 0) {
            // A defaulted handler sets both click bits (0x30); only the 0x10 part reaches the skip
            // mask, so it counts as unchanged.
            i |= 0x30;
            click = onClick;
        } else if ((changed & 0x30) == 0) {
            click = onClick;
            i |= composerC.changedInstance(onClick) ? 32 : 16;
        } else {
            click = onClick;
        }
        // Skipping is possible only when (i & 0x13) equals 18, that is item same (2) plus click
        // same (16) with the low bit clear; e.g. item changed gives 4|16 = 20, so the row is
        // rebuilt.
        if (composerC.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (defaultOnClick != 0) {
                // The no-op is stored in the composition once and reused on later passes, so the
                // click wrapper below does not see a new instance each time.
                Object objRememberedValue = composerC.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (LambdaNoArg) () -> emptyClick();
                    composerC.updateRememberedValue(objRememberedValue);
                }
                click = (LambdaNoArg) objRememberedValue;
            }
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventStart(-2040007005, i, -1, "com.midabex.pregnancy.ui.tools.landador.levels.TableItem (LandadorLevelsScreen.kt:111)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Bit 32 is set only when onClick was found changed, and only then is the row's click
            // wrapper rebuilt; otherwise the stored wrapper, which still points at the same
            // handler, is reused.
            int clickChanged = (i & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composerC.rememberedValue();
            if (clickChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                LambdaNoArg target = click;
                clickHandler = (LambdaNoArg) () -> performClick(target);
                composerC.updateRememberedValue(clickHandler);
            }
            // The whole row is the click target; mask 15 leaves the first four optional clickable
            // settings at their defaults.
            Modifier modifier = ClickableModifiers.clickable$default(modifierCompanion, false, null, null, null, (LambdaNoArg) clickHandler, 15, null);
            float f = 16;
            float f1 = DpFactory.dp(f);
            float f2 = DpFactory.dp(8);
            // With Compose's start, top, end, bottom argument order, the row gets 16dp on start,
            // top and bottom and 8dp at the end.
            Modifier modifierI = LayoutPaddingHelper.padding(modifier, f1, DpFactory.dp(f), f2, DpFactory.dp(f));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontal = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // The row lays children left to right from the start, aligned to the top. The steps
            // that follow create the layout node, or reuse it when not inserting, then set measure
            // policy, locals, key hash and modifier; this node stays open until the last endNode
            // below.
            MeasurePolicy rowPolicy = RowLayoutHelper.measurePolicy(horizontal, alignment.getTop(), composerC, 0);
            int hashCode = Long.hashCode(ComposerUtils.currentCompositeKeyHash(composerC, 0));
            CompositionLocalMap currentCompositionLocalMap = composerC.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierMaterializer.materialize(composerC, modifierI);
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            Function0 constructor = setters.getConstructor();
            // A missing applier aborts through invalidApplier before any node work starts.
            if (composerC.getApplier() == null) {
                ComposerUtils.invalidApplier();
            }
            composerC.startReusableNode();
            if (composerC.getInserting()) {
                composerC.createNode(constructor);
            } else {
                composerC.useNode();
            }
            Composer rowUpdater = ComposerUpdater.updaterOf(composerC);
            ComposerUpdater.set(rowUpdater, rowPolicy, setters.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, currentCompositionLocalMap, setters.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(rowUpdater, hashCode, setters.getSetCompositeKeyHash());
            ComposerUpdater.initialize(rowUpdater, setters.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(rowUpdater, modifierMaterializeModifier, setters.getSetModifier());
            RowScopeInstance rowItemScope = RowScopeInstance.INSTANCE;
            // A 32dp icon centered vertically in the row, tinted by color(); the item's own change
            // bits (i & 0xe) are passed on to that call.
            PictureComposables.Image(PainterResources.painterResource(DrawableIds.ic_level, composerC, 0), "",
                    rowItemScope.align(SizeModifiers.size(modifierCompanion, DpFactory.dp(32)), alignment.getCenterVertically()), null, null, 0.0F,
                    ColorFilters.Companion.tint$default(ColorFilters.Companion, color(item, composerC, i & 0xe), 0, 2, null), composerC,
                    ImagePainter.stableFlags | 0x30, 56);
            // The text column takes all width left over after the icon and the status column
            // (weight 1). Padding mask 14 (binary 1110) leaves the last three sides at their
            // defaults, so only the 16dp start padding applies.
            Modifier textColumnModifier = LayoutPaddingHelper.padding$default(RowScope.weight$default(rowItemScope, modifierCompanion, 1.0F, false, 2, null), DpFactory.dp(f), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy textColumnPolicy = ColumnLayoutHelper.measurePolicy(arrangement.getTop(), alignment.getStart(), composerC, 0);
            int textColumnHash = Long.hashCode(ComposerUtils.currentCompositeKeyHash(composerC, 0));
            CompositionLocalMap textColumnLocalMap = composerC.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierMaterializer.materialize(composerC, textColumnModifier);
            Function0 textColumnConstructor = setters.getConstructor();
            if (composerC.getApplier() == null) {
                ComposerUtils.invalidApplier();
            }
            composerC.startReusableNode();
            if (composerC.getInserting()) {
                composerC.createNode(textColumnConstructor);
            } else {
                composerC.useNode();
            }
            Composer textColumnUpdater = ComposerUpdater.updaterOf(composerC);
            ComposerUpdater.set(textColumnUpdater, textColumnPolicy, setters.getSetMeasurePolicy());
            ComposerUpdater.set(textColumnUpdater, textColumnLocalMap, setters.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(textColumnUpdater, textColumnHash, setters.getSetCompositeKeyHash());
            ComposerUpdater.initialize(textColumnUpdater, setters.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(textColumnUpdater, textColumnMaterialized, setters.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = item.getTitle();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps uppercasing independent of the device language; the status and
            // summary below use the same locale.
            String upperTitle = title.toUpperCase(locale);
            FontWeightSpec.Companion weights = FontWeightSpec.Companion;
            FontWeightSpec titleWeight = weights.getEmphasized();
            // Title is 14sp with 18sp line height in the emphasized weight; subtitle and details
            // below use the same size without that weight.
            TextComposables.Text(upperTitle, null, 0L, null, TextUnitFactory.sp(14), null, titleWeight, null, 0L, null, null, TextUnitFactory.sp(18), 0, false, 0, 0, null,
                    null, composerC, 1597440, 48, 260014);
            TextComposables.Text(item.getSubtitle(), null, 0L, null, TextUnitFactory.sp(14), null, null, null, 0L, null, null, TextUnitFactory.sp(18), 0, false, 0, 0, null,
                    null, composerC, 24576, 48, 260078);
            TextComposables.Text(item.getDetails(), null, 0L, null, TextUnitFactory.sp(14), null, null, null, 0L, null, null, TextUnitFactory.sp(18), 0, false, 0, 0, null,
                    null, composerC, 24576, 48, 260078);
            // Closes the text column node; the row node stays open.
            composerC.endNode();
            Alignment.Horizontal statusAlignment = alignment.getEnd();
            // The status column aligns its children to the end, so status and summary line up on
            // the right.
            MeasurePolicy statusPolicy = ColumnLayoutHelper.measurePolicy(arrangement.getTop(), statusAlignment, composerC, 48);
            int statusHash = Long.hashCode(ComposerUtils.currentCompositeKeyHash(composerC, 0));
            CompositionLocalMap statusLocalMap = composerC.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ModifierMaterializer.materialize(composerC, modifierCompanion);
            Function0 statusConstructor = setters.getConstructor();
            if (composerC.getApplier() == null) {
                ComposerUtils.invalidApplier();
            }
            composerC.startReusableNode();
            if (composerC.getInserting()) {
                composerC.createNode(statusConstructor);
            } else {
                composerC.useNode();
            }
            Composer statusUpdater = ComposerUpdater.updaterOf(composerC);
            ComposerUpdater.set(statusUpdater, statusPolicy, setters.getSetMeasurePolicy());
            ComposerUpdater.set(statusUpdater, statusLocalMap, setters.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(statusUpdater, statusHash, setters.getSetCompositeKeyHash());
            ComposerUpdater.initialize(statusUpdater, setters.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(statusUpdater, statusMaterialized, setters.getSetModifier());
            LandadorLevelsViewModel.LevelStatus levelStatus = item.getStatus();
            long statusColor;
            // Status text is accent-colored for IN_PROGRESS and COMPLETE and secondary-colored for
            // any other status. Each branch opens a replace group with its own key, so switching
            // status swaps the group instead of mismatching stored slots.
            if (levelStatus != LandadorLevelsViewModel.LevelStatus.IN_PROGRESS && levelStatus != LandadorLevelsViewModel.LevelStatus.COMPLETE) {
                composerC.startReplaceGroup(-44005568);
                statusColor = ThemeColors.secondaryText(ThemeLocals.INSTANCE.colorScheme(composerC, ThemeLocals.stableFlags));
            } else {
                composerC.startReplaceGroup(-44006375);
                statusColor = ThemeLocals.INSTANCE.colorScheme(composerC, ThemeLocals.stableFlags).getAccent();
            }
            composerC.endReplaceGroup();
            // The label comes from the localized string picked by status() and is uppercased with
            // the root locale.
            String statusText = status(levelStatus, composerC, 0).toUpperCase(locale);
            float f3 = 2;
            // Mask 9 (binary 1001) leaves the first and fourth paddings at their defaults, so only
            // top and end get 2dp.
            Modifier statusModifier = LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, DpFactory.dp(f3), DpFactory.dp(f3), 0.0F, 9, null);
            FontWeightSpec statusWeight = weights.getEmphasized();
            TextComposables.Text(statusText, statusModifier, statusColor, null, TextUnitFactory.sp(12), null, statusWeight, null, 0L, null, null, TextUnitFactory.sp(14), 0, false, 0, 0, null,
                    null, composerC, 1597488, 48, 260008);
            // The summary reuses the status color, so both lines change color together.
            String summary = item.getSummary().toUpperCase(locale);
            TextComposables.Text(summary, null, statusColor, null, TextUnitFactory.sp(12), null, weights.getEmphasized(), null, 0L, null, null, TextUnitFactory.sp(16), 0, false, 0, 0, null,
                    null, composerC, 1597440, 48, 260010);
            // Closes the status column node.
            composerC.endNode();
            // Trailing arrow tinted with the theme's arrow color.
            IconKt.Icon(DrawableIds.ic_next, null, ThemeColors.arrowTint(ThemeLocals.INSTANCE.colorScheme(composerC, ThemeLocals.stableFlags)), DpFactory.dp(18), DpFactory.dp(4), 0.0F, null, composerC, 27648, 98);
            // Closes the row node opened at the top; every startReusableNode in this method is
            // matched by one endNode.
            composerC.endNode();
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps the row it drew before.
            composerC.skipToGroupEnd();
        }
        // A scope is returned only when this group can recompose on its own; the lambda re-enters
        // TableItem with the same item, handler and flags.
        ScopeUpdateScope scope = composerC.endRestartGroup();
        if (scope != null) {
            LambdaNoArg restartClick = click;
            scope.updateScope((given0, given1) -> restartTableItem(item, restartClick, changed, defaultFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default click handler that does nothing.
     */
    private static final Unit emptyClick() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper stored as the row's click action; it calls the handler captured when the wrapper was
     * last built.
     */
    private static final Unit performClick(LambdaNoArg lambdaNoArg) {
        lambdaNoArg.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TableItem; it sets the low change bit and passes the original defaultFlags
     * through.
     */
    private static final Unit restartTableItem(LandadorLevelsViewModel.DayItem dayItem, LambdaNoArg lambdaNoArg, int i, int i2, Composer composer, int i3) {
        TableItem(dayItem, lambdaNoArg, composer, ChangedBits.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Picks the icon tint: COMPLETE gives accent; IN_PROGRESS or an unlocked item gives the active
     * color; anything else that is locked gives the inactive color. E.g. NOT_STARTED and unlocked
     * gives active, NOT_STARTED and locked gives inactive.
     */
    private static final long color(LandadorLevelsViewModel.DayItem item, Composer composer, int changed) {
        if (ComposeTracer.isTracing()) {
            ComposeTracer.traceEventStart(652071018, changed, -1, "com.midabex.pregnancy.ui.tools.landador.levels.color (LandadorLevelsScreen.kt:146)");
        }
        LandadorLevelsViewModel.LevelStatus levelStatus = item.getStatus();
        long l;
        if (levelStatus == LandadorLevelsViewModel.LevelStatus.COMPLETE) {
            composer.startReplaceGroup(-424972751);
            l = ThemeLocals.INSTANCE.colorScheme(composer, ThemeLocals.stableFlags).getAccent();
            composer.endReplaceGroup();
        } else if (levelStatus != LandadorLevelsViewModel.LevelStatus.IN_PROGRESS && !item.isUnlocked()) {
            composer.startReplaceGroup(-424969126);
            l = ThemeColors.inactive(ThemeLocals.INSTANCE.colorScheme(composer, ThemeLocals.stableFlags));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-424970473);
            l = ThemeColors.active(ThemeLocals.INSTANCE.colorScheme(composer, ThemeLocals.stableFlags));
            composer.endReplaceGroup();
        }
        if (ComposeTracer.isTracing()) {
            ComposeTracer.traceEventEnd();
        }
        return l;
    }

    /**
     * Maps each of the three statuses to its localized string; the default branch closes its group
     * and throws NoWhenBranchMatchedException, reached only for a value outside those three.
     */
    private static final String status(LandadorLevelsViewModel.LevelStatus levelStatus, Composer composer, int changed) {
        if (ComposeTracer.isTracing()) {
            ComposeTracer.traceEventStart(-4629188, changed, -1, "com.midabex.pregnancy.ui.tools.landador.levels.status (LandadorLevelsScreen.kt:156)");
        }
        String s;
        switch (levelStatus) {
            case NOT_STARTED:
                composer.startReplaceGroup(-153679283);
                s = StringResources.stringResource(ResourceIds.status_not_started, composer, 0);
                composer.endReplaceGroup();
                break;
            case IN_PROGRESS:
                composer.startReplaceGroup(-153676947);
                s = StringResources.stringResource(ResourceIds.status_in_progress, composer, 0);
                composer.endReplaceGroup();
                break;
            case COMPLETE:
                composer.startReplaceGroup(-153674709);
                s = StringResources.stringResource(ResourceIds.status_complete, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-153680345);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposeTracer.isTracing()) {
            ComposeTracer.traceEventEnd();
        }
        return s;
    }

    /**
     * Public entry point. Bit 2 of defaultFlags means pendingLevel was left out, and it is then
     * treated as null.
     */
    public static final void LandadorLevelsScreen(DrawerNavigationState navigation, Integer pendingLevel, Composer composer, int changed, int defaultFlags) {
        int i2 = changed;
        Composer composerC = composer.startRestartGroup(140013159);
        if ((changed & 6) == 0) {
            // Bit 8 chooses how navigation is compared: by identity (changedInstance) when set, by
            // equality (changed) when clear.
            i2 = (((changed & 8) == 0 ? composerC.changed(navigation) : composerC.changedInstance(navigation)) ? 4 : 2) | changed;
        }
        int defaultLevel = defaultFlags & 2;
        Integer level;
        if (defaultLevel != 0) {
            i2 |= 0x30;
            level = pendingLevel;
        } else if ((changed & 0x30) == 0) {
            level = pendingLevel;
            i2 |= composerC.changed(pendingLevel) ? 32 : 16;
        } else {
            level = pendingLevel;
        }
        boolean z = false;
        if (composerC.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            if (defaultLevel != 0) {
                // A defaulted level becomes null, so day clicks navigate instead of asking for
                // confirmation.
                level = null;
            }
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventStart(140013159, i2, -1,
                        "com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevelsScreen (LandadorLevelsScreen.kt:51)");
            }
            // The view model is created only on the first composition, from the level at that
            // moment; a later pendingLevel does not replace it, though the click callback below
            // does pick the new level up.
            Object o1 = composerC.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (o1 == companion.getEmpty()) {
                o1 = new LandadorLevelsViewModel(level);
                composerC.updateRememberedValue(o1);
            }
            LandadorLevelsViewModel viewModel = (LandadorLevelsViewModel) o1;
            LandadorLevelsViewModel.LevelsUiState state = viewModel.getState();
            Object o2 = composerC.rememberedValue();
            if (o2 == companion.getEmpty()) {
                // Holds the (level, day) pair waiting for confirmation; null means no dialog.
                o2 = StateFactory.mutableStateOf$default(null, null, 2, null);
                composerC.updateRememberedValue(o2);
            }
            MutableState changeState = (MutableState) o2;
            int navFlags = i2 & 0xe;
            // The selection callback is rebuilt when pendingLevel changed (bit 32) or when
            // navigation changed, either flagged by bit 4 or found different by identity when bit
            // 8 is set.
            int i6 = ((i2 & 0x70) == 32 ? 1 : 0) | (navFlags != 4 && ((i2 & 8) == 0 || !composerC.changedInstance(navigation)) ? 0 : 1);
            Object o3 = composerC.rememberedValue();
            if (i6 != 0 || o3 == companion.getEmpty()) {
                Integer selectedLevel = level;
                o3 = (Function1) given0 -> onDaySelected(selectedLevel, navigation, changeState, (Integer) given0);
                composerC.updateRememberedValue(o3);
            }
            // Shifting left by 3 moves navigation's change bits from the first slot (0xe) to the
            // second (0x70) of the internal call; e.g. changed 4 becomes 32.
            LandadorLevelsScreenInternal(state, navigation, (Function1) o3, composerC, DrawerNavigationState.$stable << 3 | i2 << 3 & 0x70, 0);
            // Reading the pair here ties this scope to it, so setting or clearing it recomposes
            // the screen and shows or hides the dialog.
            ValuePair change = getPendingChange(changeState);
            if (change != null) {
                composerC.startReplaceGroup(719611518);
                String s = StringResources.stringResource(ResourceIds.level_change_title, composerC, 0);
                String s1 = StringResources.stringResource(ResourceIds.level_change_message, composerC, 0);
                String s2 = StringResources.stringResource(ResourceIds.confirm, composerC, 0);
                // The confirm action is rebuilt when the view model, the pair or navigation
                // changed, so it always acts on the pair now shown.
                boolean z1 = composerC.changedInstance(viewModel) | composerC.changed(change) | (navFlags == 4 || (i2 & 8) != 0 && composerC.changedInstance(navigation) ? true : z);
                Object o4 = composerC.rememberedValue();
                if (z1 || o4 == companion.getEmpty()) {
                    o4 = (LambdaNoArg) () -> confirmLevelChange(viewModel, change, navigation);
                    composerC.updateRememberedValue(o4);
                }
                LambdaNoArg onConfirm = (LambdaNoArg) o4;
                Object o5 = composerC.rememberedValue();
                // The dismiss action is created only once; it captures the remembered state
                // holder, which does not change.
                if (o5 == companion.getEmpty()) {
                    o5 = (LambdaNoArg) () -> dismissDialog(changeState);
                    composerC.updateRememberedValue(o5);
                }
                // Dialog with title, message and confirm label, wired to the confirm and dismiss
                // actions above.
                DialogComponents.MaterialDialog(s, s1, s2, (y7.a_2) onConfirm, null, null, (y7.a_2) o5, false, null, 0L, null, (c0.r_2) composerC, 1572864, 0, 1968);
                composerC.endReplaceGroup();
            } else {
                // Empty group keeps the group layout matched with the dialog branch when no change
                // is pending.
                composerC.startReplaceGroup(720075867);
                composerC.endReplaceGroup();
            }
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composerC.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerC.endRestartGroup();
        if (scope != null) {
            Integer restartLevel = level;
            scope.updateScope((given0, given1) -> restartLandadorLevelsScreen(navigation, restartLevel, changed, defaultFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Current pending pair, or null when none.
     */
    private static final ValuePair getPendingChange(MutableState changeState) {
        return (ValuePair) changeState.getValue();
    }

    /**
     * Writing the state triggers recomposition of any scope that read it.
     */
    private static final void setPendingChange(MutableState changeState, ValuePair change) {
        changeState.setValue(change);
    }

    // With a level waiting to be applied, a day click asks for confirmation; otherwise it opens the day.
    private static final Unit onDaySelected(Integer pendingLevel, DrawerNavigationState navigation, MutableState changeState, int day) {
        // day is a zero-based list index; adding 1 gives the day number, e.g. the first row (0)
        // yields "day 1" in the analytics event or the route "landador_days/1".
        if (pendingLevel != null) {
            int dayNumber = day + 1;
            // Logs the dialog opening with the OPEN action and the day label before storing the
            // pair.
            AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "landador_level_change_dialog", UserAction.OPEN, "day " + dayNumber, null, 8, null);
            setPendingChange(changeState, new ValuePair(pendingLevel, dayNumber));
        } else {
            navigation.navigate("landador_days/" + (day + 1));
        }
        return Unit.INSTANCE;
    }

    private static final Unit confirmLevelChange(LandadorLevelsViewModel viewModel, ValuePair change, DrawerNavigationState navigation) {
        // The first value is the level and the second the already one-based day number, both
        // unboxed through Number.
        viewModel.changeLevel(((Number) change.getFirst()).intValue(), ((Number) change.getSecond()).intValue());
        // After the level change, the back stack is popped to the "landador" route. The pending
        // change is not cleared here.
        RouteUtils.popBackStack$default(navigation.getNavController(), "landador", false, false, 4, null);
        return Unit.INSTANCE;
    }

    /**
     * Clearing the pair hides the dialog on the next recomposition.
     */
    private static final Unit dismissDialog(MutableState changeState) {
        setPendingChange(changeState, null);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LandadorLevelsScreen; it sets the low change bit and reuses the captured
     * level and flags.
     */
    private static final Unit restartLandadorLevelsScreen(DrawerNavigationState navigation, Integer pendingLevel, int i, int i1, Composer composer, int i2) {
        LandadorLevelsScreen(navigation, pendingLevel, composer, ChangedBits.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the list in FullScreen with the state's title. Bit 4 of defaultFlags means
     * onItemSelected was left out.
     */
    private static final void LandadorLevelsScreenInternal(
        final LandadorLevelsViewModel.LevelsUiState state,
        final DrawerNavigationState navigation,
        final Function1 onItemSelected,
        final Composer composer,
        final int changed,
        final int defaultFlags
    ) {
        int i2 = changed;
        Composer composerC = composer.startRestartGroup(1151089343);
        if ((changed & 6) == 0) {
            i2 = (composerC.changed(state) ? 4 : 2) | changed;
        }
        // Navigation occupies the second slot (0x30); bit 0x40 selects identity comparison instead
        // of equality.
        if ((changed & 0x30) == 0) {
            i2 |= ((changed & 0x40) == 0 ? composerC.changed(navigation) : composerC.changedInstance(navigation)) ? 32 : 16;
        }
        int defaultSelect = defaultFlags & 4;
        Function1 select;
        if (defaultSelect != 0) {
            i2 |= 0x180;
            select = onItemSelected;
        } else if ((changed & 0x180) == 0) {
            select = onItemSelected;
            i2 |= composerC.changedInstance(onItemSelected) ? 256 : 128;
        } else {
            select = onItemSelected;
        }
        // Skipping needs (i2 & 0x93) to be 146: state same (2), navigation same (16) and callback
        // same (128), with the low bit clear.
        if (composerC.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            if (defaultSelect != 0) {
                Object o1 = composerC.rememberedValue();
                if (o1 == Composer.Companion.getEmpty()) {
                    // The default selection callback ignores the clicked index.
                    o1 = (Function1) given0 -> ignoreDay((Integer) given0);
                    composerC.updateRememberedValue(o1);
                }
                select = (Function1) o1;
            }
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventStart(1151089343, i2, -1,
                        "com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevelsScreenInternal (LandadorLevelsScreen.kt:92)");
            }
            Function1 content = select;
            // The content lambda is remembered under a fixed key, so FullScreen receives the same
            // instance while state and callback are unchanged.
            FullScreenKt.FullScreen(state.getTitle(), navigation, 0L, false, null, null, null, 0.0F,
                    ComposableLambdas.rememberLambda(1505694511, true,
                    (Function2) (given0, given1) -> internalContent(state, content, (Composer) given0, (Integer) given1), composerC, 54), composerC,
                    DrawerNavigationState.$stable << 3 | 0x6000c00 | i2 & 0x70, 244);
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composerC.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerC.endRestartGroup();
        if (scope != null) {
            Function1 restartSelect = select;
            // Restart goes through internalBridge with the resolved callback, so a defaulted
            // callback is not swapped for a new one.
            scope.updateScope((given0, given1) -> internalBridge(state, navigation, restartSelect, changed, defaultFlags, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit ignoreDay(int day) {
        return Unit.INSTANCE;
    }

    /**
     * Body placed inside FullScreen; change bits 3 equal to 2 mean nothing changed and the body
     * may be skipped.
     */
    private static final Unit internalContent(LandadorLevelsViewModel.LevelsUiState state, Function1 onItemSelected, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventStart(1505694511, changed, -1,
                        "com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevelsScreenInternal.<anonymous> (LandadorLevelsScreen.kt:98)");
            }
            // The list fills the available space on the theme background.
            Modifier modifier = BackgroundModifiers.background$default(SizeModifiers.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null),
                    ThemeLocals.INSTANCE.colorScheme(composer, ThemeLocals.stableFlags).getBackground(), null, 2, null);
            // The list builder is rebuilt whenever state or callback compare unequal, so new items
            // or a new handler reach the list.
            boolean z = composer.changed(state) | composer.changed(onItemSelected);
            Object o1 = composer.rememberedValue();
            if (z || o1 == Composer.Companion.getEmpty()) {
                o1 = (Function1) given0 -> listContent(state, onItemSelected, (ListContentScope) given0);
                composer.updateRememberedValue(o1);
            }
            // The lazy column calls the builder to add entries and composes only those that are
            // visible.
            ScrollableList.lazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) o1, composer, 0, 510);
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // One list entry per day.
    private static final Unit listContent(LandadorLevelsViewModel.LevelsUiState state, Function1 onItemSelected, ListContentScope listScope) {
        // No key is passed for any entry, so entries are identified by position; the loop index is
        // copied into a final local for the lambda.
        List items = state.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            int index = i;
            ListContentScope.item$default(listScope, null, null,
                    ComposableLambdas.lambdaInstance(-222649050, true,
                    (Function3) (given0, given1, given2) -> listItem(items, index, onItemSelected, (ListItemScope) given0, (Composer) given1,
                    (Integer) given2)), 3, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit listItem(List items, int index, Function1 onItemSelected, ListItemScope itemScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventStart(-222649050, changed, -1,
                        "com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevelsScreenInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandadorLevelsScreen.kt:102)");
            }
            // Items are fetched by position from the list captured at build time; the click action
            // is rebuilt when the callback or the index changes.
            LandadorLevelsViewModel.DayItem item = (LandadorLevelsViewModel.DayItem) items.get(index);
            boolean z = composer.changed(onItemSelected) | composer.changed(index);
            Object o1 = composer.rememberedValue();
            if (z || o1 == Composer.Companion.getEmpty()) {
                o1 = (LambdaNoArg) () -> selectDay(onItemSelected, index);
                composer.updateRememberedValue(o1);
            }
            // Zero change flags make TableItem compare item and click itself.
            TableItem(item, (LambdaNoArg) o1, composer, 0, 0);
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the zero-based index on; conversion to a day number happens in onDaySelected.
     */
    private static final Unit selectDay(Function1 onItemSelected, int index) {
        onItemSelected.invoke(index);
        return Unit.INSTANCE;
    }

}
