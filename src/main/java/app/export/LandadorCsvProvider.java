/*
 * Builds the Landador statistics export: a header of two localized labels, then two quoted columns
 * per record, the ISO date and the duration in minutes and seconds.
 */
package app.export;

import app.AppContext;
import app.date.units.PregnancyHelper;
import database.DatabaseHolder;
import app.resources.ResourceIds;
import app.text.SqlUtils;
import app.time.TimeSpan;
import app.time.TimeSpanFactory;
import app.time.TimeSpanUnit;

import com.midabex.pregnancy.db.model.LandadorStatistics;

import java.util.ArrayList;
import java.util.List;

public final class LandadorCsvProvider implements CsvDataProvider {


    /**
     * Splits the seconds into whole minutes and the seconds left over, then pads each part with
     * '0' to two digits. For example, 125 seconds is 2 minutes, and taking away those 120 seconds
     * leaves 5, which gives 02:05. Minutes are not carried into hours, so 3725 seconds gives
     * 62:05.
     */
    private final String formatDuration(int seconds) {
        final TimeSpan.Companion companion = TimeSpan.Companion;
        long duration = TimeSpanFactory.ofInt(seconds, TimeSpanUnit.SECONDS);
        long minutes = TimeSpan.wholeMinutes(duration);
        long minutesPart = TimeSpanFactory.ofLong(minutes, TimeSpanUnit.MINUTES);
        long remainder = TimeSpan.minus(duration, minutesPart);
        long remainingSeconds = TimeSpan.wholeSeconds(remainder);

        final char padChar = '0';
        return SqlUtils.padStart(String.valueOf(minutes), 2, padChar)
                + ':'
                + SqlUtils.padStart(String.valueOf(remainingSeconds), 2, padChar);
    }

    private final String formatRow(LandadorStatistics landadorStatistics) {
        final PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
        final String date = pregnancyHelper.formatIsoDate(landadorStatistics.getDate());
        // The stored seconds are narrowed to int with a cast, so a value outside the int range
        // wraps before it is formatted.
        final int timeSeconds = (int) landadorStatistics.getTimeSeconds();
        final String duration = this.formatDuration(timeSeconds);
        return '"' + date + "\",\"" + duration + '"';
    }


    @Override
    public String buildHeader() {
        AppContext appContext = AppContext.INSTANCE;
        String fromDateLabel = appContext.getFormattedString(ResourceIds.dateLabel);
        String duration = appContext.getFormattedString(ResourceIds.durationLabel);
        return '"' + fromDateLabel + "\",\"" + duration + '"';
    }

    @Override
    public List buildRows() {
        final List<LandadorStatistics> all = (List<LandadorStatistics>) DatabaseHolder.Companion.getInstance().landadorStatisticsDao().findAll();

        final List<String> rows = new ArrayList<>();
        for (LandadorStatistics landadorStatistics : all) {
            final String row = formatRow(landadorStatistics);

            rows.add(row);
        }
        return rows;
    }
}
