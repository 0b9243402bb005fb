/*
 * Adapts a Kotlin no-argument function to a View click listener, invoking it on each click and
 * ignoring which view was clicked.
 */
package com.midabex.pregnancy.ui.settings;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ArrowClickListener implements View.OnClickListener {
    final Function0 $arrowClickListener;

    @Override
    public final void onClick(View it) {
        this.$arrowClickListener.invoke();
    }

    ArrowClickListener(Function0 arrowClickListener) {
        this.$arrowClickListener = arrowClickListener;
    }
}
