/*
 * Shows a tutorial tooltip for a tab in Jetpack Compose. When `show` is true and `tabBounds`
 * differs from `h_2.e.a()`, ShowMomTabTooltip opens a window from androidx.compose.ui.window whose
 * content is TooltipOverlayBox. That box covers the window, dismisses on any tap through
 * TooltipDismissClickHandler, and hosts TooltipOverlayContent. The content draws a clickable
 * SpotlightMomTab over the tab that calls `onTabClick`. Below it sits a column moved down to the
 * tab's lower edge, holding an upward caret at the tab's x and a WeeksArrowTooltip bubble. The
 * bubble's measured size is kept in a MutableIntState and fed back into its horizontal offset.
 */
package app.weeks.tooltips;

import A.C0_2;
import A.O0_2;
import A.h1_2;
import A.n_2;
import A.y_2;

import K0.Z_2;

import O0.P_2;
import O0.x_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.k0_2;

import app.analytics.UserAction;
import app.resources.ResourceIds;
import ui.theme.ThemeColors;
import app.ui.common.ComposeUtilsKt;
import app.weeks.HomeScreenKt;
import app.weeks.WeeksArrowTooltip;

import c0.C_2;
import c0.MutableIntState;
import c0.L1_2;
import c0.O_2;
import c0.T1_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.e_2;
import m1.i_2;
import m1.u_2;

import r0.k_2;

import u.F_2;
import u.j_2;

import v0.f_2;

import x0.h_2;
import x0.l_2;

import y0.W0_2;
import y0.t0_2;

import y7.a_2;
import y7.p_2;

import z7.t_2;

public abstract class MomTabTooltipKt {
    /**
     * Wrapped in a cached lambda by SpotlightMomTab, so a click on the spotlight box ends here and
     * returns the unit value.
     */
    private static final I_2 runTabClick(a_2 onTabClick) {
        onTabClick.a();
        return I_2.a;
    }

