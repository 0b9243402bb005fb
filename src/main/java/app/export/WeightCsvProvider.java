/*
 * Builds the weight export: a header of date and weight labels, then one quoted line per stored
 * weight with its ISO date and the weight text from DimensionsUtils.formatWeight.
 */
package app.export;

import app.AppContext;
import app.collections.ListUtils;
import app.date.units.DimensionsUtils;
import app.date.units.PregnancyHelper;
import database.DatabaseHolder;
import app.resources.ResourceIds;

import com.midabex.pregnancy.db.model.Weight;

import java.util.ArrayList;
import java.util.List;

public final class WeightCsvProvider implements CsvDataProvider {

    @Override
    public String buildHeader() {
        AppContext appContext = AppContext.INSTANCE;
        String fromDateLabel = appContext.getFormattedString(ResourceIds.dateLabel);
        String value = appContext.getFormattedString(ResourceIds.weightLabel);
        return '"' + fromDateLabel + "\",\"" + value + '"';
    }

    @Override
    public List buildRows() {
        // All weights are read in one call and passed through ListUtils.toList before the loop.
        final List<Weight> all = (List<Weight>) DatabaseHolder.Companion.getInstance().weightDao().findAll();
        final List<Weight> weights = (List<Weight>) ListUtils.toList(all);


        final List<String> rows = new ArrayList<>();

        for (Weight weight : weights) {
            final PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
            final DimensionsUtils dimensionsUtils = DimensionsUtils.instance;

            final String isoDate = pregnancyHelper.formatIsoDate(weight.getDate());
            final String weightValue = dimensionsUtils.formatWeight(weight.getWeight());
            // Each row has the form "<iso date>","<weight>", matching the two header columns.
            final String row = '"' + isoDate + "\",\"" + weightValue + '"';

            rows.add(row);
        }

        return rows;
    }
}
