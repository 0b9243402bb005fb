/*
 * Runs a kick-counting session. The current Kick record, null when there is none, is saved and
 * deleted through KickDao. A KICKS notification is shown on start and cancelled on reset or
 * complete, and analytics events are sent for each action. The constructor restores the latest
 * record when the stored session flag is set, and start, addKick, reset and complete each rebuild
 * a UiState from the record and today's stored records and write it into a Compose MutableState.
 * KickDialog ties each confirmation dialog's title and message resources to the action that calls
 * start, reset or complete.
 */
package app.telbedex;

import app.ActivityContextHolder;
import app.AppContext;
import app.UserPreferences;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import app.pregnancy.db.BaseDao;
import app.pregnancy.db.KickDao;
import app.resources.ResourceIds;

import datetime.DateTypeAdapter;
import datetime.NullableTypeAdapter;

import androidx.compose.runtime.MutableState;
import state.StateFactory;

import com.midabex.pregnancy.db.model.Kick;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import database.DatabaseHolder;
import com.midabex.pregnancy.db.model.EventType;
import com.midabex.pregnancy.services.notification.NotificationPoster;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import functions.KickAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Intrinsics;
import runtime.StringCompanion;

public final class KickTracker {
    public static final int HISTORY_LIMIT = 8;
    public static final Companion COMPANION = new Companion(null);
    /**
     * Analytics category used by addKick; the other tracking calls pass the same text as a
     * literal.
     */
    private static final String KICKS_KEY = "kicks";

    /**
     * Source of today's records for the status text, and the store that start, addKick and reset
     * save to or delete from.
     */
    private final KickDao repository;
    /**
     * Shows the ongoing KICKS notification in start and cancels it in reset and complete.
     */
    private final NotificationPoster tracker;
    /**
     * Mask 63 sets all six default bits, so the initial state is false, "", "-", "-", "-" and 0.0.
     */
    // the real MutableState holds the state under whichever mapped name StateFactory returns it
    private final MutableState state = StateFactory.createState(new UiState(false, null, null, null, null, 0.0f, 63, null), null, 2, null);
    /**
     * Current session record; null means no session, which makes addKick, reset and complete
     * return at once and sets UiState.inProgress to false.
     */
    private Kick kick;

    public KickTracker() {
        this.repository = DatabaseHolder.INSTANCE.kickDao();
        this.tracker = new NotificationPoster(ActivityContextHolder.Companion.getActivityContext());
        // If the flag is set but findLatest returns null, kick stays null and the flag stays set,
        // since reset and complete return early without a record.
        if (UserPreferences.Companion.getInstance().isKickSessionInProgress()) {
            Kick latest = DatabaseHolder.INSTANCE.kickDao().findLatest();
            if (latest != null) {
                this.kick = latest;
            }
        }
        // Replaces the all-default initial state with one built from the restored record or from
        // today's stored records.
        setState(buildUiState());
    }

