/*
 * Builds a two-column CSV of date and duration, one line per statistics record, via formatRow. The
 * stored seconds pass through formatDuration, which normalizes them into minutes and seconds and
 * then prints them with periodFormatter. Both formatters are final fields assigned in the
 * constructor, and every row reuses them.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.model.LandadorStatistics;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Exports one CSV line per Landador record: the date and the duration as minutes and seconds.
 */
public final class LandadorStatsCsvProvider implements CsvDataProvider {

    private final Context context;



    @Override
    public String buildHeader(){
        String str = "\"%s\",\"%s\"";
        Object[] objArr = new Object[2];
        String string = this.context.getString(R.string.app_date);
        Object obj = string;
        objArr[0] = obj;
        String string2 = this.context.getString(R.string.landador_lifetime_stats_duration);
        Object obj2 = string2;
        objArr[1] = obj2;
        String format = String.format(str, objArr);
        return format;

    }

    @Override
    public List<String> buildRows(){
        List<String> arrayList = new ArrayList();
        // The list from findAll is iterated directly. An empty list yields a file that holds only
        // the header line.
        List<LandadorStatistics> statistics = DatabaseManager.Companion.getInstance().getBabyDao().findAll();
        for (LandadorStatistics stat : statistics) {
            arrayList.add(formatRow(stat));

        }
        return arrayList;
    }

    public final String formatRow(LandadorStatistics landador){
        // The seconds are narrowed to int before formatting, and the duration column shows only
        // minutes and seconds.
        Object[] objArr = {this.dateFormatter.print(landador.getDate()), formatDuration((int) landador.getTimeSeconds())};
        String format = String.format("\"%s\",\"%s\"", objArr);

        return format;

    }

    public final String formatDuration(int duration){
        // Normalizing into a type that has only minutes and seconds folds any hours into minutes.
        // For example, 125 seconds becomes 2 minutes 5 seconds, printed as 02:05. 3725 seconds
        // becomes 62 minutes 5 seconds, printed as 62:05.
        Period normalizedStandard = Period.seconds(duration).normalizedStandard(
                PeriodType.forFields(new DurationFieldType[]{DurationFieldType.minutes(), DurationFieldType.seconds()}));
        String print = this.periodFormatter.print(normalizedStandard);
        return print;

    }

    // Prints durations as mm:ss.
    public final PeriodFormatter createPeriodFormatter(){
        // printZeroAlways makes zero fields print, so 0 seconds gives 00:00. Because both fields
        // always print, the colon separator always appears. Two minimum digits pad single-digit
        // values, as in 02:05.
        return new PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendMinutes().appendSeparator(":").printZeroAlways().minimumPrintedDigits(2).appendSeconds().toFormatter();
    }

    public LandadorStatsCsvProvider(Context context2) {
        this.context = context2;
        // A date-only pattern, so no time of day appears in the date column.
        this.dateFormatter = DateTimeFormat.forPattern("dd-MMM-YYYY");
        this.periodFormatter = createPeriodFormatter();
    }

    public static final Companion Companion = new Companion();

    private final PeriodFormatter periodFormatter;
    private final DateTimeFormatter dateFormatter;


    public static final class Companion {
        private Companion() {
        }
    }
}
