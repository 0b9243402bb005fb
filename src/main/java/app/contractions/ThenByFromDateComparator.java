/*
 * Breaks ties left by a wrapped comparator using start dates. sortContractions places it between
 * ToDateNullsLastComparator and ThenByIdComparator.
 */
package app.contractions;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Falls back to the latest start date first. */
public final class ThenByFromDateComparator implements Comparator {
    final Comparator delegate;

    public ThenByFromDateComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        // The arguments are swapped, so a contraction starting at 10:00 sorts ahead of one
        // starting at 9:00.
        return compare != 0 ? compare : ComparisonsKt.compareValues(((Contraction) obj2).getFromDate(), ((Contraction) obj).getFromDate());
    }
}
