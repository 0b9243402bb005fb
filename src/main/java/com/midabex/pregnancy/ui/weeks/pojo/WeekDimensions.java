/*
 * Holds one pregnancy week's number together with its length and weight as Double ranges; each
 * range is replaced whole through its setter, while the week has only a getter here.
 */
package com.midabex.pregnancy.ui.weeks.pojo;

public final class WeekDimensions {
    private Range<Double> length;

    private int week;

    private Range<Double> weight;

    public final Range<Double> getLength() {
        return this.length;
    }

    public final int getWeek() {
        return this.week;
    }

    public final Range<Double> getWeight() {
        return this.weight;
    }

    public final void setLength(Range<Double> range) {
        this.length = range;
    }

    public final void setWeight(Range<Double> range) {
        this.weight = range;
    }
}
