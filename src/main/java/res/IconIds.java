/*
 * Gives each icon a short field name bound to its R.drawable id, so a caller's name can differ
 * from the resource name, as babyHeader does from baby_details_header.
 */
package res;

import com.midabex.pregnancy.R;

/** Icon ids the calendar screen's tabs read by name. */
public final class IconIds {
    public static final int calendar = R.drawable.ic_calendar;
    public static final int timeline = R.drawable.ic_timeline;
    public static final int iconShare = R.drawable.ic_share;
    public static final int iconLike = R.drawable.ic_like;
    public static final int iconDislike = R.drawable.ic_dislike;
    public static final int menu = R.drawable.ic_menu;
    public static final int babyHeader = R.drawable.baby_details_header;
}
