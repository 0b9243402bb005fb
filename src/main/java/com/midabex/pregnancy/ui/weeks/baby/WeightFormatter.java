package com.midabex.pregnancy.ui.weeks.baby;

import android.widget.NumberPicker;

/**
 * Shows the fraction picker value multiplied by ten as three digits
 */
final class WeightFormatter implements NumberPicker.Formatter {
    public static final WeightFormatter INSTANCE;

    @Override
    public final String format(int value) {
        // Scales the hundredths value by ten into three digits: 5 shows "050" and 99 shows "990".
        String formatted = String.format("%03d", value * 10);
        return formatted;
    }

    static {
        WeightFormatter formatter = new WeightFormatter();
        INSTANCE = formatter;
    }
}
