/*
 * Holds one dated timeline entry, a date with a header and a body text, set through a constructor
 * and read back through getters.
 */
package com.midabex.pregnancy.ui.calendar.timeline;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.LocalDate;

public final class TimelineItem {
   private LocalDate date;
   private String header;
   private String text;

   public TimelineItem() {
      // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: today's date and
      // two empty strings.
      this(null, null, null, 7, null);
   }

   public final LocalDate getDate() {
      return this.date;
   }

   public final String getHeader() {
      return this.header;
   }

   public final String getText() {
      return this.text;
   }

   public TimelineItem(LocalDate date, String header, String text) {
      this.date = date;
      this.header = header;
      this.text = text;
   }

   // Each set bit of mask replaces the matching argument with its default
   public TimelineItem(LocalDate date, String header, String text, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 keeps the given date but sets header and text to empty strings; new
      // LocalDate() is today's date in the default time zone.
      this((mask & 1) != 0 ? new LocalDate() : date,
              (mask & 2) != 0 ? "" : header,
              (mask & 4) != 0 ? "" : text);
   }
}
