/*
 * Converts between Joda LocalDate values and "yyyy-MM-dd" text through one shared formatter,
 * reached via the singleton INSTANCE that the static initializer builds.
 */
package com.midabex.pregnancy.format;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class LocalDateFormatter {
    public static final LocalDateFormatter INSTANCE;
    private static final DateTimeFormatter FORMATTER;

    public final String format(LocalDate localDate) {
        String formatted = FORMATTER.print(localDate);
        return formatted;
    }

    public final LocalDate parse(String stringDate) {
        // Joda throws IllegalArgumentException when the text does not match the pattern.
        LocalDate date = FORMATTER.parseLocalDate(stringDate);
        return date;
    }

    private LocalDateFormatter() {
    }

    static {
        LocalDateFormatter instance = new LocalDateFormatter();
        INSTANCE = instance;
        FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");
    }
}
