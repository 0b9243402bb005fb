/*
 * Builds a card that shows a born baby's details: a header image, a heading that includes a gender
 * name, a row of three cells (birth time, weight, height) with dividers between them, and a menu
 * icon with two dropdown items. BabyDetailsCard remembers one BabyBornViewModel and one boolean
 * dialog state, then hands both to CardContent, which lays out the image, heading and
 * BabyDataTable and adds MenuIcon beside them. The first menu item sets the dialog state to true,
 * and BabyDetailsCard then shows reportBirthDialog: confirming resets the view model and
 * dismissing sets the state back to false. The second menu item calls markNotBorn on the view
 * model and then onSaved. Every composable here builds dirty bits from its arguments, runs its
 * body only when composer.C allows and otherwise calls composer.A(), and registers a restart
 * lambda through the public forwarding methods.
 */
package app.dashboard.babyborn;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.o0_2;
import A.q0_2;
import A.s_2;
import A.t_2;
import A.u_2;
import A.x_2;
import A.y_2;

import C0.c_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;
import V0.h_2;

import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.E0_2;

import app.ui.common.CardKt;
import app.ui.common.IconKt;

import ui.theme.ThemeColors;

import app.date.units.PregnancyHelper;

import app.resources.ArrayResources;
import res.IconIds;
import app.resources.ResourceIds;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.f_2;

import k7.Unit;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import u.j_2;
import u.l0_2;

import y7.Function0;
import y7.Function2;
import y7.Function3;

import z7.Intrinsics;

