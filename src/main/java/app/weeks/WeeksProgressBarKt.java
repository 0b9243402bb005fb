/*
 * Draws a week navigation bar with Jetpack Compose: a divider, then a row of height 64 holding a
 * back arrow, a column with a week label over a progress line, the selected week's number, and a
 * next arrow with a tooltip anchored to it. weeksProgressBar is the only public entry point and
 * holds no week of its own; taps become calls to onWeekSelected with selectedWeek − 1 (not below a
 * floor of 0 or 1), selectedWeek + 1 (not above 42) or the current week. Every function follows
 * one shape: fold changed and defaults into a dirty mask, run or skip the body by that mask, keep
 * lambdas in composer slots that are rebuilt only when their inputs' bits say so, and register a
 * lambda that calls the function again. Layout nodes open and close in strict nesting. The
 * progress line and the tooltip use a width and bounds that placement callbacks write back into
 * state kept in composer slots.
 */
package app.weeks;

import A.C0_2;
import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.x_2;
import A.y_2;

import C0.c_2;

import O0.P_2;
import O0.Z_2;

import Q0.g_2;

import V0.h_2;

import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import androidx.compose.ui.platform.E0_2;

import c0.C_2;
import c0.MutableIntState;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.T1_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import java.util.Locale;

import k7.I_2;

import l1.j_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;

import res.Drawables;
import res.Strings;

import app.UserPreferences;

import ui.theme.ThemeColors;

import u.F_2;
import u.l0_2;
import u.p_2;

import app.ui.common.ComposeUtilsKt;

import v0.f_2;

import y0.t0_2;
import y0.u0_2;
import y0.v0_2;

import y7.a_2;
import y7.l_2;

/**
 * Abstract and stateless: every value that lives across passes is kept in composer slots, not in
 * fields.
 */
