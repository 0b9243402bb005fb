/*
 * Embeds an Android NumberPicker in composition. numberPicker resolves defaults and then gives
 * e_2.a two remembered functions: a factory that builds a themed picker forwarding each new value
 * to onValueChange, and an update function that pushes min, max and value into the picker. The
 * factory is rebuilt when onValueChange or the formatter changes, and the update function when
 * min, max or value changes. Each run records a restart lambda that re-enters numberPicker with
 * the force bit set and the same $default mask.
 */
package app.ui.common;

import A.h1_2;

import app.resources.ThemeIds;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import androidx.compose.ui.viewinterop.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.reflect.Method;

import kotlin.Unit;

import m1.i_2;

import androidx.compose.ui.Modifier;

import v0.f_2;

import y0.d1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberPickerKt {
    public static Unit callDefaultOnValueChange(int value) {
        return defaultOnValueChange(value);
    }

    public static Unit callUpdatePicker(int min, int max, int value, NumberPicker picker) {
        return updatePicker(min, max, value, picker);
    }

    public static Unit callRecompose(int min, int max, int value, Modifier modifier, NumberPicker.Formatter formatter,
            Function1 onValueChange, int $changed, int $default, Composer $composer, int changed) {
        return recompose(min, max, value, modifier, formatter, onValueChange, $changed, $default, $composer, changed);
    }

    public static NumberPicker callCreatePicker(NumberPicker.Formatter formatter, Function1 onValueChange, Context context) {
        return createPicker(formatter, onValueChange, context);
    }

    /**
     * modifier, formatter and onValueChange are optional, flagged by $default bits 8, 16 and 32.
     * When omitted they become Modifier.Companion, null (no formatter) and a no-op.
     */
    public static final void numberPicker(int min, int max, int value, Modifier modifier, NumberPicker.Formatter formatter,
            Function1<? super Integer, Unit> onValueChange, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(602519111);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(min) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(max) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(value) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted argument sets both bits of its group (0xc00, 0x6000 or 0x30000) instead
            // of being compared.
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int formatterDefault = $default & 0x10;
        NumberPicker.Formatter formatter2;
        if (formatterDefault != 0) {
            $dirty |= 0x6000;
            formatter2 = formatter;
        } else if (($changed & 0x6000) == 0) {
            formatter2 = formatter;
            $dirty |= $composer2.changedInstance(formatter) ? 16384 : 8192;
        } else {
            formatter2 = formatter;
        }
        int onValueChangeDefault = $default & 0x20;
        Function1 onValueChange2;
        if (onValueChangeDefault != 0) {
            $dirty |= 0x30000;
            onValueChange2 = onValueChange;
        } else {
            onValueChange2 = onValueChange;
            if (($changed & 0x30000) == 0) {
                $dirty |= $composer2.changedInstance(onValueChange) ? 131072 : 65536;
            }
        }
        // 0x12493 is the force bit plus the "unchanged" bit of all six groups. The body is skipped
        // only when the masked value equals 0x12492, so any changed argument or the force bit
        // makes it run.
        if ($composer2.shouldExecute(($dirty & 0x12493) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (formatterDefault != 0) {
                formatter2 = null;
            }
            if (onValueChangeDefault != 0) {
                // The default no-op is remembered once, so later passes reuse the same instance.
                // Its group, 0x30000, never reads as changed for the factory test below.
                Object value2 = $composer2.rememberedValue();
                if (value2 == Composer.Companion.getEmpty()) {
                    value2 = (Function1) it -> callDefaultOnValueChange((Integer) it);
                    $composer2.updateRememberedValue(value2);
                }
                onValueChange2 = (Function1) value2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(602519111, $dirty, -1, "com.example.pregnancy.ui.common.NumberPicker (NumberPicker.kt:22)");
            }
            Modifier pickerModifier = f_2.a(h1_2.w(modifier2, i_2.f(64)), d1_2.a());
            // (0x70000 & $dirty) == 131072 means onValueChange was marked changed; that or a
            // different formatter instance rebuilds the factory.
            boolean invalid = (0x70000 & $dirty) == 131072 | $composer2.changedInstance(formatter2);
            Object factory = $composer2.rememberedValue();
            if (invalid || factory == Composer.Companion.getEmpty()) {
                // Copied into separate locals so the factory lambda captures the values resolved
                // in this pass.
                NumberPicker.Formatter formatter3 = formatter2;
                Function1 onValueChange3 = onValueChange2;
                factory = (Function1) context -> callCreatePicker(formatter3, onValueChange3, (Context) context);
                $composer2.updateRememberedValue(factory);
            }
            // Rebuilt when min (4), max (32) or value (256) is marked changed, so the update
            // closure carries the current three numbers.
            boolean invalid2 = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256;
            Object update = $composer2.rememberedValue();
            if (invalid2 || update == Composer.Companion.getEmpty()) {
                update = (Function1) picker -> callUpdatePicker(min, max, value, (NumberPicker) picker);
                $composer2.updateRememberedValue(update);
            }
            e_2.a((Function1) factory, pickerModifier, (Function1) update, $composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured for the restart lambda, which still passes the original $default, so
            // omitted arguments are defaulted again.
            Modifier modifier3 = modifier2;
            NumberPicker.Formatter formatter3 = formatter2;
            Function1 onValueChange3 = onValueChange2;
            endRestartGroup.updateScope((composer, changed) -> callRecompose(min, max, value, modifier3, formatter3,
                    onValueChange3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    private static final Unit defaultOnValueChange(int value) {
        return Unit.INSTANCE;
    }

    private static final NumberPicker createPicker(NumberPicker.Formatter formatter, Function1 onValueChange, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int theme = ThemeIds.themeResource;
        // The picker is built on a ContextThemeWrapper around context with ThemeIds.themeResource,
        // so the view takes that theme instead of the host's.
        NumberPicker picker = new NumberPicker(new ContextThemeWrapper(context, theme), null);
        // The listener forwards only newVal; oldVal and the view are dropped.
        picker.setOnValueChangedListener((view, oldVal, newVal) -> onPickerValueChange(onValueChange, view, oldVal, newVal));
        // A null formatter leaves the picker's own number display.
        if (formatter != null) {
            picker.setFormatter(formatter);
        }
        changeValueByOne(picker);
        return picker;
    }

    private static final void onPickerValueChange(Function1 onValueChange, NumberPicker picker, int oldVal, int newVal) {
        onValueChange.invoke(newVal);
    }

    private static final Unit updatePicker(int min, int max, int value, NumberPicker it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The range is set before the value, so setValue is judged against the new bounds. For
        // example, moving from 1..10 to 20..30 with value 25 would otherwise be checked against
        // the old range.
        it.setMinValue(min);
        it.setMaxValue(max);
        it.setValue(value);
        return Unit.INSTANCE;
    }

    private static final Unit recompose(int min, int max, int value, Modifier modifier, NumberPicker.Formatter formatter,
            Function1 onValueChange, int $changed, int $default, Composer $composer, int changed) {
        numberPicker(min, max, value, modifier, formatter, onValueChange, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Calls the hidden NumberPicker.changeValueByOne(true) through reflection; failures are ignored.
    private static final void changeValueByOne(NumberPicker picker) {
        try {
            // picker is created as a plain NumberPicker, so getDeclaredMethod searches that class
            // itself; any lookup or invoke failure leaves the picker unchanged.
            Method declaredMethod = picker.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(picker, Boolean.TRUE);
        } catch (Exception e) {}
    }
}