public abstract class BabyDetailsCardKt {
    /**
     * Used as the second menu item's action (passed as onDelete from CardContent). The view model
     * is updated before onSaved runs, so the caller is notified after markNotBorn has been
     * applied.
     */
    private static final Unit saveAndNotify(BabyBornViewModel viewModel, Function0 onSaved) {
        viewModel.markNotBorn();
        onSaved.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Confirm handler for reportBirthDialog; it only calls reset on the view model and leaves
     * dialogState as it is. In this class dialogState changes only in openDialog and closeDialog.
     */
    private static final Unit onDialogConfirmed(BabyBornViewModel viewModel) {
        viewModel.reset();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the dialog: writing false makes the next pass of BabyDetailsCard take
     * the branch that shows no dialog.
     */
    private static final Unit closeDialog(H0_2 dialogState) {
        setDialogShown(dialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for BabyDetailsCard: it calls the card again with the same onSaved and
     * defaults and with bit 0 of changed set (changed | 1).
     */
    private static final Unit restartBabyDetailsCard(Function0 onSaved, int changed, int defaults, r_2 composer, int force) {
        BabyDetailsCard(onSaved, composer, p1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the menu icon inside the parent box and owns the dropdown's expanded flag. Dirty bits
     * use two bits per argument: boxScope 2 or 4, onEdit 16 or 32, onDelete 128 or 256, where the
     * higher value of each pair is chosen when the composer check returns true. Bits 0 and 1 of
     * defaults mark onEdit and onDelete as omitted; an omitted callback is replaced by a
     * remembered no-op.
     */
    private static final void MenuIcon(s_2 boxScope, Function0 onEdit, Function0 onDelete, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.r(-160924303);
        // The composer is asked about boxScope only when the caller left both of its bits clear;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.T(boxScope) ? 4 : 2) | changed;
        }
        int editDefault = defaults & 1;
        Function0 editClick;
        if (editDefault != 0) {
            // An omitted onEdit has both of its bits (0x30) set, so it is never compared; the
            // no-op that replaces it is built inside the body.
            dirty |= 0x30;
            editClick = onEdit;
        } else if ((changed & 0x30) == 0) {
            editClick = onEdit;
            dirty |= composer.l(onEdit) ? 32 : 16;
        } else {
            editClick = onEdit;
        }
        int deleteDefault = defaults & 2;
        Function0 deleteClick;
        if (deleteDefault != 0) {
            dirty |= 0x180;
            deleteClick = onDelete;
        } else if ((changed & 0x180) == 0) {
            deleteClick = onDelete;
            dirty |= composer.l(onDelete) ? 256 : 128;
        } else {
            deleteClick = onDelete;
        }
        // The body is skipped only when the masked bits equal 146 (2 + 16 + 128), meaning all
        // three arguments are reported unchanged and bit 0 is clear. For example, if only onDelete
        // changed, dirty holds 2 | 16 | 256 = 274, and 274 & 0x93 = 18, so the body runs.
        if (composer.C((dirty & 0x93) != 146, dirty & 1)) {
            // The no-op is built only when the composer's stored slot holds the empty marker and
            // is then stored with composer.L, so every later pass gets the same lambda instance
            // back.
            if (editDefault != 0) {
                Object remembered = composer.g();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> emptyEditClick();
                    composer.L(remembered);
                }
                editClick = (Function0) remembered;
            }
            if (deleteDefault != 0) {
                Object remembered = composer.g();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> emptyDeleteClick();
                    composer.L(remembered);
                }
                deleteClick = (Function0) remembered;
            }
            // The C_2.n call here is paired with C_2.m at the end of the body under the same
            // condition; the two must stay together.
            if (C_2.j()) {
                C_2.n(-160924303, dirty, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.MenuIcon (BabyDetailsCard.kt:120)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            e_2.a_2 alignments = e_2.a;
            // The icon's box is placed through the parent's box scope at alignments.n() and is
            // offset by i_2.f(12) on one side, so it sits over the card content rather than in the
            // column.
            o_2 modifier = O0_2.r(boxScope.a(modifierCompanion, alignments.n()), 0.0F, i_2.f(12), 0.0F, 0.0F, 13, null);
            P_2 measurePolicy = n_2.i(alignments.o(), false);
            int keyHash = Long.hashCode(m_2.b(composer, 0));
            O_2 localMap = composer.H();
            o_2 materialized = k_2.f(composer, modifier);
            g_2.a_2 nodeFactory = g_2.Z7;
            y7.a_2 constructor = nodeFactory.b();
            if (composer.v() == null) {
                m_2.d();
            }
            // Emit the box node that hosts the icon and its dropdown
            composer.t();
            if (composer.n()) {
                composer.E(constructor);
            } else {
                composer.J();
            }
            // The five writes set the node's measure policy, local map, key hash and modified
            // state in a fixed order. The composer.t() above is closed by composer.R() after the
            // icon and dropdown are emitted, and everything in between becomes a child of this
            // box.
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeFactory.f());
            w2_2.f(updater, localMap, nodeFactory.h());
            w2_2.c(updater, keyHash, nodeFactory.c());
            w2_2.d(updater, nodeFactory.a());
            w2_2.f(updater, materialized, nodeFactory.g());
            t_2 boxInstance = t_2.a;
            // The expanded flag starts false and is created only once. The toggle, the dismiss
            // handler and both menu items all read or write this same state object.
            Object expandedState = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (expandedState == composerCompanion.a()) {
                expandedState = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(expandedState);
            }
            H0_2 expanded = (H0_2) expandedState;
            Function0 editAction = editClick;
            int menuIcon = IconIds.menu;
            // The toggle lambda is remembered once without a key. That is enough because the only
            // thing it captures is expanded, which is itself remembered.
            Object toggle = composer.g();
            if (toggle == composerCompanion.a()) {
                toggle = (Function0) () -> toggleMenu(expanded);
                composer.L(toggle);
            }
            Function0 toggleAction = (Function0) toggle;
            Function0 deleteAction = deleteClick;
            // Tapping the icon runs toggleAction, so a closed menu opens and an open menu closes.
            IconKt.Icon(menuIcon, null, 0L, 0.0F, 0.0F, 0.0F, toggleAction, composer, 1572864, 62);
            boolean isExpanded = isMenuExpanded(expanded);
            o_2 menuModifier = j_2.d(modifierCompanion, a3_2.a.a(composer, a3_2.b).S(), null, 2, null);
            // Dismissing the dropdown, for example by tapping outside it, sets expanded to false
            // but does not invoke either callback.
            Object dismiss = composer.g();
            if (dismiss == composerCompanion.a()) {
                dismiss = (Function0) () -> closeMenu(expanded);
                composer.L(dismiss);
            }
            // The items lambda is created under key 807961500, which matches the key traced in
            // MenuItems. It captures the resolved callbacks (defaults already replaced by no-ops)
            // and the shared expanded state.
            Z.j_2.d(isExpanded, (Function0) dismiss, menuModifier, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    (kotlin.jvm.functions.Function3) (Object) k0.m_2.e(807961500, true,
                    (Function3) (menuScope, itemComposer, itemChanged) -> menuItemsScope(editAction, deleteAction, expanded,
                    (x_2) menuScope, (r_2) itemComposer, (Integer) itemChanged), composer, 54), composer, 48, 48, 2040);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
            // These are written back so that the restart lambda captures the resolved callbacks
            // rather than the raw arguments.
            editClick = editAction;
            deleteClick = deleteAction;
        } else {
            composer.A();
        }
        // When the composer returns a restart scope, it gets a lambda that reruns MenuIcon with
        // the same arguments, defaults, and changed | 1.
        L1_2 restartScope = composer.y();
        if (restartScope != null) {
            Function0 finalEdit = editClick;
            Function0 finalDelete = deleteClick;
            restartScope.a((nextComposer, force) -> restartMenuIconScope(boxScope, finalEdit, finalDelete, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op used when the caller omits onEdit.
     */
    private static final Unit emptyEditClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when the caller omits onDelete.
     */
    private static final Unit emptyDeleteClick() {
        return Unit.INSTANCE;
    }

    private static final boolean isMenuExpanded(H0_2 expanded) {
        return (Boolean) expanded.getValue();
    }

    private static final void setMenuExpanded(H0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Flips the shared flag; for example, false becomes true and the dropdown is shown on the next
     * pass.
     */
    private static final Unit toggleMenu(H0_2 expanded) {
        setMenuExpanded(expanded, !isMenuExpanded(expanded));
        return Unit.INSTANCE;
    }

    private static final Unit closeMenu(H0_2 expanded) {
        setMenuExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Content of the dropdown: two items whose labels come from BabyDetailsCardSingletons. Each
     * click closes the menu and then runs its callback. The body is skipped when the masked bits
     * equal 16.
     */
    private static final Unit MenuItems(Function0 onEdit, Function0 onDelete, H0_2 expanded, x_2 $this$DropdownMenu, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(807961500, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.MenuIcon.<anonymous>.<anonymous> (BabyDetailsCard.kt:129)");
            }
            BabyDetailsCardSingletons singletons = BabyDetailsCardSingletons.INSTANCE;
            Function2 editText = (Function2) (Object) singletons.getDetailsLambda1();
            // The click lambda is rebuilt when the composer reports that onEdit changed, or when
            // the slot is still empty, so the item never calls an outdated callback. This differs
            // from the toggle lambda, which is built only once.
            boolean editChanged = composer.T(onEdit);
            Object editClick = composer.g();
            if (editChanged || editClick == r_2.a.a()) {
                editClick = (Function0) () -> onEditItemClick(onEdit, expanded);
                composer.L(editClick);
            }
            // The argument 6 marks the label's change bits as already settled, because the label
            // lambda comes from a singleton.
            Z.j_2.e(editText, (Function0) editClick, null, null, null, false, null, null, null, composer, 6, 508);
            Function2 deleteText = (Function2) (Object) singletons.getDetailsLambda2();
            boolean deleteChanged = composer.T(onDelete);
            Object deleteClick = composer.g();
            // Same rebuild rule as the first item, keyed on onDelete.
            if (deleteChanged || deleteClick == r_2.a.a()) {
                deleteClick = (Function0) () -> onDeleteItemClick(onDelete, expanded);
                composer.L(deleteClick);
            }
            Z.j_2.e(deleteText, (Function0) deleteClick, null, null, null, false, null, null, null, composer, 6, 508);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * The menu closes before the callback runs, so a callback that opens the dialog does so with
     * the menu already closed.
     */
    private static final Unit onEditItemClick(Function0 onEdit, H0_2 expanded) {
        setMenuExpanded(expanded, false);
        onEdit.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same order as onEditItemClick: close the menu first, then call onDelete.
     */
    private static final Unit onDeleteItemClick(Function0 onDelete, H0_2 expanded) {
        setMenuExpanded(expanded, false);
        onDelete.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartMenuIcon(s_2 boxScope, Function0 onEdit, Function0 onDelete, int changed, int defaults, r_2 composer, int force) {
        MenuIcon(boxScope, onEdit, onDelete, composer, p1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one divider between table cells. Since it has no inputs, changed is its only signal.
     * BabyDataTable passes 0, so the first argument to composer.C is false, while the restart path
     * passes changed | 1, which is 1 and makes it true.
     */
    private static final void TableDivider(r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(-1392685355);
        if (composer.C(changed != 0, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1392685355, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.TableDivider (BabyDetailsCard.kt:115)");
            }
            // The divider color is read from the current theme value through
            // ThemeColors.getDividerColor, and the thickness is i_2.f(1).
            long dividerColor = ThemeColors.getDividerColor(a3_2.a.a(composer, a3_2.b));
            N1_2.f(h1_2.w(h1_2.d(o_2.a_5, 0.0F, 1, null), i_2.f(1)), 0.0F, dividerColor, composer, 6, 2);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> restartTableDividerScope(changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartTableDivider(int changed, r_2 composer, int force) {
        TableDivider(composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One cell of the table: the title above the value, in a column. A null rowScope, title or
     * text throws through Intrinsics before any drawing. Dirty bits are rowScope 2 or 4, title 16
     * or 32, and text 128 or 256. For example, if only the title changed, the bits are 2 | 32 |
     * 128 = 162; 162 & 0x93 = 130, which is not 146, so the cell is drawn again.
     */
    public static final void TableItem(d1_2 rowScope, String title, String text, r_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(rowScope, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        r_2 composer = parentComposer.r(1439632133);
        if ((changed & 6) == 0) {
            dirty = (composer.T(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.T(title) ? 32 : 16;
        }
        // The text bits are added in one expression; if the caller already set either text bit
        // (0x180), the composer is not asked.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.T(text) ? 256 : 128) : dirty;
        if (composer.C((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (C_2.j()) {
                C_2.n(1439632133, dirtyAll, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.TableItem (BabyDetailsCard.kt:106)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Every TableItem passes the same factor 1.0F to the row scope, so the three cells in
            // BabyDataTable all get the same setting.
            o_2 modifier = d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            e_2.b_2 horizontal = e_2.a.g();
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), horizontal, composer, 48);
            int keyHash = Long.hashCode(m_2.b(composer, 0));
            O_2 localMap = composer.H();
            o_2 materialized = k_2.f(composer, modifier);
            g_2.a_2 nodeFactory = g_2.Z7;
            y7.a_2 constructor = nodeFactory.b();
            if (composer.v() == null) {
                m_2.d();
            }
            // Emit the column node holding title and value
            composer.t();
            if (composer.n()) {
                composer.E(constructor);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeFactory.f());
            w2_2.f(updater, localMap, nodeFactory.h());
            w2_2.c(updater, keyHash, nodeFactory.c());
            w2_2.d(updater, nodeFactory.a());
            w2_2.f(updater, materialized, nodeFactory.g());
            y_2 columnInstance = y_2.a;
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            // The title's change bits are moved into the slot used for the first argument: 32 >> 3
            // = 4, and 4 & 0xe = 4. The title color comes from ThemeColors.getTitleColor of the
            // theme.
            a6_2.l(title, null, ThemeColors.getTitleColor(theme.a(composer, themeKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirtyAll >> 3 & 0xe, 0, 262138);
            // The value text is separated from the title by i_2.f(4) of padding on one side.
            o_2 textModifier = O0_2.r(modifierCompanion, 0.0F, i_2.f(4), 0.0F, 0.0F, 13, null);
            int textAlign = l1.j_2.b.a();
            e1.r_2 fontWeight = e1.r_2.b.a();
            // The value is drawn at size 16 with a set font weight and text alignment. Its bits
            // move from 256 to 4 (256 >> 6 = 4), and a fixed mask (0x186030) is added to them.
            a6_2.l(text, textModifier, ThemeColors.getTextColor(theme.a(composer, themeKey)), null, m1.x_2.g(16), null, fontWeight, null, 0L, null, l1.j_2.h(textAlign), 0L, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 6 & 0xe | 0x186030, 0, 261032);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> restartTableItemScope(rowScope, title, text, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target for TableItem, called with the same row scope, title and text and with
     * changed | 1.
     */
    private static final Unit restartTableItem(d1_2 rowScope, String title, String text, int changed, r_2 composer, int force) {
        TableItem(rowScope, title, text, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This method and the public forwarding methods below it are the targets of the lambdas in
     * this class. Each one passes its arguments straight to the matching private method and
     * returns its Unit.
     */
    public static Unit restartTableDividerScope(int changed, r_2 composer, int force) {
        return restartTableDivider(changed, composer, force);
    }

    public static Unit restartTableItemScope(d1_2 rowScope, String title, String text, int changed, r_2 composer, int force) {
        return restartTableItem(rowScope, title, text, changed, composer, force);
    }

    public static Unit restartMenuIconScope(s_2 boxScope, Function0 onEdit, Function0 onDelete, int changed, int defaults, r_2 composer, int force) {
        return restartMenuIcon(boxScope, onEdit, onDelete, changed, defaults, composer, force);
    }

    /**
     * Forwards a BabyDataTable restart, keeping the same UiState.
     */
    public static Unit restartBabyDataTableScope(BabyBornViewModel.UiState uiState, int changed, r_2 composer, int force) {
        return restartBabyDataTable(uiState, changed, composer, force);
    }

    /**
     * Called by the card's content lambda from BabyDetailsCard, with the values that lambda
     * captured.
     */
    public static Unit cardContentScope(Function0 onSaved, BabyBornViewModel.UiState uiState, H0_2 dialogState, BabyBornViewModel viewModel, x_2 cardScope, r_2 composer, int changed) {
        return CardContent(onSaved, uiState, dialogState, viewModel, cardScope, composer, changed);
    }

    /**
     * Called by the dropdown's items lambda in MenuIcon.
     */
    public static Unit menuItemsScope(Function0 onEdit, Function0 onDelete, H0_2 expanded, x_2 menuScope, r_2 composer, int changed) {
        return MenuItems(onEdit, onDelete, expanded, menuScope, composer, changed);
    }

    /**
     * Forwards a BabyDetailsCard restart; defaults are passed on so that an omitted onSaved is
     * again replaced by the no-op.
     */
    public static Unit restartBabyDetailsCardScope(Function0 onSaved, int changed, int defaults, r_2 composer, int force) {
        return restartBabyDetailsCard(onSaved, changed, defaults, composer, force);
    }

    /**
     * Lays out the three TableItem cells in a row, with a TableDivider between each pair. Bit 8 of
     * changed decides how uiState is compared: composer.T when the bit is clear, composer.l when
     * it is set. The body is skipped when dirty & 3 equals 2.
     */
    private static final void BabyDataTable(BabyBornViewModel.UiState uiState, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(124950875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(uiState) : composer.l(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(124950875, dirty, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.BabyDataTable (BabyDetailsCard.kt:88)");
            }
            // The Context is read from the composition locals because formatTodayAt needs it to
            // format the time.
            Context context = (Context) composer.W(AndroidCompositionLocals_androidKt.d());
            o_2 fillWidth = h1_2.h(o_2.a_5, 0.0F, 1, null);
            float padding = 8;
            float topPadding = i_2.f(padding);
            // The row fills the width and gets padding values 8, 8, 8 and 16, and its size mode is
            // set to q0_2.Min.
            o_2 modifier = o0_2.a(O0_2.q(fillWidth, i_2.f(padding), topPadding, i_2.f(padding), i_2.f(16)), q0_2.Min);
            P_2 measurePolicy = a1_2.b(A.e_2.a.g(), e_2.a.l(), composer, 0);
            int keyHash = Long.hashCode(m_2.b(composer, 0));
            O_2 localMap = composer.H();
            o_2 materialized = k_2.f(composer, modifier);
            g_2.a_2 nodeFactory = g_2.Z7;
            y7.a_2 constructor = nodeFactory.b();
            if (composer.v() == null) {
                m_2.d();
            }
            // Emit the row node holding the table cells
            composer.t();
            if (composer.n()) {
                composer.E(constructor);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeFactory.f());
            w2_2.f(updater, localMap, nodeFactory.h());
            w2_2.c(updater, keyHash, nodeFactory.c());
            w2_2.d(updater, nodeFactory.a());
            w2_2.f(updater, materialized, nodeFactory.g());
            d1_2 rowInstance = (d1_2) (Object) e1_2.a;
            PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
            // The birth cell holds two lines: the date from formatLongMonthDay, then a newline,
            // then the time from formatTodayAt.
            String birthText = pregnancyHelper.formatLongMonthDay(uiState.getDate()) + "\n" + pregnancyHelper.formatTodayAt(context, uiState.getTime());
            // Passing 6 sets both rowScope bits, so TableItem skips the composer check for the row
            // scope; the composer still checks title and text. Labels come from string resources
            // looked up through h_2.c.
            TableItem(rowInstance, h_2.c(ResourceIds.birthTime, composer, 0), birthText, composer, 6);
            // Passing 0 gives TableDivider a false first argument to composer.C, as explained at
            // TableDivider.
            TableDivider(composer, 0);
            // Weight and height are shown as the UiState already formats them; no units or
            // formatting are added here.
            TableItem(rowInstance, h_2.c(ResourceIds.weight, composer, 0), uiState.getWeightFormatted(), composer, 6);
            TableDivider(composer, 0);
            TableItem(rowInstance, h_2.c(ResourceIds.height, composer, 0), uiState.getHeightFormatted(), composer, 6);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> restartBabyDataTableScope(uiState, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target for BabyDataTable, called with the same uiState and changed | 1.
     */
    private static final Unit restartBabyDataTable(BabyBornViewModel.UiState uiState, int changed, r_2 composer, int force) {
        BabyDataTable(uiState, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. onSaved may be omitted by setting bit 0 of defaults, in which case a
     * remembered no-op is used. The card creates and owns its own BabyBornViewModel and dialog
     * flag, so separate call sites each get their own instances.
     */
    public static final void BabyDetailsCard(Function0 onSaved, r_2 parentComposer, int changed, int defaults) {
        r_2 composer = parentComposer.r(-110455228);
        int savedDefault = defaults & 1;
        int dirty;
        Function0 onSavedAction;
        if (savedDefault != 0) {
            // An omitted onSaved has both of its bits set (changed | 6), so it is never compared.
            dirty = changed | 6;
            onSavedAction = onSaved;
        } else if ((changed & 6) == 0) {
            onSavedAction = onSaved;
            dirty = changed | (composer.l(onSaved) ? 4 : 2);
        } else {
            onSavedAction = onSaved;
            dirty = changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (savedDefault != 0) {
                Object remembered = composer.g();
                if (remembered == r_2.a.a()) {
                    remembered = (Function0) () -> emptyOnSaved();
                    composer.L(remembered);
                }
                onSavedAction = (Function0) remembered;
            }
            if (C_2.j()) {
                C_2.n(-110455228, dirty, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.BabyDetailsCard (BabyDetailsCard.kt:53)");
            }
            // This boolean is read on every pass but only reaches the view model when the view
            // model is constructed.
            boolean inspectionMode = (Boolean) composer.W(E0_2.a());
            Object rememberedViewModel = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (rememberedViewModel == composerCompanion.a()) {
                // The view model is built only when the slot is empty. Later passes reuse it, so a
                // later change in inspectionMode never reaches an existing view model.
                rememberedViewModel = new BabyBornViewModel(inspectionMode);
                composer.L(rememberedViewModel);
            }
            BabyBornViewModel viewModel = (BabyBornViewModel) rememberedViewModel;
            Object rememberedDialog = composer.g();
            if (rememberedDialog == composerCompanion.a()) {
                rememberedDialog = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(rememberedDialog);
            }
            H0_2 dialogState = (H0_2) rememberedDialog;
            // uiState is read fresh on every pass and passed by value into the content lambda, so
            // each pass draws the latest state.
            BabyBornViewModel.UiState uiState = viewModel.getUiState();
            R0_2 contentPadding = O0_2.e(i_2.f(0));
            Function0 saveAction = onSavedAction;
            // The content lambda uses key -229828359, which matches the trace key in CardContent.
            // It captures the resolved onSaved, uiState, dialogState and viewModel.
            f_2 content = k0.m_2.e(-229828359, true,
                    (Function3) (cardScope, cardComposer, cardChanged) -> cardContentScope(saveAction, uiState, dialogState, viewModel, (x_2) cardScope, (r_2) cardComposer,
                    (Integer) cardChanged), composer, 54);
            H0_2 dialogShown = dialogState;
            // The card is given zero content padding, and CardContent applies its own offsets.
            CardKt.Card(null, null, null, null, contentPadding, null, false, 0.0F, content, composer, 100687872, 239);
            // Each branch opens a group with its own key through composer.V and closes it with
            // composer.K. Using different keys keeps the state of the dialog branch separate from
            // the empty branch.
            if (isDialogShown(dialogShown)) {
                composer.V(-625568502);
                Object confirm = composer.g();
                if (confirm == composerCompanion.a()) {
                    // Remembered once with no key; this works because viewModel, the only thing it
                    // captures, is itself remembered.
                    confirm = (Function0) () -> onDialogConfirmed(viewModel);
                    composer.L(confirm);
                }
                Function0 confirmAction = (Function0) confirm;
                Object dismiss = composer.g();
                if (dismiss == composerCompanion.a()) {
                    dismiss = (Function0) () -> closeDialog(dialogShown);
                    composer.L(dismiss);
                }
                // The dialog is emitted only while dialogState is true. It is removed once
                // closeDialog writes false, or once a pass finds the flag false.
                ReportBirthDialogComponents.reportBirthDialog((y7.a_2) confirmAction, (y7.a_2) dismiss, composer, 54, 0);
                composer.K();
            } else {
                composer.V(-625426274);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 restartScope = composer.y();
        if (restartScope != null) {
            // The restart lambda captures the resolved onSaved along with the original changed and
            // defaults.
            Function0 finalOnSaved = onSavedAction;
            restartScope.a((nextComposer, force) -> restartBabyDetailsCardScope(finalOnSaved, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op used when the caller omits onSaved.
     */
    private static final Unit emptyOnSaved() {
        return Unit.INSTANCE;
    }

    private static final boolean isDialogShown(H0_2 dialogState) {
        return (Boolean) dialogState.getValue();
    }

    private static final void setDialogShown(H0_2 dialogState, boolean value) {
        dialogState.setValue(value);
    }

    /**
     * Draws the inside of the card. A full-width box holds a column and the menu icon as siblings.
     * The column, placed at alignments.e() with a top offset of 24, holds the header image at
     * height 130, the gender heading and BabyDataTable. The body is skipped when the masked bits
     * equal 16.
     */
    private static final Unit CardContent(Function0 onSaved, BabyBornViewModel.UiState uiState, H0_2 dialogState, BabyBornViewModel viewModel, x_2 $this$Card, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-229828359, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.babyborn.BabyDetailsCard.<anonymous> (BabyDetailsCard.kt:59)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fillWidth = h1_2.h(modifierCompanion, 0.0F, 1, null);
            e_2.a_2 alignments = e_2.a;
            P_2 boxPolicy = n_2.i(alignments.o(), false);
            int boxKeyHash = Long.hashCode(m_2.b(composer, 0));
            O_2 boxLocalMap = composer.H();
            o_2 boxModifier = k_2.f(composer, fillWidth);
            g_2.a_2 nodeFactory = g_2.Z7;
            y7.a_2 boxConstructor = nodeFactory.b();
            if (composer.v() == null) {
                m_2.d();
            }
            // Emit the outer box node
            composer.t();
            if (composer.n()) {
                composer.E(boxConstructor);
            } else {
                composer.J();
            }
            r_2 boxUpdater = w2_2.b(composer);
            w2_2.f(boxUpdater, boxPolicy, nodeFactory.f());
            w2_2.f(boxUpdater, boxLocalMap, nodeFactory.h());
            w2_2.c(boxUpdater, boxKeyHash, nodeFactory.c());
            w2_2.d(boxUpdater, nodeFactory.a());
            w2_2.f(boxUpdater, boxModifier, nodeFactory.g());
            s_2 boxScope = t_2.a;
            o_2 columnModifier = O0_2.r(boxScope.a(modifierCompanion, alignments.e()), 0.0F, i_2.f(24), 0.0F, 0.0F, 13, null);
            P_2 columnPolicy = u_2.a(A.e_2.a.h(), alignments.k(), composer, 0);
            int columnKeyHash = Long.hashCode(m_2.b(composer, 0));
            O_2 columnLocalMap = composer.H();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            y7.a_2 columnConstructor = nodeFactory.b();
            if (composer.v() == null) {
                m_2.d();
            }
            // Emit the inner column node
            composer.t();
            if (composer.n()) {
                composer.E(columnConstructor);
            } else {
                composer.J();
            }
            r_2 columnUpdater = w2_2.b(composer);
            w2_2.f(columnUpdater, columnPolicy, nodeFactory.f());
            w2_2.f(columnUpdater, columnLocalMap, nodeFactory.h());
            w2_2.c(columnUpdater, columnKeyHash, nodeFactory.c());
            w2_2.d(columnUpdater, nodeFactory.a());
            w2_2.f(columnUpdater, columnMaterialized, nodeFactory.g());
            y_2 columnInstance = y_2.a;
            l0_2.c(d_2.c(IconIds.babyHeader, composer, 0), "", h1_2.i(h1_2.h(modifierCompanion, 0.0F, 1, null), i_2.f(130)), null, null, 0.0F, null,
                    composer, c_2.g | 0x1b0, 120);
            // The gender name is picked from the genders string array by index; for example, index
            // 1 gives the second entry. An index outside the array throws
            // ArrayIndexOutOfBoundsException.
            Object[] formatArgs = {h_2.b(ArrayResources.genders, composer, 0)[uiState.getGenderIndex()]};
            // The heading is the headerFormat string filled with that gender name, drawn at size
            // 20 with a set font weight and text alignment, and padded by i_2.f(12).
            a6_2.l(h_2.d(ResourceIds.headerFormat, formatArgs, composer, 0), O0_2.p(h1_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, i_2.f(12), 1, null), 0L, null,
                    m1.x_2.g(20), null, e1.r_2.b.a(), null, 0L, null, l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null,
                    null, composer, 1597488, 0, 261036);
            // The stability constant of UiState is passed as changed, which tells BabyDataTable
            // which comparison to use for uiState.
            BabyDataTable(uiState, composer, BabyBornViewModel.UiState.$stable);
            // This closes the column, so MenuIcon below is emitted as the box's second child
            // rather than inside the column.
            composer.R();
            Object edit = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (edit == composerCompanion.a()) {
                // The first menu item opens the dialog. It captures only dialogState, which is
                // remembered, so building it once is enough.
                edit = (Function0) () -> openDialog(dialogState);
                composer.L(edit);
            }
            Function0 editAction = (Function0) edit;
            // The second item's lambda is rebuilt whenever onSaved changes, so saveAndNotify
            // always calls the current caller's callback.
            boolean savedChanged = composer.T(onSaved);
            Object delete = composer.g();
            if (savedChanged || delete == composerCompanion.a()) {
                delete = (Function0) () -> saveAndNotify(viewModel, onSaved);
                composer.L(delete);
            }
            // 54 is 0x36: bits 2 and 4 settle boxScope, and 16 and 32 settle onEdit, so MenuIcon
            // checks only onDelete through composer.l.
            MenuIcon(boxScope, editAction, (Function0) delete, composer, 54, 0);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Set by the first menu item; BabyDetailsCard reads the flag on its next pass and shows
     * reportBirthDialog.
     */
    private static final Unit openDialog(H0_2 dialogState) {
        setDialogShown(dialogState, true);
        return Unit.INSTANCE;
    }
}
