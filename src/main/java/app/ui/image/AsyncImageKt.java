/*
 * Two composable entry points fill in omitted arguments from a bitmask and hand everything to
 * overloads in u3.a_2. Those overloads take one more argument, the value of u3.g_2.c(u3.h_2.a(),
 * composer, 6), inserted third. Each call sits inside a replaceable group and, while tracing is
 * on, a trace section labeled with coil's AsyncImage, and both pairs must stay balanced. Before
 * delegating, the caller's change masks are re-packed so each parameter's flags land in its new
 * slot.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class AsyncImageKt {
    /**
     * Bit n of defaults marks parameter n (model is 0) as omitted, so 4 is modifier and 512 is
     * filterQuality. For example, defaults = 4 | 128 yields Modifier.Companion and alpha 1.0f
     * while the rest pass through, and an omitted onState or colorFilter becomes null.
     */
    public static final void AsyncImageSimple(Object model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, r0.e_2 alignment, O0.i_2 contentScale, float alpha, y0.u0_2 colorFilter, int filterQuality, Composer composer, int changed, int defaults) {
        int filterQualityValue;
        composer.startReplaceableGroup(-941517612);
        Modifier modifierValue = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        Function1 transformValue = (defaults & 8) != 0 ? u3.b_2.w.a() : transform;
        Function1 onStateValue = (defaults & 16) != 0 ? null : onState;
        r0.e_2 alignmentValue = (defaults & 32) != 0 ? r0.e_2.a.e() : alignment;
        O0.i_2 contentScaleValue = (defaults & 64) != 0 ? O0.i_2.a.d() : contentScale;
        float alphaValue = (defaults & 128) != 0 ? 1.0f : alpha;
        y0.u0_2 colorFilterValue = (defaults & 256) != 0 ? null : colorFilter;
        if ((defaults & 512) != 0) {
            filterQualityValue = A0.f_2.W7.b();
        } else {
            filterQualityValue = filterQuality;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-941517612, changed, -1, "coil.compose.AsyncImage (SingletonAsyncImage.kt:102)");
        }
        // Shifts the caller's change flags to the slots of the overload that also takes the image loader
        int shifted = changed << 3;
        // changed & 0x70 keeps the contentDescription flags in place, the shifted terms move
        // modifier onward one three-bit slot up to make room for the inserted argument, and 0x208
        // puts a fixed value into the slots of model and the inserted argument. The last slot,
        // bits 28 to 30, would overflow the shift, so changed >> 27 & 0xe moves it to bits 1 to 3
        // of the second mask, and bit 28 becomes bit 1 there.
        u3.a_2.a(model, contentDescription, u3.g_2.c(u3.h_2.a(), composer, 6), modifierValue, transformValue, onStateValue, alignmentValue, contentScaleValue, alphaValue, colorFilterValue, filterQualityValue, composer,
                shifted & 0x70000000 | (changed & 0x70 | 0x208 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                | 0x1c00000 & shifted | 0xe000000 & shifted), changed >> 27 & 0xe, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    /**
     * Same scheme as AsyncImageSimple, with defaults bits 4 to 8192 covering modifier through
     * filterQuality; fourteen parameters need more three-bit slots than one int holds, hence
     * changed1.
     */
    public static final void AsyncImage(Object model, String contentDescription, Modifier modifier, C0.c_2 placeholder, C0.c_2 error, C0.c_2 fallback, Function1 onLoading, Function1 onSuccess, Function1 onError, r0.e_2 alignment, O0.i_2 contentScale, float alpha, y0.u0_2 colorFilter, int filterQuality, Composer composer, int changed, int changed1, int defaults) {
        int filterQualityValue;
        composer.startReplaceableGroup(2027616330);
        Modifier modifierValue = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        C0.c_2 placeholderValue = (defaults & 8) != 0 ? null : placeholder;
        C0.c_2 errorValue = (defaults & 16) != 0 ? null : error;
        // error is resolved first because an omitted fallback takes the already resolved error
        // painter, so with only error given both failure cases show it.
        C0.c_2 fallbackValue = (defaults & 32) != 0 ? errorValue : fallback;
        Function1 onLoadingValue = (defaults & 64) != 0 ? null : onLoading;
        Function1 onSuccessValue = (defaults & 128) != 0 ? null : onSuccess;
        Function1 onErrorValue = (defaults & 256) != 0 ? null : onError;
        r0.e_2 alignmentValue = (defaults & 512) != 0 ? r0.e_2.a.e() : alignment;
        O0.i_2 contentScaleValue = (defaults & 1024) != 0 ? O0.i_2.a.d() : contentScale;
        float alphaValue = (defaults & 2048) != 0 ? 1.0f : alpha;
        y0.u0_2 colorFilterValue = (defaults & 4096) != 0 ? null : colorFilter;
        if ((defaults & 8192) != 0) {
            filterQualityValue = A0.f_2.W7.b();
        } else {
            filterQualityValue = filterQuality;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2027616330, changed, changed1, "coil.compose.AsyncImage (SingletonAsyncImage.kt:45)");
        }
        // Shifts the caller's change flags to the slots of the overload that also takes the image loader
        int shifted = changed << 3;
        int shifted1 = changed1 << 3;
        // 0x248208 writes a fixed value into the slots of model, the inserted argument,
        // placeholder, error and fallback instead of forwarding the caller's bits for them; the
        // second mask gets changed's last slot in bits 1 to 3 and changed1's slots one slot
        // higher.
        u3.a_2.b(model, contentDescription, u3.g_2.c(u3.h_2.a(), composer, 6), modifierValue, placeholderValue, errorValue, fallbackValue, onLoadingValue, onSuccessValue, onErrorValue, alignmentValue, contentScaleValue, alphaValue, colorFilterValue, filterQualityValue, composer,
                shifted & 0x1c00 | (changed & 0x70 | 0x248208) | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                changed >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }
}
