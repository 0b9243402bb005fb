package app.resources;

import com.midabex.pregnancy.R;

/** Drawable ids the screens read by name. */
public final class DrawableIds {
    // issue 5
    public static final int ic_expand_arrow = R.drawable.ic_expand_arrow;
    public static final int ic_no_data = R.drawable.ic_no_data;
    public static final int ICON_CALENDAR = R.drawable.ic_calendar;
    public static final int ICON_HELP = R.drawable.ic_help;
    public static final int ICON_INFO = R.drawable.ic_info;
    // issue 8
    public static final int delete = R.drawable.ic_delete;
    // issue 7
    public static final int ic_level = R.drawable.ic_level;
    public static final int ic_next = R.drawable.ic_next;
    // issue 7c
    public static final int landador_banner = R.drawable.landador_banner;
    public static final int landador_title_icon = R.drawable.landador_title_icon;
    // issue 11c
    public static final int landadorCard = R.drawable.landador_card;
}
