/*
 * Stateless shared listener whose h unboxes the week number and discards it, returning n.a; the
 * weeks fragment starts with it so notifyWeekChanged has a target before any real listener is set.
 */
package com.midabex.pregnancy.ui.weeks;

import f.n;
import f.t.b.l;
import f.t.c.k;

// Default week listener that ignores every change.
final class NoOpWeekListener extends k implements l {
   public static final NoOpWeekListener INSTANCE = new NoOpWeekListener();

   public final void ignoreWeek(int week) {
   }

   @Override
   public Object h(Object week) {
      ignoreWeek(((Number) week).intValue());
      return n.a;
   }

   NoOpWeekListener() {
      super(1);
   }
}
