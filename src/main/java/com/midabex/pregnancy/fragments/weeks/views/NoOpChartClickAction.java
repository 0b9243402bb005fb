/*
 * A shared, stateless Kotlin zero-argument function that does nothing and returns Unit, used as
 * the default card click callback.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default chart click listener that does nothing. */
final class NoOpChartClickAction extends Lambda implements Function0 {
  public final void noOp() {
  }

  @Override
  public Object invoke() {
    noOp();
    return Unit.INSTANCE;
  }

  NoOpChartClickAction() {
    // The argument 0 declares the lambda's arity, matching Function0.
    super(0);
  }

  public static final NoOpChartClickAction INSTANCE;

  static {
    INSTANCE = new NoOpChartClickAction();
  }
}
