/*
 * Builds the note export from every stored note, with a header made of two localized labels.
 */
package app.export;

import app.AppContext;
import app.date.units.PregnancyHelper;
import database.DatabaseHolder;
import app.resources.ResourceIds;

import com.midabex.pregnancy.db.model.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Exports notes as two quoted columns: ISO date and the note text, its quotes doubled.
 */
public final class NoteCsvProvider implements CsvDataProvider {

    @Override
    public String buildHeader() {
        AppContext appContext = AppContext.INSTANCE;
        String fromDateLabel = appContext.getFormattedString(ResourceIds.dateLabel);
        String appContextLabel = appContext.getFormattedString(ResourceIds.noteLabel);
        return '"' + fromDateLabel + "\",\"" + appContextLabel + '"';
    }

    @Override
    public List buildRows() {
        // Notes are written in the order findAll returns them.
        final List<Note> all = (List<Note>) DatabaseHolder.Companion.getInstance().noteDao().findAll();
        final List<String> rows = new ArrayList<>();

        for (Note note : all) {
            final PregnancyHelper  pregnancyHelper = PregnancyHelper.INSTANCE;
            final String isoDate = pregnancyHelper.formatIsoDate(note.getDate());
            // The note text must be non-null, since replace is called on it; for example, He said
            // "hi" is written as "He said ""hi""".
            final String row = '"' + isoDate + "\",\"" + note.getText().replace("\"", "\"\"") + '"';

            rows.add(row);
        }
        return rows;
    }
}
