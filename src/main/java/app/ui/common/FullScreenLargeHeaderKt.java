/*
 * Builds a full-screen layout in which a LazyColumn scrolls beneath a header that shrinks from
 * 100dp to 60dp as the list scrolls. FullScreenLargeHeader resolves defaulted arguments and
 * composes a filling Box. Inside it come the list, then CollapsingHeader on a raised z-index, then
 * bottomContent, all sharing one LazyListState. CollapsingHeader turns that state's first-item
 * scroll offset into a remembered derived fraction between 0 and 1. From it the header
 * interpolates the title box height, font size and paddings, and it adds a shadow only when fully
 * collapsed. Both composables pack per-argument change bits into an int, skip work when every
 * argument is unchanged, and register a restart lambda that calls them again through the public
 * run* bridges.
 */
package app.ui.common;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import app.navigation.DrawerNavigationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import res.Drawables;

import ui.theme.ThemeColors;

public abstract class FullScreenLargeHeaderKt {

    /**
     * These are the expanded and collapsed title-box heights; the header interpolates between them
     * as the list scrolls.
     */
    private static final float expandedHeight = Dp.of(100);

    private static final float collapsedHeight = Dp.of(60);

    /**
     * This 40dp is the scroll distance over which the header goes from expanded to collapsed.
     * CollapsingHeader converts it to pixels with the current density.
     */
    private static final float scrollRange = Dp.of(expandedHeight - collapsedHeight);

    /**
     * These public bridges let the lambdas built below reach the private helpers; each one only
     * forwards its arguments.
     */
    public static Unit runLazyColumnContent(Function1 listContent, LazyListScope listScope) {
        return FullScreenLargeHeader$lambda$6$lambda$5$lambda$4(listContent, listScope);
    }

    public static Unit runFullScreenLargeHeaderRestart(String title, DrawerNavigationState navigation, long backgroundColor, LazyListState listState, Function3 actionsRow, Function3 bottomContent, Function1 listContent, int changed, int defaults, Composer composer, int nestedChanged) {
        return FullScreenLargeHeader$lambda$10(title, navigation, backgroundColor, listState, actionsRow, bottomContent, listContent, changed, defaults, composer, nestedChanged);
    }

    public static Unit runEmptyListContent(LazyListScope listScope) {
        return FullScreenLargeHeader$lambda$6$lambda$5$lambda$2(listScope);
    }

    public static Unit runCollapsingHeaderRestart(Modifier modifier, String title, DrawerNavigationState navigation, LazyListState listState, long backgroundColor, Function3 actionsRow, int changed, int defaults, Composer composer, int nestedChanged) {
        return CollapsingHeader$lambda$8(modifier, title, navigation, listState, backgroundColor, actionsRow, changed, defaults, composer, nestedChanged);
    }

