/*
 * Keeps the weight screen's state: a mutable list of weight records ordered newest first, and a
 * UiState derived from that list and the user's saved preferences. The constructor loads the
 * records, then builds the first UiState. saveRecord and deleteRecord change the list and the
 * database together, rebuild the state and log an analytics action, while refresh only rebuilds
 * the state. When an initial state is supplied, no records are loaded and every rebuild returns
 * that same state. WeightFormatter turns weights into display strings in the chosen unit.
 */
package app.ui.weight;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.ActivityContextHolder;
import app.UserPreferences;

import c0.H0_2;
import c0.e2_2;

import com.midabex.pregnancy.db.model.Weight;

import database.DatabaseHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.date.units.DateExtensionsKt;
import app.date.units.DimensionsUtils;

/**
 * Changes to the state go through setUiState, which saveRecord, deleteRecord and refresh call
 * after each change.
 */
public final class WeightTracker {
    public static final int DEFAULT_ITEM_COUNT = 8;
    public static final WeightFormatter Companion = new WeightFormatter(null);
    /**
     * "###.#" keeps at most one decimal and drops a trailing zero. With DecimalFormat's default
     * half-even rounding, 62.0 prints as 62 and 61.25 as 61.2.
     */
    private static final DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("###.#");
    private static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("###.##");
    private final UiState initialState;
    /**
     * Newest first, as sorted by WeightDateComparator. saveRecord preserves that order on insert,
     * and buildUiState takes element 0 as the current weight.
     */
    private List records;
    /**
     * The holder read by getUiState and written by setUiState.
     */
    private final H0_2 uiState;

    /**
     Holds the weight screen state and saves and deletes weight records in the database.
     * When [initialState] is null, the records are loaded from the database and the
     * state is built from the saved preferences; otherwise [initialState] is used as is.
     */
    public WeightTracker(UiState initialState) {
        // initialState must be assigned first because loadRecords and buildUiState both read it.
        // records must be loaded before buildUiState, which reads its first element.
        this.initialState = initialState;
        this.records = loadRecords();
        this.uiState = e2_2.i(buildUiState(), null, 2, null);
    }

    public /* synthetic */ WeightTracker(UiState uiState, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask makes the state default to null, which selects loading from the
        // database.
        this((i & 1) != 0 ? null : uiState);
    }

    public static final DecimalFormat getOneDecimalFormat() {
        return ONE_DECIMAL_FORMAT;
    }

    private final UiState buildUiState() {
        UiState uiState = this.initialState;
        if (uiState != null) {
            return uiState;
        }
        UserPreferences.Companion companion = UserPreferences.Companion;
        Float prePregnancyWeight = companion.getInstance().getMomWeightBeforePregnancy();
        Float height = companion.getInstance().getMomHeight();
        // Unless both the pre-pregnancy weight and the height are saved, mask 8190 defaults every
        // argument except the first. The result has hasData false and empty records and
        // projections.
        if (prePregnancyWeight == null || height == null) {
            return new UiState(false, null, 0.0f, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, null, null, false, false, 8190, null);
        }
        // rangeForAge(40) must not return null or checkNotNull throws. The midpoint of the
        // returned pair becomes the expected final weight.
        Pair rangeForAge = new BmiAgeRanges().rangeForAge(40);
        Intrinsics.checkNotNull(rangeForAge);
        // The current weight is the newest record, or the pre-pregnancy weight when there are no
        // records, so the gain starts at zero.
        float floatValue = this.records.isEmpty() ? prePregnancyWeight.floatValue() : ((Weight) this.records.get(0)).getWeight();
        float floatValue2 = (((Number) rangeForAge.getFirst()).floatValue() + ((Number) rangeForAge.getSecond()).floatValue()) / 2.0f;
        float f = floatValue - prePregnancyWeight.floatValue();
        // Tiny negative differences are treated as no gain.
        float floatValue3 = f > -0.001d && f < 0.0f ? 0.0f : f;
        // This equals the unclamped difference and is passed as weightGain. Only circleRatio uses
        // the clamped value, so -0.0005 counts as 0 there but -0.01 stays negative.
        float f2 = (-prePregnancyWeight.floatValue()) + floatValue;
        // Height is read from preferences again; it was already checked for null above.
        float floatValue4 = companion.getInstance().getMomHeight();
        Intrinsics.checkNotNull(floatValue4);
        // circleRatio is the clamped gain divided by (expected final minus pre-pregnancy weight).
        // For example, pre-pregnancy 60 with a range of 70 to 74 gives an expected 72; a current
        // 66 gives a gain of 6 and a ratio of 6 / 12 = 0.5. If the midpoint equals the
        // pre-pregnancy weight, the float division gives an infinite or NaN ratio instead of
        // throwing.
        return new UiState(true, M7.a_2.e((Iterable) this.records), floatValue4, floatValue, floatValue2, f2, DimensionsUtils.instance.getWeightUnitLabel(ActivityContextHolder.Companion.getActivityContext()), floatValue3 / (floatValue2 - prePregnancyWeight.floatValue()), prePregnancyWeight.floatValue(), companion.getInstance().getLastMenstruationDate(), new BmiAgeRanges().allRanges(), companion.getInstance().isWeightImperial(), companion.getInstance().isLengthImperial());
    }

