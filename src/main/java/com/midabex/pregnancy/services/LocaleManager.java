/*
 * Switches the app's resources between its two supported languages, English and Russian, based on
 * the device locale captured when the single shared instance is first built through the companion.
 * That saved locale drives the fallback choice, the English check and the measurement unit, while
 * getSupportedLanguage reads whatever locale the resources now use. applyFallbackLocale changes
 * both the JVM default and the resource configuration, so later reads of either see the new
 * language.
 */
package com.midabex.pregnancy.services;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleManager {

    public static final LocaleManagerCompanion companion = new LocaleManagerCompanion();

    private final Context context;
    /**
     * Captured before any applyLocale call, so it keeps the device language even after a fallback
     * replaces the default.
     */
    private final Locale originalLocale;
    private static LocaleManager instance;
    private static String englishCode = "en";
    private static String russianCode = "ru";

    private LocaleManager(Context context) {
        this.context = context;
        this.originalLocale = Locale.getDefault();
    }

    public static final class LocaleManagerCompanion {
        private LocaleManagerCompanion() {}

        /**
         * Only the context from the first call is kept; contexts passed on later calls are
         * ignored.
         */
        public final LocaleManager getInstance(Context context) {
            if (LocaleManager.getInstance() == null) {
                LocaleManager.setInstance(new LocaleManager(context));
            }
            LocaleManager companion = LocaleManager.getInstance();
            return companion;
        }
    }

    private final void applyLocale(Locale locale) {
        Resources resources = this.context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Setting both the JVM default and the configuration keeps Locale.getDefault() in step
        // with the resources; updateConfiguration makes later string lookups use the new locale.
        Locale.setDefault(locale);
        configuration.locale = locale;
        this.context.getResources().updateConfiguration(configuration, this.context.getResources().getDisplayMetrics());
    }

    public final Locale getOriginalLocale() {
        return this.originalLocale;
    }

    private final boolean isSupportedLanguage(String str) {
        // Exact match only: "en" or "ru" give true, while null, "uk" or any other string give
        // false.
        return Intrinsics.areEqual((Object) str, (Object) LocaleManager.englishCode) || Intrinsics.areEqual((Object) str, (Object) LocaleManager.russianCode);
    }

    private final boolean isOriginalLanguageSupported() {
        Locale locale = this.originalLocale;
        String language = locale.getLanguage();
        return isSupportedLanguage(language);
    }

    // Ukrainian, Belarusian and Kazakh fall back to Russian; any other unsupported language falls back to US English.
    public final void applyFallbackLocale() {
        Locale locale = this.originalLocale;
        String language = locale.getLanguage();
        // Example: uk_UA switches to Russian and de_DE to US English, while en_GB or ru_RU is left
        // as it is because neither branch applies.
        if (Intrinsics.areEqual((Object) language, (Object) "uk") || Intrinsics.areEqual((Object) language, (Object) "be") || Intrinsics.areEqual((Object) language, (Object) "kk")) {
            applyLocale(new Locale("ru"));
        } else if (!isOriginalLanguageSupported()) {
            Locale locale2 = Locale.US;
            applyLocale(locale2);
        }
    }

    public final boolean isOriginalLanguageEnglish() {
        Locale locale = this.originalLocale;
        String language = locale.getLanguage();
        // Substring test, so any language code containing "en" returns true.
        return language.contains(LocaleManager.englishCode);
    }

    public final String getSupportedLanguage() {
        Resources resources = this.context.getResources();
        // Reads the applied locale rather than originalLocale, so after a fallback this returns
        // the fallback language.
        Locale locale = resources.getConfiguration().locale;
        String language = locale.getLanguage();
        if (isSupportedLanguage(language)) {
            return language;
        }
        // The unsupported code is reported as an exception without being thrown, and the caller
        // still gets "en".
        String format = String.format("Language is not supported %s, returning EN language instead", Arrays.copyOf(new Object[]{language}, 1));
        Throwable illegalStateException = new IllegalStateException(format);
        app.CrashReporter.INSTANCE.recordException(illegalStateException);
        return LocaleManager.englishCode;
    }

    public final MeasurementUnit getMeasurementUnit() {
        Locale locale = this.originalLocale;
        String country = locale.getCountry();
        // Three country codes map to imperial; any other, including the empty country of a
        // language-only locale, gives metric.
        if (Intrinsics.areEqual((Object) "US", (Object) country)) {
            return MeasurementUnit.IMPERIAL;
        }
        if (Intrinsics.areEqual((Object) "LR", (Object) country)) {
            return MeasurementUnit.IMPERIAL;
        }
        if (Intrinsics.areEqual((Object) "MM", (Object) country)) {
            return MeasurementUnit.IMPERIAL;
        }
        return MeasurementUnit.METRIC;
    }

    public static final void setInstance(LocaleManager localeManager) {
        instance = localeManager;
    }

    public static final LocaleManager getInstance() {
        return instance;
    }

    public enum MeasurementUnit {
        METRIC,
        IMPERIAL
    }
}
