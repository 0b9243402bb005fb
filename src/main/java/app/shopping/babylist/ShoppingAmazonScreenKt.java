/*
 * Renders a shopping page: a box with the screen background that holds a column (image, title, two
 * paragraphs, four bulleted items, the affiliate disclaimer and a button), followed by a back
 * icon. ShoppingAmazonScreen calls logEvent whenever its body runs, reads the context once, and
 * caches its two click lambdas so that new ones are built only when context or navigation change.
 * TextItem draws one text line inside a row, optionally after a bullet box. The restart helpers
 * call the matching composable again with the original arguments and changed | 1.
 */
package app.shopping.babylist;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.u_2;
import A.x_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import res.Drawables;
import res.Strings;

import Z.a3_2;
import Z.a6_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.IconKt;
import app.ui.common.ButtonKt;

import ui.theme.ThemeColors;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.navigation.DrawerNavigationState;

import app.date.units.PregnancyHelper;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import u.W0_2;
import u.j_2;
import u.l0_2;

import v0.f_2;

import z7.t_2;

public abstract class ShoppingAmazonScreenKt {
	public static final void ShoppingAmazonScreen(DrawerNavigationState navigation, r_2 composer, int changed) {
		t_2.f(navigation, "navigation");
		r_2 restartGroup = composer.r(409653439);
		int dirty;
		// When changed & 6 is 0, navigation's bits are worked out here; bit 8 of changed picks
		// restartGroup.l over restartGroup.T, and a true answer adds 4, a false one 2. For
		// example, changed = 0 with a false answer gives dirty = 2, so the C check below gets
		// false for its first argument.
		if ((changed & 6) == 0) {
			dirty = changed | (((changed & 8) == 0 ? restartGroup.T(navigation) : restartGroup.l(navigation)) ? 4 : 2);
		} else {
			dirty = changed;
		}

		// When dirty & 3 equals 2 the first argument is false, and the else branch calls
		// restartGroup.A() without emitting anything.
		if (restartGroup.C((dirty & 3) != 2, dirty & 1)) {
			// The trace call here pairs with C_2.m() at the end of the branch; both are guarded by
			// the same C_2.j() check.
			if (C_2.j()) {
				C_2.n(409653439, dirty, -1,
						"com.example.pregnancy.ui.tools.shopping.ShoppingAmazonScreen (ShoppingAmazonScreen.kt:51)");
			}

			// Read once per run and captured by the button's click lambda further down.
			Context context = (Context) restartGroup.W(AndroidCompositionLocals_androidKt.d());
			ComposeUtilsKt.logEvent("shopping_amazon_card", UserAction.OPEN, null, restartGroup, 54, 4);
			a3_2 theme = a3_2.a;
			int themeMask = a3_2.b;
			long background = ThemeColors.getScreenBackground(theme.a(restartGroup, themeMask));
			o_2.a_2 companion = o_2.a_5;
			// Outer box modifier: safeDrawingTop, then h1_2.f, the screen background colour, then
			// the padding from calculateContainerPadding.
			o_2 boxModifier = O0_2.p(j_2.d(
							h1_2.f(ComposeUtilsKt.safeDrawingTop(companion, restartGroup, 6),
									0.0F, 1, null), background, null, 2, null),
					ComposeUtilsKt.calculateContainerPadding(restartGroup, 0), 0.0F, 2, null);
			e_2.a_2 alignment = e_2.a;
			P_2 boxMeasurePolicy = n_2.i(alignment.o(), false);
			int boxKey = Long.hashCode(m_2.b(restartGroup, 0));
			O_2 boxLocals = restartGroup.H();
			o_2 boxTransform = k_2.f(restartGroup, boxModifier);
			g_2.a_2 applier = g_2.Z7;
			y7.a_2 nodeFactory = applier.b();
			// The box, the column and TextItem's row all use the same emission sequence: read a
			// key, the locals and the modifier, branch on restartGroup.n() between E(nodeFactory)
			// and J(), then write the measure policy, locals, key and modifier through the w2_2
			// updater.
			if (restartGroup.v() == null) {
				m_2.d();
			}

			restartGroup.t();
			if (restartGroup.n()) {
				restartGroup.E(nodeFactory);
			} else {
				restartGroup.J();
			}

			r_2 boxUpdater = w2_2.b(restartGroup);
			w2_2.f(boxUpdater, boxMeasurePolicy, applier.f());
			w2_2.f(boxUpdater, boxLocals, applier.h());
			w2_2.c(boxUpdater, boxKey, applier.c());
			w2_2.d(boxUpdater, applier.a());
			w2_2.f(boxUpdater, boxTransform, applier.g());
			A.t_2 boxScope = A.t_2.a;
			o_2 columnBackground = j_2.d(companion, theme.a(restartGroup, themeMask).S(), null, 2, null);
			// The value 16 is reused for the column's padding and for the disclaimer's modifier.
			float padding = 16;
			o_2 columnModifier = W0_2.g(O0_2.p(columnBackground, i_2.f(padding), 0.0F, 2, null),
					W0_2.b(0, restartGroup, 0, 1), false, null, false, 14, null);
			P_2 columnMeasurePolicy = u_2.a(A.e_2.a.h(), alignment.k(), restartGroup, 0);
			int columnKey = Long.hashCode(m_2.b(restartGroup, 0));
			O_2 columnLocals = restartGroup.H();
			o_2 columnTransform = k_2.f(restartGroup, columnModifier);
			y7.a_2 columnNodeFactory = applier.b();
			if (restartGroup.v() == null) {
				m_2.d();
			}

			restartGroup.t();
			if (restartGroup.n()) {
				restartGroup.E(columnNodeFactory);
			} else {
				restartGroup.J();
			}

			r_2 columnUpdater = w2_2.b(restartGroup);
			w2_2.f(columnUpdater, columnMeasurePolicy, applier.f());
			w2_2.f(columnUpdater, columnLocals, applier.h());
			w2_2.c(columnUpdater, columnKey, applier.c());
			w2_2.d(columnUpdater, applier.a());
			w2_2.f(columnUpdater, columnTransform, applier.g());
			x_2 columnScope = y_2.a;
			C0.c_2 col = d_2.c(Drawables.shoppingImage, restartGroup, 0);
			// The image gets the padding values 12, 26, 12, 12 in that order; 26 is also the
			// button's top value.
			float largePadding = 26;
			float f = i_2.f(largePadding);
			float smallPadding = 12;
			float g = i_2.f(smallPadding);
			// 1.7777778 is 16 divided by 9, the ratio passed to A.g_2.b for the image.
			l0_2.c(col, "", A.g_2.b(O0_2.q(companion, i_2.f(smallPadding), f, i_2.f(smallPadding), g), 1.7777778F, false, 2, null),
					null, null, 0.0F, null, restartGroup, C0.c_2.g | 0x30, 120);
			String title = V0.h_2.c(Strings.amazonTitle, restartGroup, 0);
			long titleSize = m1.x_2.g(26);
			e1.r_2 titleWeight = e1.r_2.b.a();
			a6_2.l(title, null, ThemeColors.getTextPrimary(theme.a(restartGroup, themeMask)), null, titleSize, null, titleWeight,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 1597440, 0, 262058);
			// Paragraphs pass defaults = 2, so TextItem ignores the false given here and sets
			// divider to false itself. List items pass changed = 48 (0x30), which marks divider as
			// already known, so TextItem runs no check of its own for it.
			TextItem(V0.h_2.c(Strings.amazonParagraph1, restartGroup, 0), false, restartGroup, 0, 2);
			TextItem(V0.h_2.c(Strings.amazonParagraph2, restartGroup, 0), false, restartGroup, 0, 2);
			TextItem(V0.h_2.c(Strings.amazonListItem1, restartGroup, 0), true, restartGroup, 48, 0);
			TextItem(V0.h_2.c(Strings.amazonListItem2, restartGroup, 0), true, restartGroup, 48, 0);
			TextItem(V0.h_2.c(Strings.amazonListItem3, restartGroup, 0), true, restartGroup, 48, 0);
			TextItem(V0.h_2.c(Strings.amazonListItem4, restartGroup, 0), true, restartGroup, 48, 0);
			ShoppingBabylistScreenKt.affiliateDisclaimer(
					(r0.Modifier) (Object) O0_2.r(companion, 0.0F, i_2.f(padding), 0.0F, 0.0F, 13, null),
					0L, (runtime.Composer) (Object) restartGroup, 6, 2);
			String buttonText = V0.h_2.c(Strings.amazonButton, restartGroup, 0);
			float buttonTop = i_2.f(largePadding);
			float buttonPadding = 32;
			// columnScope.c attaches alignment.g() to the button; the mask 5 matches the two given
			// values, top 26 and bottom 32.
			o_2 buttonModifier = columnScope.c(O0_2.r(companion, 0.0F, buttonTop, 0.0F, i_2.f(buttonPadding), 5, null),
					alignment.g());
			R0_2 paddingValues = O0_2.f(i_2.f(buttonPadding), i_2.f(smallPadding));
			// The value from restartGroup.g() is reused unless contextChanged is true or that
			// value equals r_2.a.a(); only then is a new lambda built and stored with L.
			boolean contextChanged = restartGroup.l(context);
			Object it = restartGroup.g();
			if (contextChanged || it == r_2.a.a()) {
				it = (y7.a_2) () -> openRegistry(context);
				restartGroup.L(it);
			}

			ButtonKt.Button(buttonText, buttonModifier, 0.0F, 0L, 0L, 0L, 0L, false,
					paddingValues, (y7.a_2) it, restartGroup, 100663296, 252);
			restartGroup.R();
			int backIcon = Drawables.backIcon;
			o_2 iconModifier = O0_2.r(companion, 0.0F, i_2.f(8), 0.0F, 0.0F, 13, null);
			long iconColor = ThemeColors.getTextPrimary(theme.a(restartGroup, themeMask));
			float iconSize = i_2.f(48);
			float iconPadding = i_2.f(smallPadding);
			// navigationChanged is 1 when dirty & 0xe equals 4, or when bit 8 is set and
			// restartGroup.l(navigation) is true. For example, dirty = 6 gives 6 with bit 8 clear,
			// so the result is 0 and the stored onBack is kept.
			int navigationChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartGroup.l(navigation)) ? 0 : 1;
			Object onBack = restartGroup.g();
			if (navigationChanged != 0 || onBack == r_2.a.a()) {
				onBack = (y7.a_2) () -> goBack(navigation);
				restartGroup.L(onBack);
			}

			IconKt.Icon(backIcon, iconModifier, iconColor, iconSize, iconPadding, 0.0F,
					(y7.a_2) onBack, restartGroup, 27696, 32);
			restartGroup.R();
			if (C_2.j()) {
				C_2.m();
			}
		} else {
			restartGroup.A();
		}

