/*
 * Copies view ids from R.id into static int fields so other code can reach them through this
 * class. Every value is assigned once, in the textual order below, when the class is first
 * initialised, and nothing here changes them afterwards.
 */
package app.resources4;

/**
 * Declared abstract and holding only static fields, so ids are read through the class name and no
 * instance is ever needed.
 */
public abstract class ResourceIds {

    /**
     * Not final, so each use reads the field at runtime instead of having a compile-time constant
     * inlined, and any code with access can reassign it; readers see whatever was stored last.
     */
    public static int resId2131296451 = R.id.note_delete_link;

    /**
     * Because these fields are not constant expressions, none of them can be a case label in a
     * switch; compare with if/else instead.
     */
    public static int resId2131296509 = R.id.note_title;

    /**
     * The digits in each field name are plain text that nothing checks against the assigned value,
     * so identify an id by the R.id name on the right, not by the field name.
     */
    public static int resId2131296452 = R.id.note_edit_link;

    public static int resId2131296510 = R.id.noteView;

    public static int resId2131296453 = R.id.note_export_link;

    public static int resId2131296548 = R.id.pin;

    public static int resId2131296454 = R.id.note_preview_link;

    public static int resId2131296615 = R.id.top_menu_album_button;

    public static int resId2131296455 = R.id.note_save_link;

    public static int resId2131296616 = R.id.top_menu_home_button;

    public static int resId2131296456 = R.id.note_unlink_link;

    public static int resId2131297115 = R.id.menu_city_item;

    public static int resId2131296458 = R.id.note_view_text_main;

    public static int resId2131297330 = R.id.menu_gps_item;

    public static int resId2131296459 = R.id.note_view_text_secondary;

    public static int resId2131297331 = R.id.menu_gps_off_item;

    public static int resId2131296460 = R.id.note_view_text_secondary_date;

    public static int resId2131297368 = R.id.menu_info_item;

    public static int resId2131296461 = R.id.note_view_text_secondary_random;

    public static int resId2131296462 = R.id.note_view_text_secondary_title;

    /**
     * The note_view_text_* and note_view_view_* fields form parallel sets, but not every variant
     * exists in both: there is note_view_text_teaser_date with no note_view_view_teaser_date.
     */
    public static int resId2131296463 = R.id.note_view_text_teaser;

    public static int resId2131296464 = R.id.note_view_text_teaser_date;

    public static int resId2131296465 = R.id.note_view_text_teaser_info;

    public static int resId2131296467 = R.id.note_view_text_teaser_random;

    public static int resId2131296468 = R.id.note_view_text_teaser_title;

    public static int resId2131296469 = R.id.note_view_view_main;

    public static int resId2131296470 = R.id.note_view_view_secondary;

    public static int resId2131296471 = R.id.note_view_view_secondary_date;

    public static int resId2131296472 = R.id.note_view_view_secondary_random;

    public static int resId2131296473 = R.id.note_view_view_secondary_title;

    public static int resId2131296474 = R.id.note_view_view_teaser;

    public static int resId2131296476 = R.id.note_view_view_teaser_info;

    public static int resId2131296477 = R.id.note_view_view_teaser_random;

    public static int resId2131296478 = R.id.note_view_view_teaser_title;

    /**
     * Adding an id means adding a field with an R.id initialiser; a missing R.id entry fails the
     * build here rather than at runtime.
     */
    public static int resId2131296479 = R.id.online_status_text;

    /**
     * Groups alternate, but order cannot affect values because each initialiser reads only R.id
     * and none refers to another field here.
     */
    public static int resId2131296422 = R.id.note_delete_text_date;

    public static int resId2131296480 = R.id.online_status_text_empty;

    public static int resId2131296423 = R.id.note_delete_text_empty;

    public static int resId2131296481 = R.id.online_status_text_limit;

    public static int resId2131296424 = R.id.note_delete_text_title;

    public static int resId2131296482 = R.id.online_status_text_message;

    public static int resId2131296425 = R.id.note_delete_textview;

    public static int resId2131296483 = R.id.online_status_text_time;

    public static int resId2131296426 = R.id.note_edit_box_selected;

    public static int resId2131296485 = R.id.online_status_text_uc;

    public static int resId2131296427 = R.id.note_edit_link_yd;

    public static int resId2131296486 = R.id.online_status_text_ud;

    public static int resId2131296428 = R.id.note_items;

    public static int resId2131296487 = R.id.online_status_text_zi;

    public static int resId2131296429 = R.id.note_link_title;

    public static int resId2131296488 = R.id.onlinevalue;

    public static int resId2131296431 = R.id.note_previews_container;

    public static int resId2131296489 = R.id.onlinevalue_message;

    public static int resId2131296432 = R.id.note_previews_linear;

    public static int resId2131296490 = R.id.onlinevalue_time;

    public static int resId2131296433 = R.id.note_previews_main;

    public static int resId2131296491 = R.id.options_list;

    public static int resId2131296434 = R.id.note_previews_secondary_container;

    public static int resId2131296492 = R.id.options_list_header;

    public static int resId2131296435 = R.id.note_previews_secondary_linear;

    /**
     * The preference_category_target_server_* ids come as checkbox, info, title and value for
     * extras, family and instance; the login set has only checkbox and value.
     */
    public static int resId2131296494 = R.id.preference_category_target_server_extras_checkbox;

    public static int resId2131296436 = R.id.note_previews_secondary_main;

    public static int resId2131296495 = R.id.preference_category_target_server_extras_info;

    public static int resId2131296437 = R.id.note_previews_secondary_randomize;

    public static int resId2131296496 = R.id.preference_category_target_server_extras_title;

    public static int resId2131296438 = R.id.note_previews_secondary_scheduled;

    public static int resId2131296497 = R.id.preference_category_target_server_extras_value;

    /**
     * The teaser, secondary and text variants of note_previews each cover main, randomize and
     * scheduled.
     */
    public static int resId2131296440 = R.id.note_previews_teaser_main;

    public static int resId2131296498 = R.id.preference_category_target_server_family_checkbox;

    public static int resId2131296441 = R.id.note_previews_teaser_randomize;

    public static int resId2131296499 = R.id.preference_category_target_server_family_info;

    public static int resId2131296442 = R.id.note_previews_teaser_scheduled;

    public static int resId2131296500 = R.id.preference_category_target_server_family_title;

    public static int resId2131296443 = R.id.note_previews_text_secondary_main;

    public static int resId2131296501 = R.id.preference_category_target_server_family_value;

    public static int resId2131296444 = R.id.note_previews_text_secondary_randomize;

    public static int resId2131296503 = R.id.preference_category_target_server_instance_checkbox;

    public static int resId2131296445 = R.id.note_previews_text_secondary_scheduled;

    public static int resId2131296504 = R.id.preference_category_target_server_instance_info;

    public static int resId2131296446 = R.id.note_previews_text_teaser_main;

    public static int resId2131296505 = R.id.preference_category_target_server_instance_title;

    public static int resId2131296447 = R.id.note_previews_text_teaser_randomize;

    public static int resId2131296506 = R.id.preference_category_target_server_instance_value;

    public static int resId2131296449 = R.id.note_previews_text_teaser_scheduled;

    public static int resId2131296507 = R.id.preference_category_target_server_login_checkbox;

    public static int resId2131296450 = R.id.note_previews_textview;

    /**
     * Reading any one field first runs every initialiser in this class, so all listed R.id values
     * are fetched at that moment rather than one field at a time.
     */
    public static int resId2131296508 = R.id.preference_category_target_server_login_value;

}
