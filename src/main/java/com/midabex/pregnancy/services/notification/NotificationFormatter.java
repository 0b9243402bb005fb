/*
 * Assembles the parts of a notification for each EventType: a numeric id, the body text, the deep
 * link address it opens and a vibration pattern. Each method switches on one of
 * NotificationTypeMapping's ordinal-indexed tables, so a case number means whatever type that
 * table put there. Only the anniversary text reads stored data, the last menstruation date. The
 * formatter holds no state and is used through its single instance.
 */
package com.midabex.pregnancy.services.notification;

import android.content.Context;
import android.content.res.Resources;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.db.model.EventType;

import app.UserPreferences;
import app.date.units.PregnancyHelper;
import app.navigation.DeepLinkUrls;

import d.f.b.j;
import d.j_2;

import kotlinx.datetime.LocalDate;

public final class NotificationFormatter {
   public static final NotificationFormatter instance = new NotificationFormatter();

   private NotificationFormatter() {
   }

   private String buildAnniversaryMessage(Context context) {
      // the program's settings and date helper (the older app's AppSettings and joda dates before)
      LocalDate lastMenstruation = UserPreferences.Companion.getInstance().getLastMenstruationDate();

      // Whole weeks by integer division: 20 days gives 2, and 6 days gives 0.
      int weeks = PregnancyHelper.INSTANCE.getDaysSince(lastMenstruation) / 7;
      Resources resources = context.getResources();
      int pluralsId = R.plurals.notificationHeyMom;
      // The count picks the plural form and also fills the format argument.
      String message = resources.getQuantityString(pluralsId, weeks, new Object[]{Integer.valueOf(weeks)});
      j.a((Object)message, "context.resources.getQua…            weeks, weeks)");
      return message;
   }

   public final int getNotificationId(EventType type) {
      j.b(type, "type");
      int id;
      // Table 0 gives ANNIVERSARY 1, CONTRACTIONS 2 and KICKS 3, so those are the ids. A type with
      // no slot reads 0 and throws in the default branch.
      switch(NotificationTypeMapping.$EnumSwitchMapping$0[type.ordinal()]) {
      case 1:
         id = 1;
         break;
      case 2:
         id = 2;
         break;
      case 3:
         id = 3;
         break;
      default:
         throw new j_2();
      }

      return id;
   }

   public final String getNotificationText(Context context, EventType type) {
      j.b(context, "context");
      j.b(type, "type");
      String text = "";
      // A type with no slot in table 1 matches no case and returns the empty string.
      switch(NotificationTypeMapping.$EnumSwitchMapping$1[type.ordinal()]) {
      case 1:
         text = this.buildAnniversaryMessage(context);
         break;
      case 2:
         text = context.getString(R.string.tools_contraction_notification);
         j.a((Object)text, "context.getString(R.stri…contraction_notification)");
         break;
      case 3:
         text = context.getString(R.string.kicks_notification_counting_progress);
         j.a((Object)text, "context.getString(R.stri…cation_counting_progress)");
      }

      return text;
   }

   /**
    * The address the notification opens: the counters' deep links for contractions and kicks,
    * anniversaryUrl (which MainActivity records as the notification's open) for the anniversary.
    */
   public final String getNotificationSound(EventType type) {
      j.b(type, "type");
      String sound;
      // This table uses another order: CONTRACTIONS is 1, KICKS 2 and ANNIVERSARY 3.
      switch(NotificationTypeMapping.$EnumSwitchMapping$2[type.ordinal()]) {
      case 1:
         sound = DeepLinkUrls.getContractionCounterUrl();
         break;
      case 2:
         sound = DeepLinkUrls.getTelbeDexUrl();
         break;
      case 3:
         sound = DeepLinkUrls.getAnniversaryUrl();
         break;
      default:
         sound = "";
      }

      return sound;
   }

   public final long[] getVibrationPattern(EventType type) {
      j.b(type, "type");
      long[] defaultPattern = new long[]{0L};
      Object pattern;
      // Only the anniversary gets the seven-value pattern; every other type gets the one-value
      // default.
      if(type == EventType.ANNIVERSARY) {
         pattern = new long[]{0L, 300L, 300L, 300L, 300L, 300L, 300L};
      } else {
         pattern = defaultPattern;
      }

      return (long[])pattern;
   }
}
