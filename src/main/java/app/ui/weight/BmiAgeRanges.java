/*
 * Computes, from a stored weight and height, a band of weights for each integer key from 0 to 42.
 * The constructor reads both measurements once from the user preferences singleton and builds four
 * tables of offset pairs, one per body mass index band. rangeForAge and allRanges each recompute
 * the index as weight divided by height squared, choose the table whose band holds it, and add
 * that table's offsets to the stored weight. Offsets for keys 0 through 13 are identical in all
 * four tables, so the band only changes results from key 14 onward.
 */
package app.ui.weight;

import app.UserPreferences;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tuples.FloatRange;

import app.collections.IntIterator;
import app.collections.ListUtils;

import ranges.IntRange;

import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.Intrinsics;

/**
 * All fields are final and the tables are private and never written after construction, so a
 * change to the stored preferences is only seen by a new instance.
 */
public final class BmiAgeRanges {
    public static final int CATEGORY_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * The band tests use strict less-than, so a value exactly on a limit goes to the next band up:
     * 18.5 picks the normal table, 24.9 the overweight table and 29.9 the obese table.
     */
    private static final float NORMAL_LIMIT = 24.9f;
    private static final float OVERWEIGHT_LIMIT = 29.9f;
    private static final float UNDERWEIGHT_LIMIT = 18.5f;
    /**
     * Read once in the constructor and used both to compute the body mass index and as the base
     * that every returned range is shifted by.
     */
    private final float weight;
    private final float height;
    /**
     * Each of the four tables maps keys 0 to 42 to a pair of offsets (min, max) that is added to
     * the weight; only the table chosen by the body mass index is ever read for a given instance.
     */
    private final SparseArray<FloatRange> normalRanges;
    private final SparseArray<FloatRange> obeseRanges;
    private final SparseArray<FloatRange> overweightRanges;
    private final SparseArray<FloatRange> underweightRanges;

    public BmiAgeRanges() {
        // The preference getters return boxed values that may be null; a missing weight or height
        // fails construction, since even without the check the unboxing below would throw a
        // NullPointerException. Both values must be stored before this class is created.
        Float weight = UserPreferences.Companion.getInstance().getMomWeightBeforePregnancy();
        Intrinsics.checkNotNull(weight);
        this.weight = weight.floatValue();
        Float height = UserPreferences.Companion.getInstance().getMomHeight();
        Intrinsics.checkNotNull(height);
        this.height = height.floatValue();
        // The builders neither read nor write the measurements and each fills only its own new
        // array, so their order here has no effect on the result.
        this.underweightRanges = buildUnderweightRanges();
        this.normalRanges = buildNormalRanges();
        this.overweightRanges = buildOverweightRanges();
        this.obeseRanges = buildObeseRanges();
    }

