/*
 * A shared no-op zero-argument callback: invoke does nothing and returns Unit. It serves as
 * CountdownTimer's initial onFinish until a real callback is set.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFinishCallback extends Lambda implements Function0 {
   public static final DefaultFinishCallback INSTANCE;

   public final void finish() {
   }

   @Override
   public Object invoke() {
      this.finish();
      return Unit.INSTANCE;
   }

   DefaultFinishCallback() {
      super(0);
   }

   static {
      DefaultFinishCallback instance = new DefaultFinishCallback();
      INSTANCE = instance;
   }
}
