/*
 * Converts and formats lengths and weights for display. Each call reads the isLengthImperial or
 * isWeightImperial flag from UserPreferences, so the unit choice follows the current preference.
 * Paired methods convert into and out of the display unit with the constants below. The format
 * methods round with roundForDisplay or DecimalFormat and append a unit string looked up through a
 * Context from ResourceIds. The static initializer creates the one shared instance, and the
 * constructor is private.
 */
package app.date.units;

import app.ActivityContextHolder;
import app.UserPreferences;
import app.resources.ResourceIds;

import android.content.Context;

import V0.h_2;

import c0.C_2;
import c0.r_2;

import java.text.DecimalFormat;

import z7.t_2;

public final class DimensionsUtils {
    public static final DimensionsUtils instance;
    private static final float cmPerInch = 2.54f;
    private static final float cmPerMeter = 100.0f;
    private static final float feetPerMeter = 3.28084f;
    private static final float gramsPerKilogram = 1000.0f;
    private static final float gramsPerOunce = 28.3495f;
    private static final float gramsPerPound = 453.592f;
    private static final float inchesPerMeter = 39.3701f;
    private static final float poundsPerKilogram = 2.20462f;
    /**
     * Returned by getPlaceholder.
     */
    private static final String placeholder = "-";
    private static final double epsilon = 0.0001d;

    static {
        DimensionsUtils dimensionsUtils = new DimensionsUtils();
        instance = dimensionsUtils;
    }

    private DimensionsUtils() {
    }

    /**
     * Values above 0.1 keep one decimal and all others, including zero and negatives, keep two.
     * For example, 2.46 becomes round(24.6) = 25, then 2.5; and 0.056 becomes round(5.6) = 6, then
     * 0.06.
     */
    private final String roundForDisplay(double value) {
        double multiplier = 100.0d;
        if (value > 0.1d) {
            multiplier = 10;
        }
        double rounded = ((double) Math.round(multiplier * value)) / multiplier;
        // Whole results print without ".0", so 3.04, which rounds to 3.0, prints as "3".
        if (((long) rounded) == rounded) {
            return "" + ((long) rounded);
        }
        return "" + rounded;
    }

