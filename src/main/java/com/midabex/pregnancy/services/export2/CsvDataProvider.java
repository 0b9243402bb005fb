/*
 * Supplies one CSV table to CsvExporter as a header line and body lines.
 */
package com.midabex.pregnancy.services.export2;

import java.util.List;

public interface CsvDataProvider {
    List<String> buildRows();

    String buildHeader();
}
