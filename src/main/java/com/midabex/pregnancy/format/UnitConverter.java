/*
 * Converts and formats weights and lengths between metric and imperial units. Each call reads the
 * current AppSettings flags, so changing a setting affects the next call. Range formatters take
 * grams for weight and centimetres for length, and pick the display unit from the size of the
 * upper bound. Single-value methods work in kilograms and metres. All factors are set once in the
 * static initializer.
 */
package com.midabex.pregnancy.format;

import android.content.Context;
import android.util.Pair;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.ui.weeks.pojo.Range;

import java.text.DecimalFormat;

public final class UnitConverter {
    public static final UnitConverter INSTANCE;
    private static String placeholder;
    private static double epsilon;
    private static float gramsPerKg;
    private static float gramsPerPound;
    private static float gramsPerOunce;
    private static float cmPerInch;

    private static float poundsPerKg;
    private static float feetPerMeter;
    private static float inchesPerMeter;
    private static float cmPerMeter;
    public final String getPlaceholder() {
        return placeholder;
    }

    /**
     * Example: 3.14159 becomes round(314.159)=314, then 3.14. For 2.0 the long equals the double,
     * so the result is "2" with no ".0".
     */
    private final String roundToTwoDecimals(double value) {
        double r = (double)Math.round(value * (double)100);
        r = r / (double)100;
        long rl = (long)r;
        return rl == r?rl + "":r + "";
    }

    /**
     * Ends closer than epsilon print as one value. Example: from 500, to 1500, div 1000, "kg"
     * gives "0.5 - 1.5 kg".
     */
    private final String formatRange(Range<Double> weight, double div, String desc) {
        double from = weight.getFrom().doubleValue();
        double to = weight.getTo().doubleValue();
        double diff = Math.abs(from - to);
        return diff < epsilon?(new StringBuilder()).append(this.roundToTwoDecimals(weight.getFrom().doubleValue() / div)).append(" ").append(desc).toString():(new StringBuilder()).append(this.roundToTwoDecimals(weight.getFrom().doubleValue() / div)).append(" - ").append(this.roundToTwoDecimals(weight.getTo().doubleValue() / div)).append(" ").append(desc).toString();
    }

    public final float convertWeight(float kg) {
        return AppSettings.Companion.getInstance().isWeightImperial()?kg * poundsPerKg:kg;
    }

    public final float feetInchesToMeters(float ft, float inch) {
        // Example: 5 ft 6 in is 5.5 ft, and 5.5 / 3.28084 is about 1.676 m.
        return (ft + inch / 12.0f) / feetPerMeter;
    }

    public final String getWeightUnit(Context context) {
        boolean isImperial = AppSettings.Companion.getInstance().isWeightImperial();
        String unit = isImperial?context.getString(R.string.units_lb):context.getString(R.string.units_kg);
        return unit;
    }

    public final String formatHeightImperial(Context context, float meters) {
        Pair feetInches = this.metersToFeetInches(meters);
        // A zero inch part is dropped. Example: 1.83 m is 6.0039 ft, and 0.0039*12 rounds to 0,
        // giving "6 ft".
        return feetInches.second == null || ((Integer)feetInches.second).intValue() != 0?(new StringBuilder()).append(((Number)feetInches.first).intValue()).append(" ").append(context.getString(R.string.units_ft)).append(" ").append((Integer)feetInches.second).append(" ").append(context.getString(R.string.units_in)).toString():(new StringBuilder()).append(((Number)feetInches.first).intValue()).append(" ").append(context.getString(R.string.units_ft)).toString();
    }

    public final String formatWeightRange(Context context, Range<Double> weight) {
        AppSettings prefs = AppSettings.Companion.getInstance();
        String result;
        // A null range or a null end yields the "-" placeholder.
        if(weight != null && weight.getFrom() != null && weight.getTo() != null) {
            boolean belowPound;
            if(prefs.isWeightImperial()) {
                // The unit depends only on the upper bound, and both ends use it. Example: to =
                // 400 g gives 400/28.3495 = 14.1, under 16 ounces, so ounces are shown.
                belowPound = weight.getTo().doubleValue() / (double)gramsPerOunce < 16;
                String unit;
                if(belowPound) {
                    double ounceDivisor = (double)gramsPerOunce;
                    unit = context.getString(R.string.units_oz);
                    result = this.formatRange(weight, ounceDivisor, unit);
                } else {
                    double poundDivisor = (double)gramsPerPound;
                    unit = context.getString(R.string.units_lb);
                    result = this.formatRange(weight, poundDivisor, unit);
                }
            } else {
                // In metric, an upper bound above 1000 g switches to kilograms; 1000 g and below
                // stay in grams.
                if(weight.getTo().doubleValue() > 1000) {
                    String unit = context.getString(R.string.units_kg);
                    result = this.formatRange(weight, (double)gramsPerKg, unit);
                } else {
                    result = this.formatRange(weight, 1.0, context.getString(R.string.units_g));
                }
            }
        } else {
            result = placeholder;
        }

        return result;
    }

