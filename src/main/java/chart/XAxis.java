/*
 * Immutable configuration for a horizontal chart axis: an int maxValue, a float offset, an
 * optional title, a label text size, and a function that turns an Integer into label text. The
 * main constructor rejects a null formatter. The mask constructor fills in defaults and then
 * delegates to it. Equality, hashing and the text form use all five fields.
 */
package chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class XAxis {

    /**
     * Receives an Integer. The default formatter wraps formatValue, so 7 becomes "7".
     */
    private final Function1 labelFormatter;

    private final int maxValue;

    private final float offset;

    private final String title;

    private final float labelTextSize;

    public XAxis(int maxValue, float offset, String title, float labelTextSize, Function1 labelFormatter) {
        Intrinsics.checkNotNullParameter(labelFormatter, "labelFormatter");
        this.maxValue = maxValue;
        this.offset = offset;
        this.title = title;
        this.labelTextSize = labelTextSize;
        this.labelFormatter = labelFormatter;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public XAxis(int maxValue, float offset, String title, float labelTextSize, Function1 labelFormatter, int mask, DefaultConstructorMarker marker) {
        // maxValue has no default, so bit 1 is never consulted. Bits 2, 4, 8 and 16 default the
        // offset to 0, the title to null, the label size to 9 and the formatter to formatValue.
        // For example, mask 24 keeps the given offset and title but uses size 9 and plain number
        // labels.
        this(maxValue, (mask & 2) != 0 ? 0.0f : offset, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? 9.0f : labelTextSize, (mask & 16) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String formatValue = XAxis.formatValue(((Integer) obj).intValue());
                return formatValue;
            }
        } : labelFormatter);
    }

    public final Function1 getLabelFormatter() {
        return this.labelFormatter;
    }

    public final float getLabelTextSize() {
        return this.labelTextSize;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final String getTitle() {
        return this.title;
    }

    private static final String formatValue(int it) {
        return String.valueOf(it);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XAxis)) {
            return false;
        }
        XAxis xAxis = (XAxis) other;
        if (this.maxValue != xAxis.maxValue) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.offset, xAxis.offset) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, xAxis.title)) {
            return false;
        }
        if (Float.compare(this.labelTextSize, xAxis.labelTextSize) != 0) {
            return false;
        }
        // Formatter equality depends on the function's own equals. The anonymous default formatter
        // does not override it, so two axes that each got the default formatter compare unequal.
        return Intrinsics.areEqual(this.labelFormatter, xAxis.labelFormatter);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.maxValue);
        int result2 = Float.hashCode(this.offset);
        int result3 = ((result * 31) + result2) * 31;
        // A null title adds 0 to the hash.
        String title = this.title;
        return (((result3 + (title == null ? 0 : title.hashCode())) * 31) + Float.hashCode(this.labelTextSize)) * 31 + this.labelFormatter.hashCode();
    }

    @Override
    public String toString() {
        return "XAxis(maxValue=" + this.maxValue + ", offset=" + this.offset + ", title=" + this.title + ", labelTextSize=" + this.labelTextSize + ", labelFormatter=" + this.labelFormatter + ')';
    }
}
