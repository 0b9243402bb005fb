/*
 * Draws a screen of weekly bump photos that starts either on a help page or directly on a
 * three-column photo grid, depending on a remembered boolean state. BumpScreen creates that state
 * once, from isHelpEnabled, and hands it to BumpBody, which shows BumpHelp while the state is
 * false and BumpGrid once it is true. BumpGrid loads the WeekPhoto list once and renders each slot
 * through populateItem and BumpItem. A tap on a slot with no photo launches the picker from
 * rememberPhotoPicker, whose result leads to the bump_crop route; a tap on a slot with a photo
 * goes to the bump_preview route. Each composable registers a restart lambda that calls it again
 * with its original changed value OR 1.
 */
package app.bump;

import A.O0_2;
import A.R0_2;
import A.h1_2;
import A.n_2;
import A.s_2;
import A.y_2;

import D.U_2;
import D.b_2;
import D.v_2;

import M7.c_2;

import O0.P_2;

import Z.a3_2;
import Z.a6_2;

import app.analytics.ScreenName;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.E0_2;

import c.h_2;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import f.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import k0.m_2;

import k7.I_2;

import app.collections.u_2;

import m1.i_2;
import m1.x_2;

import app.navigation.DrawerNavigationState;

import r0.k_2;
import r0.o_2;

import res.Drawables;
import res.Strings;

import app.BumpPhotoStorage;
import app.UserPreferences;

import ui.theme.ThemeColors;

import u.F_2;
import u.W0_2;
import u.l0_2;
import u.p_2;

import app.ui.common.ButtonKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.FullScreenKt;

import y0.t0_2;

import y7.l_2;

import z7.t_2;

public abstract class BumpScreenKt {
    // true: the help page is done with and the photo grid is shown
    private static final boolean isHelpShown(H0_2 helpState) {
        return (Boolean) helpState.getValue();
    }

    /**
     * Writes the flag that isHelpShown reads; in this class only openHelp calls it, and it always
     * passes true.
     */
    private static final void setHelpShown(H0_2 helpState, boolean value) {
        helpState.setValue(value);
    }

