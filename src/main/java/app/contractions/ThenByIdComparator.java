/*
 * Breaks ties left by a wrapped comparator using the numeric contraction id. It is the outermost
 * comparator in sortContractions, so it decides last.
 */
package app.contractions;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/** Falls back to the highest numeric id first; missing or non-numeric ids count as 0. */
public final class ThenByIdComparator implements Comparator {
    final Comparator delegate;

    public ThenByIdComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // num first serves as the 0 fallback for obj2's id, then is overwritten with obj's parsed
        // id when one parses.
        Integer num = 0;
        int compare = this.delegate.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        String id = ((Contraction) obj2).getId();
        Integer numParseId;
        if (id == null || (numParseId = StringsKt.toIntOrNull(id)) == null) {
            numParseId = num;
        }
        String id2 = ((Contraction) obj).getId();
        if (id2 != null) {
            Integer parsed = StringsKt.toIntOrNull(id2);
            if (parsed != null) {
                num = parsed;
            }
        }
        // The order is swapped: with obj id 7 and obj2 id 12, compareValues(12, 7) is positive,
        // which puts 12 first.
        return ComparisonsKt.compareValues(numParseId, num);
    }
}
