/*
 * Compares kicks by getFromDate with the two arguments swapped, so a sort puts later start dates
 * ahead of earlier ones.
 */
package app.telbedex;

import com.midabex.pregnancy.db.model.Kick;

import java.util.Comparator;

import n7.ComparisonsKt;

// Orders kicks newest first.
public final class KickDateComparator implements Comparator<Kick> {
   @Override
   public final int compare(Kick a, Kick b) {
      return ComparisonsKt.compareValues(b.getFromDate(), a.getFromDate());
   }
}
