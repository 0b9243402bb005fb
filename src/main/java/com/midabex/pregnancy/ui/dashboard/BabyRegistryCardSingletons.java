/*
 * Holds the preview content for BabyRegistryCardPreview: one lambda, built once, draws a fixed
 * sample card through showBabyRegistryCard.
 */
package com.midabex.pregnancy.ui.dashboard;

import c0.C_2;
import c0.r_2;

import k0.m_2;

import k7.I_2;

import res.ResourceDrawables;

import y7.p_2;

public final class BabyRegistryCardSingletons {
    public static final BabyRegistryCardSingletons INSTANCE = new BabyRegistryCardSingletons();
    private static p_2 previewLambda;

    static {
        // Built once in the static initializer, and getPreviewLambda returns this same instance on
        // every call.
        previewLambda = m_2.c(408835018, false, (p_2) (given0, given1) -> BabyRegistryCardSample((r_2) given0, (Integer) given1));
    }

    private static final I_2 BabyRegistryCardSample(r_2 composer, int i10) {
        if (composer.C((i10 & 3) != 2, i10 & 1)) {
            if (C_2.j()) {
                C_2.n(408835018, i10, -1, "com.midabex.pregnancy.ui.dashboard.ComposableSingletons$BabyRegistryCardKt.lambda$408835018.<anonymous> (BabyRegistryCard.kt:152)");
            }
            // Mask 6 sets bits 2 and 4, so both null callbacks become no-ops and tapping or
            // closing the sample does nothing.
            BabyRegistryCardKt.showBabyRegistryCard(new RegistryCardModel("amazon", "Welcome box", "Get Free welcome box from Amazon", ResourceDrawables.babylistRegistry, "shopping_amazon"), null, null, composer, 0, 6);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    public final p_2 getPreviewLambda() {
        return previewLambda;
    }
}
