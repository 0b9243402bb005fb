/*
 * Adapts a Kotlin one-argument function to a CompoundButton checked-change listener, passing the
 * new checked state as a boxed Boolean and ignoring the button itself.
 */
package com.midabex.pregnancy.ui.settings;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Function1 $switchListener;

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        this.$switchListener.invoke(Boolean.valueOf(isChecked));
    }

    CheckedChangeListener(Function1 switchListener) {
        this.$switchListener = switchListener;
    }
}
