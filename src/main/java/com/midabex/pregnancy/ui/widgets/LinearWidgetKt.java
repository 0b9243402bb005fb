/*
 * Builds the linear widget's content through functions that take a composer parameter: a root
 * container and, inside it, either a not-set message or a column with week text, day text and a
 * progress bar. The public WidgetContent forwards to renderWidgetContent, which passes a lambda
 * for renderContent to the root layout call. renderContent works out weeks, days and progress from
 * the given date and passes them to renderColumn. renderWidgetContent also registers
 * restartWidgetContent with the restart scope so it can be run again with the same arguments. The
 * two text-size helpers pick smaller sizes as the uppercase labels get longer.
 */
package com.midabex.pregnancy.ui.widgets;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import app.resources.PluralStrings;
import app.resources.ResourceIds;

import a8.l_2;

import android.content.Context;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import c0.L1_2;
import c0.r_2;

import e2.o_2;
import e2.v_2;
import e2.x_2;

import app.resources4.j0_2;

import java.util.Locale;

import k0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import m1.i_2;
import m1.w_2;

import m2.j_2;
import m2.k_2;
import m2.t_2;
import m2.y_2;

import q2.n_2;

public abstract class LinearWidgetKt {

    /**
     * Computes a dirty mask from changed and defaults, then either builds the root or skips it.
     * With bit 1 of defaults set, dirty gets the bits in 6 and pregnancy is forced to null further
     * down. Otherwise, when changed has no bits in 6, composerR.l(pregnancy) chooses between 4 and
     * 2. Example: changed 0, defaults 0 and l returning false give dirty 2, so (dirty & 3) != 2 is
     * false when it is passed to C.
     */
    private static final void renderWidgetContent(l_2 pregnancy, r_2 composer, int changed, int defaults) {
        r_2 composerR = composer.r(-574526267);
        int defaultMask = defaults & 1;
        int dirty;
        if (defaultMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerR.l(pregnancy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When C returns false, nothing is built and A is called instead; the restart registration
        // below runs in both cases.
        if (composerR.C((dirty & 3) != 2, dirty & 1)) {
            if (defaultMask != 0) {
                pregnancy = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-574526267, dirty, -1, "com.midabex.pregnancy.ui.widgets.WidgetContent (LinearWidget.kt:70)");
            }
            // The context is read through the composer and captured, together with the pregnancy,
            // by the content lambda, so renderContent does not look it up again.
            Context context = (Context) composerR.W(o_2.l());
            l_2 contentPregnancy = pregnancy;
            // Root modifier chain: the theme background from x_2, the action from
            // launchActivityAction tagged "linear", and an inset of 8; its content is the
            // renderContent lambda keyed -812944733.
            m2.e_2.d(t_2.c(f2.b_2.a(e2.c_2.a(m2.v_2.b(v_2.a), x_2.a.a(composerR, x_2.b).e()), BaseWidgetReceiver.Companion.launchActivityAction(context, "linear")),
                    i_2.f(8), 0.0f, 2, null), m2.a_2.c.a(),
                    (Function2) m_2.e(-812944733, true,
                    (Function2) (composerArg, changedArg) -> renderContent(contentPregnancy, context, (r_2) composerArg, (Integer) changedArg), composerR, 54),
                    composerR, m2.a_2.d << 3 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerR.A();
        }
        // If a restart scope is returned, a lambda is stored there that reruns this function with
        // the original pregnancy, changed and defaults.
        L1_2 recomposeScope = composerR.y();
        if (recomposeScope != null) {
            l_2 restartPregnancy = pregnancy;
            recomposeScope.a((composerArg, changedArg) -> restartWidgetContent(restartPregnancy, changed, defaults, (r_2) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Runs as the root's content lambda. When C returns false it calls A and skips; otherwise it
     * picks a branch by whether pregnancy is null, and each branch sits in a V/K pair with its own
     * key.
     */
    private static final Unit renderContent(l_2 pregnancy, Context context, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812944733, changed, -1,
                        "com.midabex.pregnancy.ui.widgets.WidgetContent.<anonymous> (LinearWidget.kt:80)");
            }
            if (pregnancy != null) {
                composer.V(884120486);
                l_2 today = DateExtensionsKt.today(l_2.Companion);
                PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
                // Weeks come from getClampedWeek measured against today, days from getDayOfCycle;
                // both go to renderColumn unchanged.
                int weeks = pregnancyHelper.getClampedWeek(pregnancy, today);
                int days = pregnancyHelper.getDayOfCycle(pregnancy);
                // Progress through the 280-day term
                float progress = RangesKt.coerceIn(pregnancyHelper.getDaysSince(pregnancy) / 280.0f, 0.0f, 1.0f);
                // Progress is clamped to 0..1: 140 days gives 0.5, 300 days gives 1.0, and a
                // negative count gives 0.
                j_2.e(null, 0, m2.a_2.b_2.b.a(),
                        (Function3) m_2.e(-178469710, true,
                        (Function3) (columnScope, composerArg, changedArg) -> renderColumn(context, weeks, days, progress,
                        (k_2) columnScope, (r_2) composerArg, (Integer) changedArg), composer, 54), composer, 3072, 3);
                composer.K();
            } else {
                composer.V(885758619);
                // With no pregnancy set, only the not-set message is shown, at size 14 in the
                // theme's a() color.
                String string = context.getString(ResourceIds.pregnancyNotSetMessage);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                q2.m_2.f(string, m2.v_2.c(v_2.a),
                        new n_2(x_2.a.a(composer, x_2.b).a(), w_2.b(m1.x_2.g(14)), q2.d_2.c(q2.d_2.b.a()), null,
                        q2.e_2.f(q2.e_2.b.a()), null, null, 104, null), 0, composer, 0, 8);
                composer.K();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the column's children in order: week label, optional day label, a gap of 6 and a
     * progress bar. weeks both selects the plural form and is its format argument, and Locale.ROOT
     * makes the uppercasing independent of the device locale.
     */
    private static final Unit renderColumn(Context context, int weeks, int days, float progress, k_2 $this$Column, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-178469710, changed, -1,
                    "com.midabex.pregnancy.ui.widgets.WidgetContent.<anonymous>.<anonymous> (LinearWidget.kt:88)");
        }
        String quantityString = context.getApplicationContext().getResources()
                .getQuantityString(PluralStrings.weeks, weeks, Integer.valueOf(weeks));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        Locale locale = Locale.ROOT;
        String upperCase = quantityString.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        x_2 theme = x_2.a;
        int themeKey = x_2.b;
        q2.d_2.a_2 fontWeights = q2.d_2.b;
        // The week label's size comes from getWeeksTextSize applied to the uppercase text, so an
        // 8-character label such as "12 WEEKS" gets 20.
        q2.m_2.f(upperCase, null,
                new n_2(theme.a(composer, themeKey).a(), w_2.b(getWeeksTextSize(upperCase, composer, 0, 0)), q2.d_2.c(fontWeights.a()), null,
                null, null, null, 120, null), 1, composer, 3072, 2);
        // From week 42 on, the day line is left out; the else branch still opens and closes an
        // empty V/K pair.
        if (weeks < 42) {
            composer.V(378803161);
            String quantityString2 = context.getApplicationContext().getResources()
                    .getQuantityString(PluralStrings.days, days, Integer.valueOf(days));
            Intrinsics.checkNotNullExpressionValue(quantityString2, "getQuantityString(...)");
            String upperCase2 = quantityString2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            // The day label is shifted by an offset of -2 and sized by getDaysTextSize.
            q2.m_2.f(upperCase2, t_2.e(v_2.a, 0.0f, i_2.f(-2), 0.0f, 0.0f, 13, null),
                    new n_2(theme.a(composer, themeKey).b(), w_2.b(getDaysTextSize(upperCase2, composer, 0, 0)), q2.d_2.c(fontWeights.b()), null, null, null, null, 120,
                    null), 1, composer, 3072, 0);
            composer.K();
        } else {
            composer.V(379286544);
            composer.K();
        }
        v_2.a_2 modifier = v_2.a;
        y_2.c(m2.v_2.d(modifier, i_2.f(6)), composer, 0, 0);
        // The bar receives the same clamped progress value and the theme's c() and d() colors; 20
        // and 8 are applied through its modifier chain.
        j0_2.f(progress, m2.v_2.d(t_2.c(m2.v_2.c(modifier), i_2.f(20), 0.0f, 2, null), i_2.f(8)), theme.a(composer, themeKey).c(), theme.a(composer, themeKey).d(),
                composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It ORs bit 1 into the original changed value, passes the result through
     * updateChangedFlags and keeps defaults; the incoming changed argument is ignored.
     */
    private static final Unit restartWidgetContent(l_2 pregnancy, int changed, int defaults, r_2 composer, int ignoredChanged) {
        renderWidgetContent(pregnancy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point; a null pregnancy shows the not-set message.
     */
    public static final void WidgetContent(l_2 pregnancy, r_2 composer, int changed, int defaults) {
        renderWidgetContent(pregnancy, composer, changed, defaults);
    }

    /**
     * Maps label length to a size: 0 to 8 characters give 15, 9 to 12 give 14, and 13 or more give
     * 13. When bit 1 of defaults is set, the given text is replaced. Example: "5 DAYS" has 6
     * characters and gets 15.
     */
    private static final long getDaysTextSize(String text, r_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            text = "";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1008878668, changed, -1, "com.midabex.pregnancy.ui.widgets.getDaysTextSize (LinearWidget.kt:132)");
        }
        int length = text.length();
        long textSize = length >= 0 && length < 9 ? m1.x_2.g(15) : 9 <= length && length < 13 ? m1.x_2.g(14) : m1.x_2.g(13);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textSize;
    }

    /**
     * Same scheme with larger steps for the week label: 0 to 8 characters give 20, 9 or 10 give
     * 19, and 11 or more give 18. Example: "12 WEEKS" has 8 characters and gets 20.
     */
    private static final long getWeeksTextSize(String text, r_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            text = "";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1546816012, changed, -1, "com.midabex.pregnancy.ui.widgets.getWeeksTextSize (LinearWidget.kt:123)");
        }
        int length = text.length();
        long textSize = length >= 0 && length < 9 ? m1.x_2.g(20) : 9 <= length && length < 11 ? m1.x_2.g(19) : m1.x_2.g(18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textSize;
    }
}
