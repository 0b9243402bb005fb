/*
 * Draws a two-option toggle between a metric label and an imperial label and reports the chosen
 * unit as a Boolean, true for imperial. UnitToggle lays out a row on a tinted track and renders
 * one UnitOption per label. The metric option calls onChange with false and the imperial option
 * calls it with true, and the selected option gets the theme highlight color. Both composables
 * record which arguments changed in a dirty mask and use it to decide whether to rebuild their
 * lambdas or skip their body. Each also registers a wrapper that re-runs it with the same
 * arguments.
 */
package app.weight.sheets;

import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.n_2;
import A.t_2;

import I.h_2;

import O0.P_2;

import Z.a3_2;
import Z.a6_2;

import app.ui.common.ComposeUtilsKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import ui.theme.ThemeColors;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import u.F_2;
import u.j_2;

import v0.f_2;

import y0.t0_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

public abstract class UnitToggleKt {
    /**
     * Each argument has its own mask in changed and dirty: isImperial uses 14, onChange 112,
     * metric 896 and imperial 7168. When the caller did not supply a value, the group gets a
     * changed value (4, 32, 256 or 2048) or an unchanged value (2, 16, 128 or 1024).
     */
    public static final void UnitToggle(final boolean isImperial, final l_2 onChange, final String metric, final String imperial, r_2 composer, final int changed) {
        int dirty;
        z7.t_2.f(onChange, "onChange");
        z7.t_2.f(metric, "metric");
        z7.t_2.f(imperial, "imperial");
        r_2 restartComposer = composer.r(-423921303);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.d(isImperial) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.T(metric) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.T(imperial) ? 2048 : 1024;
        }
        // 1171 is the four unchanged markers, 2 + 16 + 128 + 1024, plus bit 1. When dirty & 1171
        // equals 1170, no argument reported a change, so the body is skipped through A().
        if (restartComposer.C((dirty & 1171) != 1170, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-423921303, dirty, -1, "com.example.pregnancy.ui.tools.weight.sheets.UnitToggle (UnitToggle.kt:37)");
            }
            o_2 toggleModifier = O0_2.n(j_2.d(f_2.a(o_2.a_5, h_2.c(i_2.f(16))), t0_2.m(ThemeColors.getToggleTrackColor(a3_2.a.a(restartComposer, a3_2.b)), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), i_2.f(0));
            e_2.c_2 verticalAlignment = e_2.a.i();
            P_2 rowPolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, restartComposer, 48);
            int hash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = k_2.f(restartComposer, toggleModifier);
            Q0.g_2.a_2 uiNode = Q0.g_2.Z7;
            a_2 nodeFactory = uiNode.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, rowPolicy, uiNode.f());
            w2_2.f(updater, locals, uiNode.h());
            w2_2.c(updater, hash, uiNode.c());
            w2_2.d(updater, uiNode.a());
            w2_2.f(updater, materialized, uiNode.g());
            e1_2 rowScope = e1_2.a;
            // Bits of the onChange parameter in the changed mask; 32 means it differs from last composition
            int onChangeBits = dirty & 112;
            Object rememberedMetric = restartComposer.g();
            // Both option lambdas are rebuilt only when onChange reports 32 or on the marker pass.
            // Changes to isImperial or to the labels keep the existing lambdas, since neither
            // lambda captures those values.
            if (onChangeBits == 32 || rememberedMetric == r_2.a.a()) {
                rememberedMetric = new a_2() {
                    @Override
                    public final Object a() {
                        I_2 selectMetric;
                        selectMetric = UnitToggleKt.selectMetric(onChange);
                        return selectMetric;
                    }
                };
                restartComposer.L(rememberedMetric);
            }
            // Metric is selected when isImperial is false. (dirty >> 6) & 14 moves the metric
            // label bits from mask 896 to UnitOption's first slot, so 256 becomes 4 and 128
            // becomes 2. No bits are forwarded for the selected slot here.
            UnitOption(metric, !isImperial, (a_2) rememberedMetric, restartComposer, (dirty >> 6) & 14);
            Object rememberedImperial = restartComposer.g();
            if (onChangeBits == 32 || rememberedImperial == r_2.a.a()) {
                rememberedImperial = new a_2() {
                    @Override
                    public final Object a() {
                        I_2 selectImperial;
                        selectImperial = UnitToggleKt.selectImperial(onChange);
                        return selectImperial;
                    }
                };
                restartComposer.L(rememberedImperial);
            }
            // Here isImperial maps straight to selected. (dirty << 3) & 112 moves its bits from
            // mask 14 to 112, so 4 becomes 32. (dirty >> 9) & 14 moves the imperial label bits
            // from 7168 to 14, so 2048 becomes 4.
            UnitOption(imperial, isImperial, (a_2) rememberedImperial, restartComposer, ((dirty << 3) & 112) | ((dirty >> 9) & 14));
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers a restart that calls unitToggleWrapper with the captured arguments and the
        // caller's original changed.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    I_2 unitToggleWrapper;
                    unitToggleWrapper = UnitToggleKt.unitToggleWrapper(isImperial, onChange, metric, imperial, changed, (r_2) obj, ((Integer) obj2).intValue());
                    return unitToggleWrapper;
                }
            });
        }
    }

    /**
     * Draws one option: a box whose background and text color depend on selected, with onClick
     * wired into the box modifier. Its masks are 14 for label, 112 for selected and 896 for
     * onClick. The body is skipped when dirty & 147 equals 146, which means all three hold their
     * unchanged markers 2, 16 and 128 and bit 1 is clear.
     */
    private static final void UnitOption(final String label, final boolean selected, final a_2 onClick, r_2 composer, final int changed) {
        int dirty;
        r_2 restartComposer = composer.r(999507728);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.d(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        }
        if (restartComposer.C((dirty & 147) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(999507728, dirty, -1, "com.example.pregnancy.ui.tools.weight.sheets.UnitOption (UnitToggle.kt:51)");
            }
            o_2 clipped = f_2.a(o_2.a_5, h_2.c(i_2.f(16)));
            long background;
            // Each branch opens its own V(key) and K() pair with a distinct key, even the
            // unselected branch, which reads no theme color and uses t0_2.b.f() as its background.
            if (selected) {
                restartComposer.V(-1545741034);
                background = ThemeColors.getSelectedOptionColor(a3_2.a.a(restartComposer, a3_2.b));
                restartComposer.K();
            } else {
                restartComposer.V(-1545740453);
                restartComposer.K();
                background = t0_2.b.f();
            }
            Object rememberedClick = restartComposer.g();
            // 896 isolates the onClick bits. A value of 256 means onClick changed, so the wrapper
            // lambda is rebuilt to call the new one.
            if ((dirty & 896) == 256 || rememberedClick == r_2.a.a()) {
                rememberedClick = new a_2() {
                    @Override
                    public final Object a() {
                        I_2 onOptionClick;
                        onOptionClick = UnitToggleKt.onOptionClick(onClick);
                        return onOptionClick;
                    }
                };
                restartComposer.L(rememberedClick);
            }
            o_2 optionModifier = O0_2.o(F_2.p(j_2.d(clipped, background, null, 2, null), false, null, null, null, (a_2) rememberedClick, 15, null), i_2.f(18), i_2.f(10));
            P_2 boxPolicy = n_2.i(e_2.a.o(), false);
            int hash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = k_2.f(restartComposer, optionModifier);
            Q0.g_2.a_2 uiNode = Q0.g_2.Z7;
            a_2 nodeFactory = uiNode.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, boxPolicy, uiNode.f());
            w2_2.f(updater, locals, uiNode.h());
            w2_2.c(updater, hash, uiNode.c());
            w2_2.d(updater, uiNode.a());
            w2_2.f(updater, materialized, uiNode.g());
            t_2 boxScope = t_2.a;
            long textColor;
            if (selected) {
                restartComposer.V(164654875);
                textColor = t0_2.b.h();
                restartComposer.K();
            } else {
                restartComposer.V(164655618);
                textColor = ThemeColors.getUnselectedTextColor(a3_2.a.a(restartComposer, a3_2.b));
                restartComposer.K();
            }
            // The label size is 14 dp converted with dpToSp. dirty & 14 forwards the label's
            // change bits to the first parameter of the text call.
            a6_2.l(label, null, textColor, null, ComposeUtilsKt.dpToSp(i_2.f(14), restartComposer, 6), null, e1.r_2.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 1572864, 0, 262058);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    I_2 unitOptionWrapper;
                    unitOptionWrapper = UnitToggleKt.unitOptionWrapper(label, selected, onClick, changed, (r_2) obj, ((Integer) obj2).intValue());
                    return unitOptionWrapper;
                }
            });
        }
    }

    /**
     * Restart entry for UnitOption: re-calls it with the saved arguments and changed | 1 passed
     * through p1_2.a.
     */
    private static final I_2 unitOptionWrapper(String label, boolean selected, a_2 onClick, int changed, r_2 composer, int changedArg) {
        UnitOption(label, selected, onClick, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Restart entry for UnitToggle, built the same way as unitOptionWrapper.
     */
    private static final I_2 unitToggleWrapper(boolean isImperial, l_2 onChange, String metric, String imperial, int changed, r_2 composer, int changedArg) {
        UnitToggle(isImperial, onChange, metric, imperial, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Each option sends a fixed value: metric sends false and imperial sends true, matching the
     * isImperial convention that UnitToggleSection stores in selectedItemState.
     */
    private static final I_2 selectMetric(l_2 onChange) {
        onChange.i(Boolean.FALSE);
        return I_2.a;
    }

    private static final I_2 selectImperial(l_2 onChange) {
        onChange.i(Boolean.TRUE);
        return I_2.a;
    }

    /**
     * Wraps onClick so the lambda remembered in UnitOption only needs to be replaced when onClick
     * itself changes.
     */
    private static final I_2 onOptionClick(a_2 onClick) {
        onClick.a();
        return I_2.a;
    }
}
