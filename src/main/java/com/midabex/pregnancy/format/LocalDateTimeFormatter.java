/*
 * Converts between Joda LocalDateTime values and "yyyy-MM-dd HH:mm:ss.SSS" text with millisecond
 * precision, through one shared formatter reached via the singleton INSTANCE.
 */
package com.midabex.pregnancy.format;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class LocalDateTimeFormatter {
    public static final LocalDateTimeFormatter INSTANCE;
    private static final DateTimeFormatter FORMATTER;

    public final String format(LocalDateTime localDate) {
        String formatted = FORMATTER.print(localDate);
        return formatted;
    }

    public final LocalDateTime parse(String stringDate) {
        // Text not matching the full pattern, milliseconds included, makes Joda throw
        // IllegalArgumentException.
        LocalDateTime dateTime = FORMATTER.parseLocalDateTime(stringDate);
        return dateTime;
    }

    private LocalDateTimeFormatter() {
    }

    static {
        LocalDateTimeFormatter instance = new LocalDateTimeFormatter();
        INSTANCE = instance;
        FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }
}