		// When y() returns a non-null object, a restart lambda is registered with the original
		// navigation and changed values.
		L1_2 endRestartGroup = restartGroup.y();
		if (endRestartGroup != null) {
			endRestartGroup.a((composer1, force) -> restartShoppingAmazonScreen(navigation, changed, (r_2) composer1, (Integer) force));
		}

	}

	/**
	 * Click handler for the button; it returns I_2.a because the y7.a_2 lambda type expects a
	 * value.
	 */
	private static final I_2 openRegistry(Context context) {
		PregnancyHelper.INSTANCE.openBabyRegistry(context);
		return I_2.a;
	}

	/**
	 * The back_button CLICK is tracked before navigation.back() runs, so the event is recorded
	 * even if back() throws.
	 */
	private static final I_2 goBack(DrawerNavigationState navigation) {
		AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "back_button", UserAction.CLICK, null, null, 12, null);
		navigation.back();
		return I_2.a;
	}

	private static final I_2 restartShoppingAmazonScreen(DrawerNavigationState navigation, int changed, r_2 composer, int force) {
		// ORs 1 into changed before p1_2.a, so the restarted call receives a set low bit for the
		// dirty & 1 argument of C.
		ShoppingAmazonScreen(navigation, composer, p1_2.a(changed | 1));
		return I_2.a;
	}

	/**
	 * Draws text in a row with spacing 12 and puts a 12-sized bullet box first when divider is
	 * true; bit 2 in defaults means divider was left out, and it is then forced to false.
	 */
	private static final void TextItem(String text, boolean divider, r_2 composer, int changed, int defaults) {
		r_2 restartGroup = composer.r(901918955);
		int dirty;
		if ((changed & 6) == 0) {
			// Text's bits go in the 0x6 field (4 or 2), and divider's go in the 0x30 field (32 or
			// 16).
			dirty = changed | (restartGroup.T(text) ? 4 : 2);
		} else {
			dirty = changed;
		}

		int dividerDefault = defaults & 2;
		if (dividerDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= restartGroup.d(divider) ? 32 : 16;
		}

		// The body is skipped only when dirty & 0x13 equals 18. For example, a paragraph with
		// unchanged text gives 2 | 0x30 = 0x32, which masks to 18 and skips. A list item with
		// changed = 48 and unchanged text gives 50, which also masks to 18.
		if (restartGroup.C((dirty & 0x13) != 18, dirty & 1)) {
			if (dividerDefault != 0) {
				divider = false;
			}

			if (C_2.j()) {
				C_2.n(901918955, dirty, -1, "com.example.pregnancy.ui.tools.shopping.TextItem (ShoppingAmazonScreen.kt:104)");
			}

			o_2.a_2 companion = o_2.a_5;
			o_2 modifier = O0_2.r(companion, 0.0F, i_2.f(14), 0.0F, 0.0F, 13, null);
			e_2.c_2 vertical = e_2.a.i();
			A.e_2.a_2 arrangement = A.e_2.a_2.a;
			float spacing = 12;
			P_2 rowMeasurePolicy = a1_2.b(arrangement.e(i_2.f(spacing)), vertical, restartGroup, 54);
			int rowKey = Long.hashCode(m_2.b(restartGroup, 0));
			O_2 compositionLocalMap = restartGroup.H();
			o_2 rowTransform = k_2.f(restartGroup, modifier);
			g_2.a_2 applier = g_2.Z7;
			y7.a_2 nodeFactory = applier.b();
			if (restartGroup.v() == null) {
				m_2.d();
			}

			restartGroup.t();
			if (restartGroup.n()) {
				restartGroup.E(nodeFactory);
			} else {
				restartGroup.J();
			}

			r_2 updater = w2_2.b(restartGroup);
			w2_2.f(updater, rowMeasurePolicy, applier.f());
			w2_2.f(updater, compositionLocalMap, applier.h());
			w2_2.c(updater, rowKey, applier.c());
			w2_2.d(updater, applier.a());
			w2_2.f(updater, rowTransform, applier.g());
			e1_2 rowScope = e1_2.a;
			if (divider) {
				// Each branch opens with its own V key and closes with K, including the empty
				// branch.
				restartGroup.V(-218038633);
				n_2.b(j_2.d(f_2.a(h1_2.r(companion, i_2.f(spacing)), I.h_2.f()),
						ThemeColors.getBulletColor(a3_2.a.a(restartGroup, a3_2.b)), null, 2, null),
						restartGroup, 0);
				restartGroup.K();
			} else {
				restartGroup.V(-217850277);
				restartGroup.K();
			}

			long textSize = m1.x_2.g(15);
			// 0xe & dirty passes the text's bits on, ORed with 0x6000.
			a6_2.l(text, null, ThemeColors.getTextPrimary(a3_2.a.a(restartGroup, a3_2.b)), null, textSize, null, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, null, restartGroup, 0xe & dirty | 0x6000, 0, 262122);
			restartGroup.R();

			if (C_2.j()) {
				C_2.m();
			}
		} else {
			restartGroup.A();
		}

		L1_2 endRestartGroup = restartGroup.y();
		if (endRestartGroup != null) {
			// divider may have been reassigned above, and a Java lambda can only capture an
			// effectively final local, so a copy is captured instead.
			boolean dividerValue = divider;
			endRestartGroup.a((composer1, force) -> restartTextItem(text, dividerValue, changed, defaults, (r_2) composer1, (Integer) force));
		}

	}

	private static final I_2 restartTextItem(String text, boolean divider, int changed, int defaults, r_2 composer, int force) {
		TextItem(text, divider, composer, p1_2.a(changed | 1), defaults);
		return I_2.a;
	}
}
