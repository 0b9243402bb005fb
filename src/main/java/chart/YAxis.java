/*
 * Immutable configuration for a vertical chart axis: float min and max values, a step, an optional
 * title, a label text size, and a function that turns a Float into label text. The main
 * constructor rejects a null formatter. The mask constructor fills in defaults and then delegates
 * to it. All six fields take part in equality, hashing and the text form.
 */
package chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class YAxis {

    private final float minValue;

    /**
     * Receives a Float. The default formatter uses String.valueOf, so 3f becomes "3.0" and 2.5f
     * becomes "2.5".
     */
    private final Function1 labelsFormatter;

    private final float maxValue;

    private final float step;

    private final String title;

    private final float labelTextSize;

    public YAxis(float minValue, float maxValue, float step, String title, float labelTextSize, Function1 labelsFormatter) {
        Intrinsics.checkNotNullParameter(labelsFormatter, "labelsFormatter");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.title = title;
        this.labelTextSize = labelTextSize;
        this.labelsFormatter = labelsFormatter;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public YAxis(float minValue, float maxValue, float step, String title, float labelTextSize, Function1 labelsFormatter, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 default the min to 0, the max to 10, the step to 1, the title
        // to null, the label size to 10 and the formatter to formatValue. Mask 63 therefore gives
        // a 0 to 10 axis in steps of 1 with plain number labels.
        this((mask & 1) != 0 ? 0.0f : minValue, (mask & 2) != 0 ? 10.0f : maxValue, (mask & 4) != 0 ? 1.0f : step, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? 10.0f : labelTextSize, (mask & 32) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String formatValue = YAxis.formatValue(((Float) obj).floatValue());
                return formatValue;
            }
        } : labelsFormatter);
    }

    public final float getLabelTextSize() {
        return this.labelTextSize;
    }

    public final Function1 getLabelsFormatter() {
        return this.labelsFormatter;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }

    public final float getStep() {
        return this.step;
    }

    public final String getTitle() {
        return this.title;
    }

    private static final String formatValue(float it) {
        return String.valueOf(it);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YAxis)) {
            return false;
        }
        YAxis yAxis = (YAxis) other;
        // Float.compare is used for every float field, so NaN values compare equal and 0.0 differs
        // from -0.0.
        if (Float.compare(this.minValue, yAxis.minValue) != 0) {
            return false;
        }
        if (Float.compare(this.maxValue, yAxis.maxValue) != 0) {
            return false;
        }
        if (Float.compare(this.step, yAxis.step) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, yAxis.title)) {
            return false;
        }
        if (Float.compare(this.labelTextSize, yAxis.labelTextSize) != 0) {
            return false;
        }
        // The default formatter is a new anonymous instance without its own equals, so two axes
        // that both use it never compare equal.
        return Intrinsics.areEqual(this.labelsFormatter, yAxis.labelsFormatter);
    }

    @Override
    public int hashCode() {
        int result = ((((Float.hashCode(this.minValue) * 31) + Float.hashCode(this.maxValue)) * 31) + Float.hashCode(this.step)) * 31;
        String str = this.title;
        // A null title adds 0. The other fields are folded in with the usual 31 multiplier, in
        // declaration order of the constructor arguments.
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + Float.hashCode(this.labelTextSize)) * 31) + this.labelsFormatter.hashCode();
    }

    @Override
    public String toString() {
        return "YAxis(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", step=" + this.step + ", title=" + this.title + ", labelTextSize=" + this.labelTextSize + ", labelsFormatter=" + this.labelsFormatter + ')';
    }
}
