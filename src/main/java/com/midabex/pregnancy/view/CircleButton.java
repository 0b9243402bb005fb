/*
 * Compound view that inflates a circle layout and sets its label from the first attribute of
 * StyleAttrs.CircleView given in XML. setCircleText can replace the label later.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.AppResources.StyleAttrs;

public class CircleButton extends FrameLayout {
    private TextView label;
    private Context context;

    public CircleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View root = mInflater.inflate(R.layout.circle_button, this, true);
        label = (TextView) root.findViewById(R.id.circle_button);

        readAttributes(attributeSet);
    }

    private void readAttributes(final AttributeSet attributeSet) {
        // With no default style attribute or resource, values come only from the XML attributes
        // and the theme.
        TypedArray a=context.getTheme().obtainStyledAttributes(
                attributeSet,
                StyleAttrs.CircleView,
                0, 0);

        // An absent attribute yields null, and TextView shows null as empty text. recycle sits in
        // finally so the array is released even if setting the text throws.
        try {
            setCircleText(a.getString(0));
        } finally {
            a.recycle();
        }

    }

    public void setCircleText(final String circleText) {
        label.setText(circleText);
    }

}
