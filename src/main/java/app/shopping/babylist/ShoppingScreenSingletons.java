/*
 * Holds two composable lambdas in static fields, each wrapped once by k0.m_2.c under its own
 * integer key, the same key its body passes to C_2.n. The card lambda draws a row: a 120-sized
 * image, then a column with the card title and subtitle. The preview lambda renders ShoppingScreen
 * with a navigation state from rememberDrawerNavigationState. Both bodies skip through A() when
 * the C check fails, and otherwise emit nodes through the composer and the w2_2 updater. Only the
 * card lambda has an accessor, getCardLambda.
 */
package app.shopping.babylist;

import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.x_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;

import Z.a3_2;
import Z.a6_2;

import app.navigation.DrawerNavigationState;
import app.navigation.DrawerNavigationStateKt;
import app.resources.ResourceIds;
import res.Drawables;

import c0.C_2;
import c0.O_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import u.l0_2;

import y7.a_2;
import y7.q_2;

import z7.t_2;

public final class ShoppingScreenSingletons {
	public static final ShoppingScreenSingletons INSTANCE = new ShoppingScreenSingletons();
	private static q_2 lambda$1524575321 = m_2.c(1524575321, false,
			(q_2) (card, composer, changed) -> cardContent((x_2) card, (r_2) composer, (Integer) changed));

	private static y7.p_2 lambda$_1922061591 = m_2.c(-1922061591, false,
			(y7.p_2) (composer, changed) -> previewContent((r_2) composer, (Integer) changed));

	// Card body: image on the left, title and subtitle in a column on the right
	private static final I_2 cardContent(x_2 $this$Card, r_2 composer, int changed) {
		t_2.f($this$Card, "$this$Card");
		// The body runs unless changed & 0x11 is exactly 16; for example, changed = 16 skips it,
		// while 0 or 17 runs it.
		if (composer.C((changed & 0x11) != 16, changed & 1)) {
			if (C_2.j()) {
				C_2.n(1524575321, changed, -1, "com.example.pregnancy.ui.tools.shopping.ComposableSingletons$ShoppingScreenKt.lambda$1524575321.<anonymous> (ShoppingScreen.kt:111)");
			}

			e_2.a_2 alignment = e_2.a;
			e_2.c_2 vertical = alignment.i();
			o_2.a_2 companion = o_2.a_5;
			A.e_2 arrangement = A.e_2.a;
			// Row with arrangement.g() and vertical alignment i(); the image and the text column
			// below are its two children.
			P_2 rowMeasurePolicy = a1_2.b(arrangement.g(), vertical, composer, 48);
			int ikey = Long.hashCode(c0.m_2.b(composer, 0));
			O_2 iprov = composer.H();
			o_2 modifierTransform = k_2.f(composer, companion);
			g_2.a_2 applier = g_2.Z7;
			a_2 nodeFactory = applier.b();
			if (composer.v() == null) {
				c0.m_2.d();
			}

			composer.t();
			if (composer.n()) {
				composer.E(nodeFactory);
			} else {
				composer.J();
			}

			r_2 updater = w2_2.b(composer);
			w2_2.f(updater, rowMeasurePolicy, applier.f());
			w2_2.f(updater, iprov, applier.h());
			w2_2.c(updater, ikey, applier.c());
			w2_2.d(updater, applier.a());
			w2_2.f(updater, modifierTransform, applier.g());
			e1_2 rowScope = e1_2.a;
			C0.c_2 col = d_2.c(Drawables.shoppingImage, composer, 0);
			o_2 imageModifier = h1_2.r(companion, i_2.f(120));
			float padding = 16;
			// The image is sized 120 through h1_2.r and then padded by 16 through O0_2.n.
			l0_2.c(col, "", O0_2.n(imageModifier, i_2.f(padding)), null, null, 0.0F, null, composer, C0.c_2.g | 0x1b0, 120);
			// Mask 11 (binary 1011) leaves only the third value unmarked, matching the one
			// non-zero argument, padding.
			o_2 columnModifier = O0_2.r(companion, 0.0F, 0.0F, i_2.f(padding), 0.0F, 11, null);
			P_2 columnMeasurePolicy = u_2.a(arrangement.h(), alignment.k(), composer, 0);
			int columnKey = Long.hashCode(c0.m_2.b(composer, 0));
			O_2 columnLocals = composer.H();
			o_2 columnTransform = k_2.f(composer, columnModifier);
			a_2 columnNodeFactory = applier.b();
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
			w2_2.f(columnUpdater, columnMeasurePolicy, applier.f());
			w2_2.f(columnUpdater, columnLocals, applier.h());
			w2_2.c(columnUpdater, columnKey, applier.c());
			w2_2.d(columnUpdater, applier.a());
			w2_2.f(columnUpdater, columnTransform, applier.g());
			y_2 columnScope = y_2.a;
			String title = V0.h_2.c(ResourceIds.amazon_card_title, composer, 0);
			long titleSize = m1.x_2.g(16);
			e1.r_2.a_2 fontWeights = e1.r_2.b;
			// The title uses size 16, weight fontWeights.a() and colour 0L; the subtitle below
			// uses weight b(), the colour from J() on the theme value, and a top value of 5.
			a6_2.l(title, null, 0L, null, titleSize, null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					1597440, 0, 262062);
			String subtitle = V0.h_2.c(ResourceIds.amazon_card_subtitle, composer, 0);
			long subtitleSize = m1.x_2.g(16);
			e1.r_2 subtitleWeight = fontWeights.b();
			long subtitleColor = a3_2.a.a(composer, a3_2.b).J();
			a6_2.l(subtitle, O0_2.r(companion, 0.0F, i_2.f(5), 0.0F, 0.0F, 13, null), subtitleColor, null, subtitleSize, null, subtitleWeight, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
			// Two R calls, one for each container opened above: the column and then the row.
			composer.R();
			composer.R();
			if (C_2.j()) {
				C_2.m();
			}
		} else {
			composer.A();
		}

		// Returns I_2.a because the lambda type expects a value.
		return I_2.a;
	}

	private static final I_2 previewContent(r_2 composer, int changed) {
		// Runs unless changed & 3 equals 2, the same rule as the screen composables.
		if (composer.C((changed & 3) != 2, changed & 1)) {
			if (C_2.j()) {
				C_2.n(-1922061591, changed, -1, "com.example.pregnancy.ui.tools.shopping.ComposableSingletons$ShoppingScreenKt.lambda$-1922061591.<anonymous> (ShoppingScreen.kt:191)");
			}

			// DrawerNavigationState.$stable is passed as the changed value.
			ShoppingScreenKt.ShoppingScreen(DrawerNavigationStateKt.rememberDrawerNavigationState(composer, 0), composer, DrawerNavigationState.$stable);
			if (C_2.j()) {
				C_2.m();
			}
		} else {
			composer.A();
		}

		return I_2.a;
	}

	public final q_2 getCardLambda() {
		return lambda$1524575321;
	}
}
