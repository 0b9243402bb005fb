/*
 * Produces a three-column CSV of start time, end time and kick count, under localized titles.
 * buildRows formats each fetched record through formatRow, which uses the date-time formatter
 * built in the constructor. The header and formatRow both rely on position, so their column orders
 * must change together.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.model.Kick;

import d.a.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class KickCsvProvider implements CsvDataProvider {

    private final Context context;

    private final String formatRow(Kick kick) {
        // The column order is start, end, then the count, matching buildHeader. %s renders the
        // count as text, and a null value prints as null.
        Object[] objArr = {this.dateFormatter.print(kick.getFromDate()), this.dateFormatter.print(kick.getToDate()), kick.getKickAmount()};
        String format = String.format("\"%s\",\"%s\",\"%s\"", objArr);
        return format;
    }

    @Override
    public String buildHeader() {
        // Keep these three titles in the same order as the arguments in formatRow, since nothing
        // ties a title to its value except position.
        String str = "\"%s\",\"%s\",\"%s\"";
        Object[] objArr = new Object[3];
        String string = this.context.getString(R.string.export_session_start);
        Object obj = string;
        objArr[0] = obj;
        String string2 = this.context.getString(R.string.export_session_end);
        Object obj2 = string2;
        objArr[1] = obj2;
        String string3 = this.context.getString(R.string.tools_kick_baby_kicks);
        Object obj3 = string3;
        objArr[2] = obj3;
        String format = String.format(str, objArr);
        return format;
    }

    @Override
    public List<String> buildRows() {
        List<String> arrayList = new ArrayList();
        // Each element of the list from h.c is cast to Kick before formatting, and the rows follow
        // the order of that list.
        for (Iterator iterator = h.c((Iterable) DatabaseManager.Companion.getInstance().getSymptomDao().findAll()).iterator(); iterator.hasNext();) {
            Kick kick = (Kick) iterator.next();
            arrayList.add(formatRow(kick));
        }
        return arrayList;
    }

    public KickCsvProvider(Context context2) {
        this.context = context2;
        // Day, short month, year and a 24-hour time to the second, the same layout as the
        // contraction export.
        this.dateFormatter = DateTimeFormat.forPattern("dd-MMM-YYYY HH:mm:ss");
    }

    public static final Companion Companion = new Companion();

    private final DateTimeFormatter dateFormatter;

    public static final class Companion {
        private Companion() {
        }
    }
}
