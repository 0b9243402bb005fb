/*
 * Builds a settings screen from composable functions. SettingsScreen creates one SettingsViewModel
 * and hands it, with the DrawerNavigationState, to a column of three cards: personalization, data
 * and feedback. Each card is a settingsCard holding settingsItem rows. Each dialog is driven by a
 * boolean state object stored per item: the row's click sets it true, the dialog's dismiss
 * callback sets it false, and the dialog is composed only while the flag is true. Every function
 * that takes a parentComposer follows the same order. It opens a group with r(key), folds the
 * changed flags into a dirty mask, either runs its body or calls A(), and finally registers,
 * through y(), a lambda that calls the function again.
 */
package app.ui.settings;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.u_2;
import A.x_2;

import app.consent.AppConsentDialogKt;

import O0.P_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import Q0.g_2;

import V0.h_2;

import app.AppLocale;
import app.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenName;
import app.analytics.UserAction;

import Z.a3_2;
import Z.a6_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.E0_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.EditTextKt;
import app.ui.common.FullScreenKt;
import app.ui.common.IconKt;
import app.ui.common.SwitchKt;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.dashboard.babyborn.ReportBirthDialogComponents;

import ui.settings.dialogs.ExportCsvDialogKt;
import ui.settings.dialogs.LanguageDialogKt;
import ui.settings.dialogs.RateUsDialogKt;
import ui.settings.dialogs.TransferDataDialogKt;
import ui.settings.dialogs.UnitsDialog;

import ui.theme.ThemeColors;

import k0.f_2;
import k0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import m1.i_2;

import r0.e_2;

import u.F_2;
import u.j_2;
import u.l0_2;

import y0.u0_2;

import app.navigation.DrawerNavigationState;

import app.date.units.PregnancyHelper;

/**
 * Holds only static functions and no fields. All screen state lives in the boolean holders and
 * view model stored through the composer, so two SettingsScreen calls never share a dialog flag.
 */
public abstract class SettingsScreenKt {

