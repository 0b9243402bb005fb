/*
 * Keeps a selected pregnancy week between a lower bound (1 when the repository has a due date,
 * else 0) and 42, and shows it on a progress bar, a label and plus and minus buttons. k0 loads the
 * starting week from AppUtils.getCurrentWeek and subscribes the fragment to the repository, and p0
 * unsubscribes it. The plus and minus buttons, a WeekPicker choice (onWeekSelected) and repository
 * reloads change the week, refresh the views and then call onWeekChanged. setWeekSilently
 * refreshes the views without calling the listener. View lookups go through a lazily filled id
 * cache that r0 empties.
 */
package com.midabex.pregnancy.ui.weeks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppRepository;
import com.midabex.pregnancy.core.AppRepository.PregnancyDataListener;
import com.midabex.pregnancy.util.AppUtils;

import f.n;
import f.t.b.l;
import f.t.c.g_2;

import java.util.HashMap;

public final class WeeksProgressBarFragment extends Fragment implements WeekPicker.WeekChangeListener,
           PregnancyDataListener {

  private static String TAG = "WeeksProgressBarFragment";
  public static final Companion Companion;

  public static final class Companion {
    private Companion() {
    }

    public final String getTag() {
      return getLogTag();
    }

    /**
     * The argument is unused; this only delegates to the private constructor.
     */
    public Companion(g_2 marker) {
      this();
    }
  }

  public static final String getLogTag() {
    return TAG;
  }

  /**
   * Upper bound checked by incrementWeek and canIncrement; the lower bound comes from minimumWeek
   * and depends on whether a due date is set.
   */
  private static final int WEEK_MAX = 42;
  private static final int WEEK_MIN_WITHOUT_DUE_DATE = 0;
  private static final int WEEK_MIN_WITH_DUE_DATE = 1;
  private HashMap viewCache;
  private int currentWeek;
  private AppRepository pregnancyData = AppRepository.Companion.getInstance();
  /**
   * Starts as the no-op listener so notifyWeekChanged has something to call before
   * setOnWeekChangedListener runs.
   */
  private l<? super Integer, n> onWeekChanged = NoOpWeekListener.INSTANCE;

  private final int minimumWeek() {
    return this.pregnancyData.getDueDate() == null ? WEEK_MIN_WITHOUT_DUE_DATE : WEEK_MIN_WITH_DUE_DATE;
  }

  /**
   * Steps down only while above the minimum: with a due date, week 1 stays 1; without one, week 1
   * becomes 0. Views refresh before the listener is told.
   */
  private final void decrementWeek() {
    int week = this.currentWeek;
    int min = this.minimumWeek();
    if (week > min) {
      --this.currentWeek;
      this.updateViews();
      this.notifyWeekChanged();
    }

  }

  /**
   * Steps up only below 42, so 41 becomes 42 and 42 stays 42; views refresh first, then the
   * listener is notified.
   */
  private final void incrementWeek() {
    if (this.currentWeek < WEEK_MAX) {
      ++this.currentWeek;
      this.updateViews();
      this.notifyWeekChanged();
    }

  }

  /**
   * Feeds the minus button's enabled state in updateViews, using the same test as decrementWeek so
   * a disabled button matches a no-op step.
   */
  private final boolean canDecrement() {
    return this.currentWeek > this.minimumWeek();
  }

  private final boolean canIncrement() {
    return this.currentWeek < WEEK_MAX;
  }

  private final void notifyWeekChanged() {
    this.onWeekChanged.h(this.currentWeek);
  }

  /**
   * The fragment passes itself as the picker's listener, so a choice comes back through
   * onWeekSelected; nothing opens when p() returns null.
   */
  private final void showWeekPicker() {
    final FragmentActivity activity = this.p();
    if (activity != null) {
      final FragmentActivity safeActivity = activity;
      WeekPicker.Companion.newInstance(this, this.currentWeek).show(safeActivity);
    }

  }

  /**
   * The label is the string resource, a space and the number, e.g. week 12 gives "<text> 12";
   * skipped when w() returns null.
   */
  private final void updateWeekLabel() {
    final Context context = this.w();
    if (context != null) {
      TextView weekLabel = (TextView)this.findCachedView(ViewIds.weekLabel);
      weekLabel.setText(context.getString(R.string.weeks_selected_week) + " " + this.currentWeek);
    }

  }

  /**
   * Progress is set to the raw week number, e.g. week 20 sets progress 20. Every lookup is
   * dereferenced directly, so this must only run once the views exist.
   */
  private final void updateViews() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(ViewIds.progressBar);
    progressBar.setProgress(this.currentWeek);
    ImageButton minusButton = (ImageButton)this.findCachedView(ViewIds.minusButton);
    minusButton.setEnabled(this.canDecrement());
    ImageButton plusButton = (ImageButton)this.findCachedView(ViewIds.plusButton);
    plusButton.setEnabled(this.canIncrement());
    this.updateWeekLabel();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Shows the week loaded in k0 before wiring clicks: tapping the bar opens the picker, and plus
    // and minus step the week by one.
    this.updateViews();
    ((ProgressBar)this.findCachedView(ViewIds.progressBar)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WeeksProgressBarFragment.this.showWeekPicker();
      }
    });
    ((ImageButton)this.findCachedView(ViewIds.plusButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WeeksProgressBarFragment.this.incrementWeek();
      }
    });
    ((ImageButton)this.findCachedView(ViewIds.minusButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WeeksProgressBarFragment.this.decrementWeek();
      }
    });
  }

  /**
   * Later week changes are delivered to this listener instead of the current one.
   */
  public final void setOnWeekChangedListener(l<? super Integer, n> listener) {
    this.onWeekChanged = listener;
  }

  @Override
  public void onWeekSelected(int week) {
    this.currentWeek = week;
    this.updateViews();
    this.notifyWeekChanged();
  }

  /**
   * Same as onWeekSelected except that the listener is not called.
   */
  public final void setWeekSilently(int week) {
    this.currentWeek = week;
    this.updateViews();
  }

  @Override
  public void reloadWeek() {
    this.currentWeek = AppUtils.INSTANCE.getCurrentWeek(this.pregnancyData);
    if (this.S() != null) {
      this.updateViews();
    }
    this.notifyWeekChanged();
  }

  @Override
  public void k0(Bundle savedInstanceState) {
    super.k0(savedInstanceState);
    this.currentWeek = AppUtils.INSTANCE.getCurrentWeek(this.pregnancyData);
    this.pregnancyData.addListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.weeks_progress_bar_fragment, container, false);
  }

  @Override
  public void p0() {
    super.p0();
    this.pregnancyData.removeListener(this);
  }

  static {
    Companion = new Companion();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  /**
   * Creates the map on first use. A missing or null entry triggers a search of S() and stores the
   * result, even null; when S() is null it returns null and caches nothing.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view;
    if ((View)this.viewCache.get(id) == null) {
      View root = this.S();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    } else {
      view = (View)this.viewCache.get(id);
    }

    return view;
  }

  @Override
  public void r0() {
    super.r0();
    this.clearViewCache();
  }
}
