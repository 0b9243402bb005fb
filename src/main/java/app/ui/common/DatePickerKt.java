/*
 * Shows a date-selection dialog for a DatePickerState. DatePickerDialog packs the date, callback
 * and optional bounds into a DatePickerState and hands it to datePicker. datePicker sizes the
 * dialog from the screen width, builds datePickerState with a start-of-day initial selection and
 * the bounds from selectableDates, and passes confirm, dismiss and content slots to t0_2.b. The
 * content slot shows the calendar with headline text taken from the current selection. Confirming
 * reads that selection back, converts it to a date, reports it through onDateChange and then calls
 * onDismiss.
 */
package app.ui.common;

import A.O0_2;
import A.h1_2;
import A.x_2;

import J.E_2;

import Z.G1_2;
import Z.a3_2;
import Z.g5_2;
import Z.r0_2;
import Z.t0_2;

import a8.l_2;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import res.Strings;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import m1.i_2;

import androidx.compose.ui.Modifier;

import ui.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatePickerKt {
    /**
     * Dialog sizing values in one unit: dialogWidth is the unscaled calendar width and
     * dialogPadding the margin counted on each side.
     */
    private static final float dialogPadding = i_2.f(30);
    private static final float dialogWidth = i_2.f(360);
    /**
     * Twice dialogPadding plus dialogWidth, 2·30 + 360 = 420 as the numbers are written;
     * datePicker divides the screen width by this value to get scaleFactor.
     */
    private static final float maxDialogWidth = i_2.f(i_2.f(dialogPadding * 2) + dialogWidth);
    /**
     * Screens at least this wide get the scaled calendar and the first display mode; narrower ones
     * keep a scale of 1.
     */
    private static final float breakpointWidth = i_2.f(300);

    /**
     * The call* methods only forward to the private composables, so each slot lambda and restart
     * lambda below runs the matching body.
     */
    public static Unit callDialogContent(Z.u1_2 datePickerState, x_2 scope, Composer $composer, int $changed) {
        return dialogContent(datePickerState, scope, $composer, $changed);
    }

    public static Unit callConfirmButton(DatePickerState state, Z.u1_2 datePickerState, Function0 onDismiss,
            Composer $composer, int $changed) {
        return confirmButton(state, datePickerState, onDismiss, $composer, $changed);
    }

    public static Unit callHeadline(Z.u1_2 datePickerState, Composer $composer, int $changed) {
        return headline(datePickerState, $composer, $changed);
    }

    public static Unit callRecomposeDatePicker(DatePickerState state, Function0 onDismiss, int $changed, Composer $composer,
            int changed) {
        return recomposeDatePicker(state, onDismiss, $changed, $composer, changed);
    }

    public static Unit callDismissButton(Function0 onDismiss, Composer $composer, int $changed) {
        return dismissButton(onDismiss, $composer, $changed);
    }

    public static Unit callRecomposeDatePickerDialog(l_2 date, Function1 onDateSelected, Function0 onDismiss, l_2 minDate,
            l_2 maxDate, int $changed, int $default, Composer $composer, int changed) {
        return recomposeDatePickerDialog(date, onDateSelected, onDismiss, minDate, maxDate, $changed, $default, $composer,
                changed);
    }

    public static Modifier callScaledWidth(float scaleFactor, Modifier modifier) {
        return scaledWidth(scaleFactor, modifier);
    }

    /**
     * Composes the dialog for state. onDismiss runs both on a dismiss request and after a
     * confirmed selection. $changed carries the caller's knowledge of whether state (mask 6) and
     * onDismiss (mask 48) changed.
     */
    public static final void datePicker(DatePickerState state, Function0<Unit> onDismiss, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = $composer.startRestartGroup(-1007460069);
        int $dirty = $changed;
        // When the caller has not already decided, each argument is compared with the last
        // composition: 4 or 32 mark it changed, 2 or 16 mark it unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // $dirty & 19 equals 18 (16|2) only when both arguments read unchanged and the low force
        // bit is clear; only then may the body be skipped.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1007460069, $dirty, -1, "com.example.pregnancy.ui.common.DatePicker (DatePicker.kt:64)");
            }
            // The Configuration is read from the composition, so a new Configuration value
            // recomposes this function and recomputes the sizing.
            Configuration configuration = (Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.c());
            float screenWidth = i_2.f(configuration.screenWidthDp);
            // Wide screens show the calendar scaled down to fit; narrow ones fall back to text input.
            float scaleFactor = i_2.e(screenWidth, breakpointWidth) >= 0 ? Math.min(screenWidth / maxDialogWidth, 1.0F) : 1.0F;
            // The initial selection is the start of state's date in epoch millis, the same
            // conversion selectableDates applies to its bounds.
            Long initialSelectedDateMillis = DateExtensionsKt.epochMillisAtStart(state.getDate());
            // Same breakpoint test as scaleFactor: b() is chosen at or above the breakpoint and
            // a() below it.
            int initialDisplayMode = i_2.e(screenWidth, breakpointWidth) >= 0 ? G1_2.b.b() : G1_2.b.a();
            // datePickerState is built from the initial millis, the display mode and the bounds
            // wrapped by selectableDates. The confirm button, the content slot and the headline
            // all read this one object.
            Z.u1_2 datePickerState = Z.d1_2.S0(initialSelectedDateMillis, null, null, initialDisplayMode, selectableDates(state), $composer2, 0, 6);
            Modifier width = h1_2.h(Modifier.Companion, 0.0F, 1, null);
            // z tells chooseModifier whether scaling applies. It is true only when scaleFactor
            // differs from 1, so it is false on narrow screens and on screens 420 or wider.
            boolean z = scaleFactor != 1.0f;
            // The scaling lambda is remembered and rebuilt only when scaleFactor changes or
            // nothing has been stored yet.
            boolean invalid$iv = $composer2.changed(scaleFactor);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1) modifier -> callScaledWidth(scaleFactor, (Modifier) modifier);
                $composer2.updateRememberedValue(it$iv);
            }
            Modifier dialogModifier = ComposeUtilsKt.chooseModifier(width, z, (Function1) it$iv, null);
            r0_2 datePickerDefaults = r0_2.a;
            long containerColor = ThemeColors.getContainerColor(a3_2.a.a($composer2, a3_2.b));
            // Only the first argument carries a theme colour; the content slot builds its colours
            // with the same call, so dialog and calendar share the container colour.
            Z.n0_2 datePickerColors = datePickerDefaults.j(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, $composer2, 0, 0, 196608, 33554430);
            // The dismiss-request lambda is rebuilt only when onDismiss's group reads 32, meaning
            // it changed.
            boolean invalid$iv2 = ($dirty & 112) == 32;
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0) () -> onDismissRequest(onDismiss);
                $composer2.updateRememberedValue(it$iv2);
            }
            // The slot lambdas capture state, datePickerState and onDismiss, and each integer key
            // matches the key its body uses in traceEventStart.
            t0_2.b((Function0) it$iv2,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1838863699, true,
                    (Function2) (composer, changed) -> callConfirmButton(state, datePickerState, onDismiss, (Composer) composer, (Integer) changed),
                    $composer2, 54), dialogModifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1749506991, true,
                    (Function2) (composer, changed) -> callDismissButton(onDismiss, (Composer) composer, (Integer) changed), $composer2, 54), null,
                    0.0f, datePickerColors, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(731282884, true,
                    (Function3) (scope, composer, changed) -> callDialogContent(datePickerState, (x_2) scope, (Composer) composer,
                    (Integer) changed), $composer2, 54), $composer2, 100666416, 176);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and no force bit is set, so the stored output is reused.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope
        // re-runs datePicker with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> callRecomposeDatePicker(state, onDismiss, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Sets the width to dialogWidth first and then hands scaleFactor to v0.t_2.a; for a 350-wide
     * screen, 360 is combined with about 0.83.
     */
    private static final Modifier scaledWidth(float scaleFactor, Modifier $this$conditional) {
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        return v0.t_2.a(h1_2.q($this$conditional, dialogWidth), scaleFactor);
    }

    private static final Unit onDismissRequest(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Confirm button slot: the label comes from Strings.confirm, the colour from the theme's
     * button text colour, and the click runs onConfirm.
     */
    private static final Unit confirmButton(DatePickerState state, Z.u1_2 datePickerState, Function0 onDismiss,
            Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838863699, $changed, -1, "com.example.pregnancy.ui.common.DatePicker.<anonymous> (DatePicker.kt:77)");
            }
            String text = V0.h_2.c(Strings.confirm, $composer, 0);
            Modifier modifier = h1_2.y(O0_2.r(Modifier.Companion, 0.0F, 0.0F, i_2.f(12), 0.0F, 11, null), i_2.f(60), 0.0F, 2, null);
            long fontSize = m1.x_2.g(16);
            e1.r_2 fontWeight = e1.r_2.b.b();
            long color = ThemeColors.getButtonTextColor(a3_2.a.a($composer, a3_2.b));
            // The click lambda is rebuilt whenever state, datePickerState or onDismiss differs
            // from the last composition, so it refers to the current ones.
            boolean invalid$iv = $composer.changedInstance(state) | $composer.changed(datePickerState) | $composer.changed(onDismiss);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> onConfirm(state, datePickerState, onDismiss);
                $composer.updateRememberedValue(it$iv);
            }
            TextButtonKt.TextButton(text, modifier, fontWeight, fontSize, color, null, null, false, 0.0F, (Function0) it$iv, $composer, 12586416, 352);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm does nothing if it runs with no selected date. The callback receives the date
     * before onDismiss runs. If onDateChange throws, onDismiss is never called.
     */
    private static final Unit onConfirm(DatePickerState state, Z.u1_2 datePickerState, Function0 onDismiss) {
        Function1 onDateChange = state.getOnDateChange();
        l_2.a_2 companion = l_2.Companion;
        // f() is read at click time, so the result is whatever the calendar holds when confirm is
        // pressed.
        Long selectedDateMillis = datePickerState.f();
        if (selectedDateMillis == null) {
            return Unit.INSTANCE;
        }
        // The millis are converted back to a date with dateFromEpochMillis before onDateChange
        // receives them.
        onDateChange.invoke(DateExtensionsKt.dateFromEpochMillis(companion, selectedDateMillis));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss button slot: it has the same text styling as confirm but without the extra modifier
     * wrapping, and its click only calls onDismiss, so the selection is not reported.
     */
    private static final Unit dismissButton(Function0 onDismiss, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1749506991, $changed, -1, "com.example.pregnancy.ui.common.DatePicker.<anonymous> (DatePicker.kt:89)");
            }
            String text = V0.h_2.c(Strings.dismiss, $composer, 0);
            Modifier modifier = h1_2.y(Modifier.Companion, i_2.f(60), 0.0F, 2, null);
            long fontSize = m1.x_2.g(16);
            e1.r_2 fontWeight = e1.r_2.b.b();
            long color = ThemeColors.getButtonTextColor(a3_2.a.a($composer, a3_2.b));
            boolean invalid$iv = $composer.changed(onDismiss);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> onDismissClick(onDismiss);
                $composer.updateRememberedValue(it$iv);
            }
            TextButtonKt.TextButton(text, modifier, fontWeight, fontSize, color, null, null, false, 0.0F, (Function0) it$iv, $composer, 12586416, 352);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onDismissClick(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit dialogContent(Z.u1_2 datePickerState, x_2 $this$DatePickerDialog, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DatePickerDialog, "$this$DatePickerDialog");
        // The dialog scope receiver gets the same 4/2 change bits as datePicker's first argument
        // before the skip test with mask 0x13.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$DatePickerDialog) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(731282884, $changed, -1, "com.example.pregnancy.ui.common.DatePicker.<anonymous> (DatePicker.kt:100)");
            }
            // Passes datePickerState, a modifier derived from the dialog scope, colours built like
            // the dialog's, and the headline slot keyed -1601387726.
            Z.d1_2.K(datePickerState, x_2.b($this$DatePickerDialog, Modifier.Companion, 1.0F, false, 2, null), null,
                    r0_2.a.j(ThemeColors.getContainerColor(a3_2.a.a($composer, a3_2.b)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, $composer, 0, 0, 196608, 33554430), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1601387726, true,
                    (Function2) (composer, changed) -> callHeadline(datePickerState, (Composer) composer, (Integer) changed), $composer, 54), false, null,
                    $composer, 1769472, 148);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline text: the current selection formatted as a date, or Strings.noDateSelected when f()
     * returns null.
     */
    private static final Unit headline(Z.u1_2 datePickerState, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1601387726, $changed, -1,
                        "com.example.pregnancy.ui.common.DatePicker.<anonymous>.<anonymous> (DatePicker.kt:105)");
            }
            Long selectedDateMillis = datePickerState.f();
            String text;
            // Two replace groups with distinct keys keep the formatted-date and placeholder
            // branches in separate slots, so switching between them does not reuse the other
            // branch's state.
            if (selectedDateMillis != null) {
                $composer.startReplaceGroup(1555098860);
                // Small screens use the skeleton with MMM and others MMMM; in date-format
                // skeletons MMM is the abbreviated month and MMMM the full month name.
                text = PregnancyHelper.INSTANCE.formatDateWithSkeleton(DateExtensionsKt.dateFromEpochMillis(l_2.Companion, selectedDateMillis), ComposeUtilsKt.isSmallScreen($composer, 0) ? "yyyyMMMd" : "yyyyMMMMd");
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1555234144);
                text = V0.h_2.c(Strings.noDateSelected, $composer, 0);
                $composer.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // size 24 feeds both the horizontal insets and the font size through dpToSp, so
            // changing it affects both.
            float size = 24;
            Modifier modifier = h1_2.y(O0_2.r(companion, i_2.f(size), 0.0F, i_2.f(size), i_2.f(16), 2, null), 0.0F, i_2.f(230), 1, null);
            long fontSize = ComposeUtilsKt.dpToSp(i_2.f(size), $composer, 6);
            long color = ThemeColors.getHeadlineColor(a3_2.a.a($composer, a3_2.b));
            E_2.m(text, modifier,
                    new a1.F1_2(color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777212, null), null, 0, false, 1, 0, null,
                    J.u1_2.a_2.b(J.u1_2.a, ComposeUtilsKt.dpToSp(i_2.f(10), $composer, 6), ComposeUtilsKt.dpToSp(i_2.f(33), $composer, 6), 0L, 4, null), $composer, 1572912,
                    440);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: re-runs datePicker with the original flags plus the low force bit, passed
     * through updateChangedFlags.
     */
    private static final Unit recomposeDatePicker(DatePickerState state, Function0 onDismiss, int $changed, Composer $composer, int changed) {
        datePicker(state, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry. minDate and maxDate are optional: bit 8 of $default marks minDate as omitted
     * and bit 16 marks maxDate. An omitted bound becomes null, meaning that side has no limit.
     */
    public static final void DatePickerDialog(l_2 date, Function1<? super l_2, Unit> onDateSelected, Function0<Unit> onDismiss, l_2 minDate, l_2 maxDate, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = $composer.startRestartGroup(-1242310200);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(date) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDateSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        int minDateDefault = $default & 8;
        if (minDateDefault != 0) {
            // An omitted bound sets both bits of its group (3072, or 24576 for maxDate) instead of
            // being compared.
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(minDate) ? 2048 : 1024;
        }
        int maxDateDefault = $default & 16;
        if (maxDateDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(maxDate) ? 16384 : 8192;
        }
        l_2 minDate$iv;
        l_2 maxDate$iv;
        // 9363 is the force bit plus the low "unchanged" bit of all five groups. The body is
        // skipped only when the masked value equals 9362, and omitted bounds count as unchanged.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            maxDate$iv = null;
            if (minDateDefault != 0) {
                minDate$iv = null;
            } else {
                minDate$iv = minDate;
            }
            if (maxDateDefault == 0) {
                maxDate$iv = maxDate;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1242310200, $dirty, -1, "com.example.pregnancy.ui.common.DatePickerDialog (DatePicker.kt:55)");
            }
            // A new DatePickerState is built on every pass. ($dirty >> 3) & 112 moves onDismiss's
            // bits (128/256) into datePicker's second group (16/32), e.g. 256 >> 3 = 32. State's
            // group is left at 0, so datePicker compares it itself.
            datePicker(new DatePickerState(date, onDateSelected, minDate$iv, maxDate$iv), onDismiss, $composer2, ($dirty >> 3) & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            // When skipped, the restart lambda keeps the raw arguments, and the unchanged $default
            // makes omitted bounds default again on the next run.
            minDate$iv = minDate;
            maxDate$iv = maxDate;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            l_2 minDate2 = minDate$iv;
            l_2 maxDate2 = maxDate$iv;
            endRestartGroup.updateScope((composer, changed) -> callRecomposeDatePickerDialog(date, onDateSelected, onDismiss, minDate2, maxDate2, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    private static final Unit recomposeDatePickerDialog(l_2 date, Function1 onDateSelected, Function0 onDismiss, l_2 minDate,
            l_2 maxDate, int $changed, int $default, Composer $composer, int changed) {
        DatePickerDialog(date, onDateSelected, onDismiss, minDate, maxDate, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Bounds are read from state at call time, and a null bound leaves that side open. Dates are
     * compared inclusively against each bound's start-of-day millis, so a value equal to maxDate's
     * start passes and one a millisecond later fails.
     */
    private static final g5_2 selectableDates(DatePickerState state) {
        return new g5_2() {
            @Override
            public boolean isSelectableDate(long utcTimeMillis) {
                l_2 minDate = state.getMinDate();
                l_2 maxDate = state.getMaxDate();
                return (minDate == null || utcTimeMillis >= DateExtensionsKt.epochMillisAtStart(minDate)) && (maxDate == null || utcTimeMillis <= DateExtensionsKt.epochMillisAtStart(maxDate));
            }

            @Override
            public boolean isSelectableYear(int year) {
                // Years are compared inclusively against i() of each bound. For example, with
                // minDate's i() at 2020 and no maxDate, 2020 and later pass.
                l_2 minDate = state.getMinDate();
                Integer num = null;
                Integer year2;
                if (minDate != null) {
                    year2 = minDate.i();
                } else {
                    year2 = null;
                }
                l_2 maxDate = state.getMaxDate();
                if (maxDate != null) {
                    num = maxDate.i();
                }
                return (year2 == null || year >= year2.intValue()) && (num == null || year <= num.intValue());
            }
        };
    }
}
