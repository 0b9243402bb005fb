/*
 * Supplies CsvExporter with one header line and a raw list of rows, each cast to String when
 * written.
 */
package app.export;

import java.util.List;

public interface CsvDataProvider {
    String buildHeader();
    List buildRows();
}
