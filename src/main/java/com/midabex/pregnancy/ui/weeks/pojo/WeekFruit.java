/*
 * Read-only pairing of a week number with a fruit name; the name starts empty and the week at its
 * default zero, and there are no setters.
 */
package com.midabex.pregnancy.ui.weeks.pojo;

public final class WeekFruit {
    private final String fruit;

    private int week;

    public WeekFruit() {
        this.fruit = "";
    }

    public final String getFruit() {
        return this.fruit;
    }

    public final int getWeek() {
        return this.week;
    }
}
