/*
 * Shows a settings row with a title, a value text and an arrow, inflated from
 * settings_arrow_value_view. The title comes from the layout attributes at construction. Callers
 * can later change either text through setTitle and setValue, which both find their views through
 * the lookup cache.
 */
package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.StyleableIds;
import com.midabex.pregnancy.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingsArrowWithValueView extends RelativeLayout {
    private HashMap viewCache;

    public SettingsArrowWithValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        LayoutInflater.from(context).inflate(R.layout.settings_arrow_value_view, this, true);
        // Resolves the ArrowWithValueView styleable against the given attributes, with no default
        // style attribute or resource.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ArrowWithValueView, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.theme.obtainStyl\u2026ArrowWithValueView, 0, 0)");
        // Index 0 is the first attribute of that styleable. The string is read before recycle
        // hands the array back to its pool.
        String string = typedArray.getString(0);
        typedArray.recycle();
        // A layout that omits this attribute therefore fails construction with a
        // NullPointerException.
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "typedArray.getString(R.s\u2026rowWithValueView_title)!!");
        setTitle(string);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView titleView = (TextView) findViewCached(ViewIds.titleView);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "titleView");
        titleView.setText(title);
    }

    public final void setValue(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        TextView valueView = (TextView) findViewCached(ViewIds.valueView);
        Intrinsics.checkExpressionValueIsNotNull(valueView, "valueView");
        valueView.setText(value);
    }

    /**
     * A null lookup is cached but treated as a miss, so it is retried.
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
