/*
 * Shows a settings row made of a label and an arrow, inflated from settings_arrow_view. Callers
 * set the label text with setTitle and attach tap handling with setCallback, which wraps a Kotlin
 * function in ArrowClickListener on the arrowRow view. Both methods find their views through
 * findViewCached, which only works once the constructor has inflated the layout.
 */
package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingsArrowView extends RelativeLayout {
    private HashMap viewCache;

    public SettingsArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.settings_arrow_view, this, true);
    }

    /**
     * This replaces any earlier listener on the row, since a view holds one click listener.
     */
    public final void setCallback(Function0<Unit> arrowClickListener) {
        Intrinsics.checkParameterIsNotNull(arrowClickListener, "arrowClickListener");
        ((RelativeLayout) findViewCached(ViewIds.arrowRow)).setOnClickListener(new ArrowClickListener(arrowClickListener));
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView label = (TextView) findViewCached(ViewIds.label);
        Intrinsics.checkExpressionValueIsNotNull(label, "label");
        label.setText(title);
    }

    /**
     * Null results are stored too, but a stored null fails the existence check, so a missing id is
     * looked up again on each call.
     */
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
