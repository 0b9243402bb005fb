/*
 * Supplies one shared callback, INSTANCE, whose b_ does nothing and returns the unit value q.a.
 */
package com.midabex.pregnancy.ui.settings;

import d.f.b.k;
import d.q;

// Default no-op for DueDateChooserView's onWeeksCalculated
final class EmptyCallback extends k implements d.f.a.a {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   EmptyCallback() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object b_() {
      this.doNothing();
      return q.a;
   }
}
