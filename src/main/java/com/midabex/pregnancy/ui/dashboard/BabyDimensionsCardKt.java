/*
 * Renders a dashboard card from one DashboardViewModel.WeekSummary: the fruit image, the fruit
 * name, the trimester text, and a row of three tappable items for length, weight and the size
 * comparison. BabyDimensionsCard hosts CardKt.Card and hands it babyDimensionsCardContent as its
 * body. That body lays out the header texts, then builds a row node holding three DimensionsItem
 * calls separated by dividers. Each composable follows the same pattern: it builds a dirty bit
 * mask from the changed flags, runs or skips its body depending on C, and registers a restart
 * lambda that calls it again with the same arguments. Every tap ends in a log* helper that sends
 * one analytics click event.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.g_2;
import A.h1_2;
import A.o0_2;
import A.q0_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;

import app.resources.ResourceIds;

import ui.theme.ThemeColors;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import l1.j_2;

import m1.i_2;

import r0.o_2;

import y7.q_2;

import z7.t_2;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class BabyDimensionsCardKt {

    public static final void BabyDimensionsCard(DashboardViewModel.WeekSummary weekModel, r_2 composer, int changed) {
        int dirty;
        t_2.f(weekModel, "weekModel");
        r_2 restartComposer = composer.r(1535378375);

        // Bits 1–2 (mask 6) of changed carry the caller's state for weekModel. Only when both bits
        // are clear is T asked, and the field becomes 4 if T returns true or 2 otherwise. For
        // example, changed 0 with T true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(weekModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The first argument of C is false only when the low two bits of dirty equal 2, meaning
        // weekModel was marked 2 and bit 0 is clear. With dirty 4 it is true. On the skip path A()
        // is called and no card content is emitted.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            // C_2.n and the matching C_2.m near the end bracket the body with this function's key
            // and a source label, and both run only when C_2.j returns true.
            if (C_2.j()) {
                C_2.n(1535378375, dirty, -1, "com.midabex.pregnancy.ui.dashboard.BabyDimensionsCard (BabyDimensionsCard.kt:40)");
            }

            // The card body lambda is made by m_2.e with key 2129778610, the same key
            // babyDimensionsCardContent passes to C_2.n. It captures weekModel, so the body reads
            // the same summary.
            CardKt.Card(
                null,
                null,
                null,
                null,
                O0_2.e(i_2.f(0)),
                null,
                false,
                0.0f,
                m_2.e(2129778610, true, (q_2) (cardScope, cardComposer, cardChanged) -> babyDimensionsCardContent(weekModel, (A.x_2) cardScope, (r_2) cardComposer, (Integer) cardChanged), restartComposer, 54),
                restartComposer,
                100687872,
                239
            );

            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }

        // The restart holder from y() may be null, and a lambda is registered only when it is not.
        // That lambda reruns BabyDimensionsCard with the original weekModel and changed.
        L1_2 endRestartGroup = restartComposer.y();

        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, nextChanged) -> babyDimensionsCardUpdate(weekModel, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart target: re-enters BabyDimensionsCard with bit 0 of changed set through p1_2.a, and
     * that bit reaches C as its second argument on the rerun. recomposeChanged is not read.
     */
    private static final I_2 babyDimensionsCardUpdate(DashboardViewModel.WeekSummary weekSummary, int changed, r_2 composer, int recomposeChanged) {
        BabyDimensionsCard(weekSummary, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Body of the card's content lambda. cardScope is checked but not otherwise used.
     */
    private static final I_2 babyDimensionsCardContent(
        final DashboardViewModel.WeekSummary weekSummary,
        final A.x_2 cardScope,
        r_2 composer,
        int changed
    ) {
        t_2.f(cardScope, "$this$Card");

        // 0x11 selects bits 0 and 4, and the first argument of C is false only when exactly bit 4
        // is set among them. For example, changed 16 gives false, while 17 or 0 gives true.
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(2129778610, changed, -1, "com.midabex.pregnancy.ui.dashboard.BabyDimensionsCard.<anonymous> (BabyDimensionsCard.kt:42)");
            }

            String fruitImagePath = weekSummary.getFruitImagePath();
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fruitImageModifier = g_2.b(h1_2.h(modifierCompanion, 0.0f, 1, null), 1.7777778f, false, 2, null);
            // Every click handler in this body uses the same slot pattern. The stored object is
            // read with g(), and only when it equals the marker from composerCompanion.a() is a
            // lambda built and stored with L, so later passes get the stored one back. These
            // handlers capture nothing, so they never need rebuilding.
            Object fruitImageClick = composer.g();
            r_2.a composerCompanion = r_2.a;

            if (fruitImageClick == composerCompanion.a()) {
                fruitImageClick = (y7.a_2) () -> logFruitImageClick();
                composer.L(fruitImageClick);
            }

            // The image comes from the summary's path with an empty description string. It is
            // wrapped in clickableNoRipple, so a tap logs home_fruit_image.
            u3.i_2.a(fruitImagePath, "", ComposeUtilsKt.clickableNoRipple(fruitImageModifier, (y7.a_2) fruitImageClick), null, null, null, O0.i_2.a.c(), 0.0f, null, 0, composer, 1572912, 952);
            String fruitName = weekSummary.getFruitName();
            o_2 nameModifier = h1_2.h(modifierCompanion, 0.0f, 1, null);
            // horizontalPadding (16) and, below, smallPadding (8) are plain numbers converted with
            // i_2.f wherever they are used. They are shared by the name, trimester and heading
            // texts.
            float horizontalPadding = 16;
            o_2 nameModifierPadded = O0_2.r(O0_2.p(nameModifier, i_2.f(horizontalPadding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, i_2.f(4), 7, null);
            j_2.a_2 centerAlign = j_2.b;
            int titleAlign = centerAlign.a();
            long nameSize = m1.x_2.g(20);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeight = e1.r_2.b;

            // Fruit name title, size 20, weight from fontWeight.a(), centered through titleAlign.
            a6_2.l(
                fruitName,
                nameModifierPadded,
                0,
                null,
                nameSize,
                null,
                fontWeight.a(),
                null,
                0,
                null,
                j_2.h(titleAlign),
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597488,
                0,
                261036
            );
            // Despite the variable name, this second line shows getTrimesterText. It uses size 17,
            // is centered, and has 16 padding at the sides and 8 below.
            String fruitLabel = weekSummary.getTrimesterText();
            o_2 labelModifier = O0_2.p(h1_2.h(modifierCompanion, 0.0f, 1, null), i_2.f(horizontalPadding), 0.0f, 2, null);
            float smallPadding = 8;
            o_2 labelModifierPadded = O0_2.r(labelModifier, 0.0f, 0.0f, 0.0f, i_2.f(smallPadding), 7, null);
            int subtitleAlign = centerAlign.a();

            a6_2.l(
                fruitLabel,
                labelModifierPadded,
                0,
                null,
                m1.x_2.g(17),
                null,
                null,
                null,
                0,
                null,
                j_2.h(subtitleAlign),
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24624,
                0,
                261100
            );

            // Heading from the size_title resource, colored with J() of the theme value read
            // through themeAccessor and themeIndex. The same pair later supplies the divider
            // colors.
            String sizeOfLabel = V0.h_2.c(ResourceIds.size_title, composer, 0);
            o_2 sizeOfModifier = O0_2.r(h1_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, i_2.f(18), 0.0f, i_2.f(smallPadding), 5, null);
            a3_2 themeAccessor = a3_2.a;
            int themeIndex = a3_2.b;
            long sizeOfColor = themeAccessor.a(composer, themeIndex).J();
            int headingAlign = centerAlign.a();

            a6_2.l(
                sizeOfLabel,
                sizeOfModifier,
                sizeOfColor,
                null,
                m1.x_2.g(17),
                null,
                fontWeight.b(),
                null,
                0,
                null,
                j_2.h(headingAlign),
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597488,
                0,
                261032
            );

            // Row modifier: 8 above and 12 below, combined with q0_2.Min through o0_2.a.
            o_2 rowModifier = o0_2.a(O0_2.r(modifierCompanion, 0.0f, i_2.f(smallPadding), 0.0f, i_2.f(12), 5, null), q0_2.Min);
            // The row's layout node is built by hand from four values, all computed before t()
            // opens the node: the policy from a1_2.b, a hash from c0.m_2.b, the current locals
            // from H(), and the modifier resolved by r0.k_2.f.
            P_2 rowPolicy = a1_2.b(e_2.a.g(), r0.e_2.a.l(), composer, 0);
            int hashCode = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowCompositionLocals = composer.H();
            o_2 rowNodeModifier = r0.k_2.f(composer, rowModifier);

            Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
            y7.a_2 nodeFactory = nodeCompanion.b();

            if (composer.v() == null) {
                c0.m_2.d();
            }

            composer.t();

            // When n() returns true the node is created from nodeFactory with E; otherwise J() is
            // called. Either way, the writes below must follow this branch.
            if (composer.n()) {
                composer.E(nodeFactory);
            } else {
                composer.J();
            }

            // The w2_2 calls write the policy, locals, hash and modifier into the node through the
            // nodeCompanion setters. R() later closes the node opened by t(), so all three items
            // and both dividers must stay between them.
            r_2 rowComposer = w2_2.b(composer);
            w2_2.f(rowComposer, rowPolicy, nodeCompanion.f());
            w2_2.f(rowComposer, rowCompositionLocals, nodeCompanion.h());
            w2_2.c(rowComposer, hashCode, nodeCompanion.c());
            w2_2.d(rowComposer, nodeCompanion.a());
            w2_2.f(rowComposer, rowNodeModifier, nodeCompanion.g());

            // The same row scope goes to every DimensionsItem, and each applies d1_2.b with the
            // same 1.0 value, so the three items are treated alike.
            d1_2 rowScope = (d1_2) (Object) e1_2.a;

            String heightLabel = V0.h_2.c(ResourceIds.length_title, composer, 0);
            String heightValue = weekSummary.getHeight();
            // The unit is passed only when the height is not the placeholder "-". For height "-",
            // extra becomes "" and DimensionsItem omits its unit line.
            String measureValue = !t_2.a(weekSummary.getHeight(), "-") ? weekSummary.getMeasureType() : "";
            Object heightClick = composer.g();

            if (heightClick == composerCompanion.a()) {
                heightClick = (y7.a_2) () -> logBabyLengthClick();
                composer.L(heightClick);
            }

            // changed 24582 (0x6006) sets bits 1–2 and 13–14, so DimensionsItem skips its T/l
            // checks for rowScope and clickAction. defaults 0 keeps the passed extra.
            DimensionsItem(rowScope, heightLabel, heightValue, measureValue, (y7.a_2) heightClick, composer, 24582, 0);

            // Divider between items, colored with the theme's divider color.
            N1_2.k(null, 0.0f, ThemeColors.getDividerColor(themeAccessor.a(composer, themeIndex)), composer, 0, 3);
            String weightLabel = V0.h_2.c(ResourceIds.weight_title, composer, 0);
            String weightValue = weekSummary.getWeight();
            Object weightClick = composer.g();

            if (weightClick == composerCompanion.a()) {
                weightClick = (y7.a_2) () -> logBabyWeightClick();
                composer.L(weightClick);
            }

            // defaults 4 makes DimensionsItem replace the null extra with "", so weight shows no
            // unit line. Click defaulting stays off because weightClick is passed.
            DimensionsItem(rowScope, weightLabel, weightValue, null, (y7.a_2) weightClick, composer, 24582, 4);
            N1_2.k(null, 0.0f, ThemeColors.getDividerColor(themeAccessor.a(composer, themeIndex)), composer, 0, 3);

            // The third item uses getFruitLabel as its label and the fruit name as its value, so
            // it repeats the header title.
            String sizeOfItemLabel = weekSummary.getFruitLabel();
            String sizeOfItemValue = weekSummary.getFruitName();
            Object sizeOfClick = composer.g();

            if (sizeOfClick == composerCompanion.a()) {
                sizeOfClick = (y7.a_2) () -> logBabySizeOfClick();
                composer.L(sizeOfClick);
            }

            DimensionsItem(
                rowScope,
                sizeOfItemLabel,
                sizeOfItemValue,
                null,
                (y7.a_2) sizeOfClick,
                composer,
                24582,
                4
            );

            // Closes the row node opened by t() above.
            composer.R();

            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }

        return I_2.a;
    }

    /**
     * Draws one tappable column of label, value and optional unit. Fields in dirty are rowScope
     * bits 1–2, label 4–5, value 7–8, extra 10–11 and clickAction 13–14. Each field gets its
     * higher flag (4, 32, 256, 2048, 16384) when T or l returns true, and its lower flag
     * otherwise. In defaults, bit 4 marks extra as absent and bit 8 marks clickAction as absent.
     */
    private static final void DimensionsItem(
        final d1_2 rowScope, String label, String value, String extra, y7.a_2 clickAction, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        Object rememberedClick;
        String extra2 = extra;
        y7.a_2 clickAction2 = clickAction;
        r_2 restartComposer = composer.r(-473761475);

        // Mark which arguments changed since the previous composition
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(rowScope) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.T(label) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.T(value) ? 256 : 128;
        }

        // A defaulted parameter gets both bits of its field (0xc00 or 0x6000) set without any
        // check, since the function supplies its value itself.
        int extraDefault = defaults & 4;

        if (extraDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.T(extra) ? 2048 : 1024;
        }

        int clickDefault = defaults & 8;

        if (clickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(clickAction) ? 16384 : 8192;
        }

        // 0x2493 covers bit 0 plus the low bit of every field. The first argument of C is false
        // only when the masked value equals 9362 (0x2492), meaning each field holds its lower flag
        // and bit 0 is clear. A single higher flag, such as label at 32, makes it true.
        if (restartComposer.C((dirty & 0x2493) != 9362, dirty & 1)) {

            // Defaults are filled in only on the run path. A defaulted click gets a stored noOp
            // lambda through the same slot pattern the card uses.
            if (extraDefault != 0) {
                extra2 = "";
            }

            if (clickDefault != 0) {
                Object click = restartComposer.g();

                if (click == r_2.a.a()) {
                    click = (y7.a_2) () -> noOp();
                    restartComposer.L(click);
                }

                clickAction2 = (y7.a_2) click;
            }

            if (C_2.j()) {
                C_2.n(
                    -473761475,
                    dirty,
                    -1,
                    "com.midabex.pregnancy.ui.dashboard.DimensionsItem (BabyDimensionsCard.kt:98)"
                );
            }

            o_2.a_2 modifierCompanion = o_2.a_5;
            final y7.a_2 itemClick = clickAction2;

            o_2 baseModifier = d1_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            // The stored wrapper is rebuilt when the click field equals exactly 16384, or when the
            // slot is empty. The card passes 0x6000 for that field, so dirty & 0xe000 is 24576
            // rather than 16384, and the wrapper is built only once.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            rememberedClick = restartComposer.g();

            if (clickChanged != 0 || rememberedClick == r_2.a.a()) {
                // The wrapper calls the itemClick that was current when it was built.
                rememberedClick = (y7.a_2) () -> invokeClick(itemClick);
                restartComposer.L(rememberedClick);
            }

            o_2 clickableModifier = (o_2) ComposeUtilsKt.clickableNoRipple(baseModifier, (y7.a_2) rememberedClick);
            r0.e_2.b_2 alignment = r0.e_2.a.g();

            // The column node is built the same way as the card's row: policy from u_2.a, a hash,
            // the locals and the resolved modifier. The node is then opened with t(), created or
            // reused, given the five w2_2 writes, and closed with R() at the end.
            P_2 columnPolicy = u_2.a(e_2.a.h(), alignment, restartComposer, 48);
            int hashCode = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 compositionLocals = restartComposer.H();

            o_2 nodeModifier = r0.k_2.f(restartComposer, clickableModifier);
            Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
            y7.a_2 nodeFactory = nodeCompanion.b();

            if (restartComposer.v() == null) {
                c0.m_2.d();
            }

            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.J();
            }

            r_2 columnComposer = w2_2.b(restartComposer);

            w2_2.f(columnComposer, columnPolicy, nodeCompanion.f());
            w2_2.f(columnComposer, compositionLocals, nodeCompanion.h());
            w2_2.c(columnComposer, hashCode, nodeCompanion.c());
            w2_2.d(columnComposer, nodeCompanion.a());
            w2_2.f(columnComposer, nodeModifier, nodeCompanion.g());

            y_2 columnScope = y_2.a;
            float itemPadding = 6;
            o_2 labelModifier = O0_2.r(
                modifierCompanion, 0.0f, 0.0f, 0.0f, i_2.f(itemPadding), 7, null);

            long labelSize = m1.x_2.g(16);
            a3_2 themeAccessor = a3_2.a;
            int themeIndex = a3_2.b;
            long labelColor = ThemeColors.getLabelColor(themeAccessor.a(restartComposer, themeIndex));

            // The flags argument moves the label field down to bits 1–2 ((dirty >> 3) & 0xe),
            // passing label's state on as the first argument's. The value and unit texts below use
            // shifts of 6 and 9 for the same reason.
            a6_2.l(
                label,
                labelModifier,
                labelColor,
                null,
                labelSize,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                restartComposer,
                ((dirty >> 3) & 0xe) | 0x6030,
                0,
                262120
            );

            o_2 valueModifier = O0_2.p(modifierCompanion, i_2.f(itemPadding), 0.0f, 2, null);
            e1.r_2 valueFont = e1.r_2.b.a();
            long valueSize = m1.x_2.g(15);
            j_2.a_2 valueAlign = j_2.b;

            a6_2.l(
                value,
                valueModifier,
                0,
                null,
                valueSize,
                null,
                valueFont,
                null,
                0,
                null,
                j_2.h(valueAlign.a()),
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                restartComposer,
                ((dirty >> 6) & 0xe) | 0x186030,
                0,
                261036
            );

            // Each branch is wrapped in its own V/K pair with a distinct key, and the no-unit
            // branch opens an empty one, so both paths open and close exactly one group.
            if (!t_2.a(extra2, "")) {
                restartComposer.V(-2081524870);
                o_2 extraModifier = O0_2.n(modifierCompanion, i_2.f(4));
                long extraSize = m1.x_2.g(12);

                a6_2.l(
                    extra2,
                    extraModifier,
                    ThemeColors.getUnitColor(themeAccessor.a(restartComposer, themeIndex)),
                    null,
                    extraSize,
                    null,
                    null,
                    null,
                    0,
                    null,
                    j_2.h(valueAlign.a()),
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    restartComposer,
                    ((dirty >> 9) & 0xe) | 0x6030,
                    0,
                    261096
                );

                restartComposer.K();
            } else {
                restartComposer.V(-2081298725);
                restartComposer.K();
            }

            // Closes the column node opened by t() above.
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }

        L1_2 endRestartGroup = restartComposer.y();

        if (endRestartGroup != null) {
            // The restart lambda captures the filled-in extra2 and clickAction2 but passes the
            // original defaults mask. A rerun therefore applies the same defaults again.
            String extra3 = extra2;
            y7.a_2 clickAction3 = clickAction2;
            endRestartGroup.a((nextComposer, nextChanged) -> dimensionsItemUpdate(rowScope, label, value, extra3, clickAction3, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart target: re-enters DimensionsItem with bit 0 of changed set through p1_2.a.
     * recomposeChanged is not read.
     */
    private static final I_2 dimensionsItemUpdate(d1_2 rowScope, String str, String str2, String str3, y7.a_2 clickAction, int changed, int defaults, r_2 composer, int recomposeChanged) {
        DimensionsItem(rowScope, str, str2, str3, clickAction, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Each log* helper sends a click event with its own key to the AnalyticsTracker instance. Mask
     * 12 sets bits 2 and 3, so the two trailing parameters take their defaults in place of the
     * passed nulls.
     */
    private static final I_2 logFruitImageClick() {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "home_fruit_image", UserAction.CLICK, null, null, 12, null);
        return I_2.a;
    }

    private static final I_2 logBabyLengthClick() {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "home_baby_length", UserAction.CLICK, null, null, 12, null);
        return I_2.a;
    }

    private static final I_2 logBabyWeightClick() {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "home_baby_weight", UserAction.CLICK, null, null, 12, null);
        return I_2.a;
    }

    private static final I_2 logBabySizeOfClick() {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "home_baby_size_of", UserAction.CLICK, null, null, 12, null);
        return I_2.a;
    }

    /**
     * Click used when DimensionsItem receives defaults bit 8. None of the card's three calls sets
     * that bit.
     */
    private static final I_2 noOp() {
        return I_2.a;
    }

    /**
     * Called from the stored wrapper in DimensionsItem; it forwards the tap to the captured
     * clickAction.
     */
    private static final I_2 invokeClick(y7.a_2 clickAction) {
        clickAction.a();
        return I_2.a;
    }
}
