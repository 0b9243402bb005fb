/*
 * Holds one level's two per-day tables and turns a 1-based day either into the matching rows or
 * into one total that combines both rows.
 */
package app.landador.levels;

public final class LevelPlan {

  private final int[][] classicSeries;
  private final int[][] pulsesSeries;

  public LevelPlan(int[][] classicTraining, int[][] pulsesTraining) {
    this.classicSeries = classicTraining;
    this.pulsesSeries = pulsesTraining;
  }

  /**
   * Sums getSecondsOnDay over days 1 to getDayCount. For level 1 this gives 90 + 96 + 102 + 104 +
   * 106 = 498.
   */
  public final int totalRepetitions() {
    int dayCount = this.classicSeries.length;
    int i = 0;

    int sum;
    for (sum = 0; i < dayCount; ++i) {
      // days are numbered from 1
      int day = i + 1;
      sum += this.getSecondsOnDay(day);
    }

    return sum;
  }

  public final int getSecondsOnDay(int day) {
    int[] series = this.getClassicTimes(day);
    int classic = (series[0] + series[1]) * series[2];
    series = this.getPulseDurations(day);
    int pulses = series[0] + series[1] + series[2];
    return classic + pulses;
  }

  public final int getDayCount() {
    return this.classicSeries.length;
  }

  public final int[] getClassicTimes(int day) {
    return this.classicSeries[day - 1];
  }

  public final int[] getPulseDurations(int day) {
    return this.pulsesSeries[day - 1];
  }
}
