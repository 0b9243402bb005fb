/*
 * Draws a toggle: a clickable area of width by height clipped to a 20-radius shape, whose click
 * calls onCheckedChange with the inverse of checked. Inside an 8 inset it holds a canvas that
 * paints a rounded track and a circular thumb. Switch derives the pixel geometry from width,
 * height and twice the inset, and animates the thumb's horizontal target. It keeps the toggle and
 * draw lambdas between passes, rebuilding them only when their inputs' slot codes or change checks
 * say so. A restart lambda re-enters Switch through restartSwitch.
 */
package app.ui.common;

import A.O0_2;
import A.h1_2;
import A.n_2;
import A.t_2;

import A0.f_2;

import I.g_2;

import O0.P_2;

import Z.a3_2;

import androidx.compose.ui.platform.k0_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.r2_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import m1.e_2;
import m1.i_2;

import r0.o_2;

import u.F_2;

import y7.l_2;

import ui.theme.ThemeColors;

public abstract class SwitchKt {
    /**
     * Defaults bit 2 marks onCheckedChange as absent, 4 marks width and 8 marks height. checked is
     * always supplied and has no default bit.
     */
    public static final void Switch(boolean checked, l_2 onCheckedChange, float width, float height, r_2 composer,
            int changed, int defaults) {
        int bits = changed;
        r_2 restartComposer = composer.r(837599191);
        // Record which arguments are defaulted or changed since the last composition
        if ((changed & 6) == 0) {
            bits = (restartComposer.d(checked) ? 4 : 2) | changed;
        }
        int onDefault = defaults & 2;
        l_2 actualOnCheckedChange;
        if (onDefault != 0) {
            bits |= 0x30;
            actualOnCheckedChange = onCheckedChange;
        } else if ((changed & 0x30) == 0) {
            actualOnCheckedChange = onCheckedChange;
            bits |= restartComposer.l(onCheckedChange) ? 32 : 16;
        } else {
            actualOnCheckedChange = onCheckedChange;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= restartComposer.h(width) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= restartComposer.h(height) ? 2048 : 1024;
        }
        // 0x493 holds bit 0 and the lower bit of the four slots, and 1170 is 0x492. The first
        // argument to C is false only when bit 0 is clear and no slot holds its upper-only code.
        // For example, checked coded 4 makes it true.
        if (restartComposer.C((bits & 0x493) != 1170, bits & 1)) {
            if (onDefault != 0) {
                // The default callback accepts the new value and ignores it. It is built only when
                // g() returns the sentinel, and is otherwise reused.
                Object onCheckedChangeEmpty = restartComposer.g();
                if (onCheckedChangeEmpty == r_2.a.a()) {
                    onCheckedChangeEmpty = (l_2) checkedArg -> {
                        boolean checkedStateLocal = ((Boolean) checkedArg).booleanValue();
                        return I_2.a;
                    };
                    restartComposer.L(onCheckedChangeEmpty);
                }
                actualOnCheckedChange = (l_2) onCheckedChangeEmpty;
            }
            if (widthDefault != 0) {
                width = i_2.f(48);
            }
            if (heightDefault != 0) {
                height = i_2.f(36);
            }
            if (C_2.j()) {
                C_2.n(837599191, bits, -1, "com.example.pregnancy.ui.common.Switch (Switch.kt:29)");
            }
            a3_2 theme = a3_2.a;
            int themeStable = a3_2.b;
            long schemeThumbColor = theme.a(restartComposer, themeStable).J();
            long checkedThumbColor = ThemeColors.getCheckedThumbColor(theme.a(restartComposer, themeStable));
            long uncheckedTrackColor = ThemeColors.getUncheckedTrackColor(theme.a(restartComposer, themeStable));
            long uncheckedThumbColor = ThemeColors.getUncheckedThumbColor(theme.a(restartComposer, themeStable));
            float padding = 8;
            float paddingDp = i_2.f(padding);
            e_2 density = (e_2) restartComposer.W(k0_2.e());
            float two = 2;
            float doublePadding = paddingDp * two;
            // Twice the 8 inset is taken off both width and height before e1. With the defaults 48
            // by 36, the track width comes from 32 and heightPx from 20.
            float trackWidthPx = density.e1(i_2.f(width - i_2.f(doublePadding)));
            float heightPx = ((e_2) restartComposer.W(k0_2.e())).e1(i_2.f(height - i_2.f(doublePadding)));
            // The thumb radius is half of heightPx, and the track thickness is heightPx / 1.4.
            // With the defaults these come from 10 and about 14.29 of the 20.
            float thumbRadiusPx = heightPx / two;
            float trackThicknessPx = heightPx / 1.4F;
            // Horizontal thumb centre, animated between both ends of the track
            r2_2 thumbOffset = s.e_2.e(checked ? trackWidthPx - thumbRadiusPx : thumbRadiusPx, null, 0.0F, null, null,
                    restartComposer, 0, 30);
            g_2 shape = I.h_2.c(i_2.f(20));
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 clippedModifier = v0.f_2.a(h1_2.t(modifierCompanion, width, height), shape);
            int checkedBits = bits & 0xe;
            // The lambda is rebuilt when the onCheckedChange slot reads its upper code 32 or the
            // checked slot reads 4. It captures checked, so a stale lambda would send the old
            // inverse.
            int toggleChanged = ((bits & 0x70) == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object toggle = restartComposer.g();
            if (toggleChanged != 0 || toggle == r_2.a.a()) {
                l_2 onChange = actualOnCheckedChange;
                toggle = (y7.a_2) () -> {
                    onChange.i(!checked);
                    return I_2.a;
                };
                restartComposer.L(toggle);
            }
            // The click step comes before the 8 inset, so the click area covers the full width by
            // height while the box contents use the inset area the geometry above assumes.
            o_2 paddedModifier = O0_2.n(F_2.p(clippedModifier, false, null, null, null, (y7.a_2) toggle, 15, null),
                    i_2.f(padding));

            P_2 boxPolicy = n_2.i(r0.e_2.a.o(), false);
            int boxKey = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 boxLocals = restartComposer.H();
            o_2 boxModifier = r0.k_2.f(restartComposer, paddedModifier);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            y7.a_2 boxFactory = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(boxFactory);
            } else {
                restartComposer.J();
            }
            r_2 boxUpdater = w2_2.b(restartComposer);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxKey, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxModifier, node.g());
            t_2 boxScope = t_2.a;
            o_2 fillModifier = h1_2.f(modifierCompanion, 0.0F, 1, null);
            // The draw lambda is rebuilt when checked's slot reads 4 or any colour, size or the
            // thumbOffset state reports a change through j, h or T.
            boolean drawChanged = checkedBits == 4 | restartComposer.j(uncheckedTrackColor);
            drawChanged = drawChanged | restartComposer.j(uncheckedThumbColor) | restartComposer.h(trackWidthPx)
                    | restartComposer.h(trackThicknessPx);
            drawChanged = drawChanged | restartComposer.h(heightPx);
            drawChanged = drawChanged | restartComposer.j(schemeThumbColor);
            drawChanged = drawChanged | restartComposer.j(checkedThumbColor);
            drawChanged = drawChanged | restartComposer.h(thumbRadiusPx) | restartComposer.T(thumbOffset);
            Object drawCallback = restartComposer.g();
            if (drawChanged || drawCallback == r_2.a.a()) {
                l_2 draw = given0 -> drawSwitchCanvas(checked, uncheckedTrackColor, uncheckedThumbColor, trackWidthPx,
                        trackThicknessPx, heightPx, schemeThumbColor, checkedThumbColor, thumbRadiusPx, thumbOffset,
                        (f_2) given0);
                restartComposer.L(draw);
                drawCallback = draw;
            }
            // The canvas fills the inset box and calls the stored draw lambda.
            u.A_2.b(fillModifier, (l_2) drawCallback, restartComposer, 6);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        // The restart lambda captures the resolved width, height and callback with the original
        // changed and defaults.
        if (scope != null) {
            l_2 finalOnCheckedChange = actualOnCheckedChange;
            float finalWidth = width;
            float finalHeight = height;
            scope.a((given0, given1) -> restartSwitch(checked, finalOnCheckedChange, finalWidth, finalHeight, changed,
                    defaults, (r_2) given0, (Integer) given1));
        }
    }

