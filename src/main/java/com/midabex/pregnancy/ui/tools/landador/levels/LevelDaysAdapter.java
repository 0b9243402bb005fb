/*
 * Shows every day of one level as a RecyclerView row and lets the user make a row their current
 * level and day. Row position p is day p + 1. bindDay fills each row from the level's two series,
 * marks days that have a matching LandadorTraining and highlights the day stored in AppSettings. A
 * tap opens a confirmation dialog, and confirming goes through saveLevelDay, which logs the
 * change, writes the level and day to AppSettings, rebinds all rows and then calls the
 * LevelChangeListener. Opening, cancelling and closing the dialog are each logged to the
 * AnalyticsTracker.
 */
package com.midabex.pregnancy.ui.tools.landador.levels;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.db.model.LandadorTraining;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tools.landador.DateFormats;

import java.util.Arrays;
import java.util.List;

import org.joda.time.ReadablePartial;

public final class LevelDaysAdapter extends RecyclerView.Adapter {

  /**
   * This day is read from settings in the constructor and changed only by saveLevelDay; bindDay
   * compares it with each row's day.
   */
  private int selectedDay;
  private final AppSettings analytics;
  private final AnalyticsTracker tracker;
  private final Context context;
  private final int levelNumber;
  private final LandadorLevel landadorLevel;
  private final List<LandadorTraining> trainings;
  private final LevelChangeListener listener;

  /**
   * A linear search that returns the first training whose day matches, or null when none does. If
   * two trainings share a day, the earlier list entry wins.
   */
  private final LandadorTraining findTraining(List<LandadorTraining> list, int day) {
    for (LandadorTraining training : list) {
      if (training.getDay() == day) {
        return training;
      }
    }

    return null;
  }

  /**
   * Fills the resource's format with the first three values of the day's classic row, in order.
   */
  private final String formatClassicSeries(int day) {
    int[] series = this.landadorLevel.classicDay(day);
    String format = this.context.getString(R.string.landador_classic_series);
    Object[] args = new Object[]{series[0], series[1], series[2]};
    String result = String.format(format, Arrays.copyOf(args, args.length));
    return result;
  }

  private final String formatPulsesSeries(int day) {
    int[] series = this.landadorLevel.pulsesDay(day);
    String format = this.context.getString(R.string.landador_pulses_series);
    Object[] args = new Object[]{series[0], series[1], series[2]};
    String result = String.format(format, Arrays.copyOf(args, args.length));
    return result;
  }

  /**
   * Order matters here. Settings and selectedDay are written before notifyDataSetChanged, so the
   * rebind draws the highlight on the new day and clears it from the old one. The listener runs
   * last, so it sees the saved values.
   */
  private final void saveLevelDay(int level, int day) {
    AnalyticsTracker tracker = this.tracker;
    AnalyticsAction action = AnalyticsAction.EDIT;
    Object[] args = new Object[]{level, day};
    String details = String.format("level %s, day %s", Arrays.copyOf(args, args.length));
    AnalyticsTracker.logEvent$default(tracker, "landador_level", action, details, 0, 8, null);
    this.analytics.setLandadorLevel(level);
    this.analytics.setLandadorDay(day);
    this.selectedDay = day;
    this.notifyDataSetChanged();
    this.listener.onLevelChanged();
  }

