/*
 * Renders a clickable card for reporting a birth and, once it is tapped, a dialog over it. A
 * Boolean state seeded false is flipped to true by the card's click lambda. While it is true,
 * reportBirthDialog gets the caller's onClick and a dismiss lambda that sets the state back to
 * false. The scope registered at the end re-enters reportBirthCard with the same onClick and
 * defaultMask.
 */
package app.dashboard.babyborn;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import app.ui.common.CardKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ReportBirthCard.kt */
public abstract class ReportBirthCardKt {
    /**
     * Called from the scope registered in reportBirthCard. It forwards i with bit 0 forced on
     * through RecomposeScopeImplKt.a and keeps defaultMask, and it ignores the trailing int.
     */
    private static final Unit restartReportBirthCard(Function0 onClick, int i, int defaultMask, Composer composer, int ignored) {
        reportBirthCard(onClick, composer, RecomposeScopeImplKt.a(i | 1), defaultMask);
        return Unit.INSTANCE;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    private static final boolean isVisible(MutableState visibleState) {
        return ((Boolean) visibleState.getValue()).booleanValue();
    }

    private static final void setVisible(MutableState visibleState, boolean value) {
        visibleState.setValue(Boolean.valueOf(value));
    }

    private static final Unit showDialog(MutableState visibleState) {
        setVisible(visibleState, true);
        return Unit.INSTANCE;
    }

    private static final Unit hideDialog(MutableState visibleState) {
        setVisible(visibleState, false);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaultMask marks onClick as omitted, and $dirty is derived from i. With the
     * default, 6 is ORed in. Otherwise, when bits 1 and 2 of i are clear, 4 or 2 is added
     * depending on $composer.l(onClick). Trace: i = 0, defaultMask = 0 and l true give $dirty = 4,
     * so (4 & 3) != 2 and the body runs; l false gives 2, which makes the first shouldExecute
     * argument false.
     */
    public static final void reportBirthCard(Function0 onClick, Composer composer, final int i, final int defaultMask) {
        Function0 onClick2;
        int $dirty;
        Composer $composer = composer.r(-1086639900);
        int defaultOnClick = defaultMask & 1;
        if (defaultOnClick != 0) {
            $dirty = i | 6;
            onClick2 = onClick;
        } else if ((i & 6) == 0) {
            onClick2 = onClick;
            $dirty = i | ($composer.l(onClick) ? 4 : 2);
        } else {
            onClick2 = onClick;
            $dirty = i;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (defaultOnClick != 0) {
                // Without a click handler the card falls back to a remembered no-op.
                Object object = $composer.g();
                if (object == Composer.Companion.getEmpty()) {
                    object = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ReportBirthCardKt.noOp();
                        }
                    };
                    $composer.L(object);
                }
                onClick2 = (Function0) object;
            }
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-1086639900, $dirty, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ReportBirthCard (ReportBirthCard.kt:35)");
            }
            // The state is created only when the fetched value equals getEmpty(), and it is seeded
            // with Boolean.FALSE, so the dialog starts hidden.
            Object stateValue = $composer.g();
            Composer.Companion companion = Composer.Companion;
            if (stateValue == companion.getEmpty()) {
                stateValue = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                $composer.L(stateValue);
            }
            final MutableState visibleState = (MutableState) stateValue;
            A.R0_2 paddingValues = PaddingKt.e(Dp.f(0));
            Composer $composer2 = $composer;
            // This click lambda captures visibleState and is built only in the empty case, so it
            // points at the same state object that the isVisible check below reads.
            Object onCardClick = $composer2.g();
            if (onCardClick == companion.getEmpty()) {
                onCardClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ReportBirthCardKt.showDialog(visibleState);
                    }
                };
                $composer2.L(onCardClick);
            }
            CardKt.Card(null, null, null, null, paddingValues, (y7.a_2) onCardClick, false, 0.0f, (y7.q_2) (Object) ReportBirthCardSingletons.INSTANCE.getReportBirthCardLambda1(), (c0.r_2) (Object) $composer2, 100884480, 207);
            // The shown and hidden branches bracket their work with V and K under different keys,
            // -919539311 and -919403810. They stay apart even though the hidden branch emits
            // nothing.
            if (isVisible(visibleState)) {
                $composer2.V(-919539311);
                Object onDismiss = $composer2.g();
                if (onDismiss == companion.getEmpty()) {
                    onDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ReportBirthCardKt.hideDialog(visibleState);
                        }
                    };
                    $composer2.L(onDismiss);
                }
                // onClick2 may be the fallback no-op from the default branch. $dirty & 14 keeps
                // the onClick bits and 48 is ORed in, so $dirty = 4 passes 52.
                ReportBirthDialogComponents.reportBirthDialog((y7.a_2) onClick2, (y7.a_2) onDismiss, (c0.r_2) (Object) $composer2, $dirty & 14 | 48, 0);
                $composer2.K();
            } else {
                $composer2.V(-919403810);
                $composer2.K();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.A();
        }
        // onClick2 is copied into a final local for the restart lambda. When the default was taken
        // it holds the fallback no-op, yet the restart still passes the original defaultMask.
        ScopeUpdateScope scopeUpdateScope = $composer.y();
        if (scopeUpdateScope != null) {
            final Function0 currentOnClick = onClick2;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object given0, Object given1) {
                    return ReportBirthCardKt.restartReportBirthCard(currentOnClick, i, defaultMask, (Composer) given0, ((Integer) given1).intValue());
                }
            });
        }
    }
}
