/*
 * Shows a labelled on/off switch row, inflated from settings_switch_item, and reports state
 * changes to a Kotlin callback. Nothing is wired until configure is called. It sets the label and
 * the initial state, then connects both the switch itself and taps on the surrounding row to the
 * same callback.
 */
package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SwitchView extends RelativeLayout {
    private HashMap viewCache;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.settings_switch_item, this, true);
    }

    public final void configure(String title, boolean isChecked, Function1<? super Boolean, Unit> switchListener) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(switchListener, "switchListener");
        TextView switchLabel = (TextView) findViewCached(ViewIds.switchLabel);
        Intrinsics.checkExpressionValueIsNotNull(switchLabel, "switchLabel");
        switchLabel.setText(title);
        SwitchCompat switchElement = (SwitchCompat) findViewCached(ViewIds.switchElement);
        Intrinsics.checkExpressionValueIsNotNull(switchElement, "switchElement");
        // The state is set before the new listener is attached, so the first configure call does
        // not report this initial value. On a repeat call, the listener attached earlier still
        // fires if the state changes.
        switchElement.setChecked(isChecked);
        ((SwitchCompat) findViewCached(ViewIds.switchElement)).setOnCheckedChangeListener(new CheckedChangeListener(switchListener));
        ((RelativeLayout) findViewCached(ViewIds.switchRow)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                SwitchCompat switchElement = (SwitchCompat) SwitchView.this.findViewCached(ViewIds.switchElement);
                Intrinsics.checkExpressionValueIsNotNull(switchElement, "switchElement");
                // A row tap flips the switch, e.g. a checked switch becomes unchecked and the
                // callback receives false.
                boolean newState = !switchElement.isChecked();
                SwitchCompat switchElement2 = (SwitchCompat) SwitchView.this.findViewCached(ViewIds.switchElement);
                Intrinsics.checkExpressionValueIsNotNull(switchElement2, "switchElement");
                // setChecked notifies the CheckedChangeListener attached above whenever the state
                // changes, so together with the next line a row tap reaches switchListener twice
                // with the same value.
                switchElement2.setChecked(newState);
                switchListener.invoke(Boolean.valueOf(newState));
            }
        });
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View existingView = (View) this.viewCache.get(Integer.valueOf(i));
        if (existingView != null) {
            return existingView;
        }
        View view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