    /**
     * Restart entry for SpotlightMomTab: it replays the call with the original `$changed` plus bit
     * 0, passed through `p1_2.a`, so the function can run again on its own.
     */
    private static final I_2 SpotlightMomTabComposable(h_2 tabBounds, a_2 onTabClick, int $changed, r_2 composer, int $force) {
        SpotlightMomTab(tabBounds, onTabClick, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    private static final void TooltipCaretUp(float centerX, r_2 composer, int $changed) {
        int $dirty = $changed;
        r_2 composer1 = composer.r(-695391540);
        // Bits 6 of `$changed` belong to `centerX`; when the caller left them zero, the composer
        // check fills them with 4 if it returns true, else 2.
        if (($changed & 6) == 0) {
            $dirty |= composer1.h(centerX) ? 4 : 2;
        }
        // The first argument is false only when the centerX slot holds 2 and bit 0 is clear, and
        // then the else branch calls `A()` instead of drawing.
        if (composer1.C(($dirty & 3) != 2, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-695391540, $dirty, -1,
                        "com.example.pregnancy.ui.weeks.tooltips.TooltipCaretUp (MomTabTooltip.kt:140)");
            }
            e_2 density = (e_2) composer1.W(k0_2.e());
            float caretWidth = i_2.f(20);
            float caretHeight = i_2.f(10);
            Object obj$iv = composer1.g();
            r_2.a companion = r_2.a;
            // The shape captures nothing, so it is built once, when the slot is still empty, and
            // reused on every later pass.
            if (obj$iv == companion.a()) {
                obj$iv = new I.e_2((given0, given1, given2) -> drawCaretUpShape((W0_2) given0, (l_2) given1, (u_2) given2));
                composer1.L(obj$iv);
            }
            I.e_2 shape = (I.e_2) obj$iv;
            // The caret width goes to pixels here because the offset lambda works in pixels; for
            // example 20 dp at density 2 gives 40 px.
            float caretWidthPx = density.e1(caretWidth);
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            // `centerX` counts as changed when its slot bits read 4, and the width in pixels is
            // checked too, so the offset lambda is rebuilt whenever either value moves.
            boolean centerChanged = ($dirty & 0xe) == 4;
            boolean offsetChanged = composer1.h(caretWidthPx) | centerChanged;
            Object value$iv = composer1.g();
            if (offsetChanged || value$iv == companion.a()) {
                value$iv = (y7.l_2) given0 -> caretOffset(centerX, caretWidthPx, (e_2) given0);
                composer1.L(value$iv);
            }
            // The caret is a 20×10 dp box, offset so its middle sits on centerX and clipped by the
            // triangle shape. It is filled with the tooltip container colour, so it visually joins
            // the bubble.
            n_2.b(j_2.c(h1_2.t(C0_2.c(modifier, (y7.l_2) value$iv), caretWidth, caretHeight),
                    ThemeColors.getTooltipContainer(a3_2.a.a(composer1, a3_2.b)), shape), composer1, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer1.A();
        }
        // The restart lambda is registered after both branches, so a recomposition can rerun the
        // caret whether or not it was drawn this time.
        L1_2 scope = composer1.y();
        if (scope != null) {
            scope.a((given0, given1) -> TooltipCaretUpRecomposed(centerX, $changed, (r_2) given0, (Integer) given1));
        }
    }

    // Triangle pointing up: apex at the top center, base along the bottom edge.
    private static final I_2 drawCaretUpShape(W0_2 $this$GenericShape, l_2 size, u_2 layoutDirection) {
        t_2.f($this$GenericShape, "$this$GenericShape");
        t_2.f(layoutDirection, "<unused var>");
        // `size.m()` packs the width's float bits in the high 32 bits and the height's in the low
        // 32. For a 40×20 px caret the path runs (20,0) → (40,20) → (0,20) and then closes.
        $this$GenericShape.p(Float.intBitsToFloat((int) (size.m() >> 32)) / 2.0f, 0.0f);
        $this$GenericShape.v(Float.intBitsToFloat((int) (size.m() >> 32)), Float.intBitsToFloat((int) (size.m() & 4294967295L)));
        $this$GenericShape.v(0.0f, Float.intBitsToFloat((int) (size.m() & 4294967295L)));
        $this$GenericShape.close();
        return I_2.a;
    }

    private static final m1.o_2 caretOffset(float caretX, float caretWidth, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        // x is the caret centre minus half the caret width, and y is fixed at 1. For example
        // centerX 300 and width 40 give x 280, packed as `280 << 32 | 1`.
        return m1.o_2.c(m1.o_2.f((long) (int) (caretX - caretWidth / 2.0F) << 32 | 1 & 0xffffffffL));
    }

    /**
     * Restart entry for TooltipCaretUp, with the same `$changed | 1` replay rule as the other
     * restart functions.
     */
    private static final I_2 TooltipCaretUpRecomposed(float centerX, int $changed, r_2 composer, int $force) {
        TooltipCaretUp(centerX, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    public static final void ShowMomTabTooltip(boolean show, h_2 tabBounds, a_2 onDismiss, a_2 onTabClick, r_2 composer, int $changed) {
        int $dirty = $changed;
        t_2.f(tabBounds, "tabBounds");
        t_2.f(onDismiss, "onDismiss");
        t_2.f(onTabClick, "onTabClick");
        r_2 composer1 = composer.r(952726764);
        // Each parameter owns a pair of bits: 6 for show, 48 for tabBounds, 384 for onDismiss and
        // 3072 for onTabClick. The lower bit of each pair is set when the check returns true, the
        // higher bit otherwise.
        if (($changed & 6) == 0) {
            $dirty |= composer1.d(show) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer1.T(tabBounds) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer1.l(onDismiss) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer1.l(onTabClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning every slot holds its "false" bit. Together with a clear
        // bit 0, that is the only case where the composer may skip the body.
        if (composer1.C(($dirty & 1171) != 1170, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(952726764, $dirty, -1, "com.example.pregnancy.ui.weeks.tooltips.MomTabTooltip (MomTabTooltip.kt:52)");
            }
            // A hidden tooltip, or bounds equal to `h_2.e.a()`, emits nothing. The restart lambda
            // is still registered before the early return, so a later change of show or bounds
            // reruns this function.
            if (!show || t_2.a(tabBounds, h_2.e.a())) {
                if (C_2.j()) {
                    C_2.m();
                }
                L1_2 scope = composer1.y();
                if (scope != null) {
                    scope.a((given0, given1) -> ShowMomTabTooltipRestartWrapper(show, tabBounds, onDismiss, onTabClick, $changed, (r_2) given0, (Integer) given1));
                    return;
                }
                return;
            }
            // The onDismiss bits, 256 or 128, shift right by 6 to land in slot 0 as 4 or 2,
            // because onDismiss is the window call's first argument. 432 supplies the flags of the
            // other two slots. The content lambda uses the same key as TooltipOverlayBox's trace.
            androidx.compose.ui.window.a_2.a(onDismiss,
                    new androidx.compose.ui.window.l_2(false, false, null, false, false, null, 39, null),
                    (p_2) m_2.e(-514048587, true,
                            (p_2) (given0, given1) -> TooltipOverlayBox(onDismiss, tabBounds, onTabClick, (r_2) given0, (Integer) given1), composer1, 54),
                    composer1, (($dirty >> 6) & 14) | 432, 0);
            // The open event is logged from inside the shown branch, so it runs each time this
            // branch composes, never while the tooltip is hidden.
            ComposeUtilsKt.logEvent("tabs_tooltip", UserAction.OPEN, null, composer1, 54, 4);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer1.A();
        }
        L1_2 scope2 = composer1.y();
        if (scope2 == null) {
            return;
        }
        // This registration is reached only on the shown or skipped paths; the hidden path has
        // already registered its own restart and returned.
        scope2.a((given0, given1) -> ShowMomTabTooltipRestart(show, tabBounds, onDismiss, onTabClick, $changed, (r_2) given0, (Integer) given1));
    }

    /**
     * Restart used only by the hidden path; it behaves like ShowMomTabTooltipRestart.
     */
    private static final I_2 ShowMomTabTooltipRestartWrapper(boolean show, h_2 tabBounds, a_2 onDismiss, a_2 onTabClick, int $changed, r_2 composer, int $force) {
        ShowMomTabTooltip(show, tabBounds, onDismiss, onTabClick, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    private static final I_2 TooltipOverlayBox(a_2 onDismiss, h_2 tabBounds, a_2 onTabClick, r_2 composer, int $changed) {
        // This is the window's content lambda, so only `$changed` bits 3 and bit 0 decide whether
        // it redraws.
        if (composer.C(($changed & 3) != 2, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(-514048587, $changed, -1, "com.example.pregnancy.ui.weeks.tooltips.MomTabTooltip.<anonymous> (MomTabTooltip.kt:58)");
            }
            r0.o_2 fillModifier = h1_2.f(r0.o_2.a_5, 0.0f, 1, null);
            I_2 unit = I_2.a;
            // A new TooltipDismissClickHandler is stored only when `onDismiss` changes or the slot
            // is empty, so taps always call the current callback.
            boolean dismissChanged = composer.T(onDismiss);
            Object handler = composer.g();
            if (dismissChanged || handler == r_2.a.a()) {
                handler = new TooltipDismissClickHandler(onDismiss);
                composer.L(handler);
            }
            // The full-size modifier makes the whole window area take the tap handler, so a tap
            // anywhere in it reaches onDismiss.
            r0.o_2 clickModifier = Z_2.c(fillModifier, unit, (PointerInputEventHandler) handler);
            P_2 rememberBoxMeasurePolicy = n_2.i(r0.e_2.a.o(), false);
            int hashCode = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 compositionLocalMap = composer.H();
            r0.o_2 contentModifier = k_2.f(composer, clickModifier);
            g_2.a_2 uiNode = g_2.Z7;
            a_2 factory = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            // Node emission must stay in this order. The node is started, created or reused, and
            // given its measure policy, locals, hash and modifier before children compose. The
            // matching `R()` after the children closes it.
            composer.t();
            if (composer.n()) {
                composer.E(factory);
            } else {
                composer.J();
            }
            r_2 composer2 = w2_2.b(composer);
            w2_2.f(composer2, rememberBoxMeasurePolicy, uiNode.f());
            w2_2.f(composer2, compositionLocalMap, uiNode.h());
            w2_2.c(composer2, hashCode, uiNode.c());
            w2_2.d(composer2, uiNode.a());
            w2_2.f(composer2, contentModifier, uiNode.g());
            A.t_2 boxScope = A.t_2.a;
            // The overlay content is composed as the box's only child, using the outer composer
            // directly.
            TooltipOverlayContent(tabBounds, onDismiss, onTabClick, composer, 0);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 ShowMomTabTooltipRestart(boolean show, h_2 tabBounds, a_2 onDismiss, a_2 onTabClick, int $changed, r_2 composer, int $force) {
        ShowMomTabTooltip(show, tabBounds, onDismiss, onTabClick, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Bits 6, 48 and 384 hold the change flags for tabBounds, onDismiss and onTabClick.
     */
    private static final void TooltipOverlayContent(h_2 tabBounds, a_2 onDismiss, a_2 onTabClick, r_2 composer, int $changed) {
        int $dirty = $changed;
        r_2 composer2 = composer.r(2014522111);
        if (($changed & 6) == 0) {
            $dirty |= composer2.T(tabBounds) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.l(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.l(onTabClick) ? 256 : 128;
        }
        if (composer2.C(($dirty & 147) != 146, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(2014522111, $dirty, -1, "com.example.pregnancy.ui.weeks.tooltips.MomTabTooltipOverlayContent (MomTabTooltip.kt:73)");
            }
            e_2 density = (e_2) composer2.W(k0_2.e());
            // The screen width goes from dp to px for the clamp in scrolledOffset; for example 360
            // dp at density 3 gives 1080 px.
            float screenWidthPx = density.e1(i_2.f(((Configuration) composer2.W(AndroidCompositionLocals_androidKt.c())).screenWidthDp));
            // The caret's x is read from the float bits in the high half of `tabBounds.g()`.
            float caretX = Float.intBitsToFloat((int) (tabBounds.g() >> 32));
            float tabBottomPx = tabBounds.e();
            // tabBounds keeps slot 0 (mask 14). The onTabClick bits, 256 or 128, shift right by 3
            // to 32 or 16, which is slot 1 in SpotlightMomTab.
            SpotlightMomTab(tabBounds, onTabClick, composer2, ($dirty & 14) | (($dirty >> 3) & 112));
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            r0.o_2 contentModifier = O0_2.r(h1_2.h(modifier, 0.0f, 1, null), 0.0f, i_2.f(8), 0.0f, 0.0f, 13, null);
            boolean bottomChanged = composer2.h(tabBottomPx);
            Object value$iv = composer2.g();
            // The vertical offset lambda is rebuilt only when the tab's lower edge value changes.
            if (bottomChanged || value$iv == r_2.a.a()) {
                value$iv = (y7.l_2) given0 -> verticalOffset(tabBottomPx, (e_2) given0);
                composer2.L(value$iv);
            }
            r0.o_2 current = C0_2.c(contentModifier, (y7.l_2) value$iv);
            P_2 rememberColumn = A.u_2.a(A.e_2.a.h(), r0.e_2.a.k(), composer2, 0);
            int hashCode = Long.hashCode(c0.m_2.b(composer2, 0));
            O_2 compositionLocalMap = composer2.H();
            r0.o_2 columnModifier = k_2.f(composer2, current);
            g_2.a_2 uiNode = g_2.Z7;
            a_2 factory = uiNode.b();
            if (composer2.v() == null) {
                c0.m_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.E(factory);
            } else {
                composer2.J();
            }
            r_2 updater = w2_2.b(composer2);
            w2_2.f(updater, rememberColumn, uiNode.f());
            w2_2.f(updater, compositionLocalMap, uiNode.h());
            w2_2.c(updater, hashCode, uiNode.c());
            w2_2.d(updater, uiNode.a());
            w2_2.f(updater, columnModifier, uiNode.g());
            y_2 columnScope = y_2.a;
            // The caret is the column's first child, so the bubble below starts right under it.
            TooltipCaretUp(caretX, composer2, 0);
            Object value$iv2 = composer2.g();
            r_2.a companion = r_2.a;
            // This state starts at 0 and lives in a slot created once, so every later pass reuses
            // the same state holder.
            if (value$iv2 == companion.a()) {
                value$iv2 = T1_2.a(0);
                composer2.L(value$iv2);
            }
            MutableIntState scrollOffset$delegate = (MutableIntState) value$iv2;
            // The 4 dp edge margin is rounded to whole pixels, for example 10 px at density 2.5.
            int maxHorizontalInset = density.F1(i_2.f(4));
            String title = V0.h_2.c(ResourceIds.mom_tab_tooltip_title, composer2, 0);
            String text = V0.h_2.c(ResourceIds.mom_tab_tooltip_text, composer2, 0);
            Object value$iv3 = composer2.g();
            if (value$iv3 == companion.a()) {
                // Caching on an empty slot is enough because the lambda captures only the state
                // holder, which itself never changes.
                value$iv3 = (y7.l_2) given0 -> updateScrollOffset(scrollOffset$delegate, (x_2) given0);
                composer2.L(value$iv3);
            }
            r0.o_2 sizeModifier = O0.Z_2.a(modifier, (y7.l_2) value$iv3);
            // Any change to the caret x, the screen width or the margin rebuilds the bubble's
            // offset lambda, so the clamp sees current values.
            boolean offsetChanged = composer2.h(caretX) | composer2.h(screenWidthPx) | composer2.i(maxHorizontalInset);
            Object value$iv4 = composer2.g();
            if (offsetChanged || value$iv4 == companion.a()) {
                value$iv4 = (y7.l_2) given0 -> scrolledOffset(caretX, screenWidthPx, maxHorizontalInset, scrollOffset$delegate, (e_2) given0);
                composer2.L(value$iv4);
            }
            // The onDismiss bits, 32 or 16, shift left by 6 to 2048 or 1024, which is slot 3,
            // matching onDismiss as tooltipBubble's fourth argument.
            WeeksArrowTooltip.tooltipBubble(title, text, C0_2.c(sizeModifier, (y7.l_2) value$iv4), onDismiss, composer2, ($dirty << 6) & 7168, 0);
            composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer2.A();
        }
        L1_2 scope = composer2.y();
        if (scope != null) {
            scope.a((given0, given1) -> TooltipOverlayContentWrapper(tabBounds, onDismiss, onTabClick, $changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final m1.o_2 verticalOffset(float y, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        // Only y is set, to the whole part of the lower edge, while x stays 0. For example 412.7
        // gives the packed value 412.
        return m1.o_2.c(m1.o_2.f((int) y & 0xffffffffL | (long) 0 << 32));
    }

    private static final int getScrollOffset(MutableIntState scrollOffset$delegate) {
        return scrollOffset$delegate.d();
    }

    private static final void setScrollOffset(MutableIntState scrollOffset$delegate, int value) {
        scrollOffset$delegate.h(value);
    }

    private static final I_2 updateScrollOffset(MutableIntState scrollOffset$delegate, x_2 it) {
        t_2.f(it, "it");
        // The stored value is the high 32 bits of the reported packed size. scrolledOffset treats
        // it as a width, halving it and subtracting it.
        setScrollOffset(scrollOffset$delegate, (int) (it.b() >> 32));
        return I_2.a;
    }

    // Centers the tooltip under the caret while keeping it inside the screen edges.
    private static final m1.o_2 scrolledOffset(float caretX, float screenWidthPx, int inset, MutableIntState scrollOffset$delegate, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        // x starts as caretX minus half the stored size, with bounds inset and screenWidth minus
        // the size minus inset, and y is 0. For example caretX 300, size 400, screen 1080 and
        // inset 10 give 100 with bounds 10 and 670. On the first pass the size is still 0.
        return m1.o_2.c(m1.o_2.f((long) F7.g_2.n((int) (caretX - getScrollOffset(scrollOffset$delegate) / 2.0F), inset,
                (int) (screenWidthPx - getScrollOffset(scrollOffset$delegate) - inset)) << 32
                | 0 & 0xffffffffL));
    }

    /**
     * Restart entry for TooltipOverlayContent, following the same replay rule.
     */
    private static final I_2 TooltipOverlayContentWrapper(h_2 tabBounds, a_2 onDismiss, a_2 onTabClick, int $changed, r_2 composer, int $force) {
        TooltipOverlayContent(tabBounds, onDismiss, onTabClick, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    private static final void SpotlightMomTab(h_2 tabBounds, a_2 onTabClick, r_2 composer, int $changed) {
        int $dirty = $changed;
        r_2 composer3 = composer.r(-1150178185);
        if (($changed & 6) == 0) {
            $dirty |= composer3.T(tabBounds) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer3.l(onTabClick) ? 32 : 16;
        }
        if (composer3.C(($dirty & 19) != 18, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1150178185, $dirty, -1, "com.example.pregnancy.ui.weeks.tooltips.SpotlightMomTab (MomTabTooltip.kt:114)");
            }
            e_2 density = (e_2) composer3.W(k0_2.e());
            // The spotlight is 80% of the tab's `i()-h()` span, centred on the tab. For example h
            // 100 and i 300 give width 160 and centre 200.
            float spotlightHaloWidthPx = (tabBounds.i() - tabBounds.h()) * 0.8f;
            float centerXPx = tabBounds.h() + (tabBounds.i() - tabBounds.h()) / 2;
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            // The offset lambda is rebuilt when tabBounds' slot reads 4 or either float changes.
            boolean offsetChanged = ($dirty & 14) == 4 | (composer3.h(centerXPx) | composer3.h(spotlightHaloWidthPx));
            Object value$iv = composer3.g();
            if (offsetChanged || value$iv == r_2.a.a()) {
                value$iv = (y7.l_2) given0 -> spotlightOffset(centerXPx, spotlightHaloWidthPx, tabBounds, (e_2) given0);
                composer3.L(value$iv);
            }
            // The pixel width and the `e()-k()` height go back to dp via `Q0` for sizing, and the
            // box is filled with the same container colour as the bubble.
            r0.o_2 spotlightModifier = j_2.d(f_2.a(h1_2.t(C0_2.c(modifier, (y7.l_2) value$iv), density.Q0(spotlightHaloWidthPx),
                            density.Q0(tabBounds.e() - tabBounds.k())), I.h_2.f()),
                    ThemeColors.getTooltipContainer(a3_2.a.a(composer3, a3_2.b)), null, 2, null);
            // Slot 1 reading 32 means onTabClick changed, so the click lambda is recreated to call
            // the new callback.
            boolean clickChanged = ($dirty & 112) == 32;
            Object value$iv2 = composer3.g();
            if (clickChanged || value$iv2 == r_2.a.a()) {
                value$iv2 = (a_2) () -> runTabClick(onTabClick);
                composer3.L(value$iv2);
            }
            r0.o_2 clickableModifier = F_2.p(spotlightModifier, false, null, null, null, (a_2) value$iv2, 15, null);
            P_2 rememberBoxMeasurePolicy = n_2.i(r0.e_2.a.e(), false);
            int hashCode = Long.hashCode(c0.m_2.b(composer3, 0));
            O_2 compositionLocalMap = composer3.H();
            r0.o_2 contentModifier = k_2.f(composer3, clickableModifier);
            g_2.a_2 uiNode = g_2.Z7;
            a_2 factory = uiNode.b();
            if (composer3.v() == null) {
                c0.m_2.d();
            }
            composer3.t();
            if (composer3.n()) {
                composer3.E(factory);
            } else {
                composer3.J();
            }
            r_2 composer4 = w2_2.b(composer3);
            w2_2.f(composer4, rememberBoxMeasurePolicy, uiNode.f());
            w2_2.f(composer4, compositionLocalMap, uiNode.h());
            w2_2.c(composer4, hashCode, uiNode.c());
            w2_2.d(composer4, uiNode.a());
            w2_2.f(composer4, contentModifier, uiNode.g());
            A.t_2 boxScope = A.t_2.a;
            String label = HomeScreenKt.getMomTab(composer3, 0);
            long fontSize = ComposeUtilsKt.dpToSp(i_2.f(16), composer3, 6);
            e1.r_2 fontWeight = e1.r_2.b.d();
            // The tab label is drawn at 16 dp converted through dpToSp, with the colour from
            // `t0_2.b.a()` and the weight from `e1.r_2.b.d()`.
            a6_2.l(label, null, t0_2.b.a(), null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                    1573248, 0, 262058);
            composer3.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer3.A();
        }
        L1_2 scope = composer3.y();
        if (scope != null) {
            scope.a((given0, given1) -> SpotlightMomTabComposable(tabBounds, onTabClick, $changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final m1.o_2 spotlightOffset(float centerX, float width, h_2 tabBounds, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        // x is the centre minus half the width, as whole numbers, and y is `tabBounds.k()`. With
        // the numbers above, x is 200 - 80 = 120.
        return m1.o_2.c(m1.o_2.f((int) tabBounds.k() & 0xffffffffL | (long) ((int) centerX - (int) (width / 2.0F)) << 32));
    }
}
