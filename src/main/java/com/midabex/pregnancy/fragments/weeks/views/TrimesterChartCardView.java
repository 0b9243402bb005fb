/*
 * Card view that inflates its own layout and sends clicks on the whole card to a replaceable
 * Kotlin callback. updateWeek passes the week to the child chart view. It writes the formatted due
 * date into the counter text only when a due date is known and no last-period date is stored.
 * Child views are found through a lazily created id-to-view cache.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.fragments.weeks.dashboard.TrimesterChartView;
import com.midabex.pregnancy.services.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Contains the trimester charts and the pregnancy counter from the dashboard.
 */
public final class TrimesterChartCardView extends FrameLayout {

  private final AnalyticsTracker services = AnalyticsTracker.PregnancyServiceHolder.getInstance();
  /**
   * Prints day, short month name, year and short weekday, in the default locale.
   */
  private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy, EE");
  /**
   * Starts as the shared no-op, so a click before any listener is set does nothing.
   */
  private Function0<Unit> chartClickListener = NoOpChartClickAction.INSTANCE;


  public TrimesterChartCardView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.trimester_chart_card, this, true);
    // The callback is read through the getter at click time, so a listener set after construction
    // is still used.
    view.setOnClickListener(new OnClickListener() {
      @Override public final void onClick(View view) {
        getChartClickListener().invoke();
      }
    });
  }

  public final Function0<Unit> getChartClickListener() {
    return chartClickListener;
  }

  public final void setChartClickListener(Function0<Unit> chartClickListener) {
    this.chartClickListener = chartClickListener;
  }

  public final void updateWeek(int week) {
    TrimesterChartView trimesterChartView =
        (TrimesterChartView) findCachedViewById(ViewIds.LayoutIds.trimesterChartView);
    trimesterChartView.setWeek(week);
    LocalDate dueDate = PregnancyUtils.getDueDate(services);
    LocalDateTime lmpDate = services.getLastPeriodDate();
    // When a last-period date exists, the counter text is left unchanged here.
    if (dueDate != null && lmpDate == null) {
      String dueDateText = dateFormatter.print(dueDate);
      TextView pregnancyDays = (TextView) findCachedViewById(ViewIds.LayoutIds.pregnancyDays);
      String pattern = getContext().getString(R.string.trimester_chart_due_date);
      Object[] args = new Object[]{dueDateText};
      // Copying the one-element array gives the same result as passing dueDateText directly as the
      // single format argument.
      String format = String.format(pattern, Arrays.copyOf(args, args.length));
      pregnancyDays.setText(format);
    }
  }

  private HashMap viewCache;

  /**
   * Each id is looked up once and then served from the map. The cache is never cleared, and a null
   * result is stored but still misses on the next call, so a view that is not found is searched
   * for again each time.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

}
