/*
 * Runs one Landador training session as a fixed chain of child screens placed in this fragment's
 * single container: classic exercise, then rest, then pulses. The child screens report back
 * through onClassicTrainingComplete, onLandadorRestComplete and onTrainingComplete, and each of
 * these calls puts the next screen into the container. The level and day stored in AppSettings are
 * shared state: the exercise screens read them when they are built, and only onTrainingComplete
 * changes them, after the finished session has been saved. Both the exit dialog and completion end
 * in exitTraining, which logs a close event and removes this fragment.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.e.a.o;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.LandadorStatisticsDao;
import com.midabex.pregnancy.db.dao.LandadorTrainingDao;
import com.midabex.pregnancy.db.model.LandadorTraining;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventNames;
import com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevels;

import d.f.a.a_2;
import d.f.b.j;
import d.q;

import java.util.HashMap;

import org.joda.time.LocalDate;

/**
 * Entry point for Landador training.
 */
public final class LandadorTrainingFragment extends androidx.e.a.d_2 {

    /**
     * Maps view ids to views found under this fragment's root; _$_findCachedViewById fills it and
     * f clears it.
     */
    private HashMap _$_findViewCache;

    /**
     * App settings.
     */
    private final AppSettings appServices;

    /**
     * Landador dao.
     */
    private final LandadorTrainingDao landadorDao;

    /**
     * Dao for registering daily progress.
     */
    private final LandadorStatisticsDao dailyStatsDao;

    /**
     * Analytics.
     */
    private final AnalyticsTracker analytics;

    /**
     * The collaborators are fetched once at construction from the companion getInstance accessors
     * rather than passed in.
     */
    public LandadorTrainingFragment() {
        this.appServices = AppSettings.Companion.getInstance();
        // landadorDao is used to save sessions and count them per level and day, and dailyStatsDao
        // is used to add seconds to a day's total; both come from the database manager.
        this.landadorDao = DatabaseManager.Companion.getInstance().getCycleDao();
        this.dailyStatsDao = DatabaseManager.Companion.getInstance().getBabyDao();
        this.analytics = AnalyticsTracker.Companion.getInstance();
    }

    /**
     * Start screen of Landador training.
     */
    private final void showClassicTraining() {
        // Level and day are read when the screen is built, so progress advanced by an earlier
        // session is picked up here.
        ClassicFragment fragment = new ClassicFragment();
        fragment.startExercise(this.appServices.getLandadorLevel(), this.appServices.getLandadorDay());

        o transaction = q().a();
        FrameLayout container = (FrameLayout) _$_findCachedViewById(ResourceIds.ViewIds.container);
        j.a(container, "container");

        // Each screen uses its own tag, so the classic, pulses and rest screens can be told apart
        // by tag.
        transaction.b(container.getId(), (androidx.e.a.d_2) fragment, "classic_training_fragment");
        transaction.d();

        AnalyticsTracker.logEvent$default(this.analytics, "classic_training", AnalyticsAction.START, null, 0, 12, null);
    }

    /**
     * Pulses screen, shown after the rest. Classic > Rest > Pulses.
     */
    private final void showPulsesTraining() {
        AnalyticsTracker.logEvent$default(this.analytics, "pulses_training", AnalyticsAction.START, null, 0, 12, null);

        LandadorPulsesFragment fragment = new LandadorPulsesFragment();
        // Uses the same stored level and day as the classic screen, because progress is not
        // advanced until onTrainingComplete.
        fragment.startExercise(this.appServices.getLandadorLevel(), this.appServices.getLandadorDay());

        o transaction = q().a();
        FrameLayout container = (FrameLayout) _$_findCachedViewById(ResourceIds.ViewIds.container);
        j.a(container, "container");

        transaction.b(container.getId(), (androidx.e.a.d_2) fragment, "pulses_training_fragment");
        transaction.d();
    }

    private final void showLandadorRest() {
        AnalyticsTracker.logEvent$default(this.analytics, "landador_rest", AnalyticsAction.START, null, 0, 12, null);

        // The rest screen takes no level or day; it is the middle step, reached from
        // onClassicTrainingComplete and left through onLandadorRestComplete.
        RestFragment fragment = new RestFragment();

        o transaction = q().a();
        FrameLayout container = (FrameLayout) _$_findCachedViewById(ResourceIds.ViewIds.container);
        j.a(container, "container");

        transaction.b(container.getId(), (androidx.e.a.d_2) fragment, "landador_rest");
        transaction.d();
    }

    /**
     * Saves training session to the database.
     */
    private final void saveTrainingSession() {
        // Reads the level and day still in effect for the session just finished; advanceProgress
        // must run after this, or the record would carry the next day.
        int level = this.appServices.getLandadorLevel();
        int day = this.appServices.getLandadorDay();

        // save training
        LandadorTraining landadorSession = new LandadorTraining();
        landadorSession.setDate(new LocalDate());
        landadorSession.setLevel(level);
        landadorSession.setDay(day);
        // Each completed session is stored as its own record, so repeating the final day adds
        // further rows that advanceProgress later counts.
        this.landadorDao.save(landadorSession);

        // register in daily stats
        long trainingLengthSecs = LandadorLevels.INSTANCE.getLevel(level).getSeconds(day);
        // The seconds credited come from the level definition for this day, not from a measured
        // duration.
        dailyStatsDao.addSeconds(new LocalDate(), trainingLengthSecs);

        // notify about landador progress
        EventBus.INSTANCE.dispatch(EventNames.INSTANCE.getLandadorUpdatedEvent());
    }

