/*
 * Background intent handler that posts an anniversary notification when shouldNotify allows it. It
 * then stores today as the last notification date, so later runs on the same day are refused.
 * shouldNotify is static and needs only a context.
 */
package com.midabex.pregnancy.services.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.midabex.pregnancy.data.notification.NotificationType;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.services.Preferences;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;

public class NotificationService extends IntentService {

    public NotificationService() {
        super("notificationService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Context appContext = getApplicationContext();
        Preferences prefs = Preferences.getInstance(appContext);
        NotificationHelper notificationManager = new NotificationHelper(appContext);

        if (shouldNotify(appContext)) {
            notificationManager.show(NotificationType.ANNIVERSARY, true);
            // Makes lastNotification equal today, which blocks a second notification today.
            prefs.setLastNotificationDate(new LocalDate());
        }

    }

    public static boolean shouldNotify(Context appContext) {
        boolean notificationDaily = false;
        Preferences prefs = Preferences.getInstance(appContext);

        LocalDate dueDate = PregnancyUtils.getDueDate(appContext);
        LocalDate lastNotification = prefs.getLastNotificationDate();
        // Despite its name, this holds the stored start date, and weeks are counted from it.
        LocalDate expectedDueDate = prefs.getStartDate();
        LocalDateTime pregnancyTerminationDate = prefs.getTerminationDate();

        LocalDate now = new LocalDate();
        int currentHour = new LocalDateTime().getHourOfDay();

        // Requires notifications to be enabled, an hour of 0 or 6–23 (hours 1–5 are blocked), no
        // notification already sent today, and a day that is not the due date.
        boolean canSendNotification = prefs.isNotificationsEnabled() &&
                (currentHour == 0 || currentHour >= 6) &&
                (lastNotification == null || !lastNotification.equals(now)) &&
                !now.equals(dueDate);

        if (canSendNotification) {
            if (expectedDueDate != null && pregnancyTerminationDate == null) {
                Period period = PregnancyUtils.periodSince(expectedDueDate);

                int days = period.getDays();
                // notify once a week, up to 42 weeks
                if (days % 7 == 0 && days >= 0 && days < 294) {
                    notificationDaily = true;
                }
            }
        }
        return notificationDaily;
    }
}
