package dateformat;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

/**
 * The text form of a date in the database and the settings: "yyyy-MM-dd", so that text order is date order.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    public final String format(LocalDate date) {
        return ConvertersKt.toJavaLocalDate(date).toString();
    }

    /** The result takes the date type the caller names. */
    @SuppressWarnings("unchecked")
    public final <T extends LocalDate> T parse(String text) {
        return (T) ConvertersKt.toKotlinLocalDate(java.time.LocalDate.parse(text));
    }
}
