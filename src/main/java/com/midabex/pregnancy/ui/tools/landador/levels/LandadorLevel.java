package com.midabex.pregnancy.ui.tools.landador.levels;

public final class LandadorLevel {

  private final int[][] classicSeries;
  private final int[][] pulsesSeries;

  public LandadorLevel(int[][] classicTraining, int[][] pulsesTraining) {
    this.classicSeries = classicTraining;
    this.pulsesSeries = pulsesTraining;
  }

  public final int totalRepetitions() {
    int dayCount = this.classicSeries.length;
    int i = 0;

    int sum;
    for (sum = 0; i < dayCount; ++i) {
      // days are numbered from 1
      int day = i + 1;
      sum += this.dayRepetitions(day);
    }

    return sum;
  }

  /**
   * Days run from 1 to dayCount(). Both tables need a row of at least three values for the day, or
   * the array access throws.
   */
  public final int dayRepetitions(int day) {
    int[] series = this.classicDay(day);
    // Example: day 1 of level 1 is (3+3)*10 + (10+10+10) = 60 + 30 = 90.
    int classic = (series[0] + series[1]) * series[2];
    series = this.pulsesDay(day);
    int pulses = series[0] + series[1] + series[2];
    return classic + pulses;
  }

  public final int dayCount() {
    return this.classicSeries.length;
  }

  public final int[] classicDay(int day) {
    return this.classicSeries[day - 1];
  }

  public final int[] pulsesDay(int day) {
    return this.pulsesSeries[day - 1];
  }
}
