/*
 * Forwards a dialog's cancel event to the callback given at construction, calling its b_ method
 * once for each cancel.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.content.DialogInterface;

import d.f.a.a_2;

final class CancelListener implements DialogInterface.OnCancelListener {

    final a_2 callback;

    CancelListener(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        this.callback.b_();
    }
}
