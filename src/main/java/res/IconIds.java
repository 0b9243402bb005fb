package res;

import com.midabex.pregnancy.R;

/** Icon ids the calendar screen's tabs read by name. */
public final class IconIds {
    public static final int calendar = R.drawable.ic_calendar;
    public static final int timeline = R.drawable.ic_timeline;
}
