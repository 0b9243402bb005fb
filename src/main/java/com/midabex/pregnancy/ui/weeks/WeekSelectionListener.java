/*
 * Defines a week callback with a title and a hook that receives the selected week index; its
 * Companion exposes the constant "WEEK_INDEX" through getKEY.
 */
package com.midabex.pregnancy.ui.weeks;

public interface WeekSelectionListener
{
  Companion COMPANION = Companion.INSTANCE;

  String getTitle();

  void onWeekSelected(int week);

  public static final class Companion {
    static final Companion INSTANCE;
    private static String KEY;

    public final String getKEY() {
      return KEY;
    }

    static {
      KEY = "WEEK_INDEX";
      INSTANCE = new Companion();
      KEY = "WEEK_INDEX";
    }

    private Companion() {
    }

  }
}