    /**
     * Picks the status text from three cases: no session gives today's summary or the empty text,
     * a session under 10 kicks gives the counting text, and 10 or more gives the done text filled
     * with the count.
     */
    private final String buildStatusText() {
        String formatted;
        if (this.kick == null) {
            // Only reached with no session in progress; it queries the records from today to one
            // day later.
            List<Kick> findBetween = this.repository.findBetween(DateExtensionsKt.today(DateTypeAdapter.Companion), DateExtensionsKt.addDays(DateExtensionsKt.today(DateTypeAdapter.Companion), 1));
            if (findBetween.isEmpty()) {
                formatted = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.kicks_status_empty);
                Intrinsics.checkNotNull(formatted);
            } else {
                int kicks = 0;
                for (Kick kick : findBetween) {
                    kicks += kick.getKickAmount();
                }
                // Each record's duration is cut to whole minutes before adding, so two records of
                // 90 seconds each give 1 + 1 = 2 minutes, not 3.
                int minutes = 0;
                for (Kick kick2 : findBetween) {
                    long millis = DateExtensionsKt.differenceInMillis(kick2.getFromDate(), kick2.getToDate());
                    minutes = minutes + ((int) (millis / 60000));
                }
                AppContext appContext = AppContext.INSTANCE;
                int summaryRes = ResourceIds.kicks_status_today;
                formatted = appContext.getFormattedString(summaryRes, kicks, minutes);
            }
        } else if (kick.getKickAmount() < 10) {
            formatted = ActivityContextHolder.Companion.getActivityContext().getString(ResourceIds.kicks_status_counting);
            Intrinsics.checkNotNull(formatted);
        } else {
            StringCompanion c = StringCompanion.INSTANCE;
            int doneRes = ResourceIds.kicks_status_done;
            String string = ActivityContextHolder.Companion.getActivityContext().getString(doneRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Kick kick = this.kick;
            Intrinsics.checkNotNull(kick);
            // The count is the only format argument; Arrays.copyOf only copies the one-element
            // array.
            formatted = String.format(string, Arrays.copyOf(new Object[]{kick.getKickAmount()}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }

    /**
     * Rebuilds the whole state from kick; each session field falls back to "-" when there is no
     * session.
     */
    private final UiState buildUiState() {
        String kickAmount;
        String fmt;
        String fmt2;
        boolean z = this.kick != null;
        String statusText = buildStatusText();
        Kick kick = this.kick;
        // String.valueOf never returns null, so here the "-" only covers a missing session; for
        // the two dates it also covers a null from formatDateTime.
        if (kick == null || (kickAmount = String.valueOf(kick.getKickAmount())) == null) {
            kickAmount = "-";
        }
        Kick kick2 = this.kick;
        if (kick2 == null || (fmt = PregnancyHelper.INSTANCE.formatDateTime(ActivityContextHolder.Companion.getActivityContext(), kick2.getFromDate())) == null) {
            fmt = "-";
        }
        Kick kick3 = this.kick;
        if (kick3 == null || (fmt2 = PregnancyHelper.INSTANCE.formatDateTime(ActivityContextHolder.Companion.getActivityContext(), kick3.getToDate())) == null) {
            fmt2 = "-";
        }
        Kick kick4 = this.kick;
        // Fraction of the 10-kick goal, capped at 1: 7 kicks give 0.7, 14 give 1.0, and no session
        // gives 0.
        return new UiState(z, statusText, kickAmount, fmt, fmt2, kick4 != null ? Math.min(kick4.getKickAmount(), 10) / 10.0f : 0.0f);
    }

    /**
     * Ends the session but keeps its record stored, so it can still appear in today's summary;
     * does nothing with no session.
     */
    public final void complete() {
        if (this.kick == null) {
            return;
        }
        // Clearing the flag stops the next KickTracker from reloading this record.
        UserPreferences.Companion.getInstance().setKickSessionInProgress(false);
        this.kick = null;
        this.tracker.cancel(EventType.KICKS);
        setState(buildUiState());
        // With mask 12 the last two arguments take their defaults, so the nulls passed for them
        // are ignored; addKick uses mask 8 to keep its "plus_1" label.
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "kicks", UserAction.COMPLETE, null, null, 12, null);
    }

    /**
     * Reads the current value of the Compose state, so a composition that calls this is recomposed
     * when setState writes a new value.
     */
    public final UiState getState() {
        return (UiState) this.state.getValue();
    }

    public final void addKick() {
        if (this.kick == null) {
            return;
        }
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), KICKS_KEY, UserAction.EDIT, "plus_1", null, 8, null);
        // plusOne's result replaces the field and is the object saved; the value save returns is
        // not kept here, unlike in start.
        this.kick = this.kick.plusOne();
        BaseDao baseDao = this.repository;
        Intrinsics.checkNotNull(kick);
        baseDao.save(kick);
        setState(buildUiState());
    }

