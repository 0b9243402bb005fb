package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (stubs/, see README): the analytics service can't be reached here, so events are
 * kept in memory and written to the log instead of being sent. Only the members the app calls.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> loggedEvents = new ArrayList<>();
    private boolean collectionEnabled;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Recorded only while collection is enabled, as the real service would send them. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        loggedEvents.add(name);
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public void resetAnalyticsData() {
        loggedEvents.clear();
    }

    /** The events recorded so far, oldest first. */
    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
