package app.ui.weight;

import com.midabex.pregnancy.db.model.Weight;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 Compares two [Weight] records by their date, with the newer date sorted first so the
 * "most recent" row in [WeightTracker.records] is always the current weight.
 */
public final class WeightDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped so that later dates sort first: dates 5, 9, 7 sort as 9, 7, 5.
        return ComparisonsKt.compareValues(((Weight) obj2).getDate(), ((Weight) obj).getDate());
    }
}
