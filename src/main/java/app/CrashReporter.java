/*
 * Forwards log lines, exceptions, the collection switch and the current language code to the
 * FirebaseCrashlytics singleton, which is fetched again on each call.
 */
package app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public final void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public final void recordException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public final void setCrashlyticsEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    public final void logLanguage() {
        // Tags later reports with the key "language", set to AppLocale's code at the time of this
        // call.
        FirebaseCrashlytics.getInstance().setCustomKey("language", AppLocale.INSTANCE.getLanguageCode());
    }
}