    /**
     * Switches to the next day, or to the next level when the current one is completed.
     */
    private final void advanceProgress() {
        // check whether Landador was completed and change progress of training
        int level = this.appServices.getLandadorLevel();
        // For a level with 5 days: day 3 becomes day 4; day 5 moves to the next level at day 1,
        // unless this is the last level, in which case level and day stay as they are.
        int day = this.appServices.getLandadorDay();

        if (day < LandadorLevels.INSTANCE.getLevel(level).getDayCount()) {
            // next day
            this.appServices.setLandadorDay(day + 1);
        } else if (level < LandadorLevels.INSTANCE.levelCount()) {
            // next level
            this.appServices.setLandadorLevel(level + 1);
            // Days start at 1, matching the bound check above that treats getDayCount as the last
            // valid day.
            this.appServices.setLandadorDay(1);
        } else if (this.landadorDao.findByLevelAndDay(level, day).size() <= 1) {
            // saveTrainingSession has just stored a record for this level and day, so a count of
            // at most one means the last day was finished for the first time; the dialog appears
            // then and not on repeats.
            showLastLevelDialog();
        }
    }

    private final void showLastLevelDialog() {
        // When l() returns null, nothing is logged and no dialog is shown.
        Context context = l();
        if (context == null) {
            return;
        }

        AnalyticsTracker.logEvent$default(this.analytics, "landador_last_level_dialog", AnalyticsAction.OPEN, null, 0, 12, null);

        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
        // A message with one button that has no listener; stored progress is left unchanged.
        builder.b(a(R.string.landador_done_all_levels))
                .a(a(R.string.app_ok), null)
                .b()
                .show();
    }

    private final void exitTraining() {
        AnalyticsTracker.logEvent$default(this.analytics, "landador_training", AnalyticsAction.CLOSE, null, 0, 12, null);
        // Both the exit-dialog path and onTrainingComplete end here after logging the close event.
        FragmentExtKt.removeFragment(this);
    }

    /**
     * @param inflater           Inflater.
     * @param container          Parent view.
     * @param savedInstanceState Instance state.
     * @return new view.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen view is logged each time the view is created; the layout is just a frame that
        // the child screens are placed into.
        j.b(inflater, "inflater");

        analytics.logScreen(AnalyticsScreen.LANDADOR_TRAINING);

        View view = inflater.inflate(R.layout.frame_layout, container, false);
        return view;
    }

    /**
     * Called when the classic step finishes; moves on to rest without touching stored progress.
     */
    public final void onClassicTrainingComplete() {
        AnalyticsTracker.logEvent$default(this.analytics, "classic_training", AnalyticsAction.COMPLETE, null, 0, 12, null);
        showLandadorRest();
    }

    /**
     * Init view.
     *
     * @param view               View.
     * @param savedInstanceState Instance state.
     */
    @Override
    public void a(View view, Bundle savedInstanceState) {
        j.b(view, "view");
        super.a(view, savedInstanceState);

        // Training always starts at the classic step here, since nothing from savedInstanceState
        // is used to resume a later step.
        showClassicTraining();
    }

    /**
     * Shows the exit training dialog.
     */
    public final void showExitDialog(a_2<q> callback) {
        j.b(callback, "onDialogCancel");

        // When l() returns null, no dialog is shown and the callback is never invoked.
        Context context = l();
        if (context == null) {
            return;
        }

        AnalyticsTracker.logEvent$default(this.analytics, "landador_exit_training_dialog", AnalyticsAction.OPEN, null, 0, 12, null);

        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
        builder.b(a(R.string.landador_exit_dialog_message))
                .a(a(R.string.landador_complete), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Leaving this way skips saveTrainingSession and advanceProgress, so no
                        // progress is recorded.
                        exitTraining();
                    }
                })
                .a((DialogInterface.OnCancelListener) new CancelListener(callback))
                .c();
    }

    public final void onLandadorRestComplete() {
        AnalyticsTracker.logEvent$default(this.analytics, "landador_rest", AnalyticsAction.COMPLETE, null, 0, 12, null);
        showPulsesTraining();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null)
            this._$_findViewCache.clear();
    }

    public final void onTrainingComplete() {
        AnalyticsTracker.logEvent$default(this.analytics, "landador_training", AnalyticsAction.COMPLETE, null, 0, 12, null);
        // The session is saved with the current level and day, then advanceProgress counts that
        // saved record and moves progress on, and only then is the fragment removed.
        saveTrainingSession();
        advanceProgress();
        exitTraining();
    }

    public View _$_findCachedViewById(int id) {
        View view;
        if (this._$_findViewCache == null)
            this._$_findViewCache = new HashMap();
        // A null stored for an id reads as a miss, so an id that was not found is looked up again
        // on the next call.
        view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = x();
            // When x() returns null the method returns without caching, so a later call can still
            // find the view.
            if (view == null)
                return null;
            view = view.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void f() {
        super.f();
        // Cached views are dropped after the superclass call, so a recreated view is not served
        // old references.
        _$_clearFindViewByIdCache();
    }
}
