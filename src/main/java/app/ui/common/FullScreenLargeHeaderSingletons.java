/*
 * Holds four composable lambdas, each created once when the class loads and stored in a static
 * field, with the key passed to composableLambdaInstance matching the key its body reports to
 * tracing. lambda$100520187 shows a FullScreenLargeHeader titled "Profile". Its list content goes
 * through previewListContent, which hands lambda$908895239 and the count 20 to O_2.f.
 * lambda$908895239 builds one "Item n" label per index. lambda$1574064666 passes a modifier built
 * from the safe-drawing top and the header's expanded height to k1_2.a. Only lambda$1574064666 and
 * lambda$1817893041 have public getters.
 */
package app.ui.common;

import A.O0_2;
import A.h1_2;
import A.k1_2;

import C.O_2;

import Z.a6_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.navigation.DrawerNavigationState;
import app.navigation.DrawerNavigationStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import m1.i_2;

public final class FullScreenLargeHeaderSingletons {
    /**
     * Shared instance through which callers reach the two public getters; all lambda fields are
     * static, so there is no per-instance state.
     */
    public static final FullScreenLargeHeaderSingletons INSTANCE = new FullScreenLargeHeaderSingletons();
    private static Function3 lambda$1574064666 = ComposableLambdaKt.composableLambdaInstance(-1574064666, false,
            (Function3) (scope, composer, changed) -> lambda$1574064666$lambda$1((LazyItemScope) scope,
                    (Composer) composer, (Integer) changed));
    /**
     * Its body, lambda$1817893041$lambda$0, emits no content; it only opens and closes a trace
     * event.
     */
    private static Function3 lambda$1817893041 = ComposableLambdaKt.composableLambdaInstance(-1817893041, false,
            (Function3) (scope, composer, changed) -> lambda$1817893041$lambda$0((A.s_2) scope, (Composer) composer,
                    (Integer) changed));
    private static Function4 lambda$908895239 = ComposableLambdaKt.composableLambdaInstance(-908895239, false,
            (Function4) (scope, index, composer, changed) -> lambda$908895239$lambda$4((LazyItemScope) scope,
                    (Integer) index, (Composer) composer, (Integer) changed));
    private static Function2 lambda$100520187 = ComposableLambdaKt.composableLambdaInstance(100520187, false,
            (Function2) (composer, changed) -> lambda$100520187$lambda$2((Composer) composer, (Integer) changed));

    /**
     * List-content builder for the "Profile" header: it passes 20 and lambda$908895239 to O_2.f,
     * so the label lambda is called with indices such as 0, 1 and 2.
     */
    private static final Unit previewListContent(O_2 lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$FullScreenLargeHeader");
        O_2.f(lazyListScope, 20, null, null, lambda$908895239, 6, null);
        return Unit.INSTANCE;
    }

    private static final Unit lambda$100520187$lambda$2(Composer composer, int changed) {
        // The body is skipped only when bit 0 is clear and bit 1 of changed is set; any other
        // combination, including a forced restart, runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(100520187, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$FullScreenLargeHeaderKt.lambda$100520187.<anonymous> (FullScreenLargeHeader.kt:161)");
            }
            DrawerNavigationState drawerNavigationState = DrawerNavigationStateKt.rememberDrawerNavigationState(composer, 0);
            // The list-content function is created on the first composition and then reused, so
            // the header receives the same Function1 instance on every recomposition.
            Object listContent = composer.rememberedValue();
            if (listContent == Composer.Companion.getEmpty()) {
                listContent = (Function1) scope -> previewListContent((O_2) scope);
                composer.updateRememberedValue(listContent);
            }
            // The default mask 60 (binary 111100) marks the four middle arguments, 0L and the
            // three nulls, as omitted. In the flags, 6 marks the title slot and 0x180000 marks the
            // list-content slot as static, and the drawer state's stability is shifted into the
            // second slot.
            FullScreenLargeHeaderKt.FullScreenLargeHeader("Profile", drawerNavigationState, 0L, null, null, null,
                    (Function1) listContent, composer, DrawerNavigationState.$stable << 3 | 0x180006, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda$1574064666$lambda$1(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1574064666, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$FullScreenLargeHeaderKt.lambda$-1574064666.<anonymous> (FullScreenLargeHeader.kt:63)");
            }
            // The modifier is built from the safe-drawing top inset first and then given
            // getExpandedHeight through h1_2.i.
            k1_2.a(h1_2.i(ComposeUtilsKt.safeDrawingTop(Modifier.Companion, composer, 6),
                    FullScreenLargeHeaderKt.getExpandedHeight()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda$1817893041$lambda$0(A.s_2 scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1817893041, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$FullScreenLargeHeaderKt.lambda$-1817893041.<anonymous> (FullScreenLargeHeader.kt:54)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda$908895239$lambda$4(LazyItemScope lazyItemScope, int index, Composer composer,
            int changed) {
        // Called with a LazyItemScope and an index; the index is the only input that can change
        // the label.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller has not already decided the index slot, it is set to 32 if the index
        // differs from the last composition, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipped only when bit 0 is clear and both bits 16 and 128 are set, so a changed index
        // (32) always recomposes the label.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-908895239, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$FullScreenLargeHeaderKt.lambda$-908895239.<anonymous> (FullScreenLargeHeader.kt:167)");
            }
            // The label concatenates the index, so index 7 yields "Item 7"; the 48 flag marks the
            // modifier argument, built with 16 and h1_2.h, as static.
            a6_2.l("Item " + index, h1_2.h(O0_2.n(Modifier.Companion, i_2.f(16)), 0.0F, 1, null), 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the stored lambda instance; every call returns the object created at class load.
     */
    public final Function3 getLambda$1574064666() {
        return lambda$1574064666;
    }

    public final Function3 getLambda$1817893041() {
        return lambda$1817893041;
    }
}
