/*
 * Holds the editable birth record of a baby and moves it between the screen and UserPreferences. A
 * Compose MutableState holds one UiState at a time, and each setter replaces it with a copy that
 * changes only the edited fields and then logs an analytics action. The state is loaded from the
 * stored preferences, or from today's date and time when isNew is true, both at construction and
 * by reset. complete writes the fields back to the preferences and markNotBorn clears them, and
 * both then save widget settings through BaseWidgetReceiver.
 */
package app.dashboard.babyborn;

import app.date.units.DateExtensionsKt;
import app.date.units.DimensionsUtils;

import B7.MathKt;

import app.ActivityContextHolder;
import app.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import a8.LocalDate;
import a8.LocalDateTime;
import a8.LocalTime;
import a8.n_2;

import c0.MutableState;
import c0.SnapshotStateKt;

import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver;

import java.util.Arrays;

import app.weeks.BabySex;

import z7.DefaultConstructorMarker;
import z7.Intrinsics;
import z7.StringCompanionObject;

public final class BabyBornViewModel {
  public static final Companion Companion = new Companion(null);
  private final boolean isNew;
  /**
   * Backed by snapshot state, so composables that read getUiState recompose after each setUiState;
   * setUiState rejects null, so the state always holds a UiState.
   */
  private final MutableState uiState;

  public BabyBornViewModel(boolean isNew) {
    this.isNew = isNew;
    // Starts as a placeholder in which mask 127 sets all seven fields to their defaults, and the
    // next line replaces it with the state built for isNew.
    this.uiState = SnapshotStateKt.mutableStateOf$default(new UiState(null, null, 0, null, null, null, null, 127, null), null, 2, null);

    setUiState(Companion.createUiState(isNew));
  }

