/*
 * Shared, stateless zero-argument action whose b does nothing and returns n.a;
 * TrimesterChartCardView starts with it as its click listener.
 */
package com.midabex.pregnancy.ui.weeks.views;

import f.n;
import f.t.c.k;

// Default chart click action that does nothing.
final class NoOpClickAction extends k implements f.t.b.a {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   public final void doNothing() {
   }

   @Override
   public Object b() {
      doNothing();
      return n.a;
   }

   NoOpClickAction() {
      super(0);
   }
}
