/*
 * Renders a dropdown picker with three parts: a text field showing options[selectedIndex], an
 * arrow icon that turns with the open state, and a menu listing every option, where the chosen
 * option is highlighted. DropDownSelector keeps one open/closed flag, cached in the composer
 * through group.g and group.L. Three callbacks change that flag: the box's expand-change callback
 * flips it, the dismiss callback clears it, and an item click reports the item's index through
 * onSelected and then clears it. The nested lambdas build the box content, the menu and each
 * item's text, and all of them read that same flag holder.
 */
package app.ui.common;

import A.O0_2;
import A.R0_2;
import A.h1_2;
import A.n_2;
import A.x_2;

import O0.P_2;

import Q0.g_2;

import Z.P2_2;
import Z.a3_2;
import Z.a6_2;
import Z.d2_2;
import Z.f2_2;
import Z.g3_2;
import Z.h3_2;
import Z.r2_2;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.f_2;
import k0.m_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import u.j_2;

import y0.t0_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;
import y7.q_2;

import z7.t_2;

import ui.theme.ThemeColors;

public abstract class DropDownSelectorKt {
   /**
    * Parameter flags sit in three-bit slots of changed: modifier at bits 1-3 (mask 6), options at
    * 4-6 (48), selectedIndex at 7-9 (384) and onSelected at 10-12 (3072). Bit 3 of defaults marks
    * onSelected as omitted. selectedIndex must lie between 0 and options.length - 1, because the
    * field text is options[selectedIndex]; an empty array throws there.
    */
   public static final void DropDownSelector(o_2 modifier, String[] options, int selectedIndex, l_2 onSelected, r_2 composer, int changed, int defaults) {
      int dirty = changed;
      t_2.f(modifier, "modifier");
      t_2.f(options, "options");
      r_2 group = composer.r(-299541812);
      // Compose change flags for each parameter
      if ((changed & 6) == 0) {
         // An empty slot is filled from group.T: 4 when it returns true, 2 otherwise, so the masks
         // below can tell the two apart.
         dirty = (group.T(modifier) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= group.l(options) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= group.i(selectedIndex) ? 256 : 128;
      }

      int defaultOnSelected = defaults & 8;
      l_2 onSelectedValue;
      // An omitted onSelected has its slot set to 3072 outright with no check, and the actual
      // no-op default is only picked inside the run branch.
      if (defaultOnSelected != 0) {
         dirty |= 3072;
         onSelectedValue = onSelected;
      } else if ((changed & 3072) == 0) {
         onSelectedValue = onSelected;
         dirty |= group.l(onSelected) ? 2048 : 1024;
      } else {
         onSelectedValue = onSelected;
      }

      // 1171 masks bit 0 and the lower bit of each of the four slots. The result equals 1170
      // (2+16+128+1024) only when every slot reported 2 and bit 0 is clear. Any slot reporting 4
      // makes the first argument true and the body runs; otherwise only group.A() is called.
      if (group.C((dirty & 1171) != 1170, dirty & 1)) {
         if (defaultOnSelected != 0) {
            Object defaultCallback = group.g();
            // The no-op default is built only while the cache still holds the r_2.a.a() marker,
            // and it is reused after that, so the callback instance stays the same across passes.
            if (defaultCallback == r_2.a.a()) {
               defaultCallback = (l_2)(index -> DropDownSelector$lambda$2((Integer)index));
               group.L(defaultCallback);
            }

            onSelectedValue = (l_2)defaultCallback;
         }

         if (C_2.j()) {
            C_2.n(-299541812, dirty, -1, "com.midabex.pregnancy.ui.common.DropDownSelector (DropDownSelector.kt:29)");
         }

         Object expandedState = group.g();
         r_2.a companion = r_2.a;
         // The holder is created with Boolean.FALSE on the first pass only and read back from the
         // cache after that, so the menu starts closed and the open state outlives later passes.
         if (expandedState == companion.a()) {
            expandedState = e2_2.i(Boolean.FALSE, null, 2, null);
            group.L(expandedState);
         }

         H0_2 expanded = (H0_2)expandedState;
         boolean isExpanded = DropDownSelector$lambda$3(expanded);
         Object toggle = group.g();
         if (toggle == companion.a()) {
            // The toggle captures only the holder, so it is cached once with no invalidation
            // check.
            toggle = (l_2)(value -> DropDownSelector$lambda$6$lambda$5(expanded, (Boolean)value));
            group.L(toggle);
         }

         l_2 onExpandedChange = (l_2)toggle;
         l_2 onItemSelected = onSelectedValue;
         f_2 content = m_2.e(-382187018, true, (q_2)((boxScope, boxComposer, boxChanged) -> DropDownSelector$lambda$9(options, selectedIndex, modifier, expanded, onItemSelected, (d2_2)boxScope, (r_2)boxComposer, (Integer)boxChanged)), group, 54);
         // dirty << 6 & 896 moves modifier's flags from bits 1-3 to bits 7-9, matching its place
         // as the third argument; for example, a flagged 4 becomes 256.
         r2_2.h(isExpanded, onExpandedChange, modifier, (q_2) content, group, (dirty << 6 & 896) | 3120, 0);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         group.A();
      }

      L1_2 scope = group.y();
      // A non-null scope gets a lambda that calls DropDownSelector again with the original changed
      // and defaults, so a restart repeats the same default handling.
      if (scope != null) {
         l_2 restartOnSelected = onSelectedValue;
         scope.a((restartComposer, force) -> DropDownSelector$lambda$14(modifier, options, selectedIndex, restartOnSelected, changed, defaults, (r_2)restartComposer, (Integer)force));
      }

   }

   private static final I_2 DropDownSelector$lambda$2(int index) {
      return I_2.a;
   }

   private static final boolean DropDownSelector$lambda$3(H0_2 expanded) {
      return (Boolean)expanded.getValue();
   }

   private static final void DropDownSelector$lambda$4(H0_2 expanded, boolean value) {
      expanded.setValue(value);
   }

   private static final I_2 DropDownSelector$lambda$6$lambda$5(H0_2 expanded, boolean value) {
      // Ignores its Boolean argument: it reads the stored flag through lambda$3 and writes the
      // negation through lambda$4, so false becomes true and true becomes false.
      DropDownSelector$lambda$4(expanded, DropDownSelector$lambda$3(expanded) ^ true);
      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$9(String[] options, int selectedIndex, o_2 modifier, H0_2 expanded, l_2 onSelected, d2_2 $this$ExposedDropdownMenuBox, r_2 composer, int changed) {
      t_2.f($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
      if ((changed & 6) == 0) {
         // Bit 3 of changed decides whether composer.T or composer.l checks the box scope before
         // that slot is set to 4 or 2.
         changed |= ((changed & 8) == 0 ? composer.T($this$ExposedDropdownMenuBox) : composer.l($this$ExposedDropdownMenuBox)) ? 4 : 2;
      }

      // 19 masks bits 0, 1 and 4. The body runs unless bits 1 and 4 are set and bit 0 is clear.
      if (composer.C((changed & 19) != 18, changed & 1)) {
         if (C_2.j()) {
            C_2.n(-382187018, changed, -1, "com.midabex.pregnancy.ui.common.DropDownSelector.<anonymous> (DropDownSelector.kt:37)");
         }

         o_2.a_2 modifierCompanion = o_2.a_5;
         e_2.a_2 alignment = e_2.a;
         P_2 measurePolicy = n_2.i(alignment.o(), false);
         int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
         O_2 localMap = composer.H();
         o_2 materialized = r0.k_2.f(composer, modifierCompanion);
         g_2.a_2 nodeFactory = g_2.Z7;
         a_2 constructor = nodeFactory.b();
         if (composer.v() == null) {
            c0.m_2.d();
         }

         // The node is started and then either created through the factory constructor, when
         // composer.n() is true, or reused. It is filled with the policy, locals, key hash and
         // modifier, and composer.R() closes it, so the field and arrow become its children.
         composer.t();
         if (composer.n()) {
            composer.E(constructor);
         } else {
            composer.J();
         }

         r_2 updater = w2_2.b(composer);
         w2_2.f(updater, measurePolicy, nodeFactory.f());
         w2_2.f(updater, localMap, nodeFactory.h());
         w2_2.c(updater, compositeKeyHash, nodeFactory.c());
         w2_2.d(updater, nodeFactory.a());
         w2_2.f(updater, materialized, nodeFactory.g());
         A.s_2 boxScope = A.t_2.a;
         // The field's modifier is built from the caller's modifier through the box scope's k
         // call, and then passed through h1_2.h.
         EditTextKt.EditText(options[selectedIndex], h1_2.h($this$ExposedDropdownMenuBox.k(modifier), 0.0F, 1, null), null, false, true, false, true, 0L, null, null, composer, 1597440, 940);
         D0.d_2 arrowIcon = X.a_2.a(W.a_2.a);
         // Arrow is rotated while the menu is open
         o_2 arrowModifier = O0_2.p(boxScope.a(v0.s_2.a(modifierCompanion, DropDownSelector$lambda$3(expanded) ? 180.0F : 0.0F), alignment.f()), i_2.f(8), 0.0F, 2, null);
         a3_2 theme = a3_2.a;
         int themeKey = a3_2.b;
         P2_2.e(arrowIcon, null, arrowModifier, theme.a(composer, themeKey).J(), composer, 48, 0);
         composer.R();
         boolean isExpanded = DropDownSelector$lambda$3(expanded);
         // The menu modifier layers the theme's S() colour under the scope's h call. The dismiss
         // callback below only ever sets the flag to false, so it is cached once.
         o_2 menuModifier = $this$ExposedDropdownMenuBox.h(j_2.d(modifierCompanion, theme.a(composer, themeKey).S(), null, 2, null), false);
         Object dismiss = composer.g();
         if (dismiss == r_2.a.a()) {
            dismiss = (a_2)(() -> DropDownSelector$lambda$9$lambda$8$lambda$7(expanded));
            composer.L(dismiss);
         }

         f_2 menuContent = m_2.e(629712760, true, (q_2)((menuScope, menuComposer, menuChanged) -> DropDownSelector$lambda$13(options, selectedIndex, onSelected, expanded, (x_2)menuScope, (r_2)menuComposer, (Integer)menuChanged)), composer, 54);
         // changed << 3 & 112 moves the box scope's flags from bits 1-3 up to bits 4-6 for this
         // call.
         $this$ExposedDropdownMenuBox.d(isExpanded, (a_2)dismiss, menuModifier, null, false, null, 0L, 0.0F, 0.0F, null, (q_2) menuContent, composer, 48, d2_2.a << 3 | 6 | changed << 3 & 112, 1016);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$9$lambda$8$lambda$7(H0_2 expanded) {
      DropDownSelector$lambda$4(expanded, false);
      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$13(String[] options, int selectedIndex, l_2 onSelected, H0_2 expanded, x_2 $this$ExposedDropdownMenu, r_2 composer, int changed) {
      t_2.f($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
      // index is counted by hand beside the for-each loop, so each option is paired with its
      // position: the first option gets 0, the next 1, and so on.
      int index = 0;
      if (composer.C((changed & 17) != 16, changed & 1)) {
         if (C_2.j()) {
            C_2.n(629712760, changed, -1, "com.midabex.pregnancy.ui.common.DropDownSelector.<anonymous>.<anonymous> (DropDownSelector.kt:50)");
         }

         for (String option : options) {
            int nextIndex = index + 1;
            h3_2 itemColors = g3_2.a.g(composer, g3_2.e);
            R0_2 contentPadding = f2_2.a.a();
            o_2.a_2 modifierCompanion = o_2.a_5;
            long background;
            // The selected option gets a highlighted background
            if (selectedIndex == index) {
               composer.V(177553412);
               // Only the option whose position equals selectedIndex takes the theme's selected
               // colour; every other row uses t0_2.b.f().
               background = ThemeColors.getSelectedItemBackground(a3_2.a.a(composer, a3_2.b));
               composer.K();
            } else {
               composer.V(177554365);
               composer.K();
               background = t0_2.b.f();
            }

            o_2 itemModifier = j_2.d(modifierCompanion, background, null, 2, null);
            f_2 itemText = m_2.e(-723260158, true, (p_2)((textComposer, textChanged) -> DropDownSelector$lambda$13$lambda$12$lambda$10(option, (r_2)textComposer, (Integer)textChanged)), composer, 54);
            // The click callback is rebuilt when composer.T(onSelected) or composer.i(index)
            // returns true, or when nothing is cached yet; otherwise the cached one is reused.
            boolean invalid = composer.T(onSelected) | composer.i(index);
            Object onClick = composer.g();
            if (invalid || onClick == r_2.a.a()) {
               // index is copied because it is reassigned after each item, while the lambda needs
               // a value that stays fixed.
               int clickedIndex = index;
               onClick = (a_2)(() -> DropDownSelector$lambda$13$lambda$12$lambda$11(onSelected, clickedIndex, expanded));
               composer.L(onClick);
            }

            Z.j_2.e((p_2) itemText, (a_2)onClick, itemModifier, null, null, false, itemColors, contentPadding, null, composer, 6, 312);
            index = nextIndex;
         }

         if (C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$13$lambda$12$lambda$10(String option, r_2 composer, int changed) {
      if (composer.C((changed & 3) != 2, changed & 1)) {
         if (C_2.j()) {
            C_2.n(-723260158, changed, -1, "com.midabex.pregnancy.ui.common.DropDownSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DropDownSelector.kt:52)");
         }

         // Each item draws only its option string.
         a6_2.l(option, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$13$lambda$12$lambda$11(l_2 onSelected, int index, H0_2 expanded) {
      // The index is reported before the menu closes, so onSelected runs while the flag is still
      // true.
      onSelected.i(index);
      DropDownSelector$lambda$4(expanded, false);
      return I_2.a;
   }

   private static final I_2 DropDownSelector$lambda$14(o_2 modifier, String[] options, int selectedIndex, l_2 onSelected, int changed, int defaults, r_2 composer, int force) {
      // Bit 0 of changed is set before the value goes through p1_2.a, and defaults are forwarded
      // unchanged.
      DropDownSelector(modifier, options, selectedIndex, onSelected, composer, p1_2.a(changed | 1), defaults);
      return I_2.a;
   }
}
