/*
 * Keeps user settings as typed fields backed by a key-value SettingDao, reached through one shared
 * instance from getInstance. The constructor reads every stored Setting once, then fills each
 * field from its key, using a default when the key is absent. Every value travels as text: the
 * read helpers parse it, the put helpers format it, and the two date kinds use different
 * formatters. Setters change the field and then write the text through the store, while
 * isRetentionEventSent reads the store directly and isReverseOrder reads the list loaded at
 * construction.
 */
package app;

import a8.l_2;
import a8.o_2;

import dateformat.DateFormatter;
import dateformat.NullableDateFormatter;
import database.DatabaseHolder;
import app.pregnancy.db.SettingDao;
import entity.Setting;
import app.weeks.BabySex;

import java.util.Iterator;
import java.util.List;

import z7.t_2;

public final class UserPreferences {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion((z7.k_2) null);
    /**
     * Holds what k7.k_2.b returns for createInstance; both getInstance methods go through its
     * getValue, so every caller gets the instance that object hands out.
     */
    private static final k7.j_2 instance$delegate = k7.k_2.b(() -> createInstance());
    private boolean amazonBabyRegistryEnabled;
    private o_2 babyBirthday;
    private BabySex babyGender;
    private Float babyHeight;
    private boolean babylistBabyRegistryEnabled;
    private boolean bumpPreviewShown;
    private int currentContractionsSessionId;
    private boolean homeTabsTooltipShown;
    private boolean homeTabsUsed;
    private boolean kickSessionInProgress;
    private int landadorDay;
    private int landadorLevel;
    private boolean lengthImperial;
    private boolean notificationEnabled;
    private boolean notificationsCardClosed;
    private boolean premiumUser;
    private Float momHeight;
    private Float momWeightBeforePregnancy;
    private o_2 lastInterstitialDate;
    private l_2 lastMenstruationDate;
    private l_2 lastNotificationDate;
    private l_2 lastRateAppDialogDate;
    private boolean settingsConfigured;
    private String systemLocales;
    private int termsAcceptedVersion;
    private l_2 privacyDateAccepted;
    /**
     * Rows loaded by findAll in the constructor. The put helpers write to store without touching
     * this list, so later lookups in it see the values from construction time.
     */
    private List<Setting> settings;
    /**
     * Source and sink for every key. It is read in the constructor and in isRetentionEventSent,
     * and written through putValue with text or null.
     */
    private final SettingDao store;
    private boolean userRatedApp;
    private boolean weekNavigationTooltipShown;
    private boolean weekNavigationUsed;
    private boolean weightImperial;
    private Float babyWeight;
    private int rateAppDialogShownTimes;
    private boolean widgetsCardClosed;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the value held by the shared delegate, cast to UserPreferences.
         */
        public final UserPreferences getInstance() {
            return (UserPreferences) UserPreferences.getInstanceDelegate().getValue();
        }

