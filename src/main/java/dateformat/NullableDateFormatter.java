package dateformat;

import java.time.format.DateTimeFormatter;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

/**
 * The text form of a date and time in the database and the settings: "yyyy-MM-dd HH:mm:ss" (whole seconds, as
 * FixDateFormatMigration leaves older values). A null date gives null text and back.
 */
public final class NullableDateFormatter {
    public static final NullableDateFormatter INSTANCE = new NullableDateFormatter();
    private static final DateTimeFormatter PATTERN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private NullableDateFormatter() {
    }

    public final String format(LocalDateTime dateTime) {
        return dateTime == null ? null : ConvertersKt.toJavaLocalDateTime(dateTime).format(PATTERN);
    }

    /** The result takes the date-time type the caller names; older values with fractions of a second are read too. */
    @SuppressWarnings("unchecked")
    public final <T extends LocalDateTime> T parse(String text) {
        return text == null ? null : (T) ConvertersKt.toKotlinLocalDateTime(java.time.LocalDateTime.parse(text.trim().replace(' ', 'T')));
    }
}
