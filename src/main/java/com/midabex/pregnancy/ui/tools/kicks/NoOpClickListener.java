/*
 * Holds one shared, stateless click listener that does nothing, used as the cancel listener of the
 * number-picker dialog.
 */
package com.midabex.pregnancy.ui.tools.kicks;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  private NoOpClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
