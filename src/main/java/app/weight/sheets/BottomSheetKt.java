/*
 * Builds a modal bottom sheet that holds an optional title row, caller-supplied content, an
 * optional filled button and an optional text button. BottomSheet turns the arguments into a dirty
 * bit mask, fills in omitted ones (null texts, stored no-op callbacks) and picks a sheet state. It
 * then hands L3_2.s a content lambda, which reaches BottomSheetContent through invokeSheetContent.
 * At the end of each pass it registers a restart lambda that calls back into BottomSheet through
 * invokeRecompose and recomposeBottomSheet.
 */
package app.weight.sheets;

import A.F1_2;
import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.u_2;
import A.x_2;
import A.y_2;

import O0.P_2;

import Z.L3_2;
import Z.a3_2;
import Z.a6_2;
import Z.w5_2;

import androidx.compose.ui.platform.E0_2;

import app.ui.common.ButtonKt;
import app.ui.common.TextButtonKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import ui.theme.ThemeColors;

import k0.m_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import y7.a_2;
import y7.p_2;
import y7.q_2;

import z7.t_2;

/* compiled from: BottomSheet.kt */
public abstract class BottomSheetKt {
    /**
     * Called by the content lambda built in BottomSheet; passes every argument unchanged to
     * BottomSheetContent, with the lambda's scope argument as sheetScope.
     */
    public static I_2 invokeSheetContent(p_2 content, String buttonText, a_2 onButtonClick, String secondaryButtonText,
            a_2 onSecondaryButtonClick, String title, p_2 titleAction, x_2 sheetScope, r_2 composer, int changed) {
        return BottomSheetContent(content, buttonText, onButtonClick, secondaryButtonText, onSecondaryButtonClick,
                title, titleAction, sheetScope, composer, changed);
    }

    /**
     * Called by the restart lambda registered at the end of BottomSheet; forwards to
     * recomposeBottomSheet, which runs BottomSheet again with the captured values.
     */
    public static I_2 invokeRecompose(String title, a_2 onDismissRequest, p_2 titleAction, String buttonText,
            a_2 onButtonClick, String secondaryButtonText, a_2 onSecondaryButtonClick, p_2 content, int changed,
            int defaults, r_2 composer, int scopeChanged) {
        return recomposeBottomSheet(title, onDismissRequest, titleAction, buttonText, onButtonClick,
                secondaryButtonText, onSecondaryButtonClick, content, changed, defaults, composer, scopeChanged);
    }

