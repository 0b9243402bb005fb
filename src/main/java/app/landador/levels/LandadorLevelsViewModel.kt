/*
 * Builds one screen's rows once, at construction. With no level, it makes one row per level of
 * LandadorLevels, showing total and done training time and a status. With a level, it makes one
 * row per day of that level's plan, showing its classic and pulse series and a completion date.
 * Both lists read the level's stored trainings through the DAO and compare against the level and
 * day in UserPreferences to unlock rows. changeLevel writes new preferences but leaves state as
 * built.
 */
package app.landador.levels

import app.AppContext
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.landador.DurationFormatter
import app.pregnancy.db.LandadorTrainingDao
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.LandadorTraining
import app.date.units.PregnancyHelper
import database.DatabaseHolder

/**
 * The levels list (level null) or the days of one level, after the older LevelsFragment, LevelDaysFragment and
 * their adapters: a level or day is complete once its trainings are stored, the current one is unlocked.
 */
class LandadorLevelsViewModel(private val level: Int?) {
    private val context = AppContext.INSTANCE.context
    private val preferences = UserPreferences.getInstance()
    private val trainingDao: LandadorTrainingDao = DatabaseHolder.INSTANCE.landadorTrainingDao()

    val state: LevelsUiState = if (level == null) levelsState() else daysState(level)

    private fun levelsState() = LevelsUiState(
        context.getString(R.string.landador_levels_title),
        (1..LandadorLevels.INSTANCE.weekCount()).map { number ->
            val plan = LandadorLevels.INSTANCE.planFor(number)
            // total sums every day of the plan and done only days with a stored training: days of
            // 90 and 120 s give total 210, and with day 1 alone stored done is 90, so the row is
            // IN_PROGRESS.
            val total = (1..plan.dayCount).sumOf { plan.getSecondsOnDay(it) }
            // Each stored training counts once, so two rows for the same day add its seconds
            // twice; done at or above total falls to COMPLETE either way.
            val done = trainings(number).sumOf { plan.getSecondsOnDay(it.day) }
            // Rows up to the stored current level are unlocked: with current level 3, levels 1 to
            // 3 open and 4 onward stay locked; the summary is always empty here.
            DayItem(
                context.getString(R.string.landador_level_number, number),
                context.getString(R.string.landador_training_time, DurationFormatter.format(context, total)),
                context.getString(R.string.landador_done, DurationFormatter.format(context, done)),
                when {
                    // A level with no stored training shows NOT_STARTED even when it is unlocked.
                    done == 0 -> LevelStatus.NOT_STARTED
                    done < total -> LevelStatus.IN_PROGRESS
                    else -> LevelStatus.COMPLETE
                },
                "",
                number <= preferences.landadorLevel,
            )
        },
    )

    /**
     * A day is complete when any stored training of this level has its day number, and the first
     * match supplies the shown date. An uncompleted day is unlocked only when it is exactly the
     * stored current level and day.
     */
    private fun daysState(level: Int): LevelsUiState {
        val plan = LandadorLevels.INSTANCE.planFor(level)
        val trainings = trainings(level)
        return LevelsUiState(
            context.getString(R.string.landador_level_number, level),
            (1..plan.dayCount).map { day ->
                val training = trainings.firstOrNull { it.day == day }
                // Each series row is read at indices 0 to 2 for the format strings, so it needs at
                // least three values.
                val classic = plan.getClassicTimes(day)
                val pulses = plan.getPulseDurations(day)
                DayItem(
                    context.getString(R.string.landador_day, day),
                    context.getString(R.string.landador_classic_series, classic[0], classic[1], classic[2]),
                    context.getString(R.string.landador_pulses_series, pulses[0], pulses[1], pulses[2]),
                    if (training != null) LevelStatus.COMPLETE else LevelStatus.NOT_STARTED,
                    if (training != null) context.getString(R.string.landador_level_days_completed, PregnancyHelper.formatShortDate(training.date)) else "",
                    training != null || (level == preferences.landadorLevel && day == preferences.landadorDay),
                )
            },
        )
    }

    /**
     * levelsState calls this once per level, so building the levels list makes one DAO query per
     * level.
     */
    @Suppress("UNCHECKED_CAST")
    private fun trainings(level: Int) = trainingDao.findByLevel(level) as List<LandadorTraining>

    /** The next training is this level and day. */
    fun changeLevel(level: Int, day: Int) {
        // The analytics event is sent before the preferences change, with text such as "level 2,
        // day 5".
        AnalyticsTracker.getInstance().trackUserAction("landador_level", UserAction.EDIT, "level $level, day $day", null)
        // These two stored values are what levelsState and daysState compare against for
        // unlocking.
        preferences.landadorLevel = level
        preferences.landadorDay = day
    }

    class LevelsUiState(val title: String, val items: List<DayItem>)

    class DayItem(
        val title: String,
        val subtitle: String,
        val details: String,
        val status: LevelStatus,
        val summary: String,
        val isUnlocked: Boolean,
    )

    /**
     * IN_PROGRESS arises only in the levels list; day rows are either NOT_STARTED or COMPLETE.
     */
    enum class LevelStatus { NOT_STARTED, IN_PROGRESS, COMPLETE }
}
