package app.contractions;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import app.collections.u_2;

/** Orders session entries so that the session whose first contraction started latest comes first. */
public final class SessionStartComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped (obj2 before obj) to sort by descending start.
        return ComparisonsKt.compareValues(((Contraction) u_2.o0((List) ((Map.Entry) obj2).getValue())).getFromDate(), ((Contraction) u_2.o0((List) ((Map.Entry) obj).getValue())).getFromDate());
    }
}
