/*
 * Shows the stored due date in a row and opens the due-date settings dialog when the row is
 * tapped. The constructor inflates setting_due_date_view, makes the calendar icon visible and
 * routes taps on both the row and the text field to openDatePicker. It then fills the field once
 * from the repository through refreshDateText. The text does not follow later changes to the
 * stored date by itself; refreshDateText has to be called again.
 */
package com.midabex.pregnancy.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class SettingsDueDateView extends RelativeLayout {
    /**
     * Renders two-digit day, abbreviated month name and four-digit year, separated by spaces.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy");
    private HashMap viewCache;
    private final MainActivity activity;
    private final AppRepository preferences = AppRepository.Companion.getInstance();

    public SettingsDueDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The context must be a MainActivity; any other context fails this cast.
        this.activity = (MainActivity) context;
        LayoutInflater.from(context).inflate(R.layout.setting_due_date_view, this, true);
        ImageView calendarImageView = (ImageView) findViewCached(ViewIds.calendarImageView);
        Intrinsics.checkExpressionValueIsNotNull(calendarImageView, "calendarImageView");
        // Zero is View.VISIBLE.
        calendarImageView.setVisibility(0);
        ((LinearLayout) findViewCached(ViewIds.dueDateRow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsDueDateView.this.openDatePicker();
            }
        });
        ((EditText) findViewCached(ViewIds.dueDateField)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsDueDateView.this.openDatePicker();
            }
        });
        refreshDateText();
    }

    /**
     * Each call builds a new SettingsDueDateDialog and passes it the activity to show itself in.
     */
    public final void openDatePicker() {
        new SettingsDueDateDialog().show(this.activity);
    }

    public final void refreshDateText() {
        // When AppUtils returns no due date, the field is cleared rather than left holding earlier
        // text.
        LocalDate dueDate = AppUtils.INSTANCE.getDueDate(this.preferences);
        if (dueDate != null) {
            ((EditText) findViewCached(ViewIds.dueDateField)).setText(this.dateFormatter.print(dueDate));
        } else {
            ((EditText) findViewCached(ViewIds.dueDateField)).setText("");
        }
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View existingView = (View) this.viewCache.get(Integer.valueOf(i));
        if (existingView != null) {
            return existingView;
        }
        View view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
