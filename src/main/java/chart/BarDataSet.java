/*
 * Immutable holder that pairs a LinkedHashMap of bar values with the BarFill used to paint them.
 * The map reference is stored as passed, and both arguments are checked for null at construction.
 * Equality, hash and text form use just these two fields, so two sets with equal maps and equal
 * fills compare equal.
 */
package chart;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BarDataSet implements ChartDataSet {

    private final LinkedHashMap data;

    private final BarFill fill;

    public BarDataSet(LinkedHashMap data, BarFill fill) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fill, "fill");
        this.data = data;
        this.fill = fill;
    }

    public final LinkedHashMap getData() {
        return this.data;
    }

    public final BarFill getFill() {
        return this.fill;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarDataSet)) {
            return false;
        }
        BarDataSet barDataSet = (BarDataSet) other;
        if (!Intrinsics.areEqual(this.data, barDataSet.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.fill, barDataSet.fill);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the two field hashes: the map's hash times 31,
        // plus the fill's hash.
        return (this.data.hashCode() * 31) + this.fill.hashCode();
    }

    @Override
    public String toString() {
        LinkedHashMap linkedHashMap = this.data;
        return "BarDataSet(data=" + linkedHashMap + ", fill=" + this.fill + ')';
    }

    public static final int $stable = 8;
}
