/*
 * Shows a two-step language picker: first a dialog listing languages, then a confirmation dialog
 * that applies the picked one as the application locale. LanguageDialog keeps the picked tag in
 * one state holder that starts at null. While it is null the list shows, and once it holds a tag
 * the confirmation shows. Rows built by languageList write their tag into that holder. The
 * confirmation's callbacks either apply the locale or call dismiss, and one of them clears the
 * holder first. getLanguages supplies the rows, either a fixed list or the supported languages
 * with the context's languages moved ahead.
 */
package ui.settings.dialogs;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.e1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.L_2;
import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.E0_2;

import app.AppLocale;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import app.resources.ResourceIds;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import ui.theme.ThemeColors;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;

import u.F_2;
import u.W0_2;

import y0.t0_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

import z7.t_2;

public abstract class LanguageDialogKt {
    public static final void LanguageDialog(final a_2 dismiss, r_2 composer, final int i8) {
        t_2.f(dismiss, "dismiss");
        r_2 composerStartRestartGroup = composer.r(132600231);
        int i9;
        // When i8 leaves bits 2 and 4 at zero, l(dismiss) picks 4 or 2. The callbacks below test
        // (i9 & 14) == 4 to decide whether to replace their closures over dismiss.
        if ((i8 & 6) == 0) {
            i9 = i8 | (composerStartRestartGroup.l(dismiss) ? 4 : 2);
        } else {
            i9 = i8;
        }
        if (composerStartRestartGroup.C((i9 & 3) != 2, i9 & 1)) {
            if (C_2.j()) {
                C_2.n(132600231, i9, -1, "com.example.pregnancy.ui.settings.dialogs.LanguageDialog (LanguageDialog.kt:61)");
            }
            // Sends language_dialog with UserAction.OPEN through ComposeUtilsKt.logEvent on every
            // pass that runs this branch; the composer is passed along.
            ComposeUtilsKt.logEvent("language_dialog", UserAction.OPEN, null, composerStartRestartGroup, 54, 4);
            Object objRememberedValue = composerStartRestartGroup.g();
            r_2.a companion = r_2.a;
            if (objRememberedValue == companion.a()) {
                // The holder is created with a null value, which is the "nothing picked" case that
                // both dialog branches test. It is stored through L only when g() returns the
                // r_2.a.a() value.
                objRememberedValue = e2_2.i(null, null, 2, null);
                composerStartRestartGroup.L(objRememberedValue);
            }
            final H0_2 selectedItemState = (H0_2) objRememberedValue;
            // No language picked yet: show the list of languages
            if (getSelectedLanguage(selectedItemState) == null) {
                composerStartRestartGroup.V(-1076170600);
                String strStringResource = h_2.c(ResourceIds.languageTitle, composerStartRestartGroup, 0);
                R0_2 paddedModifierPaddingAll = O0_2.e(i_2.f(0));
                Object objRememberedValue2 = composerStartRestartGroup.g();
                if (objRememberedValue2 == companion.a()) {
                    // The list dialog puts noop where ExportCsvDialog puts its confirm action;
                    // picking a row is what moves the flow on.
                    objRememberedValue2 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 noop;
                            noop = LanguageDialogKt.noop();
                            return noop;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue2);
                }
                a_2 lambdaNoArg = (a_2) objRememberedValue2;
                // This is true when dismiss was flagged as changed, so dismissDialog's closure
                // then captures the new dismiss.
                boolean zChanged = (i9 & 14) == 4;
                Object objRememberedValue3 = composerStartRestartGroup.g();
                if (zChanged || objRememberedValue3 == companion.a()) {
                    objRememberedValue3 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 dismissDialog;
                            dismissDialog = LanguageDialogKt.dismissDialog(dismiss);
                            return dismissDialog;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue3);
                }
                a_2 lambdaNoArg2 = (a_2) objRememberedValue3;
                // m_2.e wraps languageList as the dialog content under key 99773749. The lambda
                // captures selectedItemState, so the rows read and write the same holder this
                // method tests.
                DialogComponents.MaterialDialog(null, null, null, lambdaNoArg, strStringResource, null, lambdaNoArg2, false, paddedModifierPaddingAll, 0L, m_2.e(99773749, true, (p_2) (obj, obj2) -> LanguageDialogKt.languageList(selectedItemState, (r_2) obj, (Integer) obj2), composerStartRestartGroup, 54), composerStartRestartGroup, 100666368, 6, 679);
                composerStartRestartGroup.K();
            } else {
                composerStartRestartGroup.V(-1074039877);
                composerStartRestartGroup.K();
            }
            // The holder is read a second time here. With an unchanged value, the null and
            // non-null tests make at most one of the two dialogs appear per pass.
            final String selectedLanguage = getSelectedLanguage(selectedItemState);
            // A language was picked: ask to confirm the change
            if (selectedLanguage != null) {
                composerStartRestartGroup.V(-1073957262);
                // forLanguageTag turns a tag such as "de" into a Locale. AppLocale's capitalized
                // name for that Locale fills the currentLanguageFormat string.
                final Locale locale = Locale.forLanguageTag(selectedLanguage);
                String strStringResource2 = h_2.d(ResourceIds.currentLanguageFormat, new Object[]{AppLocale.INSTANCE.getCapitalizedLanguageName(locale)}, composerStartRestartGroup, 0);
                String strStringResource3 = h_2.c(ResourceIds.confirmLabel, composerStartRestartGroup, 0);
                String strStringResource4 = h_2.c(ResourceIds.applyLabel, composerStartRestartGroup, 0);
                // The | runs both T calls on every pass; applyLanguage's closure is rebuilt when
                // either the tag or the Locale reports a change.
                boolean zChangedInstance = composerStartRestartGroup.T(selectedLanguage) | composerStartRestartGroup.T(locale);
                Object objRememberedValue4 = composerStartRestartGroup.g();
                if (zChangedInstance || objRememberedValue4 == companion.a()) {
                    objRememberedValue4 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 applyLanguage;
                            applyLanguage = LanguageDialogKt.applyLanguage(selectedLanguage, locale);
                            return applyLanguage;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue4);
                }
                a_2 lambdaNoArg3 = (a_2) objRememberedValue4;
                // dismissOnCancel and the reset callback below capture only dismiss and the
                // holder. They reuse the same dismiss-change test, because the holder object is
                // the one stored once above.
                boolean zChanged2 = (i9 & 14) == 4;
                Object objRememberedValue5 = composerStartRestartGroup.g();
                if (zChanged2 || objRememberedValue5 == companion.a()) {
                    objRememberedValue5 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 dismissOnCancel;
                            dismissOnCancel = LanguageDialogKt.dismissOnCancel(dismiss);
                            return dismissOnCancel;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue5);
                }
                a_2 lambdaNoArg4 = (a_2) objRememberedValue5;
                boolean zChanged3 = (i9 & 14) == 4;
                Object objRememberedValue6 = composerStartRestartGroup.g();
                if (zChanged3 || objRememberedValue6 == companion.a()) {
                    objRememberedValue6 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 resetLanguageAndDismiss;
                            resetLanguageAndDismiss = LanguageDialogKt.resetLanguageAndDismiss(dismiss, selectedItemState);
                            return resetLanguageAndDismiss;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue6);
                }
                // Passes three callbacks: applyLanguage, dismissOnCancel and
                // resetLanguageAndDismiss. Only the last clears the pick before calling dismiss.
                DialogComponents.MaterialDialog(strStringResource2, null, strStringResource4, lambdaNoArg3, strStringResource3, lambdaNoArg4, (a_2) objRememberedValue6, false, null, 0L, null, composerStartRestartGroup, 0, 0, 1922);
                composerStartRestartGroup.K();
            } else {
                composerStartRestartGroup.V(-1073333573);
                composerStartRestartGroup.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerStartRestartGroup.A();
        }
        // The restart lambda re-enters with the original i8, so the change bits are recomputed
        // from scratch.
        L1_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.y();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> restartLanguageDialog(dismiss, i8, (r_2) obj, (Integer) obj2));
        }
    }

    /**
     * The cast relies on the holder only ever holding a String or null, which is all
     * setSelectedLanguage writes in this class.
     */
    private static final String getSelectedLanguage(H0_2 selectedItemState) {
        return (String) selectedItemState.getValue();
    }

    private static final void setSelectedLanguage(H0_2 selectedItemState, String str) {
        selectedItemState.setValue(str);
    }

    private static final I_2 noop() {
        return I_2.a;
    }

    private static final I_2 dismissDialog(a_2 lambdaNoArg) {
        lambdaNoArg.a();
        return I_2.a;
    }

    /**
     * Builds the list content. An outer column, given 630 through A.h1_2.k, holds the hint text,
     * an optional top divider, a scrolling column with one row per language, and an optional
     * bottom divider. Each layout node is opened with t(), then E(constructor) when n() is true or
     * J() otherwise, then five updater writes, and is closed later by R().
     */
    private static final I_2 languageList(final H0_2 selectedItemState, r_2 composer, int i8) {
        if (composer.C((i8 & 3) != 2, i8 & 1)) {
            if (C_2.j()) {
                C_2.n(99773749, i8, -1, "com.example.pregnancy.ui.settings.dialogs.LanguageDialog.<anonymous> (LanguageDialog.kt:71)");
            }
            List languages = getLanguages(composer, 0);
            a1.y1_2 scrollStateRememberScrollState = W0_2.b(0, composer, 0, 1);
            // Computed once from the scroll state's c() and e(), and used for both the top and the
            // bottom divider.
            boolean z8 = scrollStateRememberScrollState.c() || scrollStateRememberScrollState.e();
            r0.o_2.a_2 companion = r0.o_2.a_5;
            // Outer column modifier; 630 goes through i_2.f like every other size here.
            r0.o_2 modifierWidthInRange$default = A.h1_2.k(companion, 0.0f, i_2.f(630), 1, null);
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 top = arrangement.h();
            r0.e_2.a_2 companion2 = r0.e_2.a;
            P_2 measurePolicyColumnMeasurePolicy = u_2.a(top, companion2.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 compositionLocalMap = composer.H();
            r0.o_2 modifierMaterialize = k_2.f(composer, modifierWidthInRange$default);
            g_2.a_2 companion3 = g_2.Z7;
            a_2 constructor = companion3.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(constructor);
            } else {
                composer.J();
            }
            r_2 composerCreateUpdater = w2_2.b(composer);
            w2_2.f(composerCreateUpdater, measurePolicyColumnMeasurePolicy, companion3.f());
            w2_2.f(composerCreateUpdater, compositionLocalMap, companion3.h());
            w2_2.c(composerCreateUpdater, compositeKeyHash, companion3.c());
            w2_2.d(composerCreateUpdater, companion3.a());
            w2_2.f(composerCreateUpdater, modifierMaterialize, companion3.g());
            y_2 columnScopeInstance = y_2.a;
            String strStringResource = h_2.c(ResourceIds.languageHint, composer, 0);
            float f9 = 24;
            float f10 = 12;
            // Hint text at size 18, padded 24 on two sides and 12 on a third via O0_2.r.
            a6_2.l(strStringResource, O0_2.r(companion, i_2.f(f9), i_2.f(f9), 0.0f, i_2.f(f10), 4, null), 0L, null, x_2.g(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
            // Dividers are shown only when the list can scroll
            if (z8) {
                composer.V(737531923);
                N1_2.h(null, 0.0f, ThemeColors.dividerColor(a3_2.a.a(composer, a3_2.b)), composer, 0, 3);
            } else {
                composer.V(1388703107);
            }
            composer.K();
            // Only this inner column gets the scroll modifier, so the hint and dividers stay
            // outside the scrolling area.
            r0.o_2 modifierVerticalScroll$default = W0_2.g(companion, scrollStateRememberScrollState, false, null, false, 14, null);
            P_2 measurePolicyColumnMeasurePolicy2 = u_2.a(arrangement.h(), companion2.k(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 compositionLocalMap2 = composer.H();
            r0.o_2 modifierMaterialize2 = k_2.f(composer, modifierVerticalScroll$default);
            a_2 constructor2 = companion3.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(constructor2);
            } else {
                composer.J();
            }
            r_2 composerCreateUpdater2 = w2_2.b(composer);
            w2_2.f(composerCreateUpdater2, measurePolicyColumnMeasurePolicy2, companion3.f());
            w2_2.f(composerCreateUpdater2, compositionLocalMap2, companion3.h());
            w2_2.c(composerCreateUpdater2, compositeKeyHash2, companion3.c());
            w2_2.d(composerCreateUpdater2, companion3.a());
            w2_2.f(composerCreateUpdater2, modifierMaterialize2, companion3.g());
            // One group wraps the whole loop and is closed by the K after it.
            composer.V(131042341);
            // Rows keep the order getLanguages returned. Each row's click closure is rebuilt only
            // when T(str) reports a change for that tag.
            for (final String str : (List<String>) languages) {
                r0.o_2.a_2 companion4 = r0.o_2.a_5;
                r0.o_2 modifierFillMaxWidth$default = A.h1_2.h(companion4, 0.0f, 1, null);
                boolean zChangedInstance = composer.T(str);
                Object objRememberedValue = composer.g();
                if (zChangedInstance || objRememberedValue == r_2.a.a()) {
                    objRememberedValue = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 selectLanguage;
                            selectLanguage = LanguageDialogKt.selectLanguage(str, selectedItemState);
                            return selectLanguage;
                        }
                    };
                    composer.L(objRememberedValue);
                }
                // The click callback sits on the full-width row, so tapping the name selects the
                // tag just as the control does.
                r0.o_2 modifierRowPadding = O0_2.p(F_2.p(modifierFillMaxWidth$default, false, null, null, null, (a_2) objRememberedValue, 15, null), i_2.f(f10), 0.0f, 2, null);
                r0.e_2.c_2 centerVertically = r0.e_2.a.i();
                A.e_2 arrangement2 = A.e_2.a;
                P_2 measurePolicyRowMeasurePolicy = a1_2.b(arrangement2.g(), centerVertically, composer, 48);
                int compositeKeyHash3 = Long.hashCode(c0.m_2.b(composer, 0));
                O_2 compositionLocalMap3 = composer.H();
                r0.o_2 modifierMaterialize3 = k_2.f(composer, modifierRowPadding);
                g_2.a_2 companion5 = g_2.Z7;
                a_2 constructor3 = companion5.b();
                if (composer.v() == null) {
                    c0.m_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.E(constructor3);
                } else {
                    composer.J();
                }
                r_2 composerCreateUpdater3 = w2_2.b(composer);
                w2_2.f(composerCreateUpdater3, measurePolicyRowMeasurePolicy, companion5.f());
                w2_2.f(composerCreateUpdater3, compositionLocalMap3, companion5.h());
                w2_2.c(composerCreateUpdater3, compositeKeyHash3, companion5.c());
                w2_2.d(composerCreateUpdater3, companion5.a());
                w2_2.f(composerCreateUpdater3, modifierMaterialize3, companion5.g());
                e1_2 rowScopeInstance = e1_2.a;
                // The checked flag compares this row's tag with l7.u_2.d0(languages), not with the
                // holder's value.
                boolean zAreEqual = t_2.a(str, l7.u_2.d0(languages));
                boolean zChangedInstance2 = composer.T(str);
                Object objRememberedValue2 = composer.g();
                if (zChangedInstance2 || objRememberedValue2 == r_2.a.a()) {
                    // The Boolean from the control reaches onLanguageChecked, which stores str
                    // whatever that value is.
                    objRememberedValue2 = (l_2) obj -> LanguageDialogKt.onLanguageChecked(str, selectedItemState, (Boolean) obj);
                    composer.L(objRememberedValue2);
                }
                l_2 onCheckedChange = (l_2) objRememberedValue2;
                // The control is drawn at alpha 0.88, with colors taken from the same theme value
                // twice: once through toColor and once through toArgb.
                r0.o_2 modifierAlpha = v0.t_2.a(companion4, 0.88f);
                Z.F_2 radioColors = Z.F_2.a;
                a3_2 theme = a3_2.a;
                int themeFlags = a3_2.b;
                long colorArgb = ThemeColors.toArgb(theme.a(composer, themeFlags));
                L_2.f(zAreEqual, onCheckedChange, modifierAlpha, false, radioColors.b(ThemeColors.toColor(theme.a(composer, themeFlags)), colorArgb, t0_2.b.h(), 0L, 0L, 0L, composer, Z.F_2.c << 18 | 384, 56), null, composer, 384, 40);
                AppLocale appLocale = AppLocale.INSTANCE;
                // The row label is AppLocale's capitalized name for the Locale built from the tag,
                // shown at size 15.
                Locale localeForLanguageTag = Locale.forLanguageTag(str);
                t_2.e(localeForLanguageTag, "forLanguageTag(...)");
                String capitalizedLanguageName = appLocale.getCapitalizedLanguageName(localeForLanguageTag);
                a6_2.l(capitalizedLanguageName, null, 0L, null, x_2.g(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                // R closes this row's node; after the loop, K closes the loop group and the next R
                // closes the scrolling column.
                composer.R();
            }
            composer.K();
            composer.R();
            // The bottom divider uses the same z8 test and divider color as the top one.
            if (z8) {
                composer.V(737577491);
                N1_2.h(null, 0.0f, ThemeColors.dividerColor(a3_2.a.a(composer, a3_2.b)), composer, 0, 3);
            } else {
                composer.V(1390115715);
            }
            composer.K();
            // This R closes the outer column opened at the start of this method.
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
     * Row click handler: stores the tag, which makes LanguageDialog switch to the confirmation on
     * a later pass.
     */
    private static final I_2 selectLanguage(String str, H0_2 selectedItemState) {
        setSelectedLanguage(selectedItemState, str);
        return I_2.a;
    }

    private static final I_2 onLanguageChecked(String str, H0_2 selectedItemState, boolean z8) {
        setSelectedLanguage(selectedItemState, str);
        return I_2.a;
    }

    /**
     * Logs UserAction.EDIT with the tag under language_dialog, then hands
     * AppCompatDelegate.setApplicationLocales the list that G1.g_2.a builds from the Locale. It
     * does not call dismiss itself.
     */
    private static final I_2 applyLanguage(String str, Locale locale) {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "language_dialog", UserAction.EDIT, str, null, 8, null);
        AppCompatDelegate.setApplicationLocales(G1.g_2.a(locale));
        return I_2.a;
    }

    private static final I_2 dismissOnCancel(a_2 lambdaNoArg) {
        lambdaNoArg.a();
        return I_2.a;
    }

    /**
     * The pick is cleared before dismiss runs. If the caller still shows the dialog afterwards,
     * the next pass finds null and shows the list again.
     */
    private static final I_2 resetLanguageAndDismiss(a_2 lambdaNoArg, H0_2 selectedItemState) {
        setSelectedLanguage(selectedItemState, null);
        lambdaNoArg.a();
        return I_2.a;
    }

    /**
     * Sets bit 1 in i8 before p1_2.a and re-enters with the same dismiss.
     */
    private static final I_2 restartLanguageDialog(a_2 lambdaNoArg, int i8, r_2 composer, int i9) {
        LanguageDialog(lambdaNoArg, composer, p1_2.a(i8 | 1));
        return I_2.a;
    }

    /**
     * Opens its own group with V and closes it with K on both return paths before returning.
     */
    private static final List getLanguages(r_2 composer, int i8) {
        composer.V(118478026);
        if (C_2.j()) {
            C_2.n(118478026, i8, -1, "com.example.pregnancy.ui.settings.dialogs.getLanguages (LanguageDialog.kt:130)");
        }
        // When the E0_2.a() local holds true, returns the fixed list en, ru, uk, de without
        // reading the Context.
        if (((Boolean) composer.W(E0_2.a())).booleanValue()) {
            List listOf = l7.u_2.q(new String[]{"en", "ru", "uk", "de"});
            if (C_2.j()) {
                C_2.m();
            }
            composer.K();
            return listOf;
        }
        AppLocale appLocale = AppLocale.INSTANCE;
        // The context's locales are read through AppLocale and then passed through l7.u_2.z0
        // before the loop walks them.
        List contextLocales = l7.u_2.z0(appLocale.getContextLocales((Context) composer.W(AndroidCompositionLocals_androidKt.d())));
        // new ArrayList copies the supported languages, so the reordering below leaves the
        // collection from getSupportedLanguages unchanged.
        ArrayList arrayList = new ArrayList<>((Collection) appLocale.getSupportedLanguages());
        // Move the context's languages to the front of the supported list
        for (Locale locale : (List<Locale>) contextLocales) {
            String language = locale.getLanguage();
            // Indonesian is reported as "in" below API 35
            if (t_2.a(language, "in") && Build.VERSION.SDK_INT < 35) {
                language = "id";
            }
            // Each match is moved to index 0, so the language walked last ends up first. For
            // example, supported [en, de, ru] with locales walked as ru then de gives [ru, en, de]
            // and then [de, ru, en]. Tags not in the list give -1 and are skipped.
            int iIndexOf = arrayList.indexOf(language);
            if (iIndexOf != -1) {
                arrayList.add(0, (String) arrayList.remove(iIndexOf));
            }
        }
        if (C_2.j()) {
            C_2.m();
        }
        composer.K();
        return arrayList;
    }
}
