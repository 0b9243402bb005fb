/*
 * Enum of a baby's sex, BOY or GIRL; getEntries returns one list of the constants, built from
 * values() when the class loads.
 */
package app.weeks;

import r7.a_2;
import r7.b_2;

public enum BabySex {
    BOY,
    GIRL;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
