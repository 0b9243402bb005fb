/*
 * Sends app analytics events to Firebase Analytics and to the crash reporter's log, through a
 * shared instance created lazily from the application context. Callers pass a category, action,
 * label and optional integer value through trackEvent, or through trackUserAction and trackScreen,
 * which turn enum names into the action or category. Each call first rechecks ad consent, and
 * until consent lets collection be switched on, events wait in a shared list. The first call after
 * that sends the whole backlog in order. Sending builds a Firebase event name from the category
 * and action and puts the label and value in the event's parameters.
 */
package app.analytics;

import app.AppContext;
import app.CrashReporter;
import app.consent.ConsentManager;
import app.date.units.PregnancyHelper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    public static final Companion Companion = new Companion(null);
    public static final int eventLimit = 8;
    /**
     * Built on the first getValue, so the Firebase instance and the consent check only run when
     * something first asks for the tracker; kotlin's lazy() is synchronized by default, so
     * concurrent first calls get the same object.
     */
    private static final Lazy<AnalyticsTracker> instanceHolder = LazyKt.lazy(AnalyticsTracker::createInstance);

    private final Context context;
    private final FirebaseAnalytics firebaseAnalytics;
    private ScreenName currentScreen;
    /**
     * Holds events recorded while collection is off; it is guarded by its own monitor in
     * trackEvent and emptied only after a flush.
     */
    private final ArrayList<TrackedEvent> pendingEvents;
    /**
     * Only ever switched from false to true, so collection, once on, stays on for this tracker's
     * lifetime.
     */
    private boolean analyticsEnabled;


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AnalyticsTracker getInstance() {
            return AnalyticsTracker.getInstanceHolder().getValue();
        }
    }

    public AnalyticsTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = firebaseAnalytics;
        this.currentScreen = ScreenName.INFO_WEEK;
        this.pendingEvents = new ArrayList<>();

        // Lets collection start at construction when consent already exists, before any event is
        // tracked.
        enableAnalyticsIfConsented();
    }

    /**
     * For Kotlin callers, which can't reach the Companion field of this Java class.
     */
    public static final AnalyticsTracker getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy<AnalyticsTracker> getInstanceHolder() {
        return instanceHolder;
    }

    private static final AnalyticsTracker createInstance() {
        // Uses the application-wide context from AppContext, since the instance is kept in a
        // static holder rather than tied to any caller.
        return new AnalyticsTracker(AppContext.INSTANCE.getContext());
    }

    /**
     * Switches Firebase collection and Crashlytics on the first time canRequestAds() reports true;
     * later calls do nothing once enabled, and a false answer never turns anything off.
     */
    private final void enableAnalyticsIfConsented() {
        boolean canRequestAds = ConsentManager.INSTANCE.canRequestAds();

        if (!analyticsEnabled && canRequestAds) {
            analyticsEnabled = true;

            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            CrashReporter.INSTANCE.setCrashlyticsEnabled(true);
            Log.d("consent", "Analytics enabled " + true);
        }
    }

    /**
     * Each flushed event goes to Firebase and also, as a "category: action: label" line, to the
     * crash reporter's log, so the same event trail is recorded there.
     */
    private final void sendEvent(TrackedEvent event) {
        sendToFirebase(event);
        CrashReporter.INSTANCE.logMessage(event.getCategory() + ": " + event.getAction() + ": " + event.getLabel());
    }

    /**
     * Default-argument entry: mask bit 4 means the label was omitted and becomes "", and bit 8
     * means the value was omitted and becomes null; category and action are never defaulted.
     */
    public static /* synthetic */ void trackUserAction$default(AnalyticsTracker analyticsTracker, String str, UserAction userAction, String str2, Integer num, int i, Object obj) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        if ((i & 8) != 0) {
            num = null;
        }
        analyticsTracker.trackUserAction(str, userAction, str2, num);
    }

    /**
     * Same defaults as trackUserAction$default: mask bit 4 gives an empty label and bit 8 a null
     * value.
     */
    public static /* synthetic */ void trackEvent$default(AnalyticsTracker analyticsTracker, String str, String str2, String str3, Integer num, int i, Object obj) {
        if ((i & 4) != 0) {
            str3 = "";
        }
        if ((i & 8) != 0) {
            num = null;
        }
        analyticsTracker.trackEvent(str, str2, str3, num);
    }

    private final void sendToFirebase(TrackedEvent event) {
        PregnancyHelper helper = PregnancyHelper.INSTANCE;

        String category = helper.toSnakeCase(event.getCategory());
        String action = helper.toSnakeCase(event.getAction());
        String label = event.getLabel();
        Integer value = event.getValue();

        // An empty category leaves just the action as the name, so there is no leading underscore;
        // otherwise a snake-cased category X and action Y become X_Y.
        String eventName = category.length() == 0
                ? action
                : category + "_" + action;

        Bundle params = new Bundle();
        // An empty label is sent as "-" so the label parameter is always present with some text.
        params.putString("label", label.length() > 0 ? label : "-");
        // With no value, the value parameter is left out entirely rather than sent as zero.
        if (value != null) {
            params.putInt("value", value);
        }

        firebaseAnalytics.logEvent(eventName, params);
        Log.d("Analytics", "Analytics: " + event);
    }



    /**
     * Mask bit 2 means the label was omitted and becomes an empty string.
     */
    public static /* synthetic */ void trackScreen$default(AnalyticsTracker analyticsTracker, ScreenName screenName, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        analyticsTracker.trackScreen(screenName, str);
    }

    /**
     * Uses the enum constant's name, such as CLICK, as the action; snake-casing happens later in
     * sendToFirebase.
     */
    public final void trackUserAction(String category, UserAction action, String label, Integer num) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(label, "label");

        trackEvent(category, action.name(), label, num);
    }

    public final void trackEvent(String category, String action, String label, Integer value) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(label, "label");

        // Because consent is rechecked on every event, consent granted after construction takes
        // effect on the next tracked event.
        enableAnalyticsIfConsented();

        // Events are queued until analytics collection has been enabled.
        synchronized (pendingEvents) {
            // The new event is appended before the check, so it is sent after any older queued
            // events and keeps their order.
            pendingEvents.add(new TrackedEvent(category, action, label, value));

            if (analyticsEnabled) {
                for (TrackedEvent event : pendingEvents) {
                    sendEvent(event);
                }
                // Clearing after the loop, inside the same lock, means no other thread can add to
                // the list during a flush; while collection is off the list keeps every event.
                pendingEvents.clear();
            }

        }
    }

    public final void trackScreen(ScreenName screenName, String label) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(label, "label");

        // The screen's enum name becomes the category and "screen" the fixed action, so each
        // screen produces its own event name.
        trackEvent(screenName.name(), "screen", label, null);
        currentScreen = screenName;
    }

    public final void resetData() {
        // Asks Firebase to clear its stored analytics data; the pending list and the enabled flag
        // are left as they are.
        firebaseAnalytics.resetAnalyticsData();
    }

    /**
     * Immutable holder for one event's fields; equals compares all four fields, and a null value
     * counts as hash 0.
     */
    private static final class TrackedEvent {

        private final String category;
        private final String action;
        private final String label;
        private final Integer value;

        public TrackedEvent(String category, String action, String label, Integer value) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(label, "label");
            this.category = category;
            this.action = action;
            this.label = label;
            this.value = value;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getLabel() {
            return this.label;
        }

        public final Integer getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrackedEvent)) {
                return false;
            }
            TrackedEvent trackedEvent = (TrackedEvent) obj;
            if (!Intrinsics.areEqual(this.category, trackedEvent.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, trackedEvent.action)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, trackedEvent.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, trackedEvent.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four fields in declaration order with the usual 31 multiplier.
            int result = ((((this.category.hashCode() * 31) + this.action.hashCode()) * 31) + this.label.hashCode()) * 31;
            Integer num = this.value;
            return result + (num == null ? 0 : num.hashCode());
        }

        @Override
        public String toString() {
            // Locale.US keeps lowercasing the same on every device locale. For example,
            // LANDADOR_CORE, "screen" and "" become "landador_core_screen ".
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = this.category.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase2 = this.action.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");


            // Feeds the debug log line in sendToFirebase; unlike the Firebase name, it always
            // joins with an underscore, even when the category is empty.
            return lowerCase + "_" + lowerCase2 + " " + this.label;
        }
    }
}
