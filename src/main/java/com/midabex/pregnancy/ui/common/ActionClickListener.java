/*
 * Click listener that holds the callback given to ActionBarView.setActionButton and calls its b
 * method on every click.
 */
package com.midabex.pregnancy.ui.common;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final f.t.b.a action;

    @Override
    public final void onClick(View view) {
        this.action.b();
    }

    ActionClickListener(f.t.b.a action) {
        this.action = action;
    }
}
