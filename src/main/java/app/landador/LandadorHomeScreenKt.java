/*
 * Renders the landador training home screen as a vertically scrolling column: a congratulation
 * card when today's training is already recorded, then a card with a banner, a clickable title
 * row, two exercise rows and start/help buttons, plus a help sheet while a boolean flag is true.
 * LandadorHomeScreen builds one TrainingState on first composition and keeps it. The values come
 * from user preferences, the level plans and today's statistics record, or from fixed sample
 * values in inspection mode. That state is passed down to GoodJob and TrainingInfo. Each
 * composable reads per-argument change bits from its int flags, skips its body when every argument
 * reads unchanged, and registers a restart helper that calls it again with bit 0 set. The help
 * flag is the one piece of shared mutable state: the help button sets it through showHelp and the
 * sheet clears it through hideHelp.
 */
package app.landador;

import A.Arrangement;
import layout.AspectRatioHelper;
import layout.BoxLayoutHelper;
import layout.CardScope;
import A.ColumnScopeInstance;
import layout.ColumnPolicyHelper;
import layout.LayoutPaddingHelper;
import A.R0_2;
import A.RowScopeInstance;
import layout.RowPolicyHelper;
import layout.SizeModifiers;

import O0.MeasurePolicy;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import Q0.ComposeUiNode;

import database.DatabaseHolder;

import app.pregnancy.db.LandadorStatisticsDao;

import resources.PainterResources;
import resources.StringResources_androidKt;

import app.ActivityContextHolder;
import app.UserPreferences;

import material.TextComposables;
import material.ThemeLocals;

import datetime.DateTypeAdapter;

import app.date.units.DateExtensionsKt;

import androidx.compose.ui.platform.InspectionModeKt;

import app.ui.common.ButtonKt;
import app.ui.common.CardKt;
import app.ui.common.IconKt;
import app.ui.common.TextButtonKt;

import runtime.ChangedBits;
import runtime.ComposablesHelper;
import runtime.ComposeTracer;
import runtime.Composer;
import runtime.ComposerUpdater;
import c0.CompositionLocalMap;
import c0.ScopeUpdateScope;
import runtime.SelectedItemState;
import runtime.StateFactory;

import java.util.Arrays;
import java.util.Locale;

import lambdas.ComposableLambdas;

import k7.Unit;

import unit.DpFactory;
import unit.TextUnitFactory;

import painter.PainterType;

import shape.ShapeDefaults;

import text.ThemeTextStyles;

import ui.theme.ThemeColors;

import app.landador.levels.LandadorLevels;

import r0.Alignment;
import ui.ComposedModifierHelper;
import r0.Modifier;

import foundation.ClickableHelper;
import foundation.ColorModifiers;
import foundation.ImageHelper;
import foundation.ScrollableHelper;

import draw.ClipHelper;

import functions.Function2;
import functions.Function3;
import functions.LambdaNoArg;

import internal.Intrinsics;
import runtime.StringCompanion;

/**
 * This is the landador training home screen: an optional "good job" card, a training card with
 * banner, title row, two exercises and buttons, and a help sheet shown on demand.
 */
public abstract class LandadorHomeScreenKt {

