/*
 * Writes one CSV file from a CsvDataProvider: export resolves the file under the app's files
 * directory, then writes the provider's header and rows into it. Instances come from create or
 * Companion.create, which set the provider, and export needs that provider to be set. The file is
 * created if it is missing, and its old content is replaced on each export.
 */
package app.export;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public final class CsvExporter {

    public static final Companion Companion = new Companion();
    public static final int BUFFER_SIZE = 8;
    private CsvDataProvider csvDataProvider;

    /**
     * The path is filesDir + /export/ + filename + .csv, so "kicks" gives
     * <filesDir>/export/kicks.csv; any missing parent directories are created first.
     */
    private final File createExportFile(Context context, String filename) throws IOException {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir.getPath() + "/export/" + filename + ".csv");
        file.getParentFile().mkdirs();
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public final File export(Context context, String filename) throws IOException {
        final File file = createExportFile(context, filename);
        writeCsv(file);
        return file;
    }

    private final void writeCsv(File file) throws IOException {
        // A FileOutputStream opened without append truncates the file, and the text is encoded as
        // UTF-8.
        final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));


        final CsvDataProvider fieldProvider = this.csvDataProvider;
        // The rows are built before the header, and both come from the same provider.
        final List rows = fieldProvider.buildRows();


        final CsvDataProvider csvProvider = this.csvDataProvider;
        final String header = csvProvider.buildHeader();

        // The header is written first, then each row, and every line ends with the platform line
        // separator from newLine.
        bufferedWriter.write(header);
        bufferedWriter.newLine();

        for (Object item : rows) {
            final String row = (String) item;
            bufferedWriter.write(row);
            bufferedWriter.newLine();
        }

        bufferedWriter.flush();
        bufferedWriter.close();
    }

    /** Companion.create for Kotlin callers, which can't reach a Java class's Companion field. */
    public static CsvExporter create(CsvDataProvider csvDataProvider) {
        return Companion.create(csvDataProvider);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CsvExporter create(CsvDataProvider csvDataProvider) {
            final CsvExporter csvExporter = new CsvExporter();
            csvExporter.csvDataProvider = csvDataProvider;
            return csvExporter;
        }
    }
}