    /**
     * When bit 0 of mask is set, the passed context is replaced by the activity context from
     * ActivityContextHolder; formatWeight calls this with mask 1 and a null context.
     */
    public static String getLengthUnitLabel$default(DimensionsUtils dimensionsUtils, Context context, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = ActivityContextHolder.Companion.getActivityContext();
        }
        return dimensionsUtils.getLengthUnitLabel(context);
    }

    public static String getWeightUnitLabel$default(DimensionsUtils dimensionsUtils, Context context, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = ActivityContextHolder.Companion.getActivityContext();
        }
        return dimensionsUtils.getWeightUnitLabel(context);
    }

    public final float fromDisplayLength(float f) {
        // Divides by 39.3701 for imperial and by 100 otherwise, the inverse of toDisplayLength; in
        // metric, 150 gives 1.5.
        return f / (UserPreferences.Companion.getInstance().isLengthImperial() ? inchesPerMeter : cmPerMeter);
    }

    /**
     * Divides by 3.28084 only when lengths are imperial, so 6.56168 gives 2.0; in metric the value
     * comes back unchanged.
     */
    public final float toImperialLength(float f) {
        if (UserPreferences.Companion.getInstance().isLengthImperial()) {
            return f / feetPerMeter;
        }
        return f;
    }

    public final float fromDisplayWeight(float f) {
        return convertWeightFromDisplay(f, UserPreferences.Companion.getInstance().isWeightImperial());
    }

    /**
     * Divides by 2.20462 when usesPounds is set, so 22.0462 gives 10.0; otherwise the value comes
     * back unchanged.
     */
    public final float convertWeightFromDisplay(float weight, boolean usesPounds) {
        if (usesPounds) {
            return weight / poundsPerKilogram;
        }
        return weight;
    }

    public final float toDisplayLength(float f) {
        return f * (UserPreferences.Companion.getInstance().isLengthImperial() ? inchesPerMeter : cmPerMeter);
    }

    /**
     * Multiplies by 3.28084 when usesFeet is set, so 2 gives 6.56168.
     */
    public final float convertLength(float meters, boolean usesFeet) {
        if (usesFeet) {
            return feetPerMeter * meters;
        }
        return meters;
    }

    public final float toDisplayWeight(float weightInGrams) {
        return convertWeightToDisplay(weightInGrams, UserPreferences.Companion.getInstance().isWeightImperial());
    }

    /**
     * Multiplies by 2.20462 when usesPounds is set, so 10 gives 22.0462.
     */
    public final float convertWeightToDisplay(float weightInGrams, boolean usesPounds) {
        if (usesPounds) {
            return poundsPerKilogram * weightInGrams;
        }
        return weightInGrams;
    }

    public final String formatLength(Context context, double length) {
        t_2.f(context, "context");
        if (UserPreferences.Companion.getInstance().isLengthImperial()) {
            // The imperial branch divides by 2.54 before rounding, so 25.4 prints as "10" followed
            // by the inch label. The metric branch divides by 1.0, so the value is rounded as
            // given.
            return roundForDisplay(length / ((double) cmPerInch)) + " " + context.getString(ResourceIds.inchUnit);
        }
        return roundForDisplay(length / ((double) 1.0f)) + " " + context.getString(ResourceIds.centimeterUnit);
    }

    public final String formatWeight(float weight) {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 2.0 prints as "2". The
        // unit label is appended with no space in between.
        return new DecimalFormat("#.#").format((double) toDisplayWeight(weight)) + getWeightUnitLabel$default(this, null, 1, null);
    }

    /**
     * Imperial weights of 16 ounces or more show in pounds and lighter ones in ounces; metric
     * weights of 1000 or more show in kilograms and lighter ones in grams. For example, 500
     * imperial gives 17.64 ounces, which is at least 16, so it shows 500 / 453.592 = 1.102,
     * printed as "1.1" with the pound label.
     */
    public final String formatWeightGrams(Context context, double grams) {
        String placeformat;
        t_2.f(context, "context");
        boolean usesPounds = UserPreferences.Companion.getInstance().isWeightImperial();
        double ounces = grams / ((double) gramsPerOunce);
        double pounds = grams / ((double) gramsPerPound);
        double kilograms = grams / 1000.0d;
        if (usesPounds && ounces >= 16.0d) {
            placeformat = roundForDisplay(pounds) + " " + context.getString(ResourceIds.poundUnit);
        } else if (usesPounds) {
            placeformat = roundForDisplay(ounces) + " " + context.getString(ResourceIds.ounceUnit);
        } else if (!usesPounds && grams >= ((double) gramsPerKilogram)) {
            placeformat = roundForDisplay(kilograms) + " " + context.getString(ResourceIds.kilogramUnit);
        } else if (!usesPounds) {
            placeformat = roundForDisplay(grams) + " " + context.getString(ResourceIds.gramUnit);
        } else {
            placeformat = placeholder;
        }
        return placeformat;
    }

    public final String getLengthUnitLabel(Context context) {
        t_2.f(context, "context");
        String string = context.getString(UserPreferences.Companion.getInstance().isLengthImperial() ? ResourceIds.inchUnit : ResourceIds.centimeterUnit);
        t_2.e(string, "getString(...)");
        return string;
    }

    public final String getWeightUnitLabel(Context c) {
        t_2.f(c, "c");
        String string = c.getString(UserPreferences.Companion.getInstance().isWeightImperial() ? ResourceIds.poundUnit : ResourceIds.kilogramUnit);
        t_2.e(string, "getString(...)");
        return string;
    }

    /**
     * The unit comes from the usesPounds argument, not from preferences. Each branch calls
     * composer.V with its own key before h_2.c reads the string, and composer.K follows in both
     * cases.
     */
    public final String getInternationalWeightLabel(boolean usesPounds, r_2 composer, int changed) {
        int resId;
        if (C_2.j()) {
            C_2.n(-1983955643, changed, -1, "com.example.tracker.utils.DimensionsUtils.getInternationalWeightLabel (DimensionsUtils.kt:78)");
        }
        if (usesPounds) {
            composer.V(384109542);
            resId = ResourceIds.poundUnit;
        } else {
            composer.V(384110790);
            resId = ResourceIds.kilogramUnit;
        }
        String stringResource = h_2.c(resId, composer, 0);
        composer.K();
        if (C_2.j()) {
            C_2.m();
        }
        return stringResource;
    }

    public final String getPlaceholder() {
        return placeholder;
    }
}
