/*
 * Stateless one-argument callback that accepts a query string and ignores it. SearchView holds
 * INSTANCE as its default, so its text watcher has a listener to call even before a real one is
 * set.
 */
package com.midabex.pregnancy.ui.tools.calendar.timeline;

import f.n;
import f.t.b.l;
import f.t.c.j;
import f.t.c.k;

final class NoOpQueryListener extends k<kotlin.Unit> implements l<String, kotlin.Unit> {
    public static final NoOpQueryListener INSTANCE = new NoOpQueryListener();

  NoOpQueryListener() {
    super(1);
  }

  public final void onQuery(String it) {
      j.f(it, "it");
  }

  /**
   * h is the call entry point: it forwards the string to onQuery and returns n.a.
   */
  @Override
  public kotlin.Unit h(String str) {
    onQuery(str);
    return n.a;
  }
}
