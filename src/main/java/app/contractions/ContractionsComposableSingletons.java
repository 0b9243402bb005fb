/*
 * Holds one page lambda for the contractions pager, created once in a static field and handed out
 * through getPagerContent. renderPage emits a container node through the composer and fills it
 * with the core screen on page 0 or the history screen on any other page. It places C_2.n and
 * C_2.m calls around the body when C_2.j() returns true.
 */
package app.contractions;

import A.h1_2;
import A.n_2;
import A.t_2;

import F.V_2;

import O0.P_2;

import c0.C_2;
import c0.O_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import r0.e_2;
import r0.k_2;
import r0.o_2;

public final class ContractionsComposableSingletons {
    public static final ContractionsComposableSingletons INSTANCE = new ContractionsComposableSingletons();
    /**
     * Built once at class load with key -1294897447, the same number renderPage passes to C_2.n.
     * The lambda casts the pager arguments before delegating to renderPage.
     */
    private static Function4 pagerContent = m_2.c(-1294897447, false,
            (Function4) (pagerScope, page, composer, changed) -> renderPage((V_2) pagerScope, (Integer) page, (r_2) composer,
            (Integer) changed));

    /** Shows the core screen on the first page and the history screen on the others. */
    private static final Unit renderPage(V_2 pagerScope, int page, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (C_2.j()) {
            C_2.n(-1294897447, changed, -1, "com.midabex.pregnancy.ui.tools.contractions.ComposableSingletons$ContractionsScreenKt.lambda$-1294897447.<anonymous> (ContractionsScreen.kt:35)");
        }
        o_2 modifier = h1_2.f(o_2.a_5, 0.0F, 1, null);
        P_2 measurePolicy = n_2.i(e_2.a.o(), false);
        int hash = Long.hashCode(c0.m_2.b(composer, 0));
        O_2 localMap = composer.H();
        o_2 materializedModifier = k_2.f(composer, modifier);
        Q0.g_2.a_2 node = Q0.g_2.Z7;
        Function0 constructor = node.b();
        // When composer.v() returns null, c0.m_2.d() runs before the node section starts.
        if (composer.v() == null) {
            c0.m_2.d();
        }
        composer.t();
        // The constructor from node.b() is passed to E only when composer.n() is true; otherwise
        // J() is called.
        if (composer.n()) {
            composer.E(constructor);
        } else {
            composer.J();
        }
        r_2 updater = w2_2.b(composer);
        // The measure policy, local map, hash and materialized modifier are written through the
        // updater in this order, each against its own node slot.
        w2_2.f(updater, measurePolicy, node.f());
        w2_2.f(updater, localMap, node.h());
        w2_2.c(updater, hash, node.c());
        w2_2.d(updater, node.a());
        w2_2.f(updater, materializedModifier, node.g());
        t_2 boxScope = t_2.a;
        if (page == 0) {
            // The two branches pass different key constants to V, each closed by its own K.
            composer.V(-1227842173);
            ContractionsCoreScreenKt.ContractionsCoreScreen(composer, 0);
            composer.K();
        } else {
            composer.V(-1227772640);
            ContractionsHistoryScreenKt.ContractionsHistoryScreen(composer, 0);
            composer.K();
        }
        // R() closes the section opened by t() above, after the page content has been emitted.
        composer.R();
        if (C_2.j()) {
            C_2.m();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getPagerContent() {
        return pagerContent;
    }
}
