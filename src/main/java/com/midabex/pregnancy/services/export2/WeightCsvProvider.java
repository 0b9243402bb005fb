/*
 * Exports weight entries as a two-column CSV of date and weight. The weight text comes from
 * UnitConverter, which is given the context, so its unit and number format are decided there
 * rather than in this class. Dates use a date-only formatter built once in the constructor.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.model.Weight;
import com.midabex.pregnancy.format.UnitConverter;

import d.a.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class WeightCsvProvider implements CsvDataProvider {

    private final Context context;


    @Override
    public String buildHeader(){
        // The header order, date then weight, must match the order in which buildRows fills its
        // argument array.
        String str = "\"%s\",\"%s\"";
        Object[] objArr = new Object[2];
        String string = this.context.getString(R.string.app_date);
        Object obj = string;
        objArr[0] = obj;
        String string2 = this.context.getString(R.string.tools_list_header_weight);
        Object obj2 = string2;
        objArr[1] = obj2;
        String format = String.format(str, objArr);
        return format;

    }
    @Override
    public List<String> buildRows(){
        List<String> arrayList = new ArrayList();
        // Each element of the list from h.c is cast to Weight one at a time, and the row order
        // follows that list.
        List<Weight> weights = h.c((Iterable) DatabaseManager.Companion.getInstance().getVisitDao().findAll());
        for(Iterator it= weights.iterator(); it.hasNext();){
            Weight weight = (Weight)it.next();
            String date= dateFormatter.print(weight.getDate());
            // The converted weight text is placed between the quotes exactly as UnitConverter
            // returns it.
            String formatWeight = UnitConverter.INSTANCE.formatWeight(this.context, weight.getWeight());
            String str ="\"%s\",\"%s\"";
            Object[] objArr = new Object[2];
            // The date goes first and the weight second, mirroring the header.
            objArr[0] =date;
            objArr[1] =formatWeight;
            String format = String.format(str, objArr);
            arrayList.add(format);
        }
        return arrayList;

    }

    public WeightCsvProvider(Context context2) {
        this.context = context2;
        // The same date-only pattern as the note and statistics exports, so the dates read alike
        // across those files.
        this.dateFormatter = DateTimeFormat.forPattern("dd-MMM-YYYY");
    }

    public static final Companion Companion = new Companion();

    private final DateTimeFormatter dateFormatter;

    public static final class Companion {
        private Companion() {
        }
    }
}
