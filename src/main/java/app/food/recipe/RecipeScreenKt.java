/*
 * Builds a recipe detail screen from functions that all pass one composer down the call chain.
 * RecipeScreen logs the visit, looks up a Recipe by id in a RecipeRepository kept in a composer
 * slot, and hands it to RecipeScreenInternal, which puts RecipeScreenContent inside FullScreen.
 * The content stacks an image, the title, a row of three RecipeMarker cells and two RecipeItems
 * lists, each of which draws a RecipeHeader and then one RecipeLine per item. Most drawing
 * functions follow the same pattern: they open a group under a fixed key, skip their body when the
 * change flags show nothing new, and register a restart lambda that calls them again with bit 0 of
 * their original flags set.
 */
package app.food.recipe;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.t_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import app.analytics.ScreenName;
import app.analytics.UserAction;

import Z.a3_2;
import Z.a6_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.FullScreenKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.w2_2;

import com.midabex.pregnancy.ui.tools.food.model.Recipe;
import com.midabex.pregnancy.ui.tools.food.model.RecipeItem;
import com.midabex.pregnancy.ui.tools.food.model.RecipeRepository;

import app.navigation.DrawerNavigationState;

import java.util.List;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import app.resources.ResourceIds;

import r0.k_2;
import r0.o_2;

import ui.theme.ThemeColors;

import u.j_2;

import v0.f_2;

import y0.v0_2;

import y7.p_2;

/**
 * Holds only static functions and no state, so each function gets everything it needs from its
 * parameters or from the composer.
 */
