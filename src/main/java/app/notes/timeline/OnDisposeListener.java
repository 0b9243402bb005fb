/*
 * Implements c0_2 so that its callback a() calls b() on the held target, and does nothing when the
 * target is null.
 */
package app.notes.timeline;

import androidx.compose.ui.platform.Z0_2;

import c0.c0_2;

public final class OnDisposeListener implements c0_2 {
    final Z0_2 target;

    public OnDisposeListener(Z0_2 target) {
        this.target = target;
    }

    @Override
    public void a() {
        if (target != null) {
            target.b();
        }
    }
}
