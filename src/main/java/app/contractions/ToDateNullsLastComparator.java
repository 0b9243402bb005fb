package app.contractions;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Puts contractions that have no end date before the finished ones. */
public final class ToDateNullsLastComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped so that true (no end date) sorts before false.
        return ComparisonsKt.compareValues(Boolean.valueOf(((Contraction) obj2).getToDate() == null), Boolean.valueOf(((Contraction) obj).getToDate() == null));
    }
}