    /**
     * Bits 0 to 6 of defaults mark title through onSecondaryButtonClick as omitted, and content
     * has no default bit. In changed, each parameter has a slot of two bits starting at bit 1
     * (title 0x6, onDismissRequest 0x30, and so on up to content 0xc00000). Bit 0 of changed goes
     * to C together with the mask check below.
     */
    public static final void BottomSheet(String title, a_2 onDismissRequest, p_2 titleAction, String buttonText,
            a_2 onButtonClick, String secondaryButtonText, a_2 onSecondaryButtonClick, p_2 content, r_2 composer,
            int changed, int defaults) {
        // A slot that is still 0 gets 4 when the composer reports a difference (T for strings, l
        // for lambdas) and 2 otherwise. An omitted parameter gets both bits, 6.
        int dirty = changed;
        t_2.f(content, "content");
        r_2 composerStartRestartGroup = composer.r(110827663);
        int titleDefault = defaults & 1;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (composerStartRestartGroup.T(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int dismissDefault = defaults & 2;
        a_2 dismissValue;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            dismissValue = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismissValue = onDismissRequest;
            dirty |= composerStartRestartGroup.l(onDismissRequest) ? 32 : 16;
        } else {
            dismissValue = onDismissRequest;
        }
        int titleActionDefault = defaults & 4;
        p_2 titleActionValue;
        if (titleActionDefault != 0) {
            dirty |= 0x180;
            titleActionValue = titleAction;
        } else if ((changed & 0x180) == 0) {
            titleActionValue = titleAction;
            dirty |= composerStartRestartGroup.l(titleAction) ? 256 : 128;
        } else {
            titleActionValue = titleAction;
        }
        int buttonTextDefault = defaults & 8;
        String buttonTextValue;
        if (buttonTextDefault != 0) {
            dirty |= 0xc00;
            buttonTextValue = buttonText;
        } else if ((changed & 0xc00) == 0) {
            buttonTextValue = buttonText;
            dirty |= composerStartRestartGroup.T(buttonText) ? 2048 : 1024;
        } else {
            buttonTextValue = buttonText;
        }
        int buttonClickDefault = defaults & 0x10;
        a_2 buttonClickValue;
        if (buttonClickDefault != 0) {
            dirty |= 0x6000;
            buttonClickValue = onButtonClick;
        } else if ((changed & 0x6000) == 0) {
            buttonClickValue = onButtonClick;
            dirty |= composerStartRestartGroup.l(onButtonClick) ? 16384 : 8192;
        } else {
            buttonClickValue = onButtonClick;
        }
        // Unlike the five parameters above, the secondary text and click are not copied into
        // locals here. They are chosen in the executing branch or, when the body is skipped, taken
        // straight from the arguments.
        int secondaryTextDefault = defaults & 0x20;
        if (secondaryTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.T(secondaryButtonText) ? 131072 : 65536;
        }
        int secondaryClickDefault = defaults & 0x40;
        if (secondaryClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.l(onSecondaryButtonClick) ? 1048576 : 524288;
        }
        // content has no default bit, so only its slot in changed decides whether it is compared.
        if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.l(content) ? 8388608 : 4194304;
        }
        a_2 secondaryClickResult;
        String secondaryTextValue;
        // The mask keeps bit 0 and the low bit of each of the eight slots. Example: changed 0 and
        // defaults 0x7F give slots of 6 for all seven optional parameters; content then compares
        // equal, which adds 0x400000. The masked value equals 0x492492, so the first argument is
        // false. Any slot holding 4, or bit 0 set, makes it true.
        if (composerStartRestartGroup.C((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Omitted title, title action and button texts become null, and BottomSheetContent
            // then emits nothing for them.
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (dismissDefault != 0) {
                // The value read by g() is compared with r_2.a.a(). Only on a match is a new no-op
                // lambda made and stored with L, so later passes reuse the same instance.
                Object remembered = composerStartRestartGroup.g();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultOnDismissRequest();
                    composerStartRestartGroup.L(remembered);
                }
                dismissValue = (a_2) remembered;
            }
            if (titleActionDefault != 0) {
                titleActionValue = null;
            }
            if (buttonTextDefault != 0) {
                buttonTextValue = null;
            }
            if (buttonClickDefault != 0) {
                Object remembered = composerStartRestartGroup.g();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultOnButtonClick();
                    composerStartRestartGroup.L(remembered);
                }
                buttonClickValue = (a_2) remembered;
            }
            if (secondaryTextDefault != 0) {
                secondaryTextValue = null;
            } else {
                secondaryTextValue = secondaryButtonText;
            }
            a_2 secondaryClickValue;
            if (secondaryClickDefault != 0) {
                Object remembered = composerStartRestartGroup.g();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultOnSecondaryButtonClick();
                    composerStartRestartGroup.L(remembered);
                }
                secondaryClickValue = (a_2) remembered;
            } else {
                secondaryClickValue = onSecondaryButtonClick;
            }
            // Trace start and end are both guarded by C_2.j(), so they are either paired or both
            // skipped.
            if (C_2.j()) {
                C_2.n(110827663, dirty, -1,
                        "com.example.pregnancy.ui.tools.weight.sheets.BottomSheet (BottomSheet.kt:50)");
            }
            // In inspection mode a different sheet state is used than at runtime
            w5_2 sheetState;
            if ((Boolean) composerStartRestartGroup.W(E0_2.a())) {
                composerStartRestartGroup.V(-868785839);
                sheetState = Z.t_2.d(null, null, false, composerStartRestartGroup, 0, 7);
            } else {
                composerStartRestartGroup.V(-868784534);
                sheetState = L3_2.T(true, null, composerStartRestartGroup, 6, 2);
            }
            // K closes the group opened by V in whichever branch ran, keeping the group structure
            // the same for both sheet states.
            composerStartRestartGroup.K();
            // Taken from the same a3_2.a.a(composer, a3_2.b) value that BottomSheetContent reads
            // for the secondary button color.
            long containerColor = a3_2.a.a(composerStartRestartGroup, a3_2.b).S();
            // Java lambdas need effectively final captures, and the locals above are reassigned,
            // so they are copied once here.
            a_2 finalSecondaryClick = secondaryClickValue;
            String finalButtonText = buttonTextValue;
            a_2 finalButtonClick = buttonClickValue;
            String finalSecondaryText = secondaryTextValue;
            String finalTitle = titleValue;
            p_2 finalTitleAction = titleActionValue;
            // dirty >> 3 & 0xe moves the onDismissRequest slot (bits 4 and 5) down to bits 1 and
            // 2, the slot of L3_2.s's first argument, which is dismissValue. Example: a slot value
            // of 0x20 becomes 0x4.
            L3_2.s(dismissValue, null, sheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, null, null, null,
                    (q_2) m_2.e(-431805971, true,
                    (q_2) (scope, contentComposer, contentChanged) -> invokeSheetContent(content, finalButtonText,
                    finalButtonClick, finalSecondaryText, finalSecondaryClick, finalTitle, finalTitleAction,
                    (x_2) scope, (r_2) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54),
                    composerStartRestartGroup, dirty >> 3 & 0xe, 3078, 7098);
            if (C_2.j()) {
                C_2.m();
            }
            // Kept separately because the restart lambda needs the resolved secondary click from
            // either branch.
            secondaryClickResult = finalSecondaryClick;
        } else {
            // Skipped pass: A() is called instead of the body, and the secondary values fall back
            // to the raw arguments. The restart lambda still passes defaults, so omitted values
            // are filled in again on the next run.
            composerStartRestartGroup.A();
            secondaryTextValue = secondaryButtonText;
            secondaryClickResult = onSecondaryButtonClick;
        }
        // When y() returns null, no restart lambda is registered.
        L1_2 scopeUpdateScope = composerStartRestartGroup.y();
        if (scopeUpdateScope != null) {
            String restartTitle = titleValue;
            a_2 restartDismiss = dismissValue;
            p_2 restartTitleAction = titleActionValue;
            String restartButtonText = buttonTextValue;
            a_2 restartButtonClick = buttonClickValue;
            String restartSecondaryText = secondaryTextValue;
            a_2 restartSecondaryClick = secondaryClickResult;
            // The original changed and defaults are captured rather than dirty, so the next run
            // recomputes its bits from the same starting point.
            scopeUpdateScope.a((updateComposer, updateChanged) -> invokeRecompose(restartTitle, restartDismiss,
                    restartTitleAction, restartButtonText, restartButtonClick, restartSecondaryText,
                    restartSecondaryClick, content, changed, defaults, (r_2) updateComposer, (Integer) updateChanged));
        }
    }

