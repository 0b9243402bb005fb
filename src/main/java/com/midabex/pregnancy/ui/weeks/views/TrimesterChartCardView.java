/*
 * Card around a TrimesterChartView that passes the selected week to the chart and shows a
 * formatted due date. updateWeek marks the week, then writes the due date into pregnancyDays
 * through the trimester_chart_due_date format when AppUtils computes one and no birth date is
 * recorded. A tap anywhere on the card runs the current chartClickListener, which starts as
 * NoOpClickAction. Child views are found through a lazily built id cache.
 */
package com.midabex.pregnancy.ui.weeks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.ui.weeks.dashboard.TrimesterChartView;
import com.midabex.pregnancy.util.AppUtils;

import f.n;

import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TrimesterChartCardView extends FrameLayout {
    /**
     * Read again on every updateWeek call, so the text reflects the repository's current dates.
     */
    private final AppRepository pregnancyData;
    /**
     * Pattern gives a two-digit day, short month name, four-digit year and short weekday name.
     */
    private final DateTimeFormatter dateFormatter;
    private f.t.b.a<n> chartClickListener;
    private HashMap viewCache;

    public final f.t.b.a<n> getChartClickListener() {
        return chartClickListener;
    }

    /**
     * The card's click handler reads this field on each tap, so a replacement takes effect on the
     * next tap.
     */
    public final void setChartClickListener(f.t.b.a<n> chartClickListener) {
        this.chartClickListener = chartClickListener;
    }

    /**
     * The chart is always updated. The text changes only when a due date exists and no birth date
     * is set; otherwise the previous text stays.
     */
    public final void updateWeek(int week) {
        ((TrimesterChartView)this.findCachedView(ViewIds.trimesterChart)).setSelectedWeek(week);
        LocalDate dueDate = AppUtils.INSTANCE.calculateDueDate(pregnancyData);
        LocalDateTime birthDate = pregnancyData.getBirthDate();
        if (dueDate != null && birthDate == null) {
            String dueDate_s = dateFormatter.print(dueDate);
            TextView pregnancyDays = (TextView)this.findCachedView(ViewIds.pregnancyDays);
            String format = getContext().getString(R.string.trimester_chart_due_date);
            // The printed date is passed as the only format argument.
            String dueDateText = String.format(format, Arrays.copyOf(new Object[]{dueDate_s}, 1));
            pregnancyDays.setText(dueDateText);
        }

    }

    public TrimesterChartCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pregnancyData = AppRepository.Companion.getInstance();
        dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy, EE");
        chartClickListener = NoOpClickAction.INSTANCE;
        // Inflating with attachToRoot true returns this card, so the click listener covers the
        // whole card.
        View cardView = LayoutInflater.from(this.getContext()).inflate(R.layout.trimester_chart_card, this, true);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TrimesterChartCardView.this.getChartClickListener().b();
            }
        });
    }

    /**
     * Searches this view directly. Null results are cached but count as misses, so they are looked
     * up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);

        View view;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }
}
