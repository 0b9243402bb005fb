/*
 * Draws the due date settings screen with Jetpack Compose. DueDateScreen remembers a DueDateState
 * built from the local Context, wraps its actions in remembered lambdas and passes them to
 * DueDateScreenInternal. That function lays out a FullScreen column with a hint, two DueDateItem
 * rows and an optional DueDateWeeks box; once a due date text exists, it also shows a Done button
 * and StopTrackingPregnancyButton. That button runs a two-step dialog flow held in two remembered
 * booleans, and only the second confirmation reaches the stop-tracking action. Each composable
 * folds per-parameter change bits into $dirty, skips its body when nothing changed, and registers
 * a helper that re-enters it on restart.
 */
package app.ui.settings;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenName;
import app.analytics.UserAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.common.ButtonKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DatePickerKt;
import app.ui.common.DatePickerState;
import app.ui.common.DialogComponents;
import app.ui.common.EditTextKt;
import app.ui.common.FullScreenKt;
import app.ui.common.TextButtonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.navigation.DrawerNavigationState;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.PluralStrings;
import app.resources.ResourceIds;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import ui.theme.ThemeColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables and their helper lambdas; nothing here keeps state outside the
 * Compose slot table.
 */
public abstract class DueDateScreenKt {

    /**
     * Action for the weeks row; DueDateScreen remembers it keyed on the DueDateState instance.
     */
    private static final Unit weeksClick(DueDateState state) {
        state.onWeeksClick();
        return Unit.INSTANCE;
    }

    /**
     * Final action of the stop flow: stops tracking with the captured Context first, then pops the
     * drawer navigation, so the state call runs while this screen is still the current one.
     */
    private static final Unit stopTrackingClick(DueDateState state, Context context, DrawerNavigationState navigation) {
        state.stopTracking(context);
        navigation.back();
        return Unit.INSTANCE;
    }

    /**
     * DueDateScreen shows the picker only while getDatePickerState() is non-null, so clearing it
     * removes the picker on the next composition.
     */
    private static final Unit dismissDatePicker(DueDateState state) {
        state.setDatePickerState(null);
        return Unit.INSTANCE;
    }