    /**
     * Has the widest offsets of the four tables, growing to 12.7 to 18.1 at key 40. Keys 0 and 1
     * hold zero offsets, so their range collapses to the weight itself, and keys 41 and 42 repeat
     * key 40 so the last band is held.
     */
    private final SparseArray<FloatRange> buildUnderweightRanges() {
        SparseArray<FloatRange> table = new SparseArray<>();
        // Keys are written in ascending order and each key once, so no put replaces an earlier
        // one.
        table.put(0, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(1, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(2, new FloatRange(Float.valueOf(0.04f), Float.valueOf(0.2f)));
        table.put(3, new FloatRange(Float.valueOf(0.08f), Float.valueOf(0.3f)));
        table.put(4, new FloatRange(Float.valueOf(0.1f), Float.valueOf(0.5f)));
        table.put(5, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.7f)));
        table.put(6, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.8f)));
        table.put(7, new FloatRange(Float.valueOf(0.2f), Float.valueOf(1.0f)));
        table.put(8, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.2f)));
        table.put(9, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.3f)));
        table.put(10, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.5f)));
        table.put(11, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.7f)));
        table.put(12, new FloatRange(Float.valueOf(0.5f), Float.valueOf(1.8f)));
        table.put(13, new FloatRange(Float.valueOf(0.5f), Float.valueOf(2.0f)));
        // From this key on the values differ from the other tables; keys 0 through 13 above match
        // them exactly.
        table.put(14, new FloatRange(Float.valueOf(1.0f), Float.valueOf(2.6f)));
        table.put(15, new FloatRange(Float.valueOf(1.4f), Float.valueOf(3.2f)));
        table.put(16, new FloatRange(Float.valueOf(1.9f), Float.valueOf(3.8f)));
        table.put(17, new FloatRange(Float.valueOf(2.3f), Float.valueOf(4.4f)));
        table.put(18, new FloatRange(Float.valueOf(2.8f), Float.valueOf(5.0f)));
        table.put(19, new FloatRange(Float.valueOf(3.2f), Float.valueOf(5.6f)));
        table.put(20, new FloatRange(Float.valueOf(3.7f), Float.valueOf(6.2f)));
        table.put(21, new FloatRange(Float.valueOf(4.1f), Float.valueOf(6.8f)));
        table.put(22, new FloatRange(Float.valueOf(4.6f), Float.valueOf(7.4f)));
        table.put(23, new FloatRange(Float.valueOf(5.0f), Float.valueOf(8.0f)));
        table.put(24, new FloatRange(Float.valueOf(5.5f), Float.valueOf(8.6f)));
        table.put(25, new FloatRange(Float.valueOf(5.9f), Float.valueOf(9.2f)));
        table.put(26, new FloatRange(Float.valueOf(6.4f), Float.valueOf(9.8f)));
        table.put(27, new FloatRange(Float.valueOf(6.8f), Float.valueOf(10.4f)));
        table.put(28, new FloatRange(Float.valueOf(7.3f), Float.valueOf(11.0f)));
        table.put(29, new FloatRange(Float.valueOf(7.7f), Float.valueOf(11.6f)));
        table.put(30, new FloatRange(Float.valueOf(8.2f), Float.valueOf(12.2f)));
        table.put(31, new FloatRange(Float.valueOf(8.6f), Float.valueOf(12.8f)));
        table.put(32, new FloatRange(Float.valueOf(9.1f), Float.valueOf(13.4f)));
        table.put(33, new FloatRange(Float.valueOf(9.5f), Float.valueOf(14.0f)));
        table.put(34, new FloatRange(Float.valueOf(10.0f), Float.valueOf(14.6f)));
        table.put(35, new FloatRange(Float.valueOf(10.4f), Float.valueOf(15.2f)));
        table.put(36, new FloatRange(Float.valueOf(10.9f), Float.valueOf(15.8f)));
        table.put(37, new FloatRange(Float.valueOf(11.3f), Float.valueOf(16.3f)));
        table.put(38, new FloatRange(Float.valueOf(11.8f), Float.valueOf(16.9f)));
        table.put(39, new FloatRange(Float.valueOf(12.2f), Float.valueOf(17.5f)));
        table.put(40, new FloatRange(Float.valueOf(12.7f), Float.valueOf(18.1f)));
        table.put(41, new FloatRange(Float.valueOf(12.7f), Float.valueOf(18.1f)));
        table.put(42, new FloatRange(Float.valueOf(12.7f), Float.valueOf(18.1f)));
        return table;
    }

    /**
     * Same shape as the underweight table with narrower growth from key 14, ending at 11.3 to 15.9
     * for keys 40 through 42.
     */
    private final SparseArray<FloatRange> buildNormalRanges() {
        SparseArray<FloatRange> table = new SparseArray<>();
        table.put(0, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(1, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(2, new FloatRange(Float.valueOf(0.04f), Float.valueOf(0.2f)));
        table.put(3, new FloatRange(Float.valueOf(0.08f), Float.valueOf(0.3f)));
        table.put(4, new FloatRange(Float.valueOf(0.1f), Float.valueOf(0.5f)));
        table.put(5, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.7f)));
        table.put(6, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.8f)));
        table.put(7, new FloatRange(Float.valueOf(0.2f), Float.valueOf(1.0f)));
        table.put(8, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.2f)));
        table.put(9, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.3f)));
        table.put(10, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.5f)));
        table.put(11, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.7f)));
        table.put(12, new FloatRange(Float.valueOf(0.5f), Float.valueOf(1.8f)));
        table.put(13, new FloatRange(Float.valueOf(0.5f), Float.valueOf(2.0f)));
        table.put(14, new FloatRange(Float.valueOf(0.9f), Float.valueOf(2.5f)));
        table.put(15, new FloatRange(Float.valueOf(1.3f), Float.valueOf(3.0f)));
        table.put(16, new FloatRange(Float.valueOf(1.7f), Float.valueOf(3.5f)));
        table.put(17, new FloatRange(Float.valueOf(2.1f), Float.valueOf(4.1f)));
        table.put(18, new FloatRange(Float.valueOf(2.5f), Float.valueOf(4.6f)));
        table.put(19, new FloatRange(Float.valueOf(2.9f), Float.valueOf(5.1f)));
        table.put(20, new FloatRange(Float.valueOf(3.3f), Float.valueOf(5.6f)));
        table.put(21, new FloatRange(Float.valueOf(3.7f), Float.valueOf(6.1f)));
        table.put(22, new FloatRange(Float.valueOf(4.1f), Float.valueOf(6.6f)));
        table.put(23, new FloatRange(Float.valueOf(4.5f), Float.valueOf(7.1f)));
        table.put(24, new FloatRange(Float.valueOf(4.9f), Float.valueOf(7.7f)));
        table.put(25, new FloatRange(Float.valueOf(5.3f), Float.valueOf(8.2f)));
        table.put(26, new FloatRange(Float.valueOf(5.7f), Float.valueOf(8.7f)));
        table.put(27, new FloatRange(Float.valueOf(6.1f), Float.valueOf(9.2f)));
        table.put(28, new FloatRange(Float.valueOf(6.5f), Float.valueOf(9.7f)));
        table.put(29, new FloatRange(Float.valueOf(6.9f), Float.valueOf(10.2f)));
        table.put(30, new FloatRange(Float.valueOf(7.3f), Float.valueOf(10.7f)));
        table.put(31, new FloatRange(Float.valueOf(7.7f), Float.valueOf(11.2f)));
        table.put(32, new FloatRange(Float.valueOf(8.1f), Float.valueOf(11.8f)));
        table.put(33, new FloatRange(Float.valueOf(8.5f), Float.valueOf(12.3f)));
        table.put(34, new FloatRange(Float.valueOf(8.9f), Float.valueOf(12.8f)));
        table.put(35, new FloatRange(Float.valueOf(9.3f), Float.valueOf(13.3f)));
        table.put(36, new FloatRange(Float.valueOf(9.7f), Float.valueOf(13.8f)));
        table.put(37, new FloatRange(Float.valueOf(10.1f), Float.valueOf(14.3f)));
        table.put(38, new FloatRange(Float.valueOf(10.5f), Float.valueOf(14.8f)));
        table.put(39, new FloatRange(Float.valueOf(10.9f), Float.valueOf(15.4f)));
        table.put(40, new FloatRange(Float.valueOf(11.3f), Float.valueOf(15.9f)));
        table.put(41, new FloatRange(Float.valueOf(11.3f), Float.valueOf(15.9f)));
        table.put(42, new FloatRange(Float.valueOf(11.3f), Float.valueOf(15.9f)));
        return table;
    }

    /**
     * Narrower again from key 14, ending at 6.8 to 11.3 for keys 40 through 42; keys 0 through 13
     * match the other tables.
     */
    private final SparseArray<FloatRange> buildOverweightRanges() {
        SparseArray<FloatRange> table = new SparseArray<>();
        table.put(0, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(1, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(2, new FloatRange(Float.valueOf(0.04f), Float.valueOf(0.2f)));
        table.put(3, new FloatRange(Float.valueOf(0.08f), Float.valueOf(0.3f)));
        table.put(4, new FloatRange(Float.valueOf(0.1f), Float.valueOf(0.5f)));
        table.put(5, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.7f)));
        table.put(6, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.8f)));
        table.put(7, new FloatRange(Float.valueOf(0.2f), Float.valueOf(1.0f)));
        table.put(8, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.2f)));
        table.put(9, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.3f)));
        table.put(10, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.5f)));
        table.put(11, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.7f)));
        table.put(12, new FloatRange(Float.valueOf(0.5f), Float.valueOf(1.8f)));
        table.put(13, new FloatRange(Float.valueOf(0.5f), Float.valueOf(2.0f)));
        table.put(14, new FloatRange(Float.valueOf(0.7f), Float.valueOf(2.3f)));
        table.put(15, new FloatRange(Float.valueOf(1.0f), Float.valueOf(2.7f)));
        table.put(16, new FloatRange(Float.valueOf(1.2f), Float.valueOf(3.0f)));
        table.put(17, new FloatRange(Float.valueOf(1.4f), Float.valueOf(3.4f)));
        table.put(18, new FloatRange(Float.valueOf(1.7f), Float.valueOf(3.7f)));
        table.put(19, new FloatRange(Float.valueOf(1.9f), Float.valueOf(4.1f)));
        table.put(20, new FloatRange(Float.valueOf(2.1f), Float.valueOf(4.4f)));
        table.put(21, new FloatRange(Float.valueOf(2.4f), Float.valueOf(4.8f)));
        table.put(22, new FloatRange(Float.valueOf(2.6f), Float.valueOf(5.1f)));
        table.put(23, new FloatRange(Float.valueOf(2.8f), Float.valueOf(5.5f)));
        table.put(24, new FloatRange(Float.valueOf(3.1f), Float.valueOf(5.8f)));
        table.put(25, new FloatRange(Float.valueOf(3.3f), Float.valueOf(6.1f)));
        table.put(26, new FloatRange(Float.valueOf(3.5f), Float.valueOf(6.5f)));
        table.put(27, new FloatRange(Float.valueOf(3.8f), Float.valueOf(6.8f)));
        table.put(28, new FloatRange(Float.valueOf(4.0f), Float.valueOf(7.2f)));
        table.put(29, new FloatRange(Float.valueOf(4.2f), Float.valueOf(7.5f)));
        table.put(30, new FloatRange(Float.valueOf(4.5f), Float.valueOf(7.9f)));
        table.put(31, new FloatRange(Float.valueOf(4.7f), Float.valueOf(8.2f)));
        table.put(32, new FloatRange(Float.valueOf(4.9f), Float.valueOf(8.6f)));
        table.put(33, new FloatRange(Float.valueOf(5.2f), Float.valueOf(8.9f)));
        table.put(34, new FloatRange(Float.valueOf(5.4f), Float.valueOf(9.3f)));
        table.put(35, new FloatRange(Float.valueOf(5.6f), Float.valueOf(9.6f)));
        table.put(36, new FloatRange(Float.valueOf(5.9f), Float.valueOf(10.0f)));
        table.put(37, new FloatRange(Float.valueOf(6.1f), Float.valueOf(10.3f)));
        table.put(38, new FloatRange(Float.valueOf(6.3f), Float.valueOf(10.6f)));
        table.put(39, new FloatRange(Float.valueOf(6.6f), Float.valueOf(11.0f)));
        table.put(40, new FloatRange(Float.valueOf(6.8f), Float.valueOf(11.3f)));
        table.put(41, new FloatRange(Float.valueOf(6.8f), Float.valueOf(11.3f)));
        table.put(42, new FloatRange(Float.valueOf(6.8f), Float.valueOf(11.3f)));
        return table;
    }

    /**
     * The narrowest table from key 14 on, ending at 5.0 to 9.1 for keys 40 through 42. It is also
     * the fallback for any index that fails every band test.
     */
    private final SparseArray<FloatRange> buildObeseRanges() {
        SparseArray<FloatRange> table = new SparseArray<>();
        table.put(0, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(1, new FloatRange(Float.valueOf(0.0f), Float.valueOf(0.0f)));
        table.put(2, new FloatRange(Float.valueOf(0.04f), Float.valueOf(0.2f)));
        table.put(3, new FloatRange(Float.valueOf(0.08f), Float.valueOf(0.3f)));
        table.put(4, new FloatRange(Float.valueOf(0.1f), Float.valueOf(0.5f)));
        table.put(5, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.7f)));
        table.put(6, new FloatRange(Float.valueOf(0.2f), Float.valueOf(0.8f)));
        table.put(7, new FloatRange(Float.valueOf(0.2f), Float.valueOf(1.0f)));
        table.put(8, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.2f)));
        table.put(9, new FloatRange(Float.valueOf(0.3f), Float.valueOf(1.3f)));
        table.put(10, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.5f)));
        table.put(11, new FloatRange(Float.valueOf(0.4f), Float.valueOf(1.7f)));
        table.put(12, new FloatRange(Float.valueOf(0.5f), Float.valueOf(1.8f)));
        table.put(13, new FloatRange(Float.valueOf(0.5f), Float.valueOf(2.0f)));
        table.put(14, new FloatRange(Float.valueOf(0.7f), Float.valueOf(2.3f)));
        table.put(15, new FloatRange(Float.valueOf(0.8f), Float.valueOf(2.5f)));
        table.put(16, new FloatRange(Float.valueOf(1.0f), Float.valueOf(2.8f)));
        table.put(17, new FloatRange(Float.valueOf(1.2f), Float.valueOf(3.0f)));
        table.put(18, new FloatRange(Float.valueOf(1.3f), Float.valueOf(3.3f)));
        table.put(19, new FloatRange(Float.valueOf(1.5f), Float.valueOf(3.6f)));
        table.put(20, new FloatRange(Float.valueOf(1.7f), Float.valueOf(3.8f)));
        table.put(21, new FloatRange(Float.valueOf(1.8f), Float.valueOf(4.1f)));
        table.put(22, new FloatRange(Float.valueOf(2.0f), Float.valueOf(4.4f)));
        table.put(23, new FloatRange(Float.valueOf(2.2f), Float.valueOf(4.6f)));
        table.put(24, new FloatRange(Float.valueOf(2.3f), Float.valueOf(4.9f)));
        table.put(25, new FloatRange(Float.valueOf(2.5f), Float.valueOf(5.1f)));
        table.put(26, new FloatRange(Float.valueOf(2.7f), Float.valueOf(5.4f)));
        table.put(27, new FloatRange(Float.valueOf(2.8f), Float.valueOf(5.7f)));
        table.put(28, new FloatRange(Float.valueOf(3.0f), Float.valueOf(5.9f)));
        table.put(29, new FloatRange(Float.valueOf(3.2f), Float.valueOf(6.2f)));
        table.put(30, new FloatRange(Float.valueOf(3.3f), Float.valueOf(6.5f)));
        table.put(31, new FloatRange(Float.valueOf(3.5f), Float.valueOf(6.7f)));
        table.put(32, new FloatRange(Float.valueOf(3.7f), Float.valueOf(7.0f)));
        table.put(33, new FloatRange(Float.valueOf(3.8f), Float.valueOf(7.2f)));
        table.put(34, new FloatRange(Float.valueOf(4.0f), Float.valueOf(7.5f)));
        table.put(35, new FloatRange(Float.valueOf(4.2f), Float.valueOf(7.8f)));
        table.put(36, new FloatRange(Float.valueOf(4.3f), Float.valueOf(8.0f)));
        table.put(37, new FloatRange(Float.valueOf(4.5f), Float.valueOf(8.3f)));
        table.put(38, new FloatRange(Float.valueOf(4.7f), Float.valueOf(8.5f)));
        table.put(39, new FloatRange(Float.valueOf(4.8f), Float.valueOf(8.8f)));
        table.put(40, new FloatRange(Float.valueOf(5.0f), Float.valueOf(9.1f)));
        table.put(41, new FloatRange(Float.valueOf(5.0f), Float.valueOf(9.1f)));
        table.put(42, new FloatRange(Float.valueOf(5.0f), Float.valueOf(9.1f)));
        return table;
    }

    // The body mass index picks the table; its offsets are added to the current weight.
    public final FloatRange rangeForAge(int i) {
        // Holds whichever of the four tables the band tests below choose; it is only read, never
        // changed.
        SparseArray<FloatRange> sparseArray;
        float w = this.weight;
        float h = this.height;
        // Example: weight 60 and height 1.65 give 60 / 2.7225, about 22.04, which is below 24.9
        // and picks the normal table. Float division never throws: a zero height gives infinity or
        // NaN, neither is less than any limit, and both fall through to the obese table.
        float bmi = w / (h * h);
        if (bmi < UNDERWEIGHT_LIMIT) {
            sparseArray = this.underweightRanges;
        } else if (bmi < NORMAL_LIMIT) {
            sparseArray = this.normalRanges;
        } else if (bmi < OVERWEIGHT_LIMIT) {
            sparseArray = this.overweightRanges;
        } else {
            sparseArray = this.obeseRanges;
        }
        // SparseArray.get returns null for a key with no entry, so any key below 0 or above 42
        // yields null rather than an exception; callers must handle that.
        FloatRange floatRange = sparseArray.get(i);
        if (floatRange == null) {
            return null;
        }
        // Continuing the example, key 20 in the normal table holds 3.3 and 5.6, so the result is
        // 63.3 to 65.6. A new range is built each call, so the stored offsets never absorb the
        // weight and repeated calls give the same answer.
        return new FloatRange(Float.valueOf(((Number) floatRange.getMin()).floatValue() + this.weight), Float.valueOf(((Number) floatRange.getMax()).floatValue() + this.weight));
    }

    /**
     * Gives the same values as calling rangeForAge for each key in turn, but picks the table once
     * and returns them as a list in key order.
     */
    public final List<FloatRange> allRanges() {
        SparseArray<FloatRange> sparseArray;
        float w = this.weight;
        float h = this.height;
        // These band tests repeat the ones in rangeForAge; the two copies must stay identical or
        // the list and single lookups would disagree for the same key.
        float bmi = w / (h * h);
        if (bmi < UNDERWEIGHT_LIMIT) {
            sparseArray = this.underweightRanges;
        } else if (bmi < NORMAL_LIMIT) {
            sparseArray = this.normalRanges;
        } else if (bmi < OVERWEIGHT_LIMIT) {
            sparseArray = this.overweightRanges;
        } else {
            sparseArray = this.obeseRanges;
        }
        // Walks the keys this range yields in order; each key from 0 to 42 has an entry in every
        // table.
        Iterable intRange = new IntRange(0, 42);
        // The integer passed to ArrayList only sets its starting capacity; the loop alone decides
        // how many elements the list holds.
        ArrayList<FloatRange> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            // nextInt yields the key as a primitive int, matching the int keys the tables were
            // filled with.
            int index = ((IntIterator) iterator).nextInt();
            // Here get is not null-checked, unlike in rangeForAge; this relies on every key the
            // loop visits having an entry, so widening the loop past 42 without adding table rows
            // would throw a NullPointerException.
            float minOffset = ((Number) sparseArray.get(index).getMin()).floatValue();
            float maxOffset = ((Number) sparseArray.get(index).getMax()).floatValue();
            // Each element is shifted by the stored weight the same way rangeForAge does it, so
            // element i equals rangeForAge(i) for keys 0 to 42.
            arrayList.add(new FloatRange(Float.valueOf(minOffset + this.weight), Float.valueOf(maxOffset + this.weight)));
        }
        return arrayList;
    }

    /**
     * Declares no members of its own; its only use in this class is the static Companion instance
     * created above.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and only forwards to the private constructor; the static
         * field above passes null for it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
