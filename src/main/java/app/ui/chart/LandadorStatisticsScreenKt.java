/*
 * Builds the Landador statistics screen with Jetpack Compose: a lazy column holding one item that
 * stacks a lifetime card, a daily duration chart and a per-level chart. LandadorStatisticsScreen
 * creates one LandadorStatisticsUiState through createUiState, and every card reads only from that
 * shared state. createUiState fills it from the statistics and training DAOs, or with fixed sample
 * values in inspection mode. Each card function works out a dirty bit mask from its arguments,
 * draws its content through CardKt.Card with a lambda, and registers a matching *At function that
 * calls it again with the original changed value plus bit 1.
 */
package app.ui.chart;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.o0_2;
import A.q0_2;
import A.y_2;

import C.O_2;
import C.e_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import androidx.compose.ui.platform.E0_2;

import app.ActivityContextHolder;

import c0.C_2;
import c0.L1_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import com.midabex.pregnancy.db.model.LandadorStatistics;
import com.midabex.pregnancy.db.model.LandadorTraining;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;

import app.pregnancy.db.LandadorStatisticsDao;

import database.DatabaseHolder;

import app.date.units.DateExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.m_2;

import k7.I_2;

import app.landador.DurationFormatter;

import app.collections.N_2;
import app.collections.u_2;

import app.landador.levels.LevelPlan;
import app.landador.levels.LandadorLevels;

import m1.i_2;

import r0.k_2;
import r0.o_2;

import app.resources.ResourceIds;

import ui.theme.ThemeColors;

import u.j_2;

import y7.q_2;

import z7.t_2;

/**
 * Abstract and made only of static functions, so it is a holder for the screen's composables and
 * helpers.
 */
public abstract class LandadorStatisticsScreenKt {

    /**
     * Returns the state the whole screen draws from; the inspection branch makes no DAO calls at
     * all.
     */
    private static LandadorStatisticsUiState createUiState(boolean inspectionMode) {
        Integer sampleSeconds = 700;
        // Computed once and used by the date arithmetic of both branches.
        a8.l_2 today = DateExtensionsKt.today(a8.l_2.Companion);
        // Fixed sample data when rendered in inspection mode
        if (inspectionMode) {
            // Sample values are one daily entry dated plusDays(today, 12) with 1800 seconds, and
            // four level totals of 700, 700, 700 and 500 seconds.
            return new LandadorStatisticsUiState("1h 23m", 12, u_2.e(new LandadorStatistics(DateExtensionsKt.plusDays(today, 12), 1800L, null)), u_2.q(new Integer[]{sampleSeconds, sampleSeconds, sampleSeconds, 500}));
        }
        LandadorStatisticsDao landadorStatisticsDao = DatabaseHolder.INSTANCE.landadorStatisticsDao();
        // totalSeconds is narrowed to int before DurationFormatter formats it with the activity
        // context. Daily entries are what findBetween returns for plusDays(today, 13) and
        // addDays(today, 1), and level totals come from levelDurations.
        return new LandadorStatisticsUiState(DurationFormatter.INSTANCE.format(ActivityContextHolder.Companion.getActivityContext(), (int) landadorStatisticsDao.totalSeconds()), landadorStatisticsDao.countDays(), landadorStatisticsDao.findBetween(DateExtensionsKt.plusDays(today, 13), DateExtensionsKt.addDays(today, 1)), levelDurations());
    }

