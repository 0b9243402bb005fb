/*
 * Draws an empty-state placeholder: a box with container padding and a theme background, holding a
 * column with an image sized through h1_2.r with 120 and a text line below it. Both parameters can
 * be omitted through the defaults mask, falling back to Drawables.noDataImage and the text "No
 * Data". The restart lambda captures the resolved values, not the raw arguments.
 */
package app.ui.common;

import A.O0_2;
import A.h1_2;
import A.n_2;
import A.t_2;
import A.u_2;
import A.x_2;
import A.y_2;

import C0.c_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import u.j_2;
import u.l0_2;

import y7.a_2;

import res.Drawables;

public abstract class ToolsNoDataKt {

    /**
     * Calls toolsNoData again with bit 0 of changed set and the same defaults mask; recomposeFlags
     * is not read.
     */
    private static final I_2 ToolsNoDataWrapper(final int image, final String text, final int changed, final int defaults, r_2 composer, final int recomposeFlags) {
        toolsNoData(image, text, composer, c0.p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Bit 1 of defaults omits image and bit 2 omits text. An omitted image always records 2 in its
     * slot, because the && stops before composerR.i(image); an omitted text records 48.
     */
    public static final void toolsNoData(int image, String text, r_2 composer, final int changed, final int defaults) {
        int dirty;
        int imageBits;
        String textValue;
        r_2 composerR = composer.r(-799014708);
        if ((changed & 6) == 0) {
            if ((defaults & 1) == 0 && composerR.i(image)) {
                imageBits = 4;
            } else {
                imageBits = 2;
            }
            dirty = changed | imageBits;
        } else {
            dirty = changed;
        }
        int defaultText = defaults & 2;
        if (defaultText != 0) {
            dirty |= 48;
            textValue = text;
        } else if ((changed & 48) == 0) {
            textValue = text;
            dirty |= composerR.T(textValue) ? 32 : 16;
        } else {
            textValue = text;
        }
        // Mask 19 covers bit 0 and the low bit of each slot. For example, changed 0 with defaults
        // 3 gives 2 | 48 = 50, and 50 & 19 = 18, so false goes to composerR.C.
        if (composerR.C((dirty & 19) != 18, dirty & 1)) {
            composerR.q();
            // When changed bit 0 is set and composerR.I() is false, defaults are not reassigned
            // here; otherwise omitted arguments get their default values. In both paths an omitted
            // image clears its slot with &= -15, which removes the values 2, 4 and 8.
            if ((changed & 1) != 0 && !composerR.I()) {
                composerR.A();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    image = Drawables.noDataImage;
                    dirty &= -15;
                }
                if (defaultText != 0) {
                    textValue = "No Data";
                }
            }
            composerR.S();
            if (C_2.j()) {
                C_2.n(-799014708, dirty, -1, "com.midabex.pregnancy.ui.common.ToolsNoData (ToolsNoData.kt:25)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The modifier fills the size through h1_2.f, applies containerPadding, then sets a
            // background from the theme's S() colour.
            o_2 boxModifier = j_2.d(ComposeUtilsKt.containerPadding(h1_2.f(modifierCompanion, 0.0f, 1, null)), a3_2.a.a(composerR, a3_2.b).S(), null, 2, null);
            e_2.a_2 alignment = e_2.a;
            P_2 boxPolicy = n_2.i(alignment.e(), false);
            int boxKey = Long.hashCode(m_2.b(composerR, 0));
            O_2 boxLocals = composerR.H();
            o_2 boxMaterialized = r0.k_2.f(composerR, boxModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 boxFactory = node.b();
            if (composerR.v() == null) {
                m_2.d();
            }
            composerR.t();
            if (composerR.n()) {
                composerR.E(boxFactory);
            } else {
                composerR.J();
            }
            r_2 boxUpdater = w2_2.b(composerR);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxKey, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxMaterialized, node.g());
            t_2 boxScope = t_2.a;
            P_2 columnPolicy = u_2.a(A.e_2.a.h(), alignment.k(), composerR, 0);
            int columnKey = Long.hashCode(m_2.b(composerR, 0));
            O_2 columnLocals = composerR.H();
            o_2 columnMaterialized = r0.k_2.f(composerR, modifierCompanion);
            a_2 columnFactory = node.b();
            if (composerR.v() == null) {
                m_2.d();
            }
            composerR.t();
            if (composerR.n()) {
                composerR.E(columnFactory);
            } else {
                composerR.J();
            }
            r_2 columnUpdater = w2_2.b(composerR);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocals, node.h());
            w2_2.c(columnUpdater, columnKey, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnMaterialized, node.g());
            x_2 columnScope = y_2.a;
            // dirty & 14 forwards only the image slot to V0.d_2.c; the empty string is passed as
            // the second argument of l0_2.c.
            l0_2.c(V0.d_2.c(image, composerR, dirty & 14), "", columnScope.c(h1_2.r(modifierCompanion, i_2.f(120)), alignment.g()), null, null, 0.0f, null, composerR, c_2.g | 48, 120);
            // (dirty >> 3) & 14 moves the text slot into the first position for a6_2.l, alongside
            // the fixed bits 24624.
            a6_2.l(textValue, O0_2.n(h1_2.h(modifierCompanion, 0.0f, 1, null), i_2.f(24)), 0L, null, m1.x_2.g(16), null, null, null, 0L, null, l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composerR, ((dirty >> 3) & 14) | 24624, 0, 261100);
            // Closes the column and then the box, the reverse of their opening order.
            composerR.R();
            composerR.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerR.A();
        }
        L1_2 scopeUpdate = composerR.y();
        if (scopeUpdate != null) {
            // Copies are needed because image and textValue are reassigned above, so the restart
            // gets the resolved values while still passing the original defaults mask.
            final int imageForRestart = image;
            final String textForRestart = textValue;
            scopeUpdate.a((composer1, num) -> ToolsNoDataKt.ToolsNoDataWrapper(imageForRestart, textForRestart, changed, defaults, (r_2) composer1, (Integer) num));
        }
    }
}