        public /* synthetic */ Companion(z7.k_2 marker) {
            this();
        }
    }

    /**
     * Needs the database to be reachable, since the DAO comes from DatabaseHolder. store and
     * settings are set first because every read below searches settings. Malformed number text, or
     * a gender name BabySex.valueOf rejects, throws here, so one bad row stops the instance from
     * being built.
     */
    private UserPreferences() {
        SettingDao settingDao = DatabaseHolder.Companion.getInstance().settingDao();
        this.store = settingDao;
        List<Setting> findAll = settingDao.findAll();
        this.settings = findAll;
        Boolean readBoolean = readBoolean("premiumUser", findAll);
        this.premiumUser = readBoolean != null ? readBoolean.booleanValue() : false;
        Boolean readBoolean2 = readBoolean("notificationEnabled", this.settings);
        // A missing key means true here, while most other flags default to false.
        this.notificationEnabled = readBoolean2 != null ? readBoolean2.booleanValue() : true;
        // Stored under "isUserRatedApp", not the field name; setUserRatedApp writes the same key.
        Boolean readBoolean3 = readBoolean("isUserRatedApp", this.settings);
        this.userRatedApp = readBoolean3 != null ? readBoolean3.booleanValue() : false;
        Boolean readBoolean4 = readBoolean("weightImperial", this.settings);
        this.weightImperial = readBoolean4 != null ? readBoolean4.booleanValue() : false;
        Boolean readBoolean5 = readBoolean("lengthImperial", this.settings);
        this.lengthImperial = readBoolean5 != null ? readBoolean5.booleanValue() : false;
        Boolean readBoolean6 = readBoolean("settingsConfigured", this.settings);
        this.settingsConfigured = readBoolean6 != null ? readBoolean6.booleanValue() : false;
        Boolean readBoolean7 = readBoolean("kickSessionInProgress", this.settings);
        this.kickSessionInProgress = readBoolean7 != null ? readBoolean7.booleanValue() : false;
        this.lastNotificationDate = readLocalDate("lastNotificationDate", this.settings);
        // lastInterstitialDate and babyBirthday are o_2 values read with NullableDateFormatter;
        // the other dates are l_2 values read with DateFormatter.
        this.lastInterstitialDate = readLocalDateOnly("lastInterstitialDate", this.settings);
        this.lastRateAppDialogDate = readLocalDate("lastRateAppDialogDate", this.settings);
        Integer readInt = readInt("rateAppDialogShownTimes", this.settings);
        // Counters and ids such as this one default to 0 when no row exists.
        this.rateAppDialogShownTimes = readInt != null ? readInt.intValue() : 0;
        Integer readInt2 = readInt("currentContractionsSessionId", this.settings);
        this.currentContractionsSessionId = readInt2 != null ? readInt2.intValue() : 0;
        this.lastMenstruationDate = readLocalDate("lastMenstruationDate", this.settings);
        this.babyBirthday = readLocalDateOnly("babyBirthday", this.settings);
        this.babyGender = readBabyGender(this.settings);
        this.babyWeight = readFloat("babyWeight", this.settings);
        this.babyHeight = readFloat("babyHeight", this.settings);
        Integer readInt3 = readInt("termsAcceptedVersion", this.settings);
        this.termsAcceptedVersion = readInt3 != null ? readInt3.intValue() : 0;
        this.momWeightBeforePregnancy = readFloat("momWeightBeforePregnancy", this.settings);
        this.momHeight = readFloat("momHeight", this.settings);
        Integer readInt4 = readInt("landadorLevel", this.settings);
        // Landador level and day start at 1, not 0, when no value is stored.
        this.landadorLevel = readInt4 != null ? readInt4.intValue() : 1;
        Integer readInt5 = readInt("landadorDay", this.settings);
        this.landadorDay = readInt5 != null ? readInt5.intValue() : 1;
        Boolean readBoolean8 = readBoolean("homeTabsUsed", this.settings);
        this.homeTabsUsed = readBoolean8 != null ? readBoolean8.booleanValue() : false;
        Boolean readBoolean9 = readBoolean("homeTabsTooltipShown", this.settings);
        this.homeTabsTooltipShown = readBoolean9 != null ? readBoolean9.booleanValue() : false;
        Boolean readBoolean10 = readBoolean("weekNavigationUsed", this.settings);
        this.weekNavigationUsed = readBoolean10 != null ? readBoolean10.booleanValue() : false;
        Boolean readBoolean11 = readBoolean("weekNavigationTooltipShown", this.settings);
        this.weekNavigationTooltipShown = readBoolean11 != null ? readBoolean11.booleanValue() : false;
        Boolean readBoolean12 = readBoolean("bumpPreviewShown", this.settings);
        this.bumpPreviewShown = readBoolean12 != null ? readBoolean12.booleanValue() : false;
        Boolean readBoolean13 = readBoolean("amazonBabyRegistryEnabled", this.settings);
        // Both registry flags default to true when no row exists.
        this.amazonBabyRegistryEnabled = readBoolean13 != null ? readBoolean13.booleanValue() : true;
        Boolean readBoolean14 = readBoolean("babylistBabyRegistryEnabled", this.settings);
        this.babylistBabyRegistryEnabled = readBoolean14 != null ? readBoolean14.booleanValue() : true;
        Boolean readBoolean15 = readBoolean("widgetsCardClosed", this.settings);
        this.widgetsCardClosed = readBoolean15 != null ? readBoolean15.booleanValue() : false;
        Boolean readBoolean16 = readBoolean("notificationsCardClosed", this.settings);
        this.notificationsCardClosed = readBoolean16 != null ? readBoolean16.booleanValue() : false;
        this.privacyDateAccepted = readLocalDate("privacyDateAccepted", this.settings);
        // Kept as raw text and stays null when no row exists.
        this.systemLocales = readString("systemLocales", this.settings);
    }

    /**
     * Called only through the delegate built in instance$delegate, since the constructor is
     * private.
     */
    private static final UserPreferences createInstance() {
        return new UserPreferences();
    }

    /** The same instance, for Kotlin callers (they can't reach Companion's getter). */
    public static final UserPreferences getInstance() {
        return Companion.getInstance();
    }

    /**
     * Exposes the shared delegate so the Companion can read the instance from it.
     */
    public static final k7.j_2 getInstanceDelegate() {
        return instance$delegate;
    }

    /**
     * The stored text is the constant's name, as saveBabyGender writes it. An absent key gives
     * null, and text that names no constant makes valueOf throw.
     */
    private final BabySex readBabyGender(List<Setting> list) {
        String readEntryValue = readEntryValue("babyGender", list);
        if (readEntryValue != null) {
            return BabySex.valueOf(readEntryValue);
        }
        return null;
    }

    /**
     * Gives TRUE when I7.o_2.B accepts the text against "true", otherwise FALSE when it accepts it
     * against "false", checked in that order. Anything else gives null, which each constructor
     * caller replaces with its own default.
     */
    private final Boolean readBoolean(String key, List<Setting> list) {
        String readEntryValue = readEntryValue(key, list);
        if (I7.o_2.B(readEntryValue, "true", false, 2, (Object) null)) {
            return Boolean.TRUE;
        }
        if (I7.o_2.B(readEntryValue, "false", false, 2, (Object) null)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Parses with Float.parseFloat, so "62.5" gives 62.5f while non-numeric text throws
     * NumberFormatException; an absent key gives null.
     */
    private final Float readFloat(String key, List<Setting> list) {
        String readEntryValue = readEntryValue(key, list);
        if (readEntryValue != null) {
            return Float.valueOf(Float.parseFloat(readEntryValue));
        }
        return null;
    }

    /**
     * Same pattern with Integer.parseInt: "3" gives 3, but "3.0" throws NumberFormatException.
     */
    private final Integer readInt(String key, List<Setting> list) {
        String readEntryValue = readEntryValue(key, list);
        if (readEntryValue != null) {
            return Integer.valueOf(Integer.parseInt(readEntryValue));
        }
        return null;
    }

    /**
     * A missing key gives null; stored text must match DateFormatter's format.
     */
    private final l_2 readLocalDate(String key, List<Setting> list) {
        String readEntryValue = readEntryValue(key, list);
        if (readEntryValue != null) {
            return DateFormatter.INSTANCE.parse(readEntryValue);
        }
        return null;
    }

    /**
     * Same as readLocalDate but uses NullableDateFormatter, so the two date kinds are not
     * interchangeable.
     */
    private final o_2 readLocalDateOnly(String key, List<Setting> list) {
        String readEntryValue = readEntryValue(key, list);
        if (readEntryValue != null) {
            return NullableDateFormatter.INSTANCE.parse(readEntryValue);
        }
        return null;
    }

    private final String readString(String key, List<Setting> list) {
        return readEntryValue(key, list);
    }

    /**
     * Writes "true" or "false", and a null Boolean is passed to putValue as a null value. Every
     * boolean setter here passes Boolean.valueOf, so this branch never sees null from them.
     */
    private final void putBoolean(String key, Boolean value) {
        if (value != null) {
            this.store.putValue(key, String.valueOf(value.booleanValue()));
        } else {
            this.store.putValue(key, (String) null);
        }
    }

    /**
     * Formats with String.valueOf, so 1.75f is stored as "1.75", which readFloat parses back to
     * the same float; null is passed through as a null value.
     */
    private final void putFloat(String key, Float value) {
        this.store.putValue(key, value != null ? String.valueOf(value.floatValue()) : null);
    }

    private final void putInt(String key, Integer value) {
        if (value != null) {
            this.store.putValue(key, String.valueOf(value.intValue()));
        } else {
            this.store.putValue(key, (String) null);
        }
    }

    /**
     * Formats with DateFormatter so that readLocalDate can parse the text back; a null date is
     * passed to putValue as a null value.
     */
    private final void putLocalDate(String key, l_2 date) {
        if (date != null) {
            this.store.putValue(key, DateFormatter.INSTANCE.format(date));
        } else {
            this.store.putValue(key, (String) null);
        }
    }

    /**
     * An o_2 written here must be read back through readLocalDateOnly, since only
     * NullableDateFormatter produced the text.
     */
    private final void putLocalDateOnly(String key, o_2 date) {
        if (date != null) {
            this.store.putValue(key, NullableDateFormatter.INSTANCE.format(date));
        } else {
            this.store.putValue(key, (String) null);
        }
    }

    private final void putString(String key, String value) {
        this.store.putValue(key, value);
    }

    /**
     * Linear scan in list order that returns the value of the first Setting for which t_2.a(entry
     * key, key) holds. It returns null when no entry matches, when the list is empty, or when the
     * matching Setting's value is null. With duplicate keys only the earliest entry counts.
     */
    private final String readEntryValue(String key, List<Setting> list) {
        Object value;
        Object found;
        Iterator<Setting> it = list.iterator();
        while (true) {
            // Reset on every pass, so the method returns null unless a match is found and carries
            // a value.
            value = null;
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (t_2.a(((Setting) found).getKey(), key)) {
                break;
            }
        }
        Setting setting = (Setting) found;
        if (setting != null) {
            value = setting.getValue();
        }
        return (String) value;
    }

    public final l_2 getLastRateAppDialogDate() {
        return this.lastRateAppDialogDate;
    }

    public final boolean isLengthImperial() {
        return this.lengthImperial;
    }

    public final Float getMomHeight() {
        return this.momHeight;
    }

    public final Float getMomWeightBeforePregnancy() {
        return this.momWeightBeforePregnancy;
    }

    public final boolean isNotificationEnabled() {
        return this.notificationEnabled;
    }

    public final boolean isPremiumUser() {
        return this.premiumUser;
    }

    public final l_2 getPrivacyDate() {
        return this.privacyDateAccepted;
    }

    public final int getRateAppDialogShownTimes() {
        return this.rateAppDialogShownTimes;
    }

    public final boolean isSettingsConfigured() {
        return this.settingsConfigured;
    }

    public final String getSystemLocales() {
        return this.systemLocales;
    }

    public final boolean isUserRatedApp() {
        return this.userRatedApp;
    }

    public final boolean isWeekNavigationTooltipShown() {
        return this.weekNavigationTooltipShown;
    }

    public final boolean isWeekNavigationUsed() {
        return this.weekNavigationUsed;
    }

    public final boolean isWeightImperial() {
        return this.weightImperial;
    }

    /**
     * Looks the row up in store at call time, not in the settings list. For eventNumber 2 the key
     * is "retentionEventSent2"; the result is t_2.a applied to "true" and the stored value, or to
     * null when no row exists.
     */
    public final boolean isRetentionEventSent(int eventNumber) {
        Setting findByKey = this.store.findByKey("retentionEventSent" + eventNumber);
        return t_2.a(findByKey != null ? findByKey.getValue() : null, "true");
    }

    /**
     * Writes only to store and leaves the babyGender field untouched; setBabyGender updates both.
     * A null sex is written as a null value.
     */
    public final void saveBabyGender(BabySex babySex) {
        this.store.putValue("babyGender", babySex != null ? babySex.name() : null);
    }

    /**
     * Like most setters below, it updates the field first and then writes the value through store
     * on every call, even when the value is unchanged.
     */
    public final void setAmazonBabyRegistryEnabled(boolean value) {
        this.amazonBabyRegistryEnabled = value;
        putBoolean("amazonBabyRegistryEnabled", Boolean.valueOf(value));
    }

    public final void setBabyBirthday(o_2 date) {
        this.babyBirthday = date;
        putLocalDateOnly("babyBirthday", date);
    }

    public final void setBabyGender(BabySex babySex) {
        this.babyGender = babySex;
        saveBabyGender(babySex);
    }

    /**
     * Accepts null, which putFloat passes on as a null value; the Float setters below for baby
     * weight and mom measurements behave the same way.
     */
    public final void setBabyHeight(Float value) {
        this.babyHeight = value;
        putFloat("babyHeight", value);
    }

    public final void setBabyWeight(Float value) {
        this.babyWeight = value;
        putFloat("babyWeight", value);
    }

    public final void setBabylistBabyRegistryEnabled(boolean value) {
        this.babylistBabyRegistryEnabled = value;
        putBoolean("babylistBabyRegistryEnabled", Boolean.valueOf(value));
    }

    public final void setBumpPreviewShown(boolean value) {
        this.bumpPreviewShown = value;
        putBoolean("bumpPreviewShown", Boolean.valueOf(value));
    }

    public final void setCurrentContractionsSessionId(int value) {
        this.currentContractionsSessionId = value;
        putInt("currentContractionsSessionId", Integer.valueOf(value));
    }

    public final void setHomeTabsTooltipShown(boolean value) {
        this.homeTabsTooltipShown = value;
        putBoolean("homeTabsTooltipShown", Boolean.valueOf(value));
    }

    public final void setHomeTabsUsed(boolean value) {
        this.homeTabsUsed = value;
        putBoolean("homeTabsUsed", Boolean.valueOf(value));
    }

    public final void setLandadorDay(int value) {
        this.landadorDay = value;
        putInt("landadorDay", Integer.valueOf(value));
    }

    public final void setLandadorLevel(int value) {
        this.landadorLevel = value;
        putInt("landadorLevel", Integer.valueOf(value));
    }

    public final void setKickSessionInProgress(boolean value) {
        this.kickSessionInProgress = value;
        putBoolean("kickSessionInProgress", Boolean.valueOf(value));
    }

    public final boolean isAmazonBabyRegistryEnabled() {
        return this.amazonBabyRegistryEnabled;
    }

    public final void setLastInterstitialDate(o_2 date) {
        this.lastInterstitialDate = date;
        putLocalDateOnly("lastInterstitialDate", date);
    }

    public final o_2 getBabyBirthday() {
        return this.babyBirthday;
    }

    public final BabySex getBabyGender() {
        return this.babyGender;
    }

    public final Float getBabyHeight() {
        return this.babyHeight;
    }

    public final Float getBabyWeight() {
        return this.babyWeight;
    }

    public final boolean isBabylistBabyRegistryEnabled() {
        return this.babylistBabyRegistryEnabled;
    }

    public final boolean isBumpPreviewShown() {
        return this.bumpPreviewShown;
    }

    public final int getCurrentContractionsSessionId() {
        return this.currentContractionsSessionId;
    }

    public final boolean isHomeTabsTooltipShown() {
        return this.homeTabsTooltipShown;
    }

    public final boolean isHomeTabsUsed() {
        return this.homeTabsUsed;
    }

    public final int getLandadorDay() {
        return this.landadorDay;
    }

    public final int getLandadorLevel() {
        return this.landadorLevel;
    }

    public final void setLastMenstruationDate(l_2 date) {
        this.lastMenstruationDate = date;
        putLocalDate("lastMenstruationDate", date);
    }

    public final void setLastNotificationDate(l_2 date) {
        this.lastNotificationDate = date;
        putLocalDate("lastNotificationDate", date);
    }

    public final void setLastRateAppDialogDate(l_2 date) {
        this.lastRateAppDialogDate = date;
        putLocalDate("lastRateAppDialogDate", date);
    }

    public final void setLengthImperial(boolean value) {
        // Writes to store only when the value actually changes; setPremiumUser and
        // setWeightImperial follow the same rule.
        if (this.lengthImperial != value) {
            this.lengthImperial = value;
            putBoolean("lengthImperial", Boolean.valueOf(value));
        }
    }

    public final void setMomHeight(Float value) {
        this.momHeight = value;
        putFloat("momHeight", value);
    }

    public final void setMomWeightBeforePregnancy(Float value) {
        this.momWeightBeforePregnancy = value;
        putFloat("momWeightBeforePregnancy", value);
    }

    public final void setNotificationEnabled(boolean value) {
        this.notificationEnabled = value;
        putBoolean("notificationEnabled", Boolean.valueOf(value));
    }

    public final void setPremiumUser(boolean value) {
        if (this.premiumUser != value) {
            this.premiumUser = value;
            putBoolean("premiumUser", Boolean.valueOf(value));
        }
    }

    public final void setPrivacyDateAccepted(l_2 date) {
        this.privacyDateAccepted = date;
        putLocalDate("privacyDateAccepted", date);
    }

    /**
     * Stores the count exactly as given, so callers must pass the new total.
     */
    public final void setRateAppDialogShownTimes(int value) {
        this.rateAppDialogShownTimes = value;
        putInt("rateAppDialogShownTimes", Integer.valueOf(value));
    }

    /**
     * No field backs this key, so isRetentionEventSent has to read it from store.
     */
    public final void setRetentionEventSent(int eventNumber, boolean value) {
        putBoolean("retentionEventSent" + eventNumber, Boolean.valueOf(value));
    }

    public final void setSettingsConfigured(boolean value) {
        this.settingsConfigured = value;
        putBoolean("settingsConfigured", Boolean.valueOf(value));
    }

    public final void setSystemLocales(String value) {
        this.systemLocales = value;
        putString("systemLocales", value);
    }

    public final void setWeekNavigationTooltipShown(boolean value) {
        this.weekNavigationTooltipShown = value;
        putBoolean("weekNavigationTooltipShown", Boolean.valueOf(value));
    }

    public final void setUserRatedApp(boolean value) {
        this.userRatedApp = value;
        putBoolean("isUserRatedApp", Boolean.valueOf(value));
    }

    public final o_2 getLastInterstitialDate() {
        return this.lastInterstitialDate;
    }

    public final l_2 getLastMenstruationDate() {
        return this.lastMenstruationDate;
    }

    public final l_2 getLastNotificationDate() {
        return this.lastNotificationDate;
    }

    public final boolean isKickSessionInProgress() {
        return this.kickSessionInProgress;
    }

    public final boolean isWidgetsCardClosed() {
        return this.widgetsCardClosed;
    }

    public final void setWeightImperial(boolean value) {
        if (this.weightImperial != value) {
            this.weightImperial = value;
            putBoolean("weightImperial", Boolean.valueOf(value));
        }
    }

    public final void setWeekNavigationUsed(boolean value) {
        this.weekNavigationUsed = value;
        putBoolean("weekNavigationUsed", Boolean.valueOf(value));
    }

    public final void setWidgetsCardClosed(boolean value) {
        this.widgetsCardClosed = value;
        putBoolean("widgetsCardClosed", Boolean.valueOf(value));
    }

    /**
     * Whether history lists run oldest first (KickHistoryViewModel); newest first unless stored.
     */
    public final boolean isReverseOrder() {
        // Looked up in the list loaded at construction rather than in store, so it returns what
        // was stored then; a missing or unmatched value gives false.
        Boolean value = readBoolean("reverseOrder", this.settings);
        return value != null ? value.booleanValue() : false;
    }
}
