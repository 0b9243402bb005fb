/*
 * Builds the contraction export: a header of three localized labels, then one line per stored
 * contraction with its session id, start time and end time. Each value is wrapped in double quotes
 * and the values are joined by commas. Dates are formatted through PregnancyHelper using the app
 * context.
 */
package app.export;

import app.AppContext;
import app.collections.ListUtils;
import app.date.units.PregnancyHelper;
import database.DatabaseHolder;
import app.resources.ResourceIds;
import app.time.TimePoint;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.ArrayList;
import java.util.List;

public final class ContractionCsvProvider implements CsvDataProvider {

    @Override
    public String buildHeader() {
        AppContext appContext = AppContext.INSTANCE;
        String edId = appContext.getFormattedString(ResourceIds.sessionLabel);
        String fromDateLabel = appContext.getFormattedString(ResourceIds.contractionStartLabel);
        String toDateLabel = appContext.getFormattedString(ResourceIds.contractionEndLabel);
        return '"' + edId + "\",\"" + fromDateLabel + "\",\"" + toDateLabel + '"';
    }

    @Override
    public List buildRows() {
        // Reads all contractions in one call, and the rows follow the order of the list findAll
        // returns.
        final List<Contraction> all = (List<Contraction>) DatabaseHolder.Companion.getInstance().contractionDao().findAll();
        final List<Contraction> contractions = (List<Contraction>) ListUtils.toList(all);

        final List<String> rows = new ArrayList<>();
        for (Contraction contraction : contractions) {

            final PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
            final AppContext appContext = AppContext.INSTANCE;

            String fromDate = pregnancyHelper.formatDateAndTime(appContext.getContext(), contraction.getFromDate());
            // A contraction with no end time gets an empty third column, so session 3 with no end
            // yields "3","<start>","".
            TimePoint toDateInstant = (TimePoint) contraction.getToDate();
            final String formattedToDate =
                    toDateInstant != null ?
                            pregnancyHelper.formatDateAndTime(appContext.getContext(), toDateInstant) : null;
            final String toDate = formattedToDate != null ? formattedToDate : "";
            // The session id is turned into text with String.valueOf, so it is written in its
            // decimal form.
            final String edId = String.valueOf(contraction.getSessionId());
            final String row = '"' + edId + "\",\"" + fromDate + "\",\"" + toDate + '"';

            rows.add(row);
        }
        return rows;
    }
}
