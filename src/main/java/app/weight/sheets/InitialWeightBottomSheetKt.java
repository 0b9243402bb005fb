/*
 * Shows a bottom sheet where the user picks a pre-pregnancy weight on a ruler and switches between
 * metric and imperial units, then stores both in UserPreferences. InitialWeightBottomSheet keeps
 * two pieces of state across passes: selectedItemState, a Boolean that is true for imperial, and
 * inspectionModeLocal, which holds the weight shown in the current unit. UnitToggleSection and
 * WeightEditorContent read that state. onUnitChanged and onSliderValueChange are the paths that
 * write it. saveWeight converts the weight back, persists it, logs an analytics event and then
 * calls the saved and dismiss callbacks. The unit state must be created before the weight state
 * because the starting weight depends on the unit.
 */
package app.weight.sheets;

import A.F1_2;
import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import app.date.units.DimensionsUtils;

import O0.P_2;

import app.resources.ResourceIds;

import V0.h_2;

import app.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import Z.a6_2;

import c0.C_2;
import c0.E0_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.f1_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.f_2;
import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

public abstract class InitialWeightBottomSheetKt {
    /**
     * Either callback may be omitted: bit 1 of defaults replaces onDismissRequest and bit 2
     * replaces onWeightSaved with lambdas that call the no-op onDismiss and onConfirm. The
     * caller's changed and defaults values are handed unchanged to the restart lambda at the end,
     * so a re-run sees the same masks the caller gave.
     */
    public static final void InitialWeightBottomSheet(final a_2 onDismissRequest, final a_2 onWeightSaved, r_2 composer, final int changed, final int defaults) {
        int dirty;
        a_2 dismissAction;
        a_2 savedAction;
        r_2 restartComposer = composer.r(-2132794859);
        // dirty collects the state of each callback. For onDismissRequest the 6 mask holds 4 when
        // restartComposer.l reports a difference and 2 when it does not, and an omitted argument
        // forces 6. onWeightSaved uses the same scheme in the 48 mask, with 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            dismissAction = onDismissRequest;
        } else if ((changed & 6) == 0) {
            dismissAction = onDismissRequest;
            dirty = (restartComposer.l(dismissAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
            dismissAction = onDismissRequest;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            savedAction = onWeightSaved;
        } else if ((changed & 48) == 0) {
            savedAction = onWeightSaved;
            if (restartComposer.l(savedAction)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        } else {
            savedAction = onWeightSaved;
        }
        // 19 covers the two unchanged markers, 2 and 16, plus bit 1. With changed = 0 and both l()
        // calls returning false, dirty & 19 is 18, so the test is false and the else branch calls
        // A() instead of building the sheet. Any 4, any 32 or a set bit 1 makes the body run.
        if (restartComposer.C((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 1) != 0) {
                // The default lambda is built and stored with L only when g() returns the
                // r_2.a.a() marker. Otherwise the value returned by g() is cast and used as is.
                Object rememberedDismiss = restartComposer.g();
                if (rememberedDismiss == r_2.a.a()) {
                    rememberedDismiss = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 onDismiss;
                            onDismiss = InitialWeightBottomSheetKt.onDismiss();
                            return onDismiss;
                        }
                    };
                    restartComposer.L(rememberedDismiss);
                }
                dismissAction = (a_2) rememberedDismiss;
            }
            if ((defaults & 2) != 0) {
                Object rememberedSaved = restartComposer.g();
                if (rememberedSaved == r_2.a.a()) {
                    rememberedSaved = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 onConfirm;
                            onConfirm = InitialWeightBottomSheetKt.onConfirm();
                            return onConfirm;
                        }
                    };
                    restartComposer.L(rememberedSaved);
                }
                savedAction = (a_2) rememberedSaved;
            }
            if (C_2.j()) {
                C_2.n(-2132794859, dirty, -1, "com.example.pregnancy.ui.tools.weight.sheets.InitialWeightBottomSheet (InitialWeightEditor.kt:44)");
            }
            // In inspection mode the initialisers below never touch UserPreferences: the unit
            // starts as metric and the weight starts at the fixed 60.
            Object inspectionModeValue = restartComposer.W(androidx.compose.ui.platform.E0_2.a());
            boolean inspectionMode = ((Boolean) inspectionModeValue).booleanValue();
            r_2.a empty = r_2.a;
            // The unit state must come first because the weight initialiser reads
            // isImperial(selectedItemState). Both initialisers run only when g() returns the
            // marker, so preferences are read only on that pass.
            Object rememberedUnitState = restartComposer.g();
            if (rememberedUnitState == empty.a()) {
                // The initial value comes from shouldShowUnitToggle, which returns the saved
                // imperial preference, or false in inspection mode. true here means imperial.
                rememberedUnitState = e2_2.i(Boolean.valueOf(shouldShowUnitToggle(inspectionMode)), null, 2, null);
                restartComposer.L(rememberedUnitState);
            }
            H0_2 selectedItemState = (H0_2) rememberedUnitState;
            Object rememberedWeightState = restartComposer.g();
            if (rememberedWeightState == empty.a()) {
                rememberedWeightState = f1_2.a(defaultWeight(inspectionMode, isImperial(selectedItemState)));
                restartComposer.L(rememberedWeightState);
            }
            // inspectionModeLocal holds the displayed weight. getWeight and setWeight read and
            // write it through b() and g().
            final E0_2 inspectionModeLocal = (E0_2) rememberedWeightState;
            String title = h_2.c(ResourceIds.weight_sheet_title, restartComposer, 0);
            String buttonText = h_2.c(ResourceIds.weight_sheet_button, restartComposer, 0);
            // The toggle content and the editor content capture the same two state objects. A unit
            // switch made in the toggle therefore changes the weight that the ruler and the number
            // text display.
            f_2 unitToggleContent = m_2.e(288447388, true, new p_2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    I_2 UnitToggleSection;
                    UnitToggleSection = InitialWeightBottomSheetKt.UnitToggleSection(inspectionMode, selectedItemState, inspectionModeLocal, (r_2) obj, ((Integer) obj2).intValue());
                    return UnitToggleSection;
                }
            }, restartComposer, 54);
            a_2 savedCallback = savedAction;
            a_2 dismissCallback = dismissAction;
            // 112 and 14 isolate the onWeightSaved and onDismissRequest bits, and the save lambda
            // is rebuilt when either reads 32 or 4. A callback filled in by default carries 48 or
            // 6, so it never triggers a rebuild. The r_2.a.a() marker still covers the first pass.
            boolean callbacksChanged = ((dirty & 112) == 32) | ((dirty & 14) == 4);
            Object rememberedSave = restartComposer.g();
            if (callbacksChanged || rememberedSave == r_2.a.a()) {
                rememberedSave = new a_2() {
                    @Override
                    public final Object a() {
                        I_2 saveWeight;
                        saveWeight = InitialWeightBottomSheetKt.saveWeight(savedCallback, dismissCallback, selectedItemState, inspectionModeLocal);
                        return saveWeight;
                    }
                };
                restartComposer.L(rememberedSave);
            }
            // BottomSheet gets dismissAction as its own dismiss callback, and the save lambda also
            // calls it after saving. In the flag argument, (dirty << 3) & 112 moves the
            // onDismissRequest bits from mask 14 to mask 112, BottomSheet's second parameter slot,
            // so a 4 becomes 32.
            BottomSheetKt.BottomSheet(title, dismissAction, unitToggleContent, buttonText, (a_2) rememberedSave, null, null, m_2.e(128012471, true, new p_2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    I_2 WeightEditorContent;
                    WeightEditorContent = InitialWeightBottomSheetKt.WeightEditorContent(inspectionModeLocal, selectedItemState, (r_2) obj, ((Integer) obj2).intValue());
                    return WeightEditorContent;
                }
            }, restartComposer, 54), restartComposer, ((dirty << 3) & 112) | 12583296, 96);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // When y() returns a scope, the lambda registered on it re-enters through sheetWrapper. It
        // passes the resolved callbacks, including any defaults built above, together with the
        // caller's original changed and defaults.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            final a_2 restartDismiss = dismissAction;
            final a_2 restartSaved = savedAction;
            scope.a(new p_2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    I_2 sheetWrapper;
                    sheetWrapper = InitialWeightBottomSheetKt.sheetWrapper(restartDismiss, restartSaved, changed, defaults, (r_2) obj, ((Integer) obj2).intValue());
                    return sheetWrapper;
                }
            });
        }
    }

    /**
     * true means imperial. The same Boolean picks the ruler range, the unit label, the initial
     * default weight and the flag that saveWeight stores.
     */
    private static final boolean isImperial(H0_2 selectedItemState) {
        return ((Boolean) selectedItemState.getValue()).booleanValue();
    }

    private static final void setImperial(H0_2 selectedItemState, boolean imperial) {
        selectedItemState.setValue(Boolean.valueOf(imperial));
    }

    private static final float getWeight(E0_2 inspectionModeLocal) {
        return inspectionModeLocal.b();
    }

    private static final void setWeight(E0_2 inspectionModeLocal, float weight) {
        inspectionModeLocal.g(weight);
    }

    /**
     * Builds the metric/imperial toggle. The change lambda is rebuilt when composer.d reports that
     * inspectionMode differs, because onUnitChanged passes that flag to defaultWeight.
     */
    private static final I_2 UnitToggleSection(final boolean inspectionMode, final H0_2 selectedItemState, final E0_2 inspectionModeLocal, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(288447388, changed, -1, "com.example.pregnancy.ui.tools.weight.sheets.InitialWeightBottomSheet.<anonymous> (InitialWeightEditor.kt:52)");
            }
            boolean isImperial = isImperial(selectedItemState);
            String metricLabel = h_2.c(ResourceIds.units_metric, composer, 0);
            String imperialLabel = h_2.c(ResourceIds.units_imperial, composer, 0);
            boolean modeChanged = composer.d(inspectionMode);
            Object rememberedChange = composer.g();
            if (modeChanged || rememberedChange == r_2.a.a()) {
                rememberedChange = new l_2() {
                    @Override
                    public final Object i(Object obj) {
                        I_2 onUnitChanged;
                        onUnitChanged = InitialWeightBottomSheetKt.onUnitChanged(inspectionMode, selectedItemState, inspectionModeLocal, ((Boolean) obj).booleanValue());
                        return onUnitChanged;
                    }
                };
                composer.L(rememberedChange);
            }
            UnitToggleKt.UnitToggle(isImperial, (l_2) rememberedChange, metricLabel, imperialLabel, composer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Switching units does not convert the current ruler value; it replaces it with defaultWeight
     * for the new unit. For example, switching to imperial with nothing saved sets 130 whatever
     * metric value was shown. The switch is logged under weight_units with the value imperial or
     * metric.
     */
    private static final I_2 onUnitChanged(boolean inspectionMode, H0_2 selectedItemState, E0_2 inspectionModeLocal, boolean imperial) {
        setImperial(selectedItemState, imperial);
        setWeight(inspectionModeLocal, defaultWeight(inspectionMode, imperial));
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "weight_units", UserAction.EDIT, imperial ? "imperial" : "metric", null, 8, null);
        return I_2.a;
    }

    /**
     * Lays out a column that holds a row with the number and unit label, followed by the ruler.
     * Each node is opened with t(), created with E() when n() is true or taken over with J()
     * otherwise, and then configured through w2_2 before its children run. The two R() calls end
     * the row, after the texts, and the column, after the ruler.
     */
    private static final I_2 WeightEditorContent(final E0_2 inspectionModeLocal, H0_2 selectedItemState, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(128012471, changed, -1, "com.example.pregnancy.ui.tools.weight.sheets.InitialWeightBottomSheet.<anonymous> (InitialWeightEditor.kt:73)");
            }
            o_2 columnModifier = F1_2.e(O0_2.p(O0_2.r(h1_2.h(o_2.a_5, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, i_2.f(24), 7, null), RulerScaleKt.getRulerPadding(), 0.0f, 2, null));
            e_2.b_2 horizontalAlignment = e_2.a.g();
            A.e_2 arrangement = A.e_2.a;
            P_2 columnPolicy = u_2.a(arrangement.h(), horizontalAlignment, composer, 48);
            int columnHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 columnLocals = composer.H();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            Q0.g_2.a_2 uiNode = Q0.g_2.Z7;
            a_2 columnFactory = uiNode.b();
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
            w2_2.f(columnUpdater, columnPolicy, uiNode.f());
            w2_2.f(columnUpdater, columnLocals, uiNode.h());
            w2_2.c(columnUpdater, columnHash, uiNode.c());
            w2_2.d(columnUpdater, uiNode.a());
            w2_2.f(columnUpdater, columnMaterialized, uiNode.g());
            y_2 columnScope = y_2.a;
            // Round to tenths first so the whole part and the single decimal digit stay consistent
            int tenths = B7.a_2.d(getWeight(inspectionModeLocal) * 10.0f);
            // Example: if tenths is 624, weight is 62 and decimal is 4, giving 62.4. For
            // non-negative tenths, decimal is always a single digit from 0 to 9.
            int weight = tenths / 10;
            int decimal = tenths % 10;
            o_2 rowModifier = O0_2.r(o_2.a_5, 0.0f, i_2.f(44), 0.0f, i_2.f(12), 5, null);
            e_2.c_2 verticalAlignment = e_2.a.a();
            P_2 rowPolicy = a1_2.b(arrangement.c(), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocals = composer.H();
            o_2 rowMaterialized = k_2.f(composer, rowModifier);
            a_2 rowFactory = uiNode.b();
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
            w2_2.f(rowUpdater, rowPolicy, uiNode.f());
            w2_2.f(rowUpdater, rowLocals, uiNode.h());
            w2_2.c(rowUpdater, rowHash, uiNode.c());
            w2_2.d(rowUpdater, uiNode.a());
            w2_2.f(rowUpdater, rowMaterialized, uiNode.g());
            e1_2 rowScope = e1_2.a;
            // The string is joined directly, so the separator is always a dot whatever the locale.
            String weightText = weight + "." + decimal;
            long weightFontSize = x_2.g(52);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = e1.r_2.b;
            a6_2.l(weightText, null, 0L, null, weightFontSize, null, fontWeights.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
            // The unit text comes from getInternationalWeightLabel for the current unit. It is set
            // at size 21, beside the number at size 52.
            a6_2.l(DimensionsUtils.instance.getInternationalWeightLabel(isImperial(selectedItemState), composer, 48), O0_2.r(o_2.a_5, 0.0f, 0.0f, 0.0f, i_2.f(8), 7, null), 0L, null, x_2.g(21), null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262060);
            composer.R();
            o_2 rulerModifier = h1_2.h(o_2.a_5, 0.0f, 1, null);
            float currentWeight = getWeight(inspectionModeLocal);
            // Ruler range depends on the selected unit system
            float minWeight = isImperial(selectedItemState) ? 60.0f : 30.0f;
            float maxWeight = isImperial(selectedItemState) ? 500.0f : 250.0f;
            composer.s(-1467221163, isImperial(selectedItemState));
            Object rememberedChange = composer.g();
            // The slider lambda is created only when g() returns the marker. It captures only the
            // weight state and writes each new ruler value straight into it.
            if (rememberedChange == r_2.a.a()) {
                rememberedChange = new l_2() {
                    @Override
                    public final Object i(Object obj) {
                        I_2 onSliderValueChange;
                        onSliderValueChange = InitialWeightBottomSheetKt.onSliderValueChange(inspectionModeLocal, ((Float) obj).floatValue());
                        return onSliderValueChange;
                    }
                };
                composer.L(rememberedChange);
            }
            // The ruler steps by 0.1 between minWeight and maxWeight. The default weights fall
            // inside their ranges: the metric 60 lies within 30 to 250 and the imperial 130 within
            // 60 to 500.
            RulerScaleKt.rulerScale(rulerModifier, currentWeight, (l_2) rememberedChange, minWeight, maxWeight, 0.1f, 0, null, composer, 196998, 192);
            composer.O();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 onSliderValueChange(E0_2 inspectionModeLocal, float value) {
        setWeight(inspectionModeLocal, value);
        return I_2.a;
    }

    /**
     * These are the no-op defaults used when the caller omits a callback; each only returns I_2.a.
     */
    private static final I_2 onDismiss() {
        return I_2.a;
    }

    private static final I_2 onConfirm() {
        return I_2.a;
    }

    /**
     * Preferences are written before any callback runs: first the unit flag, then the weight
     * converted by fromDisplayWeight, then the analytics event. Only after that are onWeightSaved
     * and then onDismissRequest called, so the caller hears of the save before the dismissal.
     */
    private static final I_2 saveWeight(a_2 savedCallback, a_2 dismissCallback, H0_2 selectedItemState, E0_2 inspectionModeLocal) {
        UserPreferences.Companion.getInstance().setWeightImperial(isImperial(selectedItemState));
        UserPreferences.Companion.getInstance().setMomWeightBeforePregnancy(DimensionsUtils.instance.fromDisplayWeight(getWeight(inspectionModeLocal)));
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "weight_before_pregnancy", UserAction.ADD, null, null, 12, null);
        savedCallback.a();
        dismissCallback.a();
        return I_2.a;
    }

    /**
     * Always false in inspection mode, so no preferences are read there. Otherwise true only when
     * the chosen weight unit is imperial.
     */
    private static final boolean shouldShowUnitToggle(boolean inspectionMode) {
        if (inspectionMode) {
            return false;
        }
        return UserPreferences.Companion.getInstance().isWeightImperial();
    }

    // Saved weight in the chosen units, or a fixed default when nothing is saved or in inspection mode
    private static final float defaultWeight(boolean inspectionMode, boolean imperial) {
        if (inspectionMode) {
            return 60.0f;
        }
        Float savedWeight = UserPreferences.Companion.getInstance().getMomWeightBeforePregnancy();
        if (savedWeight != null) {
            return DimensionsUtils.instance.convertWeightToDisplay(savedWeight, imperial);
        }
        return imperial ? 130.0f : 60.0f;
    }

    /**
     * Restart entry: calls InitialWeightBottomSheet again with changed | 1 passed through p1_2.a
     * and the same defaults.
     */
    private static final I_2 sheetWrapper(a_2 dismissCallback, a_2 savedCallback, int changed, int defaults, r_2 composer, int changedArg) {
        InitialWeightBottomSheet(dismissCallback, savedCallback, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
