/*
 * Adds date-based queries to BaseDao for tables whose subclass names a date column through
 * getDateColumn. Dates are formatted to text with DateFormatter and compared as strings inside the
 * SQL where clause, so range and "before" filters follow the text ordering of that format. Each
 * query maps rows with the subclass's fromCursor and closes its cursor after the loop.
 */
package app.pregnancy.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dateformat.DateFormatter;
import datetime.DateTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatedDao extends BaseDao {
    protected DatedDao() {
    }

    public abstract String getDateColumn();

    /**
     * A non-null obj, meaning a super call with default arguments, is rejected. Otherwise bit 2 of
     * i2 drops the date bound, so loadLatest returns the newest rows without an upper limit.
     */
    public static List loadLatest$default(DatedDao datedDao, int i, DateTypeAdapter dateTypeAdapter, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadLatest");
        }
        if ((i2 & 2) != 0) {
            dateTypeAdapter = null;
        }
        return datedDao.loadLatest(i, dateTypeAdapter);
    }

    @Override
    public List findAll() {
        ArrayList arrayList = new ArrayList();
        // The date column is used with no direction, so rows come oldest first; ContractionDao and
        // KickDao override this to sort descending.
        Cursor queryTable = queryTable(getTableName(), getColumns(), null, null, getDateColumn());
        if (queryTable != null) {
            queryTable.moveToFirst();
            while (!queryTable.isAfterLast()) {
                arrayList.add(fromCursor(queryTable));
                queryTable.moveToNext();
            }
            queryTable.close();
        }
        return arrayList;
    }

    // Takes the real LocalDate type, so callers holding either name (a8.l_2,
    // datetime.DateTypeAdapter) can pass them.
    public List findBetween(kotlinx.datetime.LocalDate fromDate, kotlinx.datetime.LocalDate toDate) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        ArrayList arrayList = new ArrayList();
        String dateColumn = getDateColumn();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String[] columns = getColumns();
        // The range is half-open: rows dated fromDate are included, rows dated toDate are not, and
        // the results come newest first.
        Cursor queryTable = queryTable(getTableName(), columns, dateColumn + ">='" + dateFormatter.format(fromDate) + "' and " + getDateColumn() + "<'" + dateFormatter.format(toDate) + "'", null, getDateColumn() + " DESC");
        if (queryTable != null) {
            queryTable.moveToFirst();
            while (!queryTable.isAfterLast()) {
                arrayList.add(fromCursor(queryTable));
                queryTable.moveToNext();
            }
            queryTable.close();
        }
        return arrayList;
    }

    /**
     * i becomes the LIMIT text. With a date, only rows dated strictly before it qualify, so i = 8
     * plus a date returns the 8 newest rows earlier than that date. With a null date, it returns
     * the 8 newest rows overall.
     */
    public final List loadLatest(int i, DateTypeAdapter dateTypeAdapter) {
        String str;
        if (dateTypeAdapter != null) {
            str = getDateColumn() + "<'" + DateFormatter.INSTANCE.format(dateTypeAdapter) + "'";
        } else {
            str = null;
        }
        Cursor queryTableLimited = queryTableLimited(getTableName(), getColumns(), str, null, getDateColumn() + " DESC", "" + i);
        ArrayList arrayList = new ArrayList();
        if (queryTableLimited != null) {
            queryTableLimited.moveToFirst();
            while (!queryTableLimited.isAfterLast()) {
                arrayList.add(fromCursor(queryTableLimited));
                queryTableLimited.moveToNext();
            }
            queryTableLimited.close();
        }
        return arrayList;
    }
}