    /**
     * Content lambda given to FullScreen by BumpScreen. It reads helpState on every pass, so
     * flipping the state to true through the help page's dismiss callback switches this body from
     * BumpHelp to BumpGrid. Each branch is wrapped in composer.V with its own key and closed by
     * composer.K, so the two branches never share a key.
     */
    private static final I_2 BumpBody(DrawerNavigationState navigation, H0_2 helpState, r_2 composer, int changed) {
        // The body runs only when composer.C accepts; its first argument is false only when the
        // two low bits of changed equal 2, and in that case composer.A is called instead.
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(923391053, changed, -1,
                        "com.midabex.pregnancy.ui.tools.bump.BumpScreen.<anonymous> (BumpScreen.kt:83)");
            }
            if (isHelpShown(helpState)) {
                composer.V(-522640823);
                BumpGrid(navigation, composer, DrawerNavigationState.$stable);
                composer.K();
            } else {
                composer.V(-522590913);
                // The dismiss lambda is built only when composer.g yields the r_2.a.a() marker and
                // is then stored with composer.L; later passes reuse the stored instance.
                Object onDismiss = composer.g();
                if (onDismiss == r_2.a.a()) {
                    onDismiss = (y7.a_2) () -> openHelp(helpState);
                    composer.L(onDismiss);
                }
                // changed 6 sets both navigation-slot bits, so BumpHelp does not run its own
                // l(onDismiss) check, and defaults 0 keeps this callback instead of BumpHelp's
                // no-op default.
                BumpHelp((y7.a_2) onDismiss, composer, 6, 0);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Despite the name, this sets the flag to true, which hides the help page and shows the grid
     * on BumpBody's next pass.
     */
    private static final I_2 openHelp(H0_2 helpState) {
        setHelpShown(helpState, true);
        return I_2.a;
    }

    /**
     * Restart target: calls BumpScreen again with the first changed value OR 1; the incoming int
     * is ignored.
     */
    private static final I_2 bumpScreenUpdate(DrawerNavigationState navigation, int changed, r_2 composer, int unusedChanged) {
        BumpScreen(navigation, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * The result becomes the initial help-state value in BumpScreen, so inspection mode and
     * premium users open straight onto the grid and everyone else sees BumpHelp first.
     */
    private static final boolean isHelpEnabled(boolean inspectionMode) {
        return inspectionMode || UserPreferences.Companion.getInstance().isPremiumUser();
    }

    /**
     * One WeekPhoto per week slot, in week order. The uri is null when the photo file does not exist.
     */
    private static final c_2 loadPhotoItems(Context context, boolean inspectionMode) {
        Iterable weeks = BumpPhotos.INSTANCE.getWeekKeys();
        int capacity = u_2.x(weeks, 10);
        Collection items = new ArrayList<>(capacity);
        // Builds one item per week key, in the iteration order of getWeekKeys, so the grid index
        // maps directly to this order.
        for (String week : (Iterable<String>) weeks) {
            File file;
            Uri uri;
            // In inspection mode no photo files are read
            if (!inspectionMode && (file = new BumpPhotoStorage(context).getPhotoFile(week)).exists()) {
                // A file uri is set only when the photo file exists; BumpItem and onItemClick use
                // its presence to show the image and to route taps to the preview instead of the
                // picker.
                uri = Uri.fromFile(file);
            } else {
                uri = null;
            }
            // Locale.ROOT makes the upper-casing independent of the device locale, so a Turkish
            // locale does not turn "i" into a dotted capital.
            String label = BumpPhotos.INSTANCE.getWeekLabel(context, week).toUpperCase(Locale.ROOT);
            t_2.e(label, "toUpperCase(...)");
            items.add(new WeekPhoto(week, uri, label));
        }
        // The collected list is wrapped by M7.a_2.e into the c_2 that BumpGrid remembers, and
        // populateGrid reads it through size and get.
        return (c_2) M7.a_2.e(items);
    }

    /**
     * Returns the launcher used by one grid item; its result callback is onCropResult, bound to
     * the current navigation and week. The callback is rebuilt when invalid is 1 or nothing is
     * stored yet, so a new week or navigation is not served by a stale lambda.
     */
    private static final h_2 rememberPhotoPicker(DrawerNavigationState navigation, String week, r_2 composer, int changed) {
        if (C_2.j()) {
            C_2.n(-250108070, changed, -1, "com.midabex.pregnancy.ui.tools.bump.rememberPhotoPicker (BumpScreen.kt:160)");
        }
        e_2 contract = new e_2();
        // invalid ORs two checks. For navigation (bits 1 to 3), changed 4 gives 1 directly through
        // (changed & 6) == 4. For week (bits 4 to 6), changed 0x20 gives (0x20 ^ 0x30) = 16, which
        // is at most 32, but (changed & 0x30) == 32 still yields 1. Other values fall back to
        // composer.l and composer.T.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.l(navigation) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.T(week)) && (changed & 0x30) != 32 ? 0 : 1);
        Object onResult = composer.g();
        if (invalid != 0 || onResult == r_2.a.a()) {
            onResult = (l_2) result -> onCropResult(navigation, week, (Uri) result);
            composer.L(onResult);
        }
        // The launcher is created from the contract and the current callback, with flags 0;
        // onItemClick later calls its a method.
        h_2 launcher = c.c_2.a(contract, (l_2) onResult, composer, 0);
        if (C_2.j()) {
            C_2.m();
        }
        return launcher;
    }

    private static final I_2 onCropResult(DrawerNavigationState navigation, String week, Uri uri) {
        if (uri != null) {
            navigation.navigate("bump_crop/" + week + "/" + Uri.encode(uri.toString()));
        }
        return I_2.a;
    }

    private static final void BumpGrid(DrawerNavigationState navigation, r_2 composer, int changed) {
        int dirty = changed;
        r_2 group = composer.r(1485717699);
        if ((changed & 6) == 0) {
            // When bits 1 and 2 of changed are both clear, the navigation bits are filled in: bit
            // 3 picks composer.l over composer.T, and a true check gives 4 and a false one gives
            // 2. For example, changed 0 with a true check gives dirty 4.
            dirty = (((changed & 8) == 0 ? group.T(navigation) : group.l(navigation)) ? 4 : 2) | changed;
        }
        // Default for the navigation part of invalid when neither flag test below applies.
        boolean fallback = false;
        if (group.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1485717699, dirty, -1, "com.midabex.pregnancy.ui.tools.bump.BumpGrid (BumpScreen.kt:92)");
            }
            boolean inspectionMode = (Boolean) group.W(E0_2.a());
            Context context = (Context) group.W(AndroidCompositionLocals_androidKt.d());
            // The photo list is loaded on the first pass and stored, so later passes in the same
            // group do not check the files again; a photo saved afterwards is not seen by this
            // stored list.
            Object items = group.g();
            r_2.a empty = r_2.a;
            if (items == empty.a()) {
                items = loadPhotoItems(context, inspectionMode);
                group.L(items);
            }
            c_2 photos = (c_2) items;
            b_2.a_2 columns = new b_2.a_2(3);
            // The same 4 dp value is added to the container padding and used for both vertical and
            // horizontal spacing between cells.
            float spacing = 4;
            float paddingDp = i_2.f(spacing);
            R0_2 contentPadding = O0_2.f(ComposeUtilsKt.calculateContainerPadding(group, 0), paddingDp);
            A.e_2 arrangement = A.e_2.a;
            A.e_2.f_2 verticalArrangement = arrangement.o(i_2.f(spacing));
            A.e_2.f_2 horizontalArrangement = arrangement.o(i_2.f(spacing));
            // A single | evaluates both sides, so group.l(photos) always runs. The navigation part
            // is true when dirty's bits 1 to 3 equal 4, or when bit 3 is set and
            // group.l(navigation) reports a change.
            boolean invalid = group.l(photos)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && group.l(navigation) ? true : fallback);
            Object content = group.g();
            if (invalid || content == empty.a()) {
                // The grid content captures photos and navigation, which is why it is rebuilt
                // whenever either is flagged as changed.
                content = (l_2) gridScope -> populateGrid(photos, navigation, (U_2) gridScope);
                group.L(content);
            }
            D.i_2.c(columns, null, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false,
                    null, (l_2) content, group, 1769472, 0, 918);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            group.A();
        }
        // The restart lambda passes the original changed value, not dirty, so the next pass
        // recomputes the navigation bits itself.
        L1_2 restartScope = group.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, ignored) -> bumpGridUpdate(navigation, changed, (r_2) nextComposer,
                    (Integer) ignored));
        }
    }

    /**
     * Declares photos.size() items, so every index given to populateItem lies between 0 and size
     * minus 1; the key -657614072 is the same one populateItem passes to C_2.n.
     */
    private static final I_2 populateGrid(c_2 photos, DrawerNavigationState navigation, U_2 LazyVerticalGrid) {
        t_2.f(LazyVerticalGrid, "$this$LazyVerticalGrid");
        U_2.d(LazyVerticalGrid, photos.size(), null, null, null,
                m_2.c(-657614072, true,
                (y7.r_2) (itemScope, index, itemComposer, itemChanged) -> populateItem(photos, navigation,
                (v_2) itemScope, (Integer) index, (r_2) itemComposer, (Integer) itemChanged)), 14, null);
        return I_2.a;
    }

    private static final I_2 populateItem(c_2 photos, DrawerNavigationState navigation, v_2 items, int index, r_2 composer,
            int changed) {
        t_2.f(items, "$this$items");
        // When the index bits are clear, composer.i(index) fills them: 32 if it returns true, 16
        // otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.i(index) ? 32 : 16;
        }
        boolean changedFlag = true;
        // 0x91 masks bits 0, 4 and 7; the body is skipped only when they read 144, which means
        // bits 4 and 7 are set and bit 0 is clear.
        if (composer.C((changed & 0x91) != 144, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-657614072, changed, -1,
                        "com.midabex.pregnancy.ui.tools.bump.BumpGrid.<anonymous>.<anonymous>.<anonymous> (BumpScreen.kt:103)");
            }
            WeekPhoto photo = (WeekPhoto) photos.get(index);
            // Each cell gets its own picker bound to its week key, so a crop result navigates for
            // the slot that was tapped.
            h_2 picker = rememberPhotoPicker(navigation, photo.getItem(), composer, DrawerNavigationState.$stable);
            boolean indexChanged = (changed & 0x70) != 32 ? false : changedFlag;
            // The single | operators make every composer.l comparison run on each pass, and any
            // one reporting a change rebuilds the click lambda.
            boolean invalid = composer.l(photo) | indexChanged | composer.l(picker) | composer.l(navigation);
            Object onClick = composer.g();
            if (invalid || onClick == r_2.a.a()) {
                onClick = (y7.a_2) () -> onItemClick(index, photo, picker, navigation);
                composer.L(onClick);
            }
            BumpItem(photo, (y7.a_2) onClick, composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    // Without a photo the picker opens, otherwise the preview
    private static final I_2 onItemClick(int index, WeekPhoto photo, h_2 picker, DrawerNavigationState navigation) {
        // The analytics event is sent before branching, with the grid index as a string, so both
        // the picker path and the preview path are counted.
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "bump_item",
                UserAction.CLICK, String.valueOf(index), null, 8, null);
        if (photo.getUri() == null) {
            // Reached only for slots without a uri, which includes every slot in inspection mode,
            // because no files are read there.
            picker.a(e.h_2.a(e_2.c_2.a));
        } else {
            navigation.navigate("bump_preview/" + photo.getItem());
        }
        return I_2.a;
    }

    /**
     * Restart target for BumpGrid, with the stored changed value OR 1.
     */
    private static final I_2 bumpGridUpdate(DrawerNavigationState navigation, int changed, r_2 composer, int unusedChanged) {
        BumpGrid(navigation, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Help page: a column holding an image, a title, a body text and a button. The button records
     * a preference and then calls onDismiss. Bit 0 of defaults means the caller left out
     * onDismiss; dirty then gets 6 and a stored no-op lambda replaces the callback. Otherwise,
     * with bits 1 and 2 of changed clear, composer.l(onDismiss) decides between 4 and 2.
     */
    public static final void BumpHelp(y7.a_2 onDismiss, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 group = composer.r(465022213);
        int defaultMask = defaults & 1;
        y7.a_2 dismiss;
        if (defaultMask != 0) {
            dirty = changed | 6;
            dismiss = onDismiss;
        } else if ((changed & 6) == 0) {
            dismiss = onDismiss;
            dirty = (group.l(onDismiss) ? 4 : 2) | changed;
        } else {
            dismiss = onDismiss;
        }
        if (group.C((dirty & 3) != 2, dirty & 1)) {
            if (defaultMask != 0) {
                Object defaultDismiss = group.g();
                if (defaultDismiss == r_2.a.a()) {
                    defaultDismiss = (y7.a_2) () -> noOp();
                    group.L(defaultDismiss);
                }
                dismiss = (y7.a_2) defaultDismiss;
            }
            if (C_2.j()) {
                C_2.n(465022213, dirty, -1, "com.midabex.pregnancy.ui.tools.bump.BumpHelp (BumpScreen.kt:198)");
            }
            o_2.a_2 modifier = o_2.a_5;
            o_2 fillWidth = h1_2.f(modifier, 0.0F, 1, null);
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            // Width is filled, the theme color is applied as background, 32 dp of horizontal
            // padding is added to the container padding, and the W0_2 wrapper is applied with
            // W0_2.b as its argument.
            o_2 columnModifier = W0_2.g(O0_2.p(O0_2.p(u.j_2.d(fillWidth, theme.a(group, themeKey).S(), null, 2, null),
                    i_2.f(32), 0.0F, 2, null), ComposeUtilsKt.calculateContainerPadding(group, 0), 0.0F, 2, null),
                    W0_2.b(0, group, 0, 1), false, null, false, 14, null);
            r0.e_2.b_2 alignment = r0.e_2.a.g();
            P_2 measurePolicy = A.u_2.a(A.e_2.a.h(), alignment, group, 48);
            int hashCode = Long.hashCode(c0.m_2.b(group, 0));
            O_2 localMap = group.H();
            o_2 materialized = k_2.f(group, columnModifier);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            y7.a_2 factory = node.b();
            if (group.v() == null) {
                c0.m_2.d();
            }
            // group.n chooses between E with the node factory and J; the w2_2 calls that follow
            // write the measure policy, local map, hash code and modifier into the node, and
            // group.R closes it after the button.
            group.t();
            if (group.n()) {
                group.E(factory);
            } else {
                group.J();
            }
            r_2 updater = w2_2.b(group);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            y_2 columnScope = y_2.a;
            C0.c_2 image = V0.d_2.c(Drawables.bump_help, group, 0);
            O0.i_2 contentScale = O0.i_2.a.c();
            // The image has an empty description, 36 dp of top padding, the help-image background
            // and a 16 dp shape argument.
            l0_2.c(image, "",
                    u.j_2.c(O0_2.r(h1_2.h(modifier, 0.0F, 1, null), 0.0F, i_2.f(36), 0.0F, 0.0F, 13, null),
                    ThemeColors.getHelpImageBackground(theme.a(group, themeKey)), I.h_2.c(i_2.f(16))), null, contentScale,
                    0.0F, null, group, C0.c_2.g | 0x6030, 104);
            String title = V0.h_2.c(Strings.bump_help_title, group, 0);
            o_2 titleModifier = O0_2.r(modifier, 0.0F, i_2.f(34), 0.0F, 0.0F, 13, null);
            long titleSize = x_2.g(16);
            e1.r_2 titleWeight = e1.r_2.b.a();
            long titleColor = ThemeColors.getHelpText(theme.a(group, themeKey));
            l1.j_2.a_2 textAlign = l1.j_2.b;
            // Title and body share the help text color and the alignment value, and both use size
            // 16. Only the title gets a weight, and the two differ in top padding: 34 dp for the
            // title and 12 dp for the body.
            a6_2.l(title, titleModifier, titleColor, null, titleSize, null, titleWeight, null, 0L, null,
                    l1.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, group, 1597488, 0, 261032);
            String text = V0.h_2.c(Strings.bump_help_text, group, 0);
            o_2 textModifier = O0_2.r(modifier, 0.0F, i_2.f(12), 0.0F, 0.0F, 13, null);
            long textSize = x_2.g(16);
            a6_2.l(text, textModifier, ThemeColors.getHelpText(theme.a(group, themeKey)), null, textSize, null, null, null,
                    0L, null, l1.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, group, 24624, 0, 261096);
            String buttonText = V0.h_2.c(Strings.bump_help_button, group, 0);
            o_2 buttonModifier = h1_2.h(O0_2.p(modifier, 0.0F, i_2.f(38), 1, null), 0.0F, 1, null);
            // The dismiss lambda is rebuilt when dirty's bits 1 to 3 equal 4, meaning onDismiss
            // was flagged as changed.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = group.g();
            if (dismissChanged != 0 || onClick == r_2.a.a()) {
                // dismiss is reassigned above, so Java requires this effectively final copy before
                // a lambda can capture it; the copy at the restart scope exists for the same
                // reason.
                y7.a_2 currentDismiss = dismiss;
                onClick = (y7.a_2) () -> dismissHelp(currentDismiss);
                group.L(onClick);
            }
            ButtonKt.Button(buttonText, buttonModifier, 0.0F, 0L, 0L, 0L, 0L, false, null, (y7.a_2) onClick,
                    group, 48, 508);
            group.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            group.A();
        }
        L1_2 restartScope = group.y();
        if (restartScope != null) {
            y7.a_2 finalDismiss = dismiss;
            restartScope.a((nextComposer, ignored) -> bumpHelpUpdate(finalDismiss, changed, defaults,
                    (r_2) nextComposer, (Integer) ignored));
        }
    }

    private static final I_2 noOp() {
        return I_2.a;
    }

    /**
     * The preference is written before the callback runs, so it is already set when onDismiss
     * switches BumpBody to the grid.
     */
    private static final I_2 dismissHelp(y7.a_2 onDismiss) {
        UserPreferences.Companion.getInstance().setBumpPreviewShown(true);
        onDismiss.a();
        return I_2.a;
    }

    /**
     * Restart target for BumpHelp; defaults is passed unchanged, so an omitted onDismiss stays
     * replaced by the no-op.
     */
    private static final I_2 bumpHelpUpdate(y7.a_2 onDismiss, int changed, int defaults, r_2 composer,
            int unusedChanged) {
        BumpHelp(onDismiss, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * One grid cell. Photo bits come from composer.l as 4 or 2, and onClick bits as 32 or 16. With
     * both unchanged and bit 0 clear, dirty & 0x13 equals 2 | 16 = 18, which makes composer.C
     * receive false.
     */
    private static final void BumpItem(WeekPhoto photo, y7.a_2 onClick, r_2 composer, int changed) {
        r_2 group = composer.r(-1758598711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (group.l(photo) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.l(onClick) ? 32 : 16;
        }
        if (group.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1758598711, dirty, -1, "com.midabex.pregnancy.ui.tools.bump.BumpItem (BumpScreen.kt:118)");
            }
            o_2.a_2 modifier = o_2.a_5;
            // 0.7692308 is 10/13 rounded to a float.
            o_2 aspect = A.g_2.b(modifier, 0.7692308F, false, 2, null);
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            o_2 bordered = p_2.i(u.j_2.d(aspect, theme.a(group, themeKey).S(), null, 2, null), i_2.f(1),
                    ThemeColors.getItemBorder(theme.a(group, themeKey)), null, 4, null);
            // The click wrapper is rebuilt only when dirty's onClick bits equal 32 or nothing is
            // stored yet.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = group.g();
            if (clickChanged != 0 || clickHandler == r_2.a.a()) {
                clickHandler = (y7.a_2) () -> runClick(onClick);
                group.L(clickHandler);
            }
            o_2 clickable = F_2.p(bordered, false, null, null, null, (y7.a_2) clickHandler, 15, null);
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 measurePolicy = n_2.i(alignment.o(), false);
            int hashCode = Long.hashCode(c0.m_2.b(group, 0));
            O_2 localMap = group.H();
            o_2 materialized = k_2.f(group, clickable);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            y7.a_2 factory = node.b();
            if (group.v() == null) {
                c0.m_2.d();
            }
            group.t();
            if (group.n()) {
                group.E(factory);
            } else {
                group.J();
            }
            r_2 updater = w2_2.b(group);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            s_2 boxScope = A.t_2.a;
            // Both branches use the same placeholder drawable: with a uri it is the loading
            // placeholder for the full-size image, and without one it is drawn as a 48 dp icon
            // with 22 dp of bottom padding.
            if (photo.getUri() != null) {
                group.V(-1540635281);
                Uri uri = photo.getUri();
                C0.c_2 placeholder = V0.d_2.c(Drawables.bump_photo_placeholder, group, 0);
                O0.i_2 contentScale = O0.i_2.a.a();
                u3.i_2.b(uri, "", h1_2.h(modifier, 0.0F, 1, null), null, null, placeholder, null, null, null, null,
                        contentScale, 0.0F, null, 0, group, C0.c_2.g << 15 | 0x1b0, 6, 15320);
                group.K();
            } else {
                group.V(-1540365860);
                o_2 iconModifier = boxScope.a(h1_2.r(O0_2.r(modifier, 0.0F, 0.0F, 0.0F, i_2.f(22), 7, null),
                        i_2.f(48)), alignment.e());
                l0_2.c(V0.d_2.c(Drawables.bump_photo_placeholder, group, 0), "", iconModifier, null, null, 0.0F, null,
                        group, C0.c_2.g | 0x30, 120);
                group.K();
            }
            String label = photo.getLabel();
            o_2 labelModifier = h1_2.h(boxScope.a(modifier, alignment.b()), 0.0F, 1, null);
            long background;
            // With a photo the label gets the theme's label background; otherwise it gets
            // t0_2.b.f(), read after its V/K pair closes with nothing inside.
            if (photo.getUri() != null) {
                group.V(-742409837);
                background = ThemeColors.getLabelBackground(theme.a(group, themeKey));
                group.K();
            } else {
                group.V(-742409138);
                group.K();
                background = t0_2.b.f();
            }
            o_2 withBackground = u.j_2.d(labelModifier, background, null, 2, null);
            float verticalPadding = i_2.f(9);
            // The label is padded 4 dp horizontally and 9 dp vertically, then drawn at size 12
            // with 0.3 letter spacing and a weight.
            o_2 padded = O0_2.o(withBackground, i_2.f(4), verticalPadding);
            long fontSize = x_2.g(12);
            long letterSpacing = x_2.e(0.3);
            a6_2.l(label, padded, 0L, null, fontSize, null, e1.r_2.b.a(), null, letterSpacing, null,
                    l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, group, 102260736, 0, 260780);
            group.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            group.A();
        }
        L1_2 restartScope = group.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, ignored) -> bumpItemUpdate(photo, onClick, changed, (r_2) nextComposer,
                    (Integer) ignored));
        }
    }

    /**
     * Invokes the callback handed in from populateItem, which leads to onItemClick.
     */
    private static final I_2 runClick(y7.a_2 onClick) {
        onClick.a();
        return I_2.a;
    }

    /**
     * Restart target for BumpItem, with the original changed value OR 1.
     */
    private static final I_2 bumpItemUpdate(WeekPhoto photo, y7.a_2 onClick, int changed, r_2 composer,
            int unusedChanged) {
        BumpItem(photo, onClick, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Public entry point. navigation is checked with t_2.f before any composition work starts. The
     * help state is created once with e2_2.i and stored, so a later change in premium status does
     * not reset it while this group lives.
     */
    public static final void BumpScreen(DrawerNavigationState navigation, r_2 composer, int changed) {
        int dirty = changed;
        t_2.f(navigation, "navigation");
        r_2 group = composer.r(1414159325);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.T(navigation) : group.l(navigation)) ? 4 : 2) | changed;
        }
        if (group.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1414159325, dirty, -1, "com.midabex.pregnancy.ui.tools.bump.BumpScreen (BumpScreen.kt:73)");
            }
            // The screen is logged on every pass in which the body runs, not just once.
            ComposeUtilsKt.logScreen(ScreenName.BUMP_WEEKS, group, 6);
            boolean inspectionMode = (Boolean) group.W(E0_2.a());
            Object state = group.g();
            if (state == r_2.a.a()) {
                state = e2_2.i(isHelpEnabled(inspectionMode), null, 2, null);
                group.L(state);
            }
            H0_2 helpState = (H0_2) state;
            // The content lambda's key 923391053 is the same one BumpBody passes to C_2.n. dirty
            // << 3 & 0x70 moves navigation's bits into the slot for FullScreen's second parameter;
            // for example, dirty 4 becomes 32.
            FullScreenKt.FullScreen(V0.h_2.c(Strings.bump_title, group, 0), navigation,
                    ThemeColors.getScreenBackground(a3_2.a.a(group, a3_2.b)), false, null, null, null,
                    i_2.f(0),
                    m_2.e(923391053, true,
                    (y7.p_2) (contentComposer, contentChanged) -> BumpBody(navigation, helpState,
                    (r_2) contentComposer, (Integer) contentChanged), group, 54), group,
                    DrawerNavigationState.$stable << 3 | 0x6c00c00 | dirty << 3 & 0x70, 112);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            group.A();
        }
        // The restart lambda captures navigation and the original changed value, and
        // bumpScreenUpdate adds bit 0 on the next call.
        L1_2 restartScope = group.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, ignored) -> bumpScreenUpdate(navigation, changed, (r_2) nextComposer,
                    (Integer) ignored));
        }
    }
}