    private final List loadRecords() {
        // With an initial state there is no database read. The returned list is still mutable, so
        // saveRecord and deleteRecord can edit it.
        if (this.initialState != null) {
            return new ArrayList();
        }
        // Sorted newest first and made mutable because saveRecord and deleteRecord edit it in
        // place.
        return CollectionsKt.toMutableList(CollectionsKt.sortedWith(DatabaseHolder.INSTANCE.weightDao().findAll(), new WeightDateComparator()));
    }

    private static final boolean isSameRecord(Weight weight, Weight it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Records match on the same id or on the same date, so saving a record for a date already
        // present replaces the old one. Two null ids also count as equal.
        return Intrinsics.areEqual(weight.getId(), it.getId()) || Intrinsics.areEqual(weight.getDate(), it.getDate());
    }

    public final Weight buildNewRecord() {
        // Prefills today's date with the newest recorded weight, or with the pre-pregnancy weight
        // when the list is empty. If that preference is null, unboxing it throws.
        Weight weight = (Weight) CollectionsKt.firstOrNull(this.records);
        float weight2 = weight != null ? weight.getWeight() : UserPreferences.Companion.getInstance().getMomWeightBeforePregnancy().floatValue();
        return new Weight(DateExtensionsKt.today(l_2.Companion), weight2, null);
    }