public abstract class RecipeScreenKt {
    /**
     * Draws one section title. Bits 1–2 of changed belong to text: when both bits are clear,
     * T(text) sets 4 for a changed value or 2 for the same value; otherwise the caller's bits are
     * kept. Example: changed 0 and an unchanged title give dirty 2, so dirty & 3 equals 2 and the
     * first argument to C is false.
     */
    private static final void RecipeHeader(String text, c0.r_2 composer, int changed) {
        c0.r_2 $composer = composer.r(-1613940502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.T(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ($composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1613940502, dirty, -1, "com.midabex.pregnancy.ui.tools.food.RecipeHeader (RecipeScreen.kt:136)");
            }
            // Passes dirty & 0xe unshifted because text is also the first argument here, so its
            // change bits already sit in the right slot. The values 12 and 8 go to O0_2.r as
            // spacing, and 16 goes to x_2.g.
            a6_2.l(text, O0_2.r(h1_2.h(o_2.a_5, 0.0F, 1, null), 0.0F, i_2.f(12), 0.0F, i_2.f(8), 5, null), 0L, null,
                    x_2.g(16), null, e1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    dirty & 0xe | 0x186030, 0, 262060);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        // The restart scope is fetched only after the body or the skip. When one exists, its
        // lambda re-enters RecipeHeader with the same text and the original changed value.
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed2) -> recipeHeaderRestart(text, changed, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    /**
     * ORs 1 into the original flags before passing them through p1_2.a, so the rerun carries bit 0
     * along with the caller's bits. The function returns I_2.a because that is the lambda's result
     * type.
     */
    private static final I_2 recipeHeaderRestart(String text, int changed, c0.r_2 composer, int force) {
        RecipeHeader(text, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws a titled list whose title comes from ResourceIds.directions when isNumbered is true
     * and from ResourceIds.ingredients otherwise. Bit value 2 in defaults means isNumbered was
     * left out: its flag bits are then set to 0x30 and it becomes false before drawing. The skip
     * mask 0x13 is compared with 18, which means list reports same (2), isNumbered reports same
     * (16) and bit 0 is clear.
     */
    private static final void RecipeItems(List<RecipeItem> list, boolean isNumbered, c0.r_2 composer, int changed, int defaults) {
        int dirty = changed;
        c0.r_2 $composer = composer.r(-745743204);
        if ((changed & 6) == 0) {
            dirty = ($composer.l(list) ? 4 : 2) | changed;
        }
        int numberedDefault = defaults & 2;
        if (numberedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= $composer.d(isNumbered) ? 32 : 16;
        }
        if ($composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (numberedDefault != 0) {
                isNumbered = false;
            }
            if (C_2.j()) {
                C_2.n(-745743204, dirty, -1, "com.midabex.pregnancy.ui.tools.food.RecipeItems (RecipeScreen.kt:119)");
            }
            // Both branches open a group with their own key, and the single K() after the string
            // lookup closes whichever group was opened. This keeps the lookup tied to the branch
            // taken.
            int titleId;
            if (isNumbered) {
                $composer.V(600322916);
                titleId = ResourceIds.directions;
            } else {
                $composer.V(600324389);
                titleId = ResourceIds.ingredients;
            }
            String title = h_2.c(titleId, $composer, 0);
            $composer.K();
            RecipeHeader(title, $composer, 0);
            o_2 modifier = O0_2.r(h1_2.h(o_2.a_5, 0.0F, 1, null), i_2.f(18), 0.0F, 0.0F, 0.0F, 14, null);
            P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
            O_2 localMap = $composer.H();
            o_2 materialized = k_2.f($composer, modifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 factory = node.b();
            if ($composer.v() == null) {
                m_2.d();
            }
            // t() starts the container node. E(factory) runs when n() is true and J() runs
            // otherwise. w2_2 then writes the measure policy, the locals, the key hash and the
            // modifier. The R() after the loop ends the node, so the lines emitted in the loop sit
            // inside it.
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory);
            } else {
                $composer.J();
            }
            c0.r_2 updater = w2_2.b($composer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            y_2 columnScope = y_2.a;
            $composer.V(614980589);
            // Every item gets one line. In a numbered list the count restarts after each header
            // item: for [H, a, b, H, c], a is 1, b is 2 and c is 1. Each lookup rescans the list,
            // so the total work grows with the square of the list length. Header items are
            // numbered too, but RecipeLine's header branch never reads the number.
            for (RecipeItem item : list) {
                Integer number = isNumbered ? Integer.valueOf(itemNumberWithinSection(list, item)) : null;
                boolean isHeader = item.getType() == RecipeItem.RecipeItemType.HEADER_ITEM;
                RecipeLine(number, item.getText(), isHeader, $composer, 0, 0);
            }
            $composer.K();
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // Copies isNumbered into a new local so the restart lambda captures the value after
            // the default was applied. The original defaults are passed along as well, so the
            // rerun applies them again.
            boolean numbered = isNumbered;
            endRestartGroup.a((composer2, changed2) -> recipeItemsRestart(list, numbered, changed, defaults, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    private static final I_2 recipeItemsRestart(List<RecipeItem> list, boolean isNumbered, int changed, int defaults, c0.r_2 composer, int force) {
        RecipeItems(list, isNumbered, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Draws one list line in one of three forms: a header text, a number followed by text, or a
     * bullet followed by text. The defaults values 1, 2 and 4 mark number, text and isHeader as
     * left out; these then become null, an empty string and false. The three parameters use flag
     * bits 1–2, 4–5 and 7–8. The skip test masks 0x93 and compares with 146, which reads all three
     * as unchanged with bit 0 clear.
     */
    private static final void RecipeLine(Integer number, String text, boolean isHeader, c0.r_2 composer, int changed, int defaults) {
        int dirty = changed;
        c0.r_2 $composer = composer.r(-447361768);
        int numberDefault = defaults & 1;
        Integer lineNumber;
        if (numberDefault != 0) {
            dirty = changed | 6;
            lineNumber = number;
        } else if ((changed & 6) == 0) {
            lineNumber = number;
            dirty = ($composer.T(number) ? 4 : 2) | changed;
        } else {
            lineNumber = number;
        }
        int textDefault = defaults & 2;
        String lineText;
        if (textDefault != 0) {
            dirty |= 0x30;
            lineText = text;
        } else if ((changed & 0x30) == 0) {
            lineText = text;
            dirty |= $composer.T(text) ? 32 : 16;
        } else {
            lineText = text;
        }
        int headerDefault = defaults & 4;
        if (headerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composer.d(isHeader) ? 256 : 128;
        }
        // Defaults are replaced only inside the branch that draws. A skipped pass therefore keeps
        // the raw arguments, which are used only for the restart capture.
        if ($composer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (numberDefault != 0) {
                lineNumber = null;
            }
            if (textDefault != 0) {
                lineText = "";
            }
            if (headerDefault != 0) {
                isHeader = false;
            }
            if (C_2.j()) {
                C_2.n(-447361768, dirty, -1, "com.midabex.pregnancy.ui.tools.food.RecipeLine (RecipeScreen.kt:148)");
            }
            // The theme value is read once and reused for both the text color and the bullet
            // color, so every part of the line follows the same theme.
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            long textColor = ThemeColors.getTextColor(theme.a($composer, themeKey));
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = O0_2.p(companion, 0.0F, i_2.f(3), 1, null);
            P_2 measurePolicy = a1_2.b(e_2.a.g(), r0.e_2.a.l(), $composer, 0);
            int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
            O_2 localMap = $composer.H();
            o_2 materialized = k_2.f($composer, modifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 factory = node.b();
            if ($composer.v() == null) {
                m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory);
            } else {
                $composer.J();
            }
            c0.r_2 updater = w2_2.b($composer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            e1_2 rowScope = e1_2.a;
            // A header line ignores lineNumber entirely. It passes 8 and 4 to O0_2.r for extra
            // spacing and adds the weight from e1.r_2.b.a().
            if (isHeader) {
                $composer.V(-1968685699);
                float topPadding = i_2.f(4);
                o_2 headerModifier = O0_2.r(companion, i_2.f(8), topPadding, 0.0F, 0.0F, 12, null);
                e1.r_2 fontWeight = e1.r_2.b.a();
                // dirty >> 3 & 0xe moves the text's flags from bits 4–5 down to bits 1–2, the
                // first-argument slot of the callee. For example, a changed text gives 0x20 >> 3 =
                // 4.
                a6_2.l(lineText, headerModifier, textColor, null, x_2.g(16), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, dirty >> 3 & 0xe | 0x186000, 0, 262056);
                $composer.K();
            } else {
                $composer.V(-1968453850);
                // A non-null number is drawn as the number followed by a dot, so 3 shows as "3."
                // with 7 passed as trailing spacing. A null number draws the bullet box instead.
                // Each case has its own group key under the outer one.
                if (lineNumber != null) {
                    $composer.V(-1968415813);
                    a6_2.l(lineNumber + ".", O0_2.r(companion, 0.0F, 0.0F, i_2.f(7), 0.0F, 11, null), textColor, null,
                            x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24624,
                            0, 262120);
                    $composer.K();
                } else {
                    // Bullet dot for unnumbered lines
                    $composer.V(-1968308026);
                    // The bullet's modifier chain takes spacing of 8 and 12, the size 6, the shape
                    // from I.h_2.f() and the theme's bullet color.
                    n_2.b(j_2.d(f_2.a(h1_2.r(O0_2.r(companion, 0.0F, i_2.f(8), i_2.f(12), 0.0F, 9, null), i_2.f(6)),
                            I.h_2.f()), ThemeColors.getBulletColor(theme.a($composer, themeKey)), null, 2, null), $composer, 0);
                    $composer.K();
                }
                // The line text follows either prefix inside the same node, with the same color
                // and size value 16 as the number.
                a6_2.l(lineText, null, textColor, null, x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, $composer, dirty >> 3 & 0xe | 0x6000, 0, 262122);
                $composer.K();
            }
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // The restart lambda captures the values after defaults were applied. Since defaults
            // is passed again, the rerun would reapply them anyway.
            Integer restartNumber = lineNumber;
            String restartText = lineText;
            boolean restartHeader = isHeader;
            endRestartGroup.a((composer2, changed2) -> recipeLineRestart(restartNumber, restartText, restartHeader, changed, defaults, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    private static final I_2 recipeLineRestart(Integer number, String text, boolean isHeader, int changed, int defaults, c0.r_2 composer, int force) {
        RecipeLine(number, text, isHeader, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Draws one cell of the summary row. It needs the caller's d1_2 scope because d1_2.b combines
     * that scope with the 1.0F value to build the cell's modifier. The caller's text contains a
     * newline, so the cell shows a label above a value, centered with the alignment from
     * l1.j_2.b.a().
     */
    private static final void RecipeMarker(d1_2 rowScope, String text, c0.r_2 composer, int changed) {
        c0.r_2 $composer = composer.r(1125481903);
        int scopeDirty;
        if ((changed & 6) == 0) {
            scopeDirty = changed | ($composer.T(rowScope) ? 4 : 2);
        } else {
            scopeDirty = changed;
        }
        // The text flags are computed only when bits 4–5 of changed are clear. RecipeScreenContent
        // passes 6, which keeps the rowScope bits as given while the text is still compared with
        // T(text).
        int dirty = (changed & 0x30) == 0 ? scopeDirty | ($composer.T(text) ? 32 : 16) : scopeDirty;
        if ($composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1125481903, dirty, -1, "com.midabex.pregnancy.ui.tools.food.RecipeMarker (RecipeScreen.kt:100)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = d1_2.b(rowScope, companion, 1.0F, false, 2, null);
            P_2 measurePolicy = n_2.i(r0.e_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
            O_2 localMap = $composer.H();
            o_2 materialized = k_2.f($composer, modifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 factory = node.b();
            if ($composer.v() == null) {
                m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory);
            } else {
                $composer.J();
            }
            c0.r_2 updater = w2_2.b($composer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, compositeKeyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            t_2 boxScope = t_2.a;
            o_2 textModifier = O0_2.p(companion, 0.0F, i_2.f(9), 1, null);
            int textAlign = l1.j_2.b.a();
            e1.r_2 fontWeight = e1.r_2.b.b();
            long textColor = ThemeColors.getTextColor(a3_2.a.a($composer, a3_2.b));
            long fontSize = x_2.g(14);
            long lineHeight = x_2.g(17);
            // Shifts the text's flags down by 3 into the callee's first slot. The values 14 and 17
            // are passed as fontSize and lineHeight, and 9 is the vertical spacing given to
            // O0_2.p.
            a6_2.l(text, textModifier, textColor, null, fontSize, null, fontWeight, null, 0L, null, l1.j_2.h(textAlign),
                    lineHeight, 0, false, 0, 0, null, null, $composer, dirty >> 3 & 0xe | 0x186030, 48, 258984);
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed2) -> recipeMarkerRestart(rowScope, text, changed, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    private static final I_2 recipeMarkerRestart(d1_2 rowScope, String text, int changed, c0.r_2 composer, int force) {
        RecipeMarker(rowScope, text, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * The public entry point. Both arguments go to z7.t_2.f together with their names before any
     * composer work begins. For navigation, bit 3 of changed selects l(navigation) instead of
     * T(navigation) when comparing.
     */
    public static final void RecipeScreen(DrawerNavigationState navigation, String recipeId, c0.r_2 composer, int changed) {
        z7.t_2.f(navigation, "navigation");
        z7.t_2.f(recipeId, "recipeId");
        c0.r_2 $composer = composer.r(419410450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? $composer.T(navigation) : $composer.l(navigation)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.T(recipeId) ? 32 : 16;
        }
        if ($composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(419410450, dirty, -1, "com.midabex.pregnancy.ui.tools.food.RecipeScreen (RecipeScreen.kt:49)");
            }
            // Both log calls sit inside the branch that is not skipped, so a skipped pass logs
            // nothing new. The event records the recipeId under "food_recipe" with
            // UserAction.OPEN.
            ComposeUtilsKt.logScreen(ScreenName.FOOD_EXPANDED, $composer, 6);
            UserAction action = UserAction.OPEN;
            // dirty << 3 realigns the flags for the callees. recipeId's bits 4–5 move to bits 7–8,
            // its slot as the third argument of logEvent (mask 0x380). Navigation's bits 1–2 move
            // to bits 4–5, its slot as the second argument of RecipeScreenInternal (mask 0x70).
            // For example, a changed recipeId gives 0x20 << 3 = 0x100. The 0x36 marks logEvent's
            // first two constant arguments as settled.
            int shiftedDirty = dirty << 3;
            ComposeUtilsKt.logEvent("food_recipe", action, recipeId, $composer, shiftedDirty & 0x380 | 0x36, 0);
            // Reads the composer's slot value and compares it with c0.r_2.a.a(). On a match, a new
            // RecipeRepository is created and stored with L, so later passes that read this slot
            // get the same repository back.
            Object repository = $composer.g();
            if (repository == c0.r_2.a.a()) {
                repository = new RecipeRepository();
                $composer.L(repository);
            }
            // The result of getRecipe goes to z7.t_2.c and then straight to RecipeScreenInternal.
            // There is no separate branch for an id that finds nothing.
            Recipe recipe = ((RecipeRepository) repository).getRecipe(recipeId);
            z7.t_2.c(recipe);
            RecipeScreenInternal(recipe, navigation, $composer, shiftedDirty & 0x70 | (Recipe.$stable | DrawerNavigationState.$stable << 3));
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed2) -> recipeScreenRestart(navigation, recipeId, changed, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    private static final I_2 recipeScreenRestart(DrawerNavigationState navigation, String recipeId, int changed, c0.r_2 composer, int force) {
        RecipeScreen(navigation, recipeId, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Wraps the recipe content in FullScreen, with the title from ResourceIds.recipe and the value
     * of S() on the theme object. Recipe takes bits 1–2 and navigation bits 4–5, where bit 6
     * selects l over T in the same way bit 3 does for recipe.
     */
    private static final void RecipeScreenInternal(Recipe recipe, DrawerNavigationState navigation, c0.r_2 composer, int changed) {
        int dirty = changed;
        c0.r_2 $composer = composer.r(1889288928);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? $composer.T(recipe) : $composer.l(recipe)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? $composer.T(navigation) : $composer.l(navigation)) ? 32 : 16;
        }
        if ($composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1889288928, dirty, -1,
                        "com.midabex.pregnancy.ui.tools.food.RecipeScreenInternal (RecipeScreen.kt:57)");
            }
            // The content lambda is built by k0.m_2.e under key 1925682288, the same key
            // RecipeScreenContent reports in its trace call. The lambda captures recipe. dirty &
            // 0x70 forwards navigation's flags, which already sit in FullScreen's second slot.
            FullScreenKt.FullScreen(h_2.c(ResourceIds.recipe, $composer, 0), navigation, a3_2.a.a($composer, a3_2.b).S(), false,
                    null, null, null, 0.0F,
                    k0.m_2.e(1925682288, true,
                    (p_2) (composer2, changed2) -> RecipeScreenContent(recipe, (c0.r_2) composer2, (Integer) changed2), $composer, 54),
                    $composer, DrawerNavigationState.$stable << 3 | 0x6000000 | dirty & 0x70, 248);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed2) -> recipeScreenInternalRestart(recipe, navigation, changed, (c0.r_2) composer2, (Integer) changed2));
        }
    }

    /**
     * Body of the FullScreen content lambda. Unlike the other drawing functions, it does not call
     * r() or register a restart itself. It skips when changed & 3 equals 2.
     */
    private static final I_2 RecipeScreenContent(Recipe recipe, c0.r_2 $composer, int changed) {
        if ($composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1925682288, changed, -1,
                        "com.midabex.pregnancy.ui.tools.food.RecipeScreenInternal.<anonymous> (RecipeScreen.kt:59)");
            }
            o_2.a_2 companion = o_2.a_5;
            // The one value 16 sets both the column's outer padding and the title's side padding.
            float padding = 16;
            o_2 columnModifier = O0_2.n(companion, i_2.f(padding));
            e_2 arrangement = e_2.a;
            e_2.m_2 verticalArrangement = arrangement.h();
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 columnPolicy = u_2.a(verticalArrangement, alignment.k(), $composer, 0);
            int columnKeyHash = Long.hashCode(m_2.b($composer, 0));
            O_2 columnLocalMap = $composer.H();
            o_2 columnMaterialized = k_2.f($composer, columnModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 columnFactory = node.b();
            if ($composer.v() == null) {
                m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(columnFactory);
            } else {
                $composer.J();
            }
            c0.r_2 columnUpdater = w2_2.b($composer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocalMap, node.h());
            w2_2.c(columnUpdater, columnKeyHash, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnMaterialized, node.g());
            A.x_2 columnScope = y_2.a;
            // The image gets an empty description string. Its modifier chain takes the horizontal
            // alignment from alignment.g(), the values 0.56F and 1.0F, the shape from I.h_2.f()
            // and the theme's image-placeholder color.
            app.ui.image.AsyncImageKt.AsyncImageSimple(recipe.getImage(), "",
                    j_2.d(f_2.a(A.g_2.b(h1_2.g(columnScope.c(companion, alignment.g()), 0.56F), 1.0F, false, 2, null), I.h_2.f()),
                    ThemeColors.getImagePlaceholderColor(a3_2.a.a($composer, a3_2.b)), null, 2, null), null, null, null, null, 0.0F,
                    null, 0, $composer, 48, 1016);
            String title = recipe.getTitle();
            long titleSize = x_2.g(28);
            long titleLineHeight = x_2.g(32);
            e1.r_2 titleWeight = e1.r_2.b.a();
            int titleAlign = l1.j_2.b.a();
            o_2 titleModifier = columnScope.c(companion, alignment.g());
            float startPadding = i_2.f(padding);
            float endPadding = i_2.f(padding);
            // The title is padded by 16 on both sides, 22 and 20 on the remaining sides, and uses
            // the size and line-height values 28 and 32.
            a6_2.l(title, O0_2.q(titleModifier, startPadding, i_2.f(22), endPadding, i_2.f(20)), 0L, null, titleSize, null,
                    titleWeight, null, 0L, null, l1.j_2.h(titleAlign), titleLineHeight, 0, false, 0, 0, null, null, $composer,
                    1597440, 48, 258988);
            // The row's modifier takes spacing of 12, a shape from I.h_2.c(10) and a fixed literal
            // passed to v0_2.d rather than a ThemeColors value, so this part does not change with
            // the theme.
            o_2 rowModifier = j_2.d(f_2.a(O0_2.r(companion, 0.0F, 0.0F, 0.0F, i_2.f(12), 7, null), I.h_2.c(i_2.f(10))),
                    v0_2.d(4294830014L), null, 2, null);
            P_2 rowPolicy = a1_2.b(arrangement.g(), alignment.l(), $composer, 0);
            int rowKeyHash = Long.hashCode(m_2.b($composer, 0));
            O_2 rowLocalMap = $composer.H();
            o_2 rowMaterialized = k_2.f($composer, rowModifier);
            // The row reuses node from the column and takes only a fresh factory from it.
            y7.a_2 rowFactory = node.b();
            if ($composer.v() == null) {
                m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(rowFactory);
            } else {
                $composer.J();
            }
            c0.r_2 rowUpdater = w2_2.b($composer);
            w2_2.f(rowUpdater, rowPolicy, node.f());
            w2_2.f(rowUpdater, rowLocalMap, node.h());
            w2_2.c(rowUpdater, rowKeyHash, node.c());
            w2_2.d(rowUpdater, node.a());
            w2_2.f(rowUpdater, rowMaterialized, node.g());
            d1_2 rowScope = (d1_2) e1_2.a;
            // Each marker's text is a label string, then "\n", then the recipe value. Passing 6
            // keeps the rowScope bits as settled, so only the text is compared.
            RecipeMarker(rowScope, h_2.c(ResourceIds.prep_time, $composer, 0) + "\n" + recipe.getPrepTime(), $composer, 6);
            RecipeMarker(rowScope, h_2.c(ResourceIds.cook_time, $composer, 0) + "\n" + recipe.getCookTime(), $composer, 6);
            RecipeMarker(rowScope, h_2.c(ResourceIds.servings, $composer, 0) + "\n" + recipe.getServings(), $composer, 6);
            // This R() closes the row and the later one closes the column. Dropping or reordering
            // either would put everything after it at the wrong depth.
            $composer.R();
            // The ingredients call passes defaults 2, which forces isNumbered to false whatever
            // the argument. The directions call passes changed 48, so isNumbered counts as
            // unchanged (48 & 0x13 gives 16), and defaults 0, so true is kept.
            RecipeItems(recipe.getIngredients(), false, $composer, 0, 2);
            RecipeItems(recipe.getDirections(), true, $composer, 48, 0);
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        return I_2.a;
    }

    private static final I_2 recipeScreenInternalRestart(Recipe recipe, DrawerNavigationState navigation, int changed, c0.r_2 composer, int force) {
        RecipeScreenInternal(recipe, navigation, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    // Position of the item counted from the last header item before it
    public static final int itemNumberWithinSection(List items, RecipeItem item) {
        // Returns the item's index minus the index of the last header before it, or minus -1 when
        // no header precedes it. Example: in [H, a, b, H, c], b gives 2 − 0 = 2 and c gives 4 − 3
        // = 1. In [a, b], a gives 0 − (−1) = 1.
        z7.t_2.f(items, "items");
        z7.t_2.f(item, "item");
        // indexOf matches by equals and returns the first hit, so equal items share the first
        // one's number. An item that is not in the list yields −1, the loop does not run, and the
        // result is 0.
        int indexOf = items.indexOf(item);
        int headerIndex = -1;
        for (int index = 0; index < indexOf; index++) {
            if (((RecipeItem) items.get(index)).getType() == RecipeItem.RecipeItemType.HEADER_ITEM) {
                headerIndex = index;
            }
        }
        // The result is at least 1 for any item in the list, because headerIndex is always below
        // indexOf.
        return indexOf - headerIndex;
    }
}
