package csv

import android.content.Context
import app.export.ContractionCsvProvider
import app.export.CsvExporter as TableExporter
import app.export.KickCsvProvider
import app.export.LandadorCsvProvider
import app.export.NoteCsvProvider
import app.export.WeightCsvProvider
import com.midabex.pregnancy.R
import java.io.File

/**
 * Writes one CSV file per table (notes, weights, kicks, Kegel statistics, contractions) through the per-table
 * providers of app/export, in that order; any failure fails the whole export, so no partial set is shared.
 */
class CsvExporter(private val context: Context) {

    fun export(): Result<List<File>> = runCatching {
        listOf(
            NoteCsvProvider() to R.string.calendar_legend_notes,
            WeightCsvProvider() to R.string.tools_weight_tracker,
            KickCsvProvider() to R.string.tools_kick_counter,
            LandadorCsvProvider() to R.string.tools_landador,
            ContractionCsvProvider() to R.string.tools_contractions_counter,
        ).map { (provider, title) ->
            TableExporter.create(provider).export(context, context.getString(title))
        }
    }
}
