/*
 * Copies drawable resource ids into static int constants so screens can name them through this
 * class. Each field holds the matching R.drawable id, but many field names differ from their
 * resources, so check the right-hand side before reusing a name.
 */
package app.resources;

import com.midabex.pregnancy.R;

/** Drawable ids the screens read by name. */
public final class DrawableIds {
    public static final int ic_expand_arrow = R.drawable.ic_expand_arrow;
    public static final int ic_no_data = R.drawable.ic_no_data;
    /**
     * The ICON_ fields are upper case but point to lower-case ic_ resources: ICON_CALENDAR holds
     * ic_calendar.
     */
    public static final int ICON_CALENDAR = R.drawable.ic_calendar;
    public static final int ICON_HELP = R.drawable.ic_help;
    public static final int ICON_INFO = R.drawable.ic_info;
    /**
     * delete holds ic_delete, not a resource called delete.
     */
    public static final int delete = R.drawable.ic_delete;
    public static final int ic_level = R.drawable.ic_level;
    public static final int ic_next = R.drawable.ic_next;
    public static final int landador_banner = R.drawable.landador_banner;
    public static final int landador_title_icon = R.drawable.landador_title_icon;
    /**
     * landadorNoData holds landador_no_data; the camel-case field maps to a snake-case resource,
     * as with the fields further down.
     */
    public static final int landadorNoData = R.drawable.landador_no_data;
    public static final int initialSettingsImage = R.drawable.initial_settings_image;
    public static final int spotlightArrow = R.drawable.spotlight_arrow;
    /**
     * close holds the same ic_close id as IconResources.closeIcon, so both names reach one
     * drawable.
     */
    public static final int close = R.drawable.ic_close;
    public static final int ic_send_data = R.drawable.ic_send_data;
    public static final int ic_receive_data = R.drawable.ic_receive_data;
    /**
     * The settings icons from here to units drop the ic_settings_ prefix: baby_born holds
     * ic_settings_baby_born, chevron holds ic_settings_chevron.
     */
    public static final int baby_born = R.drawable.ic_settings_baby_born;
    public static final int chevron = R.drawable.ic_settings_chevron;
    public static final int due_date = R.drawable.ic_settings_due_date;
    public static final int export_data = R.drawable.ic_settings_export_data;
    public static final int feedback = R.drawable.ic_settings_feedback;
    public static final int language = R.drawable.ic_settings_language;
    public static final int notifications = R.drawable.ic_settings_notifications;
    public static final int rate_us = R.drawable.ic_settings_rate_us;
    public static final int transfer_data = R.drawable.ic_settings_transfer_data;
    public static final int units = R.drawable.ic_settings_units;
    /**
     * landadorCard holds landador_card; IconResources.landadorCardImage is a separate resource,
     * landador_card_image.
     */
    public static final int landadorCard = R.drawable.landador_card;
    public static final int reportBirthCardImage = R.drawable.report_birth_card_image;
    public static final int trackerAppCardImage = R.drawable.tracker_app_card_image;
    /**
     * trackerAppCardIcon holds ic_tracker_app_card, while trackerAppCardImage above holds
     * tracker_app_card_image.
     */
    public static final int trackerAppCardIcon = R.drawable.ic_tracker_app_card;
    public static final int weeksTabIcon = R.drawable.ic_weeks_tab;
    public static final int momTabIcon = R.drawable.ic_mom_tab;
    public static final int babyTabIcon = R.drawable.ic_baby_tab;
}