    /**
     * Inverse of convertWeight: pounds back to kilograms when weight is imperial.
     */
    public final float toMetricWeight(float value) {
        return AppSettings.Companion.getInstance().isWeightImperial()?value / poundsPerKg:value;
    }

    public final String getHeightUnit(Context context) {
        boolean isImperial = AppSettings.Companion.getInstance().isLengthImperial();
        String unit = isImperial?context.getString(R.string.units_ft):context.getString(R.string.units_m);
        return unit;
    }

    public final String formatLengthRange(Context context, Range<Double> length) {
        AppSettings prefs = AppSettings.Companion.getInstance();
        String result;
        if(length != null && length.getFrom() != null && length.getTo() != null) {
            if(prefs.isLengthImperial()) {
                double inchDivisor = (double)cmPerInch;
                String unit = context.getString(R.string.units_in);
                // Centimetres divided by 2.54 give inches; metric lengths pass through as
                // centimetres.
                result = this.formatRange(length, inchDivisor, unit);
            } else {
                String unit = context.getString(R.string.units_cm);
                result = this.formatRange(length, 1.0, unit);
            }
        } else {
            result = placeholder;
        }

        return result;
    }

    public final String formatWeight(Context context, float weight) {
        float value = this.convertWeight(weight);
        // "#.#" keeps at most one decimal and no space precedes the unit. Example: 3.25 kg in
        // imperial is 7.165 lb, shown as "7.2" followed by the lb string.
        return (new DecimalFormat("#.#")).format(value) + this.getWeightUnit(context);
    }

    /**
     * Labels the output of convertLength, inches or centimetres. getHeightUnit instead names feet
     * or metres.
     */
    public final String getLengthUnit(Context context) {
        boolean isImperial = AppSettings.Companion.getInstance().isLengthImperial();
        String unit = isImperial?context.getString(R.string.units_in):context.getString(R.string.units_cm);
        return unit;
    }

    /**
     * Example: 1.75 m is 5.741 ft, so 5 ft and 0.741*12 = 8.89, which rounds to 9 in.
     */
    public final Pair<Integer, Integer> metersToFeetInches(float meters) {
        double floatFeet = meters * feetPerMeter;
        double feet = Math.floor(floatFeet);
        double floatInch = (floatFeet - feet) * (double)12;
        double inch = (double)Math.round(floatInch);
        // Rounding can reach 12 inches. Example: 1.82 m is 5.9711 ft, and 0.9711*12 = 11.65 rounds
        // to 12, so the carry gives 6 ft 0 in.
        if(inch == (double)12) {
            inch = (double)0;
            ++feet;
        }

        return new Pair<>(Integer.valueOf((int)feet), Integer.valueOf((int)inch));
    }

    public final float convertLength(float meters) {
        return AppSettings.Companion.getInstance().isLengthImperial()?meters * inchesPerMeter:meters * cmPerMeter;
    }

    /**
     * Inverse of convertLength: divides by the same factor that convertLength multiplies by.
     */
    public final float toMetricLength(float value) {
        return value / (AppSettings.Companion.getInstance().isLengthImperial()?inchesPerMeter:cmPerMeter);
    }

    private UnitConverter() {
    }

    static {
        UnitConverter instance = new UnitConverter();
        INSTANCE = instance;
        placeholder = "-";
        epsilon = 1.0E-4D;
        gramsPerKg = 1000.0F;
        gramsPerPound = 453.592F;
        gramsPerOunce = 28.3495F;
        cmPerInch = 2.54F;
        poundsPerKg = 2.20462F;
        feetPerMeter = 3.28084F;
        inchesPerMeter = 39.3701F;
        cmPerMeter = 100.0F;
    }
}