    private static void DurationChart(final LandadorStatisticsUiState landadorStatisticsUiState, r_2 composer, final int changed) {
        int dirty;
        r_2 startRestartGroup = composer.r(566861320);
        // Bits 6 of changed describe the state argument; only when neither bit is set does
        // l(state) add 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.l(landadorStatisticsUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed 0 and l returning true give dirty 4, so dirty & 3 is 0, not 2, and the
        // card is drawn. If l returns false, dirty is 2, the test fails and the else branch calls
        // A instead.
        if (startRestartGroup.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(566861320, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.DurationChart (LandadorStatisticsScreen.kt:92)");
            }
            // The content lambda captures the state, so DurationChartContent gets it alongside the
            // card scope; padding values are 12, 16, 20 and 20.
            CardKt.Card(null, null, null, null, O0_2.h(i_2.f(12), i_2.f(16), i_2.f(20), i_2.f(20)), null, false, 0.0f, m_2.e(-277262733, true, (q_2) (scope, innerComposer, innerChanged) -> DurationChartContent(landadorStatisticsUiState, (A.x_2) scope, (r_2) innerComposer, (Integer) innerChanged), startRestartGroup, 54), startRestartGroup, 100663296, 239);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            startRestartGroup.A();
        }
        // When y returns non-null, the registered lambda re-enters through DurationChartAt with
        // the captured state and the original changed.
        L1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, recomposeChanged) -> DurationChartAt(landadorStatisticsUiState, changed, (r_2) recomposer, (Integer) recomposeChanged));
        }
    }

    private static I_2 DurationChartContent(LandadorStatisticsUiState landadorStatisticsUiState, A.x_2 cardScope, r_2 composer, int changed) {
        t_2.f(cardScope, "$this$Card");
        // Mask 17 against 16: changed 16 gives 16 and takes the else branch, while changed 0 or 17
        // runs the body.
        if (composer.C((changed & 17) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-277262733, changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.DurationChart.<anonymous> (LandadorStatisticsScreen.kt:94)");
            }
            // Hands the daily statistics list to the chart unchanged.
            LandadorDurationChartKt.LandadorDurationChart(landadorStatisticsUiState.getDailyStatistics(), composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static I_2 DurationChartAt(LandadorStatisticsUiState landadorStatisticsUiState, int changed, r_2 composer, int recomposeChanged) {
        // changed | 1 sets the lowest bit, which the gate in DurationChart passes as its second
        // argument.
        DurationChart(landadorStatisticsUiState, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    public static void LandadorStatisticsScreen(r_2 composer, final int changed) {
        r_2 startRestartGroup = composer.r(461442569);
        // The screen has no parameters of its own, so the gate only tests whether changed is
        // non-zero.
        if (startRestartGroup.C(changed != 0, changed & 1)) {
            if (C_2.j()) {
                C_2.n(461442569, changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LandadorStatisticsScreen (LandadorStatisticsScreen.kt:45)");
            }
            // Only the value read on the first pass matters, because createUiState runs only while
            // the stored slot still matches r_2.a.a().
            boolean inspectionMode = (Boolean) startRestartGroup.W(E0_2.a());
            Object rememberedValue = startRestartGroup.g();
            r_2.a companion = r_2.a;
            // First pass: the slot holds the r_2.a.a() marker, so the state is built and stored
            // with L. Later passes get a different value back and skip createUiState and its
            // database queries.
            if (rememberedValue == companion.a()) {
                rememberedValue = createUiState(inspectionMode);
                startRestartGroup.L(rememberedValue);
            }
            LandadorStatisticsUiState landadorStatisticsUiState = (LandadorStatisticsUiState) rememberedValue;
            R0_2 contentPadding = O0_2.i(0.0f, i_2.f(0), 0.0f, 0.0f, 13, null);
            boolean stateChanged = startRestartGroup.l(landadorStatisticsUiState);
            Object rememberedContent = startRestartGroup.g();
            // The item-building lambda is rebuilt when l reports a changed state or the slot holds
            // the marker, so it never captures an older state object.
            if (stateChanged || rememberedContent == companion.a()) {
                rememberedContent = (y7.l_2) scope -> addStatisticsContent(landadorStatisticsUiState, (O_2) scope);
                startRestartGroup.L(rememberedContent);
            }
            // The stored lambda is handed to C.d_2.c together with contentPadding.
            C.d_2.c(null, null, contentPadding, false, null, null, null, false, null, (y7.l_2) rememberedContent, startRestartGroup, 384, 507);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            startRestartGroup.A();
        }
        L1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, recomposeChanged) -> LandadorStatisticsScreenAt(changed, (r_2) recomposer, (Integer) recomposeChanged));
        }
    }

    private static I_2 addStatisticsContent(LandadorStatisticsUiState landadorStatisticsUiState, O_2 lazyListScope) {
        t_2.f(lazyListScope, "$this$LazyColumn");
        // A single O_2.b call adds one item that holds all three cards.
        O_2.b(lazyListScope, null, null, m_2.c(1126701140, true, (q_2) (scope, innerComposer, innerChanged) -> StatisticsItemContent(landadorStatisticsUiState, (e_2) scope, (r_2) innerComposer, (Integer) innerChanged)), 3, null);
        return I_2.a;
    }

    private static I_2 StatisticsItemContent(LandadorStatisticsUiState landadorStatisticsUiState, e_2 lazyItemScope, r_2 composer, int changed) {
        t_2.f(lazyItemScope, "$this$item");
        if (composer.C((changed & 17) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1126701140, changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LandadorStatisticsScreen.<anonymous>.<anonymous>.<anonymous> (LandadorStatisticsScreen.kt:50)");
            }
            // The cards are emitted in this order, which sets their order on screen.
            LifetimeCard(landadorStatisticsUiState, composer, 0);
            DurationChart(landadorStatisticsUiState, composer, 0);
            LevelsChart(landadorStatisticsUiState, composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static I_2 LandadorStatisticsScreenAt(int changed, r_2 composer, int recomposeChanged) {
        LandadorStatisticsScreen(composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Same dirty-bit scheme as DurationChart; this card also passes a modifier built by O0_2.r
     * with 16 as its fourth value, and 24 instead of 20 as its last padding value.
     */
    private static void LevelsChart(final LandadorStatisticsUiState landadorStatisticsUiState, r_2 composer, final int changed) {
        int dirty;
        r_2 startRestartGroup = composer.r(-1461011997);
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.l(landadorStatisticsUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (startRestartGroup.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1461011997, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LevelsChart (LandadorStatisticsScreen.kt:99)");
            }
            CardKt.Card(O0_2.r(o_2.a_5, 0.0f, 0.0f, 0.0f, i_2.f(16), 7, null), null, null, null, O0_2.h(i_2.f(12), i_2.f(16), i_2.f(20), i_2.f(24)), null, false, 0.0f, m_2.e(-451835634, true, (q_2) (scope, innerComposer, innerChanged) -> LevelsChartContent(landadorStatisticsUiState, (A.x_2) scope, (r_2) innerComposer, (Integer) innerChanged), startRestartGroup, 54), startRestartGroup, 100663302, 238);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            startRestartGroup.A();
        }
        L1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, recomposeChanged) -> LevelsChartAt(landadorStatisticsUiState, changed, (r_2) recomposer, (Integer) recomposeChanged));
        }
    }

    private static I_2 LevelsChartContent(LandadorStatisticsUiState landadorStatisticsUiState, A.x_2 cardScope, r_2 composer, int changed) {
        t_2.f(cardScope, "$this$Card");
        if (composer.C((changed & 17) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-451835634, changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LevelsChart.<anonymous> (LandadorStatisticsScreen.kt:103)");
            }
            // Gets one Integer of seconds per level, either from levelDurations or the four sample
            // values.
            LandadorLevelsChartKt.LandadorLevelsChart(landadorStatisticsUiState.getLevelsStatistics(), composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static I_2 LevelsChartAt(LandadorStatisticsUiState landadorStatisticsUiState, int changed, r_2 composer, int recomposeChanged) {
        LevelsChart(landadorStatisticsUiState, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Same dirty-bit scheme as the charts, with padding values 16 and 16.
     */
    private static void LifetimeCard(final LandadorStatisticsUiState landadorStatisticsUiState, r_2 composer, final int changed) {
        int dirty;
        r_2 startRestartGroup = composer.r(-1413381827);
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.l(landadorStatisticsUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (startRestartGroup.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1413381827, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LifetimeCard (LandadorStatisticsScreen.kt:76)");
            }
            CardKt.Card(null, null, null, null, O0_2.f(i_2.f(16), i_2.f(16)), null, false, 0.0f, m_2.e(-193685646, true, (q_2) (scope, innerComposer, innerChanged) -> LifetimeCardContent(landadorStatisticsUiState, (A.x_2) scope, (r_2) innerComposer, (Integer) innerChanged), startRestartGroup, 54), startRestartGroup, 100663296, 239);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            startRestartGroup.A();
        }
        L1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, recomposeChanged) -> LifetimeCardAt(landadorStatisticsUiState, changed, (r_2) recomposer, (Integer) recomposeChanged));
        }
    }

    private static I_2 LifetimeCardContent(LandadorStatisticsUiState landadorStatisticsUiState, A.x_2 cardScope, r_2 composer, int changed) {
        t_2.f(cardScope, "$this$Card");
        if (composer.C((changed & 17) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-193685646, changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LifetimeCard.<anonymous> (LandadorStatisticsScreen.kt:78)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The row carries the q0_2.Min intrinsic-height modifier, which keeps the one-unit
            // divider between the two items from growing past their height.
            o_2 intrinsicHeight = o0_2.a(modifierCompanion, q0_2.Min);
            P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), r0.e_2.a.l(), composer, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            c0.O_2 compositionLocals = composer.H();
            o_2 materializedModifier = k_2.f(composer, intrinsicHeight);
            g_2.a_2 nodeCompanion = g_2.Z7;
            y7.a_2 constructor = nodeCompanion.b();
            // The layout node is opened here and closed by R after both items. When n returns true
            // the node is created from constructor through E, otherwise J is called. Then the
            // measure policy, composition locals, key hash and modifier are written through the
            // updater, in this order.
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(constructor);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, rowMeasurePolicy, nodeCompanion.f());
            w2_2.f(updater, compositionLocals, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            e1_2 rowScope = e1_2.a;
            // Passing 6 as changed sets the rowScope bits, so LifetimeItem skips its own
            // T(rowScope) check.
            LifetimeItem((d1_2) rowScope, ResourceIds.lifetimeLabel, landadorStatisticsUiState.getLifetimeDuration(), composer, 6);
            // Divider of width 1, coloured with the theme's surface colour, between the two items.
            n_2.b(j_2.d(h1_2.w(h1_2.d(modifierCompanion, 0.0f, 1, null), i_2.f(1)), ThemeColors.getSurface(a3_2.a.a(composer, a3_2.b)), null, 2, null), composer, 0);
            // trainingDays is turned into text with String.valueOf, so 12 shows as "12".
            LifetimeItem((d1_2) rowScope, ResourceIds.trainingDaysLabel, String.valueOf(landadorStatisticsUiState.getTrainingDays()), composer, 6);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static I_2 LifetimeCardAt(LandadorStatisticsUiState landadorStatisticsUiState, int changed, r_2 composer, int recomposeChanged) {
        LifetimeCard(landadorStatisticsUiState, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    private static void LifetimeItem(final d1_2 rowScope, final int labelRes, final String value, r_2 composer, final int changed) {
        int dirty;
        r_2 startRestartGroup = composer.r(-1163849302);
        // Each argument gets two bits: rowScope 4 or 2, labelRes 32 or 16, value 256 or 128; bits
        // already set in changed are kept as given.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.T(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.i(labelRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.T(value) ? 256 : 128;
        }
        // Mask 147 is 128+16+2+1. If all three checks give their low choice, dirty & 147 is
        // 2+16+128 = 146, the test fails and A is called instead of drawing.
        if (startRestartGroup.C((dirty & 147) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1163849302, dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LifetimeItem (LandadorStatisticsScreen.kt:58)");
            }
            // The value text uses size 18 when isDeLanguage returns true and 24 otherwise.
            long valueFontSize = m1.x_2.g(ComposeUtilsKt.isDeLanguage(startRestartGroup, 0) ? 18 : 24);
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Both calls pass weight 1.0, so the two items get equal shares of the row width.
            o_2 weightedModifier = d1_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            r0.e_2.b_2 horizontalAlignment = r0.e_2.a.g();
            P_2 columnMeasurePolicy = A.u_2.a(A.e_2.a.h(), horizontalAlignment, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(startRestartGroup, 0));
            c0.O_2 compositionLocals = startRestartGroup.H();
            o_2 materializedModifier = k_2.f(startRestartGroup, weightedModifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            y7.a_2 constructor = nodeCompanion.b();
            if (startRestartGroup.v() == null) {
                c0.m_2.d();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.E(constructor);
            } else {
                startRestartGroup.J();
            }
            r_2 updater = w2_2.b(startRestartGroup);
            w2_2.f(updater, columnMeasurePolicy, nodeCompanion.f());
            w2_2.f(updater, compositionLocals, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            y_2 columnScope = y_2.a;
            // Shifting by 3 moves the label bits down: 32 becomes 4 and 16 becomes 2, and & 14
            // keeps only those bits.
            String label = V0.h_2.c(labelRes, startRestartGroup, (dirty >> 3) & 14);
            a3_2 theme = a3_2.a;
            int themeStable = a3_2.b;
            a6_2.l(label, null, ThemeColors.getPrimaryTextColor(theme.a(startRestartGroup, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 0, 0, 262138);
            o_2 valuePadding = O0_2.r(modifierCompanion, 0.0f, i_2.f(8), 0.0f, 0.0f, 13, null);
            e1.r_2 valueFontWeight = e1.r_2.b.a();
            // Value bits shift down by 6 the same way: 256 becomes 4 and 128 becomes 2. The value
            // is drawn with O0_2.r padding of 8 as its second value and a fixed font weight.
            a6_2.l(value, valuePadding, ThemeColors.getSecondaryTextColor(theme.a(startRestartGroup, themeStable)), null, valueFontSize, null, valueFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, ((dirty >> 6) & 14) | 0x180030, 0, 262056);
            startRestartGroup.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            startRestartGroup.A();
        }
        L1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, recomposeChanged) -> LifetimeItemAt(rowScope, labelRes, value, changed, (r_2) recomposer, (Integer) recomposeChanged));
        }
    }

    private static I_2 LifetimeItemAt(d1_2 rowScope, int labelRes, String value, int changed, r_2 composer, int recomposeChanged) {
        // Re-enters LifetimeItem with the captured arguments and the lowest bit set.
        LifetimeItem(rowScope, labelRes, value, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    // Total training seconds per level; levels are numbered from 1
    private static List levelDurations() {
        // Every training is loaded once, before the loop, and filtered per level in memory.
        List trainings = DatabaseHolder.INSTANCE.landadorTrainingDao().findAll();
        // The range from F7.g_2.s sets how many levels get an entry.
        Iterable levelIndices = F7.g_2.s(0, LandadorLevels.INSTANCE.weekCount());
        ArrayList durations = new ArrayList<>(u_2.x(levelIndices, 10));
        Iterator iterator = levelIndices.iterator();
        while (iterator.hasNext()) {
            // The range index starts at 0, so index 0 maps to level 1.
            int level = ((N_2) iterator).nextInt() + 1;
            LevelPlan landadorLevel = LandadorLevels.INSTANCE.planFor(level);
            Iterable allTrainings = trainings;
            ArrayList levelTrainings = new ArrayList<>();
            // A training counts only for the level its getLevel() equals; trainings whose level is
            // outside the range are never summed.
            for (Object training : allTrainings) {
                if (((LandadorTraining) training).getLevel() == level) {
                    levelTrainings.add(training);
                }
            }
            Iterator trainingIterator = levelTrainings.iterator();
            int totalSeconds = 0;
            while (trainingIterator.hasNext()) {
                // Seconds come from the level's plan for the training's day, not from the training
                // itself. Example: two level-1 trainings on days whose plan gives 300 and 400
                // seconds sum to 700.
                totalSeconds += landadorLevel.getSecondsOnDay(((LandadorTraining) trainingIterator.next()).getDay());
            }
            // A level with no trainings still adds 0, so list position i always holds level i + 1.
            durations.add(totalSeconds);
        }
        return durations;
    }
}
