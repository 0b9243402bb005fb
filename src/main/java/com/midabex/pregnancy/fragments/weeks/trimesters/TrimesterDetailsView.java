/*
 * Fills a details card with the week, month, trimester and due date for one week, or puts a dash
 * in each field when no week applies. show() chooses between the two paths. The week line adds the
 * days elapsed beyond whole weeks, counted from the stored start date to today. Month and
 * trimester come from PregnancyUtils and the due date from the preferences.
 */
package com.midabex.pregnancy.fragments.weeks.trimesters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.services.Preferences;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TrimesterDetailsView extends FrameLayout {

    /**
     * Prints a two-digit day, a short month name and a four-digit year, followed by the short
     * weekday name.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd MMM yyyy, EE");
    private final View root;
    private final TextView weekText;
    private final TextView monthText;
    private final TextView trimesterText;
    private final TextView dueDateText;
    private final Preferences prefs;

    public TrimesterDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.prefs = Preferences.getInstance(context.getApplicationContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        root = inflater.inflate(R.layout.trimester_details_card, this, true);
        weekText = (TextView) findViewById(R.id.week);
        monthText = (TextView) findViewById(R.id.month);
        trimesterText = (TextView) findViewById(R.id.trimester);
        dueDateText = (TextView) findViewById(R.id.dueDate);
    }

    public void show(int showWeek) {
        if (root == null)
            return;

        // Zero, anything above 42, or a stored termination date shows dashes. Negative weeks pass
        // this check.
        if (showWeek != 0 && showWeek <= 42 && prefs.getTerminationDate() == null) {
            setWeek(showWeek);
            setMonth(showWeek);
            setTrimester(showWeek);
            showDueDate();
        } else {
            showPlaceholders();
        }
    }

    private void showDueDate() {
        LocalDate dueDate = PregnancyUtils.getDueDate(prefs);
        // When there is no due date, the field keeps whatever text it already had, such as a dash
        // from an earlier placeholder call.
        if (dueDate != null) {
            String dueDateText = dateFormat.print(dueDate);
            this.dueDateText.setText(dueDateText);
        }
    }

    private void setWeek(int selectedWeek) {
        // The week is passed twice: once to pick the plural form and once as the format argument.
        String weeks = getResources().getQuantityString(R.plurals.numberOfWeeks, selectedWeek, selectedWeek);
        if (selectedWeek < 42) {
            // The week-based period type splits the span into years, weeks and days, so getDays is
            // the 0–6 remainder. With 12 weeks and 3 days since the start, ", 3 days" is appended.
            // The remainder comes from today's date, not from selectedWeek.
            Period period = new Period(prefs.getStartDate(), new LocalDate(), PeriodType.yearWeekDayTime());
            if (period.getDays() != 0) {
                int days = period.getDays();
                weeks += ", " + getResources().getQuantityString(R.plurals.numberOfDays, days, days);
            }
        }
        weekText.setText(weeks);
    }

    private void setMonth(int selectedWeek) {
        int month = PregnancyUtils.getMonth(selectedWeek);
        monthText.setText(String.valueOf(month));
    }

    private void setTrimester(int selectedWeek) {
        int trimester = PregnancyUtils.getTrimester(selectedWeek);
        trimesterText.setText(String.valueOf(trimester));
    }

    /**
     * Clears all four fields, including the due date.
     */
    private void showPlaceholders() {
        weekText.setText("-");
        monthText.setText("-");
        trimesterText.setText("-");
        dueDateText.setText("-");
    }
}