    /**
     * Used as the rate-us row's click in feedbackCardContent. Setting the flag makes feedbackCard
     * compose RateUsDialog on its next pass.
     */
    private static final Unit showFeedback(H0_2 state) {
        setFeedbackShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss callback for RateUsDialog. Clearing the flag drops the dialog from the next pass of
     * feedbackCard.
     */
    private static final Unit hideFeedback(H0_2 state) {
        setFeedbackShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by feedbackCard. The last argument is ignored and the captured
     * changed flags are passed on with bit 0 forced on through p1_2.a, so a restart never reuses a
     * skip decision from the caller.
     */
    private static final Unit recomposeFeedbackCard(SettingsViewModel viewModel, int changed, r_2 composer, int ignored) {
        feedbackCard(viewModel, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row showing the current language name with a chevron. Tapping it composes LanguageDialog
     * until that dialog's close callback clears the stored flag.
     */
    private static final void languageSettingsItem(r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(484443527);
        // There are no parameters besides changed, so the first argument to C is true for any
        // nonzero changed. With changed 0, as passed from personalizationCardContent, C alone
        // decides whether the body runs.
        if (composer.C(changed != 0, changed & 1)) {
            if (C_2.j()) {
                C_2.n(484443527, changed, -1,
                        "com.example.pregnancy.ui.settings.LanguageSettingsItem (SettingsScreen.kt:194)");
            }
            // Stored-state pattern: a new false holder is built only when the slot value equals
            // r_2.a.a(). Any later pass reuses the stored holder, so the open/closed flag survives
            // passes.
            Object menuStateValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (menuStateValue == composerCompanion.a()) {
                menuStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(menuStateValue);
            }
            H0_2 languageMenuOpen = (H0_2) menuStateValue;
            String languageName;
            // Preview rendering has no locale data, so a fixed name is shown
            if ((Boolean) composer.W(E0_2.a())) {
                languageName = "English";
            } else {
                AppLocale appLocale = AppLocale.INSTANCE;
                // Recomputed on every run of the body and not stored, so once the locale changes
                // the next pass shows the new capitalized name.
                languageName = appLocale.getCapitalizedLanguageName(appLocale.getCurrentLocale());
            }
            String title = h_2.c(ResourceIds.language, composer, 0);
            int icon = DrawableIds.language;
            long iconTint = ThemeColors.getLanguageColor(a3_2.a.a(composer, a3_2.b));
            // The trailing lambda captures languageName from this pass. The number given to m_2.e
            // matches the one languageNameText passes to C_2.n.
            f_2 trailingContent = m_2.e(-1843647839, true,
                    (Function2) (innerComposer, innerChanged) -> languageNameText(languageName, (r_2) innerComposer,
                    (Integer) innerChanged), composer, 54);
            // Stored once with no key, because it captures only languageMenuOpen, which is itself
            // stored once and never replaced.
            Object openAction = composer.g();
            if (openAction == composerCompanion.a()) {
                openAction = (Function0) () -> openLanguageMenu(languageMenuOpen);
                composer.L(openAction);
            }
            // 27648 is 0x6C00, which sets both bits of trailing content (0xC00) and onClick
            // (0x6000). settingsItem therefore trusts these two arguments and compares only title,
            // icon and tint.
            settingsItem(title, icon, iconTint, trailingContent, (Function0) openAction, composer, 27648, 0);
            // The dialog exists only while the flag is true. Each branch makes its own V/K pair
            // with a different key, including the empty else branch.
            if (isLanguageMenuOpen_get(languageMenuOpen)) {
                composer.V(967771098);
                Object closeAction = composer.g();
                if (closeAction == composerCompanion.a()) {
                    closeAction = (Function0) () -> closeLanguageMenu(languageMenuOpen);
                    composer.L(closeAction);
                }
                // Only the close action is passed here. Whatever the dialog changes, this row
                // picks up the new language name on its next pass because the name is read fresh.
                LanguageDialogKt.LanguageDialog((y7.a_2) closeAction, composer, 6);
                composer.K();
            } else {
                composer.V(967833563);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        // Restart registration happens whether or not the body ran. It is skipped only when y()
        // returns null.
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeLanguageSettingsItem(changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    private static final boolean isLanguageMenuOpen_get(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setLanguageMenuOpen(H0_2 state, boolean open) {
        state.setValue(open);
    }

    /**
     * Trailing content for the language row. (changed & 3) != 2 is false only for changed values
     * such as 2, where bit 1 is set and bit 0 is clear.
     */
    private static final Unit languageNameText(String languageName, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1843647839, changed, -1,
                        "com.example.pregnancy.ui.settings.LanguageSettingsItem.<anonymous> (SettingsScreen.kt:202)");
            }
            e_2.c_2 verticalAlignment = e_2.a.i();
            // Children are placed with spacing i_2.f(10) and centered by e_2.a.i(). The 54 flags
            // passed to a1_2.b mark both arguments as given.
            A.e_2.f_2 horizontalArrangement = A.e_2.a.o(i_2.f(10));
            r0.o_2.a_2 modifier = r0.o_2.a_5;
            P_2 measurePolicy = a1_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = composer.H();
            r0.o_2 materializedModifier = r0.k_2.f(composer, modifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 factory = nodeCompanion.b();
            // c0.m_2.d() is called when v() returns null, before t() opens the node. Either
            // E(factory) or J() then runs, depending on n().
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory);
            } else {
                composer.J();
            }
            // The five w2_2 calls apply measurePolicy, localMap, compositeKeyHash, the a() entry
            // and materializedModifier to the node through the updater. The same sequence is
            // repeated for every layout node in this file.
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            e1_2 rowScope = e1_2.a;
            // Text size m1.x_2.g(16). The 262126 mask leaves every other style argument at its
            // default. 24576 marks the size argument as given.
            a6_2.l(languageName, null, 0L, null, m1.x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262126);
            // Chevron of size i_2.f(14) with a zero second size. The flags 27648 and mask 102 mark
            // which of IconKt.Icon's arguments are defaulted.
            IconKt.Icon(DrawableIds.chevron, null, 0L, i_2.f(14), i_2.f(0), 0.0F, null, composer, 27648, 102);
            // R() closes the row opened by t(), so the text and icon above become its only
            // children.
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
     * Stored as the language row's click. It flips the shared holder to true, which composes
     * LanguageDialog on the next pass.
     */
    private static final Unit openLanguageMenu(H0_2 state) {
        setLanguageMenuOpen(state, true);
        return Unit.INSTANCE;
    }

    private static final Unit closeLanguageMenu(H0_2 state) {
        setLanguageMenuOpen(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for languageSettingsItem. Forcing bit 0 of changed makes the restarted pass
     * run its body even when changed was 0.
     */
    private static final Unit recomposeLanguageSettingsItem(int changed, r_2 composer, int ignored) {
        languageSettingsItem(composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Notification row with a switch. The switch reflects a stored flag, and toggling goes through
     * notificationsToggled. Without permission, that function navigates away instead of changing
     * anything.
     */
    private static final void notificationsSettingsItem(DrawerNavigationState navigation, SettingsViewModel viewModel,
            r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(-1654124511);
        int dirty;
        // Two bits per parameter. For navigation, with changed 0 and T (or l, chosen by bit 8)
        // returning true, dirty becomes 4, meaning changed. Returning false gives 2, meaning
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel occupies bits 0x30: 32 when l reports a difference and 16 otherwise. When the
        // caller has already set either bit, no comparison is made.
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(viewModel) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the 'unchanged' bits of both parameters, 0x2 and 0x10. Only a mask
        // equal to 18 (0x12) means both are unchanged and bit 0 is clear, and only then does the
        // first argument to C become false.
        if (composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1654124511, dirty, -1,
                        "com.example.pregnancy.ui.settings.NotificationsSettingsItem (SettingsScreen.kt:165)");
            }
            Context context = (Context) composer.W(AndroidCompositionLocals_androidKt.d());
            // Permission is read on every run of the body. The stored switch value below is not
            // reset by it, but the toggle handler is rebuilt when it changes.
            boolean hasPermission = PregnancyHelper.INSTANCE.hasNotificationPermission(context);
            Object stateValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            // The initial switch value is true only when the view model reports notifications
            // enabled and the permission is present. For example, enabled but not permitted gives
            // false. The value is computed only when the slot equals r_2.a.a().
            if (stateValue == composerCompanion.a()) {
                stateValue = e2_2.i(viewModel.isNotificationsEnabled() && hasPermission, null, 2, null);
                composer.L(stateValue);
            }
            H0_2 notificationsOn = (H0_2) stateValue;
            // True when hasPermission differs from the value d recorded on the previous pass. That
            // forces a new handler, so the captured hasPermission stays current.
            boolean permissionChanged = composer.d(hasPermission);
            // The handler is also rebuilt when navigation is marked changed (dirty & 0xE == 4), or
            // when bit 8 is set and l reports a new navigation, or when l reports a new viewModel.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.l(navigation)) | permissionChanged
                    | composer.l(viewModel);
            Object toggleValue = composer.g();
            if (invalid || toggleValue == composerCompanion.a()) {
                toggleValue = (Function1) enabled -> notificationsToggled(hasPermission, navigation, viewModel,
                        notificationsOn, (Boolean) enabled);
                composer.L(toggleValue);
            }
            Function1 onToggle = (Function1) toggleValue;
            String title = h_2.c(ResourceIds.notifications, composer, 0);
            int icon = DrawableIds.notifications;
            long iconTint = ThemeColors.getNotificationsColor(a3_2.a.a(composer, a3_2.b));
            // The switch content captures onToggle and notificationsOn, so the switch and the row
            // click act through the same handler.
            f_2 trailingContent = m_2.e(1698771003, true,
                    (Function2) (innerComposer, innerChanged) -> notificationsSwitchContent(onToggle, notificationsOn,
                    (r_2) innerComposer, (Integer) innerChanged), composer, 54);
            // The row's click wraps onToggle. It is rebuilt whenever T reports a different
            // onToggle, which keeps it from calling a stale handler.
            boolean toggleChanged = composer.T(onToggle);
            Object clickValue = composer.g();
            if (toggleChanged || clickValue == composerCompanion.a()) {
                clickValue = (Function0) () -> toggleNotificationsSwitch(onToggle, notificationsOn);
                composer.L(clickValue);
            }
            // 3072 marks only trailing content as given. The click flags stay 0, so settingsItem
            // compares onClick itself and rebuilds its click wrapper when this lambda changes.
            settingsItem(title, icon, iconTint, trailingContent, (Function0) clickValue, composer, 3072, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeNotificationsSettingsItem(navigation, viewModel, changed,
                    (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    private static final boolean isNotificationsOn(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setNotificationsOn(H0_2 state, boolean on) {
        state.setValue(on);
    }

    /**
     * Handler shared by the switch and the row. enabled is the requested new value: the switch
     * supplies it directly, and the row click supplies the negation of the stored value.
     */
    private static final Unit notificationsToggled(boolean hasPermission, DrawerNavigationState navigation,
            SettingsViewModel viewModel, H0_2 notificationsOn, boolean enabled) {
        // Without the system permission the user is sent to request it first
        if (!hasPermission) {
            navigation.navigate("notifications_permissions");
        } else {
            // The order is to persist the setting, then update the stored flag so the switch
            // redraws, then record an EDIT event. The value is recorded as the string "true" or
            // "false".
            viewModel.setNotificationsEnabled(enabled);
            setNotificationsOn(notificationsOn, enabled);
            AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "notifications",
                    UserAction.EDIT, String.valueOf(enabled), null, 8, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit notificationsSwitchContent(Function1 onToggle, H0_2 notificationsOn, r_2 composer,
            int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1698771003, changed, -1,
                        "com.example.pregnancy.ui.settings.NotificationsSettingsItem.<anonymous> (SettingsScreen.kt:184)");
            }
            // Shows the stored value. The 0 flags and mask 12 leave the two float arguments at
            // their defaults.
            SwitchKt.Switch(isNotificationsOn(notificationsOn), (y7.l_2) onToggle, 0.0F, 0.0F, composer, 0, 12);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    private static final Unit toggleNotificationsSwitch(Function1 onToggle, H0_2 notificationsOn) {
        // Row tap: if the stored value is false, onToggle receives true. Whether that sticks
        // depends on the permission check in notificationsToggled.
        onToggle.invoke(!isNotificationsOn(notificationsOn));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for notificationsSettingsItem, re-entering with both captured arguments and
     * bit 0 of changed set.
     */
    private static final Unit recomposeNotificationsSettingsItem(DrawerNavigationState navigation,
            SettingsViewModel viewModel, int changed, r_2 composer, int ignored) {
        notificationsSettingsItem(navigation, viewModel, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row offering to report the birth. Its visibility is decided once. Clicking opens the report
     * dialog, and completing the dialog returns to home.
     */
    private static final void BabyBornItem(DrawerNavigationState navigation, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.r(646699558);
        // For navigation only. With changed 0 and a reported difference, dirty is 4; otherwise it
        // is 2, and with bit 0 clear the first argument to C is false.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(646699558, dirty, -1, "com.example.pregnancy.ui.settings.BabyBornItem (SettingsScreen.kt:122)");
            }
            boolean inspectionMode = (Boolean) composer.W(E0_2.a());
            Object visibleValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            // The visibility result is stored under the first slot and is not re-evaluated on
            // later passes. A week change or a saved birthday takes effect only once this stored
            // value is built again.
            if (visibleValue == composerCompanion.a()) {
                boolean visible;
                // Offered from week 30 on, as long as no birth has been recorded
                if (!inspectionMode) {
                    PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
                    UserPreferences.Companion preferencesCompanion = UserPreferences.Companion;
                    // Example: week 29 gives false whatever the birthday. Week 30 with a null
                    // birthday gives true. Week 34 with a birthday set gives false.
                    if (pregnancyHelper.getCurrentWeek(preferencesCompanion.getInstance()) < 30
                            || preferencesCompanion.getInstance().getBabyBirthday() != null) {
                        visible = false;
                    } else {
                        visible = true;
                    }
                } else {
                    // Inspection mode skips the preference reads and always shows the row.
                    visible = true;
                }
                visibleValue = visible;
                composer.L(visibleValue);
            }
            boolean itemVisible = (Boolean) visibleValue;
            Object dialogStateValue = composer.g();
            // Separate stored flag for the dialog, independent of the visibility flag. The dialog
            // can therefore only be opened when the row is shown.
            if (dialogStateValue == composerCompanion.a()) {
                dialogStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(dialogStateValue);
            }
            H0_2 babyBornVisible = (H0_2) dialogStateValue;
            if (itemVisible) {
                composer.V(-1396468556);
                String title = h_2.c(ResourceIds.baby_born, composer, 0);
                int icon = DrawableIds.baby_born;
                long iconTint = ThemeColors.getBabyBornColor(a3_2.a.a(composer, a3_2.b));
                Object showAction = composer.g();
                if (showAction == composerCompanion.a()) {
                    showAction = (Function0) () -> showBabyBorn(babyBornVisible);
                    composer.L(showAction);
                }
                // A null trailing content with defaults 8 makes settingsItem use the default
                // trailing content. 24576 (0x6000) marks the stored click as given.
                settingsItem(title, icon, iconTint, null, (Function0) showAction, composer, 24576, 8);
                composer.K();
            } else {
                composer.V(-1396214852);
                composer.K();
            }
            if (isBabyBornVisible_get(babyBornVisible)) {
                composer.V(-1396182023);
                // Runs each time this branch is composed while the flag is true, not once per tap.
                // A recomposition with the dialog open records another CLICK.
                AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "settings_baby_born",
                        UserAction.CLICK, null, null, 12, null);
                // invalid is 1 when navigation's bits read 4 (changed), or when bit 8 is set and l
                // reports a new navigation. For example, dirty 4 gives 1 and dirty 2 gives 0,
                // unless the slot is empty.
                int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.l(navigation)) ? 0 : 1;
                Object completeAction = composer.g();
                if (invalid != 0 || completeAction == composerCompanion.a()) {
                    completeAction = (Function0) () -> onBabyBornComplete(navigation, babyBornVisible);
                    composer.L(completeAction);
                }
                Function0 onComplete = (Function0) completeAction;
                Object hideAction = composer.g();
                if (hideAction == composerCompanion.a()) {
                    hideAction = (Function0) () -> hideBabyBorn(babyBornVisible);
                    composer.L(hideAction);
                }
                // The first callback completes and navigates. The second only hides. The 48 flag
                // marks the hide action as given.
                ReportBirthDialogComponents.reportBirthDialog((y7.a_2) onComplete, (y7.a_2) hideAction, composer, 48, 0);
                composer.K();
            } else {
                composer.V(-1395840868);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeBabyBornItem(navigation, changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Card grouping the due date, baby born, units, notifications and language rows under the
     * personalization title.
     */
    private static final void personalizationCard(DrawerNavigationState navigation, SettingsViewModel viewModel,
            r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(1596387947);
        int dirty;
        // Same two-bit scheme as notificationsSettingsItem: navigation in bits 0x6, viewModel in
        // bits 0x30, and a skip only when the masked value is 18.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(viewModel) ? 32 : 16;
        }
        if (composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1596387947, dirty, -1,
                        "com.example.pregnancy.ui.settings.PersonalizationCard (SettingsScreen.kt:91)");
            }
            // Flags 48 (0x30) mark the content lambda as given, so settingsCard compares only the
            // title through T.
            settingsCard(h_2.c(ResourceIds.personalization, composer, 0),
                    m_2.e(1316907802, true,
                    (Function3) (cardScope, innerComposer, innerChanged) -> personalizationCardContent(navigation,
                    viewModel, (x_2) cardScope, (r_2) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 48);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposePersonalizationCard(navigation, viewModel, changed,
                    (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Reads the report-dialog flag that BabyBornItem checks before composing reportBirthDialog.
     */
    private static final boolean isBabyBornVisible_get(H0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Content of the personalization card, invoked by settingsCard with its column scope as the
     * first argument.
     */
    private static final Unit personalizationCardContent(DrawerNavigationState navigation, SettingsViewModel viewModel,
            x_2 $this$SettingsCard, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$SettingsCard, "$this$SettingsCard");
        // Only bit 0 and the second argument's 'unchanged' bit (16) are tested. The scope
        // argument's bits are never examined, since settingsCard always passes 6 for it.
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1316907802, changed, -1,
                        "com.example.pregnancy.ui.settings.PersonalizationCard.<anonymous> (SettingsScreen.kt:94)");
            }
            // Each navigation-taking row receives DrawerNavigationState.$stable as its changed
            // value. A row with no flags set there compares navigation itself.
            int navigationStable = DrawerNavigationState.$stable;
            // Composition order fixes the on-screen order of the rows. BabyBornItem emits nothing
            // when hidden, so the units row then follows due date directly.
            dueDateItem(navigation, composer, navigationStable);
            BabyBornItem(navigation, composer, navigationStable);
            unitsItem(composer, 0);
            notificationsSettingsItem(navigation, viewModel, composer, navigationStable);
            languageSettingsItem(composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    private static final void setBabyBornVisible(H0_2 state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * Restart entry for personalizationCard with bit 0 of changed set.
     */
    private static final Unit recomposePersonalizationCard(DrawerNavigationState navigation,
            SettingsViewModel viewModel, int changed, r_2 composer, int ignored) {
        personalizationCard(navigation, viewModel, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Click of the baby born row. It sets the dialog flag, so reportBirthDialog is composed on the
     * next pass.
     */
    private static final Unit showBabyBorn(H0_2 state) {
        setBabyBornVisible(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Card layout shared by the three cards: a column with a header from title, followed by
     * whatever content composes in the same column.
     */
    public static final void settingsCard(String title, Function3 content, r_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        r_2 composer = parentComposer.r(1736062971);
        // title uses bits 0x6, compared through T. content uses bits 0x30, compared through l. A
        // skip needs both 'unchanged' bits (2 and 16) set with bit 0 clear, which is 18.
        if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        if (composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1736062971, dirty, -1, "com.example.pregnancy.ui.settings.SettingsCard (SettingsScreen.kt:288)");
            }
            // h1_2.h with mask 1 leaves its float argument at the default. The result is wrapped
            // in bottomPadding, then a j_2.d call with the theme's S() color, then bottomPadding
            // again.
            r0.o_2 fillWidth = h1_2.h(r0.o_2.a_5, 0.0F, 1, null);
            float bottomPadding = 12;
            // O0_2.r mask 7 defaults its first three values, so only the fourth (bottomPadding) is
            // set, once outside and once inside the j_2.d layer.
            r0.o_2 cardModifier = O0_2.r(j_2.d(O0_2.r(fillWidth, 0.0F, 0.0F, 0.0F, i_2.f(bottomPadding), 7, null),
                    a3_2.a.a(composer, a3_2.b).S(), null, 2, null), 0.0F, 0.0F, 0.0F, i_2.f(bottomPadding), 7, null);
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = composer.H();
            r0.o_2 materializedModifier = r0.k_2.f(composer, cardModifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 factory = nodeCompanion.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            A.y_2 columnScope = A.y_2.a;
            // Passes only title's two bits (dirty & 0xE), so the header compares the title itself
            // unless this card already knew its state.
            settingsHeader(title, composer, dirty & 0xe);
            // Forwards content's own bits (dirty & 0x70) and ORs in 6, which sets both bits of the
            // scope argument. Content lambdas therefore never compare the scope.
            content.invoke(columnScope, composer, dirty & 0x70 | 6);
            // R() closes the column, so the header and content above are its children and the card
            // modifier spans both.
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeSettingsCard(title, content, changed,
                    (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * The order is to record COMPLETE, clear the dialog flag, then navigate. Clearing first means
     * the dialog is no longer composed if this screen is recomposed before leaving.
     */
    private static final Unit onBabyBornComplete(DrawerNavigationState navigation, H0_2 state) {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "settings_baby_born",
                UserAction.COMPLETE, null, null, 12, null);
        setBabyBornVisible(state, false);
        navigation.navigate("home", builder -> navigateHome((B2.x_2) builder));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for settingsCard, carrying title and content.
     */
    private static final Unit recomposeSettingsCard(String title, Function3 content, int changed, r_2 composer,
            int ignored) {
        settingsCard(title, content, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit navigateHome(B2.x_2 $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // Clears the whole back stack
        B2.x_2.e($this$navigate, 0, null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Card title text. Only title is a parameter, so dirty is just changed plus title's bits from
     * T.
     */
    private static final void settingsHeader(String title, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(1240201208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.T(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1240201208, dirty, -1, "com.example.pregnancy.ui.settings.SettingsHeader (SettingsScreen.kt:301)");
            }
            // O0_2.n applies a single value, i_2.f(16), to the header. Together with size 16 and
            // the weight from e1.r_2.b.b(), this styles every card title alike.
            r0.o_2 headerModifier = O0_2.n(r0.o_2.a_5, i_2.f(16));
            e1.r_2 fontWeight = e1.r_2.b.b();
            long fontSize = m1.x_2.g(16);
            // The colour comes from ThemeColors.getSettingsTextColor and the current theme.
            // 0x186030 marks the modifier, colour, size and weight as given, and the mask 262056
            // defaults the rest.
            a6_2.l(title, headerModifier, ThemeColors.getSettingsTextColor(a3_2.a.a(composer, a3_2.b)), null, fontSize,
                    null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x186030, 0, 262056);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeSettingsHeader(title, changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Dismiss callback for reportBirthDialog. It only clears the flag and does not record an
     * event.
     */
    private static final Unit hideBabyBorn(H0_2 state) {
        setBabyBornVisible(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for settingsHeader.
     */
    private static final Unit recomposeSettingsHeader(String title, int changed, r_2 composer, int ignored) {
        settingsHeader(title, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BabyBornItem, re-entering with navigation and bit 0 set.
     */
    private static final Unit recomposeBabyBornItem(DrawerNavigationState navigation, int changed, r_2 composer,
            int ignored) {
        BabyBornItem(navigation, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row of fixed height with a tinted icon, the title taking the free width, and trailing
     * content at the end. The whole row is clickable. In defaults, bit 8 replaces trailingContent
     * and bit 0x10 replaces onClick.
     */
    private static final void settingsItem(String title, int icon, long iconTint, Function2 trailingContent,
            Function0 onClick, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.r(489353817);
        // Bit layout: title 0x6 through T, icon 0x30 through i, iconTint 0x180 through j, trailing
        // content 0xC00 through l, onClick 0x6000 through l. In each pair, the higher bit means
        // changed and the lower means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(iconTint) ? 256 : 128;
        }
        // When bit 8 of defaults is set, the content bits are forced to 0xC00 and no comparison
        // runs. The null passed by callers is then replaced inside the body.
        int contentDefault = defaults & 8;
        Function2 content;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content = trailingContent;
        } else if ((changed & 0xc00) == 0) {
            content = trailingContent;
            dirty |= composer.l(trailingContent) ? 2048 : 1024;
        } else {
            content = trailingContent;
        }
        // The same rule for onClick: with defaults bit 0x10 set, 0x6000 is forced in and click is
        // later swapped for the stored noOp.
        int clickDefault = defaults & 0x10;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            click = onClick;
        } else if ((changed & 0x6000) == 0) {
            click = onClick;
            dirty |= composer.l(onClick) ? 16384 : 8192;
        } else {
            click = onClick;
        }
        // 0x2493 is bit 0 plus the five 'unchanged' bits. It equals 9362 (2+16+128+1024+8192) only
        // when every parameter is reported unchanged and bit 0 is clear.
        if (composer.C((dirty & 0x2493) != 9362, dirty & 1)) {
            if (contentDefault != 0) {
                // Resolved only inside the body, so the restart lambda below captures the
                // replacement rather than the null the caller passed.
                content = SettingsScreenSingletons.INSTANCE.getDefaultTrailingContent();
            }
            if (clickDefault != 0) {
                Object noOpValue = composer.g();
                // The no-op default is stored once per row. A defaulted click therefore never
                // causes the wrapper below to be rebuilt.
                if (noOpValue == r_2.a.a()) {
                    noOpValue = (Function0) () -> noOp();
                    composer.L(noOpValue);
                }
                click = (Function0) noOpValue;
            }
            if (C_2.j()) {
                C_2.n(489353817, dirty, -1, "com.example.pregnancy.ui.settings.SettingsItem (SettingsScreen.kt:316)");
            }
            r0.o_2.a_2 modifierCompanion = r0.o_2.a_5;
            // Fixed row height i_2.f(44), applied before the clickable layer, so the clickable
            // area matches the row.
            r0.o_2 heightModifier = h1_2.i(modifierCompanion, i_2.f(44));
            // Only a value of 0x4000 in the onClick bits, meaning changed, forces a rebuild. With
            // callers' 24576 (0x6000) the value is 0x6000, so the wrapper is built only when the
            // slot is empty. Those callers all pass a lambda that is stored once.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickValue = composer.g();
            // The wrapper calls the click captured when it was built. A caller that marks onClick
            // changed gets a fresh wrapper, and any other caller keeps the first one.
            if (clickChanged != 0 || clickValue == r_2.a.a()) {
                Function0 clickAction = click;
                clickValue = (Function0) () -> invokeAction(clickAction);
                composer.L(clickValue);
            }
            // F_2.p with mask 15 defaults its first four arguments and keeps the click wrapper.
            // h1_2.h then fills the width.
            r0.o_2 rowModifier = h1_2.h(F_2.p(heightModifier, false, null, null, null, (Function0) clickValue, 15, null),
                    0.0F, 1, null);
            float horizontalPadding = 16;
            r0.o_2 paddedModifier = O0_2.p(rowModifier, i_2.f(horizontalPadding), 0.0F, 2, null);
            e_2.a_2 alignmentCompanion = e_2.a;
            e_2.c_2 verticalAlignment = alignmentCompanion.i();
            // Children are arranged by A.e_2.a.g() and vertically centered. Flag 48 marks the
            // alignment as given.
            P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocalMap = composer.H();
            r0.o_2 rowMaterialized = r0.k_2.f(composer, paddedModifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 rowFactory = nodeCompanion.b();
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
            w2_2.f(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
            w2_2.f(rowUpdater, rowLocalMap, nodeCompanion.h());
            w2_2.c(rowUpdater, rowKeyHash, nodeCompanion.c());
            w2_2.d(rowUpdater, nodeCompanion.a());
            w2_2.f(rowUpdater, rowMaterialized, nodeCompanion.g());
            e1_2 rowScope = e1_2.a;
            // The painter receives icon's bits shifted down by three (dirty >> 3 & 0xE), for
            // example 0x20 becomes 0x4. The icon is sized 30, clipped with I.h_2.c(8), drawn on
            // iconTint, inset by 6, and recoloured with the settings text colour. Its description
            // string is empty.
            l0_2.c(V0.d_2.c(icon, composer, dirty >> 3 & 0xe), "",
                    O0_2.n(j_2.d(v0.f_2.a(h1_2.r(modifierCompanion, i_2.f(30)), I.h_2.c(i_2.f(8))), iconTint, null, 2,
                    null), i_2.f(6)),
                    null, null, 0.0F,
                    u0_2.a_2.b(u0_2.b, ThemeColors.getSettingsTextColor(a3_2.a.a(composer, a3_2.b)), 0, 2, null),
                    composer, C0.c_2.g | 0x30, 56);
            // The d1_2.b call with 1.0 gives the title all free width. The trailing content is
            // pushed to the row's end, and long titles shrink instead of the trailing content.
            a6_2.l(title, d1_2.b(rowScope, O0_2.p(modifierCompanion, i_2.f(horizontalPadding), 0.0F, 2, null), 1.0F,
                    false, 2, null), 0L, null, m1.x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x6000, 0, 262124);
            // A single-child box aligned by alignmentCompanion.o() with no propagation of minimum
            // constraints (false). It holds the trailing content.
            P_2 boxMeasurePolicy = n_2.i(alignmentCompanion.o(), false);
            int boxKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 boxLocalMap = composer.H();
            r0.o_2 boxMaterialized = r0.k_2.f(composer, modifierCompanion);
            Function0 boxFactory = nodeCompanion.b();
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
            w2_2.f(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
            w2_2.f(boxUpdater, boxLocalMap, nodeCompanion.h());
            w2_2.c(boxUpdater, boxKeyHash, nodeCompanion.c());
            w2_2.d(boxUpdater, nodeCompanion.a());
            w2_2.f(boxUpdater, boxMaterialized, nodeCompanion.g());
            A.t_2 boxScope = A.t_2.a;
            // Trailing content gets its own bits shifted from 0xC00 down to 0x6 (dirty >> 9 &
            // 0xE). For example, forced 0xC00 becomes 0x6, so the content skips its own
            // comparison.
            content.invoke(composer, dirty >> 9 & 0xe);
            // The first R() closes the box and the second closes the row. Removing either would
            // nest the next row's nodes inside this one.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            // The restart lambda reuses the resolved content and click with the original defaults.
            // The defaults mask therefore replaces them again on the restarted pass.
            Function2 finalContent = content;
            Function0 finalClick = click;
            scope.a((innerComposer, innerChanged) -> recomposeSettingsItem(title, icon, iconTint, finalContent,
                    finalClick, changed, defaults, (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Card with transfer and export rows, plus the three dialogs they lead to. It owns the three
     * flags and passes only two of them to the card content.
     */
    private static final void dataCard(r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(-247592685);
        if (composer.C(changed != 0, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-247592685, changed, -1, "com.example.pregnancy.ui.settings.DataCard (SettingsScreen.kt:231)");
            }
            // Controls TransferDataDialogKt.transferDataDialog, as checked below through
            // isDatePickerShownPlaceholder.
            Object transferStateValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (transferStateValue == composerCompanion.a()) {
                transferStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(transferStateValue);
            }
            H0_2 transferDialogShown = (H0_2) transferStateValue;
            // Controls AppConsentDialog. The export row sets this flag, not the export flag
            // directly, so consent comes before the CSV dialog.
            Object consentStateValue = composer.g();
            if (consentStateValue == composerCompanion.a()) {
                consentStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(consentStateValue);
            }
            H0_2 consentDialogShown = (H0_2) consentStateValue;
            // Controls ExportCsvDialog. Only the consent dialog's confirm callback sets it,
            // through showShareDialog.
            Object exportStateValue = composer.g();
            if (exportStateValue == composerCompanion.a()) {
                exportStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(exportStateValue);
            }
            H0_2 exportDialogShown = (H0_2) exportStateValue;
            // The card content receives the transfer and consent holders. The dialogs are composed
            // after the card in the same function, so they sit outside the card's column.
            settingsCard(h_2.c(ResourceIds.data, composer, 0),
                    m_2.e(304495746, true,
                    (Function3) (cardScope, innerComposer, innerChanged) -> dataCardContent(transferDialogShown,
                    consentDialogShown, (x_2) cardScope, (r_2) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 48);
            // Each dialog branch has its own V/K keys. The three ifs are independent, so more than
            // one flag can be true at the same time.
            if (isDatePickerShownPlaceholder(transferDialogShown)) {
                composer.V(-1573949682);
                Object hideAction = composer.g();
                if (hideAction == composerCompanion.a()) {
                    hideAction = (Function0) () -> hideDatePicker(transferDialogShown);
                    composer.L(hideAction);
                }
                TransferDataDialogKt.transferDataDialog((y7.a_2) hideAction, composer, 6, 0);
                composer.K();
            } else {
                composer.V(-1573887217);
                composer.K();
            }
            if (isTimePickerShown(consentDialogShown)) {
                composer.V(-1573852838);
                Object dismissAction = composer.g();
                if (dismissAction == composerCompanion.a()) {
                    dismissAction = (Function0) () -> hideTimePicker(consentDialogShown);
                    composer.L(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                Object confirmAction = composer.g();
                if (confirmAction == composerCompanion.a()) {
                    // Confirm sets only the export flag. The consent flag is cleared only through
                    // onDismiss, as written here.
                    confirmAction = (Function0) () -> showShareDialog(exportDialogShown);
                    composer.L(confirmAction);
                }
                // 54 (0x36) marks both callbacks as given. Mask 4 defaults the third argument,
                // which is passed as null.
                AppConsentDialogKt.AppConsentDialog(onDismiss, (Function0) confirmAction, null, composer, 54, 4);
                composer.K();
            } else {
                composer.V(-1573709649);
                composer.K();
            }
            if (isShareDialogShown(exportDialogShown)) {
                composer.V(-1573678618);
                Object hideAction = composer.g();
                if (hideAction == composerCompanion.a()) {
                    hideAction = (Function0) () -> hideShareDialog(exportDialogShown);
                    composer.L(hideAction);
                }
                // The hide callback is the second argument, and mask 1 defaults the first, passed
                // as false. Flag 48 marks the callback as given.
                ExportCsvDialogKt.ExportCsvDialog(false, (y7.a_2) hideAction, composer, 48, 1);
                composer.K();
            } else {
                composer.V(-1573608465);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeDataCard(changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Default click for settingsItem when defaults bit 0x10 is set. No caller here sets that bit,
     * since every call passes its own click.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, it reads the flag that decides whether the transfer dialog is composed.
     */
    private static final boolean isDatePickerShownPlaceholder(H0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Body of settingsItem's click wrapper. It calls whatever click was captured when the wrapper
     * was built.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss for the transfer dialog. It clears the same flag that showDatePicker sets.
     */
    private static final Unit hideDatePicker(H0_2 state) {
        setDatePickerShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for settingsItem. It forwards all five arguments plus the original defaults,
     * so defaulted arguments are resolved again.
     */
    private static final Unit recomposeSettingsItem(String title, int icon, long iconTint, Function2 content,
            Function0 onClick, int changed, int defaults, r_2 composer, int ignored) {
        settingsItem(title, icon, iconTint, content, onClick, composer, p1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss for AppConsentDialog. It clears the consent flag and leaves the export flag
     * untouched.
     */
    private static final Unit hideTimePicker(H0_2 state) {
        setTimePickerShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the screen. It records the screen, builds the view model when the slot is
     * empty, and wraps the card column in FullScreen with the settings title and the given
     * navigation.
     */
    public static final void SettingsScreen(DrawerNavigationState navigation, r_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        r_2 composer = parentComposer.r(188227017);
        // Navigation's bits: 4 when T (or l, chosen by bit 8) reports a difference, 2 otherwise. A
        // result of 2 with bit 0 clear lets C skip the whole screen.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(188227017, dirty, -1, "com.example.pregnancy.ui.settings.SettingsScreen (SettingsScreen.kt:76)");
            }
            ComposeUtilsKt.logScreen(ScreenName.SETTINGS, composer, 6);
            boolean inspectionMode = (Boolean) composer.W(E0_2.a());
            Object viewModelValue = composer.g();
            if (viewModelValue == r_2.a.a()) {
                // Built with the inspection-mode value from this pass and stored with no key. A
                // later change in inspection mode does not produce a new view model.
                viewModelValue = new SettingsViewModel(inspectionMode);
                composer.L(viewModelValue);
            }
            SettingsViewModel viewModel = (SettingsViewModel) viewModelValue;
            // 252 (0b11111100) defaults arguments three to eight. 0x6000000 marks the content
            // lambda as given. dirty << 3 & 0x70 moves navigation's bits into the second
            // argument's slot, so dirty 4 becomes 32.
            FullScreenKt.FullScreen(h_2.c(ResourceIds.settings, composer, 0), navigation, 0L, false, null, null, null,
                    0.0F,
                    m_2.e(-1288207815, true,
                    (Function2) (innerComposer, innerChanged) -> settingsScreenContent(navigation, viewModel,
                    (r_2) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    DrawerNavigationState.$stable << 3 | 0x6000000 | dirty << 3 & 0x70, 252);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeSettingsScreen(navigation, changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Confirm callback of AppConsentDialog. It sets the export flag, so ExportCsvDialog appears on
     * the next pass of dataCard.
     */
    private static final Unit showShareDialog(H0_2 state) {
        setShareDialogShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * FullScreen's content: a column of the three cards. It takes the same navigation and view
     * model that SettingsScreen captured.
     */
    private static final Unit settingsScreenContent(DrawerNavigationState navigation, SettingsViewModel viewModel,
            r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1288207815, changed, -1,
                        "com.example.pregnancy.ui.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:82)");
            }
            // O0_2.r mask 13 (0b1101) defaults the first, third and fourth values, so only the
            // second is set, to i_2.f(12).
            r0.o_2 columnModifier = O0_2.r(r0.o_2.a_5, 0.0F, i_2.f(12), 0.0F, 0.0F, 13, null);
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = composer.H();
            r0.o_2 materializedModifier = r0.k_2.f(composer, columnModifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 factory = nodeCompanion.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            A.y_2 columnScope = A.y_2.a;
            // The order fixes the cards from top to bottom. dataCard and feedbackCard get changed
            // 0, so they decide their own state.
            personalizationCard(navigation, viewModel, composer, DrawerNavigationState.$stable);
            dataCard(composer, 0);
            feedbackCard(viewModel, composer, 0);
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
     * Dismiss for ExportCsvDialog. The consent flag is handled separately by hideTimePicker.
     */
    private static final Unit hideShareDialog(H0_2 state) {
        setShareDialogShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SettingsScreen, re-entering with navigation and bit 0 of changed set.
     */
    private static final Unit recomposeSettingsScreen(DrawerNavigationState navigation, int changed, r_2 composer,
            int ignored) {
        SettingsScreen(navigation, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dataCard. Forcing bit 0 lets it run even though it is always called with
     * changed 0.
     */
    private static final Unit recomposeDataCard(int changed, r_2 composer, int ignored) {
        dataCard(composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Units row. A tap composes UnitsDialog until that dialog's close callback clears the stored
     * flag.
     */
    private static final void unitsItem(r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(-298462017);
        if (composer.C(changed != 0, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-298462017, changed, -1, "com.example.pregnancy.ui.settings.UnitsItem (SettingsScreen.kt:149)");
            }
            Object menuStateValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (menuStateValue == composerCompanion.a()) {
                menuStateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(menuStateValue);
            }
            H0_2 unitsMenuOpen = (H0_2) menuStateValue;
            String title = h_2.c(ResourceIds.units, composer, 0);
            int icon = DrawableIds.units;
            long iconTint = ThemeColors.getUnitsColor(a3_2.a.a(composer, a3_2.b));
            Object openAction = composer.g();
            if (openAction == composerCompanion.a()) {
                openAction = (Function0) () -> openUnitsMenu(unitsMenuOpen);
                composer.L(openAction);
            }
            // A null trailing content with defaults 8 gives the default trailing content. 24576
            // marks the stored click as given.
            settingsItem(title, icon, iconTint, null, (Function0) openAction, composer, 24576, 8);
            if (isUnitsMenuOpen(unitsMenuOpen)) {
                composer.V(-899307608);
                Object closeAction = composer.g();
                if (closeAction == composerCompanion.a()) {
                    closeAction = (Function0) () -> closeUnitsMenu(unitsMenuOpen);
                    composer.L(closeAction);
                }
                // The close action is the only callback. Flags 6 mark it as given, and defaults
                // mask 2 applies to the second argument.
                UnitsDialog.unitsDialog((y7.a_2) closeAction, false, composer, 6, 2);
                composer.K();
            } else {
                composer.V(-899250909);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeUnitsItem(changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Writes the transfer-dialog flag, shared by showDatePicker and hideDatePicker.
     */
    private static final void setDatePickerShown(H0_2 state, boolean shown) {
        state.setValue(shown);
    }

    private static final boolean isUnitsMenuOpen(H0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Despite its name, it reads the consent flag that dataCard checks before composing
     * AppConsentDialog.
     */
    private static final boolean isTimePickerShown(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setUnitsMenuOpen(H0_2 state, boolean open) {
        state.setValue(open);
    }

    private static final void setTimePickerShown(H0_2 state, boolean shown) {
        state.setValue(shown);
    }

    private static final Unit openUnitsMenu(H0_2 state) {
        setUnitsMenuOpen(state, true);
        return Unit.INSTANCE;
    }

    private static final boolean isShareDialogShown(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final Unit closeUnitsMenu(H0_2 state) {
        setUnitsMenuOpen(state, false);
        return Unit.INSTANCE;
    }

    private static final void setShareDialogShown(H0_2 state, boolean shown) {
        state.setValue(shown);
    }

    private static final Unit recomposeUnitsItem(int changed, r_2 composer, int ignored) {
        unitsItem(composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content of the data card. Its two rows only set flags, and dataCard composes the dialogs
     * after the card.
     */
    private static final Unit dataCardContent(H0_2 transferDialogShown, H0_2 consentDialogShown,
            x_2 $this$SettingsCard, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$SettingsCard, "$this$SettingsCard");
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(304495746, changed, -1,
                        "com.example.pregnancy.ui.settings.DataCard.<anonymous> (SettingsScreen.kt:236)");
            }
            Context context = (Context) composer.W(AndroidCompositionLocals_androidKt.d());
            String transferTitle = h_2.c(ResourceIds.transfer_data, composer, 0);
            int transferIcon = DrawableIds.transfer_data;
            a3_2 materialTheme = a3_2.a;
            int themeStable = a3_2.b;
            long transferTint = ThemeColors.getTransferDataColor(materialTheme.a(composer, themeStable));
            // Stored with no key because it captures only a holder that is itself stored once in
            // dataCard.
            Object transferAction = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (transferAction == composerCompanion.a()) {
                transferAction = (Function0) () -> showDatePicker(transferDialogShown);
                composer.L(transferAction);
            }
            // Transfer row: a tap sets the transfer flag, and dataCard then shows
            // TransferDataDialog.
            settingsItem(transferTitle, transferIcon, transferTint, null, (Function0) transferAction, composer, 24576,
                    8);
            String exportTitle = h_2.c(ResourceIds.export_data, composer, 0);
            int exportIcon = DrawableIds.export_data;
            long exportTint = ThemeColors.getExportDataColor(materialTheme.a(composer, themeStable));
            Object exportAction = composer.g();
            if (exportAction == composerCompanion.a()) {
                // Export row: a tap sets the consent flag, so AppConsentDialog is shown before any
                // export dialog.
                exportAction = (Function0) () -> showTimePicker(consentDialogShown);
                composer.L(exportAction);
            }
            settingsItem(exportTitle, exportIcon, exportTint, null, (Function0) exportAction, composer, 24576, 8);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the due date text for the due date row. It is not a node of its own, but it opens a
     * V group. Each of the three return paths calls C_2.m (when enabled) and then K, so the group
     * is always closed.
     */
    private static final String formatDueDate(r_2 composer, int changed) {
        composer.V(-500798173);
        if (C_2.j()) {
            C_2.n(-500798173, changed, -1, "com.example.pregnancy.ui.settings.getDueDateString (SettingsScreen.kt:115)");
        }
        // Inspection mode returns an empty string without touching preferences.
        if ((Boolean) composer.W(E0_2.a())) {
            if (C_2.j()) {
                C_2.m();
            }
            composer.K();
            return "";
        }
        // The preference read is the last menstruation date, not the due date. When it is null,
        // the row shows an empty field.
        a8.l_2 dueDate = UserPreferences.Companion.getInstance().getLastMenstruationDate();
        if (dueDate == null) {
            if (C_2.j()) {
                C_2.m();
            }
            composer.K();
            return "";
        }
        PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
        // getDueDate derives the due date from that stored date, and formatFullDate turns it into
        // the shown text. It is evaluated on every run of the row's trailing content.
        String formatted = pregnancyHelper.formatFullDate(pregnancyHelper.getDueDate(dueDate));
        if (C_2.j()) {
            C_2.m();
        }
        composer.K();
        return formatted;
    }

    /**
     * Click of the transfer row. It sets the flag read by isDatePickerShownPlaceholder.
     */
    private static final Unit showDatePicker(H0_2 state) {
        setDatePickerShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Click of the export row. It sets the consent flag, which starts the consent-then-export
     * sequence.
     */
    private static final Unit showTimePicker(H0_2 state) {
        setTimePickerShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Due date row. The row and its trailing text field share one click that navigates to the due
     * date editor.
     */
    private static final void dueDateItem(DrawerNavigationState navigation, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(1225560351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1225560351, dirty, -1, "com.example.pregnancy.ui.settings.DueDateItem (SettingsScreen.kt:103)");
            }
            // 1 when navigation's bits read 4, or when bit 8 is set and l reports a new
            // navigation. In either case a new click is built so it navigates with the current
            // state.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.l(navigation)) ? 0 : 1;
            Object editAction = composer.g();
            if (invalid != 0 || editAction == r_2.a.a()) {
                editAction = (Function0) () -> openDueDateEditor(navigation);
                composer.L(editAction);
            }
            Function0 onClick = (Function0) editAction;
            // The same onClick is given to settingsItem and to the trailing text through
            // dueDateItemContent. Flags 3072 mark only the trailing content as given, so
            // settingsItem still compares onClick.
            settingsItem(h_2.c(ResourceIds.due_date, composer, 0), DrawableIds.due_date,
                    ThemeColors.getDueDateColor(a3_2.a.a(composer, a3_2.b)),
                    m_2.e(-887318215, true,
                    (Function2) (innerComposer, innerChanged) -> dueDateItemContent(onClick, (r_2) innerComposer,
                    (Integer) innerChanged), composer, 54), onClick, composer,
                    3072, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeDueDateItem(navigation, changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Shared by the row and its text field.
     */
    private static final Unit openDueDateEditor(DrawerNavigationState navigation) {
        navigation.navigate("due_date");
        return Unit.INSTANCE;
    }

    private static final Unit dueDateItemContent(Function0 onClick, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-887318215, changed, -1,
                        "com.example.pregnancy.ui.settings.DueDateItem.<anonymous> (SettingsScreen.kt:110)");
            }
            // The date string is computed inside the trailing content, so a pass of this content
            // reads the preferences afresh.
            dueDateText(formatDueDate(composer, 0), onClick, composer, 0, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dueDateItem.
     */
    private static final Unit recomposeDueDateItem(DrawerNavigationState navigation, int changed, r_2 composer,
            int ignored) {
        dueDateItem(navigation, composer, p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Text field showing the due date. Bit 2 of defaults would replace onClick with noOp2, but the
     * only caller passes defaults 0 and its own click.
     */
    private static final void dueDateText(String text, Function0 onClick, r_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.r(57409551);
        // text uses bits 0x6 through T, and onClick uses bits 0x30 through l. The skip test is the
        // same 18 check as in settingsCard.
        if ((changed & 6) == 0) {
            dirty = (composer.T(text) ? 4 : 2) | changed;
        }
        int clickDefault = defaults & 2;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x30;
            click = onClick;
        } else if ((changed & 0x30) == 0) {
            click = onClick;
            dirty |= composer.l(onClick) ? 32 : 16;
        } else {
            click = onClick;
        }
        if (composer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (clickDefault != 0) {
                Object noOpValue = composer.g();
                if (noOpValue == r_2.a.a()) {
                    noOpValue = (Function0) () -> noOp2();
                    composer.L(noOpValue);
                }
                click = (Function0) noOpValue;
            }
            if (C_2.j()) {
                C_2.n(57409551, dirty, -1, "com.example.pregnancy.ui.settings.DueDateText (SettingsScreen.kt:219)");
            }
            // Width i_2.f(120), with hint text from due_date_hint. dirty << 24 & 0x70000000 moves
            // onClick's bits from 0x30 to 0x30000000, the click argument's slot. Mask 164 defaults
            // the third, sixth and eighth arguments.
            EditTextKt.EditText(text, h1_2.q(r0.o_2.a_5, i_2.f(120)), null, true, true, false, true, 0L,
                    h_2.c(ResourceIds.due_date_hint, composer, 0), click,
                    composer, dirty & 0xe | 0x186c30 | dirty << 24 & 0x70000000, 164);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            // The resolved click is captured. The restart passes the original defaults, so a
            // defaulted click would be replaced again.
            Function0 finalClick = click;
            scope.a((innerComposer, innerChanged) -> recomposeDueDateText(text, finalClick, changed, defaults,
                    (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Default click for dueDateText when defaults bit 2 is set.
     */
    private static final Unit noOp2() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for dueDateText, carrying text, click and defaults.
     */
    private static final Unit recomposeDueDateText(String text, Function0 onClick, int changed, int defaults,
            r_2 composer, int ignored) {
        dueDateText(text, onClick, composer, p1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Feedback card with a send-feedback row and a rate-us row. The rate row opens RateUsDialog,
     * which is composed after the card.
     */
    private static final void feedbackCard(SettingsViewModel viewModel, r_2 parentComposer, int changed) {
        r_2 composer = parentComposer.r(-1615848521);
        int dirty;
        if ((changed & 6) == 0) {
            // viewModel is compared only through l and uses bits 0x6. The skip test is the same
            // one as for a single-parameter function: dirty & 3 == 2.
            dirty = (composer.l(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1615848521, dirty, -1, "com.example.pregnancy.ui.settings.FeedbackCard (SettingsScreen.kt:265)");
            }
            // The context is read here and passed into the card content, so the feedback action is
            // built with the context current on this pass.
            Context context = (Context) composer.W(AndroidCompositionLocals_androidKt.d());
            Object stateValue = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (stateValue == composerCompanion.a()) {
                stateValue = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(stateValue);
            }
            H0_2 rateDialogShown = (H0_2) stateValue;
            // The content captures viewModel, context and the rate flag. Flags 48 mark the content
            // lambda as given, so only the title is compared.
            settingsCard(h_2.c(ResourceIds.feedback, composer, 0),
                    m_2.e(-1745767512, true,
                    (Function3) (cardScope, innerComposer, innerChanged) -> feedbackCardContent(viewModel, context,
                    rateDialogShown, (x_2) cardScope, (r_2) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 48);
            if (isFeedbackShown(rateDialogShown)) {
                composer.V(250934530);
                Object hideAction = composer.g();
                if (hideAction == composerCompanion.a()) {
                    hideAction = (Function0) () -> hideFeedback(rateDialogShown);
                    composer.L(hideAction);
                }
                // Only the dismiss callback is passed, with flags 6 marking it as given. The
                // dialog stays until it calls that callback.
                RateUsDialogKt.RateUsDialog((Function0) hideAction, composer, 6, 0);
                composer.K();
            } else {
                composer.V(251004683);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 scope = composer.y();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recomposeFeedbackCard(viewModel, changed, (r_2) innerComposer,
                    (Integer) innerChanged));
        }
    }

    private static final boolean isFeedbackShown(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setFeedbackShown(H0_2 state, boolean shown) {
        state.setValue(shown);
    }

    /**
     * Content of the feedback card, with the send-feedback row above the rate-us row.
     */
    private static final Unit feedbackCardContent(SettingsViewModel viewModel, Context context, H0_2 rateDialogShown,
            x_2 $this$SettingsCard, r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$SettingsCard, "$this$SettingsCard");
        if (composer.C((changed & 0x11) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1745767512, changed, -1,
                        "com.example.pregnancy.ui.settings.FeedbackCard.<anonymous> (SettingsScreen.kt:269)");
            }
            String feedbackTitle = h_2.c(ResourceIds.send_feedback, composer, 0);
            int feedbackIcon = DrawableIds.feedback;
            a3_2 materialTheme = a3_2.a;
            int themeStable = a3_2.b;
            long feedbackTint = ThemeColors.getFeedbackColor(materialTheme.a(composer, themeStable));
            // The action is rebuilt when l reports a new viewModel or context. Otherwise the
            // stored one is reused.
            boolean invalid = composer.l(viewModel) | composer.l(context);
            Object feedbackAction = composer.g();
            if (invalid || feedbackAction == r_2.a.a()) {
                feedbackAction = (Function0) () -> sendFeedback(viewModel, context);
                composer.L(feedbackAction);
            }
            // Flags 0 make settingsItem compare every argument. Because the onClick bits start at
            // 0, a rebuilt action reaches the row's click wrapper.
            settingsItem(feedbackTitle, feedbackIcon, feedbackTint, null, (Function0) feedbackAction, composer, 0, 8);
            String rateTitle = h_2.c(ResourceIds.rate_us, composer, 0);
            int rateIcon = DrawableIds.rate_us;
            long rateTint = ThemeColors.getRateUsColor(materialTheme.a(composer, themeStable));
            Object rateAction = composer.g();
            if (rateAction == r_2.a.a()) {
                rateAction = (Function0) () -> showFeedback(rateDialogShown);
                composer.L(rateAction);
            }
            // 24576 marks the stored rate action as given. The action only sets the flag that
            // feedbackCard reads.
            settingsItem(rateTitle, rateIcon, rateTint, null, (Function0) rateAction, composer, 24576, 8);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates to the view model with the context captured when the action was built.
     */
    private static final Unit sendFeedback(SettingsViewModel viewModel, Context context) {
        viewModel.sendFeedback(context);
        return Unit.INSTANCE;
    }
}