    /**
     * Unlike complete, deletes the session's record, so it leaves nothing in today's summary; does
     * nothing with no session.
     */
    public final void reset() {
        if (this.kick == null) {
            return;
        }
        UserPreferences.Companion.getInstance().setKickSessionInProgress(false);
        // deleteRecord is handed the field, so it must run before the field is cleared on the next
        // step.
        this.repository.deleteRecord(kick);
        this.kick = null;
        this.tracker.cancel(EventType.KICKS);
        setState(buildUiState());
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "kicks", UserAction.RESET, null, null, 12, null);
    }

    public final void setState(UiState uiState) {
        this.state.setValue(uiState);
    }

    /**
     * Has no guard: called during a session, it starts a new record and leaves the earlier one
     * stored.
     */
    public final void start() {
        UserPreferences.Companion.getInstance().setKickSessionInProgress(true);
        // the real type holds what nowDateTime returns; Java calls Kick's constructor with every argument
        kotlinx.datetime.LocalDateTime now = DateExtensionsKt.nowDateTime(NullableTypeAdapter.Companion);
        // Keeps the object save returns, cast to Kick, rather than the one built here.
        this.kick = (Kick) this.repository.save(new Kick(now, now, 1, null));
        setState(buildUiState());
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "kicks", UserAction.START, null, null, 12, null);
        this.tracker.show(EventType.KICKS, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Immutable snapshot the UI reads; two snapshots with equal fields are equal.
     */
    public static final class UiState {
        private final String amount;
        private final float circleRatio;
        private final String finish;
        private final boolean inProgress;
        private final String start;
        private final String status;

        /**
         * Throws if any of the four strings is null; buildUiState supplies "-" for the three
         * session fields when there is no value.
         */
        public UiState(boolean inProgress, String status, String amount, String start, String finish, float f) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(finish, "finish");
            this.inProgress = inProgress;
            this.status = status;
            this.amount = amount;
            this.start = start;
            this.finish = finish;
            this.circleRatio = f;
        }

        /**
         * Each set bit of i replaces its argument with a default before the null checks, so a null
         * passed with its bit set is accepted: bit 1 inProgress false, 2 status "", 4 amount, 8
         * start and 16 finish "-", 32 ratio 0. For example, mask 2 keeps every argument except
         * status, which becomes "".
         */
        public UiState(boolean z, String status, String amount, String start, String finish, float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : status, (i & 4) != 0 ? "-" : amount, (i & 8) != 0 ? "-" : start, (i & 16) != 0 ? "-" : finish, (i & 32) != 0 ? 0.0f : f);
        }

        public final String getAmount() {
            return this.amount;
        }

        public final float getCircleRatio() {
            return this.circleRatio;
        }

        public final String getFinish() {
            return this.finish;
        }

        public final boolean isInProgress() {
            return this.inProgress;
        }

        public final String getStart() {
            return this.start;
        }

        /**
         * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) other;
            if (this.inProgress != uiState.inProgress) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, uiState.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, uiState.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.start, uiState.start)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.finish, uiState.finish)) {
                return false;
            }
            return Float.compare(this.circleRatio, uiState.circleRatio) == 0;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Combines the same six fields as equals with multiplier 31, so equal snapshots hash
         * alike.
         */
        @Override
        public int hashCode() {
            return ((((Boolean.hashCode(this.inProgress) * 31 + this.status.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.start.hashCode()) * 31
                    + this.finish.hashCode()) * 31 + Float.hashCode(this.circleRatio);
        }

        @Override
        public String toString() {
            return "UiState(inProgress=" + this.inProgress + ", status=" + this.status + ", amount=" + this.amount + ", start=" + this.start + ", finish=" + this.finish
                    + ", circleRatio=" + this.circleRatio + ")";
        }
    }

    /**
     * Each constant pairs a dialog's title and message resources with an action that runs the
     * matching KickTracker method.
     */
    public enum KickDialog {
        /**
         * The action casts its argument, so it must be given a KickTracker.
         */
        START_DIALOG(ResourceIds.kicks_start_title, ResourceIds.kicks_start_message, it -> startKick((KickTracker) it)),
        RESET_DIALOG(ResourceIds.kicks_reset_title, ResourceIds.kicks_reset_message, it -> resetKick((KickTracker) it)),
        COMPLETE_DIALOG(ResourceIds.kicks_complete_title, ResourceIds.kicks_complete_message, it -> completeKick((KickTracker) it));

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final KickAction action;
        private final int messageRes;
        private final int titleRes;

        KickDialog(int i, int i2, KickAction kickAction) {
            this.titleRes = i;
            this.messageRes = i2;
            this.action = kickAction;
        }

        /**
         * Rejects a null tracker, then runs start and returns Unit, the Kotlin no-value result;
         * resetKick and completeKick follow the same pattern.
         */
        private static final Unit startKick(KickTracker kickTracker) {
            Intrinsics.checkNotNullParameter(kickTracker, "it");
            kickTracker.start();
            return Unit.INSTANCE;
        }

        private static final Unit resetKick(KickTracker kickTracker) {
            Intrinsics.checkNotNullParameter(kickTracker, "it");
            kickTracker.reset();
            return Unit.INSTANCE;
        }

        private static final Unit completeKick(KickTracker kickTracker) {
            Intrinsics.checkNotNullParameter(kickTracker, "it");
            kickTracker.complete();
            return Unit.INSTANCE;
        }

        public final KickAction getAction() {
            return this.action;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }
}
