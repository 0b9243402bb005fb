/*
 * Mutable holder that pairs a week number with length and weight ranges; it is filled through the
 * no-argument constructor and setters, and each field stays null until its setter is called.
 */
package com.midabex.pregnancy.fragments.weeks.pojo;

/** Length and weight ranges for a given week. */
public class WeekDimensions {

  private Integer week;
  private Range<Double> length;
  private Range<Double> weight;

  public WeekDimensions() {}

  public Integer getWeek() {
    return week;
  }

  public void setWeek(Integer week) {
    this.week = week;
  }

  public Range<Double> getLength() {
    return length;
  }

  public void setLength(Range<Double> length) {
    this.length = length;
  }

  public Range<Double> getWeight() {
    return weight;
  }

  public void setWeight(Range<Double> weight) {
    this.weight = weight;
  }

}
