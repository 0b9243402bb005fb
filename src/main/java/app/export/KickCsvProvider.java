/*
 * Builds the kick export: a header of three localized labels, then one line per stored kick with
 * its start time, end time and kick count, each in double quotes and joined by commas.
 */
package app.export;

import app.AppContext;
import app.date.units.PregnancyHelper;
import app.resources.ResourceIds;

import com.midabex.pregnancy.db.model.Kick;

import java.util.ArrayList;
import java.util.List;

import app.collections.ListUtils;
import database.DatabaseHolder;

public final class KickCsvProvider implements CsvDataProvider {

    /**
     * Both times go through PregnancyHelper.formatDateAndTime, so a kick with an amount of 5 gives
     * "<start>","<end>","5".
     */
    private final String formatRow(Kick kick) {
        final PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
        final AppContext appContext = AppContext.INSTANCE;

        String fromDate = pregnancyHelper.formatDateAndTime(appContext.getContext(), kick.getFromDate());
        String separator = "\",\"";
        String toDate = pregnancyHelper.formatDateAndTime(appContext.getContext(), kick.getToDate());
        return '"' + fromDate + separator + toDate + separator + kick.getKickAmount() + '"';
    }

    @Override
    public String buildHeader() {
        AppContext appContext = AppContext.INSTANCE;
        String fromDateLabel = appContext.getFormattedString(ResourceIds.kickStartLabel);
        String toDateLabel = appContext.getFormattedString(ResourceIds.kickEndLabel);
        String kickAmountLabel = appContext.getFormattedString(ResourceIds.kickAmountLabel);
        return '"' + fromDateLabel + "\",\"" + toDateLabel + "\",\"" + kickAmountLabel + '"';
    }

    @Override
    public List buildRows() {
        // All kicks are read in one call, and each is formatted by formatRow in list order.
        final List<Kick> all = (List<Kick>) DatabaseHolder.Companion.getInstance().kickDao().findAll();
        final List<Kick> kicks = (List<Kick>) ListUtils.toList(all);

        final List<String> rows = new ArrayList<>();
        for (Kick kick : kicks) {
            final String row = formatRow(kick);

            rows.add(row);
        }
        return rows;
    }
}
