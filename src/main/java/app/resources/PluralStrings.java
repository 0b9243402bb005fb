/*
 * Holds three plurals ids as static constants; pregnancyWeeks maps to pregnancy_weeks.
 */
package app.resources;

import com.midabex.pregnancy.R;

/** Plurals ids read by name. */
public final class PluralStrings {
    public static final int weeks = R.plurals.weeks;
    public static final int days = R.plurals.days;
    public static final int pregnancyWeeks = R.plurals.pregnancy_weeks;
}
