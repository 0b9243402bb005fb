/*
 * Supplies per-week fruit names and formatted weight and length texts for the week screens,
 * reading two JSON assets on first use. Each public getter goes through a lazy lookup that builds
 * a SparseArray keyed by week from the parsed list and stores it in a static field. The parse
 * therefore happens once per process, and later instances reuse the result. Weeks with no entry
 * fall back to the formatter's empty value.
 */
package com.midabex.pregnancy.ui.weeks;

import android.content.Context;
import android.util.SparseArray;

import com.midabex.pregnancy.ui.weeks.pojo.Range;
import com.midabex.pregnancy.ui.weeks.pojo.WeekDimensions;
import com.midabex.pregnancy.ui.weeks.pojo.WeekFruit;
import com.google.gson.reflect.TypeToken;

import id.DefaultConstructorMarker;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kc.Gson;

import v7.DataUtils;
import v7.TextFormatter;

public final class BabyDimensionsOld {
    private static final String DIMENSIONS_FILE = "text/common/baby-dimensions.json";
    public static final int DEFAULT_SPAN = 8;

    public static final Companion Companion = new Companion(null);
    /**
     * Static caches are shared by all instances and are filled using the context of whichever
     * instance asks first; nothing in this class clears them.
     */
    private static SparseArray<WeekFruit> fruitsCache;
    private static SparseArray<WeekDimensions> dimensionsCache;
    private final Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public BabyDimensionsOld(Context context) {
        this.context = context;
    }

    private final WeekFruit getWeekFruit(int week) {
        // Built only on the first call; the test is for null rather than for emptiness, so an
        // asset with no entries still yields an empty map that stays cached.
        if (fruitsCache == null) {
            fruitsCache = buildFruitMap();
        }
        SparseArray<WeekFruit> sparseArray = fruitsCache;
        // SparseArray.get returns null for a week with no entry, and the public getters turn that
        // null into the empty value.
        return sparseArray.get(week);
    }

    private final WeekDimensions getDimensions(int week) {
        if (dimensionsCache == null) {
            dimensionsCache = buildDimensionsMap();
        }
        SparseArray<WeekDimensions> sparseArray = dimensionsCache;
        return sparseArray.get(week);
    }

    private final SparseArray<WeekDimensions> buildDimensionsMap() {
        List<WeekDimensions> readDimensionsFromFile = readDimensionsFromFile();
        SparseArray<WeekDimensions> sparseArray = new SparseArray<>();
        for (WeekDimensions weekDimensions : readDimensionsFromFile) {
            // If two entries share a week, put overwrites, so the later one in the file wins.
            sparseArray.put(weekDimensions.getWeek(), weekDimensions);
        }
        return sparseArray;
    }

    private final SparseArray<WeekFruit> buildFruitMap() {
        List<WeekFruit> readFruitsFromFile = readFruitsFromFile();
        SparseArray<WeekFruit> sparseArray = new SparseArray<>();
        for (WeekFruit weekFruit : readFruitsFromFile) {
            sparseArray.put(weekFruit.getWeek(), weekFruit);
        }
        return sparseArray;
    }

    private final List<WeekDimensions> readDimensionsFromFile() {
        try {
            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
            // builds WeekDimensions elements instead of plain maps.
            Type type = new TypeToken<List<? extends WeekDimensions>>() {
            }.getType();
            String readAssetText = DataUtils.INSTANCE.readAssetText(this.context, DIMENSIONS_FILE);
            Object fromJson = new Gson().fromJson(readAssetText, type);
            return (List) fromJson;
        } catch (Exception e) {
            // The asset reader may throw IOException without declaring it.
            if (e instanceof IOException) {
                // Wraps an IOException in an unchecked exception so callers need not declare it;
                // other exceptions are rethrown unchanged.
                throw new IllegalStateException(e);
            }
            throw e;
        }
    }

    private final List<WeekFruit> readFruitsFromFile() {
        try {
            Type type = new TypeToken<List<? extends WeekFruit>>() {
            }.getType();
            DataUtils dataUtils = DataUtils.INSTANCE;
            Context context = this.context;
            // Unlike the dimensions file, whose path is a constant, the fruit asset path is
            // resolved at runtime from the base name and the context.
            String readAssetText = dataUtils.readAssetText(context, dataUtils.getMappingFileName("baby-fruit-mapping", context));
            Object fromJson = new Gson().fromJson(readAssetText, type);
            return (List) fromJson;
        } catch (Exception e) {
            // The asset reader may throw IOException without declaring it.
            if (e instanceof IOException) {
                throw new IllegalStateException(e);
            }
            throw e;
        }
    }

    public final String getFruitName(int week) {
        WeekFruit weekFruit = getWeekFruit(week);
        if (weekFruit == null) {
            // A week missing from the asset gets the formatter's empty value instead of null.
            return TextFormatter.INSTANCE.getEmptyValue();
        }
        return weekFruit.getFruit();
    }

    public final String getWeightText(int week) {
        WeekDimensions dimensions = getDimensions(week);
        if (dimensions == null) {
            return TextFormatter.INSTANCE.getEmptyValue();
        }
        Range<Double> weight = dimensions.getWeight();
        // The Range is passed as is; turning its bounds into text is left entirely to
        // TextFormatter.
        return TextFormatter.INSTANCE.formatWeight(this.context, weight);
    }

    public final String getLengthText(int week) {
        WeekDimensions dimensions = getDimensions(week);
        if (dimensions == null) {
            return TextFormatter.INSTANCE.getEmptyValue();
        }
        Range<Double> length = dimensions.getLength();
        return TextFormatter.INSTANCE.formatLength(this.context, length);
    }
}
