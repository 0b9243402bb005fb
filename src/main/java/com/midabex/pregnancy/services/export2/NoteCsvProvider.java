/*
 * Exports notes as a two-column CSV of date and note text under localized titles. Each note's text
 * is escaped for CSV quoting before it goes into the quoted template. Dates are printed with a
 * date-only formatter built once in the constructor.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.model.Note;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class NoteCsvProvider implements CsvDataProvider {

    private final Context context;


    @Override
    public String buildHeader(){
        // The same two-field quoted layout as the rows, so the date title and the notes title head
        // their columns.
        String str = "\"%s\",\"%s\"";
        Object[] objArr = new Object[2];
        String string = this.context.getString(R.string.app_date);
        Object obj = string;
        objArr[0] = obj;
        String string2 = this.context.getString(R.string.calendar_legend_notes);
        Object obj2 = string2;
        objArr[1] = obj2;
        String format = String.format(str, objArr);
        return format;
    }

    @Override
    public List<String> buildRows(){
        List<String> arrayList = new ArrayList();
        // The rows keep the order of the list returned by findAll. With no notes, the file gets
        // only the header line.
        List<Note> notes = DatabaseManager.Companion.getInstance().getNoteDao().findAll();
        for(Note note : notes){
            String str = "\"%s\",\"%s\"";
            Object[] objArr = new Object[2];
            objArr[0] = dateFormatter.print(note.getDate());
            // For example, the text She said "hi" is written as She said ""hi"" inside the field.
            // A null text stays null, and String.format prints it as the word null.
            String text = note.getText();
            // Quotes inside a quoted CSV field are doubled.
            objArr[1] = text == null ? null : text.replace("\"", "\"\"");
            String format = String.format(str, objArr);
            arrayList.add(format);
        }
        return arrayList;
    }

    public NoteCsvProvider(Context context2) {
        this.context = context2;
        // Day, short month text and year only, so no time fields are printed for a note.
        this.dateFormatter = DateTimeFormat.forPattern("dd-MMM-YYYY");
    }

    public static final Companion Companion = new Companion();

    private final DateTimeFormatter dateFormatter;

    public static final class Companion {
        private Companion(){

        }
    }
    }
