/*
 * Holds the contraction tool's shared string keys and formatting helpers in a single instance,
 * INSTANCE. The date and time formatters pick a 24-hour or 12-hour Joda pattern from the device
 * setting on each call. formatDuration turns a Period into text with a suffix for days, hours,
 * minutes and seconds. The two interval methods measure the gap between two local date-times in
 * milliseconds or seconds.
 */
package com.midabex.pregnancy.ui.tools.contractions;

import android.content.Context;
import android.text.format.DateFormat;

import com.midabex.pregnancy.R;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public final class ContractionTimeHelper {
   public static final ContractionTimeHelper INSTANCE;
   /**
    * The static block sets these once. Only the key and action names have getters, and the
    * patterns are read by the format methods.
    */
   private static String contractionUpdatedAction;
   private static String contractionsKey;
   private static String dateTime12hPattern;
   private static String dateTime24hPattern;
   private static String sessionsKey;
   private static String time12hPattern;
   private static String time24hPattern;

   static {
      contractionUpdatedAction = "contraction_updated";
      sessionsKey = "contractions_sessions";
      contractionsKey = "contractions";
      dateTime12hPattern = "dd MMM h:mm:ss a";
      dateTime24hPattern = "dd MMM HH:mm:ss";
      time12hPattern = "h:mm:ss a";
      time24hPattern = "HH:mm:ss";
      INSTANCE = new ContractionTimeHelper();
   }

   private ContractionTimeHelper() {
   }

   /**
    * The pattern is chosen at call time, so a change to the device clock setting applies on the
    * next call. In 12-hour mode the text is day, short month, then time with AM/PM.
    */
   public final String formatDateTime(Context context, LocalDateTime dateTime) {
      String pattern;
      if(DateFormat.is24HourFormat(context)) {
         pattern = dateTime24hPattern;
      } else {
         pattern = dateTime12hPattern;
      }

      DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
      String text = formatter.print(dateTime);
      return text;
   }

   public final String formatDuration(Context context, Period period) {
      // Anchoring the period at the current instant gives any month or year fields a concrete
      // length. The count only tests for zero, and the printed text uses the period's own fields,
      // so 90 seconds prints as 90 with the seconds suffix, not as 1 minute 30.
      Seconds seconds = period.toDurationFrom(new DateTime()).toStandardSeconds();
      PeriodFormatter formatter;
      // a zero-length period prints "0" with the seconds suffix instead of an empty string
      if(seconds.getSeconds() / 60.0 == 0.0D) {
         formatter = (new PeriodFormatterBuilder()).printZeroAlways().appendSeconds().appendSuffix(context.getString(R.string.app_time_s)).toFormatter();
      } else {
         // Zero fields are left out by the builder's default rule, so 1 hour and 5 seconds prints
         // only the hour and second parts. Weeks, months and years have no printer here.
         formatter = (new PeriodFormatterBuilder()).appendDays().appendSuffix(context.getString(R.string.app_time_d)).appendHours().appendSuffix(context.getString(R.string.app_time_h)).appendMinutes().appendSuffix(context.getString(R.string.app_time_m)).appendSeconds().appendSuffix(context.getString(R.string.app_time_s)).toFormatter();
      }

      String text = formatter.print(period);
      return text;
   }

   public final String formatTime(Context context, LocalDateTime dateTime) {
      String pattern;
      if(DateFormat.is24HourFormat(context)) {
         pattern = time24hPattern;
      } else {
         pattern = time12hPattern;
      }

      DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
      String text = formatter.print(dateTime);
      return text;
   }

   public final String getContractionUpdatedAction() {
      return contractionUpdatedAction;
   }

   public final String getContractionsKey() {
      return contractionsKey;
   }

   public final String getSessionsKey() {
      return sessionsKey;
   }

   public final float getSecondsBetween(LocalDateTime dateTime1, LocalDateTime dateTime2) {
      // Divides the millisecond gap as a float, so 1500 ms gives 1.5. The result is negative when
      // dateTime1 is after dateTime2.
      return (float)this.getMillisBetween(dateTime1, dateTime2) / 1000.0F;
   }

   public final long getMillisBetween(LocalDateTime dateTime1, LocalDateTime dateTime2) {
      // Both values are resolved in the default time zone before their instants are taken, so a
      // gap spanning a daylight-saving shift gives the real elapsed time, computed as end minus
      // start.
      DateTime start = dateTime1.toDateTime();
      long startMillis = start.getMillis();
      DateTime end = dateTime2.toDateTime();
      return end.getMillis() - startMillis;
   }
}
