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
    // issue 7d
    public static final int landadorNoData = R.drawable.landador_no_data;
    // issue 13s
    public static final int initialSettingsImage = R.drawable.initial_settings_image;
    // issue 11e
    public static final int spotlightArrow = R.drawable.spotlight_arrow;
    public static final int close = R.drawable.ic_close;
}
