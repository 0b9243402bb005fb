/*
 * Shows a tooltip overlay anchored to an arrow whose position arrives in arrowBounds.
 * weeksArrowTooltip draws nothing unless visible is true and arrowBounds differs from h_2.e.a().
 * Otherwise it hands onDismiss and a content lambda to androidx.compose.ui.window.a_2.a and logs
 * an open event. That content runs TapHandler for onDismiss around a column holding the text
 * bubble, a downward caret, a spacer and the clickable spotlight arrow. Two remembered int states
 * keep halves of packed values from size callbacks. Position lambdas read them to put the column's
 * bottom at the arrow's centre and to slide the bubble relative to arrowLeft.
 */
package app.weeks;

import A.C0_2;
import A.O0_2;
import A.h1_2;
import A.k1_2;
import A.n_2;
import A.s_2;
import A.y_2;

import F7.g_2;

import K0.Z_2;

import O0.P_2;
import O0.x_2;

import V0.d_2;

import app.analytics.UserAction;

import Z.a3_2;
import Z.a6_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.IconKt;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.k0_2;
import androidx.compose.ui.window.l_2;

import c0.C_2;
import c0.MutableIntState;
import c0.L1_2;
import c0.O_2;
import c0.T1_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import m1.e_2;
import m1.i_2;
import m1.o_2;

import r0.k_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import ui.theme.ThemeColors;

import u.F_2;
import u.j_2;
import u.l0_2;

import v0.f_2;

import x0.h_2;

import y0.W0_2;
import y0.t0_2;
import y0.u0_2;

import y7.a_2;
import y7.p_2;

import z7.t_2;

public abstract class WeeksArrowTooltip {
    /**
     * Passed to h1_2.r for both the spotlight arrow box and its icon; tooltipOverlayContent also
     * converts it through density.e1 to find the arrow's centre line and to centre the arrow box
     * on arrowLeft.
     */
    private static final float arrowSize = i_2.f(48);

    private static final void scrollToY(MutableIntState scrollState, int value) {
        scrollState.h(value);
    }

    /**
     * Size callback of the outer column in tooltipOverlayContent: stores only the low 32 bits of
     * it.b() in the first int state, which the alpha check and arrowOffsetX read.
     */
    private static final I_2 handleScrollY(MutableIntState scrollState, x_2 it) {
        t_2.f(it, "it");
        scrollToY(scrollState, (int) (it.b() & 4294967295L));
        return I_2.a;
    }

    // Places the overlay so that its bottom edge lies at the given vertical position.
    private static final o_2 arrowOffsetX(float arrowPosition, MutableIntState scrollState, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        // The y half is masked to 32 bits so a negative result cannot sign-extend into the x half,
        // which stays 0; e.g. arrowPosition 900 and a stored 400 pack x 0 and y 500.
        return o_2.c(o_2.f((0 << 32) | ((int) (arrowPosition - getScrollRange(scrollState)) & 4294967295L)));
    }

    private static final int getScrollRange(MutableIntState $this$getScrollRange) {
        return $this$getScrollRange.d();
    }

    private static final void scrollToX(MutableIntState scrollState, int value) {
        scrollState.h(value);
    }

    /**
     * Size callback of the bubble: stores the high 32 bits of it.b() in the second int state,
     * which placeTooltipBubbleOffset reads.
     */
    private static final I_2 handleScrollX(MutableIntState scrollState, x_2 it) {
        t_2.f(it, "it");
        scrollToX(scrollState, (int) (it.b() >> 32));
        return I_2.a;
    }

    // Shifts the bubble left by 85% of its width and keeps it between the margins of the container.
    private static final o_2 placeTooltipBubbleOffset(float arrowCenterPx, float containerWidth, int margin, MutableIntState scrollState, e_2 density) {
        t_2.f(density, "$this$offset");
        // Example: arrowCenterPx 600 and a stored 400 give 600 - 340 = 260; with containerWidth
        // 1080 and margin 10, g_2.n receives 260 with bounds 10 and 670 (1080 - 400 - 10). The
        // state is read on each call, so the result follows the latest size callback.
        float tooltipX = arrowCenterPx - (((float) getScrollOffset(scrollState)) * 0.85f);
        int clampedX = g_2.n((int) tooltipX, margin, (int) ((containerWidth - getScrollOffset(scrollState)) - margin));
        // Only the x half carries the result; y is packed as 0.
        return o_2.c(o_2.f((((long) clampedX) << 32) | (0 & 4294967295L)));
    }

