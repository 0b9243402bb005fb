/*
 * Wraps Crashlytics so that crash reporting starts only after the user accepts analytics, and the
 * logging calls do nothing until then. init reads the shared AppSettings instance, so that
 * instance must be set first.
 */
package com.midabex.pregnancy.services;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {

    /**
     * Static and set once. Nothing in this class resets it, so later init calls do nothing.
     */
    private static boolean initialized;
    private CrashReporter() { }

    // Crash reporting starts only once the user has accepted analytics.
    public final void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        boolean isAccepted = AppSettings.settingsAccessor.getInstance().isAnalyticsAccepted();
        if (!initialized && isAccepted) {
            Fabric.with(context, new Crashlytics());
            initialized = true;
        }
    }

    public final void log(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");

        // Messages logged before a successful init are dropped, not queued.
        if (initialized) {
            Crashlytics.log(message);
        }
    }

    public final void logException(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");

        if (initialized) {
            Crashlytics.logException(e);
        }
    }

    public final static CrashReporter instance = new CrashReporter();
}
