/*
 * Draws a kick history screen in Jetpack Compose: a week-grouped table of kick records read from a
 * remembered KickHistoryViewModel, or a no-data view when there are no records, plus an editor for
 * one Kick at a time. A remembered MutableState holds the selected Kick, and it is the only state
 * the parts share. Tapping a row passes the row id up through TableRow and
 * KicksHistoryScreenInternal to a callback that stores findKick(id); the other callback stores
 * createDefaultKick(). Any non-null selection shows KicksEditor, whose close callback logs an
 * analytics event and clears the selection, while save and delete are forwarded to the view model.
 * Header cells and row cells are emitted in the same order (date, start, duration, amount), so the
 * columns line up only while both keep that order.
 */
package app.telbedex;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.s_2;
import A.u_2;
import A.y_2;

import C.d_2;

import I.h_2;

import O0.P_2;

import Z.G2_2;
import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import res.Drawables;
import app.resources.ResourceIds;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.ToolsNoDataKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import c0.e2_2;
import c0.m_2;
import c0.w2_2;

import com.midabex.pregnancy.db.model.Kick;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import l1.j_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;
import r0.o_2;

import u.F_2;

import ui.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the screen's composables as static methods; each follows the same Compose restart-group
 * pattern: open a group, decide from the changed flags whether to run or skip, then register a
 * restart lambda at the end.
 */