public abstract class WeeksProgressBarKt {
    /**
     * Re-entry for the scope registered at the end of weeksProgressBar: it replays the captured
     * arguments with bit 0 of changed forced on through p1_2.a and passes defaults through
     * unchanged, so omitted parameters are resolved again; force is ignored.
     */
    private static final I_2 weeksProgressBar$lambda$41(int selectedWeek, l_2 onWeekSelected, boolean showVideoAnnouncement,
            a_2 onVideoAnnouncementSeen, int changed, int defaults, r_2 composer, int force) {
        weeksProgressBar(selectedWeek, onWeekSelected, showVideoAnnouncement, onVideoAnnouncementSeen, composer,
                p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    public static final void weeksProgressBar(int selectedWeek, l_2 onWeekSelected, boolean showVideoAnnouncement,
            a_2 onVideoAnnouncementSeen, r_2 parentComposer, int changed, int defaults) {
        // dirty starts as the caller's changed bits and gains a 3-bit slot per parameter (masks
        // 0xe, 0x70, 0x380, 0x1c00); later checks read 4, 32, 256 and 2048 as changed and 2, 16,
        // 128 and 1024 as unchanged.
        int dirty = changed;
        r_2 composer = parentComposer.r(1042946160);
        // selectedWeek's slot is examined only when the caller left it at zero; otherwise the
        // caller's bits are kept. No defaults bit covers selectedWeek, so it is always required.
        if ((changed & 6) == 0) {
            dirty = (composer.i(selectedWeek) ? 4 : 2) | changed;
        }
        // defaults bit 2 means onWeekSelected was omitted; its slot is then filled with 0x30 so it
        // is not examined, and the real default is substituted only inside the body.
        int onWeekSelectedDefault = defaults & 2;
        l_2 weekSelected;
        if (onWeekSelectedDefault != 0) {
            dirty |= 0x30;
            weekSelected = onWeekSelected;
        } else if ((changed & 0x30) == 0) {
            weekSelected = onWeekSelected;
            dirty |= composer.l(onWeekSelected) ? 32 : 16;
        } else {
            weekSelected = onWeekSelected;
        }
        // defaults bit 4 covers showVideoAnnouncement, which becomes false inside the body.
        int showVideoDefault = defaults & 4;
        if (showVideoDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(showVideoAnnouncement) ? 256 : 128;
        }
        // defaults bit 8 covers onVideoAnnouncementSeen, mirroring the onWeekSelected handling
        // above.
        int videoSeenDefault = defaults & 8;
        a_2 videoSeen;
        if (videoSeenDefault != 0) {
            dirty |= 0xc00;
            videoSeen = onVideoAnnouncementSeen;
        } else if ((changed & 0xc00) == 0) {
            videoSeen = onVideoAnnouncementSeen;
            dirty |= composer.l(onVideoAnnouncementSeen) ? 2048 : 1024;
        } else {
            videoSeen = onVideoAnnouncementSeen;
        }
        // flag is only used as the value 1 in clickInvalid below.
        int flag = 1;
        // The first argument is false only when every slot reads unchanged and bit 0 is clear:
        // 0x493 is 1171, and 2 + 16 + 128 + 1024 = 1170. Example: dirty = 1170 skips the body;
        // 1172 (selectedWeek changed) runs it.
        if (composer.C((dirty & 0x493) != 1170, dirty & 1)) {
            if (onWeekSelectedDefault != 0) {
                // The default onWeekSelected is a no-op lambda built once, when the slot still
                // holds the empty marker r_2.a.a(), and reused on later passes.
                Object cached = composer.g();
                if (cached == r_2.a.a()) {
                    cached = (l_2) value -> weeksProgressBar$lambda$1((Integer) value);
                    composer.L(cached);
                }
                weekSelected = (l_2) cached;
            }
            showVideoAnnouncement = showVideoDefault != 0 ? false : showVideoAnnouncement;
            if (videoSeenDefault != 0) {
                Object cached = composer.g();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> weeksProgressBar$lambda$3();
                    composer.L(cached);
                }
                videoSeen = (a_2) cached;
            }
            if (C_2.j()) {
                C_2.n(1042946160, dirty, -1, "com.example.pregnancy.ui.weeks.WeeksProgressBar (WeeksProgressBar.kt:65)");
            }
            // In inspection mode the back arrow's floor is 1 regardless of stored preferences.
            boolean inspectionMode = (Boolean) composer.W(E0_2.a());
            // currentWeek differs from selectedWeek: the label text, the thumb position and the
            // line tap all use it.
            int current = ComposeUtilsKt.getCurrentWeek(composer, 0);
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 vertical = arrangement.h();
            e_2.a_2 alignment = e_2.a;
            P_2 columnPolicy = A.u_2.a(vertical, alignment.k(), composer, 0);
            int columnHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 columnLocals = composer.H();
            r0.o_2 columnModifier = k_2.f(composer, modifier);
            g_2.a_2 node = g_2.Z7;
            a_2 columnFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            // Node opening sequence: t, then E with the factory or J, then the five w2_2 updates.
            // The three nodes opened here, for the row and for the inner column are closed by
            // composer.R() in reverse order, so adding a child means keeping these pairs balanced.
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.J();
            }
            r_2 columnUpdater = w2_2.b(composer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocals, node.h());
            w2_2.c(columnUpdater, columnHash, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnModifier, node.g());
            y_2 columnScope = y_2.a;
            a3_2 theme = a3_2.a;
            int themeFlags = a3_2.b;
            long dividerColor = ThemeColors.dividerColor(theme.a(composer, themeFlags));
            a_2 videoSeenCallback = videoSeen;
            int currentWeek = current;
            // Divider above the row, drawn in the theme's dividerColor.
            N1_2.h(null, 0.0F, dividerColor, composer, 0, 3);
            // The row has height 64 and a background taken from the theme's S() color.
            r0.o_2 rowModifier = u.j_2.d(h1_2.i(modifier, i_2.f(64)), theme.a(composer, themeFlags).S(), null, 2, null);
            e_2.c_2 rowAlignment = alignment.i();
            P_2 rowPolicy = a1_2.b(arrangement.g(), rowAlignment, composer, 48);
            int rowHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocals = composer.H();
            r0.o_2 rowMaterialized = k_2.f(composer, rowModifier);
            a_2 rowFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(rowFactory);
            } else {
                composer.J();
            }
            r_2 rowUpdater = w2_2.b(composer);
            w2_2.f(rowUpdater, rowPolicy, node.f());
            w2_2.f(rowUpdater, rowLocals, node.h());
            w2_2.c(rowUpdater, rowHash, node.c());
            w2_2.d(rowUpdater, node.a());
            w2_2.f(rowUpdater, rowMaterialized, node.g());
            e1_2 rowScope = e1_2.a;
            // minWeek is recomputed on every executed pass, so a stored preference that appears
            // later raises the back arrow's floor from 0 to 1.
            int minWeek = weeksProgressBar$lambda$8(inspectionMode);
            int weekChanged = dirty & 0xe;
            boolean weekIsChanged = weekChanged == 4;
            // Keep the non-short-circuit |: with || the composer.i(minWeek) call would be skipped
            // on some passes.
            boolean backInvalid = composer.i(minWeek) | weekIsChanged;
            int callbackChanged = dirty & 0x70;
            boolean backChanged = backInvalid | callbackChanged == 32;
            // The back lambda is rebuilt when minWeek, selectedWeek (slot 0xe reads 4) or the
            // callback (slot 0x70 reads 32) changed, or when the slot is still empty.
            Object back = composer.g();
            if (backChanged || back == r_2.a.a()) {
                l_2 callback = weekSelected;
                // Example: minWeek 1 and selectedWeek 1 does nothing; selectedWeek 5 calls
                // onWeekSelected with 4.
                back = (a_2) () -> weeksProgressBar$lambda$10(selectedWeek, minWeek, callback);
                composer.L(back);
            }
            // changed 48 fills isLeft's slot so it is not examined; defaults 1 leaves the modifier
            // to arrow's own default.
            arrow(null, true, (a_2) back, composer, 48, 1);
            // Weight factor 1.0 on the inner column, so it takes the row width left between the
            // arrows and the number.
            r0.o_2 weightModifier = d1_2.b(rowScope, modifier, 1.0F, false, 2, null);
            P_2 innerPolicy = A.u_2.a(arrangement.h(), alignment.k(), composer, 0);
            int innerHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 innerLocals = composer.H();
            r0.o_2 innerModifier = k_2.f(composer, weightModifier);
            a_2 innerFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(innerFactory);
            } else {
                composer.J();
            }
            r_2 innerUpdater = w2_2.b(composer);
            w2_2.f(innerUpdater, innerPolicy, node.f());
            w2_2.f(innerUpdater, innerLocals, node.h());
            w2_2.c(innerUpdater, innerHash, node.c());
            w2_2.d(innerUpdater, node.a());
            w2_2.f(innerUpdater, innerModifier, node.g());
            // 6 fills columnScope's slot; dirty << 3 & 0x70 moves selectedWeek's bits from slot
            // 0xe to slot 0x70. Example: 4 becomes 32, which weekLabel reads as changed;
            // currentWeek's slot is left 0 for weekLabel to examine.
            weekLabel(columnScope, selectedWeek, currentWeek, composer, 6 | dirty << 3 & 0x70);
            boolean lineCallbackChanged = callbackChanged == 32;
            // The line tap depends only on currentWeek and the callback, so selectedWeek is not a
            // key here.
            boolean lineInvalid = composer.i(currentWeek) | lineCallbackChanged;
            Object lineClick = composer.g();
            if (lineInvalid || lineClick == r_2.a.a()) {
                l_2 callback = weekSelected;
                lineClick = (a_2) () -> weeksProgressBar$lambda$12(callback, currentWeek);
                composer.L(lineClick);
            }
            // weekChanged keeps selectedWeek's bits in slot 0xe, which is progressLine's first
            // slot too; the other slots are 0.
            progressLine(selectedWeek, currentWeek, (a_2) lineClick, composer, weekChanged);
            // Closes the inner column, so the number and next arrow are placed directly in the
            // row.
            composer.R();
            weekNumber(selectedWeek, composer, weekChanged);
            // Holds the next arrow's bounds, starting from x0.h_2.e.a() until the first placement
            // report.
            Object sizeState = composer.g();
            r_2.a empty = r_2.a;
            if (sizeState == empty.a()) {
                sizeState = e2_2.i(x0.h_2.e.a(), null, 2, null);
                composer.L(sizeState);
            }
            H0_2 arrowBounds = (H0_2) sizeState;
            // The placement callback is built once with no keys; it captures only arrowBounds,
            // which stays the same object for the life of this slot.
            Object placed = composer.g();
            if (placed == empty.a()) {
                placed = (l_2) coordinates -> weeksProgressBar$lambda$26$lambda$25(arrowBounds, (O0.x_2) coordinates);
                composer.L(placed);
            }
            r0.o_2 nextModifier = Z_2.a(modifier, (l_2) placed);
            // The next lambda is rebuilt only when the callback or selectedWeek changed.
            int nextInvalid = (callbackChanged == 32 ? 1 : 0) | (weekChanged == 4 ? 1 : 0);
            Object next = composer.g();
            if (nextInvalid != 0 || next == empty.a()) {
                l_2 callback = weekSelected;
                // Example: selectedWeek 41 calls onWeekSelected with 42; at 42 nothing happens.
                next = (a_2) () -> weeksProgressBar$lambda$28(selectedWeek, callback);
                composer.L(next);
            }
            // changed 54 fills both the modifier (6) and isLeft (48) slots; no parameter is
            // defaulted.
            arrow(nextModifier, false, (a_2) next, composer, 54, 0);
            // Read during composition, so a new value written by the placement callback reaches
            // the tooltip on a later pass.
            x0.h_2 bounds = weeksProgressBar$lambda$23(arrowBounds);
            // Slot 0x1c00 is onVideoAnnouncementSeen's; 2048 marks it changed.
            int seenChanged = dirty & 0x1c00;
            int seenInvalid = seenChanged == 2048 ? 1 : 0;
            Object seen = composer.g();
            if (seenInvalid != 0 || seen == empty.a()) {
                seen = (a_2) () -> weeksProgressBar$lambda$30(videoSeenCallback);
                composer.L(seen);
            }
            a_2 onSeen = (a_2) seen;
            // Rebuilt when selectedWeek, the week callback or the seen callback changed.
            int clickInvalid = (weekChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0) | (seenChanged != 2048 ? 0 : flag);
            Object click = composer.g();
            if (clickInvalid != 0 || click == empty.a()) {
                l_2 callback = weekSelected;
                click = (a_2) () -> weeksProgressBar$lambda$32(selectedWeek, callback, videoSeenCallback);
                composer.L(click);
            }
            // dirty >> 6 & 0xe moves showVideoAnnouncement's slot (0x380) into the tooltip's first
            // slot. Example: 256 becomes 4.
            WeeksArrowTooltip.weeksArrowTooltip(showVideoAnnouncement, bounds, onSeen, (a_2) click, composer,
                    dirty >> 6 & 0xe);
            // These two calls close the row and then the outer column.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
            videoSeen = videoSeenCallback;
        } else {
            // Skip path: none of the body's slot reads, nodes or lambdas are touched on this pass.
            composer.A();
        }
        // The registered lambda captures the resolved callbacks but still passes the original
        // defaults, so omitted parameters are resolved again on re-entry.
        L1_2 scope = composer.y();
        if (scope != null) {
            l_2 callback = weekSelected;
            boolean show = showVideoAnnouncement;
            a_2 seenCallback = videoSeen;
            scope.a((nextComposer, force) -> weeksProgressBar$lambda$41(selectedWeek, callback, show, seenCallback, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    // Lowest selectable week: 1 in previews or when the stored value is present, otherwise 0.
    private static final int weeksProgressBar$lambda$8(boolean inspectionMode) {
        if (!inspectionMode) {
            // UserPreferences is read on every call, and this is called on every executed pass of
            // weeksProgressBar.
            if (UserPreferences.getInstance().getLastMenstruationDate() == null) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Default onWeekSelected: ignores the week and does nothing.
     */
    private static final I_2 weeksProgressBar$lambda$1(int week) {
        return I_2.a;
    }

    /**
     * Default onVideoAnnouncementSeen: does nothing.
     */
    private static final I_2 weeksProgressBar$lambda$3() {
        return I_2.a;
    }

    /**
     * Decrement guarded by the floor; selectedWeek equal to or below minWeek never reaches the
     * callback.
     */
    private static final I_2 weeksProgressBar$lambda$10(int selectedWeek, int minWeek, l_2 onWeekSelected) {
        if (selectedWeek > minWeek) {
            onWeekSelected.i(selectedWeek - 1);
        }
        return I_2.a;
    }

    /**
     * No bounds check: the current week is passed through as is.
     */
    private static final I_2 weeksProgressBar$lambda$12(l_2 onWeekSelected, int currentWeek) {
        onWeekSelected.i(currentWeek);
        return I_2.a;
    }

    private static final x0.h_2 weeksProgressBar$lambda$23(H0_2 boundsState) {
        return (x0.h_2) boundsState.getValue();
    }

    private static final void weeksProgressBar$lambda$24(H0_2 boundsState, x0.h_2 value) {
        boundsState.setValue(value);
    }

    /**
     * Converts the placed coordinates with O0.y_2.e (second argument defaulted) and stores the
     * result in the bounds state.
     */
    private static final I_2 weeksProgressBar$lambda$26$lambda$25(H0_2 boundsState, O0.x_2 coordinates) {
        weeksProgressBar$lambda$24(boundsState, O0.y_2.e(coordinates, false, 1, null));
        return I_2.a;
    }

    /**
     * Upper bound 42 matches the scale used by progressLine.
     */
    private static final I_2 weeksProgressBar$lambda$28(int selectedWeek, l_2 onWeekSelected) {
        if (selectedWeek < 42) {
            onWeekSelected.i(selectedWeek + 1);
        }
        return I_2.a;
    }

    private static final I_2 weeksProgressBar$lambda$30(a_2 onVideoAnnouncementSeen) {
        onVideoAnnouncementSeen.a();
        return I_2.a;
    }

    /**
     * Both calls happen only below 42; at 42 a tooltip tap neither advances the week nor records
     * the announcement as seen.
     */
    private static final I_2 weeksProgressBar$lambda$32(int selectedWeek, l_2 onWeekSelected, a_2 onVideoAnnouncementSeen) {
        if (selectedWeek < 42) {
            onWeekSelected.i(selectedWeek + 1);
            onVideoAnnouncementSeen.a();
        }
        return I_2.a;
    }

    /**
     * Draws one round arrow button in a box of width 56; isLeft picks the icon and which side gets
     * extra padding, and onClick runs on tap.
     */
    private static final void arrow(r0.o_2 modifier, boolean isLeft, a_2 onClick, r_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.r(105920971);
        // defaults bit 1 replaces the modifier with r0.o_2.a_5; bit 2 makes isLeft false; bit 4
        // supplies a no-op click.
        int modifierDefault = defaults & 1;
        r0.o_2 arrowModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            arrowModifier = modifier;
        } else if ((changed & 6) == 0) {
            arrowModifier = modifier;
            dirty = (composer.T(modifier) ? 4 : 2) | changed;
        } else {
            arrowModifier = modifier;
        }
        int isLeftDefault = defaults & 2;
        if (isLeftDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(isLeft) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        a_2 clickCallback;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            clickCallback = onClick;
        } else if ((changed & 0x180) == 0) {
            clickCallback = onClick;
            dirty |= composer.l(onClick) ? 256 : 128;
        } else {
            clickCallback = onClick;
        }
        // Body is skipped only when all three slots read unchanged (2 + 16 + 128 = 146 against
        // mask 0x93 = 147) and bit 0 is clear.
        if (composer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                arrowModifier = r0.o_2.a_5;
            }
            if (isLeftDefault != 0) {
                isLeft = false;
            }
            if (onClickDefault != 0) {
                Object cached = composer.g();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> arrow$lambda$27();
                    composer.L(cached);
                }
                clickCallback = (a_2) cached;
            }
            if (C_2.j()) {
                C_2.n(105920971, dirty, -1, "com.example.pregnancy.ui.weeks.Arrow (WeeksProgressBar.kt:190)");
            }
            int icon = isLeft ? Drawables.arrowLeft : Drawables.arrowRight;
            r0.o_2 boxModifier = h1_2.d(h1_2.w(arrowModifier, i_2.f(56)), 0.0F, 1, null);
            P_2 boxPolicy = n_2.i(e_2.a.e(), false);
            int boxHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 boxLocals = composer.H();
            r0.o_2 boxMaterialized = k_2.f(composer, boxModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 boxFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(boxFactory);
            } else {
                composer.J();
            }
            r_2 boxUpdater = w2_2.b(composer);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxHash, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxMaterialized, node.g());
            A.t_2 boxScope = A.t_2.a;
            c_2 painter = V0.d_2.c(icon, composer, 0);
            // Clickable circle of size 38 with a fixed color at alpha 0.9, clipped by I.h_2.f()
            // both before and after the background.
            r0.o_2 circle = f_2.a(u.j_2.c(h1_2.r(r0.o_2.a_5, i_2.f(38)),
                    t0_2.m(v0_2.d(4290437553L), 0.9F, 0.0F, 0.0F, 0.0F, 14, null), I.h_2.f()), I.h_2.f());
            // The click wrapper is rebuilt only when onClick's slot (0x380) reads 256.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composer.g();
            if (clickChanged != 0 || click == r_2.a.a()) {
                a_2 callback = clickCallback;
                click = (a_2) () -> arrow$lambda$29$lambda$28(callback);
                composer.L(click);
            }
            // Icon with empty content description, padding 10 plus 4 on one horizontal side chosen
            // by isLeft, tinted with the theme's arrowTint.
            l0_2.c(painter, "",
                    O0_2.r(O0_2.n(F_2.p(circle, false, null, null, null, (a_2) click, 15, null), i_2.f(10)),
                    isLeft ? i_2.f(0) : i_2.f(4), 0.0F, i_2.f(isLeft ? (float) 4 : 0), 0.0F, 10, null), null, null, 0.0F,
                    u0_2.a_2.b(u0_2.b, ThemeColors.arrowTint(a3_2.a.a(composer, a3_2.b)), 0, 2, null), composer, c_2.g | 0x30, 56);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        // Restart registration captures the resolved modifier, isLeft and click, but passes
        // defaults again.
        L1_2 scope = composer.y();
        if (scope != null) {
            r0.o_2 finalModifier = arrowModifier;
            boolean left = isLeft;
            a_2 callback = clickCallback;
            scope.a((nextComposer, force) -> arrow$lambda$31(finalModifier, left, callback, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws a rounded track of height 9, a filled part proportional to selectedWeek/42, and a
     * clickable thumb at currentWeek/42 that calls onLineClick.
     */
    private static final void progressLine(int selectedWeek, int currentWeek, a_2 onLineClick, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.r(-2085386172);
        if ((changed & 6) == 0) {
            dirty = (composer.i(selectedWeek) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(currentWeek) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onLineClick) ? 256 : 128;
        }
        if (composer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-2085386172, dirty, -1, "com.example.pregnancy.ui.weeks.ProgressLine (WeeksProgressBar.kt:115)");
            }
            // Measured width in pixels, starting at 10 until the placement callback reports the
            // real width.
            Object cached = composer.g();
            r_2.a empty = r_2.a;
            if (cached == empty.a()) {
                cached = T1_2.a(10);
                composer.L(cached);
            }
            MutableIntState widthPx = (MutableIntState) cached;
            // Reading widthPx here ties this pass to it, so the measured width written after
            // placement triggers another pass with the true value.
            float width = ComposeUtilsKt.pxToDp(progressLine$lambda$16(widthPx), composer, 0);
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            Object placed = composer.g();
            if (placed == empty.a()) {
                placed = (l_2) coordinates -> progressLine$lambda$20$lambda$19(widthPx, (O0.x_2) coordinates);
                composer.L(placed);
            }
            r0.o_2 boxModifier = Z_2.a(modifier, (l_2) placed);
            P_2 boxPolicy = n_2.i(e_2.a.h(), false);
            int boxHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 boxLocals = composer.H();
            r0.o_2 boxMaterialized = k_2.f(composer, boxModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 boxFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(boxFactory);
            } else {
                composer.J();
            }
            r_2 boxUpdater = w2_2.b(composer);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxHash, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxMaterialized, node.g());
            A.t_2 boxScope = A.t_2.a;
            // The fill's right-hand corners stay square below week 42 and round to 12 at 42, so a
            // full bar matches the track's shape.
            float endRadius = i_2.f(selectedWeek < 42 ? (float) 0 : 12);
            float lineHeight = 9;
            r0.o_2 track = h1_2.h(h1_2.i(modifier, i_2.f(lineHeight)), 0.0F, 1, null);
            float radius = 12;
            r0.o_2 clippedTrack = f_2.a(track, I.h_2.c(i_2.f(radius)));
            a3_2 theme = a3_2.a;
            int themeFlags = a3_2.b;
            n_2.b(u.j_2.d(clippedTrack, ThemeColors.progressTrackColor(theme.a(composer, themeFlags)), null, 2, null),
                    composer, 0);
            // Example: width 300 and selectedWeek 21 give a fill of 150; selectedWeek above 42
            // would overflow the track.
            float progressWidth = i_2.f(selectedWeek / 42.0F * width);
            n_2.b(u.j_2.d(f_2.a(h1_2.w(h1_2.i(modifier, i_2.f(lineHeight)), progressWidth),
                    I.h_2.d(i_2.f(radius), endRadius, endRadius, i_2.f(radius))),
                    theme.a(composer, themeFlags).J(), null, 2, null), composer, 0);
            // Thumb left edge is width × currentWeek/42 minus 8, half the thumb's size of 16.
            // Example: width 300, week 21 gives 142.
            float thumbOffset = i_2.f(i_2.f(ComposeUtilsKt.pxToDp(progressLine$lambda$16(widthPx), composer, 0)
                    * (currentWeek / 42.0F)) - i_2.f(8));
            float minOffset = 3;
            // Left clamp: week 0 gives −8, raised to 3.
            if (i_2.e(thumbOffset, i_2.f(minOffset)) < 0) {
                thumbOffset = i_2.f(minOffset);
            }
            // Only an offset beyond the full width is pulled back to width − 16; week 42 gives
            // width − 8, which is not clamped.
            r0.o_2 thumb = f_2.a(h1_2.h(h1_2.r(C0_2.f(modifier,
                    i_2.e(thumbOffset, width) > 0 ? i_2.f(width - i_2.f(16)) : thumbOffset, 0.0F, 2, null),
                    i_2.f(16)), 0.0F, 1, null), I.h_2.f());
            // The thumb's click wrapper is rebuilt only when onLineClick's slot reads 256.
            int clickChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object click = composer.g();
            if (clickChanged != 0 || click == empty.a()) {
                click = (a_2) () -> progressLine$lambda$25$lambda$24(onLineClick);
                composer.L(click);
            }
            // Thumb with a border of 4.4 in progressThumbBorderColor, filled with the theme's S()
            // color.
            n_2.b(u.j_2.d(p_2.h(F_2.p(thumb, false, null, null, null, (a_2) click, 15, null), i_2.f((float) 4.4),
                    ThemeColors.progressThumbBorderColor(theme.a(composer, themeFlags)), I.h_2.f()),
                    theme.a(composer, themeFlags).S(), null, 2, null), composer, 0);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> progressLine$lambda$26(selectedWeek, currentWeek, onLineClick, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs on each placement and writes the width into widthPx, which makes passes that read it
     * run again.
     */
    private static final I_2 progressLine$lambda$20$lambda$19(MutableIntState widthPx$delegate, O0.x_2 coordinates) {
        // The upper 32 bits of the packed size hold the width.
        progressLine$lambda$23(widthPx$delegate, (int) (coordinates.b() >> 32));
        return I_2.a;
    }

    private static final int progressLine$lambda$16(MutableIntState widthPx$delegate) {
        return widthPx$delegate.getIntValue();
    }

    private static final void progressLine$lambda$23(MutableIntState widthPx$delegate, int newValue) {
        widthPx$delegate.setIntValue(newValue);
    }

    private static final I_2 progressLine$lambda$25$lambda$24(a_2 $onLineClick) {
        $onLineClick.a();
        return I_2.a;
    }

    /**
     * Restart re-entry with bit 0 of changed forced on; progressLine takes no defaults.
     */
    private static final I_2 progressLine$lambda$26(int selectedWeek, int currentWeek, a_2 onLineClick, int changed,
            r_2 composer, int force) {
        progressLine(selectedWeek, currentWeek, onLineClick, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Default click for arrow when no onClick is given.
     */
    private static final I_2 arrow$lambda$27() {
        return I_2.a;
    }

    private static final I_2 arrow$lambda$29$lambda$28(a_2 $onClick) {
        $onClick.a();
        return I_2.a;
    }

    /**
     * Restart re-entry for arrow, passing defaults through so omitted parameters are resolved
     * again.
     */
    private static final I_2 arrow$lambda$31(r0.o_2 modifier, boolean isLeft, a_2 onClick, int changed, int defaults,
            r_2 composer, int force) {
        arrow(modifier, isLeft, onClick, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Draws the upper-cased title above the progress line, choosing the current-week title when
     * selectedWeek equals currentWeek.
     */
    private static final void weekLabel(x_2 columnScope, int selectedWeek, int currentWeek, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.r(-998434613);
        if ((changed & 6) == 0) {
            // columnScope is examined with composer.T; weeksProgressBar passes 6 in this slot, so
            // that call is skipped there.
            dirty = (composer.T(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(selectedWeek) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(currentWeek) ? 256 : 128;
        }
        if (composer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-998434613, dirty, -1, "com.example.pregnancy.ui.weeks.WeekLabel (WeeksProgressBar.kt:176)");
            }
            // Locale.ROOT keeps the upper-casing the same whatever the device locale.
            String label = h_2.c(selectedWeek == currentWeek ? Strings.currentWeekTitle : Strings.weekTitle, composer, 0)
                    .toUpperCase(Locale.ROOT);
            long letterSpacing = m1.x_2.d(0.08);
            // Aligned inside the column by e_2.a.j() with bottom padding 3, font size 13 converted
            // through dpToSp, and letter spacing 0.08.
            a6_2.l(label, columnScope.c(O0_2.r(r0.o_2.a_5, 0.0F, 0.0F, 0.0F, i_2.f(3), 7, null), e_2.a.j()), 0L, null,
                    ComposeUtilsKt.dpToSp(i_2.f(13), composer, 6), null, e1.r_2.b.b(), null, letterSpacing, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 102236160, 0, 261804);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> weekLabel$lambda$37(columnScope, selectedWeek, currentWeek, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 weekLabel$lambda$37(x_2 columnScope, int selectedWeek, int currentWeek, int changed,
            r_2 composer, int force) {
        weekLabel(columnScope, selectedWeek, currentWeek, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws selectedWeek as text with start padding 8 and a size constraint of 48, at font size 42
     * converted through dpToSp.
     */
    private static final void weekNumber(int selectedWeek, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.r(1464122545);
        if ((changed & 6) == 0) {
            dirty = (composer.i(selectedWeek) ? 4 : 2) | changed;
        }
        // With one parameter the skip test is just slot 0 reading 2 with bit 0 clear.
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1464122545, dirty, -1, "com.example.pregnancy.ui.weeks.WeekNumber (WeeksProgressBar.kt:164)");
            }
            a6_2.l(String.valueOf(selectedWeek),
                    h1_2.y(O0_2.r(r0.o_2.a_5, i_2.f(8), 0.0F, 0.0F, 0.0F, 14, null), i_2.f(48), 0.0F, 2, null), 0L,
                    null, ComposeUtilsKt.dpToSp(i_2.f(42), composer, 6), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L,
                    0, false, 0, 0, null, null, composer, 48, 0, 261100);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> weekNumber$lambda$38(selectedWeek, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart re-entry for weekNumber with bit 0 of changed forced on.
     */
    private static final I_2 weekNumber$lambda$38(int selectedWeek, int changed, r_2 composer, int force) {
        weekNumber(selectedWeek, composer, p1_2.a(changed | 1));
        return I_2.a;
    }
}
