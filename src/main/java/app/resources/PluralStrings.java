package app.resources;

import com.midabex.pregnancy.R;

/** Plurals ids read by name. */
public final class PluralStrings {
    // issue 8
    public static final int weeks = R.plurals.weeks;
    // issue 14
    public static final int days = R.plurals.days;
    // issue 11i
    public static final int pregnancyWeeks = R.plurals.pregnancy_weeks;
}
