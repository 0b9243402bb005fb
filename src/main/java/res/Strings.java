/*
 * Each field copies an R.string id when the class loads. The text itself is looked up only when a
 * caller passes the id to Android's resources, so it follows whichever language is active at that
 * moment.
 */
package res;

import com.midabex.pregnancy.R;

/** String ids the UI kit reads by name. */
public final class Strings {
    public static final int timePickerTitle = R.string.time_picker_title;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int dismiss = R.string.dismiss;
    public static final int noDateSelected = R.string.no_date_selected;
    /**
     * The bump_ fields keep the resource names unchanged. bump_help_button is the label
     * BumpScreenTest clicks to leave the help page for the grid.
     */
    public static final int bump_title = R.string.bump_title;
    public static final int bump_help_title = R.string.bump_help_title;
    public static final int bump_help_text = R.string.bump_help_text;
    public static final int bump_help_button = R.string.bump_help_button;
    /**
     * Text for the shopping screen: a title, two paragraphs, four list items and one button label.
     */
    public static final int amazonTitle = R.string.amazon_title;
    public static final int amazonParagraph1 = R.string.amazon_paragraph1;
    public static final int amazonParagraph2 = R.string.amazon_paragraph2;
    public static final int amazonListItem1 = R.string.amazon_list_item1;
    public static final int amazonListItem2 = R.string.amazon_list_item2;
    public static final int amazonListItem3 = R.string.amazon_list_item3;
    public static final int amazonListItem4 = R.string.amazon_list_item4;
    public static final int amazonButton = R.string.amazon_button;
    /**
     * Week and trimester labels; the trimester chart title sits with them.
     */
    public static final int currentWeekTitle = R.string.current_week_title;
    public static final int weekTitle = R.string.week_title;
    public static final int trimester = R.string.trimester;
    public static final int month = R.string.month;
    public static final int week = R.string.week;
    public static final int dueDateFormat = R.string.due_date_format;
    public static final int trimesterChartTitle = R.string.trimester_chart_title;
}
