/*
 * Fills a RecyclerView with one row per Landador level and opens a level's day list when a row is
 * tapped. For each row, showLevel compares the level's total repetitions with the repetitions
 * summed from the stored trainings for that level. It then picks completed, in-progress or
 * not-started text and tint, and a current-level tint can override that tint. createHolder
 * attaches the click listener once per holder, and the level number is derived from holder.e()
 * plus one at tap time.
 */
package com.midabex.pregnancy.ui.tools.landador.levels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.e.a.i;
import androidx.recyclerview.widget.RecyclerView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.LandadorTrainingDao;
import com.midabex.pregnancy.db.model.LandadorTraining;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tools.landador.LandadorFeedback;

import d.f.b.j;
import d.f.b.r;

import java.util.Arrays;

/**
 * Lists one row per Landador level. Row position 0 shows level 1, so every position is shifted by one
 * before it is used as a level number.
 */
public final class LevelsAdapter extends RecyclerView.a_2 {
    private final Context context;
    private final i fragmentManager;
    private final AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
    /**
     * Source of the stored trainings that countRepetitions adds up for each bound row.
     */
    private final LandadorTrainingDao trainingDao = DatabaseManager.Companion.getInstance().getCycleDao();
    /**
     * Supplies the user's current Landador level, which gets its own highlight tint in showLevel.
     */
    private final AppSettings progressTracker = AppSettings.settingsAccessor.getInstance();

    public LevelsAdapter(Context context, i fragmentManager) {
        super();
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Shows the days of the tapped row's level and logs an open event labelled with that level.
     * For example, e() giving 2 opens level 3 and logs level_3.
     */
    private final void openLevel(LevelViewHolder holder) {
        int levelNumber = holder.e() + 1;
        LevelDaysFragment levelDaysFragment = new LevelDaysFragment();
        levelDaysFragment.show(levelNumber, fragmentManager);
        AnalyticsTracker.logEvent(analyticsTracker, "level_details", AnalyticsAction.OPEN, "level_" + levelNumber, 0, 8, null);
    }

    /**
     * Adds, over every stored training for the level, the repetitions that its level and day
     * prescribe, so a day stored twice counts twice. Two records whose days prescribe 10 and 12
     * repetitions give 22. findByLevel is called anew on every bind.
     */
    private final int countRepetitions(int level) {

        int repetitions = 0;
        for (LandadorTraining training : trainingDao.findByLevel(level)) {
            repetitions += LandadorLevels.INSTANCE.getRepetitions(training.getLevel(), training.getDay());
        }
        return repetitions;
    }

    /**
     * One row per level that LandadorLevels reports.
     */
    @Override
    public int a() {
        return LandadorLevels.INSTANCE.levelCount();
    }

    @Override
    public RecyclerView.x a(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void a(RecyclerView.x holder, int i) {
        bindLevel((LevelViewHolder) holder, i);
    }

    public void bindLevel(LevelViewHolder levelViewHolder, int i) {
        j.b(levelViewHolder, "holder");
        levelViewHolder.showLevel(i + 1);
    }

    public LevelViewHolder createHolder(ViewGroup parent, int i) {
        j.b(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.landador_levels_list_item, parent, false);
        j.a(inflate, "itemView");
        LevelViewHolder viewHolder = new LevelViewHolder(inflate);
        // The listener captures the holder rather than a position, so the level is worked out when
        // the row is tapped, not when the holder is created.
        inflate.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openLevel(viewHolder);
            }
        });
        return viewHolder;
    }

    public final Context getContext() {
        return this.context;
    }

    public final class LevelViewHolder extends RecyclerView.x {
        private final View view;

        public LevelViewHolder(View view) {
            super(view);
            j.b(view, "view");
            this.view = view;
        }

        /**
         * Both the level total and the done count are repetition figures, and each is passed
         * through formatDuration before it fills the training-time and done labels.
         */
        public final void showLevel(int levelNum) {
            LandadorLevel level = LandadorLevels.INSTANCE.getLevel(levelNum);
            int done = countRepetitions(levelNum);
            int repetitions = level.totalRepetitions();
            TextView textView = (TextView) this.view.findViewById(ResourceIds.ViewIds.levelName);
            j.a(textView, "view.levelName");
            r rVar = r.a;
            String string = getContext().getString(R.string.landador_level_number);
            j.a((Object) string, "context.getString(R.string.landador_level_number)");
            String civ = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(levelNum)}, 1));
            j.a((Object) civ, "java.lang.String.format(format, *args)");
            textView.setText((CharSequence) civ);
            TextView textView2 = (TextView) this.view.findViewById(ResourceIds.ViewIds.levelTrainingTime);
            j.a(textView2, "view.levelTrainingTime");
            r rVar2 = r.a;
            String string2 = getContext().getString(R.string.landador_training_time);
            j.a((Object) string2, "context.getString(R.stri…    .landador_training_time)");
            String civ2 = String.format(string2, Arrays.copyOf(new Object[]{LandadorFeedback.INSTANCE.formatDuration(getContext(), repetitions)}, 1));
            j.a((Object) civ2, "java.lang.String.format(format, *args)");
            textView2.setText((CharSequence) civ2);
            TextView textView3 = (TextView) this.view.findViewById(ResourceIds.ViewIds.levelDone);
            j.a(textView3, "view.levelDone");
            r rVar3 = r.a;
            String string3 = getContext().getString(R.string.landador_done);
            j.a((Object) string3, "context.getString(R.stri…             .landador_done)");
            String civ3 = String.format(string3, Arrays.copyOf(new Object[]{LandadorFeedback.INSTANCE.formatDuration(getContext(), done)}, 1));
            j.a((Object) civ3, "java.lang.String.format(format, *args)");
            textView3.setText((CharSequence) civ3);
            // done at or above the total means completed, any smaller positive amount means in
            // progress, and zero means not started. For example, 30 of 40 shows as in progress.
            if (done >= repetitions) {
                ((ImageView) this.view.findViewById(ResourceIds.ViewIds.levelStatus)).setColorFilter(androidx.core.content.a_2.c(getContext(), R.color.primary));
                ((TextView) this.view.findViewById(ResourceIds.ViewIds.levelCompletionDate)).setText(R.string.landador_levels_completed);
            } else if (done > 0) {
                ((ImageView) this.view.findViewById(ResourceIds.ViewIds.levelStatus)).setColorFilter(androidx.core.content.a_2.c(getContext(), R.color.tools_landador_grey));
                ((TextView) this.view.findViewById(ResourceIds.ViewIds.levelCompletionDate)).setText(R.string.landador_levels_in_progress);
            } else {
                ((ImageView) this.view.findViewById(ResourceIds.ViewIds.levelStatus)).setColorFilter(androidx.core.content.a_2.c(getContext(), R.color.tools_landador_grey));
                ((TextView) this.view.findViewById(ResourceIds.ViewIds.levelCompletionDate)).setText(R.string.landador_levels_not_started);
            }
            // Checked after the status branch, so the current level's tint replaces whichever tint
            // was just set while the status text stays.
            if (levelNum == progressTracker.getLandadorLevel()) {
                ((ImageView) this.view.findViewById(ResourceIds.ViewIds.levelStatus)).setColorFilter(androidx.core.content.a_2.c(getContext(), R.color.primary_light));
            }
        }
    }
}