    public final void deleteRecord(Weight record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // The list entry is found with equals and removed before the database delete. The state is
        // rebuilt afterwards, so the current weight becomes the newest remaining record.
        this.records.remove(record);
        DatabaseHolder.INSTANCE.weightDao().deleteRecord(record);
        setUiState(buildUiState());
        // Logs a REMOVE action whose label joins two parts of the record's date with a slash.
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "weights", UserAction.REMOVE, a8.r_2.b(record.getDate().f()) + "/" + record.getDate().b(), null, 8, null);
    }

    public final UiState getUiState() {
        return (UiState) this.uiState.getValue();
    }

    public final void refresh() {
        // Rebuilds the state without touching the records list, so changed preferences reach the
        // state.
        setUiState(buildUiState());
    }

    public final Weight saveRecord(Weight record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // Drops every entry with the same id or date before inserting, so a record never appears
        // twice.
        CollectionsKt.removeAll(this.records, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return Boolean.valueOf(WeightTracker.isSameRecord(record, (Weight) obj));
            }
        });
        // Records are kept newest first; insert before the first older record.
        Iterator it = this.records.iterator();
        // Finds the first record older than the new one. For example, with days 10, 7 and 3 and a
        // new record on day 5: 5 is not after 10 (i=1) nor after 7 (i=2), but is after 3, so it
        // goes in at index 2.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (record.getDate().compareTo(((Weight) it.next()).getDate()) > 0) {
                break;
            }
            i++;
        }
        // No older record was found, so the new record is appended at the end.
        if (i == -1) {
            i = this.records.size();
        }
        // The object returned by save is the one inserted and returned, not the argument.
        Weight insertWeight = (Weight) DatabaseHolder.INSTANCE.weightDao().save(record);
        this.records.add(i, insertWeight);
        setUiState(buildUiState());
        AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
        String str = "weights";
        // ADD or EDIT is decided from the argument's id, that is, from its state before saving.
        UserAction str2 = record.getId() != null ? UserAction.EDIT : UserAction.ADD;
        StringBuilder sb = new StringBuilder();
        sb.append(a8.r_2.b(record.getDate().f()));
        sb.append("/");
        sb.append(record.getDate().b());
        AnalyticsTracker.trackUserAction$default(companion, str, str2, sb.toString(), null, 8, null);
        return insertWeight;
    }

    public final void setUiState(UiState uiState) {
        // A null state is rejected before it reaches the holder.
        Intrinsics.checkNotNullParameter(uiState, "<set-?>");
        this.uiState.setValue(uiState);
    }

    /**
     Formats weights for display in the unit chosen by the user.
     */
    public static final class WeightFormatter {
        public /* synthetic */ WeightFormatter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private WeightFormatter() {
        }

        public final DecimalFormat getDecimalFormat() {
            // Always the one-decimal format, so formatWeight shows at most one decimal.
            return WeightTracker.getOneDecimalFormat();
        }

        public final String formatWeight(float weight, boolean isImperial) {
            // Math.abs drops the sign, so a loss of 1.5 and a gain of 1.5 format alike. The
            // converted value then goes through "###.#".
            String format = getDecimalFormat().format(Float.valueOf(DimensionsUtils.instance.convertWeightToDisplay(Math.abs(weight), isImperial)));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }

    /**
     * A snapshot for the screen that equals and hashCode compare field by field across all
     * thirteen fields.
     */
    public static final class UiState {
        public static final int CHANGED_BITS_COUNT = 8;
        private final boolean hasData;
        private final List records;
        private final float height;
        private final float currentWeight;
        private final float expFinalWeight;
        private final float weightGain;
        private final String weightUnits;
        /**
         * The ratio buildUiState computes from the clamped gain and the expected final weight.
         */
        private final float circleRatio;
        private final float startWeight;
        private final l_2 lmp;
        private final List projections;
        private final boolean weightImperial;
        private final boolean heightImperial;

        public UiState(boolean z, List records, float f, float f2, float f3, float f4, String weightUnits, float f5, float f6, l_2 lmp, List projections, boolean z2, boolean z3) {
            // records, weightUnits, lmp and projections must be non-null; the synthetic
            // constructor supplies defaults for them.
            Intrinsics.checkNotNullParameter(records, "records");
            Intrinsics.checkNotNullParameter(weightUnits, "weightUnits");
            Intrinsics.checkNotNullParameter(lmp, "lmp");
            Intrinsics.checkNotNullParameter(projections, "projections");
            this.hasData = z;
            this.records = records;
            this.height = f;
            this.currentWeight = f2;
            this.expFinalWeight = f3;
            this.weightGain = f4;
            this.weightUnits = weightUnits;
            this.circleRatio = f5;
            this.startWeight = f6;
            this.lmp = lmp;
            this.projections = projections;
            this.weightImperial = z2;
            this.heightImperial = z3;
        }

        public /* synthetic */ UiState(boolean z, List list, float f, float f2, float f3, float f4, String str, float f5, float f6, l_2 date, List list2, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set bit n of the mask replaces argument n with its default: true for hasData,
            // empty lists, 0 for floats, an empty unit string, today's date for lmp, and false for
            // both flags.
            this((i & 1) != 0 ? true : z, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? 0.0f : f, (i & 8) != 0 ? 0.0f : f2, (i & 16) != 0 ? 0.0f : f3, (i & 32) != 0 ? 0.0f : f4, (i & 64) != 0 ? "" : str, (i & 128) != 0 ? 0.0f : f5, (i & 256) == 0 ? f6 : 0.0f, (i & 512) != 0 ? DateExtensionsKt.today(l_2.Companion) : date, (i & 1024) != 0 ? CollectionsKt.emptyList() : list2, (i & 2048) != 0 ? false : z2, (i & 4096) != 0 ? false : z3);
        }

        public final float getCurrentWeight() {
            return this.currentWeight;
        }

        public final float getExpFinalWeight() {
            return this.expFinalWeight;
        }

        public final boolean isHasData() {
            return this.hasData;
        }

        public final float getHeight() {
            return this.height;
        }

        public final boolean isHeightImperial() {
            return this.heightImperial;
        }

        public final l_2 getLmp() {
            return this.lmp;
        }

        public final List getProjections() {
            return this.projections;
        }

        public final List getRecords() {
            return this.records;
        }

        public final float getStartWeight() {
            return this.startWeight;
        }

        public final float getWeightGain() {
            return this.weightGain;
        }

        public final boolean isWeightImperial() {
            return this.weightImperial;
        }

        public final String getWeightUnits() {
            return this.weightUnits;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) other;
            // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
            if (this.hasData != uiState.hasData || !Intrinsics.areEqual(this.records, uiState.records) || Float.compare(this.height, uiState.height) != 0 || Float.compare(this.currentWeight, uiState.currentWeight) != 0 || Float.compare(this.expFinalWeight, uiState.expFinalWeight) != 0 || Float.compare(this.weightGain, uiState.weightGain) != 0 || !Intrinsics.areEqual(this.weightUnits, uiState.weightUnits) || Float.compare(this.circleRatio, uiState.circleRatio) != 0 || Float.compare(this.startWeight, uiState.startWeight) != 0 || !Intrinsics.areEqual(this.lmp, uiState.lmp) || !Intrinsics.areEqual(this.projections, uiState.projections) || this.weightImperial != uiState.weightImperial || this.heightImperial != uiState.heightImperial) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds all thirteen fields with the factor 31, in the same order equals compares
            // them.
            return (((((((((((((((((((((((Boolean.hashCode(this.hasData) * 31) + this.records.hashCode()) * 31) + Float.hashCode(this.height)) * 31) + Float.hashCode(this.currentWeight)) * 31) + Float.hashCode(this.expFinalWeight)) * 31) + Float.hashCode(this.weightGain)) * 31) + this.weightUnits.hashCode()) * 31) + Float.hashCode(this.circleRatio)) * 31) + Float.hashCode(this.startWeight)) * 31) + this.lmp.hashCode()) * 31) + this.projections.hashCode()) * 31) + Boolean.hashCode(this.weightImperial)) * 31) + Boolean.hashCode(this.heightImperial);
        }

        @Override // java.lang.Object
        public String toString() {
            boolean z = this.hasData;
            List list = this.records;
            float f = this.height;
            float f2 = this.currentWeight;
            float f3 = this.expFinalWeight;
            float f4 = this.weightGain;
            String str = this.weightUnits;
            float f5 = this.circleRatio;
            float f6 = this.startWeight;
            l_2 date = this.lmp;
            List list2 = this.projections;
            boolean z2 = this.weightImperial;
            boolean z3 = this.heightImperial;
            return "UiState(hasData=" + z + ", records=" + list + ", height=" + f + ", currentWeight=" + f2 + ", expFinalWeight=" + f3 + ", weightGain=" + f4 + ", weightUnits=" + str + ", circleRatio=" + f5 + ", startWeight=" + f6 + ", lmp=" + date + ", projections=" + list2 + ", weightImperial=" + z2 + ", heightImperial=" + z3 + ")";
        }
    }
}
