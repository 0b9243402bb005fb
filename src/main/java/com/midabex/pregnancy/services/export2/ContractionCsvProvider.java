/*
 * Turns each record returned by the contraction DAO's findAll into a three-column CSV line of
 * session, start time and end time, under a header of localized column titles. CsvExporter asks
 * for the rows first, then the header. Both methods use the same quoted three-field template, so
 * each title sits above its values.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.model.Contraction;

import d.a.h;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ContractionCsvProvider implements CsvDataProvider {

    private final Context context;

    @Override
    public String buildHeader() {
        // The header uses the same quoting and comma layout as the rows, so a spreadsheet reads
        // the titles as the first record.
        String str = "\"%s\",\"%s\",\"%s\"";
        Object[] objArr = new Object[3];
        String string = this.context.getString(R.string.export_session);
        Object obj = string;
        objArr[0] = obj;
        String string2 = this.context.getString(R.string.export_contraction_start);
        Object obj2 = string2;
        objArr[1] = obj2;
        String string3 = this.context.getString(R.string.export_contraction_end);
        Object obj3 = string3;
        objArr[2] = obj3;
        String format = String.format(str, objArr);
        return format;
    }

    @Override
    public List<String> buildRows() {
        List<String> arrayList = new ArrayList();
        // The result of findAll is passed through h.c before iteration, and the rows keep the
        // order of that resulting list.
        List<Contraction> contractions = h.c((Iterable) DatabaseManager.Companion.getInstance().getContractionDao().findAll());
        for (Contraction contraction : contractions) {
            String str = "\"%s\",\"%s\",\"%s\"";
            Object[] objArr = new Object[3];
            // String.format prints a null session id as the text null inside the quotes.
            Object sessionId = contraction.getSessionId();
            objArr[0] = sessionId;
            DateTimeFormatter dateTimeFormatter = this.dateFormatter;
            // A session with two contractions yields two lines that share the same first field,
            // one for each contraction.
            objArr[1] = dateTimeFormatter.print(contraction.getFromDate());
            DateTimeFormatter dateTimeFormatter2 = this.dateFormatter;
            objArr[2] = dateTimeFormatter2.print(contraction.getToDate());
            String format = String.format(str, objArr);
            arrayList.add(format);
        }
        return arrayList;
    }

    public ContractionCsvProvider(Context context2) {
        this.context = context2;
        // The pattern prints a two-digit day, short month text, the year and a 24-hour time to the
        // second.
        this.dateFormatter = DateTimeFormat.forPattern("dd-MMM-YYYY HH:mm:ss");
    }

    public static final Companion Companion = new Companion();

    /**
     * Built once in the constructor and reused for every row.
     */
    private final DateTimeFormatter dateFormatter;

    public static final class Companion {
        private Companion() {
        }
    }
}
