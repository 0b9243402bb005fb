/*
 * Picks at most one baby-registry promotion card for the dashboard and draws it with Jetpack
 * Compose. resolveRegistryCard checks each card's preference flag, the locale, the detected
 * country and how near the default due date is, and returns a RegistryCardModel or null.
 * BabyRegistryCard keeps that result in remembered state. It gives BabyRegistryCardInternal two
 * callbacks: a dismiss callback that clears the state and calls closeRegistryCard, and a click
 * callback that navigates to the model's destination. BabyRegistryCardContent lays out the title,
 * the description, the image and the close icon, and the invoke helpers re-enter each composable
 * when it is recomposed.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.s_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.ActivityContextHolder;
import app.AppLocale;
import app.UserPreferences;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.ui.common.CardKt;
import app.ui.common.HtmlTextKt;

import k0.m_2;

import k7.I_2;

import app.collections.u_2;

import m1.i_2;

import navigation.Navigator;

import res.ResourceDrawables;
import app.resources.ResourceIds;

import theme.AppTheme;
import theme.AppThemeHolder;

import u.F_2;
import u.l0_2;

import app.date.units.CountryDetector;
import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;

import y0.u0_2;

import y7.q_2;

import z7.t_2;

public abstract class BabyRegistryCardKt {
    /**
     * Only the first card id takes the first branch. Every other id, unknown ones included, clears
     * the second card's flag and logs its close event.
     */
    private static final void closeRegistryCard(String str) {
        if (t_2.a(str, "amazon")) {
            // Clearing this flag makes the first card fail its flag check in resolveRegistryCard,
            // so it is not offered again.
            UserPreferences.Companion.getInstance().setAmazonBabyRegistryEnabled(false);
            AnalyticsTracker.logEvent$default(AnalyticsTracker.Companion.getInstance(), "amazon_registry_card", UserAction.CLOSE, null, null, 12, null);
        } else {
            UserPreferences.Companion.getInstance().setBabylistBabyRegistryEnabled(false);
            AnalyticsTracker.logEvent$default(AnalyticsTracker.Companion.getInstance(), "babylist_registry_card", UserAction.CLOSE, null, null, 12, null);
        }
    }

    /**
     * When both cards qualify, parity picks one. When neither qualifies, str keeps "none", matches
     * no branch below, and the method returns null, so nothing is shown.
     */
    private static final RegistryCardModel resolveRegistryCard() {
        AppLocale appLocale = AppLocale.instance;
        boolean isEnglish = appLocale.isEnglish();
        // Only the language part of the current locale is compared, so any regional variant of the
        // four listed languages passes.
        boolean contains = u_2.q(new String[]{"en", "es", "pt", "de"}).contains(appLocale.getCurrentLocale().getLanguage());
        CountryDetector countryDetector = CountryDetector.INSTANCE;
        ActivityContextHolder.Companion companion = ActivityContextHolder.Companion;
        String countryCode = countryDetector.getCountryCode(companion.getActivityContext());
        boolean y10 = I7.o_2.A(countryCode, "US", true);
        PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
        l_2 dueDate = pregnancyHelper.getDefaultDueDate(companion.getActivityContext());
        l_2.a_2 companion2 = l_2.Companion;
        // Only an upper bound is checked. A due date 2 days from today passes both windows, one 10
        // days out passes only the 20-day window, and any past due date passes both.
        boolean z10 = dueDate.compareTo(DateExtensionsKt.plusDays(DateExtensionsKt.today(companion2), 3)) <= 0;
        boolean z11 = pregnancyHelper.getDefaultDueDate(companion.getActivityContext()).compareTo(DateExtensionsKt.plusDays(DateExtensionsKt.today(companion2), 20)) <= 0;
        UserPreferences.Companion companion4 = UserPreferences.Companion;
        String str = "none";
        // The first card needs its own flag, a listed language and the 3-day window.
        boolean z12 = companion4.getInstance().isAmazonBabyRegistryEnabled() && contains && z10;
        // The second card needs its own flag, English, country "US" and the 20-day window.
        boolean z14 = companion4.getInstance().isBabylistBabyRegistryEnabled() && isEnglish && y10 && z11;
        // This inner branch runs only when at most one card qualifies. An even value from e()
        // picks the first id and an odd value picks the second.
        if (!z12 || !z14) {
            if (z12) {
                str = "amazon";
            } else if (z14) {
                str = "babylist";
            }
        } else if (DateExtensionsKt.today(companion2).e() % 2 == 0) {
            // Both cards qualify: alternate between them by date parity
            str = "amazon";
        } else {
            str = "babylist";
        }
        if (t_2.a(str, "amazon")) {
            // The first card reads its title and description from string resources, so they follow
            // the app's locale.
            String string = companion.getActivityContext().getString(ResourceIds.amazonRegistryTitle);
            t_2.e(string, "getString(...)");
            String string2 = companion.getActivityContext().getString(ResourceIds.amazonRegistryDescription);
            t_2.e(string2, "getString(...)");
            return new RegistryCardModel("amazon", string, string2, ResourceDrawables.amazonRegistry, "shopping_amazon");
        } else if (t_2.a(str, "babylist")) {
            // The second card uses fixed text, which fits its English-only condition above.
            return new RegistryCardModel("babylist", "Hello Baby box", "Create baby registry on Babylist and get Free Hello Baby box", ResourceDrawables.babylistRegistry, "shopping_babylist");
        } else {
            return null;
        }
    }

    /**
     * When i10 reports nothing about navigation (i10 & 6 == 0), the method records 4 or 2 in i11
     * from the check of navigation. The body runs unless (i11 & 3) equals 2 and k10.C allows the
     * skip, in which case k10.A() is called instead.
     */
    public static final void BabyRegistryCard(Navigator navigation, r_2 composer, int i10) {
        int i11;
        t_2.f(navigation, "navigation");
        r_2 k10 = composer.r(835850092);
        if ((i10 & 6) == 0) {
            if ((i10 & 8) == 0) {
                i11 = k10.T(navigation) ? 4 : 2;
            } else {
                i11 = k10.l(navigation) ? 4 : 2;
            }
            i11 |= i10;
        } else {
            i11 = i10;
        }
        if (k10.C((i11 & 3) != 2, i11 & 1)) {
            if (C_2.j()) {
                C_2.n(835850092, i11, -1, "com.midabex.pregnancy.ui.dashboard.BabyRegistryCard (BabyRegistryCard.kt:44)");
            }
            // In inspection mode only the preview is shown
            if (((Boolean) k10.W(androidx.compose.ui.platform.E0_2.a())).booleanValue()) {
                k10.V(-1410204045);
                BabyRegistryCardPreview(k10, 0);
                k10.K();
                if (C_2.j()) {
                    C_2.m();
                }
                L1_2 m10 = k10.y();
                if (m10 != null) {
                    m10.a((given0, given1) -> invokeBabyRegistryCard(navigation, i10, (r_2) given0, (Integer) given1));
                    return;
                }
                return;
            }
            k10.V(-1410170410);
            k10.K();
            Object rememberedValue = k10.g();
            r_2.a_2 companion = r_2.a;
            if (rememberedValue == companion.a()) {
                // The resolution runs only while the slot holds the sentinel from companion.a().
                // Preferences, locale and due date are therefore read once for this card's slot,
                // not on every recomposition.
                rememberedValue = e2_2.i(resolveRegistryCard(), null, 2, null);
                k10.L(rememberedValue);
            }
            H0_2 selectedItemState = (H0_2) rememberedValue;
            RegistryCardModel selectedCard = getSelectedCard(selectedItemState);
            // A null state, whether from resolution or after a dismiss, emits only an empty group.
            if (selectedCard != null) {
                k10.V(-1410044860);
                boolean changed = k10.T(selectedCard);
                Object rememberedValue2 = k10.g();
                // The dismiss lambda is rebuilt whenever selectedCard changes, so it always closes
                // the card that is currently shown.
                if (changed || rememberedValue2 == companion.a()) {
                    rememberedValue2 = (y7.a_2) () -> onCardDismissed(selectedCard, selectedItemState);
                    k10.L(rememberedValue2);
                }
                y7.a_2 lambdaNoArg = (y7.a_2) rememberedValue2;
                int i12 = i11;
                // (i12 & 14) == 4 means the caller already reported navigation as changed. With
                // bit 8 set, the code falls back to k10.l(navigation).
                boolean z10 = (i12 & 14) == 4 || ((i12 & 8) != 0 && k10.l(navigation));
                boolean changed2 = k10.T(selectedCard) | z10;
                Object rememberedValue3 = k10.g();
                if (changed2 || rememberedValue3 == companion.a()) {
                    rememberedValue3 = (y7.a_2) () -> navigateToRegistry(navigation, selectedCard);
                    k10.L(rememberedValue3);
                }
                // A default mask of 0 means both callbacks passed here are used, not the no-op
                // defaults.
                BabyRegistryCardInternal(selectedCard, lambdaNoArg, (y7.a_2) rememberedValue3, k10, 0, 0);
                k10.K();
            } else {
                k10.V(-1409843050);
                k10.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            k10.A();
        }
        // Registers a lambda that calls BabyRegistryCard again with the original i10 plus bit 1,
        // reusing the same navigator.
        L1_2 m11 = k10.y();
        if (m11 != null) {
            m11.a((given0, given1) -> invokeBabyRegistryCardAlt(navigation, i10, (r_2) given0, (Integer) given1));
        }
    }

    private static final RegistryCardModel getSelectedCard(H0_2 selectedItemState) {
        return (RegistryCardModel) selectedItemState.getValue();
    }

    private static final void setSelectedCard(H0_2 selectedItemState, RegistryCardModel registryCardModel) {
        selectedItemState.setValue(registryCardModel);
    }

    /**
     * The state is cleared first, so the card disappears on this recomposition. closeRegistryCard
     * then stores the opt-out and logs it.
     */
    private static final I_2 onCardDismissed(RegistryCardModel registryCardModel, H0_2 selectedItemState) {
        setSelectedCard(selectedItemState, null);
        closeRegistryCard(registryCardModel.getId());
        return I_2.a;
    }

    /**
     * Passes the model's destination string unchanged to the navigator.
     */
    private static final I_2 navigateToRegistry(Navigator navigation, RegistryCardModel registryCardModel) {
        navigation.navigate(registryCardModel.getDestination());
        return I_2.a;
    }

    public static final void BabyRegistryCardPreview(r_2 $composer, int $changed) {
        r_2 $composer2;
        r_2 k10 = $composer.r(-1092328545);
        if (k10.C($changed != 0, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1092328545, $changed, -1, "com.midabex.pregnancy.ui.dashboard.BabyRegistryCardPreview (BabyRegistryCard.kt:150)");
            }
            // The sample card comes from BabyRegistryCardSingletons and is wrapped in the app
            // theme, so the preview matches the real colours.
            AppThemeHolder.ApplyTheme(BabyRegistryCardSingletons.INSTANCE.getPreviewLambda(), k10, 6);
            if (C_2.j()) {
                C_2.m();
                $composer2 = k10;
            } else {
                $composer2 = k10;
            }
        } else {
            $composer2 = k10;
            r_2 $composer3 = $composer2;
            $composer3.A();
        }
        L1_2 m10 = $composer2.y();
        if (m10 != null) {
            m10.a((given0, given1) -> invokeBabyRegistryCardPreview($changed, (r_2) given0, (Integer) given1));
        }
    }

    private static final I_2 invokeBabyRegistryCardPreview(int $tmp1_rcvr, r_2 $container, int $force) {
        BabyRegistryCardPreview($container, p1_2.a($tmp1_rcvr | 1));
        return I_2.a;
    }

    /**
     * Same body as invokeBabyRegistryCardAlt. This one is registered from the inspection-mode
     * early return, and the Alt version at the end of the normal path.
     */
    private static final I_2 invokeBabyRegistryCard(Navigator navigation, int $tmp1_rcvr, r_2 $container, int $force) {
        BabyRegistryCard(navigation, $container, p1_2.a($tmp1_rcvr | 1));
        return I_2.a;
    }

    private static final I_2 invokeBabyRegistryCardAlt(Navigator navigation, int $tmp1_rcvr, r_2 $container, int $force) {
        BabyRegistryCard(navigation, $container, p1_2.a($tmp1_rcvr | 1));
        return I_2.a;
    }

    /**
     * Bits 2 and 4 of i11 mark onClose and onClick as not supplied. Such a parameter has 48 or 384
     * forced into changedFlags, and its lambda is later swapped for a remembered no-op.
     */
    private static final void BabyRegistryCardInternal(RegistryCardModel registryCardModel, y7.a_2 lambdaNoArg, y7.a_2 lambdaNoArg2, r_2 composer, int i10, int i11) {
        int changedFlags = i10;
        r_2 k10 = composer.r(1784863432);
        if ((i10 & 6) == 0) {
            changedFlags = (k10.T(registryCardModel) ? 4 : 2) | i10;
        }
        int i12 = i11 & 2;
        y7.a_2 onClose = lambdaNoArg;
        if (i12 != 0) {
            changedFlags |= 48;
        } else if ((i10 & 48) == 0) {
            changedFlags |= k10.l(lambdaNoArg) ? 32 : 16;
        }
        int i14 = i11 & 4;
        y7.a_2 onClick = lambdaNoArg2;
        if (i14 != 0) {
            changedFlags |= 384;
        } else if ((i10 & 384) == 0) {
            changedFlags |= k10.l(lambdaNoArg2) ? 256 : 128;
        }
        // The mask 147 covers bit 1 and the low bits of the three parameter fields (2, 16, 128).
        // The value 146 arises only when all three report 2, 16 and 128 from the steps above and
        // bit 1 is clear.
        if (k10.C((changedFlags & 147) != 146, changedFlags & 1)) {
            if (i12 != 0) {
                Object rememberedValue = k10.g();
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (y7.a_2) () -> emptyAction();
                    k10.L(rememberedValue);
                }
                onClose = (y7.a_2) rememberedValue;
            }
            if (i14 != 0) {
                Object rememberedValue2 = k10.g();
                if (rememberedValue2 == r_2.a.a()) {
                    rememberedValue2 = (y7.a_2) () -> emptyClick();
                    k10.L(rememberedValue2);
                }
                onClick = (y7.a_2) rememberedValue2;
            }
            if (C_2.j()) {
                C_2.n(1784863432, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.BabyRegistryCardInternal (BabyRegistryCard.kt:58)");
            }
            // A null model emits only an empty group, so no card frame is drawn.
            if (registryCardModel != null) {
                k10.V(1171552764);
                R0_2 p10 = O0_2.e(i_2.f(0));
                y7.a_2 closeAction = onClose;
                // onClick goes to AppCard, while closeAction reaches only the content lambda. In
                // changedFlags << 9 & 0x70000 the click field moves up 9 bits: 256 << 9 is
                // 0x20000, which stays inside 0x70000.
                CardKt.AppCard(null, null, null, null, p10, onClick, false, 0.0F,
                        m_2.e(-1950090696, true,
                        (q_2) (given0, given1, given2) -> BabyRegistryCardContent(registryCardModel, closeAction, (A.x_2) given0, (r_2) given1,
                        (Integer) given2), k10, 54), k10, changedFlags << 9 & 0x70000 | 0x6006000, 207);
                k10.K();
            } else {
                k10.V(1172750170);
                k10.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            k10.A();
        }
        L1_2 m10 = k10.y();
        if (m10 != null) {
            // The restart lambda captures the resolved callbacks, including any no-op substitutes.
            // It still forwards the original i11.
            y7.a_2 finalOnClose = onClose;
            y7.a_2 finalOnClick = onClick;
            m10.a((given0, given1) -> invokeBabyRegistryCardInternal(registryCardModel, finalOnClose, finalOnClick, i10, i11, (r_2) given0, (Integer) given1));
        }
    }

    private static final I_2 emptyAction() {
        return I_2.a;
    }

    private static final I_2 emptyClick() {
        return I_2.a;
    }

    /**
     * Runs as the content of AppCard. Bits 0x11 of i decide whether the layout is emitted or
     * skipped through composer.A().
     */
    private static final I_2 BabyRegistryCardContent(RegistryCardModel registryCardModel, y7.a_2 lambdaNoArg, A.x_2 $this$Card, r_2 composer, int i) {
        t_2.f($this$Card, "$this$Card");
        if (composer.C((i & 0x11) != 16, i & 1)) {
            if (C_2.j()) {
                C_2.n(-1950090696, i, -1, "com.midabex.pregnancy.ui.dashboard.BabyRegistryCardInternal.<anonymous> (BabyRegistryCard.kt:61)");
            }
            r0.o_2.a_2 modifierHolder = r0.o_2.a_5;
            e_2 arrangement = e_2.a;
            e_2.e_3 rowArrangement = arrangement.g();
            r0.e_2.a_2 alignment = r0.e_2.a;

            // Row: text column on the left, image with close button on the right
            P_2 rowPolicy = a1_2.b(rowArrangement, alignment.l(), composer, 0);
            int rowKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocalMap = composer.H();
            r0.o_2 rowModifier = r0.k_2.f(composer, modifierHolder);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 rowFactory = node.b();
            // The row, column and box each follow the same steps. Read the layout policy, locals
            // and key hash; open a node; create it with the factory when composer.n() is true,
            // otherwise call J(); then pass each value to w2_2 with the matching node accessor.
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
            w2_2.f(rowUpdater, rowLocalMap, node.h());
            w2_2.c(rowUpdater, rowKeyHash, node.c());
            w2_2.d(rowUpdater, node.a());
            w2_2.f(rowUpdater, rowModifier, node.g());

            // Column with the title and the description
            r0.o_2 columnWeightModifier = d1_2.b(e1_2.a, O0_2.n(modifierHolder, i_2.f(16)), 1.0F, false, 2, null);
            P_2 columnPolicy = A.u_2.a(arrangement.h(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 columnLocalMap = composer.H();
            r0.o_2 columnModifier = r0.k_2.f(composer, columnWeightModifier);
            y7.a_2 columnFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.J();
            }
            r_2 columnUpdater = w2_2.b(composer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocalMap, node.h());
            w2_2.c(columnUpdater, columnKeyHash, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnModifier, node.g());
            y_2 columnScopeInstance = y_2.a;
            // The title uses the dashboard's shared DashboardHeader, so it looks like the other
            // dashboard headings.
            DashboardScreenKt.DashboardHeader(registryCardModel.getTitle(), null, composer, 0, 2);
            String description = registryCardModel.getDescription();
            float f = 8;
            r0.o_2 descriptionModifier = O0_2.r(modifierHolder, 0.0F, i_2.f(f), 0.0F, 0.0F, 13, null);
            a3_2 themeLocals = a3_2.a;
            int themeKey = a3_2.b;
            // The description goes through HtmlText with the theme's description colour. The
            // description field itself may therefore carry markup.
            HtmlTextKt.HtmlText(description, descriptionModifier, 0L, 0, AppTheme.descriptionTextColor(themeLocals.a(composer, themeKey)), 0L, 0L, composer, 48, 108);
            composer.R();

            // Box with the card image and the close button
            P_2 boxPolicy = n_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 boxLocalMap = composer.H();
            r0.o_2 boxModifier = r0.k_2.f(composer, modifierHolder);
            y7.a_2 boxFactory = node.b();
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
            w2_2.f(boxUpdater, boxLocalMap, node.h());
            w2_2.c(boxUpdater, boxKeyHash, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxModifier, node.g());
            s_2 boxScopeInstance = A.t_2.a;
            // The card image comes from the model's imageRes, and both images pass "" as their
            // text label.
            C0.c_2 image = V0.d_2.c(registryCardModel.getImageRes(), composer, 0);
            float f14 = i_2.f(11);
            float plus3 = i_2.f(f);
            r0.o_2 imageModifier = h1_2.r(O0_2.r(modifierHolder, 0.0F, f14, i_2.f(24), plus3, 1, null), i_2.f(76));
            int painterFlags = C0.c_2.g;
            l0_2.c(image, "", imageModifier, null, null, 0.0F, null, composer, painterFlags | 0x30, 120);
            C0.c_2 closeIcon = V0.d_2.c(ResourceDrawables.close, composer, 0);
            r0.o_2 closeModifier = h1_2.w(modifierHolder, i_2.f(40));
            // The click lambda is rebuilt when lambdaNoArg changes, so the close icon always calls
            // the current dismiss callback.
            boolean changed = composer.T(lambdaNoArg);
            Object rememberedValue = composer.g();
            if (changed || rememberedValue == r_2.a.a()) {
                rememberedValue = (y7.a_2) () -> onCloseClicked(lambdaNoArg);
                composer.L(rememberedValue);
            }
            l0_2.c(closeIcon, "",
                    boxScopeInstance.a(O0_2.n(F_2.p(closeModifier, false, null, null, null, (y7.a_2) rememberedValue, 15, null), i_2.f(10)), alignment.n()), null,
                    null, 0.0F, u0_2.a_2.b(u0_2.b, AppTheme.iconTint(themeLocals.a(composer, themeKey)), 0, 2, null), composer, painterFlags | 0x30, 56);
            // The three R() calls close the column, box and row nodes opened above. Removing or
            // moving one breaks the nesting.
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
     * In the real card, lambdaNoArg is onCardDismissed, so a tap on the close icon hides the card
     * and stores the opt-out.
     */
    private static final I_2 onCloseClicked(y7.a_2 lambdaNoArg) {
        lambdaNoArg.a();
        return I_2.a;
    }

    private static final I_2 invokeBabyRegistryCardInternal(RegistryCardModel registryCardModel, y7.a_2 lambdaNoArg, y7.a_2 lambdaNoArg2, int $tmp1_rcvr, int i11, r_2 $container, int $force) {
        BabyRegistryCardInternal(registryCardModel, lambdaNoArg, lambdaNoArg2, $container, p1_2.a($tmp1_rcvr | 1), i11);
        return I_2.a;
    }

    /**
     * Public pass-through to BabyRegistryCardInternal that forwards i11 unchanged. A caller
     * without callbacks sets bits 2 and 4 so no-op lambdas are used.
     */
    public static final void showBabyRegistryCard(RegistryCardModel registryCardModel, y7.a_2 lambdaNoArg, y7.a_2 lambdaNoArg2, r_2 composer, int i10, int i11) {
        BabyRegistryCardInternal(registryCardModel, lambdaNoArg, lambdaNoArg2, composer, i10, i11);
    }
}
