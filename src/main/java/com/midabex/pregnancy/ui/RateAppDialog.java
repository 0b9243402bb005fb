/*
 * Runs a rating prompt flow: maybeShowRateDialog checks stored settings and the network, records
 * the prompt, then shows an "enjoying the app?" dialog. Liking the app leads to a rate dialog that
 * opens the store listing, while asking for improvements leads to a feedback dialog that can open
 * an email form. The prompt count, last prompt date and rated flag live in the shared AppSettings
 * and decide whether later prompts appear. Each dialog opening, close, cancel and store result is
 * logged to the analytics tracker under that dialog's tag.
 */
package com.midabex.pregnancy.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.common.EmailFeedbackSender;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class RateAppDialog {

    
    /**
     * maybeShowRateDialog compares the stored count with this before incrementing it, so with 3
     * the counts 0, 1 and 2 pass and the flow appears automatically at most three times.
     */
    private static int promptLimit = 3;

    
    private static String marketUrlPrefix = "market://details?id=";

    
    /**
     * These tags are the event names for the three dialogs, paired with OPEN, CLOSE, CANCEL,
     * SUCCESS or FAILURE actions.
     */
    private static String likeDialogTag = "like_app_dialog";

    
    private static String feedbackDialogTag = "give_feedback_dialog";

    
    private static String rateDialogTag = "rate_dialog";

    public static final Companion Companion = new Companion();
    private final Activity activity;
    private final AnalyticsTracker analytics;
    /**
     * Holds the same Activity reference as activity; the dialog builders and the email sender use
     * it.
     */
    private final Activity context;
    private final AppSettings preferences;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Settings and tracker come from shared instances, so every RateAppDialog reads and writes the
     * same count, date and rated flag.
     */
    public RateAppDialog(Activity activity) {
        this.activity = activity;
        this.context = this.activity;
        this.preferences = AppSettings.Companion.getInstance();
        this.analytics = AnalyticsTracker.Companion.getInstance();
    }

    /**
     * Setting the rated flag here means that picking the improvement path stops future automatic
     * prompts, just as rating does.
     */
    private final void showFeedbackAndDismiss() {
        showFeedbackDialog();
        this.preferences.setUserRatedApp(true);
    }

    /**
     * The current prompt count goes into the event as its string label, so cancels can be grouped
     * by which prompt they came from.
     */
    private final void logCancel(String tag) {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        AnalyticsTracker analyticsTracker = this.analytics;
        AnalyticsAction analyticsAction = AnalyticsAction.CANCEL;
        // mask 8: the last parameter takes its default value
        AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
    }

    private final void logClose(String tag) {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        AnalyticsTracker analyticsTracker = this.analytics;
        AnalyticsAction analyticsAction = AnalyticsAction.CLOSE;
        AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
    }

    private final void showFeedbackDialog() {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        AnalyticsTracker analyticsTracker = this.analytics;
        String tag = feedbackDialogTag;
        AnalyticsAction analyticsAction = AnalyticsAction.OPEN;
        AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
        // The negative button only logs a close, and the positive button opens the email form.
        // Cancelling with back or an outside tap logs CANCEL, which stays distinct from the
        // button's CLOSE.
        new AlertDialog.Builder(this.context).a(R.string.rate_app_give_feedback).b(R.string.rate_app_feedback_no, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                logClose(feedbackDialogTag);
            }
        }).a(R.string.rate_app_feedback, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                openImprovementsForm();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                logCancel(feedbackDialogTag);
            }
        }).b().show();
    }

    /**
     * The flag is set even when the store could not be opened, because openStoreListing catches
     * that failure itself.
     */
    private final void onFiveStarRate() {
        openStoreListing();
        this.preferences.setUserRatedApp(true);
    }

    private final void openStoreListing() {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        Uri uri = Uri.parse(marketUrlPrefix + this.activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            AnalyticsTracker analyticsTracker = this.analytics;
            String tag = rateDialogTag;
            AnalyticsAction analyticsAction = AnalyticsAction.SUCCESS;
            AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
            // With no app to handle the market URI, this throws ActivityNotFoundException, and the
            // catch below reports it.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AnalyticsTracker analyticsTracker = this.analytics;
            String tag = rateDialogTag;
            AnalyticsAction analyticsAction = AnalyticsAction.FAILURE;
            // The failure event carries the exception message instead of the prompt count, with
            // null turned into an empty label.
            String message = exception.getMessage();
            if (message == null) {
                message = "";
            }
            AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, message, 0, 8, null);
            Toast.makeText(this.activity, R.string.rate_app_unable, 0).show();
        }
    }

    private final void openImprovementsForm() {
        new EmailFeedbackSender(this.context, "improvements").sendFeedback();
    }

    /**
     * The first prompt is timed from the install date and needs 14 days. After that, timing runs
     * from the date that maybeShowRateDialog stores and needs 30 days.
     */
    private final boolean shouldPrompt() {
        LocalDate lastRateAppDialogDate = this.preferences.getLastRateAppDialogDate();
        if (lastRateAppDialogDate == null) {
            return isAtLeastTwoWeeks(PregnancyHelper.instance.getFirstInstallDate(this.context));
        }
        return isAtLeastThirtyDays(lastRateAppDialogDate);
    }

    private final boolean isAtLeastTwoWeeks(LocalDate localDate) {
        // Days.daysBetween counts whole days from the given date to today. An install 13 days ago
        // yields 13 and returns false, while 14 returns true. A date in the future gives a
        // negative count and returns false.
        Days daysBetween = Days.daysBetween(localDate, new LocalDate());
        return daysBetween.getDays() >= 14;
    }

    private final boolean isAtLeastThirtyDays(LocalDate localDate) {
        Days daysBetween = Days.daysBetween(localDate, new LocalDate());
        return daysBetween.getDays() >= 30;
    }

    /**
     * The && checks short-circuit from left to right, so shouldPrompt and the limit check run only
     * once the app is unrated and a network is available.
     */
    public final void maybeShowRateDialog() {
        if (!this.preferences.isUserRatedApp() && PregnancyHelper.instance.isNetworkAvailable(this.activity) && shouldPrompt() && this.preferences.getRateAppDialogShownTimes() < promptLimit) {
            // The date and count are saved before the dialog appears, so a prompt counts toward
            // the limit even if it is dismissed. showLikeAppDialog then logs the incremented
            // count, so the first prompt logs "1".
            this.preferences.setLastRateAppDialogDate(new LocalDate());
            this.preferences.setRateAppDialogShownTimes(this.preferences.getRateAppDialogShownTimes() + 1);
            showLikeAppDialog();
        }
    }

    /**
     * This method is public and does no checks, so calling it directly skips the date, network and
     * limit rules and leaves the counter unchanged.
     */
    public final void showLikeAppDialog() {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        AnalyticsTracker analyticsTracker = this.analytics;
        String tag = likeDialogTag;
        AnalyticsAction analyticsAction = AnalyticsAction.OPEN;
        AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
        // "Need improvement" goes to the feedback dialog and sets the rated flag, "like" goes to
        // the rate dialog, and cancel only logs.
        new AlertDialog.Builder(this.context).a(R.string.rate_app_enjoy_app).b(R.string.rate_app_need_improve, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                showFeedbackAndDismiss();
            }
        }).a(R.string.rate_app_like_app, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                showRateDialog();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                logCancel(likeDialogTag);
            }
        }).b().show();
    }

    public final void showRateDialog() {
        String rateDialogShowTime = Integer.toString(this.preferences.getRateAppDialogShownTimes());
        AnalyticsTracker analyticsTracker = this.analytics;
        String tag = rateDialogTag;
        AnalyticsAction analyticsAction = AnalyticsAction.OPEN;
        AnalyticsTracker.logEvent$default(analyticsTracker, tag, analyticsAction, rateDialogShowTime, 0, 8, null);
        // Five stars opens the store and sets the rated flag. Close only logs and leaves the flag
        // unset, so later automatic prompts can still appear within the limit.
        new AlertDialog.Builder(this.context).a(R.string.rate_app_message).a(R.string.rate_app_5_star, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                onFiveStarRate();
            }
        }).b(R.string.app_close, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                logClose(rateDialogTag);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                logCancel(rateDialogTag);
            }
        }).b().show();
    }
}
