/*
 * Immutable holder of the four values the statistics screen shows: the formatted lifetime
 * duration, the number of training days, the daily statistics list and the per-level seconds list.
 * It is built by createUiState and read by every card, and equals, hashCode and toString all cover
 * the same four fields.
 */
package app.ui.chart;

import java.util.List;

import z7.t_2;

final class LandadorStatisticsUiState {
    private final List dailyStatistics;
    private final List levelsStatistics;
    private final String lifetimeDuration;
    private final int trainingDays;

    public LandadorStatisticsUiState(String lifetimeDuration, int trainingDays, List dailyStatistics, List levelsStatistics) {
        // Each reference argument is passed to t_2.f with its parameter name before it is stored;
        // the primitive trainingDays is not.
        t_2.f(lifetimeDuration, "lifetimeDuration");
        t_2.f(dailyStatistics, "dailyStatistics");
        t_2.f(levelsStatistics, "levelsStatistics");
        this.lifetimeDuration = lifetimeDuration;
        this.trainingDays = trainingDays;
        this.dailyStatistics = dailyStatistics;
        this.levelsStatistics = levelsStatistics;
    }

    public final List getDailyStatistics() {
        return this.dailyStatistics;
    }

    public final List getLevelsStatistics() {
        return this.levelsStatistics;
    }

    public final String getLifetimeDuration() {
        return this.lifetimeDuration;
    }

    public final int getTrainingDays() {
        return this.trainingDays;
    }

    /**
     * Identity is checked first, then each field in turn; the first field that differs returns
     * false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandadorStatisticsUiState)) {
            return false;
        }
        LandadorStatisticsUiState other = (LandadorStatisticsUiState) obj;
        if (!t_2.a(this.lifetimeDuration, other.lifetimeDuration)) {
            return false;
        }
        if (this.trainingDays != other.trainingDays) {
            return false;
        }
        if (!t_2.a(this.dailyStatistics, other.dailyStatistics)) {
            return false;
        }
        if (!t_2.a(this.levelsStatistics, other.levelsStatistics)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 in the order lifetimeDuration, trainingDays,
        // dailyStatistics, levelsStatistics, so swapping the two lists usually changes the result.
        return (((((this.lifetimeDuration.hashCode() * 31) + Integer.hashCode(this.trainingDays)) * 31) + this.dailyStatistics.hashCode()) * 31) + this.levelsStatistics.hashCode();
    }

    public String toString() {
        String lifetimeDuration = this.lifetimeDuration;
        int trainingDays = this.trainingDays;
        List dailyStatistics = this.dailyStatistics;
        List levelsStatistics = this.levelsStatistics;
        return "LandadorStatisticsUiState(lifetimeDuration=" + lifetimeDuration + ", trainingDays=" + trainingDays + ", dailyStatistics=" + dailyStatistics + ", levelsStatistics=" + levelsStatistics + ")";
    }
}
