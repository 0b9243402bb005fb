/*
 * Turns a pregnancy week into formatted length and weight text using two static week-keyed tables.
 * Each format method looks the week up, passes a found value with the stored Context to
 * DimensionsUtils.instance, and falls back to its placeholder when the week is absent. The length
 * table covers weeks 5 to 42 and the weight table weeks 7 to 42, so weeks outside these ranges,
 * including zero or negative ones, yield the placeholder.
 */
package com.midabex.pregnancy.ui.dashboard;

import android.content.Context;

import java.util.Map;

import k7.q_2;

import app.collections.P_2;

import app.date.units.DimensionsUtils;

import z7.k_2;
import z7.t_2;

public final class FetalSizeFormatter {
    /**
     * The companion holds no members; its k_2 constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int defaultWeek = 8;
    /**
     * Kept for the life of the formatter and handed to DimensionsUtils on each formatting call.
     */
    private final Context context;

    // Pregnancy week to length
    private static Map lengthsByWeek = P_2.j(new q_2[]{k7.x_2.a(5, Double.valueOf(0.3d)), k7.x_2.a(6, Double.valueOf(0.5d)), k7.x_2.a(7, Double.valueOf(1.0d)), k7.x_2.a(8, Double.valueOf(1.6d)), k7.x_2.a(9, Double.valueOf(2.3d)), k7.x_2.a(10, Double.valueOf(3.1d)), k7.x_2.a(11, Double.valueOf(4.1d)), k7.x_2.a(12, Double.valueOf(5.4d)), k7.x_2.a(13, Double.valueOf(7.4d)), k7.x_2.a(14, Double.valueOf(8.7d)), k7.x_2.a(15, Double.valueOf(10.1d)), k7.x_2.a(16, Double.valueOf(11.6d)), k7.x_2.a(17, Double.valueOf(13.0d)), k7.x_2.a(18, Double.valueOf(14.2d)), k7.x_2.a(19, Double.valueOf(15.3d)), k7.x_2.a(20, Double.valueOf(25.6d)), k7.x_2.a(21, Double.valueOf(26.7d)), k7.x_2.a(22, Double.valueOf(27.8d)), k7.x_2.a(23, Double.valueOf(28.8d)), k7.x_2.a(24, Double.valueOf(30.0d)), k7.x_2.a(25, Double.valueOf(34.6d)), k7.x_2.a(26, Double.valueOf(35.6d)), k7.x_2.a(27, Double.valueOf(36.6d)), k7.x_2.a(28, Double.valueOf(37.5d)), k7.x_2.a(29, Double.valueOf(38.6d)), k7.x_2.a(30, Double.valueOf(39.9d)), k7.x_2.a(31, Double.valueOf(41.1d)), k7.x_2.a(32, Double.valueOf(42.4d)), k7.x_2.a(33, Double.valueOf(43.8d)), k7.x_2.a(34, Double.valueOf(45.0d)), k7.x_2.a(35, Double.valueOf(46.3d)), k7.x_2.a(36, Double.valueOf(47.4d)), k7.x_2.a(37, Double.valueOf(48.5d)), k7.x_2.a(38, Double.valueOf(49.8d)), k7.x_2.a(39, Double.valueOf(50.6d)), k7.x_2.a(40, Double.valueOf(51.2d)), k7.x_2.a(41, Double.valueOf(51.7d)), k7.x_2.a(42, Double.valueOf(52.6d))});
    // Pregnancy week to weight in grams
    private static Map weightsByWeek = P_2.j(new q_2[]{k7.x_2.a(7, Double.valueOf(1.0d)), k7.x_2.a(8, Double.valueOf(1.3d)), k7.x_2.a(9, Double.valueOf(2.0d)), k7.x_2.a(10, Double.valueOf(4.0d)), k7.x_2.a(11, Double.valueOf(8.0d)), k7.x_2.a(12, Double.valueOf(14.0d)), k7.x_2.a(13, Double.valueOf(24.0d)), k7.x_2.a(14, Double.valueOf(44.0d)), k7.x_2.a(15, Double.valueOf(70.0d)), k7.x_2.a(16, Double.valueOf(100.0d)), k7.x_2.a(17, Double.valueOf(142.0d)), k7.x_2.a(18, Double.valueOf(190.0d)), k7.x_2.a(19, Double.valueOf(240.0d)), k7.x_2.a(20, Double.valueOf(300.0d)), k7.x_2.a(21, Double.valueOf(360.0d)), k7.x_2.a(22, Double.valueOf(430.0d)), k7.x_2.a(23, Double.valueOf(500.0d)), k7.x_2.a(24, Double.valueOf(600.0d)), k7.x_2.a(25, Double.valueOf(670.0d)), k7.x_2.a(26, Double.valueOf(760.0d)), k7.x_2.a(27, Double.valueOf(880.0d)), k7.x_2.a(28, Double.valueOf(1100.0d)), k7.x_2.a(29, Double.valueOf(1150.0d)), k7.x_2.a(30, Double.valueOf(1320.0d)), k7.x_2.a(31, Double.valueOf(1500.0d)), k7.x_2.a(32, Double.valueOf(1700.0d)), k7.x_2.a(33, Double.valueOf(2000.0d)), k7.x_2.a(34, Double.valueOf(2150.0d)), k7.x_2.a(35, Double.valueOf(2400.0d)), k7.x_2.a(36, Double.valueOf(2600.0d)), k7.x_2.a(37, Double.valueOf(2900.0d)), k7.x_2.a(38, Double.valueOf(3100.0d)), k7.x_2.a(39, Double.valueOf(3300.0d)), k7.x_2.a(40, Double.valueOf(3500.0d)), k7.x_2.a(41, Double.valueOf(3597.0d)), k7.x_2.a(42, Double.valueOf(3700.0d))});

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public FetalSizeFormatter(Context context) {
        t_2.f(context, "context");
        this.context = context;
    }

    public final String formatLength(int pregnancyWeek) {
        // The week is boxed to Integer so it matches the table's keys; example: week 8 finds 1.6
        // and formats it, while week 4 finds nothing and returns the placeholder.
        Double dValueOf = (Double) lengthsByWeek.get(Integer.valueOf(pregnancyWeek));
        return dValueOf != null ? DimensionsUtils.instance.formatLength(this.context, dValueOf.doubleValue()) : DimensionsUtils.instance.getPlaceholder();
    }

    public final String formatWeight(int pregnancyWeek) {
        // Values here are grams and go to formatWeightGrams; example: week 6 has a length entry of
        // 0.5 but no weight entry, so formatWeight(6) returns the placeholder while
        // formatLength(6) formats a value.
        Double dValueOf = (Double) weightsByWeek.get(Integer.valueOf(pregnancyWeek));
        return dValueOf != null ? DimensionsUtils.instance.formatWeightGrams(this.context, dValueOf.doubleValue()) : DimensionsUtils.instance.getPlaceholder();
    }
}
