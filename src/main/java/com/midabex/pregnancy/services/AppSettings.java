/*
 * Keeps the app's user settings in memory and writes each change through a SettingDao as string
 * key and value pairs. The private constructor reads every stored entry once, converts each raw
 * string with the matching load helper, and uses a default where no entry exists. Each setter
 * updates its field and then calls a save helper, which writes the value in the string form the
 * load helpers parse back; some setters also tell the registered SettingsListeners. One shared
 * instance is reached through getInstance or settingsAccessor, and setInstance or resetInstance
 * must run before the first read.
 */
package com.midabex.pregnancy.services;

import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.SettingDao;
import com.midabex.pregnancy.db.model.SettingEntry;
import com.midabex.pregnancy.format.LocalDateFormatter;
import com.midabex.pregnancy.format.LocalDateTimeFormatter;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.ui.weeks.baby.BabyGender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class AppSettings {

    private boolean weightImperial;
    private boolean lengthImperial;
    private boolean notificationEnabled;

    /**
     * Null when no entry exists. The same holds for the other LocalDate, LocalDateTime and Float
     * fields, which have no fallback.
     */
    private LocalDate lastNotificationDate;

    private String userId;
    private boolean premiumUser;

    private LocalDate lastRateAppDialogDate;
    private boolean isUserRatedApp;
    private int rateAppDialogShownTimes;
    /**
     * 0 when never stored.
     */
    private int currentContractionsSessionId;

    private LocalDate lastMenstruationDate;
    private LocalDateTime babyBirthday;
    /**
     * Falls back to BOY when no gender is stored.
     */
    private BabyGender babyGender;
    private Float babyWeight;
    private Float babyHeight;
    private boolean settingsConfigured;
    private int termsAcceptedVersion;
    private boolean targetedAdsAccepted;
    private boolean analyticsAccepted;
    private boolean kickSessionInProgress;
    private Float momWeightBeforePregnancy;
    private Float momHeight;
    private int landadorLevel;
    private int landadorDay;

    /**
     * Each key below names one stored entry. Renaming a key leaves the values saved under the old
     * name unread, so that field goes back to its default.
     */
    private final String weightImperialKey = "weightImperial";
    private final String lengthImperialKey = "lengthImperial";
    private final String notificationEnabledKey = "notificationEnabled";
    private final String lastNotificationDateKey = "lastNotificationDate";
    private final String userIdKey = "userId";
    private final String premiumUserKey = "premiumUser";
    private final String lastRateAppDialogDateKey = "lastRateAppDialogDate";
    private final String isUserRatedAppKey = "isUserRatedApp";
    private final String rateAppDialogShownTimesKey = "rateAppDialogShownTimes";
    private final String lastMenstruationDateKey = "lastMenstruationDate";
    private final String babyBirthdayKey = "babyBirthday";
    private final String babyGenderKey = "babyGender";
    private final String babyWeightKey = "babyWeight";
    private final String babyHeightKey = "babyHeight";
    private final String settingsConfiguredKey = "settingsConfigured";
    private final String termsAcceptedVersionKey = "termsAcceptedVersion";
    private final String targetedAdsAcceptedKey = "targetedAdsAccepted";
    private final String analyticsAcceptedKey = "analyticsAccepted";
    private final String kickSessionInProgressKey = "kickSessionInProgress";
    private final String currentContractionsSessionIdKey = "currentContractionsSessionId";
    private final String momWeightBeforePregnancyKey = "momWeightBeforePregnancy";
    private final String momHeightKey = "momHeight";
    private final String landadorLevelKey = "landadorLevel";
    private final String landadorDayKey = "landadorDay";

    /**
     * Every save helper writes through this DAO.
     */
    private final SettingDao storage;

    /**
     * Snapshot of all stored entries, taken once in the constructor. The setters never update it,
     * so it reflects storage only as of construction.
     */
    private List<SettingEntry> entries;

    /**
     * notifyListeners calls these in the order they were added. The list belongs to this instance,
     * so an instance built by resetInstance starts with no listeners.
     */
    private final ArrayList<SettingsListener> listeners = new ArrayList<>();

    private AppSettings() {
        // All entries come from one findAll call, and each field then looks up its key in that
        // list rather than querying storage again.
        storage = DatabaseManager.Companion.getInstance().getReminderDao();
        entries = storage.findAll();

        // Each field reads only its own key, so the order of these loads does not matter.
        userId = loadString(userIdKey, entries);
        // Without a stored id, a new random string from PregnancyHelper becomes the id.
        if (userId == null) {
            userId = PregnancyHelper.INSTANCE.generateRandomString();
        }
        Boolean premiumUserValue = loadBoolean(premiumUserKey, entries);
        premiumUser = premiumUserValue != null ? premiumUserValue : false;
        Boolean notificationEnabledValue = loadBoolean(notificationEnabledKey, entries);
        // Notifications are the only boolean that defaults to true. Every other boolean defaults
        // to false.
        notificationEnabled = notificationEnabledValue != null ? notificationEnabledValue : true;
        Boolean isUserRatedAppValue = loadBoolean(isUserRatedAppKey, entries);
        isUserRatedApp = isUserRatedAppValue != null ? isUserRatedAppValue : false;
        Boolean weightImperialValue = loadBoolean(weightImperialKey, entries);
        weightImperial = weightImperialValue != null ? weightImperialValue : false;
        Boolean lengthImperialValue = loadBoolean(lengthImperialKey, entries);
        lengthImperial = lengthImperialValue != null ? lengthImperialValue : false;
        Boolean settingsConfiguredValue = loadBoolean(settingsConfiguredKey, entries);
        settingsConfigured = settingsConfiguredValue != null ? settingsConfiguredValue : false;
        Boolean kickSessionInProgressValue = loadBoolean(kickSessionInProgressKey, entries);
        kickSessionInProgress = kickSessionInProgressValue != null ? kickSessionInProgressValue : false;
        lastNotificationDate = loadDate(lastNotificationDateKey, entries);
        lastRateAppDialogDate = loadDate(lastRateAppDialogDateKey, entries);
        // A stored value that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException out of the constructor. loadFloat behaves the same way with
        // Float.parseFloat.
        Integer rateAppDialogShownTimesValue = loadInteger(rateAppDialogShownTimesKey, entries);
        rateAppDialogShownTimes = rateAppDialogShownTimesValue != null ? rateAppDialogShownTimesValue : 0;
        Integer currentContractionsSessionIdValue = loadInteger(currentContractionsSessionIdKey, entries);
        currentContractionsSessionId = currentContractionsSessionIdValue != null ? currentContractionsSessionIdValue : 0;
        lastMenstruationDate = loadDate(lastMenstruationDateKey, entries);
        babyBirthday = loadDateTime(babyBirthdayKey, entries);
        String babyGenderValue = findRawValue(babyGenderKey, entries);
        // The raw value must be an exact BabyGender constant name, the form saveEnum writes. Any
        // other text makes valueOf throw IllegalArgumentException.
        babyGender = babyGenderValue != null ? BabyGender.valueOf(babyGenderValue) : BabyGender.BOY;
        babyWeight = loadFloat(babyWeightKey, entries);
        babyHeight = loadFloat(babyHeightKey, entries);
        Integer termsAcceptedVersionValue = loadInteger(termsAcceptedVersionKey, entries);
        termsAcceptedVersion = termsAcceptedVersionValue != null ? termsAcceptedVersionValue : 0;
        Boolean targetedAdsAcceptedValue = loadBoolean(targetedAdsAcceptedKey, entries);
        targetedAdsAccepted = targetedAdsAcceptedValue != null ? targetedAdsAcceptedValue : false;
        Boolean analyticsAcceptedValue = loadBoolean(analyticsAcceptedKey, entries);
        analyticsAccepted = analyticsAcceptedValue != null ? analyticsAcceptedValue : false;
        momWeightBeforePregnancy = loadFloat(momWeightBeforePregnancyKey, entries);
        momHeight = loadFloat(momHeightKey, entries);
        Integer landadorLevelValue = loadInteger(landadorLevelKey, entries);
        // Landador level and day start at 1, not 0, when never saved.
        landadorLevel = landadorLevelValue != null ? landadorLevelValue : 1;
        Integer landadorDayValue = loadInteger(landadorDayKey, entries);
        landadorDay = landadorDayValue != null ? landadorDayValue : 1;
    }

    /**
     * Delegates to the private constructor, so it performs the same full load from storage.
     */
    public AppSettings(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Listeners must not add or remove listeners inside onChanged, because changing the ArrayList
     * during this for-each loop throws ConcurrentModificationException.
     */
    private void notifyListeners() {
        for (SettingsListener settingsListener : listeners) {
            settingsListener.onChanged();
        }
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isPremiumUser() {
        return premiumUser;
    }

    /**
     * Writes only when the value changes, and notifies no listener.
     */
    public final void setPremiumUser(boolean isPremium) {
        if (this.premiumUser != isPremium) {
            this.premiumUser = isPremium;
            saveBoolean(premiumUserKey, premiumUser);
        }
    }

    public final boolean getNotificationEnabled() {
        return notificationEnabled;
    }

    /**
     * Writes on every call, even when the value is unchanged, and notifies no listener.
     */
    public final void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
        saveBoolean(notificationEnabledKey, notificationEnabled);
    }

    public final LocalDate getLastNotificationDate() {
        return lastNotificationDate;
    }

    public final void setLastNotificationDate(LocalDate lastNotificationDate) {
        this.lastNotificationDate = lastNotificationDate;
        saveDate(lastNotificationDateKey, lastNotificationDate);
    }

    public final boolean isWeightImperial() {
        return weightImperial;
    }

    /**
     * The unit switches write and notify only on a real change, so setting the same value twice
     * fires the listeners once.
     */
    public final void setWeightImperial(boolean weightImperial) {
        if (this.weightImperial != weightImperial) {
            this.weightImperial = weightImperial;
            saveBoolean(weightImperialKey, weightImperial);
            notifyListeners();
        }
    }

    public final boolean isLengthImperial() {
        return lengthImperial;
    }

    public final void setLengthImperial(boolean lengthImperial) {
        if (this.lengthImperial != lengthImperial) {
            this.lengthImperial = lengthImperial;
            saveBoolean(lengthImperialKey, lengthImperial);
            notifyListeners();
        }
    }

    public final boolean isSettingsConfigured() {
        return settingsConfigured;
    }

    /**
     * Unlike the unit switches, this setter always writes and notifies, even when the flag already
     * had this value.
     */
    public final void setSettingsConfigured(boolean settingsConfigured) {
        this.settingsConfigured = settingsConfigured;
        saveBoolean(settingsConfiguredKey, settingsConfigured);
        notifyListeners();
    }

    public final boolean isUserRatedApp() {
        return isUserRatedApp;
    }

    public final void setUserRatedApp(boolean userRatedApp) {
        isUserRatedApp = userRatedApp;
        saveBoolean(isUserRatedAppKey, isUserRatedApp);
    }

    public final LocalDate getLastRateAppDialogDate() {
        return lastRateAppDialogDate;
    }

    public final void setLastRateAppDialogDate(LocalDate lastRateAppDialogDate) {
        this.lastRateAppDialogDate = lastRateAppDialogDate;
        saveDate(lastRateAppDialogDateKey, lastRateAppDialogDate);
    }

    public final int getRateAppDialogShownTimes() {
        return rateAppDialogShownTimes;
    }

    public final void setRateAppDialogShownTimes(int rateAppDialogShownTimes) {
        this.rateAppDialogShownTimes = rateAppDialogShownTimes;
        saveInteger(rateAppDialogShownTimesKey, rateAppDialogShownTimes);
    }

    public final int getCurrentContractionsSessionId() {
        return currentContractionsSessionId;
    }

    public final void setCurrentContractionsSessionId(int currentContractionsSessionId) {
        this.currentContractionsSessionId = currentContractionsSessionId;
        saveInteger(currentContractionsSessionIdKey, currentContractionsSessionId);
    }

    public final LocalDate getLastMenstruationDate() {
        return lastMenstruationDate;
    }

    /**
     * Notifies listeners on every call. A null date is accepted and handed to storage as null by
     * saveDate.
     */
    public final void setLastMenstruationDate(LocalDate lastMenstruationDate) {
        this.lastMenstruationDate = lastMenstruationDate;
        saveDate(lastMenstruationDateKey, lastMenstruationDate);
        notifyListeners();
    }

    public final LocalDateTime getBabyBirthday() {
        return babyBirthday;
    }

    /**
     * Null is allowed and is handed to storage as null by saveDateTime.
     */
    public final void setBabyBirthday(LocalDateTime babyBirthday) {
        this.babyBirthday = babyBirthday;
        saveDateTime(babyBirthdayKey, babyBirthday);
        notifyListeners();
    }

    public final BabyGender getBabyGender() {
        return babyGender;
    }

    /**
     * Rejects null. saveEnum stores value.name(), which the constructor reads back with
     * BabyGender.valueOf.
     */
    public final void setBabyGender(BabyGender babyGender) {
        Intrinsics.checkParameterIsNotNull(babyGender, "gender");
        this.babyGender = babyGender;
        saveEnum(babyGenderKey, babyGender);
    }

    public final Float getBabyWeight() {
        return babyWeight;
    }

    /**
     * Null is accepted and handed on to storage as a null value by saveFloat.
     */
    public final void setBabyWeight(Float babyWeight) {
        this.babyWeight = babyWeight;
        saveFloat(babyWeightKey, babyWeight);
    }

    public final Float getBabyHeight() {
        return babyHeight;
    }

    public final void setBabyHeight(Float babyHeight) {
        this.babyHeight = babyHeight;
        saveFloat(babyHeightKey, babyHeight);
    }

    public final int getTermsAcceptedVersion() {
        return termsAcceptedVersion;
    }

    /**
     * Stored as a decimal string, so any int value round-trips through loadInteger.
     */
    public final void setTermsAcceptedVersion(int termsAcceptedVersion) {
        this.termsAcceptedVersion = termsAcceptedVersion;
        saveInteger(termsAcceptedVersionKey, termsAcceptedVersion);
    }

    public final boolean isTargetedAdsAccepted() {
        return targetedAdsAccepted;
    }

    public final void setTargetedAdsAccepted(boolean targetedAdsAccepted) {
        this.targetedAdsAccepted = targetedAdsAccepted;
        saveBoolean(targetedAdsAcceptedKey, targetedAdsAccepted);
    }

    public final boolean isAnalyticsAccepted() {
        return analyticsAccepted;
    }

    public final void setAnalyticsAccepted(boolean analyticsAccepted) {
        this.analyticsAccepted = analyticsAccepted;
        saveBoolean(analyticsAcceptedKey, analyticsAccepted);
    }

    public final boolean isKickSessionInProgress() {
        return kickSessionInProgress;
    }

    /**
     * Persists on every call without notifying listeners, like the consent flags above.
     */
    public final void setKickSessionInProgress(boolean kickSessionInProgress) {
        this.kickSessionInProgress = kickSessionInProgress;
        saveBoolean(kickSessionInProgressKey, kickSessionInProgress);
    }

    public final Float getMomWeightBeforePregnancy() {
        return momWeightBeforePregnancy;
    }

    public final void setMomWeightBeforePregnancy(Float value) {
        momWeightBeforePregnancy = value;
        saveFloat(momWeightBeforePregnancyKey, value);
    }

    public final Float getMomHeight() {
        return momHeight;
    }

    public final void setMomHeight(Float value) {
        momHeight = value;
        saveFloat(momHeightKey, value);
    }

    public final int getLandadorLevel() {
        return landadorLevel;
    }

    /**
     * There is no range check. The fallback of 1 applies only when no entry exists, so a stored 0
     * loads as 0.
     */
    public final void setLandadorLevel(int value) {
        landadorLevel = value;
        saveInteger(landadorLevelKey, value);
    }

    public final int getLandadorDay() {
        return landadorDay;
    }

    public final void setLandadorDay(int value) {
        landadorDay = value;
        saveInteger(landadorDayKey, value);
    }

    // Value of the first entry stored under the key, or null when there is none.
    private String findRawValue(String key, List<SettingEntry> entries) {
        // Linear scan. With duplicate keys, the later entries are never seen.
        for (SettingEntry entry : entries) {
            if (Intrinsics.areEqual(entry.getKey(), key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private String loadString(String key, List<SettingEntry> entries) {
        return findRawValue(key, entries);
    }

    private Integer loadInteger(String key, List<SettingEntry> entries) {
        String rawValue = findRawValue(key, entries);
        return rawValue != null ? Integer.parseInt(rawValue) : null;
    }

    private Float loadFloat(String key, List<SettingEntry> entries) {
        String rawValue = findRawValue(key, entries);
        return rawValue != null ? Float.parseFloat(rawValue) : null;
    }

    // Null when the stored value is missing or neither "true" nor "false".
    private Boolean loadBoolean(String key, List<SettingEntry> entries) {
        String rawValue = findRawValue(key, entries);
        // The comparison is case-sensitive because ignoreCase is false, so "True" or "TRUE" loads
        // as null and the caller's default applies. A missing key also gives null, since a null
        // string equals neither literal.
        if (StringsKt.equals(rawValue, "true", false)) {
            return true;
        }
        if (StringsKt.equals(rawValue, "false", false)) {
            return false;
        }
        return null;
    }

    private LocalDate loadDate(String key, List<SettingEntry> entries) {
        String rawValue = findRawValue(key, entries);
        // Parses with the same LocalDateFormatter that saveDate formats with, so both ends share
        // one text form.
        return rawValue != null ? LocalDateFormatter.INSTANCE.parse(rawValue) : null;
    }

    private LocalDateTime loadDateTime(String key, List<SettingEntry> entries) {
        String rawValue = findRawValue(key, entries);
        return rawValue != null ? LocalDateTimeFormatter.INSTANCE.parse(rawValue) : null;
    }

    private void saveBoolean(String key, boolean value) {
        // Writes "true" or "false", the exact strings loadBoolean matches.
        storage.put(key, String.valueOf(value));
    }

    /**
     * Public and generic, so any enum can be stored by its constant name. Reading it back needs
     * the matching valueOf.
     */
    public final <T extends Enum<T>> void saveEnum(String key, T value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        storage.put(key, value.name());
    }

    private void saveFloat(String key, Float value) {
        // String.valueOf gives Java's float text: for example, 3.5f becomes "3.5", which
        // Float.parseFloat turns back into 3.5.
        storage.put(key,(value != null) ? String.valueOf(value) : null);
    }

    private void saveInteger(String key, Integer value) {
        if (value != null) {
            // Integer text form: for example, 12 becomes "12", which loadInteger parses back with
            // Integer.parseInt.
            storage.put(key, String.valueOf(value));
        } else {
            storage.put(key, null);
        }
    }

    private void saveDate(String key, LocalDate date) {
        if (date != null) {
            storage.put(key, LocalDateFormatter.INSTANCE.format(date));
        } else {
            storage.put(key, null);
        }
    }

    private void saveDateTime(String key, LocalDateTime time) {
        if (time != null) {
            // Same pattern as saveDate, but uses LocalDateTimeFormatter so loadDateTime can parse
            // the text back.
            storage.put(key, LocalDateTimeFormatter.INSTANCE.format(time));
        } else {
            storage.put(key, null);
        }
    }

    public final void addListener(SettingsListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // There is no duplicate check, so a listener added twice is notified twice per change.
        listeners.add(listener);
    }

    public final void removeListener(SettingsListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // ArrayList.remove drops only the first entry that matches by equals.
        listeners.remove(listener);
    }

    public interface SettingsListener {
        /**
         * Called with no arguments, so a listener must re-read whichever values it needs.
         */
        void onChanged();
    }

    /**
     * Null until setInstance or resetInstance runs.
     */
    public static AppSettings instance;

    public final static AppSettings getInstance() {
        AppSettings settings = instance;
        if (settings == null) {
            // Intrinsics.throwUninitializedPropertyAccessException throws, so reading before any
            // instance is set fails instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
        }
        return settings;
    }

    public final static void setInstance(AppSettings instance) {
        AppSettings.instance = instance;
    }

    /**
     * Static accessor object that offers getInstance and setInstance plus resetInstance.
     */
    public final static SettingsAccessor settingsAccessor = new SettingsAccessor(null);

    public final static class SettingsAccessor {

        private SettingsAccessor() { }

        public SettingsAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final AppSettings getInstance() {
            return AppSettings.getInstance();
        }

        public final void setInstance(AppSettings instance) {
            // Unlike the static setter, this one rejects null.
            Intrinsics.checkParameterIsNotNull(instance, "<set-?>");
            AppSettings.setInstance(instance);
        }

        public final AppSettings resetInstance() {
            // Builds a fresh instance, which re-reads every entry from storage, installs it as the
            // shared one and returns it. References to the old instance, and the listeners
            // registered on it, are left behind.
            setInstance(new AppSettings());
            return getInstance();
        }
    }

}
