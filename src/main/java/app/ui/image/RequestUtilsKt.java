/*
 * Helpers for the image composables turn a model into a request, map a layout content scale to FIT
 * or FILL, and fold separate optional painters or listeners into one state function.
 * dispatchStateListeners and transformsOf both test a state's concrete kind (u3.b_2.c_2.c_3, d_2
 * or b_3) and act on that kind only. The other helpers are stateless conversions of constraint and
 * size values.
 */
package app.ui.image;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RequestUtilsKt {
    /**
     * Computed once at class load; getZeroOffset returns this same value on every call.
     */
    private static final long ZERO_OFFSET = m1.c_2.b.c(0, 0);

    public static final float clampOffsetX(long constraints, float value) {
        return F7.g_2.m(value, m1.c_2.m(constraints), m1.c_2.k(constraints));
    }

    public static final float clampOffsetY(long constraints, float value) {
        return F7.g_2.m(value, m1.c_2.n(constraints), m1.c_2.l(constraints));
    }

    public static final long getZeroOffset() {
        return ZERO_OFFSET;
    }

    /**
     * Returns null rather than a no-op when no listener is given, so callers can tell there is
     * nothing to notify; otherwise one function routes each state to the listener for its kind.
     */
    public static final Function1 dispatchStateListeners(final Function1 onLoading, final Function1 onSuccess, final Function1 onError) {
        if (onLoading == null && onSuccess == null && onError == null) {
            return null;
        }
        // Forwards each state to the listener registered for its kind
        final class StateListenerDispatcher extends Lambda implements Function1 {
            StateListenerDispatcher() {
                super(1);
            }

            /**
             * Kinds are tested in turn and at most one listener runs; a state whose listener is
             * null, or a state of any other kind, is ignored.
             */
            public final void dispatch(u3.b_2.c_2 state) {
                if (state instanceof u3.b_2.c_2.c_3) {
                    if (onLoading != null) {
                        onLoading.invoke(state);
                        return;
                    }
                } else if (state instanceof u3.b_2.c_2.d_2) {
                    if (onSuccess != null) {
                        onSuccess.invoke(state);
                        return;
                    }
                } else if (state instanceof u3.b_2.c_2.b_3) {
                    if (onError != null) {
                        onError.invoke(state);
                    }
                }
            }

            @Override
            public Object invoke(Object state) {
                dispatch((u3.b_2.c_2) state);
                return Unit.INSTANCE;
            }
        }
        return new StateListenerDispatcher();
    }

    /**
     * Must run inside composition because it reads the local Context through composer.consume. A
     * D3.g_2 model is returned as is; anything else, for example a String, goes to b on a new
     * D3.g_2.a_2 built from that Context, finished with a.
     */
    public static final D3.g_2 requestOf(Object model, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1151830858, changed, -1, "coil.compose.requestOf (Utils.kt:21)");
        }
        D3.g_2 request = model instanceof D3.g_2 ? (D3.g_2) model
                : new D3.g_2.a_2((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).b(model).a();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return request;
    }

    public static final long toIntSize(long size) {
        return m1.t_2.a(B7.a_2.d(x0.l_2.i(size)), B7.a_2.d(x0.l_2.g(size)));
    }

    /**
     * Only the values from the companion's d() and e() map to FIT; every other scale, and null
     * since areEqual accepts it, maps to FILL.
     */
    public static final E3.g_2 toContentScale(O0.i_2 contentScale) {
        O0.i_2.a_2 companion = O0.i_2.a;
        if (Intrinsics.areEqual(contentScale, companion.d()) || Intrinsics.areEqual(contentScale, companion.e())) {
            return E3.g_2.FIT;
        }
        return E3.g_2.FILL;
    }

    /**
     * With no painter given it returns u3.b_2.w.a(), the same function AsyncImageSimple uses when
     * its transform is omitted.
     */
    public static final Function1 transformsOf(final C0.c_2 placeholder, final C0.c_2 error, final C0.c_2 fallback) {
        if (placeholder == null && error == null && fallback == null) {
            return u3.b_2.w.a();
        }
        // Swaps in the given painters for loading and failure states
        final class StateTransform extends Lambda implements Function1 {
            StateTransform() {
                super(1);
            }

            /**
             * Loading-kind states (c_3) get the placeholder, and error-kind states (b_3) whose
             * d().c() is a D3.j_2 get the fallback. Other error states get the error painter,
             * while any other state, or a case whose painter is null, comes back unchanged. A null
             * fallback does not fall through to the error painter here.
             */
            public final u3.b_2.c_2 transform(u3.b_2.c_2 state) {
                if (state instanceof u3.b_2.c_2.c_3) {
                    return placeholder != null ? ((u3.b_2.c_2.c_3) state).b(placeholder) : state;
                }
                if (!(state instanceof u3.b_2.c_2.b_3)) {
                    return state;
                }
                if (((u3.b_2.c_2.b_3) state).d().c() instanceof D3.j_2) {
                    if (fallback != null) {
                        return u3.b_2.c_2.b_3.c((coil.compose.AsyncImagePainter.State.Error) (Object) state, fallback, null, 2, null);
                    }
                } else {
                    return error != null ? u3.b_2.c_2.b_3.c((coil.compose.AsyncImagePainter.State.Error) (Object) state, error, null, 2, null) : state;
                }
                return state;
            }

            @Override
            public Object invoke(Object state) {
                return transform((u3.b_2.c_2) state);
            }
        }
        return new StateTransform();
    }
}