    private static final int getScrollOffset(MutableIntState $this$getScrollOffset) {
        return $this$getScrollOffset.d();
    }

    /**
     * Moves a box that is width wide left by half of width so its middle lines up with left; y is
     * 0. Example: left 300 and width 126 give x 237.
     */
    private static final o_2 centerOffsetX(float left, float width, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        return o_2.c(o_2.f((((long) (int) (left - (width / 2.0f))) << 32) | (0 & 4294967295L)));
    }

    /**
     * Restart entry for tooltipOverlayContent: calls it again with the original $changed plus bit
     * 1, passed through p1_2.a; $force is ignored.
     */
    private static final I_2 overlayContentRestart(h_2 arrowBounds, a_2 onDismiss, a_2 onArrowClick, int $changed, r_2 $composer, int $force) {
        tooltipOverlayContent(arrowBounds, onDismiss, onArrowClick, $composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * arrowBounds and both callbacks must be non-null, since t_2.f checks them first. r() opens
     * the group that each exit path closes through y().
     */
    public static final void weeksArrowTooltip(final boolean visible, final h_2 arrowBounds, final a_2 onDismiss, final a_2 onArrowClick, r_2 $composer, int $changed) {
        int $dirty;
        t_2.f(arrowBounds, "arrowBounds");
        t_2.f(onDismiss, "onDismiss");
        t_2.f(onArrowClick, "onArrowClick");
        r_2 $composer2 = $composer.r(-1935702382);
        // Each argument owns a 3-bit slot of $changed (masks 6, 48, 384, 3072). When the caller
        // left a slot empty, the composer is asked whether the argument changed, setting the
        // higher bit (4, 32, 256, 2048) if so and the lower one (2, 16, 128, 1024) if not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.d(visible) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.T(arrowBounds) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onArrowClick) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, every slot reading unchanged, and 1171 adds bit 1; the first
        // argument to C is false only in that case, and when C returns false the body is skipped
        // through A().
        if ($composer2.C(($dirty & 1171) != 1170, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1935702382, $dirty, -1, "com.example.pregnancy.ui.weeks.WeeksArrowTooltip (WeeksArrowTooltip.kt:64)");
            }
            // Early exit: the trace section and the group opened by r() are still closed before
            // returning, so both stay balanced.
            if (!visible || t_2.a(arrowBounds, h_2.e.a())) {
                if (C_2.j()) {
                    C_2.m();
                }
                // A restart lambda is registered on this exit as well, so the function can be
                // called again with the same arguments after returning early.
                L1_2 endRestartGroup = $composer2.y();
                if (endRestartGroup != null) {
                    endRestartGroup.a((innerComposer, w) -> weeksArrowTooltipRestart(visible, arrowBounds, onDismiss, onArrowClick, $changed, (r_2) innerComposer, (Integer) w));
                }
                return;
            }
            // (($dirty >> 6) & 14) moves onDismiss's bits (128/256) down into the callee's first
            // slot, and 432 = 48|384 fills its second and third slots; arrowClickableContent is
            // wrapped through k0.m_2.e under key -1013186391, the same key its own trace uses.
            androidx.compose.ui.window.a_2.a(onDismiss, new l_2(false, false, null, false, false, null, 39, null), (p_2) k0.m_2.e(-1013186391, true, (p_2) (innerComposer, w) -> arrowClickableContent(onDismiss, arrowBounds, onArrowClick, (r_2) innerComposer, (Integer) w), $composer2, 54), $composer2, ((($dirty >> 6) & 14) | 432), 0);
            // Logged only on the shown path, after the overlay content has been handed over.
            ComposeUtilsKt.logEvent("weeks_tooltip", UserAction.OPEN, null, $composer2, 54, 4);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            // Taken when C returns false; none of the content calls run.
            $composer2.A();
        }
        // Same registration as the early exit, covering the shown and skipped paths.
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, w) -> weeksArrowTooltipRetry(visible, arrowBounds, onDismiss, onArrowClick, $changed, (r_2) innerComposer, (Integer) w));
        }
    }

    private static final I_2 weeksArrowTooltipRestart(boolean visible, h_2 arrowBounds, a_2 onDismiss, a_2 onArrowClick, int $changed, r_2 $composer, int $force) {
        weeksArrowTooltip(visible, arrowBounds, onDismiss, onArrowClick, $composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Content lambda passed to androidx.compose.ui.window.a_2.a: builds one node whose pointer
     * input runs TapHandler and places tooltipOverlayContent as its only child. It registers no
     * restart lambda of its own.
     */
    private static final I_2 arrowClickableContent(final a_2 onDismiss, final h_2 arrowBounds, final a_2 onArrowClick, r_2 $composer, int $changed) {
        // (changed & 3) != 2 is false only when the value-2 bit is set and bit 1 is clear; only
        // then may C return false and send the body to A().
        if (!$composer.C(($changed & 3) != 2, $changed & 1)) {
            $composer.A();
        } else {
            if (C_2.j()) {
                C_2.n(-1013186391, $changed, -1, "com.example.pregnancy.ui.weeks.WeeksArrowTooltip.<anonymous> (WeeksArrowTooltip.kt:70)");
            }
            r0.o_2 fillMax = h1_2.f(r0.o_2.a_5, 0.0f, 1, null);
            I_2 key = I_2.a;
            boolean dismissChanged = $composer.T(onDismiss);
            Object tapHandler = $composer.g();
            // TapHandler is cached in the slot read by g(); it is rebuilt and stored with L() only
            // when T(onDismiss) reports a new callback or the slot still holds the r_2.a.a()
            // marker.
            if (dismissChanged || tapHandler == r_2.a.a()) {
                tapHandler = new TapHandler(onDismiss);
                $composer.L(tapHandler);
            }
            r0.o_2 pointerModifier = Z_2.c(fillMax, key, (PointerInputEventHandler) tapHandler);
            P_2 measurePolicy = n_2.i(r0.e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(c0.m_2.b($composer, 0));
            O_2 localMap = $composer.H();
            r0.o_2 modifier = k_2.f($composer, pointerModifier);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            a_2 constructor = node.b();
            // Node emission: c0.m_2.d() is called when v() returns null; t() opens the node,
            // E(constructor) creates it while n() reports insertion, and J() reuses the existing
            // node otherwise.
            if ($composer.v() == null) {
                c0.m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(constructor);
            } else {
                $composer.J();
            }
            // The w2_2 calls push measure policy, composition locals, key hash and modifier onto
            // the node through its setters, before any child is composed.
            r_2 updater = w2_2.b($composer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, modifier, node.g());
            A.t_2 boxScope = A.t_2.a;
            tooltipOverlayContent(arrowBounds, onDismiss, onArrowClick, $composer, 0);
            // Must follow the children to close the node opened by t(); each t() in this file
            // pairs with one R().
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        }
        return I_2.a;
    }

    /**
     * Restart target for the shown and skipped paths; it makes the same call as
     * weeksArrowTooltipRestart.
     */
    private static final I_2 weeksArrowTooltipRetry(boolean visible, h_2 arrowBounds, a_2 onDismiss, a_2 onArrowClick, int $changed, r_2 $composer, int $force) {
        weeksArrowTooltip(visible, arrowBounds, onDismiss, onArrowClick, $composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Arrow box built from modifier and arrowSize, holding the tinted spotlightArrow drawable,
     * with onClick wrapped in a cached lambda for F_2.p. modifier is optional, selected by bit 1
     * of $default.
     */
    private static final void spotlightArrow(r0.o_2 modifier, a_2 onClick, r_2 $composer, int $changed, int $default) {
        int dirty;
        int dirtyModifier;
        r_2 $composer2 = $composer.r(-1949379257);
        int $dirty = $changed;
        // Bit 1 of $default means the caller omitted modifier: its slot is marked with 6 without a
        // change check, and r0.o_2.a_5 replaces it inside the body.
        if (($default & 1) != 0) {
            dirtyModifier = $dirty | 6;
        } else if (($dirty & 6) == 0) {
            dirtyModifier = $dirty | ($composer2.T(modifier) ? 4 : 2);
        } else {
            dirtyModifier = $dirty;
        }
        if (($dirty & 48) == 0) {
            dirty = dirtyModifier | ($composer2.l(onClick) ? 32 : 16);
        } else {
            dirty = dirtyModifier;
        }
        // 19 is 1|2|16 and 18 is 2|16, so the first argument is false only when both slots read
        // unchanged and bit 1 is clear.
        if ($composer2.C((dirty & 19) != 18, dirty & 1)) {
            if (($default & 1) != 0) {
                modifier = r0.o_2.a_5;
            }
            if (C_2.j()) {
                C_2.n(-1949379257, dirty, -1, "com.example.pregnancy.ui.weeks.SpotlightArrow (WeeksArrowTooltip.kt:198)");
            }
            // Chains h1_2.r with arrowSize, f_2.a with shape I.h_2.f(), and j_2.d with the tooltip
            // container colour taken from the current a3_2 value.
            r0.o_2 modifier2 = j_2.d(f_2.a(h1_2.r(modifier, arrowSize), I.h_2.f()), ThemeColors.getTooltipContainer(a3_2.a.a($composer2, a3_2.b)), null, 2, null);
            // Slot two holds 32 only when l(onClick) reported a change, so the cached click lambda
            // is rebuilt for a new onClick or an empty slot.
            boolean onClickChanged = (dirty & 112) == 32;
            Object onClickHandler = $composer2.g();
            if (onClickChanged || onClickHandler == r_2.a.a()) {
                onClickHandler = (a_2) () -> invokeOnClick(onClick);
                $composer2.L(onClickHandler);
            }
            r0.o_2 clickable = F_2.p(modifier2, false, null, null, null, (a_2) onClickHandler, 15, null);
            P_2 measurePolicy = n_2.i(r0.e_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
            O_2 localMap = $composer2.H();
            r0.o_2 modifier3 = k_2.f($composer2, clickable);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            a_2 constructor = node.b();
            if ($composer2.v() == null) {
                c0.m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 updater = w2_2.b($composer2);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, modifier3, node.g());
            A.t_2 boxScope = A.t_2.a;
            r0.o_2.a_2 modifier4 = r0.o_2.a_5;
            // The icon is sized by arrowSize, then padded through O0_2.n(12) and O0_2.r(4, ...),
            // and tinted with the theme's spotlight arrow tint.
            l0_2.c(d_2.c(DrawableIds.spotlightArrow, $composer2, 0), "", O0_2.r(O0_2.n(h1_2.r(modifier4, arrowSize), i_2.f(12)), i_2.f(4), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, u0_2.a_2.b(u0_2.b, ThemeColors.spotlightArrowTint(a3_2.a.a($composer2, a3_2.b)), 0, 2, null), $composer2, C0.c_2.g | 432, 56);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Captures the modifier after defaulting, while the original $default is passed along
            // too, so a restart with bit 1 set applies r0.o_2.a_5 again.
            r0.o_2 finalModifier = modifier;
            endRestartGroup.a((innerComposer, w) -> spotlightArrowRestart(finalModifier, onClick, $changed, $default, (r_2) innerComposer, (Integer) w));
        }
    }

    private static final I_2 invokeOnClick(a_2 $onClick) {
        $onClick.a();
        return I_2.a;
    }

    private static final I_2 spotlightArrowRestart(r0.o_2 modifier, a_2 onClick, int $changed, int $default, r_2 $composer, int $force) {
        spotlightArrow(modifier, onClick, $composer, p1_2.a($changed | 1), $default);
        return I_2.a;
    }

    /**
     * Tooltip card: title and text stacked in a padded column, plus a close icon given onDismiss
     * inside the same outer box. title, text and onDismiss must be non-null; modifier is optional
     * through bit 4 of $default, the third parameter's flag.
     */
    public static final void tooltipBubble(final String title, final String text, r0.o_2 modifier, final a_2 onDismiss, r_2 $composer, int $changed, int $default) {
        int $dirty;
        t_2.f(title, "title");
        t_2.f(text, "text");
        t_2.f(onDismiss, "onDismiss");
        r_2 $composer2 = $composer.r(967608485);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.T(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.T(text) ? 32 : 16;
        }
        // An omitted modifier gets slot value 384 without a change check, and r0.o_2.a_5 replaces
        // it in the body.
        if (($default & 4) != 0) {
            $dirty = $dirty2 | 384;
        } else if (($changed & 384) == 0) {
            $dirty = $dirty2 | ($composer2.T(modifier) ? 256 : 128);
        } else {
            $dirty = $dirty2;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 2048 : 1024;
        }
        if ($composer2.C(($dirty & 1171) != 1170, $dirty & 1)) {
            if (($default & 4) != 0) {
                modifier = r0.o_2.a_5;
            }
            if (C_2.j()) {
                C_2.n(967608485, $dirty, -1, "com.example.pregnancy.ui.weeks.TooltipBubble (WeeksArrowTooltip.kt:158)");
            }
            // The outer box starts from the caller's modifier, including any size callback and
            // position lambda, then chains h1_2.y with 260, f_2.a with I.h_2.c(16) and j_2.d with
            // the container colour.
            r0.o_2 modifier3 = j_2.d(f_2.a(h1_2.y(modifier, 0.0f, i_2.f(260), 1, null), I.h_2.c(i_2.f(16))), ThemeColors.getTooltipContainer(a3_2.a.a($composer2, a3_2.b)), null, 2, null);
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 measurePolicy = n_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
            O_2 localMap = $composer2.H();
            r0.o_2 modifier4 = k_2.f($composer2, modifier3);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            a_2 constructor = node.b();
            if ($composer2.v() == null) {
                c0.m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 updater = w2_2.b($composer2);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, modifier4, node.g());
            s_2 boxScope = A.t_2.a;
            r0.o_2.a_2 modifier5 = r0.o_2.a_5;
            r0.o_2 modifier6 = O0_2.o(modifier5, i_2.f(16), i_2.f(16));
            // The column spaces its children by 6 via A.e_2.a.o and aligns them with
            // alignment.k(); its node is emitted the same way as the outer box.
            P_2 columnPolicy = A.u_2.a(A.e_2.a.o(i_2.f(6)), alignment.k(), $composer2, 6);
            int compositeKeyHash2 = Long.hashCode(c0.m_2.b($composer2, 0));
            O_2 localMap2 = $composer2.H();
            r0.o_2 modifier7 = k_2.f($composer2, modifier6);
            a_2 constructor2 = node.b();
            if ($composer2.v() == null) {
                c0.m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor2);
            } else {
                $composer2.J();
            }
            r_2 updater2 = w2_2.b($composer2);
            w2_2.f(updater2, columnPolicy, node.f());
            w2_2.f(updater2, localMap2, node.h());
            w2_2.c(updater2, compositeKeyHash2, node.c());
            w2_2.d(updater2, node.a());
            w2_2.f(updater2, modifier7, node.g());
            y_2 columnScope = y_2.a;
            long titleSize = ComposeUtilsKt.dpToSp(i_2.f(18), $composer2, 6);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.d();
            androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
            // ($dirty & 14) forwards title's change bits into a6_2.l's first slot; the size is 18
            // converted by dpToSp, with weight d().
            a6_2.l(title, null, colors.a(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 1573248, 0, 262058);
            r0.o_2 modifier8 = O0_2.r(modifier5, 0.0f, i_2.f(2), 0.0f, 0.0f, 13, null);
            long textSize = ComposeUtilsKt.dpToSp(i_2.f(17), $composer2, 6);
            long lineHeight = ComposeUtilsKt.dpToSp(i_2.f(22), $composer2, 6);
            androidx.compose.ui.text.font.FontWeight textWeight = fontWeights.c();
            // (($dirty >> 3) & 14) moves text's bits (16/32) into the first slot; 17 is converted
            // for the size and 22 for the line height, with weight c().
            a6_2.l(text, modifier8, colors.a(), null, textSize, null, textWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, (($dirty >> 3) & 14) | 1573296, 0, 260008);
            // Closes the column before the close icon, so the icon becomes a child of the outer
            // box, placed by boxScope.a with alignment.n(), rather than of the column.
            $composer2.R();
            // (($dirty << 9) & 3670016) moves onDismiss's bits from 1024/2048 up to
            // 524288/1048576, the seventh slot, matching onDismiss's place among Icon's arguments.
            IconKt.Icon(DrawableIds.close, O0_2.r(boxScope.a(modifier5, alignment.n()), 0.0f, i_2.f(14), i_2.f(12), 0.0f, 9, null), ThemeColors.tooltipIconTint(a3_2.a.a($composer2, a3_2.b)), i_2.f(20), i_2.f(0), 0.0f, onDismiss, $composer2, (($dirty << 9) & 3670016) | 27648, 32);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            r0.o_2 finalModifier = modifier;
            endRestartGroup.a((innerComposer, w) -> tooltipBubbleRestart(title, text, finalModifier, onDismiss, $changed, $default, (r_2) innerComposer, (Integer) w));
        }
    }

    private static final I_2 tooltipBubbleRestart(String title, String text, r0.o_2 modifier, a_2 onDismiss, int $changed, int $default, r_2 $composer, int $force) {
        tooltipBubble(title, text, modifier, onDismiss, $composer, p1_2.a($changed | 1), $default);
        return I_2.a;
    }

    /**
     * Draws the caret after the bubble: a 20 by 10 box filled with the container colour in the
     * shape drawArrowPath builds, placed so its middle sits at arrowX.
     */
    private static final void tooltipCaret(float arrowX, r_2 $composer, int $changed) {
        int $dirty;
        r_2 $composer2 = $composer.r(2059632205);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(arrowX) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(2059632205, $dirty, -1, "com.example.pregnancy.ui.weeks.TooltipCaret (WeeksArrowTooltip.kt:131)");
            }
            e_2 density = (e_2) $composer2.W(k0_2.e());
            float caretWidth = i_2.f(20);
            float caretHeight = i_2.f(10);
            // The shape has no keys, so it is built once per slot and reused on every later call.
            Object shape = $composer2.g();
            r_2.a empty = r_2.a;
            if (shape == empty.a()) {
                shape = new I.e_2((builder, size, layoutDirection) -> drawArrowPath((W0_2) builder, (x0.l_2) size, (m1.u_2) layoutDirection));
                $composer2.L(shape);
            }
            I.e_2 caretShape = (I.e_2) shape;
            float caretWidthPx = density.e1(caretWidth);
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            // The position lambda is rebuilt when the converted width changes or when arrowX's
            // slot holds 4, meaning it was reported changed.
            boolean offsetChanged = $composer2.h(caretWidthPx) | (($dirty & 14) == 4);
            Object offset = $composer2.g();
            if (offsetChanged || offset == empty.a()) {
                offset = (y7.l_2) offsetDensity -> arrowOffsetCentered(arrowX, caretWidthPx, (e_2) offsetDensity);
                $composer2.L(offset);
            }
            n_2.b(j_2.c(h1_2.t(C0_2.c(modifier, (y7.l_2) offset), caretWidth, caretHeight), ThemeColors.getTooltipContainer(a3_2.a.a($composer2, a3_2.b)), caretShape), $composer2, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, w) -> tooltipCaretRestart(arrowX, $changed, (r_2) innerComposer, (Integer) w));
        }
    }

    // Triangle pointing down: top edge across the full width, tip at the bottom center.
    private static final I_2 drawArrowPath(W0_2 $this$GenericShape, x0.l_2 size, m1.u_2 layoutDirection) {
        t_2.f($this$GenericShape, "$this$GenericShape");
        t_2.f(layoutDirection, "<unused var>");
        $this$GenericShape.p(0.0f, 0.0f);
        // size.m() packs two floats: the high half is read as the x extent and the low half as the
        // y extent; a 60 by 30 size gives the points (0,0), (60,0) and (30,30).
        $this$GenericShape.v(Float.intBitsToFloat((int) (size.m() >> 32)), 0.0f);
        $this$GenericShape.v(Float.intBitsToFloat((int) (size.m() >> 32)) / 2.0f, Float.intBitsToFloat((int) (size.m() & 4294967295L)));
        $this$GenericShape.close();
        return I_2.a;
    }

    /**
     * The x half puts the middle of a widthPx-wide box at arrowX; the y half is -1, masked so only
     * the low 32 bits are set. Example: arrowX 500 and widthPx 52.5 give x (int) 473.75 = 473 and
     * y -1.
     */
    private static final o_2 arrowOffsetCentered(float arrowX, float widthPx, e_2 $this$offset) {
        t_2.f($this$offset, "$this$offset");
        return o_2.c(o_2.f((((long) (int) (arrowX - (widthPx / 2.0f))) << 32) | (-1 & 4294967295L)));
    }

    private static final I_2 tooltipCaretRestart(float arrowX, int $changed, r_2 $composer, int $force) {
        tooltipCaret(arrowX, $composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Lays out the column that arrowOffsetX places: the bubble positioned by
     * placeTooltipBubbleOffset, the caret at arrowLeft, a spacer and the spotlight arrow centred
     * on arrowLeft. Positions come from arrowBounds.g(), the screen width and the two int states
     * filled by the size callbacks.
     */
    private static final void tooltipOverlayContent(final h_2 arrowBounds, final a_2 onDismiss, final a_2 onArrowClick, r_2 $composer, int $changed) {
        int $dirty;
        r_2 $composer2 = $composer.r(1358685769);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(arrowBounds) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onArrowClick) ? 256 : 128;
        }
        if ($composer2.C(($dirty & 147) != 146, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1358685769, $dirty, -1, "com.example.pregnancy.ui.weeks.TooltipOverlayContent (WeeksArrowTooltip.kt:86)");
            }
            e_2 density = (e_2) $composer2.W(k0_2.e());
            // Configuration.screenWidthDp is wrapped by i_2.f and converted through density.e1;
            // the result is the container width that bounds the bubble.
            float screenWidthPx = density.e1(i_2.f(((Configuration) $composer2.W(AndroidCompositionLocals_androidKt.c())).screenWidthDp));
            float arrowSizePx = density.e1(arrowSize);
            // arrowBounds.g() packs two floats; the high half is read as arrowLeft and the low
            // half as arrowTop.
            float arrowLeft = Float.intBitsToFloat((int) (arrowBounds.g() >> 32));
            float arrowTop = Float.intBitsToFloat((int) (arrowBounds.g() & 4294967295L));
            // Uses the constant arrowSize, not the height of arrowBounds; e.g. arrowTop 800 and
            // arrowSizePx 126 give 863.
            float arrowCenterY = arrowTop + (arrowSizePx / 2.0f);
            Object heightState = $composer2.g();
            r_2.a empty = r_2.a;
            // Created once with 0 and written only by handleScrollY; arrowOffsetX subtracts it
            // from arrowCenterY.
            if (heightState == empty.a()) {
                heightState = T1_2.a(0);
                $composer2.L(heightState);
            }
            MutableIntState scrollStateHolder = (MutableIntState) heightState;
            r0.o_2.a_2 companion = r0.o_2.a_5;
            r0.o_2 fillWidth = h1_2.h(companion, 0.0f, 1, null);
            Object onSizeChanged = $composer2.g();
            // Created once with no keys, since it captures only the remembered state.
            if (onSizeChanged == empty.a()) {
                onSizeChanged = (y7.l_2) size -> handleScrollY(scrollStateHolder, (x_2) size);
                $composer2.L(onSizeChanged);
            }
            // Stays invisible until the overlay has been measured.
            r0.o_2 measured = v0.a_2.a(O0.Z_2.a(fillWidth, (y7.l_2) onSizeChanged), getScrollRange(scrollStateHolder) == 0 ? 0.0f : 1.0f);
            boolean centerChanged = $composer2.h(arrowCenterY);
            Object overlayOffset = $composer2.g();
            // Rebuilt when arrowCenterY changes; arrowOffsetX reads the state at call time, so new
            // sizes need no rebuild.
            if (centerChanged || overlayOffset == empty.a()) {
                overlayOffset = (y7.l_2) offset2 -> arrowOffsetX(arrowCenterY, scrollStateHolder, (e_2) offset2);
                $composer2.L(overlayOffset);
            }
            r0.o_2 puffModifier = C0_2.c(measured, (y7.l_2) overlayOffset);
            P_2 columnPolicy = A.u_2.a(A.e_2.a.h(), r0.e_2.a.k(), $composer2, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
            O_2 localMap = $composer2.H();
            r0.o_2 modifier = k_2.f($composer2, puffModifier);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            a_2 constructor = node.b();
            if ($composer2.v() == null) {
                c0.m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 updater = w2_2.b($composer2);
            w2_2.f(updater, columnPolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, modifier, node.g());
            y_2 columnScope = y_2.a;
            // Second int state, written by handleScrollX from the bubble's size callback and read
            // by placeTooltipBubbleOffset.
            Object widthState = $composer2.g();
            if (widthState == empty.a()) {
                widthState = T1_2.a(0);
                $composer2.L(widthState);
            }
            MutableIntState scrollStateHolder2 = (MutableIntState) widthState;
            // Margin computed from 4 through density.F1, an int that sets both bounds of the
            // bubble's x range.
            int margin = density.F1(i_2.f(4));
            String title = V0.h_2.c(ResourceIds.weeksTooltipTitle, $composer2, 0);
            String text = V0.h_2.c(ResourceIds.weeksTooltipText, $composer2, 0);
            Object horizontalScrollFlow = $composer2.g();
            if (horizontalScrollFlow == empty.a()) {
                horizontalScrollFlow = (y7.l_2) size -> handleScrollX(scrollStateHolder2, (x_2) size);
                $composer2.L(horizontalScrollFlow);
            }
            r0.o_2 modifier2 = O0.Z_2.a(companion, (y7.l_2) horizontalScrollFlow);
            // Keys for the bubble's position lambda; the bubble size is read at call time and is
            // not a key. arrowLeft is passed as placeTooltipBubbleOffset's arrowCenterPx.
            boolean placementChanged = $composer2.h(arrowLeft) | $composer2.h(screenWidthPx) | $composer2.i(margin);
            Object tooltipPlacementLogic = $composer2.g();
            if (placementChanged || tooltipPlacementLogic == empty.a()) {
                tooltipPlacementLogic = (y7.l_2) offset4 -> placeTooltipBubbleOffset(arrowLeft, screenWidthPx, margin, scrollStateHolder2, (e_2) offset4);
                $composer2.L(tooltipPlacementLogic);
            }
            // (($dirty << 6) & 7168) lifts onDismiss's bits from 16/32 to 1024/2048,
            // tooltipBubble's fourth slot; the bubble's modifier carries the size callback first
            // and the position lambda after it.
            tooltipBubble(title, text, C0_2.c(modifier2, (y7.l_2) tooltipPlacementLogic), onDismiss, $composer2, ($dirty << 6) & 7168, 0);
            tooltipCaret(arrowLeft, $composer2, 0);
            // Gap of 7 between the caret and the spotlight arrow, set through h1_2.i.
            k1_2.a(h1_2.i(companion, i_2.f(7)), $composer2, 6);
            boolean arrowChanged = $composer2.h(arrowLeft) | $composer2.h(arrowSizePx);
            Object centerArrowLeft = $composer2.g();
            if (arrowChanged || centerArrowLeft == empty.a()) {
                centerArrowLeft = (y7.l_2) offset5 -> centerOffsetX(arrowLeft, arrowSizePx, (e_2) offset5);
                $composer2.L(centerArrowLeft);
            }
            // (($dirty >> 3) & 112) moves onArrowClick's bits from 128/256 to 16/32,
            // spotlightArrow's second slot; $default 0 keeps the modifier given here.
            spotlightArrow(C0_2.c(companion, (y7.l_2) centerArrowLeft), onArrowClick, $composer2, ($dirty >> 3) & 112, 0);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        // Registered on both the shown and skipped paths, so the function can be run again with
        // the same arguments.
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((innerComposer, w) -> overlayContentRestart(arrowBounds, onDismiss, onArrowClick, $changed, (r_2) innerComposer, (Integer) w));
        }
    }
}