    // Draws the rounded track and the circular thumb
    private static final I_2 drawSwitchCanvas(boolean checked, long checkedTrackColor, long uncheckedTrackColor,
            float trackWidthPx, float trackThicknessPx, float heightPx, long checkedThumbColor,
            long uncheckedThumbColor, float thumbRadiusPx, r2_2 thumbOffset, f_2 $this$Canvas) {
        // The call above passes the colours in the order uncheckedTrack, uncheckedThumb, scheme,
        // checkedThumb, which fills the colour parameters by position.
        z7.t_2.f($this$Canvas, "$this$Canvas");
        long trackColor = checked ? checkedTrackColor : uncheckedTrackColor;
        float cornerDp = 10;
        float cornerX = $this$Canvas.e1(i_2.f(cornerDp));
        float cornerY = $this$Canvas.e1(i_2.f(cornerDp));
        // Each pair is packed as x float bits in the upper 32 bits and y in the lower 32. The
        // 0xffffffffL mask stops a negative y's sign-extended bits from overwriting x.
        long cornerRadius = x0.a_2.b((long) Float.floatToRawIntBits(cornerX) << 32
                | Float.floatToRawIntBits(cornerY) & 0xffffffffL);
        long trackSize = x0.l_2.d((long) Float.floatToRawIntBits(trackWidthPx) << 32
                | Float.floatToRawIntBits(trackThicknessPx) & 0xffffffffL);
        float two = 2;
        // The track starts at x 0 and is centred vertically in heightPx. With the default sizes,
        // its top sits at (20 - 14.29) / 2, or about 2.86 before e1.
        f_2.N($this$Canvas, trackColor,
                x0.f_2.e((long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits((heightPx - trackThicknessPx) / two) & 0xffffffffL), trackSize,
                cornerRadius, null, 0.0F, null, 0, 240, null);
        long thumbColor = checked ? checkedThumbColor : uncheckedThumbColor;
        // The thumb's x is read from the animated state at draw time, and its y is heightPx / 2,
        // so the circle's vertical centre matches the track's.
        long thumbX = Float.floatToRawIntBits(((Number) thumbOffset.getValue()).floatValue());
        f_2.q0($this$Canvas, thumbColor, thumbRadiusPx,
                x0.f_2.e(Float.floatToRawIntBits(heightPx / two) & 0xffffffffL | thumbX << 32), 0.0F, null, null, 0,
                120, null);
        return I_2.a;
    }

    private static final I_2 restartSwitch(boolean checked, l_2 onCheckedChange, float width, float height,
            int changed, int defaults, r_2 composer, int updateChanged) {
        // changed | 1 sets bit 0, so the 0x493 test never equals 0x492 on restart and the first
        // argument to C is true.
        Switch(checked, onCheckedChange, width, height, composer, c0.p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
