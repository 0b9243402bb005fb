/*
 * Supplies dashboard data for a pregnancy week: cached WeekSummary objects (weeks text, trimester
 * countdown, fetal size, fruit comparison, image path) and the daily update text for the current
 * week. Text comes from the activity context in ActivityContextHolder and from the UserPreferences
 * singleton, so both must be ready before any getter runs outside preview mode. In preview mode
 * fixed sample values replace these lookups, and no assets or preferences are read. refreshState
 * fills the pregnancy-active flag and the selected week from the stored last menstruation date and
 * baby birthday.
 */
package com.midabex.pregnancy.ui.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import app.ActivityContextHolder;
import app.UserPreferences;
import app.collections.ListUtils;
import datetime.DateTypeAdapter;
import com.google.gson.Gson;
import app.resources.PluralStrings;
import app.resources.ResourceIds;
import c0.MutableState;
import c0.SnapshotStateKt;
import app.articles.DailyUpdate;
import app.articles.DailyUpdateReader;
import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;

import com.midabex.pregnancy.ui.weeks.pojo.WeekFruit;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DashboardViewModel {
    /**
     * Maps a week number to its WeekSummary. Entries are never removed, so a week's text,
     * including the current-week countdown, stays as first built for the life of this object.
     */
    private final HashMap summaryCache;
    private final boolean isPreview;
    private final DailyUpdateReader dailyUpdateReader;
    /**
     * Keyed by "week_day" strings, for example "12_3".
     */
    private final HashMap dailyUpdateCache;
    /**
     * Maps a week number to its fruit name from the JSON asset; this map is empty in preview mode.
     */
    private final SparseArray fruitByWeek;
    private final MutableState pregnancyActiveState;
    private final MutableState selectedWeekState;

    public DashboardViewModel(boolean isPreview) {
        this.isPreview = isPreview;
        this.dailyUpdateReader = new DailyUpdateReader();
        this.summaryCache = new HashMap<>();
        this.dailyUpdateCache = new HashMap<>();
        this.fruitByWeek = loadFruitMap();
        this.pregnancyActiveState = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
        this.selectedWeekState = SnapshotStateKt.i(null, null, 2, null);
        // Preview mode skips refreshState, so the active flag stays false and the selected week
        // stays null.
        if (!isPreview) {
            refreshState();
        }
    }

    public final Integer getSelectedWeek() {
        return (Integer) this.selectedWeekState.getValue();
    }

    /**
     * Values 1 and 2 get their own strings; any other value returned, not only 3, uses the
     * third-trimester text.
     */
    private final String trimesterText(int week) {
        switch (PregnancyHelper.INSTANCE.getTrimester(week)) {
            case 1:
                return ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.firstTrimester);
            case 2:
                return ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.secondTrimester);
            default:
                return ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.thirdTrimester);
        }
    }

    /**
     * For a week other than the current one it assumes 280 days minus whole weeks, so week 16
     * gives 280 - 112 = 168. For the current week it uses the real days since the last
     * menstruation date, and returns empty text when that date is missing.
     */
    private final String daysLeftText(int weekNumber) {
        String trimester = trimesterText(weekNumber);
        if (weekNumber != PregnancyHelper.INSTANCE.getCurrentWeek(UserPreferences.Companion.getInstance())) {
            return formatWithValue(280 - (weekNumber * 7), trimester);
        }
        if (UserPreferences.Companion.getInstance().getLastMenstruationDate() == null) {
            return "";
        }
        return formatWithValue(280 - PregnancyHelper.INSTANCE.getDaysSince(UserPreferences.Companion.getInstance().getLastMenstruationDate()), trimester);
    }

    /**
     * A week other than the current one just shows its own number as a plural, such as 16 weeks.
     * For the current week it recomputes the weeks and the day within the week from today, and
     * adds the days part only when that day is nonzero and weeks is below 42.
     */
    private final String weeksLeftText(int weekNumber) {
        Resources resources = ActivityContextHolder.Companion.getActivityContext().getResources();
        if (weekNumber != PregnancyHelper.INSTANCE.getCurrentWeek(UserPreferences.Companion.getInstance())) {
            return resources.getQuantityString(PluralStrings.weeks, weekNumber, Integer.valueOf(weekNumber));
        }
        if (UserPreferences.Companion.getInstance().getLastMenstruationDate() == null) {
            return "";
        }
        Object[] formatArgs = new Object[1];
        UserPreferences preferences = UserPreferences.Companion.getInstance();
        int weeks = PregnancyHelper.INSTANCE.getWeekNumber(preferences, DateExtensionsKt.today(DateTypeAdapter.Companion));
        int days = PregnancyHelper.INSTANCE.getDayOfCycleOn(UserPreferences.Companion.getInstance(), DateExtensionsKt.today(DateTypeAdapter.Companion));
        formatArgs[0] = weeks;
        String weeksText = resources.getQuantityString(PluralStrings.weeks, weeks, formatArgs);
        if (days != 0 && weeks < 42) {
            return weeksText + ", " + resources.getQuantityString(PluralStrings.days, days, Integer.valueOf(days));
        }
        return weeksText;
    }

    /**
     * Zero or a negative value switches to the due-format string, which takes only the trimester,
     * so an overdue count never shows a negative number.
     */
    private final String formatWithValue(int value, String trimesterText) {
        if (value <= 0) {
            String string = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.trimesterDueFormat);
            String format = String.format(string, Arrays.copyOf(new Object[]{trimesterText}, 1));
            return format;
        }
        String string2 = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.trimesterDaysLeftFormat);
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{trimesterText, String.valueOf(value)}, 2));
        return format2;
    }

    /**
     * Weeks below 18 get the early label. measureTypeLabel's boundary differs: week 19 gets the
     * late label here but the early measure type there.
     */
    private final String ageGroupLabel(int week) {
        if (week < 18) {
            String string = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.fruitLabelEarly);
            return string;
        }
        String string2 = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.fruitLabelLate);
        return string2;
    }

    private final String measureTypeLabel(int week) {
        Context context = ActivityContextHolder.Companion.getActivityContext();
        int resId = week <= 19 ? ResourceIds.measureTypeEarly : ResourceIds.measureTypeLate;
        String string = context.getString(resId);
        return string;
    }

    private final DailyUpdate buildPreviewUpdate() {
        return new DailyUpdate(null, null, null, null, "As your due date approaches fast, your cervix may now start to thin out and dilate. This natural process ensures that your baby will exit from the uterus and out through the vagina.", null, null, 111, null);
    }

    private final WeekSummary buildPreviewSummary() {
        return new WeekSummary("16 weeks", "2-nd trimester / 168 days left", "2.9 kg", "48.5 cm", "crown to rump", "Size of", "Banana", PregnancyHelper.INSTANCE.getImagePath("weeks-fruits/$7.jpg"));
    }

    /**
     * Each JSON entry is put into the array under its week, so a duplicate week keeps the last
     * entry read.
     */
    private final SparseArray loadFruitMap() {
        if (this.isPreview) {
            return new SparseArray();
        }
        List fruits = readFruitsFromFile();
        SparseArray map = new SparseArray();
        for (WeekFruit fruit : (List<WeekFruit>) fruits) {
            map.put(fruit.getWeek(), fruit.getFruit());
        }
        return map;
    }

    /**
     * Returns null outside weeks 1 to 40 and for any week other than the current one. Week 12 on
     * day 3 builds the key "12_3" and the asset path "daily_update/12_3". The asset is read on
     * every call; its first element is used only when the cache has no entry, and a null result is
     * not cached.
     */
    public final DailyUpdate getDailyUpdate(int weekNumber) {
        if (this.isPreview) {
            return buildPreviewUpdate();
        }
        if (weekNumber < 1 || weekNumber > 40 || weekNumber != PregnancyHelper.INSTANCE.getCurrentWeek(UserPreferences.Companion.getInstance())) {
            return null;
        }
        int day = PregnancyHelper.INSTANCE.getDayOfCycleOn(UserPreferences.Companion.getInstance(), DateExtensionsKt.today(DateTypeAdapter.Companion));
        String key = weekNumber + "_" + day;
        List updates = this.dailyUpdateReader.readUpdates(ActivityContextHolder.Companion.getActivityContext(), "daily_update/" + weekNumber + "_" + day);
        DailyUpdate update = (DailyUpdate) this.dailyUpdateCache.get(key);
        if (update == null) {
            update = (DailyUpdate) ListUtils.getOrNull(updates, 0);
        }
        if (update != null) {
            this.dailyUpdateCache.put(key, update);
        }
        return update;
    }

    /**
     * Builds the summary on the first request for a week and returns the cached object after that.
     */
    public final WeekSummary getWeekSummary(int weekNumber) {
        Map cache = this.summaryCache;
        Integer valueOf = Integer.valueOf(weekNumber);
        Object obj = cache.get(valueOf);
        if (obj == null) {
            obj = buildWeekSummary(weekNumber);
            cache.put(valueOf, obj);
        }
        return (WeekSummary) obj;
    }

    private final WeekSummary buildWeekSummary(int week) {
        if (this.isPreview) {
            return buildPreviewSummary();
        }
        FetalSizeFormatter sizeFormatter = new FetalSizeFormatter(ActivityContextHolder.Companion.getActivityContext());
        String fruitName;
        // A week with no fruit mapping shows "-" as the fruit name; the image path is always
        // "weeks-fruits/" followed by the week and ".jpg".
        return new WeekSummary(weeksLeftText(week), daysLeftText(week), sizeFormatter.formatWeight(week), sizeFormatter.formatLength(week), measureTypeLabel(week), ageGroupLabel(week), (fruitName = (String) this.fruitByWeek.get(week)) == null ? "-" : fruitName, PregnancyHelper.INSTANCE.getImagePath("weeks-fruits/" + week + ".jpg"));
    }

    /**
     * Holds the display strings for one week. The field trimesterText carries the whole countdown
     * from daysLeftText, not just the trimester name.
     */
    public static final class WeekSummary {
        private final String weeksText;
        private final String trimesterText;
        private final String weight;
        private final String height;
        private final String measureType;
        private final String fruitLabel;
        private final String fruitName;
        private final String fruitImagePath;

        public WeekSummary(String weeksText, String trimesterText, String weight, String height, String measureType, String fruitLabel, String fruitName, String fruitImagePath) {
            this.weeksText = weeksText;
            this.trimesterText = trimesterText;
            this.weight = weight;
            this.height = height;
            this.measureType = measureType;
            this.fruitLabel = fruitLabel;
            this.fruitName = fruitName;
            this.fruitImagePath = fruitImagePath;
        }

        public final String getWeeksText() {
            return this.weeksText;
        }

        public final String getTrimesterText() {
            return this.trimesterText;
        }

        public final String getWeight() {
            return this.weight;
        }

        public final String getHeight() {
            return this.height;
        }

        public final String getMeasureType() {
            return this.measureType;
        }

        public final String getFruitLabel() {
            return this.fruitLabel;
        }

        public final String getFruitName() {
            return this.fruitName;
        }

        public final String getFruitImagePath() {
            return this.fruitImagePath;
        }
    }

    public final void setSelectedWeek(Integer value) {
        this.selectedWeekState.setValue(value);
    }

    public final void setPregnancyActive(boolean value) {
        this.pregnancyActiveState.setValue(Boolean.valueOf(value));
    }

    /**
     * Pregnancy counts as active when a last menstruation date is stored and no baby birthday is.
     * The selected week is looked up from the baby birthday's date and is null when no birthday is
     * stored.
     */
    public final void refreshState() {
        setPregnancyActive(UserPreferences.Companion.getInstance().getLastMenstruationDate() != null && UserPreferences.Companion.getInstance().getBabyBirthday() == null);
        a8.o_2 periodEnd = UserPreferences.Companion.getInstance().getBabyBirthday();
        setSelectedWeek(periodEnd != null ? PregnancyHelper.INSTANCE.getWeekIndexOrNull(UserPreferences.Companion.getInstance(), periodEnd.getDate()) : null);
    }

    /**
     * An IOException from reading the asset is rethrown as IllegalStateException, so a missing
     * mapping file makes a non-preview constructor fail.
     */
    private final List readFruitsFromFile() {
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
            String jsonPath = pregnancyHelper.getJsonPath("baby-fruit-mapping");
            String readAssetText = pregnancyHelper.readAssetText(ActivityContextHolder.Companion.getActivityContext(), jsonPath);
            Object fromJson = new Gson().fromJson(readAssetText, new TypeToken<List<? extends WeekFruit>>() {
            }.getType());
            return (List) fromJson;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