    /**
     * Each argument owns a three-bit slot in changed: modifier bits 1-3, title 4-6, navigation
     * 7-9, listState 10-12, backgroundColor 13-15, actionsRow 16-18. Within a slot, the low pair
     * reads 01 for unchanged and 10 for changed, and the third bit asks for an identity
     * comparison. In defaults, bit 1 marks modifier as omitted and bit 32 marks actionsRow.
     */
    private static final void CollapsingHeader(Modifier modifier, String title, DrawerNavigationState navigation, LazyListState listState, long backgroundColor, Function3 actionsRow, Composer composer, int changed, int defaults) {
        int $changed = changed;
        Composer composerR = composer.startRestartGroup(-1286499427);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // An omitted modifier gets 6 in its slot, so it never counts as changed. It is replaced by
        // Modifier.Companion only inside the execute branch.
        if (modifierDefault != 0) {
            $changed = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $changed = (composerR.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            $changed |= composerR.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When bit 512 is set, navigation is compared by identity with changedInstance;
            // otherwise it is compared by equality.
            $changed |= ((changed & 512) == 0 ? composerR.changed(navigation) : composerR.changedInstance(navigation)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $changed |= composerR.changed(listState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $changed |= composerR.changed(backgroundColor) ? 16384 : 8192;
        }
        int actionsRowDefault = defaults & 32;
        Function3 actionsRow2;
        if (actionsRowDefault != 0) {
            $changed |= 196608;
            actionsRow2 = actionsRow;
        } else if ((196608 & changed) == 0) {
            actionsRow2 = actionsRow;
            $changed |= composerR.changedInstance(actionsRow) ? 131072 : 65536;
        } else {
            actionsRow2 = actionsRow;
        }
        // The mask 74899 keeps bit 0 plus the low "unchanged" bit of all six slots. The masked
        // value equals 74898 only when every slot reports unchanged and bit 0 is clear; that is
        // the one case where the first argument is false. For example, a changed title sets 32
        // instead of 16, so the masked value loses 16 and the argument becomes true.
        if (composerR.shouldExecute(($changed & 74899) != 74898, $changed & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (actionsRowDefault != 0) {
                actionsRow2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1286499427, $changed, -1, "com.example.pregnancy.ui.common.CollapsingHeader (FullScreenLargeHeader.kt:86)");
            }
            // For example, at density 2.0 the 40dp range becomes 80px. The header is then fully
            // collapsed after 80px of scroll within the first item.
            float scrollRangePx = ((Density) composerR.consume(CompositionLocalsKt.getLocalDensity())).toPx(scrollRange);
            boolean collapseKeysChanged = composerR.changed(listState) | composerR.changed(scrollRangePx);
            Object obj = composerR.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The derived state is built while the slot is empty and rebuilt whenever listState or
            // scrollRangePx changes.
            if (collapseKeysChanged || obj == composerCompanion.getEmpty()) {
                // derivedStateOf rereads the list state whenever it changes but notifies readers
                // only when the computed fraction differs.
                obj = SnapshotStateKt.derivedStateOf(() -> collapseFraction(listState, scrollRangePx));
                composerR.updateRememberedValue(obj);
            }
            State collapseState = (State) obj;
            // Every value is interpolated by the same fraction. At 0.5 the box is 80dp tall, the
            // font is 23.5dp (converted to sp by toSp), the start padding is 36dp and the bottom
            // padding is 11dp.
            float titleBoxHeight = lerpDp(expandedHeight, collapsedHeight, readFraction(collapseState));
            long titleFontSize = ComposeUtilsKt.toSp(lerpDp(Dp.of(27), Dp.of(20), readFraction(collapseState)), composerR, 0);
            float f = 16;
            float titleStartPadding = lerpDp(Dp.of(f), Dp.of(56), readFraction(collapseState));
            float titleBottomPadding = lerpDp(Dp.of(6), Dp.of(f), readFraction(collapseState));
            // The shadow only appears once the header is fully collapsed
            float elevation = readFraction(collapseState) == 1.0f ? Dp.of(4) : Dp.of(0);
            // The incoming modifier is extended with full width, then the shadow with the chosen
            // elevation, then the background color, in that order.
            Modifier headerModifier = BackgroundKt.backgroundDefault(ShadowKt.shadowDefault(SizeKt.fillMaxWidthDefault(modifier2, 0.0f, 1, null), elevation, null, false, 0L, 0L, 30, null), backgroundColor, null, 2, null);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignments.getStartHorizontal(), composerR, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composerR, 0));
            CompositionLocalMap currentCompositionLocalMap = composerR.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerR, headerModifier);
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            Function0 factory = nodeOps.getConstructor();
            if (composerR.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a node is created from the factory; on later passes the
            // existing node is reused. Measure policy, composition locals, key hash, init callback
            // and modifier are then written to it.
            composerR.startReusableNode();
            if (composerR.getInserting()) {
                composerR.createNode(factory);
            } else {
                composerR.useNode();
            }
            Composer $composer$iv = Updater.of(composerR);
            Updater.set($composer$iv, columnPolicy, nodeOps.getSetMeasurePolicy());
            Updater.set($composer$iv, currentCompositionLocalMap, nodeOps.getSetLocalMap());
            Updater.setHash($composer$iv, compositeKeyHash, nodeOps.getSetCompositeKeyHash());
            Updater.init($composer$iv, nodeOps.getOnInit());
            Updater.set($composer$iv, columnModifier, nodeOps.getSetModifier());
            ColumnScopeInstance rowLayoutDefaults = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // A spacer sized to the top safe-drawing inset sits above the title box. The
            // interpolated heights are therefore measured from below that inset.
            SpacerKt.Spacer(ComposeUtilsKt.safeDrawingTop(companion, composerR, 6), composerR, 0);
            // The title box takes the interpolated height, so this box is what shrinks as the list
            // scrolls.
            Modifier titleBoxModifier = SizeKt.fillMaxWidthDefault(SizeKt.height(companion, titleBoxHeight), 0.0f, 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(alignments.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composerR, 0));
            CompositionLocalMap localMap2 = composerR.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerR, titleBoxModifier);
            Function0 factory2 = nodeOps.getConstructor();
            if (composerR.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerR.startReusableNode();
            if (composerR.getInserting()) {
                composerR.createNode(factory2);
            } else {
                composerR.useNode();
            }
            Composer $composer$iv2 = Updater.of(composerR);
            Updater.set($composer$iv2, boxMeasurePolicy, nodeOps.getSetMeasurePolicy());
            Updater.set($composer$iv2, localMap2, nodeOps.getSetLocalMap());
            Updater.setHash($composer$iv2, compositeKeyHash2, nodeOps.getSetCompositeKeyHash());
            Updater.init($composer$iv2, nodeOps.getOnInit());
            Updater.set($composer$iv2, boxModifier, nodeOps.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // canClose selects both the icon and the click action. When true, the close icon is
            // shown and a click calls navigation.close(). When false, the back icon is shown and a
            // click records an analytics event and calls navigation.back().
            boolean canClose = navigation.canClose();
            int iconRes = canClose ? Drawables.closeIcon : Drawables.backIcon;
            MaterialTheme themeLocals = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            long iconTint = ThemeColors.getHeaderContent(themeLocals.a(composerR, themeFlags));
            float f2 = 48;
            float iconSize = Dp.of(f2);
            float iconPadding = Dp.of(12);
            Modifier iconAligned = boxScope.align(companion, alignments.getTopStart());
            float iconTopPadding = Dp.of(8);
            // The icon sits 4dp from the start and 8dp from the top of the title box, whatever the
            // collapse fraction.
            Modifier iconModifier = PaddingKt.paddingWithDefaults(iconAligned, Dp.of(4), iconTopPadding, 0.0f, 0.0f, 12, null);
            // The click lambda is rebuilt when canClose changes or when navigation's slot reads
            // 256 (changed by equality). When bit 512 is set, an identity check decides instead.
            boolean invalid = composerR.changed(canClose) | (($changed & 896) == 256 || ($changed & 512) != 0 && composerR.changedInstance(navigation));
            Object onClick = composerR.rememberedValue();
            if (invalid || onClick == composerCompanion.getEmpty()) {
                onClick = (Function0) () -> onBackButtonClick(canClose, navigation);
                composerR.updateRememberedValue(onClick);
            }
            IconKt.Icon(iconRes, iconModifier, iconTint, iconSize, iconPadding, 0.0f, (Function0) onClick, composerR, 27648, 32);
            // The present and absent branches use different replace-group keys, which keeps their
            // slot contents apart when actionsRow switches between null and non-null.
            if (actionsRow2 != null) {
                composerR.startReplaceGroup(1_250_532_789);
                Modifier actionsModifier = boxScope.align(companion, alignments.getTopEnd());
                MeasurePolicy actionsPolicy = BoxKt.boxMeasurePolicy(alignments.getTopStart(), false);
                int compositeKeyHash3 = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composerR, 0));
                CompositionLocalMap localMap3 = composerR.getCurrentCompositionLocalMap();
                Modifier boxModifier3 = ComposedModifierKt.materializeModifier(composerR, actionsModifier);
                Function0 factory3 = nodeOps.getConstructor();
                if (composerR.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerR.startReusableNode();
                if (composerR.getInserting()) {
                    composerR.createNode(factory3);
                } else {
                    composerR.useNode();
                }
                Composer $composer$iv3 = Updater.of(composerR);
                Updater.set($composer$iv3, actionsPolicy, nodeOps.getSetMeasurePolicy());
                Updater.set($composer$iv3, localMap3, nodeOps.getSetLocalMap());
                Updater.setHash($composer$iv3, compositeKeyHash3, nodeOps.getSetCompositeKeyHash());
                Updater.init($composer$iv3, nodeOps.getOnInit());
                Updater.set($composer$iv3, boxModifier3, nodeOps.getSetModifier());
                // actionsRow's slot moves from bits 16-18 down to bits 4-6 of the lambda's changed
                // value, and 6 is set in the receiver slot.
                actionsRow2.invoke(boxScope, composerR, $changed >> 12 & 112 | 6);
                composerR.endNode();
                composerR.endReplaceGroup();
            } else {
                composerR.startReplaceGroup(1_250_636_577);
                composerR.endReplaceGroup();
            }
            FontWeight titleWeight = FontWeight.Companion.getTitleWeight();
            long titleColor = ThemeColors.getHeaderContent(themeLocals.a(composerR, themeFlags));
            int overflow = TextOverflow.Companion.getEllipsis();
            // The title is aligned bottom-start, with interpolated start and bottom padding, a
            // fixed 48dp end padding and an ellipsis on overflow. Its slot moves from bits 4-6 to
            // bits 1-3 for the text call.
            TextKt.text(title, PaddingKt.paddingWithDefaults(boxScope.align(companion, alignments.getBottomStart()), titleStartPadding, 0.0f, Dp.of(f2), titleBottomPadding, 2, null), titleColor, null, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, composerR, $changed >> 3 & 14 | 1572864, 24960, 241_576);
            // The two endNode calls close the title Box and then the header Column, in reverse
            // order of opening.
            composerR.endNode();
            composerR.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerR.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda calls this function again. It passes the
        // resolved modifier and actionsRow but the original changed and defaults values.
        ScopeUpdateScope endRestartGroup = composerR.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Function3 actionsRow3 = actionsRow2;
            endRestartGroup.updateScope((nestedComposer, nestedChanged) -> runCollapsingHeaderRestart(modifier3, title, navigation, listState, backgroundColor, actionsRow3, changed, defaults, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    // 0 while the first item is scrolled into the range, 1 once the header is fully collapsed
    private static final float collapseFraction(LazyListState listState, float scrollRange) {
        int atFirstItem = listState.getFirstVisibleItemIndex() == 0 ? 1 : 0;
        float scrollOffset = listState.getFirstVisibleItemScrollOffset();
        // Any first visible index other than 0 means the first item has scrolled away, so the
        // header stays fully collapsed. For example, index 0 with a 40px offset and an 80px range
        // gives 0.5, while a 120px offset clamps to 1.0.
        if (atFirstItem == 0) {
            return 1.0f;
        }
        return RangesKt.coerceIn(scrollOffset / scrollRange, 0.0f, 1.0f);
    }

    private static final float lerpDp(float start, float stop, float fraction) {
        // This computes start + (stop - start) * fraction; for example, 100, 60 and 0.25 give 90.
        // The fraction is not clamped here, because collapseFraction already keeps it within 0..1.
        return Dp.of(start + Dp.of(Dp.of(stop - start) * fraction));
    }

    private static final float readFraction(State $this$readFraction$delegate) {
        // Reading the State's value subscribes the calling composition to every change of the
        // fraction.
        return ((Number) $this$readFraction$delegate.getValue()).floatValue();
    }

    private static final Unit onBackButtonClick(boolean hasBack, DrawerNavigationState $navigation) {
        // The caller passes canClose as hasBack. True closes the navigation without analytics;
        // false records a back_button click and then calls back().
        if (hasBack) {
            $navigation.close();
        } else {
            AnalyticsTracker.trackUserAction$default(AnalyticsTracker.getInstance(), "back_button", UserAction.CLICK, null, null, 12, null);
            $navigation.back();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CollapsingHeader$lambda$8(Modifier modifier, String title, DrawerNavigationState navigation, LazyListState listState, long backgroundColor, Function3 actionsRow, int changed, int defaults, Composer composer, int nestedChanged) {
        // ORing 1 into changed marks this call as a restart. The flags then pass through
        // updateChangedFlags before CollapsingHeader runs.
        CollapsingHeader(modifier, title, navigation, listState, backgroundColor, actionsRow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns the 100dp expanded header height to code outside this class.
     */
    public static final float getExpandedHeight() {
        return expandedHeight;
    }

    /**
     * Slots in changed are: title bits 1-3, navigation 4-6, backgroundColor 7-9, listState 10-12,
     * actionsRow 13-15, bottomContent 16-18, listContent 19-21. In defaults, bits 1, 4, 8, 16, 32
     * and 64 mark title, backgroundColor, listState, actionsRow, bottomContent and listContent as
     * omitted. Navigation has no default and is checked for null first.
     */
    public static final void FullScreenLargeHeader(String title, DrawerNavigationState navigation, long backgroundColor, LazyListState listState, Function3 actionsRow, Function3 bottomContent, Function1 listContent, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Composer composerR = composer.startRestartGroup(2_139_157_345);
        int titleDefault = defaults & 1;
        String title2;
        if (titleDefault != 0) {
            $dirty = changed | 6;
            title2 = title;
        } else if ((changed & 6) == 0) {
            title2 = title;
            $dirty = (composerR.changed(title) ? 4 : 2) | changed;
        } else {
            title2 = title;
        }
        if ((changed & 48) == 0) {
            $dirty |= ((changed & 64) == 0 ? composerR.changed(navigation) : composerR.changedInstance(navigation)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted backgroundColor is never compared and always records 128, meaning
            // unchanged. Its real value is filled in among the defaults below.
            $dirty |= (defaults & 4) == 0 && composerR.changed(backgroundColor) ? 256 : 128;
        }
        LazyListState listState2;
        if ((changed & 3072) == 0) {
            int listStateBits;
            // Likewise, a defaulted listState is not compared and records 1024, meaning unchanged.
            if ((defaults & 8) == 0) {
                listState2 = listState;
                if (composerR.changed(listState)) {
                    listStateBits = 2048;
                } else {
                    listStateBits = 1024;
                }
            } else {
                listState2 = listState;
                listStateBits = 1024;
            }
            $dirty |= listStateBits;
        } else {
            listState2 = listState;
        }
        int actionsRowDefault = defaults & 16;
        Function3 actionsRow2;
        if (actionsRowDefault != 0) {
            $dirty |= 24576;
            actionsRow2 = actionsRow;
        } else if ((changed & 24576) == 0) {
            actionsRow2 = actionsRow;
            $dirty |= composerR.changedInstance(actionsRow) ? 16384 : 8192;
        } else {
            actionsRow2 = actionsRow;
        }
        int bottomContentDefault = defaults & 32;
        Function3 bottomContent2;
        if (bottomContentDefault != 0) {
            $dirty |= 196608;
            bottomContent2 = bottomContent;
        } else if ((196608 & changed) == 0) {
            bottomContent2 = bottomContent;
            $dirty |= composerR.changedInstance(bottomContent) ? 131072 : 65536;
        } else {
            bottomContent2 = bottomContent;
        }
        int listContentDefault = defaults & 64;
        Function1 listContent2;
        if (listContentDefault != 0) {
            $dirty |= 1_572_864;
            listContent2 = listContent;
        } else {
            listContent2 = listContent;
            if ((changed & 1_572_864) == 0) {
                $dirty |= composerR.changedInstance(listContent) ? 1_048_576 : 524_288;
            }
        }
        // The mask 599187 keeps bit 0 and the low "unchanged" bit of all seven slots. Only the
        // value 599186 (all unchanged, not forced) makes the first argument false.
        if (composerR.shouldExecute(($dirty & 599_187) != 599_186, $dirty & 1)) {
            composerR.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped.
            // backgroundColor and listState then come from the arguments, which the restart lambda
            // filled with the values resolved earlier. Their slot bits are cleared: -897 clears
            // bits 7-9 and -7169 clears bits 10-12.
            if ((changed & 1) != 0 && !composerR.getDefaultsInvalid()) {
                composerR.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    $dirty &= -897;
                }
                $dirty = (defaults & 8) != 0 ? $dirty & -7169 : $dirty;
            } else {
                // A defaulted title becomes the empty string.
                title2 = titleDefault != 0 ? "" : title2;
                if ((defaults & 4) != 0) {
                    backgroundColor = ThemeColors.getScreenBackground(MaterialTheme.INSTANCE.a(composerR, MaterialTheme.$stable));
                    $dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    // A remembered LazyListState is created, so a defaulted list state survives
                    // recomposition.
                    listState2 = LazyListStateKt.rememberLazyListState(0, 0, composerR, 0, 3);
                    $dirty &= -7169;
                }
                if (actionsRowDefault != 0) {
                    actionsRow2 = null;
                }
                if (bottomContentDefault != 0) {
                    bottomContent2 = FullScreenLargeHeaderSingletons.INSTANCE.getLambda$1817893041();
                }
                // The no-op list content is remembered without keys, so the same lambda instance
                // is reused on every pass.
                if (listContentDefault != 0) {
                    Object emptyContent = composerR.rememberedValue();
                    if (emptyContent == Composer.Companion.getEmpty()) {
                        emptyContent = (Function1) listScope -> runEmptyListContent((LazyListScope) listScope);
                        composerR.updateRememberedValue(emptyContent);
                    }
                    listContent2 = (Function1) emptyContent;
                }
            }
            composerR.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2_139_157_345, $dirty, -1, "com.example.pregnancy.ui.common.FullScreenLargeHeader (FullScreenLargeHeader.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The root Box fills the screen and paints the background color behind both the list
            // and the header.
            Modifier modifierF = BackgroundKt.backgroundDefault(SizeKt.fillMaxSizeDefault(companion, 0.0f, 1, null), backgroundColor, null, 2, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composerR, 0));
            CompositionLocalMap currentCompositionLocalMap = composerR.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerR, modifierF);
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            Function0 factory = nodeOps.getConstructor();
            if (composerR.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerR.startReusableNode();
            if (composerR.getInserting()) {
                composerR.createNode(factory);
            } else {
                composerR.useNode();
            }
            Composer $composer$iv = Updater.of(composerR);
            Updater.set($composer$iv, boxMeasurePolicy, nodeOps.getSetMeasurePolicy());
            Updater.set($composer$iv, currentCompositionLocalMap, nodeOps.getSetLocalMap());
            Updater.setHash($composer$iv, compositeKeyHash, nodeOps.getSetCompositeKeyHash());
            Updater.init($composer$iv, nodeOps.getOnInit());
            Updater.set($composer$iv, boxModifier, nodeOps.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierF2 = SizeKt.fillMaxSizeDefault(companion, 0.0f, 1, null);
            PaddingValues paddingValues = PaddingKt.paddingValuesWithDefaults(ComposeUtilsKt.calculateContainerPadding(composerR, 0), 0.0f, 2, null);
            // The mask 3670016 selects listContent's slot (bits 19-21). The remembered list block
            // is rebuilt only when that slot equals 1048576, the changed marker, or when nothing
            // is remembered yet. A defaulted listContent sets 1572864 and so never triggers a
            // rebuild.
            int listContentChanged = (3_670_016 & $dirty) == 1_048_576 ? 1 : 0;
            Object listBlock = composerR.rememberedValue();
            if (listContentChanged != 0 || listBlock == Composer.Companion.getEmpty()) {
                Function1 capturedListContent = listContent2;
                listBlock = (Function1) listScope -> runLazyColumnContent(capturedListContent, (LazyListScope) listScope);
                composerR.updateRememberedValue(listBlock);
            }
            // The list fills the box. listState's slot moves from bits 10-12 to bits 4-6 for
            // LazyColumn.
            LazyDslKt.LazyColumn(modifierF2, listState2, paddingValues, false, null, null, null, false, null, (Function1) listBlock, composerR, $dirty >> 6 & 112 | 6, 504);
            // zIndex 1 keeps the header drawn above the list it overlaps at the top of the same
            // Box.
            Modifier modifierC = ZIndexModifierKt.zIndex(companion, 1.0f);
            int shiftedDirty = $dirty << 3;
            // The header takes its parameters in a different order, so the slots are moved. Title
            // and navigation shift up by 3 bits, backgroundColor moves from bits 7-9 to 13-15,
            // listState stays at 10-12, and actionsRow moves from 13-15 to 16-18. Navigation's
            // stability flag is also ORed in. The value 6 fills the modifier slot, and defaults is
            // 0 because modifier and actionsRow are already resolved.
            CollapsingHeader(modifierC, title2, navigation, listState2, backgroundColor, actionsRow2, composerR,
                    shiftedDirty & 458_752 | (shiftedDirty & 112 | 6 | DrawerNavigationState.$stable << 6 | shiftedDirty & 896 | $dirty & 7168 | $dirty << 6 & 57_344), 0);
            // bottomContent is composed in the same Box after the header, with its slot moved from
            // bits 16-18 to bits 4-6.
            bottomContent2.invoke(boxScope, composerR, 6 | $dirty >> 12 & 112);
            composerR.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerR.skipToGroupEnd();
        }
        Function3 bottomContent3 = bottomContent2;
        // The restart lambda captures the values resolved in this pass. A defaulted listState or
        // backgroundColor is therefore passed back unchanged on the next forced recomposition.
        ScopeUpdateScope recomposeScopeY = composerR.endRestartGroup();
        if (recomposeScopeY != null) {
            String title3 = title2;
            long backgroundColor2 = backgroundColor;
            LazyListState listState3 = listState2;
            Function3 actionsRow3 = actionsRow2;
            Function1 listContent3 = listContent2;
            recomposeScopeY.updateScope((nestedComposer, nestedChanged) -> runFullScreenLargeHeaderRestart(title3, navigation, backgroundColor2, listState3, actionsRow3, bottomContent3, listContent3, changed, defaults, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * This is the default list content: it only checks that the scope is non-null and adds
     * nothing.
     */
    private static final Unit FullScreenLargeHeader$lambda$6$lambda$5$lambda$2(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "<this>");
        return Unit.INSTANCE;
    }

    private static final Unit FullScreenLargeHeader$lambda$6$lambda$5$lambda$4(Function1 $listContent, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Before the caller's content runs, the receiver and a singleton lambda are passed to
        // C.O_2.b, so that call always precedes whatever listContent adds.
        C.O_2.b($this$LazyColumn, null, null, FullScreenLargeHeaderSingletons.INSTANCE.getLambda$1574064666(), 3, null);
        $listContent.invoke($this$LazyColumn);
        return Unit.INSTANCE;
    }

    private static final Unit FullScreenLargeHeader$lambda$10(String title, DrawerNavigationState navigation, long backgroundColor, LazyListState listState, Function3 actionsRow, Function3 bottomContent, Function1 listContent, int changed, int defaults, Composer composer, int nestedChanged) {
        // Works the same way as CollapsingHeader$lambda$8, but for the full-screen composable: it
        // forces a restart with bit 0 set.
        FullScreenLargeHeader(title, navigation, backgroundColor, listState, actionsRow, bottomContent, listContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