  public /* synthetic */ BabyBornViewModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 of the mask marks the argument as omitted, so isNew falls back to false and the stored
    // values are loaded.
    this((i & 1) != 0 ? false : z);
  }

  /**
   * Clears only the stored preferences; uiState keeps its current values until reset runs or a new
   * instance reloads them.
   */
  public final void markNotBorn() {
    Companion.clear();
    BaseWidgetReceiver.Companion.saveWidgetSettings(ActivityContextHolder.Companion.getActivityContext());
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_born", UserAction.EDIT, "baby not born", null, 8, null);
  }

  public final UiState getUiState() {
    return (UiState) uiState.getValue();
  }

  public final void setUiState(UiState value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    uiState.setValue(value);
  }

  public final void setBirthDate(LocalDate date) {
    Intrinsics.checkNotNullParameter(date, "date");
    // Mask 126 leaves only bit 1 clear, so only date takes the new value and the other six fields
    // are copied from the current state.
    setUiState(UiState.copy$default(getUiState(), date, null, 0, null, null, null, null, 126, null));
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_born", UserAction.EDIT, "birth_date", null, 8, null);
  }

  public final void setBirthTime(LocalTime time) {
    Intrinsics.checkNotNullParameter(time, "time");
    // Mask 125 leaves only bit 2 clear, so only time is replaced.
    setUiState(UiState.copy$default(getUiState(), null, time, 0, null, null, null, null, 125, null));
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_born", UserAction.EDIT, "birth_time", null, 8, null);
  }

  public final void setGenderIndex(int index) {
    // Mask 123 replaces only genderIndex. The index is not range-checked here, but complete later
    // looks it up by position in the BabySex entries, so it must be a valid ordinal.
    setUiState(UiState.copy$default(getUiState(), null, null, index, null, null, null, null, 123, null));
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "change_baby_gender", UserAction.EDIT, null, null, 12, null);
  }

  public final void setWeight(float value) {
    // The label is built before the copy so the number and its text change together; mask 103
    // clears bits 8 and 16, which replaces weight and weightFormatted and nothing else.
    String weightLabel = Companion.buildWeightLabel(Float.valueOf(value));
    setUiState(UiState.copy$default(getUiState(), null, null, 0, Float.valueOf(value), weightLabel, null, null, 103, null));
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_weight_dialog", UserAction.ADD, null, null, 12, null);
  }

  public final void setHeight(float value) {
    String heightLabel = Companion.buildHeightLabel(Float.valueOf(value));
    // Mask 31 clears bits 32 and 64, which replaces height and heightFormatted and nothing else.
    setUiState(UiState.copy$default(getUiState(), null, null, 0, null, null, Float.valueOf(value), heightLabel, 31, null));
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_height_dialog", UserAction.ADD, null, null, 12, null);
  }

  public final void reset() {
    // Discards unsaved edits by rebuilding the state from the preferences, or from today's
    // defaults when isNew is true.
    setUiState(Companion.createUiState(isNew));
  }

  public final void complete() {
    // Passes the state's date and time to n_2.a and stores the result as the birthday.
    UserPreferences.Companion.getInstance().setBabyBirthday(n_2.a(getUiState().getDate(), getUiState().getTime()));

    int genderIndex = getUiState().getGenderIndex();
    // genderIndex is used as a position in the BabySex entries, which matches the ordinal that
    // createUiState loads. An index outside the entries makes List.get throw before gender, weight
    // and height are saved.
    BabySex gender = (BabySex) BabySex.getEntries().get(genderIndex);
    UserPreferences.Companion.getInstance().setBabyGender(gender);
    UserPreferences.Companion.getInstance().setBabyWeight(getUiState().getWeight());
    UserPreferences.Companion.getInstance().setBabyHeight(getUiState().getHeight());
    // Runs after all four preference writes, the same step that markNotBorn takes after clearing
    // them.
    BaseWidgetReceiver.Companion.saveWidgetSettings(ActivityContextHolder.Companion.getActivityContext());
    AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_born", UserAction.COMPLETE, null, null, 12, null);
  }

  /**
   * Fields are private and have only getters, so every change goes through copy. Date, time and
   * both formatted strings are checked for null on construction, while weight and height may be
   * null.
   */
  public static final class UiState {
    public static final int $stable = 8;
    private LocalDate date;
    private LocalTime time;
    private int genderIndex;
    private Float weight;
    private String weightFormatted;
    private Float height;
    private String heightFormatted;

    public UiState(LocalDate date, LocalTime time, int genderIndex, Float weight, String weightFormatted, Float height, String heightFormatted) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(weightFormatted, "weightFormatted");
      Intrinsics.checkNotNullParameter(heightFormatted, "heightFormatted");
      this.date = date;
      this.time = time;
      this.genderIndex = genderIndex;
      this.weight = weight;
      this.weightFormatted = weightFormatted;
      this.height = height;
      this.heightFormatted = heightFormatted;
    }

    public LocalDate getDate() {
      return this.date;
    }

    public LocalTime getTime() {
      return this.time;
    }

    public int getGenderIndex() {
      return this.genderIndex;
    }

    public Float getWeight() {
      return this.weight;
    }

    public String getWeightFormatted() {
      return this.weightFormatted;
    }

    public Float getHeight() {
      return this.height;
    }

    public String getHeightFormatted() {
      return this.heightFormatted;
    }

    /**
     * Each bit of i marks an omitted argument: 1 sets date to today, 2 sets time to todayTime, 4
     * sets gender to 0, 8 and 32 set the measurements to null, and 16 and 64 set their labels to
     * "-". Mask 127 sets all seven bits.
     */
    public /* synthetic */ UiState(LocalDate date, LocalTime time, int genderIndex, Float weight, String weightFormatted, Float height, String heightFormatted, int i, DefaultConstructorMarker defaultConstructorMarker) {
      this(
          (i & 1) != 0 ? (LocalDate) (Object) DateExtensionsKt.today(LocalDate.Companion) : date,
          (i & 2) != 0 ? (LocalTime) (Object) DateExtensionsKt.todayTime(LocalTime.Companion) : time,
          (i & 4) != 0 ? 0 : genderIndex,
          (i & 8) != 0 ? null : weight,
          (i & 16) != 0 ? "-" : weightFormatted,
          (i & 32) != 0 ? null : height,
          (i & 64) != 0 ? "-" : heightFormatted);
    }

    /**
     * Uses the same bit layout as the constructor, but an omitted field keeps this_'s current
     * value. For example, mask 126 sets every bit except 1, so only date is replaced.
     */
    public static /* synthetic */ UiState copy$default(UiState this_, LocalDate date, LocalTime time, int i, Float f, String s, Float f2, String s2, int i2, Object obj) {
      return this_.copy(
          (i2 & 1) != 0 ? this_.date : date,
          (i2 & 2) != 0 ? this_.time : time,
          (i2 & 4) != 0 ? this_.genderIndex : i,
          (i2 & 8) != 0 ? this_.weight : f,
          (i2 & 16) != 0 ? this_.weightFormatted : s,
          (i2 & 32) != 0 ? this_.height : f2,
          (i2 & 64) != 0 ? this_.heightFormatted : s2);
    }

    public final UiState copy(LocalDate date, LocalTime time, int genderIndex, Float weight, String weightFormatted, Float height, String heightFormatted) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(weightFormatted, "weightFormatted");
      Intrinsics.checkNotNullParameter(heightFormatted, "heightFormatted");
      return new UiState(date, time, genderIndex, weight, weightFormatted, height, heightFormatted);
    }

    @Override
    public String toString() {
      return "UiState(date=" + this.date + ", time=" + this.time + ", genderIndex=" + this.genderIndex + ", weight=" + this.weight + ", weightFormatted=" + this.weightFormatted + ", height=" + this.height + ", heightFormatted=" + this.heightFormatted + ")";
    }

    @Override
    public int hashCode() {
      int result = this.date.hashCode();
      // Folds the seven fields in declaration order with the multiplier 31, and a null weight or
      // height adds 0. It stays consistent with equals, which compares the same seven fields.
      return (((((((((((result * 31) + this.time.hashCode()) * 31) + Integer.hashCode(this.genderIndex)) * 31) + (this.weight == null ? 0 : this.weight.hashCode())) * 31) + this.weightFormatted.hashCode()) * 31) + (this.height != null ? this.height.hashCode() : 0)) * 31) + this.heightFormatted.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UiState)) {
        return false;
      }
      UiState this_ = (UiState) other;
      if (!Intrinsics.areEqual(this.date, this_.date)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.time, this_.time)) {
        return false;
      }
      if (this.genderIndex != this_.genderIndex) {
        return false;
      }
      if (!Intrinsics.areEqual(this.weight, this_.weight)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.weightFormatted, this_.weightFormatted)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.height, this_.height)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.heightFormatted, this_.heightFormatted)) {
        return false;
      }
      return true;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * When newMode is true, returns the all-defaults state. Otherwise each field is read from
     * UserPreferences, with the gender falling back to index 0 and the date and time falling back
     * to today when nothing is stored.
     */
    public final UiState createUiState(boolean newMode) {
      if (newMode) {
        return new UiState(null, null, 0, null, null, null, null, 127, null);
      }
      BabySex babySex = UserPreferences.Companion.getInstance().getBabyGender();
      // Uses the ordinal so that complete can map it back through the BabySex entries.
      int genderIndex = babySex != null ? babySex.ordinal() : 0;
      Float babyWeight = UserPreferences.Companion.getInstance().getBabyWeight();
      String weightFormatted = buildWeightLabel(UserPreferences.Companion.getInstance().getBabyWeight());
      Float height = UserPreferences.Companion.getInstance().getBabyHeight();
      String heightFormatted = buildHeightLabel(UserPreferences.Companion.getInstance().getBabyHeight());
      LocalDateTime birthDateTime = (LocalDateTime) (Object) UserPreferences.Companion.getInstance().getBabyBirthday();
      LocalDate date;
      // Falls back to today both when no birthday is stored and when b() yields null.
      if (birthDateTime == null || (date = (LocalDate) (Object) birthDateTime.b()) == null) {
        date = (LocalDate) (Object) DateExtensionsKt.today(LocalDate.Companion);
      }
      // Reads the birthday a second time for the time part, with the same fallback rule using
      // todayTime.
      LocalDateTime birthDateTime2 = (LocalDateTime) (Object) UserPreferences.Companion.getInstance().getBabyBirthday();
      LocalTime time;
      if (birthDateTime2 == null || (time = (LocalTime) (Object) birthDateTime2.k()) == null) {
        time = (LocalTime) (Object) DateExtensionsKt.todayTime(LocalTime.Companion);
      }
      return new UiState(date, time, genderIndex, babyWeight, weightFormatted, height, heightFormatted);
    }

    /**
     * Nulls the same four preferences that complete writes and createUiState reads.
     */
    public final void clear() {
      UserPreferences.Companion.getInstance().setBabyBirthday(null);
      UserPreferences.Companion.getInstance().setBabyGender(null);
      UserPreferences.Companion.getInstance().setBabyWeight(null);
      UserPreferences.Companion.getInstance().setBabyHeight(null);
    }

    /**
     * Returns "-" for null. Otherwise the value goes through toDisplayWeight and is formatted with
     * two decimals, or three when isWeightImperial, then joined to the unit label with two spaces.
     * For example, a metric display value of 3.456 gives "3.46" followed by two spaces and the
     * label. String.format uses the default locale, so the decimal separator may be a comma.
     */
    private final String buildWeightLabel(Float weight) {
      if (weight == null) {
        return "-";
      }
      DimensionsUtils dimensions = DimensionsUtils.instance;
      float displayWeight = dimensions.toDisplayWeight(weight);
      String str;
      if (!UserPreferences.Companion.getInstance().isWeightImperial()) {
        StringCompanionObject stringCompanion = (StringCompanionObject) (Object) StringCompanionObject.INSTANCE;
        str = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(displayWeight)}, 1));
      } else {
        StringCompanionObject stringCompanion = (StringCompanionObject) (Object) StringCompanionObject.INSTANCE;
        str = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(displayWeight)}, 1));
      }
      Intrinsics.checkNotNullExpressionValue(str, "format(...)");
      return str + "  " + dimensions.getWeightUnitLabel(ActivityContextHolder.Companion.getActivityContext());
    }

    /**
     * Returns "-" for null; otherwise rounds the converted length to the nearest whole unit and
     * adds one space before the label, so 50.6 becomes "51".
     */
    private final String buildHeightLabel(Float heightCm) {
      if (heightCm == null) {
        return "-";
      }
      DimensionsUtils dimensions = DimensionsUtils.instance;
      return MathKt.roundToInt(dimensions.toDisplayLength(heightCm)) + " " + dimensions.getLengthUnitLabel(ActivityContextHolder.Companion.getActivityContext());
    }

  }
}
