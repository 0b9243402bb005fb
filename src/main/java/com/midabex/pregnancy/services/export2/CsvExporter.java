/*
 * Writes one provider's CSV table to a file under the app's private files directory and returns
 * that file. export first builds the path and makes sure the file exists. writeCsv then fetches
 * the rows, writes the header, and writes one line per row. The provider is set in
 * Companion.create, so export relies on an exporter obtained from there.
 */
package com.midabex.pregnancy.services.export2;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public final class CsvExporter {

    public static final Companion Companion = new Companion();

    private CsvDataProvider csvDataProvider;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call returns a new exporter bound to the given provider.
         */
        public final CsvExporter create(CsvDataProvider csvDataProvider) {
            CsvExporter csvExporter = new CsvExporter();
            csvExporter.csvDataProvider = csvDataProvider;
            return csvExporter;
        }
    }

    public final File export(Context context, String filename) throws IOException {
        File file = createExportFile(context, filename);
        writeCsv(file);
        return file;
    }

    private final File createExportFile(Context context, String filename) throws IOException {
        File filesDir = context.getFilesDir();
        // For example, the filename notes gives the path filesDir/export/notes.csv, because the
        // .csv extension is always appended.
        String str = filesDir.getPath() + "/export/" + filename + ".csv";
        File file = new File(str);
        File parentFile = file.getParentFile();
        // Creates the export directory and any missing parents, and leaves an existing directory
        // as it is.
        parentFile.mkdirs();
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    private final void writeCsv(File file) throws IOException {
        // FileOutputStream opens the file for overwrite, so an earlier export with the same name
        // is replaced, and the text is encoded as UTF-8.
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        CsvDataProvider csvDataProvider = this.csvDataProvider;
        // Rows are collected before the header is written.
        List<String> buildRows = csvDataProvider.buildRows();
        CsvDataProvider csvDataProvider2 = this.csvDataProvider;
        bufferedWriter.write(csvDataProvider2.buildHeader());
        // newLine writes the platform line separator after the header and after every row, the
        // last one included.
        bufferedWriter.newLine();
        for (String str : buildRows) {
            bufferedWriter.write(str);
            bufferedWriter.newLine();
        }
        bufferedWriter.flush();
        bufferedWriter.close();
    }
}
