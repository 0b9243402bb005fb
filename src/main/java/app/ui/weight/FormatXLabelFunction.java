/*
 * Singleton function object that forwards to WeightChartKt.formatXLabel, unboxing the Number
 * argument to an int; WeightChart remembers INSTANCE as its x-axis label formatter.
 */
package app.ui.weight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FormatXLabelFunction extends FunctionReferenceImpl implements Function1 {
    public static final FormatXLabelFunction INSTANCE = new FormatXLabelFunction();

    FormatXLabelFunction() {
        super(1, WeightChartKt.class, "formatXLabel", "formatXLabel(I)Ljava/lang/String;", 1);
    }

    @Override
    public Object invoke(Object week) {
        return invoke(((Number) week).intValue());
    }

    public final String invoke(int week) {
        return WeightChartKt.formatXLabel(week);
    }
}