    /**
     * No-op used for an omitted onDismissRequest. Like the two below, it only returns I_2.a.
     */
    private static final I_2 defaultOnDismissRequest() {
        return I_2.a;
    }

    private static final I_2 defaultOnButtonClick() {
        return I_2.a;
    }

    private static final I_2 defaultOnSecondaryButtonClick() {
        return I_2.a;
    }

    /**
     * Lays out a box holding a column: first a header row with the title and title action, then
     * content, then the optional filled button and text button. Each layout node is opened in the
     * same order of steps, and it is closed by R in reverse order. The body runs only when C
     * allows it; otherwise A() is called.
     */
    private static final I_2 BottomSheetContent(p_2 content, String buttonText, a_2 onButtonClick,
            String secondaryButtonText, a_2 onSecondaryButtonClick, String title, p_2 titleAction, x_2 sheetScope,
            r_2 composer, int changed) {
        // Passed as the changed argument to titleAction and content, so both start with no bits
        // set.
        Integer zero = 0;
        t_2.f(sheetScope, "$this$ModalBottomSheet");
        // The first argument is false only when bit 4 is set and bit 0 is clear. Example: changed
        // 0x10 gives 0x10 == 16, so A() runs; changed 0x11 gives 0x11 != 16, so the body runs.
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-431805971, changed, -1,
                        "com.example.pregnancy.ui.tools.weight.sheets.BottomSheet.<anonymous> (BottomSheet.kt:60)");
            }
            o_2.a_2 modifier = o_2.a_5;
            o_2 fillWidthModifier = h1_2.h(modifier, 0.0F, 1, null);
            float largePadding = 24;
            // The box gets i_2.f(24) and i_2.f(16) padding through O0_2.r, whose mask 5 marks the
            // omitted positions.
            o_2 boxModifier = F1_2.e(O0_2.r(fillWidthModifier, 0.0F, i_2.f(largePadding), 0.0F, i_2.f(16), 5, null));
            e_2.a_2 alignment = e_2.a;
            // Outer box
            P_2 boxMeasurePolicy = n_2.i(alignment.o(), false);
            // Derived from c0.m_2.b(composer, 0) and written into the node through w2_2.c below.
            int boxKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 boxLocalMap = composer.H();
            o_2 boxMaterializedModifier = k_2.f(composer, boxModifier);
            Q0.g_2.a_2 uiNode = Q0.g_2.Z7;
            a_2 boxNodeFactory = uiNode.b();
            // When v() is null, c0.m_2.d() is called before the node is opened.
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            // If n() is true, a node is created with the factory; otherwise J() moves on to the
            // existing node.
            if (composer.n()) {
                composer.E(boxNodeFactory);
            } else {
                composer.J();
            }
            // The updater writes the measure policy, the local map, the key hash, the a() entry
            // and the materialized modifier into the node. The same sequence is repeated for the
            // column and the row.
            r_2 boxUpdater = w2_2.b(composer);
            w2_2.f(boxUpdater, boxMeasurePolicy, uiNode.f());
            w2_2.f(boxUpdater, boxLocalMap, uiNode.h());
            w2_2.c(boxUpdater, boxKeyHash, uiNode.c());
            w2_2.d(boxUpdater, uiNode.a());
            w2_2.f(boxUpdater, boxMaterializedModifier, uiNode.g());
            A.t_2 boxScope = A.t_2.a;
            // Column inside the box
            e_2.b_2 horizontalAlignment = alignment.g();
            A.e_2 arrangement = A.e_2.a;
            // The column is given the bare modifier. The header row, content and buttons are
            // stacked as its children.
            P_2 columnMeasurePolicy = u_2.a(arrangement.h(), horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 columnLocalMap = composer.H();
            o_2 columnMaterializedModifier = k_2.f(composer, modifier);
            a_2 columnNodeFactory = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnNodeFactory);
            } else {
                composer.J();
            }
            r_2 columnUpdater = w2_2.b(composer);
            w2_2.f(columnUpdater, columnMeasurePolicy, uiNode.f());
            w2_2.f(columnUpdater, columnLocalMap, uiNode.h());
            w2_2.c(columnUpdater, columnKeyHash, uiNode.c());
            w2_2.d(columnUpdater, uiNode.a());
            w2_2.f(columnUpdater, columnMaterializedModifier, uiNode.g());
            y_2 columnScope = y_2.a;
            // Header row with the title and the optional title action
            o_2 rowModifier = O0_2.p(h1_2.h(modifier, 0.0F, 1, null), i_2.f(largePadding), 0.0F, 2, null);
            P_2 rowMeasurePolicy = a1_2.b(arrangement.e(), alignment.i(), composer, 54);
            int rowKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocalMap = composer.H();
            o_2 rowMaterializedModifier = k_2.f(composer, rowModifier);
            a_2 rowNodeFactory = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(rowNodeFactory);
            } else {
                composer.J();
            }
            r_2 rowUpdater = w2_2.b(composer);
            w2_2.f(rowUpdater, rowMeasurePolicy, uiNode.f());
            w2_2.f(rowUpdater, rowLocalMap, uiNode.h());
            w2_2.c(rowUpdater, rowKeyHash, uiNode.c());
            w2_2.d(rowUpdater, uiNode.a());
            w2_2.f(rowUpdater, rowMaterializedModifier, uiNode.g());
            e1_2 rowScope = e1_2.a;
            // Both branches open and close a group with their own key. Showing or hiding the title
            // therefore changes only which group is present, and the following children stay
            // aligned.
            if (title != null) {
                composer.V(-2073058958);
                long titleFontSize = m1.x_2.g(18);
                e1.r_2 titleFontWeight = e1.r_2.b.b();
                // The title is given a modifier built by d1_2.b from the row scope with 1.0F, a
                // font size from m1.x_2.g(18) and a bold weight from e1.r_2.b.b().
                a6_2.l(title, d1_2.b(rowScope, modifier, 1.0F, false, 2, null), 0L, null, titleFontSize, null,
                        titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262060);
                composer.K();
            } else {
                composer.V(-2072818987);
                composer.K();
            }
            if (titleAction != null) {
                composer.V(-2072770441);
                titleAction.r(composer, zero);
                composer.K();
            } else {
                composer.V(-2072710859);
                composer.K();
            }
            // Closes the row, so the content and buttons become siblings of it inside the column
            // rather than children of the row.
            composer.R();
            content.r(composer, zero);
            if (buttonText != null) {
                composer.V(-2064326735);
                o_2 buttonFillModifier = h1_2.h(modifier, 0.0F, 1, null);
                float buttonSidePadding = 40;
                // i_2.f(40) is applied at two positions through O0_2.r, with mask 10 marking the
                // omitted ones. The shape uses i_2.f(15).
                o_2 buttonModifier = O0_2.r(buttonFillModifier, i_2.f(buttonSidePadding), 0.0F,
                        i_2.f(buttonSidePadding), 0.0F, 10, null);
                R0_2 buttonShape = O0_2.e(i_2.f(15));
                long buttonFontSize = m1.x_2.g(16);
                // The stored wrapper is rebuilt when T reports that onButtonClick differs. Without
                // this, the button would keep calling an earlier callback.
                boolean onClickChanged = composer.T(onButtonClick);
                Object rememberedOnClick = composer.g();
                if (onClickChanged || rememberedOnClick == r_2.a.a()) {
                    rememberedOnClick = (a_2) () -> invokeButtonClick(onButtonClick);
                    composer.L(rememberedOnClick);
                }
                ButtonKt.Button(buttonText, buttonModifier, 0.0F, 0L, 0L, buttonFontSize, 0L, false, buttonShape,
                        (a_2) rememberedOnClick, composer, 100859952, 220);
                composer.K();
            } else {
                composer.V(-2063939855);
                composer.K();
            }
            if (secondaryButtonText != null) {
                composer.V(-2063866540);
                // The color comes from ThemeColors applied to the same a3_2 value that supplies
                // the sheet's container color.
                long secondaryButtonColor = ThemeColors.getTextButtonColor(a3_2.a.a(composer, a3_2.b));
                TextButtonKt.TextButton(secondaryButtonText, O0_2.r(modifier, 0.0F, i_2.f(8), 0.0F, 0.0F, 13, null),
                        null, 0L, secondaryButtonColor, null, null, false, 0.0F, onSecondaryButtonClick, composer,
                        12582960, 364);
                composer.K();
            } else {
                composer.V(-2063574799);
                composer.K();
            }
            // These two R calls close the column and then the box, balancing the three node
            // openings together with the R after the header row.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Wrapper stored by the filled button: it runs the given callback and returns I_2.a.
     */
    private static final I_2 invokeButtonClick(a_2 onClick) {
        onClick.a();
        return I_2.a;
    }

    /**
     * Restart path. Setting bit 0 with changed | 1 before p1_2.a feeds the second argument of C in
     * BottomSheet; defaults is passed unchanged, so omitted parameters are filled in again.
     */
    private static final I_2 recomposeBottomSheet(String title, a_2 onDismissRequest, p_2 titleAction,
            String buttonText, a_2 onButtonClick, String secondaryButtonText, a_2 onSecondaryButtonClick,
            p_2 content, int changed, int defaults, r_2 composer, int scopeChanged) {
        BottomSheet(title, onDismissRequest, titleAction, buttonText, onButtonClick, secondaryButtonText,
                onSecondaryButtonClick, content, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