    // Recomposition entry point for DueDateScreen
    private static final Unit recomposeDueDateScreen(DrawerNavigationState navigation, Function0 onBack, int $changed, int $default, Composer composer, int $force) {
        // Restart callback: re-enters DueDateScreen with the captured arguments, ORs the low force
        // bit into $changed through updateChangedFlags, and passes the original $default so
        // defaulted parameters are resolved the same way again.
        DueDateScreen(navigation, onBack, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Stateless layout that receives the callbacks view of the state and three actions and draws
     * everything inside FullScreen; the actions at positions 2, 3 and 4 can be defaulted through
     * $default bits 4, 8 and 0x10, and a defaulted one becomes a remembered no-op.
     */
    private static final void DueDateScreenInternal(DueDateState.DueDateCallbacks callbacks, DrawerNavigationState navigation, Function0 onDueDateClick, Function0 onWeeksClick, Function0 onStopTracking, Composer composer, int $changed, int $default) {
        // Each parameter owns three bits of $changed, starting at bit 1: 4 in a slot means the
        // caller knows the value changed, 2 means unchanged, and only a 0 slot makes the composer
        // compare the value itself.
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(6962001);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(callbacks) ? 4 : 2) | $changed;
        }
        // navigation's slot is bits 4 to 6; the 0x40 bit selects changedInstance, an identity
        // comparison, instead of changed.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(navigation) : $composer.changedInstance(navigation)) ? 32 : 16;
        }
        // A defaulted onDueDateClick gets both slot bits (0x180), so the skip check counts it as
        // unchanged; the passed value is replaced by a remembered no-op only after that check.
        int dueDateClickDefault = $default & 4;
        Function0 dueDateAction;
        if (dueDateClickDefault != 0) {
            $dirty |= 0x180;
            dueDateAction = onDueDateClick;
        } else if (($changed & 0x180) == 0) {
            dueDateAction = onDueDateClick;
            $dirty |= $composer.changedInstance(onDueDateClick) ? 256 : 128;
        } else {
            dueDateAction = onDueDateClick;
        }
        // Same default handling for onWeeksClick, using slot bits 0xc00 and $default bit 8.
        int weeksClickDefault = $default & 8;
        Function0 weeksAction;
        if (weeksClickDefault != 0) {
            $dirty |= 0xc00;
            weeksAction = onWeeksClick;
        } else if (($changed & 0xc00) == 0) {
            weeksAction = onWeeksClick;
            $dirty |= $composer.changedInstance(onWeeksClick) ? 2048 : 1024;
        } else {
            weeksAction = onWeeksClick;
        }
        // Same default handling for onStopTracking, using slot bits 0x6000 and $default bit 0x10.
        int stopTrackingDefault = $default & 0x10;
        Function0 stopTrackingAction;
        if (stopTrackingDefault != 0) {
            $dirty |= 0x6000;
            stopTrackingAction = onStopTracking;
        } else if (($changed & 0x6000) == 0) {
            stopTrackingAction = onStopTracking;
            $dirty |= $composer.changedInstance(onStopTracking) ? 16384 : 8192;
        } else {
            stopTrackingAction = onStopTracking;
        }
        // The mask 0x2493 keeps the force bit plus the unchanged bit of all five slots; it equals
        // 9362 (2 + 16 + 128 + 1024 + 8192) only when all five read unchanged and the force bit is
        // clear, and that is the only case in which the body may be skipped.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // Defaulted actions are remembered once at their call site, so the no-op keeps the
            // same identity across recompositions and does not look like a changed argument to
            // children.
            if (dueDateClickDefault != 0) {
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> defaultOnDueDateClick();
                    $composer.updateRememberedValue(it$iv);
                }
                dueDateAction = (Function0) it$iv;
            }
            if (weeksClickDefault != 0) {
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> defaultOnWeeksClick();
                    $composer.updateRememberedValue(it$iv);
                }
                weeksAction = (Function0) it$iv;
            }
            if (stopTrackingDefault != 0) {
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> defaultOnStopTracking();
                    $composer.updateRememberedValue(it$iv);
                }
                stopTrackingAction = (Function0) it$iv;
            }
            // The trace calls only run while a composition trace is being recorded and bracket the
            // body with this group's key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(6962001, $dirty, -1, "com.midabex.pregnancy.ui.settings.DueDateScreenInternal (DueDateScreen.kt:80)");
            }
            String string = StringResources_androidKt.stringResource(ResourceIds.dueDateScreenTitle, $composer, 0);
            // Background colour from the Material color scheme; dueDateScreenInternalBody paints
            // the column with the same accessor, so the two match.
            long backgroundColor = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).S();
            // Effectively-final copies, so the content lambda can capture the resolved actions.
            Function0 dueDateActionFinal = dueDateAction;
            Function0 weeksActionFinal = weeksAction;
            Function0 stopTrackingActionFinal = stopTrackingAction;
            // The column body is wrapped in rememberComposableLambda with a fixed key, so
            // FullScreen gets the same lambda instance across recompositions; only navigation's
            // slot (bits 4 to 6 of $dirty) is forwarded into FullScreen's flags.
            FullScreenKt.FullScreen(string, navigation, backgroundColor, false, null, null, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1763434721, true,
                    (Function2) (given0, given1) -> dueDateScreenInternalBody(callbacks, dueDateActionFinal, weeksActionFinal, navigation, stopTrackingActionFinal, (Composer) given0, (Integer) given1),
                    $composer, 54), $composer, DrawerNavigationState.$stable << 3 | 0x6000c00 | $dirty & 0x70, 240);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force bit was set, so the previous output of this group is
            // kept without running the body.
            $composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda that re-enters this function with the
        // resolved actions and the original $changed and $default values.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 dueDateActionFinal = dueDateAction;
            Function0 weeksActionFinal = weeksAction;
            Function0 stopTrackingActionFinal = stopTrackingAction;
            endRestartGroup.updateScope((given0, given1) -> recomposeDueDateScreenInternal(callbacks, navigation, dueDateActionFinal, weeksActionFinal, stopTrackingActionFinal, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No-op used when onDueDateClick is defaulted.
     */
    private static final Unit defaultOnDueDateClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onWeeksClick is defaulted.
     */
    private static final Unit defaultOnWeeksClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onStopTracking is defaulted.
     */
    private static final Unit defaultOnStopTracking() {
        return Unit.INSTANCE;
    }

    // Column content of the due date screen
    private static final Unit dueDateScreenInternalBody(DueDateState.DueDateCallbacks callbacks, Function0 onDueDateClick, Function0 onWeeksClick, DrawerNavigationState navigation, Function0 onStopTracking, Composer $composer4, int $changed2) {
        // The lambda's own flags have a single slot; 2 in the low two bits means it was invoked
        // with unchanged inputs and no force bit, and then the previous column content is kept.
        if ($composer4.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763434721, $changed2, -1,
                        "com.midabex.pregnancy.ui.settings.DueDateScreenInternal.<anonymous> (DueDateScreen.kt:86)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fills the available size, paints the scheme background, then pads all children
            // inside it.
            Modifier modifier = PaddingKt.n(BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), MaterialTheme.INSTANCE.getColorScheme($composer4, MaterialTheme.$stable).S(), null, 2, null), Dp.f(16));
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), $composer4, 0);
            // Layout-node setup: the composite key hash, current CompositionLocals and
            // materialized modifier are gathered first, then written into the node once it is
            // created or reused.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b($composer4, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer4.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer4, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            // invalidApplier is called when no applier is present, before any node is started.
            if ($composer4.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the constructor; on recomposition the
            // existing node is reused and only the Updater writes below touch it.
            $composer4.startReusableNode();
            if ($composer4.getInserting()) {
                $composer4.createNode(factory$iv);
            } else {
                $composer4.useNode();
            }
            // The Updater calls push the measure policy, composition locals, key hash and modifier
            // into the node, so a reused node picks up any that changed.
            Composer updater = Updater.b($composer4);
            Updater.f(updater, measurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.f(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.c(updater, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.d(updater, companion2.a());
            Updater.f(updater, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Hint text above the rows at 16 sp, padded above and below.
            TextKt.l(StringResources_androidKt.stringResource(ResourceIds.dueDateHint, $composer4, 0), PaddingKt.r(companion, 0.0F, Dp.f(8), 0.0F, Dp.f(24), 5, null), 0L, null, TextUnitKt.getSp(16),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 24624, 0, 262124);
            // Due date row showing getDueDateText(); tapping calls onDueDateClick, which
            // DueDateScreen forwards to state.onDueDateClick().
            DueDateItem(ResourceIds.dueDateLabel, callbacks.getDueDateText(), onDueDateClick, $composer4, 0);
            // Weeks row showing getWeeksLabel() and running the weeks action.
            DueDateItem(ResourceIds.dueDateScreenTitle, callbacks.getWeeksLabel(), onWeeksClick, $composer4, 0);
            // The weeks box appears only while getWeeks() is non-null; each branch opens its own
            // keyed replace group, so the slot table can tell the two shapes apart when weeks
            // appears or disappears.
            if (callbacks.getWeeks() != null) {
                $composer4.startReplaceGroup(1503902430);
                // getWeeks() is read again here and unboxed to int for DueDateWeeks.
                DueDateWeeks(callbacks.getWeeks(), $composer4, 0);
                $composer4.endReplaceGroup();
            } else {
                $composer4.startReplaceGroup(1503957207);
                $composer4.endReplaceGroup();
            }
            // Done and stop-tracking controls appear only once the due date text is non-empty; an
            // empty string hides both and drops the stop button's remembered dialog flags.
            if (callbacks.getDueDateText().length() > 0) {
                $composer4.startReplaceGroup(1504008853);
                String it4 = StringResources_androidKt.stringResource(ResourceIds.doneButton, $composer4, 0);
                Modifier modifier3 = SizeKt.i(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.f(28), 0.0F, 0.0F, 13, null),
                        Dp.f(46));
                // The Done lambda is recreated when a different DrawerNavigationState instance arrives,
                // so it always navigates with the current host.
                boolean invalid$iv = $composer4.changedInstance(navigation);
                Object obj2 = $composer4.rememberedValue();
                if (invalid$iv || obj2 == Composer.Companion.getEmpty()) {
                    obj2 = (Function0) () -> doneClick(navigation);
                    $composer4.updateRememberedValue(obj2);
                }
                // Done only pops navigation; it calls no method on the state.
                ButtonKt.Button(it4, modifier3, 0.0F, 0L, 0L, 0L, 0L, false, null, (Function0) obj2, $composer4, 48, 508);
                // Flags value 6 sets both bits of the scope's slot, the same pattern used for
                // defaulted parameters, so the column scope never counts as changed.
                StopTrackingPregnancyButton(columnScope, onStopTracking, $composer4, 6, 0);
                $composer4.endReplaceGroup();
            } else {
                $composer4.startReplaceGroup(1504318295);
                $composer4.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; the executed path always reaches this
            // call before the trace ends.
            $composer4.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Done action: goes back through the current navigation host without touching the state.
     */
    private static final Unit doneClick(DrawerNavigationState navigation) {
        navigation.back();
        return Unit.INSTANCE;
    }

    // Recomposition entry point for DueDateScreenInternal
    private static final Unit recomposeDueDateScreenInternal(DueDateState.DueDateCallbacks callbacks, DrawerNavigationState navigation, Function0 onDueDateClick, Function0 onWeeksClick, Function0 onStopTracking, int $changed, int $default, Composer composer, int $force) {
        // Restart callback that re-enters DueDateScreenInternal with the captured arguments, the
        // force bit added through updateChangedFlags, and the original default mask.
        DueDateScreenInternal(callbacks, navigation, onDueDateClick, onWeeksClick, onStopTracking, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shows the week count in a bordered, rounded box; the int weeks has one slot, so the body is
     * skipped only when that slot reads unchanged (2) and the force bit is clear.
     */
    private static final void DueDateWeeks(int weeks, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1024910480);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(weeks) ? 4 : 2) | $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024910480, $dirty, -1, "com.midabex.pregnancy.ui.settings.DueDateWeeks (DueDateScreen.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Modifier order matters: padding comes before clip, border and background, so all
            // three use the rounded shape on the padded inner area while the outer padding stays
            // unpainted.
            Modifier modifier = SizeKt.g(companion, 1.0F);
            float f$iv = Dp.f(24);
            float f$iv2 = 16;
            Modifier modifier2 = PaddingKt.q(modifier, Dp.f(f$iv2), f$iv, Dp.f(f$iv2), Dp.f(12));
            float f$iv$iv = 8;
            Modifier modifier3 = ClipKt.clip(modifier2, RoundedCornerShapeKt.c(Dp.f(f$iv$iv)));
            float borderWidth = Dp.f(1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Border colour comes from the color scheme and the fill from ThemeColors.getSurface;
            // the border reuses the clip's corner radius, so its outline follows the clipped edge.
            Modifier modifier4 = BackgroundKt.d(BorderKt.h(modifier3, borderWidth, materialTheme.getColorScheme($composer, themeStable).J(), RoundedCornerShapeKt.c(Dp.f(f$iv$iv))), ThemeColors.getSurface(materialTheme.getColorScheme($composer, themeStable)), null,
                    2, null);
            MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier4);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.b($composer);
            Updater.f(updater, measurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.f(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.c(updater, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.d(updater, companion2.a());
            Updater.f(updater, materializedModifier, companion2.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Two-line label: the weeks title, a newline, then the plural string for weeks with
            // the same number as its format argument, so weeks = 12 picks the form chosen for 12
            // and fills in 12. The weeks slot is shifted left three bits into
            // pluralStringResource's second slot.
            TextKt.l(StringResources_androidKt.stringResource(ResourceIds.weeksTitle, $composer, 0) + "\n" + StringResources_androidKt.pluralStringResource(PluralStrings.weeks, weeks, new Object[]{weeks}, $composer, $dirty << 3 & 0x70),
                    PaddingKt.o(companion, Dp.f(f$iv$iv), Dp.f(f$iv2)), 0L, null, TextUnitKt.getSp(16), null, null, null, 0L, null,
                    TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, $composer, 24624, 0, 261100);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> recomposeDueDateWeeks(weeks, $changed, (Composer) given0, (Integer) given1));
        }
    }

    // Recomposition entry point for DueDateWeeks
    private static final Unit recomposeDueDateWeeks(int weeks, int $changed, Composer composer, int $force) {
        // Restart callback that re-enters DueDateWeeks with the same count and the force bit
        // added.
        DueDateWeeks(weeks, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Uppercased text button that starts a two-step confirmation; onClick runs only after the
     * second dialog is confirmed. The receiver scope is slot 0 and onClick slot 1, which $default
     * bit 1 can replace with a remembered no-op.
     */
    private static final void StopTrackingPregnancyButton(ColumnScope $this$StopTrackingPregnancyButton, Function0 onClick, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-421934186);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed($this$StopTrackingPregnancyButton) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int onClickDefault = $default & 1;
        Function0 onClickAction;
        if (onClickDefault != 0) {
            $dirty |= 0x30;
            onClickAction = onClick;
        } else if (($changed & 0x30) == 0) {
            onClickAction = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        } else {
            onClickAction = onClick;
        }
        // 0x13 keeps the force bit and the unchanged bits of both slots; 18 (2 + 16) means both
        // read unchanged and the force bit is clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (onClickDefault != 0) {
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> defaultStopTrackingButtonClick();
                    $composer.updateRememberedValue(it$iv);
                }
                onClickAction = (Function0) it$iv;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-421934186, $dirty, -1,
                        "com.midabex.pregnancy.ui.settings.StopTrackingPregnancyButton (DueDateScreen.kt:152)");
            }
            // Flag for the first dialog, remembered without keys: it survives recomposition but
            // starts as false again whenever the button re-enters composition.
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it$iv == companion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState stopDialogShown = (MutableState) it$iv;
            // Independent flag for the second, final confirmation dialog, with the same lifetime
            // as the first flag.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(it$iv2);
            }
            MutableState confirmDialogState = (MutableState) it$iv2;
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            String label = StringResources_androidKt.stringResource(ResourceIds.stopTrackingPregnancy, $composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            long color = ThemeColors.getTextColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            long fontSize = ComposeUtilsKt.dpToSp(Dp.f(12), $composer, 6);
            e1.r_2 fontStyle = e1.r_2.b.b();
            Modifier modifier = PaddingKt.r($this$StopTrackingPregnancyButton.align(Modifier.Companion, Alignment.Companion.g()), 0.0F, Dp.f(24), 0.0F, 0.0F, 13, null);
            // The tap handler captures only the remembered flag object, so it is built once and
            // needs no keys.
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == companion.getEmpty()) {
                it$iv3 = (Function0) () -> openStopDialog(stopDialogShown);
                $composer.updateRememberedValue(it$iv3);
            }
            TextButtonKt.TextButton(label, modifier, fontStyle, fontSize, color, null, null, false, 0.0F, (Function0) it$iv3, $composer, 805306752, 480);
            // Reading the flag here subscribes this scope, so setting it recomposes the button and
            // shows or hides the dialog; each branch has its own replace-group key.
            if (getStopDialogShown(stopDialogShown)) {
                $composer.startReplaceGroup(1528610209);
                String title = StringResources_androidKt.stringResource(ResourceIds.stopTrackingDialogTitle, $composer, 0);
                String confirmString = StringResources_androidKt.stringResource(ResourceIds.stopTrackingDialogConfirm, $composer, 0);
                String cancelString = StringResources_androidKt.stringResource(ResourceIds.cancel, $composer, 0);
                // Confirming the first dialog only sets the second flag and leaves the first flag
                // as it is, so the two states change independently.
                Object it$iv4 = $composer.rememberedValue();
                if (it$iv4 == companion.getEmpty()) {
                    it$iv4 = (Function0) () -> openConfirmDialog(confirmDialogState);
                    $composer.updateRememberedValue(it$iv4);
                }
                Function0 onConfirm = (Function0) it$iv4;
                Object it$iv5 = $composer.rememberedValue();
                if (it$iv5 == companion.getEmpty()) {
                    it$iv5 = (Function0) () -> dismissStopDialog(stopDialogShown);
                    $composer.updateRememberedValue(it$iv5);
                }
                // Here the confirm label and onConfirm take the third and fourth arguments, and
                // the cancel label the fifth with no action; the dismiss lambda clears the first
                // flag.
                DialogComponents.MaterialDialog(null, title, confirmString, (y7.a_2) onConfirm, cancelString, null, (y7.a_2) it$iv5, false, null, 0L, null, (c0.r_2) $composer, 1575936, 0, 1953);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1528965004);
                $composer.endReplaceGroup();
            }
            // Second dialog, shown while its own flag is true; it is the only path that reaches
            // onClick.
            if (getShowConfirmDialog(confirmDialogState)) {
                $composer.startReplaceGroup(1529018479);
                String title = StringResources_androidKt.stringResource(ResourceIds.stopTrackingConfirmTitle, $composer, 0);
                String cancelString = StringResources_androidKt.stringResource(ResourceIds.cancel, $composer, 0);
                String confirmString = StringResources_androidKt.stringResource(ResourceIds.stopTrackingConfirm, $composer, 0);
                // An onClick slot of 32 means the caller flagged the action as changed, so the
                // confirm lambda is rebuilt to capture the new action; otherwise the remembered
                // one is kept.
                boolean invalid$iv = ($dirty & 0x70) == 32;
                Object it$iv4 = $composer.rememberedValue();
                if (invalid$iv || it$iv4 == companion.getEmpty()) {
                    Function0 onClickFinal = onClickAction;
                    it$iv4 = (Function0) () -> confirmStopTracking(onClickFinal);
                    $composer.updateRememberedValue(it$iv4);
                }
                Function0 onConfirm = (Function0) it$iv4;
                Object it$iv5 = $composer.rememberedValue();
                if (it$iv5 == companion.getEmpty()) {
                    it$iv5 = (Function0) () -> dismissConfirmDialog(confirmDialogState);
                    $composer.updateRememberedValue(it$iv5);
                }
                // Argument positions differ from the first dialog: the cancel label takes the
                // third slot with no action, and the confirm label and onConfirm take the fifth
                // and sixth; dismiss clears only the second flag.
                DialogComponents.MaterialDialog(null, title, cancelString, null, confirmString, (y7.a_2) onConfirm, (y7.a_2) it$iv5, false, null, 0L, null, (c0.r_2) $composer, 1572864, 0, 1929);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1529359820);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback keeps the resolved onClick, which may be the remembered no-op, with
            // the original flags and default mask.
            Function0 onClickFinal = onClickAction;
            endRestartGroup.updateScope((given0, given1) -> recomposeStopTrackingPregnancyButton($this$StopTrackingPregnancyButton, onClickFinal, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No-op used when onClick is defaulted.
     */
    private static final Unit defaultStopTrackingButtonClick() {
        return Unit.INSTANCE;
    }

    /**
     * Runs the action handed down from DueDateScreen, which is stopTrackingClick; neither dialog
     * flag is cleared here.
     */
    private static final Unit confirmStopTracking(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Hides only the second dialog.
     */
    private static final Unit dismissConfirmDialog(MutableState confirmDialogState) {
        setConfirmDialogShown(confirmDialogState, false);
        return Unit.INSTANCE;
    }

    // Recomposition entry point for StopTrackingPregnancyButton
    private static final Unit recomposeStopTrackingPregnancyButton(ColumnScope $this$StopTrackingPregnancyButton, Function0 onClick, int $changed, int $default, Composer composer, int $force) {
        // Re-enters the button with the same scope and action, adding the force bit through
        // updateChangedFlags.
        StopTrackingPregnancyButton($this$StopTrackingPregnancyButton, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the held Boolean; the setters in this class store only true or false.
     */
    private static final boolean getStopDialogShown(MutableState $this$stopDialogShown_u24delegate) {
        return (Boolean) $this$stopDialogShown_u24delegate.getValue();
    }

    private static final void setStopDialogShown(MutableState $this$stopDialogShown_u24delegate, boolean z) {
        $this$stopDialogShown_u24delegate.setValue(z);
    }

    private static final boolean getShowConfirmDialog(MutableState $this$showConfirmDialog_u24delegate) {
        return (Boolean) $this$showConfirmDialog_u24delegate.getValue();
    }

    private static final void setConfirmDialogShown(MutableState $this$confirmDialogState_u24delegate, boolean z) {
        $this$confirmDialogState_u24delegate.setValue(z);
    }

    /**
     * Opens the first dialog and records a stop_pregnancy_dialog OPEN user action through the
     * shared AnalyticsTracker instance, once per tap.
     */
    private static final Unit openStopDialog(MutableState stopDialogShown) {
        setStopDialogShown(stopDialogShown, true);
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "stop_pregnancy_dialog", UserAction.OPEN, null, null, 12, null);
        return Unit.INSTANCE;
    }

    private static final Unit openConfirmDialog(MutableState confirmDialogState) {
        setConfirmDialogShown(confirmDialogState, true);
        return Unit.INSTANCE;
    }

    private static final Unit dismissStopDialog(MutableState stopDialogShown) {
        setStopDialogShown(stopDialogShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Row with a title and an EditText showing value; value and onClick are checked for null
     * first, so a null argument fails before any group is started.
     */
    public static final void DueDateItem(int titleRes, String value, Function0 onClick, Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(397155769);
        // Three slots: titleRes in bits 1 to 3, value in bits 4 to 6, onClick in bits 7 to 9;
        // onClick is compared by identity.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(titleRes) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 = 1 + 2 + 16 + 128 keeps the force bit and the three unchanged bits; 146 = 2 + 16 +
        // 128 means all three unchanged and no force bit, the only case in which the body may be
        // skipped.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(397155769, $dirty, -1, "com.midabex.pregnancy.ui.settings.DueDateItem (DueDateScreen.kt:133)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.i(companion, Dp.f(42));
            Alignment.Vertical verticalAlignment$iv = Alignment.Companion.i();
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment$iv, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.b($composer);
            Updater.f(updater, measurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.f(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.c(updater, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.d(updater, companion2.a());
            Updater.f(updater, materializedModifier, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title weight 3 against the field weight 2 splits the row's free space 3:2, so
            // 100 units of free width give the title 60 and the field 40; titleRes's slot passes
            // unchanged into stringResource's first slot.
            TextKt.l(StringResources_androidKt.stringResource(titleRes, $composer, $dirty & 0xe), RowScope.weight$default(rowScope, companion, 3.0F, false, 2, null), 0L, null, TextUnitKt.getSp(16), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262124);
            // Flags for EditText: value's slot moves down three bits into EditText's first slot,
            // and onClick's slot moves up 21 bits into bits 28 to 30, its tenth-parameter slot; a
            // changed onClick, 256, becomes 0x20000000.
            EditTextKt.EditText(value, SizeKt.y(RowScope.weight$default(rowScope, companion, 2.0F, false, 2, null), Dp.f(140), 0.0F, 2, null), null, true, true, false,
                    true, 0L, null, onClick, $composer, $dirty >> 3 & 0xe | 0x186c00 | $dirty << 21 & 0x70000000, 420);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> recomposeDueDateItem(titleRes, value, onClick, $changed, (Composer) given0, (Integer) given1));
        }
    }

    // Recomposition entry point for DueDateItem
    private static final Unit recomposeDueDateItem(int titleRes, String value, Function0 onClick, int $changed, Composer composer, int $force) {
        // Restart callback that re-enters DueDateItem with the same title, value and action,
        // adding the force bit.
        DueDateItem(titleRes, value, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the screen: navigation must be non-null, and onBack may be defaulted
     * through $default bit 2, becoming a remembered no-op.
     */
    public static final void DueDateScreen(DrawerNavigationState navigation, Function0 onBack, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Composer $composer = composer.startRestartGroup(585056631);
        if (($changed & 6) == 0) {
            // navigation's slot is bits 1 to 3; bit 8 switches to an identity check with
            // changedInstance.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(navigation) : $composer.changedInstance(navigation)) ? 4 : 2) | $changed;
        }
        int onBackDefault = $default & 2;
        Function0 onBackAction;
        if (onBackDefault != 0) {
            $dirty |= 0x30;
            onBackAction = onBack;
        } else if (($changed & 0x30) == 0) {
            onBackAction = onBack;
            $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        } else {
            onBackAction = onBack;
        }
        // Skips the body only when both slots read unchanged (2 + 16 = 18) and the force bit is
        // clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (onBackDefault != 0) {
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> defaultOnBack();
                    $composer.updateRememberedValue(it$iv);
                }
                onBackAction = (Function0) it$iv;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(585056631, $dirty, -1, "com.midabex.pregnancy.ui.settings.DueDateScreen (DueDateScreen.kt:55)");
            }
            // Reports the DUE_DATE screen through logScreen each time this body runs.
            ComposeUtilsKt.logScreen(ScreenName.DUE_DATE, $composer, 6);
            // The Context from LocalContext is used both to build the state and, later, in
            // stopTrackingClick.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // DueDateState is remembered without keys: it is built from the first Context and
            // onBack, and a later Context or onBack is not passed to it while it stays in
            // composition.
            if (it$iv == companion.getEmpty()) {
                it$iv = new DueDateState(context, onBackAction);
                $composer.updateRememberedValue(it$iv);
            }
            DueDateState state = (DueDateState) it$iv;
            // The callbacks view supplies the row texts and the optional week count read by the
            // layout.
            DueDateState.DueDateCallbacks callbacks = state.getCallbacks();
            // Each action lambda is keyed on the state instance, so it is rebuilt only if a
            // different DueDateState is remembered.
            boolean invalid$iv = $composer.changedInstance(state);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv || it$iv2 == companion.getEmpty()) {
                it$iv2 = (Function0) () -> dueDateClick(state);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 function0 = (Function0) it$iv2;
            boolean invalid$iv2 = $composer.changedInstance(state);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv3 == companion.getEmpty()) {
                it$iv3 = (Function0) () -> weeksClick(state);
                $composer.updateRememberedValue(it$iv3);
            }
            Function0 function02 = (Function0) it$iv3;
            // The stop lambda also captures Context and navigation, so it is rebuilt when any of
            // the three changes; navigation counts as changed when its slot reads 4, or when bit 8
            // is set and changedInstance sees a new object.
            boolean invalid$iv3 = $composer.changedInstance(state) | $composer.changedInstance(context) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(navigation));
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv4 == companion.getEmpty()) {
                it$iv4 = (Function0) () -> stopTrackingClick(state, context, navigation);
                $composer.updateRememberedValue(it$iv4);
            }
            // navigation's slot moves from slot 0 here to slot 1 of DueDateScreenInternal by
            // shifting left three bits, so 4 becomes 32; the default mask is 0, so all three
            // actions given here are used.
            DueDateScreenInternal(callbacks, navigation, function0, function02, (Function0) it$iv4, $composer, DrawerNavigationState.$stable << 3 | $dirty << 3 & 0x70, 0);
            // The picker is shown only while the state holds a DatePickerState; each branch opens
            // its own replace-group key, so the slot layout stays consistent as it appears and
            // disappears.
            DatePickerState dueDatePickerState = state.getDatePickerState();
            if (dueDatePickerState != null) {
                $composer.startReplaceGroup(445405162);
                boolean invalid$iv4 = $composer.changedInstance(state);
                Object it$iv5 = $composer.rememberedValue();
                if (invalid$iv4 || it$iv5 == companion.getEmpty()) {
                    it$iv5 = (Function0) () -> dismissDatePicker(state);
                    $composer.updateRememberedValue(it$iv5);
                }
                // The picker's dismiss lambda is keyed on the state and clears the picker state
                // through dismissDatePicker.
                DatePickerKt.datePicker(dueDatePickerState, (Function0) it$iv5, $composer, DatePickerState.stableFlags);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(445498379);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps the resolved onBack and the original flags and default mask.
            Function0 onBackFinal = onBackAction;
            endRestartGroup.updateScope((given0, given1) -> recomposeDueDateScreen(navigation, onBackFinal, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No-op used when onBack is defaulted.
     */
    private static final Unit defaultOnBack() {
        return Unit.INSTANCE;
    }

    /**
     * Action for the due date row; it forwards to state.onDueDateClick().
     */
    private static final Unit dueDateClick(DueDateState state) {
        state.onDueDateClick();
        return Unit.INSTANCE;
    }
}