public abstract class KicksHistoryScreenKt {
    /**
     * Entry composable whose only flags are i; shouldExecute runs the body when i is non-zero or
     * when the composer does not allow skipping. It builds the view model and the selection state
     * itself, then branches on whether records exist and whether a kick is selected.
     */
    public static final void KicksHistoryScreen(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-215918794);
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-215918794, i, -1, "com.midabex.pregnancy.ui.tools.telbedex.KicksHistoryScreen (KicksHistoryScreen.kt:45)");
            }
            // The slot holds Composer.Companion.getEmpty() only on first composition, so the view
            // model is created once and the same instance is returned on every later recomposition
            // of this group.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new KickHistoryViewModel();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final KickHistoryViewModel kickHistoryViewModel = (KickHistoryViewModel) rememberedValue;
            // The value built in this second slot is cast to MutableState below and used as the
            // selection holder, where null means no editor is shown; because it is remembered, the
            // selection survives recomposition.
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = e2_2.i(null, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableState selectedItemState = (MutableState) rememberedValue2;
            // uiState is read again on each recomposition, so both branches below follow whatever
            // the view model currently reports.
            final KickHistoryViewModel.UiState uiState = kickHistoryViewModel.getUiState();
            // An empty records map leads to the no-data branch, otherwise to the table. The two
            // branches use different replace-group keys, so switching between them replaces the
            // group's content instead of reusing slots from the other branch.
            if (!uiState.getRecordsByWeek().isEmpty()) {
                startRestartGroup.startReplaceGroup(1424452181);
                // The callbacks are rebuilt only when the view model instance changes or the slot
                // is empty; the view model is itself remembered, so this normally happens once, on
                // first composition.
                boolean changed = startRestartGroup.changedInstance(kickHistoryViewModel);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (changed || rememberedValue3 == companion.getEmpty()) {
                    // Row-click callback: receives a row id and stores the kick the view model
                    // finds for it, which shows the editor below on the next recomposition.
                    rememberedValue3 = new Function1<String, Unit>() {
                        public final Unit invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");

                            MutableState selectedItemState2 = selectedItemState;
                            KickHistoryViewModel kickHistoryViewModel2 = kickHistoryViewModel;
                            selectedItemState2.setValue(kickHistoryViewModel2.findKick(it));
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function1<String, Unit> lambdaOneArg = (Function1<String, Unit>) rememberedValue3;
                boolean changed2 = startRestartGroup.changedInstance(kickHistoryViewModel);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue4 == companion.getEmpty()) {
                    // Add callback: stores a fresh kick from createDefaultKick, so the editor
                    // opens on a new record rather than an existing one.
                    rememberedValue4 = new Function0<Unit>() {
                        public final Unit invoke() {
                            selectedItemState.setValue(kickHistoryViewModel.createDefaultKick());
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                // Passing 0 as the default mask means both callbacks given here are used; the
                // no-op defaults inside KicksHistoryScreenInternal never apply on this path.
                KicksHistoryScreenInternal(uiState, lambdaOneArg, (Function0<Unit>) rememberedValue4, startRestartGroup, KickHistoryViewModel.UiState.$stable, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1424667693);
                // Shown instead of the table whenever no week has any records.
                ToolsNoDataKt.toolsNoData(
                        Drawables.noDataImage,
                        V0.h_2.c(ResourceIds.noDataMessage, startRestartGroup, 0),
                        (c0.r_2) startRestartGroup, 0, 0);
                startRestartGroup.endReplaceGroup();
            }
            // The editor exists only while a kick is selected; the empty else group keeps the
            // group structure balanced when the selection is cleared.
            if (selectedItemState.getValue() != null) {
                startRestartGroup.startReplaceGroup(1424799939);
                Kick kick = (Kick) selectedItemState.getValue();
                // The null test above already holds; checkNotNull throws NullPointerException if
                // the state changed between the two reads.
                Intrinsics.checkNotNull(kick);
                // The close callback captures only the state holder, so it is remembered with no
                // changed-instance check.
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (rememberedValue5 == companion.getEmpty()) {
                    // Close callback: records a CLOSE action for "kick_editor" through the
                    // analytics singleton, then clears the selection, which removes the editor on
                    // the next recomposition.
                    rememberedValue5 = new Function0<Unit>() {
                        public final Unit invoke() {
                            AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "kick_editor", UserAction.CLOSE, null, null, 12, null);
                            selectedItemState.setValue(null);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                Function0<Unit> lambdaNoArg = (Function0<Unit>) rememberedValue5;
                boolean changed3 = startRestartGroup.changedInstance(kickHistoryViewModel);
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (changed3 || rememberedValue6 == companion.getEmpty()) {
                    // Save callback: hands the edited kick to the view model without clearing the
                    // selection, so whether the editor closes after saving is up to KicksEditor.
                    rememberedValue6 = new Function1<Kick, Unit>() {
                        public final Unit invoke(Kick kickItem) {
                            Intrinsics.checkNotNullParameter(kickItem, "it");
                            kickHistoryViewModel.saveKick(kickItem);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                Function1<Kick, Unit> lambdaOneArg2 = (Function1<Kick, Unit>) rememberedValue6;
                boolean changed4 = startRestartGroup.changedInstance(kickHistoryViewModel);
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue7 == companion.getEmpty()) {
                    // Delete callback: passes the id to deleteKick and also leaves the selection
                    // as it is.
                    rememberedValue7 = new Function1<String, Unit>() {
                        public final Unit invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            kickHistoryViewModel.deleteKick(it);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                // The default mask 16 sets bit 4, the bit of the fifth parameter, so KicksEditor
                // uses its own default in place of the null passed. The 48 fills the second
                // parameter's slot for the remembered close callback.
                KicksEditorKt.KicksEditor(kick, lambdaNoArg, lambdaOneArg2, (Function1<String, Unit>) rememberedValue7, null, startRestartGroup, 48, 16);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1425054604);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output; the remembered view model and selection stay
            // untouched.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside needs a restart; otherwise the lambda
        // reruns only this function, with the lowest bit set through i | 1 so that it executes.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> {
                KicksHistoryScreenKt.KicksHistoryScreen((Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public entry that takes a ready UiState and callbacks instead of a view model. It forwards
     * everything unchanged, so bit 2 of i2 selects a no-op row-click callback and bit 4 a no-op
     * add callback.
     */
    public static final void KicksHistoryScreenContent(final KickHistoryViewModel.UiState uiState, final Function1<? super String, Unit> lambdaOneArg, Function0<Unit> lambdaNoArg, Composer composer, final int i, final int i2) {
        KicksHistoryScreenInternal(uiState, lambdaOneArg, lambdaNoArg, composer, i, i2);
    }

    /**
     * Lays out the header, the scrolling table and the add control. i holds three bits per
     * parameter (uiState in bits 1–3, the click callback in 4–6, the add callback in 7–9), and i2
     * marks which callbacks take their defaults. Slots the caller left unknown are filled in by
     * comparing against the previous composition.
     */
    private static final void KicksHistoryScreenInternal(final KickHistoryViewModel.UiState uiState, Function1<? super String, Unit> lambdaOneArg, Function0<Unit> lambdaNoArg, Composer composer, final int i, final int i2) {
        Function1<? super String, Unit> lambdaOneArg2;
        Function0<Unit> lambdaNoArg2;
        Composer startRestartGroup = composer.startRestartGroup(-11160069);
        int i5 = i;
        // When uiState's slot is unknown, it is compared here, with 4 meaning changed and 2
        // meaning the same. The 8 bit of i switches the test from equals to an instance
        // comparison.
        if ((i & 6) == 0) {
            i5 |= ((i & 8) == 0 ? startRestartGroup.changed((Object) uiState) : startRestartGroup.changedInstance(uiState)) ? 4 : 2;
        }
        // When the click callback is defaulted, its slot is forced to 48 so it never counts as a
        // change, and a remembered no-op is substituted inside the body.
        int i6 = i2 & 2;
        if (i6 != 0) {
            lambdaOneArg2 = lambdaOneArg;
            i5 |= 48;
        } else {
            lambdaOneArg2 = lambdaOneArg;
            if ((i & 48) == 0) {
                i5 |= startRestartGroup.changedInstance(lambdaOneArg2) ? 32 : 16;
            }
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i5 |= 384;
            lambdaNoArg2 = lambdaNoArg;
        } else {
            lambdaNoArg2 = lambdaNoArg;
            if ((i & 384) == 0) {
                i5 |= startRestartGroup.changedInstance(lambdaNoArg2) ? 256 : 128;
            }
        }
        // 147 keeps the force bit and the low bit of each slot, and the body is skipped only when
        // the result is exactly 146: all three arguments unchanged and nothing forcing a run.
        // Example: 2|16|128 = 146 skips, while 4|16|128 = 148 gives 144 and runs because uiState
        // changed.
        if (startRestartGroup.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            // Defaults are resolved only in the executing branch, so the remembered no-ops take
            // slots only when a default is actually used.
            if (i6 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function1<String, Unit>() {
                        public final Unit invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                lambdaOneArg2 = (Function1<? super String, Unit>) rememberedValue;
            }
            if (i7 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0<Unit>() {
                        public final Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                lambdaNoArg2 = (Function0<Unit>) rememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-11160069, i5, -1, "com.midabex.pregnancy.ui.tools.telbedex.KicksHistoryScreenInternal (KicksHistoryScreen.kt:75)");
            }
            o_2.a_2 companion = o_2.a_5;
            // The outer container's modifier includes the padding returned by
            // calculateContainerPadding for the current composer.
            o_2 padding = O0_2.p(h1_2.f(companion, 0.0F, 1, null), ComposeUtilsKt.calculateContainerPadding(startRestartGroup, 0), 0.0F, 2, null);
            r0.e_2.a_2 holder = r0.e_2.a;
            P_2 boxMeasurePolicy = n_2.i(holder.o(), false);
            // Each layout node here is built the same way: compute the key hash, locals and
            // modifier, create the node on first insertion or reuse it afterwards, then hand those
            // values to it. The endNode calls further down close the nodes in reverse order.
            int currentCompositeKeyHash = Long.hashCode(m_2.b(startRestartGroup, 0));
            CompositionLocalMap currentLocals = startRestartGroup.getCurrentCompositionLocalMap();
            o_2 materialize = k_2.f(startRestartGroup, padding);
            Q0.g_2.a_2 constructors = Q0.g_2.Z7;
            Function0 constructor = constructors.b();
            if (startRestartGroup.getApplier() == null) {
                m_2.d();
            }
            // This node is closed only after the add control, by the second endNode; the inner
            // column opened next is closed first, right after the lazy list.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = w2_2.b(startRestartGroup);
            w2_2.f(constructor2, boxMeasurePolicy, constructors.f());
            w2_2.f(constructor2, currentLocals, constructors.h());
            w2_2.c(constructor2, currentCompositeKeyHash, constructors.c());
            w2_2.d(constructor2, constructors.a());
            w2_2.f(constructor2, materialize, constructors.g());
            // The outer container's scope is kept because the add control's modifier is built
            // through it further down.
            s_2 boxScope2 = A.t_2.a;
            P_2 columnMeasurePolicy = u_2.a(A.e_2.a.h(), holder.k(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = Long.hashCode(m_2.b(startRestartGroup, 0));
            CompositionLocalMap currentLocals2 = startRestartGroup.getCurrentCompositionLocalMap();
            o_2 materialize2 = k_2.f(startRestartGroup, companion);
            Function0 constructor3 = constructors.b();
            if (startRestartGroup.getApplier() == null) {
                m_2.d();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor4 = w2_2.b(startRestartGroup);
            w2_2.f(constructor4, columnMeasurePolicy, constructors.f());
            w2_2.f(constructor4, currentLocals2, constructors.h());
            w2_2.c(constructor4, currentCompositeKeyHash2, constructors.c());
            w2_2.d(constructor4, constructors.a());
            w2_2.f(constructor4, materialize2, constructors.g());
            y_2 columnScope = y_2.a;
            // The header sits outside the lazy list, so it stays in place while the week rows
            // scroll.
            TableHeader(startRestartGroup, 0);
            // Only the top edge gets 16 units, separating the list from the header.
            o_2 padding2 = O0_2.r(companion, 0.0F, i_2.f(16), 0.0F, 0.0F, 13, null);
            // The item-building lambda captures uiState and the click callback, so it is rebuilt
            // when either changed: uiState's slot reads 4, or the 8 bit is set and the instance
            // differs, or the callback's slot reads 32. The add callback is not captured and is
            // not checked.
            int changedInputs = (((i5 & 14) != 4 && ((i5 & 8) == 0 || !startRestartGroup.changedInstance(uiState))) ? 0 : 1) | ((i5 & 112) == 32 ? 1 : 0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInputs != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // Final copy, so the anonymous class can capture the possibly-defaulted callback.
                final Function1<? super String, Unit> lambdaOneArg3 = lambdaOneArg2;
                // One header item per week, followed by that week's rows
                rememberedValue = new Function1<C.O_2, Unit>() {
                    public final Unit invoke(C.O_2 lazy) {
                        // Runs on the scope checked here as LazyColumn, adding one keyed item per
                        // week header and one per row.
                        Intrinsics.checkNotNullParameter(lazy, "$this$LazyColumn");

                        Map map = uiState.getRecordsByWeek();
                        // Week keys come from the records map's key set and are visited in the
                        // order l7.u_2.E0 returns them.
                        for (Number number : (List<Number>) l7.u_2.E0(map.keySet())) {
                            final int intValue = number.intValue();
                            // Header keys are "week_" plus the week number; for example week 12
                            // gives "week_12", so each header keeps its identity as the list
                            // changes.
                            C.O_2.b(lazy, "week_" + intValue, null, k0.m_2.c(-1902381528, true, new Function3<C.e_2, Composer, Integer, Unit>() {
                                public final Unit invoke(C.e_2 item2, Composer composer3, Integer changed2) {
                                    Intrinsics.checkNotNullParameter(item2, "$this$item");

                                    // Item content is skipped only when its flags masked with 0x11
                                    // read exactly 16, with the force bit clear.
                                    if (!composer3.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                                        composer3.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1902381528, changed2, -1, "com.midabex.pregnancy.ui.tools.telbedex.KicksHistoryScreenInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KicksHistoryScreen.kt:83)");
                                        }
                                        // The title is a formatted string resource whose only
                                        // argument is the week number as text.
                                        TableSubHeader(V0.h_2.d(ResourceIds.weekTitle, new Object[]{String.valueOf(intValue)}, composer3, 0), composer3, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }), 2, null);
                            // The key came from the map's own key set, so a value is expected;
                            // checkNotNull throws NullPointerException otherwise.
                            Object value = map.get(intValue);
                            Intrinsics.checkNotNull(value);
                            final List list = (List) value;
                            int size = list.size();

                            for (int index = 0; index < size; index++) {
                                final KickHistoryViewModel.KickTableRow row = (KickHistoryViewModel.KickTableRow) list.get(index);
                                // Copies the loop index into a final local, so each row item
                                // captures its own position.
                                final int rowIndex = index;
                                // Rows are keyed by id, so an item follows its record rather than
                                // its position when rows are added or removed.
                                C.O_2.b(lazy, row.getId(), null, k0.m_2.c(-1038320954, true, new Function3<C.e_2, Composer, Integer, Unit>() {
                                    public final Unit invoke(C.e_2 item2, Composer composer3, Integer changed2) {
                                        Intrinsics.checkNotNullParameter(item2, "$this$item");

                                        if (!composer3.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                                            composer3.skipToGroupEnd();
                                        } else {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(-1038320954, changed2, -1, "com.midabex.pregnancy.ui.tools.telbedex.KicksHistoryScreenInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KicksHistoryScreen.kt:89)");
                                            }
                                            // The second argument is true only for the row whose
                                            // index equals l7.u_2.p(list); that flag turns on the
                                            // extra bottom element at the end of TableRow.
                                            TableRow(row, rowIndex == l7.u_2.p(list), lambdaOneArg3, composer3, 0, 0);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }), 2, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Mask 510 sets bits 1 through 8, so the eight null or false arguments take their
            // defaults and only the padded modifier and the item lambda are supplied. Flag 6 fills
            // the modifier's slot.
            d_2.c(padding2, null, null, false, null, null, null, false, null, (Function1) rememberedValue, startRestartGroup, 6, 510);
            // Closes the inner column, so the add control below is placed directly in the outer
            // container.
            startRestartGroup.endNode();
            long background = a3_2.a.a(startRestartGroup, a3_2.b).J();
            // (i5 >> 6) & 14 moves the add callback's slot from bits 7–9 down to bits 1–3, the
            // slot of the first argument here; for example 256 >> 6 = 4, so a changed callback is
            // still reported as changed. The content comes from KicksHistoryScreenSingletons and
            // is not built here.
            G2_2.g(lambdaNoArg2, O0_2.n(boxScope2.a(companion, holder.c()), i_2.f(20)), h_2.f(), background, 0L, null, null, KicksHistoryScreenSingletons.INSTANCE.getFabContent(), startRestartGroup, 12582912 | ((i5 >> 6) & 14), 112);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Copies for the restart lambda. i2 is passed back unchanged, so on a restart the default
        // no-ops are fetched again from their remembered slots.
        final Function1<? super String, Unit> lambdaOneArg4 = lambdaOneArg2;
        final Function0<Unit> lambdaNoArg3 = lambdaNoArg2;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i8) -> {
                KicksHistoryScreenInternal(uiState, lambdaOneArg4, lambdaNoArg3, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Header row of four cells. It has no parameters of its own, so it runs when i is non-zero or
     * when skipping is not allowed.
     */
    private static final void TableHeader(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(192065418);
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(192065418, i, -1, "com.midabex.pregnancy.ui.tools.telbedex.TableHeader (KicksHistoryScreen.kt:107)");
            }
            o_2 background$default = u.j_2.d(o_2.a_5, a3_2.a.a(startRestartGroup, a3_2.b).S(), null, 2, null);
            o_2 padding = O0_2.p(background$default, 0.0F, i_2.f(14), 1, null);
            Composer composer2 = startRestartGroup;
            P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), r0.e_2.a.l(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(composer2, 0));
            CompositionLocalMap currentLocals = startRestartGroup.getCurrentCompositionLocalMap();
            o_2 materialize = k_2.f(composer2, padding);
            Q0.g_2.a_2 constructors = Q0.g_2.Z7;
            Function0 constructor = constructors.b();
            if (startRestartGroup.getApplier() == null) {
                m_2.d();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = w2_2.b(composer2);
            w2_2.f(constructor2, rowMeasurePolicy, constructors.f());
            w2_2.f(constructor2, currentLocals, constructors.h());
            w2_2.c(constructor2, currentCompositeKeyHash, constructors.c());
            w2_2.d(constructor2, constructors.a());
            w2_2.f(constructor2, materialize, constructors.g());
            e1_2 scopeInstance = e1_2.a;
            // The cell order must match the RowItem calls in TableRow: every cell in both rows
            // gets the same 1.0F value, so columns line up by position alone. Flag 6 fills the
            // row-scope slot.
            HeaderItem(scopeInstance, V0.h_2.c(ResourceIds.dateColumn, composer2, 0), startRestartGroup, 6);
            HeaderItem(scopeInstance, V0.h_2.c(ResourceIds.startColumn, composer2, 0), startRestartGroup, 6);
            HeaderItem(scopeInstance, V0.h_2.c(ResourceIds.durationColumn, composer2, 0), startRestartGroup, 6);
            HeaderItem(scopeInstance, V0.h_2.c(ResourceIds.amountColumn, composer2, 0), startRestartGroup, 6);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, i2) -> {
                TableHeader((Composer) composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Single header cell, with rowScope in bits 1–3 and heading in bits 4–6 of i. It is skipped
     * only when both are unchanged: 19 masks the force bit and the low bits of both slots, and 18
     * = 2|16.
     */
    private static final void HeaderItem(final androidx.compose.foundation.layout.RowScope rowScope, final String heading, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-2083672542);
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed((Object) rowScope) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed((Object) heading) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2083672542, i2, -1, "com.midabex.pregnancy.ui.tools.telbedex.HeaderItem (KicksHistoryScreen.kt:120)");
            }
            int i3 = i2;
            // i3 >> 3 & 14 moves heading's slot from bits 4–6 to bits 1–3, the slot of a6_2.l's
            // first argument; for example 32 >> 3 = 4. Header text uses size 16, against 15 in
            // RowItem.
            a6_2.l(heading, d1_2.b(rowScope, o_2.a_5, 1.0F, false, 2, null), 0L, null, x_2.g(16), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, startRestartGroup, i3 >> 3 & 14 | 0x6000, 0, 261100);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i4) -> {
                HeaderItem(rowScope, heading, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One record row: four cells in a clickable container, then a divider, then an extra element
     * only when showDivider is true. Bit 2 of i2 means showDivider was not passed and defaults to
     * false.
     */
    private static final void TableRow(final KickHistoryViewModel.KickTableRow row, boolean showDivider, Function1<? super String, Unit> lambdaOneArg, Composer composer, final int i, final int i2) {
        final Function1<? super String, Unit> lambdaOneArg2 = lambdaOneArg;
        Composer startRestartGroup = composer.startRestartGroup(1515771000);
        int i4 = i;
        if ((i & 6) == 0) {
            i4 |= startRestartGroup.changed((Object) row) ? 4 : 2;
        }
        // With the default bit set, the slot is forced to 48, so showDivider never counts as
        // changed.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= startRestartGroup.changed(showDivider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= startRestartGroup.changedInstance(lambdaOneArg2) ? 256 : 128;
        }
        boolean z = showDivider;
        // Same 147/146 test as KicksHistoryScreenInternal: the row is skipped only when row,
        // showDivider and the callback are all unchanged and nothing forces a run.
        if (startRestartGroup.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if (i5 != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1515771000, i4, -1, "com.midabex.pregnancy.ui.tools.telbedex.TableRow (KicksHistoryScreen.kt:138)");
            }
            o_2.a_2 companion = o_2.a_5;
            A.e_2 arrangement = A.e_2.a;
            r0.e_2.a_2 alignments = r0.e_2.a;
            Composer composer2 = startRestartGroup;
            P_2 columnMeasurePolicy = u_2.a(arrangement.h(), alignments.k(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(composer2, 0));
            CompositionLocalMap currentLocals = startRestartGroup.getCurrentCompositionLocalMap();
            o_2 materialize = k_2.f(composer2, companion);
            Q0.g_2.a_2 constructors = Q0.g_2.Z7;
            Function0 constructor = constructors.b();
            if (startRestartGroup.getApplier() == null) {
                m_2.d();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = w2_2.b(composer2);
            w2_2.f(constructor2, columnMeasurePolicy, constructors.f());
            w2_2.f(constructor2, currentLocals, constructors.h());
            w2_2.c(constructor2, currentCompositeKeyHash, constructors.c());
            w2_2.d(constructor2, constructors.a());
            w2_2.f(constructor2, materialize, constructors.g());
            y_2 columnScope = y_2.a;
            // The click handler captures row and the callback, so it is rebuilt when row's slot
            // reads 4 or the callback's slot reads 256. showDivider is not captured and is not
            // checked.
            int changedInputs = ((i4 & 14) == 4 ? 1 : 0) | ((i4 & 896) == 256 ? 1 : 0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInputs != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // Sends the row's id up to the callback; on the screen path this selects the
                // matching kick and shows the editor.
                rememberedValue = new Function0<Unit>() {
                    public final Unit invoke() {
                        lambdaOneArg2.invoke(row.getId());
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            o_2 clickable = F_2.p(companion, false, null, null, null, (Function0) rememberedValue, 15, null);
            a3_2 theme = a3_2.a;
            int themeStable = a3_2.b;
            o_2 background$default = u.j_2.d(clickable, theme.a(startRestartGroup, themeStable).S(), null, 2, null);
            // f = 12 is used twice, as the cell row's vertical padding and as the bottom padding
            // of the optional extra element, so changing it moves both.
            float f = 12;
            o_2 padding = O0_2.p(background$default, 0.0F, i_2.f(f), 1, null);
            Composer composer3 = startRestartGroup;
            P_2 rowMeasurePolicy = a1_2.b(arrangement.g(), alignments.l(), composer3, 0);
            int currentCompositeKeyHash2 = Long.hashCode(m_2.b(composer3, 0));
            CompositionLocalMap currentLocals2 = startRestartGroup.getCurrentCompositionLocalMap();
            o_2 materialize2 = k_2.f(composer3, padding);
            Function0 constructor3 = constructors.b();
            if (startRestartGroup.getApplier() == null) {
                m_2.d();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor4 = w2_2.b(composer3);
            w2_2.f(constructor4, rowMeasurePolicy, constructors.f());
            w2_2.f(constructor4, currentLocals2, constructors.h());
            w2_2.c(constructor4, currentCompositeKeyHash2, constructors.c());
            w2_2.d(constructor4, constructors.a());
            w2_2.f(constructor4, materialize2, constructors.g());
            e1_2 scopeInstance = e1_2.a;
            // Cells go in the same order as TableHeader's columns. Flag 6 fills the scope slot,
            // and mask 2 leaves boldText to its default.
            RowItem(scopeInstance, row.getDate(), false, startRestartGroup, 6, 2);
            RowItem(scopeInstance, row.getStart(), false, startRestartGroup, 6, 2);
            RowItem(scopeInstance, row.getDuration(), false, startRestartGroup, 6, 2);
            RowItem(scopeInstance, row.getAmount(), false, startRestartGroup, 6, 2);
            // Closes the cell row; the divider and the optional element are then added to the
            // outer column beneath it.
            startRestartGroup.endNode();
            // The divider is added for every row, whatever the value of showDivider.
            N1_2.h(null, 0.0F, ThemeColors.getDividerColor(theme.a(startRestartGroup, themeStable)), startRestartGroup, 0, 3);
            // Distinct replace-group keys for the two branches keep the row's slots consistent
            // when the flag flips between compositions.
            if (z) {
                startRestartGroup.startReplaceGroup(1381770368);
                n_2.b(O0_2.r(h1_2.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, i_2.f(f), 7, null), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1381912596);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The resolved flag (false when defaulted) is captured for restarts, and i2 is passed back
        // so the default bit stays set.
        final boolean showDivider2 = z;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer4, i7) -> {
                TableRow(row, showDivider2, lambdaOneArg2, (Composer) composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Title bar for each week's rows. Heading is the only parameter, so the bar is skipped only
     * when its slot reads unchanged ((i2 & 3) == 2) and no force bit is set.
     */
    private static final void TableSubHeader(final String heading, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(645963547);
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed((Object) heading) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (!startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645963547, i2, -1, "com.midabex.pregnancy.ui.tools.telbedex.TableSubHeader (KicksHistoryScreen.kt:125)");
            }
            o_2 background$default = u.j_2.d(h1_2.h(o_2.a_5, 0.0F, 1, null), a3_2.a.a(startRestartGroup, a3_2.b).S(), null, 2, null);
            // The padding is uneven: 16 units on each side, 8 on top and 6 at the bottom.
            float top = i_2.f(8);
            float bottom = i_2.f(6);
            float horizontal = 16;
            o_2 paddingEdges = O0_2.q(background$default, i_2.f(horizontal), top, i_2.f(horizontal), bottom);
            // i2 & 14 passes heading's slot straight through, since heading is also the first
            // argument here.
            a6_2.l(heading, paddingEdges, 0L, null, x_2.g(16), null, e1.r_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, i2 & 14 | 0x186000, 0, 262060);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i3) -> {
                TableSubHeader(heading, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One table cell. It skips by the same rule as HeaderItem, with value in place of heading; bit
     * 2 of i2 means boldText was not passed and defaults to false.
     */
    private static final void RowItem(final androidx.compose.foundation.layout.RowScope rowScope, final String value, boolean boldText, Composer composer, final int i, final int i2) {
        int i4;
        Composer startRestartGroup = composer.startRestartGroup(-1955827747);
        if ((i & 6) == 0) {
            i4 = i | (startRestartGroup.changed((Object) rowScope) ? 4 : 2);
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= startRestartGroup.changed((Object) value) ? 32 : 16;
        }
        boolean z = boldText;
        if (!startRestartGroup.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1955827747, i4, -1, "com.midabex.pregnancy.ui.tools.telbedex.RowItem (KicksHistoryScreen.kt:163)");
            }
            int i5 = i4;
            // Same call shape as HeaderItem except for size 15 instead of 16, so row text is set
            // slightly smaller than the headers.
            a6_2.l(value, d1_2.b(rowScope, o_2.a_5, 1.0F, false, 2, null), 0L, null, x_2.g(15), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, startRestartGroup, i5 >> 3 & 14 | 0x6000, 0, 261100);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restarts reuse the resolved boldText and the original i2, so a defaulted value stays
        // defaulted.
        final boolean boldText2 = z;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i7) -> {
                RowItem(rowScope, value, boldText2, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }
}