    /**
     * Card describing today's plan. Change flags use a three-bit slot per argument after bit 0:
     * state in bits 1-3, onStart 4-6, onTitleClick 7-9 and onHelp 10-12. The defaults mask uses
     * bits 1, 2 and 3 to mark onStart, onTitleClick and onHelp as omitted; omitted callbacks
     * become remembered no-op lambdas.
     */
    private static final void TrainingInfo(TrainingState state, LambdaNoArg onStart, LambdaNoArg onTitleClick, LambdaNoArg onHelp, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-165431477);
        // State is compared only when the caller left its slot empty (bits 1-2 clear); the result
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        int startDefault = defaults & 2;
        LambdaNoArg start;
        if (startDefault != 0) {
            // An omitted callback is marked unchanged (0x30) up front, because it is replaced
            // below by a remembered no-op whose identity stays the same across passes.
            dirty |= 0x30;
            start = onStart;
        } else if ((changed & 0x30) == 0) {
            start = onStart;
            dirty |= restartComposer.changedInstance(onStart) ? 32 : 16;
        } else {
            start = onStart;
        }
        int titleClickDefault = defaults & 4;
        LambdaNoArg titleClick;
        if (titleClickDefault != 0) {
            dirty |= 0x180;
            titleClick = onTitleClick;
        } else if ((changed & 0x180) == 0) {
            titleClick = onTitleClick;
            dirty |= restartComposer.changedInstance(onTitleClick) ? 256 : 128;
        } else {
            titleClick = onTitleClick;
        }
        int helpDefault = defaults & 8;
        LambdaNoArg help;
        if (helpDefault != 0) {
            dirty |= 0xc00;
            help = onHelp;
        } else if ((changed & 0xc00) == 0) {
            help = onHelp;
            dirty |= restartComposer.changedInstance(onHelp) ? 2048 : 1024;
        } else {
            help = onHelp;
        }
        // Mask 0x493 keeps bit 0 plus the low bit of each of the four slots; the body may be
        // skipped only when the result equals 0x492 (1170), meaning every slot reports unchanged
        // and no forced run is requested. Example: a changed state puts 0x4 into dirty, bit 0x2 is
        // then missing, the masked value differs from 1170 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (startDefault != 0) {
                // Each default callback gets its own remembered slot, filled once on the first
                // pass, so later passes hand the same instance to the card content and its change
                // checks stay false.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (LambdaNoArg) () -> defaultInfoStart();
                    restartComposer.updateRememberedValue(remembered);
                }
                start = (LambdaNoArg) remembered;
            }
            if (titleClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (LambdaNoArg) () -> defaultInfoTitleClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                titleClick = (LambdaNoArg) remembered;
            }
            if (helpDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (LambdaNoArg) () -> defaultInfoHelp();
                    restartComposer.updateRememberedValue(remembered);
                }
                help = (LambdaNoArg) remembered;
            }
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-165431477, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.TrainingInfo (LandadorHomeScreen.kt:104)");
            }
            // The title switches to the done-today text when the snapshot says today's record
            // exists; nothing is re-queried here.
            String title = StringResources_androidKt.stringResource(state.isDoneToday() ? ResourceIds.landador_training_done_title : ResourceIds.landador_training_title, restartComposer, 0);
            float f = 16;
            float startPadding = DpFactory.of(f);
            float endPadding = DpFactory.of(f);
            // Card content padding: 16dp on start, top and end, 14dp at the bottom.
            R0_2 contentPadding = LayoutPaddingHelper.paddingValues(startPadding, DpFactory.of(f), endPadding, DpFactory.of(14));
            // Copies into effectively final locals so the content lambda can capture them; start,
            // titleClick and help are reassigned above and cannot be captured directly.
            LambdaNoArg contentTitleClick = titleClick;
            LambdaNoArg contentStart = start;
            LambdaNoArg contentHelp = help;
            // The content lambda is remembered under its own key, so the card receives the same
            // lambda instance across recompositions; its body delegates to trainingInfoContent
            // with the card scope.
            CardKt.Card(null, title,
                    ComposableLambdas.rememberComposableLambda(-376820874, true,
                    (Function3) (scope, contentComposer, contentChanged) -> trainingInfoContent(contentTitleClick, state, contentStart, contentHelp, (CardScope) scope, (Composer) contentComposer,
                    (Integer) contentChanged), restartComposer, 54), null, contentPadding, null, false, 0.0F, null, (c0.r_2) restartComposer, 384, 489);
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Once the group ends, the restart callback re-invokes TrainingInfo with the resolved
        // callbacks and the original changed and defaults values.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            LambdaNoArg finalStart = start;
            LambdaNoArg finalTitleClick = titleClick;
            LambdaNoArg finalHelp = help;
            recomposeScope.updateScope((nextComposer, force) -> restartTrainingInfo(state, finalStart, finalTitleClick, finalHelp, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Card body: one column holding the banner, the clickable title row, two Exercise rows and the
     * Buttons block, emitted in that order. Returns Unit because it serves as the body of the
     * remembered content lambda.
     */
    private static final Unit trainingInfoContent(LambdaNoArg onTitleClick, TrainingState state, LambdaNoArg onStart, LambdaNoArg onHelp, CardScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Mask 0x11 keeps bit 0 and the low bit of the scope slot; a result of 16 means the scope
        // is unchanged with no forced run, and the body is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-376820874, changed, -1,
                        "com.midabex.pregnancy.ui.tools.landador.TrainingInfo.<anonymous> (LandadorHomeScreen.kt:109)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the top padding of 16dp is supplied; the mask 13 (binary 1101) leaves start,
            // end and bottom at their defaults.
            Modifier columnModifier = LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, DpFactory.of(16), 0.0F, 0.0F, 13, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnPolicyHelper.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesHelper.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposedModifierHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            y7.Function0 columnConstructor = node.getConstructor();
            // Emitting a layout node requires an applier; without one, invalidApplier is called
            // before any node is created.
            if (composer.getApplier() == null) {
                ComposablesHelper.invalidApplier();
            }
            // On the first composition a fresh node is created; on later passes the existing node
            // at this position is reused, and only the properties set below are pushed again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            // The updater pushes measure policy, composition locals, key hash, the init step and
            // then the modifier onto the node, the same order used for every node in this file.
            Composer columnUpdater = ComposerUpdater.of(composer);
            ComposerUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdater.set(columnUpdater, columnLocals, node.getSetCompositionLocals());
            ComposerUpdater.setHash(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdater.init(columnUpdater, node.getOnInit());
            ComposerUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The banner fills the card width at ratio 1.7777778 (16:9); for example, a 360dp-wide
            // card gives an image about 202.5dp tall.
            ImageHelper.image(PainterResources.painterResource(DrawableIds.landador_banner, composer, 0), "", AspectRatioHelper.aspectRatio(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 1.7777778F, false, 2, null), null, null,
                    0.0F, null, composer, PainterType.STABILITY | 0x1b0, 120);
            // Padding comes before clip and clickable, so the 14dp gap above the row is neither
            // clipped to the 8dp rounded shape nor part of the tap target; the touch feedback
            // follows the rounded corners.
            Modifier rowModifier = ClipHelper.clip(LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, DpFactory.of(14), 0.0F, 0.0F, 13, null), ShapeDefaults.rounded(DpFactory.of(8)));
            // The click wrapper is rebuilt only when onTitleClick differs from the value seen on
            // the last pass, or when nothing is stored yet.
            boolean titleClickChanged = composer.changed(onTitleClick);
            Object remembered = composer.rememberedValue();
            if (titleClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (LambdaNoArg) () -> onTitleClicked(onTitleClick);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickableRow = ClickableHelper.clickable(rowModifier, false, null, null, null, (LambdaNoArg) remembered, 15, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Row children start at the leading edge and are centered vertically, which lines up
            // the 17sp title with the 20dp icon.
            MeasurePolicy rowPolicy = RowPolicyHelper.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesHelper.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposedModifierHelper.materialize(composer, clickableRow);
            y7.Function0 rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesHelper.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposerUpdater.of(composer);
            ComposerUpdater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, rowLocals, node.getSetCompositionLocals());
            ComposerUpdater.setHash(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdater.init(rowUpdater, node.getOnInit());
            ComposerUpdater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Title from the state at 17sp in the theme's title weight. Only the end padding of
            // 4dp is set (mask 11), which separates the title from the icon.
            TextComposables.text(state.getTitle(), LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, 0.0F, DpFactory.of(4), 0.0F, 11, null), 0L, null, TextUnitFactory.sp(17), null,
                    ThemeTextStyles.Companion.getTitleWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
            int iconId = DrawableIds.landador_title_icon;
            float iconSize = DpFactory.of(20);
            float iconPadding = DpFactory.of((float) 4.5);
            // Icon tinted with the theme's icon color, 20dp in size, with 4.5dp padding.
            IconKt.Icon(iconId, null, ThemeColors.getIconTint(ThemeLocals.INSTANCE.getColors(composer, ThemeLocals.STABILITY)), iconSize, iconPadding, 0.0F, null, composer, 27648, 98);
            // Closes the row node, so the exercises and buttons that follow become column children
            // below the row rather than row children.
            composer.endNode();
            Exercise(StringResources_androidKt.stringResource(ResourceIds.landador_first_exercise_label, composer, 0), state.getFirstExercise(), composer, 0);
            Exercise(StringResources_androidKt.stringResource(ResourceIds.landador_second_exercise_label, composer, 0), state.getSecondExercise(), composer, 0);
            Buttons(onStart, onHelp, composer, 0);
            // Closes the column opened at the top of this body; each endNode must pair with one
            // startReusableNode.
            composer.endNode();
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the snapshot shown on the screen. In inspection mode it returns fixed values with
     * level and day 0 and doneToday true, so previews also show the congratulation card. Otherwise
     * it reads level and day from user preferences, formats three strings from activity-context
     * resources, and asks the statistics DAO for a record dated today. It runs during composition,
     * including the database lookup, but only on first composition because the caller remembers
     * the result.
     */
    private static final TrainingState createTrainingState(boolean inspectionMode) {
        // Fixed sample data for previews
        if (inspectionMode) {
            return new TrainingState(0, 0, "Day 1, Level 3", "3s x 3s, 10 repeats", "quick pulse, 10s, 10s, 10s", true);
        }
        UserPreferences.Companion preferences = UserPreferences.Companion;
        int level = preferences.getInstance().getLandadorLevel();
        int day = preferences.getInstance().getLandadorDay();
        LandadorLevels levelsHelper = LandadorLevels.INSTANCE;
        // Both plan arrays are read at indexes 0 to 2 below, so the plan for this level and day
        // must yield at least three values; a shorter array throws ArrayIndexOutOfBoundsException.
        int[] firstExercise = levelsHelper.planFor(level).getClassicTimes(day);
        int[] secondExercise = levelsHelper.planFor(level).getPulseDurations(day);
        LandadorStatisticsDao statisticsDao = DatabaseHolder.INSTANCE.landadorStatisticsDao();
        Object[] secondArgs = new Object[3];
        Object[] firstArgs = new Object[3];
        Object[] titleArgs = new Object[2];
        StringCompanion typeHelper = StringCompanion.INSTANCE;
        ActivityContextHolder.Companion contextHolder = ActivityContextHolder.Companion;
        // Format strings come from the activity context held by ActivityContextHolder, so an
        // activity context must be available whenever this runs.
        String titleFormat = contextHolder.getActivityContext().getString(ResourceIds.landador_day_level);
        Intrinsics.checkNotNullExpressionValue(titleFormat, "getString(...)");
        // Level fills format argument 1 and day argument 2, so the resource string must place its
        // placeholders to match that order.
        titleArgs[0] = level;
        titleArgs[1] = day;
        // String.format uses the default locale here, so numbers are formatted per the device
        // locale.
        String title = String.format(titleFormat, Arrays.copyOf(titleArgs, 2));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        String firstFormat = contextHolder.getActivityContext().getString(ResourceIds.landador_first_exercise_format);
        Intrinsics.checkNotNullExpressionValue(firstFormat, "getString(...)");
        firstArgs[0] = firstExercise[0];
        firstArgs[1] = firstExercise[1];
        firstArgs[2] = firstExercise[2];
        String first = String.format(firstFormat, Arrays.copyOf(firstArgs, 3));
        Intrinsics.checkNotNullExpressionValue(first, "format(...)");
        String secondFormat = contextHolder.getActivityContext().getString(ResourceIds.landador_second_exercise_format);
        Intrinsics.checkNotNullExpressionValue(secondFormat, "getString(...)");
        secondArgs[0] = secondExercise[0];
        secondArgs[1] = secondExercise[1];
        secondArgs[2] = secondExercise[2];
        String second = String.format(secondFormat, Arrays.copyOf(secondArgs, 3));
        Intrinsics.checkNotNullExpressionValue(second, "format(...)");
        // Done today means findByDate returned any non-null record for today's date; no field of
        // that record is checked.
        boolean doneToday = statisticsDao.findByDate((DateTypeAdapter) (Object) DateExtensionsKt.today(a8.l_2.Companion)) != null;
        return new TrainingState(level, day, title, first, second, doneToday);
    }

    /**
     * Full-width start button with an uppercased label, followed by a full-width text button for
     * help. onStart uses change bits 1-3 and onHelp bits 4-6, both compared by instance.
     */
    private static final void Buttons(LambdaNoArg onStart, LambdaNoArg onHelp, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(858352316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onStart) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onHelp) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bit of each slot; 18 (0x12) is the all-unchanged
        // pattern that permits skipping.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(858352316, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.Buttons (LandadorHomeScreen.kt:135)");
            }
            // Locale.ROOT makes uppercasing independent of the device locale, so locale-specific
            // letter mappings do not alter the label.
            String startText = StringResources_androidKt.stringResource(ResourceIds.landador_start, restartComposer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(startText, "toUpperCase(...)");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The start button spans the width with 28dp top padding; the help button below uses
            // 12dp.
            Modifier startModifier = LayoutPaddingHelper.padding$default(SizeModifiers.fillWidthDefault(modifierCompanion, 0.0F, 1, null), 0.0F, DpFactory.of(28), 0.0F, 0.0F, 13, null);
            // (dirty & 0xe) == 4 holds only when onStart was reported changed, and that is the one
            // case where the remembered wrapper must be rebuilt.
            boolean startChanged = (dirty & 0xe) == 4;
            Object remembered = restartComposer.rememberedValue();
            if (startChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (LambdaNoArg) () -> onStartClicked(onStart);
                restartComposer.updateRememberedValue(remembered);
            }
            ButtonKt.Button(startText, startModifier, 0.0F, 0L, 0L, 0L, 0L, false, null, (LambdaNoArg) remembered, restartComposer, 48, 508);
            String helpText = StringResources_androidKt.stringResource(ResourceIds.landador_help, restartComposer, 0);
            Modifier helpModifier = LayoutPaddingHelper.padding$default(SizeModifiers.fillWidthDefault(modifierCompanion, 0.0F, 1, null), 0.0F, DpFactory.of(12), 0.0F, 0.0F, 13, null);
            long helpColor = ThemeLocals.INSTANCE.getColors(restartComposer, ThemeLocals.STABILITY).getAccent();
            // onHelp is passed straight through. Shifting dirty left by 24 moves its bits from 4-6
            // to 28-30, the slot of TextButton's tenth argument, so TextButton can reuse this
            // comparison. Example: unchanged 0x10 becomes 0x10000000, and changed 0x20 becomes
            // 0x20000000.
            TextButtonKt.TextButton(helpText, helpModifier, ThemeTextStyles.Companion.getLabelWeight(), TextUnitFactory.sp(14.5), helpColor, null, null, false, 0.0F, onHelp, restartComposer,
                    dirty << 24 & 0x70000000 | 0xc00db0, 352);
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart callback re-runs Buttons with the same callbacks and the original changed
        // value.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> restartButtons(onStart, onHelp, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * One exercise row: a 10dp accent-colored circle, then a column with the label above the
     * value. label uses change bits 1-3 and value bits 4-6, both compared with changed() instead
     * of the instance check used for callbacks.
     */
    private static final void Exercise(String label, String value, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1680525919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-1680525919, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.Exercise (LandadorHomeScreen.kt:156)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row gets 12dp top and 3dp bottom padding; mask 5 (binary 101) leaves start and
            // end at their defaults.
            Modifier rowModifier = LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, DpFactory.of(12), 0.0F, DpFactory.of(3), 5, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowPolicyHelper.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesHelper.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposedModifierHelper.materialize(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            y7.Function0 rowConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesHelper.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposerUpdater.of(restartComposer);
            ComposerUpdater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, rowLocals, node.getSetCompositionLocals());
            ComposerUpdater.setHash(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdater.init(rowUpdater, node.getOnInit());
            ComposerUpdater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Round bullet in front of the exercise
            BoxLayoutHelper.box(ColorModifiers.background(ClipHelper.clip(SizeModifiers.size(modifierCompanion, DpFactory.of(10)), ShapeDefaults.circle()), ThemeLocals.INSTANCE.getColors(restartComposer, ThemeLocals.STABILITY).getAccent(), null, 2, null), restartComposer, 0);
            // The text column is indented 14dp from the bullet.
            Modifier columnModifier = LayoutPaddingHelper.padding$default(modifierCompanion, DpFactory.of(14), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy columnPolicy = ColumnPolicyHelper.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesHelper.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposedModifierHelper.materialize(restartComposer, columnModifier);
            y7.Function0 columnConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesHelper.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposerUpdater.of(restartComposer);
            ComposerUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdater.set(columnUpdater, columnLocals, node.getSetCompositionLocals());
            ComposerUpdater.setHash(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdater.init(columnUpdater, node.getOnInit());
            ComposerUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty & 0xe hands label's bits unchanged to text, because label is also text's first
            // argument.
            TextComposables.text(label, null, 0L, null, TextUnitFactory.sp(16), null, ThemeTextStyles.Companion.getLabelWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, restartComposer, dirty & 0xe | 0x186000, 0, 262062);
            long valueSize = TextUnitFactory.sp(16);
            // dirty >> 3 & 0xe moves value's bits from 4-6 down to 1-3, the slot of text's first
            // argument. Example: changed value 0x20 becomes 0x4, and unchanged 0x10 becomes 0x2.
            TextComposables.text(value, LayoutPaddingHelper.padding$default(modifierCompanion, 0.0F, DpFactory.of(1), 0.0F, 0.0F, 13, null), 0L, null, valueSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 3 & 0xe | 0x6030, 0, 262124);
            // The first endNode closes the text column and the second closes the row, mirroring
            // the two startReusableNode calls in reverse.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> restartExercise(label, value, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Shows the congratulation card only when state.isDoneToday() is true and emits nothing
     * otherwise. state uses change bits 1-2.
     */
    private static final void GoodJob(TrainingState state, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1048229995);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope recomposeScope;
        Function2 restart;
        // (dirty & 3) != 2: skipping is allowed only when state reports unchanged (bit 1 set) and
        // bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(1048229995, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.GoodJob (LandadorHomeScreen.kt:76)");
            }
            // The early exit still ends the trace and the restart group and registers a restart
            // callback, so a later recomposition of this scope checks isDoneToday again.
            if (!state.isDoneToday()) {
                if (ComposeTracer.isTraceInProgress()) {
                    ComposeTracer.traceEventEnd();
                }
                recomposeScope = restartComposer.endRestartGroup();
                if (recomposeScope != null) {
                    restart = (nextComposer, force) -> restartGoodJobEarly(state, changed, (Composer) nextComposer, (Integer) force);
                    recomposeScope.updateScope(restart);
                    return;
                }
                return;
            }
            float startPadding = DpFactory.of(16);
            float f = 4;
            float bottomPadding = DpFactory.of(f);
            // Card padding is 16dp start, 4dp end and 4dp bottom; mask 2 leaves the top at its
            // default.
            CardKt.Card(null, null, (y7.q_2) LandadorHomeComposables.INSTANCE.getCardLambda(), null, LayoutPaddingHelper.paddingValuesWithDefaults(startPadding, 0.0F, DpFactory.of(f), bottomPadding, 2, null), null, false, 0.0F, null, (c0.r_2) restartComposer,
                    384, 491);
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restart = (nextComposer, force) -> restartGoodJob(state, changed, (Composer) nextComposer, (Integer) force);
        recomposeScope.updateScope(restart);
    }

    /**
     * Public entry point. Both callbacks are optional: defaults bit 0 marks onTitleClick as
     * omitted and bit 1 marks onStart, and each omitted one is replaced by a remembered no-op.
     * onTitleClick uses change bits 1-3 and onStart bits 4-6.
     */
    public static final void LandadorHomeScreen(LambdaNoArg onTitleClick, LambdaNoArg onStart, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1731672190);
        int titleClickDefault = defaults & 1;
        LambdaNoArg titleClick;
        if (titleClickDefault != 0) {
            // An omitted onTitleClick is flagged 6 so its slot counts as unchanged; it will be the
            // stable remembered no-op.
            dirty = changed | 6;
            titleClick = onTitleClick;
        } else if ((changed & 6) == 0) {
            titleClick = onTitleClick;
            dirty = (restartComposer.changedInstance(onTitleClick) ? 4 : 2) | changed;
        } else {
            titleClick = onTitleClick;
        }
        int startDefault = defaults & 2;
        LambdaNoArg start;
        if (startDefault != 0) {
            dirty |= 0x30;
            start = onStart;
        } else if ((changed & 0x30) == 0) {
            start = onStart;
            dirty |= restartComposer.changedInstance(onStart) ? 32 : 16;
        } else {
            start = onStart;
        }
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (titleClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (LambdaNoArg) () -> defaultScreenTitleClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                titleClick = (LambdaNoArg) remembered;
            }
            if (startDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (LambdaNoArg) () -> defaultScreenStart();
                    restartComposer.updateRememberedValue(remembered);
                }
                start = (LambdaNoArg) remembered;
            }
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(1731672190, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.LandadorHomeScreen (LandadorHomeScreen.kt:56)");
            }
            // Inspection mode, as in previews, makes createTrainingState return fixed sample data
            // without touching preferences, resources or the database.
            boolean inspectionMode = (Boolean) restartComposer.consume(InspectionModeKt.getLocalInspectionMode());
            // The training state is remembered without keys. It is computed on first composition
            // and then kept, so later preference or database changes are not picked up while this
            // remembered value stays in place.
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = createTrainingState(inspectionMode);
                restartComposer.updateRememberedValue(rememberedState);
            }
            TrainingState trainingState = (TrainingState) rememberedState;
            Object rememberedHelp = restartComposer.rememberedValue();
            if (rememberedHelp == composerCompanion.getEmpty()) {
                // The help flag starts as Boolean.FALSE; isHelpShown reads it, and showHelp and
                // hideHelp write it.
                rememberedHelp = StateFactory.createState(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedHelp);
            }
            SelectedItemState helpShown = (SelectedItemState) rememberedHelp;
            // Outer column: 12dp top padding, 4dp horizontal padding, then vertical scrolling with
            // a remembered scroll position starting at 0.
            Modifier columnModifier = ScrollableHelper.verticalScroll(LayoutPaddingHelper.paddingSymmetric(LayoutPaddingHelper.padding$default(Modifier.Companion, 0.0F, DpFactory.of(12), 0.0F, 0.0F, 13, null), DpFactory.of(4), 0.0F, 2,
                    null), ScrollableHelper.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null);
            MeasurePolicy columnPolicy = ColumnPolicyHelper.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = Long.hashCode(ComposablesHelper.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap localScope = restartComposer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierHelper.materialize(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            y7.Function0 constructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesHelper.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposerUpdater.of(restartComposer);
            ComposerUpdater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdater.set(updater, localScope, node.getSetCompositionLocals());
            ComposerUpdater.setHash(updater, keyHash, node.getSetCompositeKeyHash());
            ComposerUpdater.init(updater, node.getOnInit());
            ComposerUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Flag 6 sets bits 1-2 of GoodJob's state slot, so GoodJob skips its own comparison
            // and dirty & 3 equals 2, the unchanged pattern. That holds because the remembered
            // state instance is never replaced.
            GoodJob(trainingState, restartComposer, 6);
            Object rememberedShowHelp = restartComposer.rememberedValue();
            if (rememberedShowHelp == composerCompanion.getEmpty()) {
                // The show-help wrapper is created once; it captures helpShown, which is itself
                // remembered, so it stays valid for the life of the screen.
                rememberedShowHelp = (LambdaNoArg) () -> showHelp(helpShown);
                restartComposer.updateRememberedValue(rememberedShowHelp);
            }
            // Flags for TrainingInfo: dirty << 6 & 0x380 moves onTitleClick's bits from 1-3 to
            // 7-9, its third-argument slot, and dirty & 0x70 keeps onStart in bits 4-6. 0xc06 sets
            // bits 1-2 and 10-11, marking state and the help wrapper unchanged. Example: a changed
            // onTitleClick (0x4) becomes 0x100.
            TrainingInfo(trainingState, start, titleClick, (LambdaNoArg) rememberedShowHelp, restartComposer, dirty << 6 & 0x380 | (dirty & 0x70 | 0xc06), 0);
            // Closes the scrolling column, so the help sheet below is emitted after it and outside
            // the scrolling content.
            restartComposer.endNode();
            if (isHelpShown(helpShown)) {
                // Separate group keys for the shown and hidden branches keep their remembered
                // slots apart, so the hide wrapper exists only while the sheet is shown and is
                // recreated each time it opens.
                restartComposer.startReplaceGroup(1394592420);
                Object rememberedHideHelp = restartComposer.rememberedValue();
                if (rememberedHideHelp == composerCompanion.getEmpty()) {
                    rememberedHideHelp = (LambdaNoArg) () -> hideHelp(helpShown);
                    restartComposer.updateRememberedValue(rememberedHideHelp);
                }
                // The sheet's dismiss callback sets the flag back to false, which removes the
                // sheet on the next recomposition.
                LandadorHelpSheetKt.landadorHelpSheet((y7.Function0) (LambdaNoArg) rememberedHideHelp, restartComposer, 6, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1394653924);
                restartComposer.endReplaceGroup();
            }
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            LambdaNoArg finalTitleClick = titleClick;
            LambdaNoArg finalStart = start;
            // The restart callback re-runs the screen with the resolved callbacks and the original
            // changed and defaults values; remembered slots still supply the no-ops when defaults
            // are set.
            recomposeScope.updateScope((nextComposer, force) -> restartLandadorHomeScreen(finalTitleClick, finalStart, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point: changed | 1 sets bit 0, which TrainingInfo passes to shouldExecute as
     * the forced-run bit, and updateChangedFlags adjusts the flags before the call.
     */
    private static final Unit restartTrainingInfo(TrainingState state, LambdaNoArg onStart, LambdaNoArg onTitleClick, LambdaNoArg onHelp, int changed, int defaults, Composer composer, int force) {
        TrainingInfo(state, onStart, onTitleClick, onHelp, composer, ChangedBits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op used when TrainingInfo is called without onStart.
     */
    private static final Unit defaultInfoStart() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when TrainingInfo is called without onTitleClick.
     */
    private static final Unit defaultInfoTitleClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when TrainingInfo is called without onHelp.
     */
    private static final Unit defaultInfoHelp() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when LandadorHomeScreen is called without onTitleClick.
     */
    private static final Unit defaultScreenTitleClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when LandadorHomeScreen is called without onStart.
     */
    private static final Unit defaultScreenStart() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered click wrapper on the title row; it forwards to onTitleClick.
     */
    private static final Unit onTitleClicked(LambdaNoArg onTitleClick) {
        onTitleClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered start-button wrapper; it forwards to onStart.
     */
    private static final Unit onStartClicked(LambdaNoArg onStart) {
        onStart.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs Buttons with bit 0 set so its body executes even when both callbacks read unchanged.
     */
    private static final Unit restartButtons(LambdaNoArg onStart, LambdaNoArg onHelp, int changed, Composer composer, int force) {
        Buttons(onStart, onHelp, composer, ChangedBits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the flag, so the stored value must be a non-null Boolean; the initial FALSE
     * satisfies this.
     */
    private static final boolean isHelpShown(SelectedItemState helpShown) {
        return (Boolean) helpShown.getValue();
    }

    /**
     * The only writer of the help flag: showHelp passes true and hideHelp passes false.
     */
    private static final void setHelpShown(SelectedItemState helpShown, boolean shown) {
        helpShown.setValue(shown);
    }

    private static final Unit showHelp(SelectedItemState helpShown) {
        setHelpShown(helpShown, true);
        return Unit.INSTANCE;
    }

    /**
     * Restart path registered when GoodJob exits early; like restartGoodJob, it re-runs GoodJob
     * with bit 0 set.
     */
    private static final Unit restartGoodJobEarly(TrainingState state, int changed, Composer composer, int force) {
        GoodJob(state, composer, ChangedBits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart path registered after the card branch or a skipped body; it re-runs GoodJob with bit
     * 0 set.
     */
    private static final Unit restartGoodJob(TrainingState state, int changed, Composer composer, int force) {
        GoodJob(state, composer, ChangedBits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called when the help sheet is dismissed; clearing the flag hides the sheet.
     */
    private static final Unit hideHelp(SelectedItemState helpShown) {
        setHelpShown(helpShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the screen with bit 0 set and the original defaults, so omitted callbacks are
     * resolved again from their remembered slots.
     */
    private static final Unit restartLandadorHomeScreen(LambdaNoArg onTitleClick, LambdaNoArg onStart, int changed, int defaults, Composer composer, int force) {
        LandadorHomeScreen(onTitleClick, onStart, composer, ChangedBits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs Exercise with bit 0 set so the row is emitted again even when label and value read
     * unchanged.
     */
    private static final Unit restartExercise(String label, String value, int changed, Composer composer, int force) {
        Exercise(label, value, composer, ChangedBits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