  private final void showChangeLevelDialog(final DayViewHolder holder) {
    // The day is fixed when the dialog opens, so confirming saves the row that was tapped.
    final int day = holder.getAdapterPosition() + 1;
    (new AlertDialog.Builder(this.context))
    .setTitle((CharSequence) this.context.getString(R.string.landador_change_level))
    .setPositiveButton((CharSequence) this.context.getString(R.string.landador_change),
      (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
          // Saves this adapter's level, which comes from the constructor and not from settings,
          // together with the tapped day.
          LevelDaysAdapter.this.saveLevelDay(LevelDaysAdapter.this.getLevelNumber(), day);
        }
      })).setNegativeButton(R.string.app_cancel, (DialogInterface.OnClickListener) (new
        DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            // The negative button and dismissing without a button are logged as different actions,
            // CANCEL and CLOSE.
            AnalyticsTracker.logEvent$default(LevelDaysAdapter.this.tracker,
              "landador_level_change_dialog", AnalyticsAction.CANCEL, null, 0, 12, null);
          }
        }))
      .setOnCancelListener((DialogInterface.OnCancelListener) (new
        DialogInterface.OnCancelListener() {
          @Override
          public final void onCancel(DialogInterface dialog) {
            AnalyticsTracker.logEvent$default(LevelDaysAdapter.this.tracker,
              "landador_level_change_dialog", AnalyticsAction.CLOSE, null, 0, 12, null);
          }
        }))
      .create()
      .show();
    // Logged after show, with the tapped day in the details.
    AnalyticsTracker.logEvent$default(this.tracker, "landador_level_change_dialog",
      AnalyticsAction.OPEN, "day " + day, 0, 8, null);
  }

  @Override
  public int getItemCount() {
    // There is one row per day of the level passed to the constructor.
    return this.landadorLevel.dayCount();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) this.createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindHolder((DayViewHolder) holder, position);
  }

  public void bindHolder(DayViewHolder holder, int position) {
    // Adapter positions start at 0 and days at 1, so position 0 binds day 1.
    holder.bindDay(position + 1);
  }

  public DayViewHolder createHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.landador_level_days_list_item, parent, false);
    final DayViewHolder holder = new DayViewHolder(view);
    // The listener is attached once per holder and receives the holder rather than a position. The
    // day is therefore read at tap time and stays correct after the holder is recycled for another
    // position.
    view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        LevelDaysAdapter.this.showChangeLevelDialog(holder);
      }
    }));
    return holder;
  }

  public final Context getContext() {
    return this.context;
  }

  public final int getLevelNumber() {
    return this.levelNumber;
  }

  public LevelDaysAdapter(Context context, int levelNumber, LandadorLevel level,
    List<LandadorTraining> trainings, LevelChangeListener callback) {
    super();

    this.context = context;
    this.levelNumber = levelNumber;
    this.landadorLevel = level;
    this.trainings = trainings;
    this.listener = callback;
    this.analytics = AppSettings.Companion.getInstance();
    this.tracker = AnalyticsTracker.Companion.getInstance();
    // Only the day is cached here. The level is read from settings at every bind, which is why the
    // highlight checks the level as well.
    this.selectedDay = this.analytics.getLandadorDay();
  }

  public final List<LandadorTraining> getTrainings() {
    return this.trainings;
  }

  public final class DayViewHolder extends RecyclerView.ViewHolder {

    private final View itemView;

    /**
     * Every path sets the title, both series, the status tint and the completion text, so a
     * recycled row never keeps values from the day it showed before.
     */
    public final void bindDay(int day) {
      LandadorTraining training = LevelDaysAdapter.this.findTraining(LevelDaysAdapter.this.getTrainings(), day);
      TextView view = (TextView) this.itemView.findViewById(ResourceIds.ViewIds.levelDayTitle);
      String dayFormat = LevelDaysAdapter.this.getContext().getString(R.string.landador_day);
      Object[] args = new Object[]{day};
      String text = String.format(dayFormat, Arrays.copyOf(args, args.length));
      view.setText((CharSequence) text);

      view = (TextView) this.itemView.findViewById(ResourceIds.ViewIds.levelDayClassic);
      text = LevelDaysAdapter.this.formatClassicSeries(day);
      view.setText((CharSequence) text);

      view = (TextView) this.itemView.findViewById(ResourceIds.ViewIds.levelDayPulses);
      text = LevelDaysAdapter.this.formatPulsesSeries(day);
      view.setText((CharSequence) text);
      String completedText;
      // If a training is saved for this day, the status icon is tinted and the row shows the
      // training's date. Otherwise the icon is grey and the row shows the not-started text.
      if (training != null) {
        ((ImageView) this.itemView.findViewById(ResourceIds.ViewIds.levelDayStatus))
          .setColorFilter(ContextCompat.getColor(LevelDaysAdapter.this.getContext(), R.color.primary));
        view = (TextView) this.itemView
          .findViewById(ResourceIds.ViewIds.completionDate);
        completedText = LevelDaysAdapter.this.getContext()
          .getString(R.string.landador_level_days_completed, DateFormats.INSTANCE.getFormatter()
            .print((ReadablePartial) training.getDate()));
        Object[] noArgs = new Object[0];
        // The date has already been inserted by getString, so this format call receives no
        // arguments.
        String formatted = String.format(completedText, Arrays.copyOf(noArgs, noArgs.length));
        view.setText((CharSequence) formatted);
      } else {
        ((ImageView) this.itemView.findViewById(ResourceIds.ViewIds.levelDayStatus))
          .setColorFilter(ContextCompat
            .getColor(LevelDaysAdapter.this.getContext(), R.color.tools_landador_grey));
        view = (TextView) this.itemView
          .findViewById(ResourceIds.ViewIds.completionDate);
        completedText = LevelDaysAdapter.this
          .getContext().getString(R.string.landador_levels_not_started);
        view.setText((CharSequence) completedText);
      }

      // highlight the day currently selected in the settings
      if (day == LevelDaysAdapter.this.selectedDay && analytics.getLandadorLevel() == LevelDaysAdapter.this.getLevelNumber()) {
        ((ImageView) this.itemView
          .findViewById(ResourceIds.ViewIds.levelDayStatus))
          .setColorFilter(ContextCompat.getColor(LevelDaysAdapter.this.getContext(), R.color.primary_light));
      }
    }

    public DayViewHolder(View view) {
      super(view);

      this.itemView = view;
    }
  }

  /**
   * Called by saveLevelDay after the new level and day are stored and the rows are refreshed.
   */
  public interface LevelChangeListener {

    void onLevelChanged();
  }
}
