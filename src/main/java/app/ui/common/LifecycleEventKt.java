/*
 * Lets a composable react to lifecycle events of the LifecycleOwner read from the composition
 * locals. LifecycleEvent keeps the newest callback and owner in updated-state holders, remembers
 * an effect lambda that calls observeLifecycle, and passes it to a disposable effect keyed on the
 * owner. observeLifecycle registers an observer that forwards each event through dispatchEvent,
 * and returns a LifecycleObserverHandle that unregisters the observer when it is disposed. restart
 * re-enters LifecycleEvent with the force bit set when the runtime restarts the group.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleEventKt {
    public static final void LifecycleEvent(Function1 onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer currentComposer = composer.startRestartGroup(1827628603);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(onEvent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits equal 2, meaning onEvent is unchanged and
        // bit 0, the force bit, is clear; for example dirty 4 gives 4 & 3 = 0 and runs the body,
        // while dirty 2 is skipped.
        if (currentComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1827628603, dirty, -1,
                        "com.example.app.ui.common.LifecycleEvent (LifecycleEvent.kt:10)");
            }
            // Holding the callback in updated state lets the registered observer read the newest
            // lambda without being re-registered when only onEvent changes.
            State currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, currentComposer, dirty & 0xe);
            State lifecycleOwner = SnapshotStateKt.rememberUpdatedState(
                    currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()),
                    currentComposer, 0);
            Object owner = lifecycleOwner.getValue();
            // The effect lambda is rebuilt only when a state holder is a different object, or on
            // first composition, when rememberedValue returns the empty marker.
            boolean invalid = currentComposer.changed(lifecycleOwner) | currentComposer.changed(currentOnEvent);
            Object effect = currentComposer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = (Function1) effectScope -> observeLifecycle(lifecycleOwner, currentOnEvent,
                        (DisposableEffectScope) effectScope);
                currentComposer.updateRememberedValue(effect);
            }
            // Re-registers the observer whenever the lifecycle owner changes
            EffectsKt.DisposableEffect(owner, (Function1) effect, currentComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> restart(onEvent, changed, nextComposer, force));
        }
    }

    private static final DisposableEffectResult observeLifecycle(State lifecycleOwner, State onEvent,
            DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner.getValue()).getLifecycle();
        // The observer reads the onEvent state on every event instead of capturing one lambda, so
        // later callbacks reach an observer that is already registered.
        LifecycleEventObserver observer = (source, event) -> dispatchEvent(onEvent, source, event);
        lifecycle.addObserver(observer);
        return new LifecycleObserverHandle(lifecycle, observer);
    }

    private static final void dispatchEvent(State onEvent, LifecycleOwner source, Lifecycle.Event event) {
        // source is checked but unused; only the event reaches the callback.
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        ((Function1) onEvent.getValue()).invoke(event);
    }

    private static final Unit restart(Function1 onEvent, int changed, Composer composer, int force) {
        // Or-ing 1 into changed sets the force bit, so the restarted call runs its body instead of
        // skipping.
        LifecycleEvent(onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
