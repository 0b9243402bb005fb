/*
 * A shared no-op zero-argument callback: invoke does nothing and returns Unit. It serves as
 * CountdownTimer's initial onTick, so a timer with no tick handler still has something to call
 * each tick.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultTickCallback extends Lambda implements Function0 {
   public static final DefaultTickCallback INSTANCE;

   public final void tick() {
   }

   @Override
   public Object invoke() {
      this.tick();
      return Unit.INSTANCE;
   }

   DefaultTickCallback() {
      super(0);
   }

   static {
      DefaultTickCallback instance = new DefaultTickCallback();
      INSTANCE = instance;
   }
}
