/*
 * Keeps an in-memory list of every kick from the kick DAO, ordered newest first, or oldest first
 * when the reverse-order preference is on. It publishes a Compose UiState that groups preformatted
 * table rows by pregnancy week. saveKick and deleteKick change both the list and the database,
 * rebuild the UI state from the list and report the action to analytics. The kicks field
 * initializer runs before the constructor body, so the first buildUiState call already sees the
 * loaded list. findKick reads only the in-memory list.
 */
package app.telbedex;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.ActivityContextHolder;
import app.UserPreferences;

import androidx.compose.runtime.MutableState;
import c0.SnapshotStateKt;

import com.midabex.pregnancy.db.model.Kick;

import app.contractions.ContractionFormatter;

import database.DatabaseHolder;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections.CollectionsKt;
import app.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class KickHistoryViewModel {

   /**
    * Display order matters: saveKick inserts at a scanned position instead of re-sorting, so each
    * change must leave the list in the order loadKicks produced.
    */
   private List<Kick> kicks = this.loadKicks();
   /**
    * Compose snapshot state; composables that read getUiState recompose when setUiState stores a
    * new value.
    */
   private final MutableState uiState;

   public KickHistoryViewModel() {
      // The $default mask 2 leaves the state policy at its default, structural equality, so
      // storing a UiState equal to the current one does not trigger recomposition.
      this.uiState = SnapshotStateKt.mutableStateOf$default(this.buildUiState(), null, 2, null);
   }

   /**
    * Predicate for deleteKick: matches every kick whose id equals the requested id.
    */
   private static final boolean deleteKick$lambda$4(String $id, Kick it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Intrinsics.areEqual(it.getId(), $id);
   }

   /**
    * Predicate for saveKick: matches the stored copy that shares the record's id, so an edit
    * replaces the old entry rather than duplicating it.
    */
   private static final boolean saveKick$lambda$1(Kick $record, Kick it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Intrinsics.areEqual($record.getId(), it.getId());
   }

   /**
    * Walks the kicks in list order and appends one row per kick to its week's list. Because the
    * maps are LinkedHashMaps, weeks appear in the order of their first kick. Newest-first kicks
    * therefore give newest-first weeks, and rows inside a week keep the list order.
    */
   private final UiState buildUiState() {
      Map records = new LinkedHashMap();

      for(Kick label : this.kicks) {
         LocalDate date1 = label.getFromDate().getDate();
         PregnancyHelper date = PregnancyHelper.INSTANCE;
         Integer week = date.getWeekNumber(UserPreferences.Companion.getInstance(), date1);
         // Get-or-create the row list for this week, so the first kick seen in a week creates its
         // bucket.
         Object firstRecordTime = records.get(week);
         if (firstRecordTime == null) {
            firstRecordTime = new ArrayList();
            records.put(week, firstRecordTime);
         }

         String id = label.getId();
         // Any kick without an id stops the rebuild with a NullPointerException, because a row
         // must carry the id that deleteKick and findKick look up.
         Intrinsics.checkNotNull(id);
         String dateText = date.formatShortDate(date1);
         String startText = date.formatDateTime(ActivityContextHolder.Companion.getActivityContext(), label.getFromDate());
         String durationText = ContractionFormatter.INSTANCE.formatDuration(label.getFromDate(), label.getToDate());
         // The kick count is shown as its plain decimal string.
         String amount = String.valueOf(label.getKickAmount());
         ((List)firstRecordTime).add(new KickHistoryViewModel.KickTableRow(id, dateText, startText, durationText, amount));
      }

      // Sized with mapCapacity so that copying the same number of entries does not rehash;
      // iterating the source LinkedHashMap keeps the week order.
      LinkedHashMap rowsByWeek = new LinkedHashMap(MapsKt.mapCapacity(records.size()));

      for(Map.Entry entry : (Set<Map.Entry>)records.entrySet()) {
         Iterable rows = (Iterable)entry.getValue();
         rowsByWeek.put(entry.getKey(), M7.a_2.d(rows));
      }

      return new KickHistoryViewModel.UiState(i8.d_2.R(rowsByWeek));
   }

   /**
    * Reads all kicks, sorts them newest first and reverses in place if the preference asks.
    * Example: starts 8:00, 10:00, 9:00 become 10:00, 9:00, 8:00, or 8:00, 9:00, 10:00 when
    * reversed. The list is made mutable because saveKick and deleteKick edit it in place.
    */
   private final List loadKicks() {
      List sortedKicks = CollectionsKt.toMutableList((Collection)CollectionsKt.sortedWith((Iterable)DatabaseHolder.INSTANCE.kickDao().findAll(), new KickDateComparator()));
      if (UserPreferences.Companion.getInstance().isReverseOrder()) {
         CollectionsKt.reverse(sortedKicks);
      }

      return sortedKicks;
   }

   /**
    * Builds an unsaved kick running from 15 minutes ago to now; nothing reaches the list or
    * database until saveKick. The clock is read twice, so the end can be a moment later than start
    * plus 15 minutes.
    */
   public final Kick createDefaultKick() {
      a8.o_2.a_2 companion = a8.o_2.Companion;
      a8.o_2 now = DateExtensionsKt.nowDateTime(companion);
      return new Kick(DateExtensionsKt.subtractMinutes(now, 15), DateExtensionsKt.nowDateTime(companion), 10, null);
   }

   /**
    * Removes the kick from memory, then from the database, then rebuilds the UI state so the table
    * matches the list. An id that is not in the list removes nothing from memory but is still
    * passed to deleteById.
    */
   public final void deleteKick(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      CollectionsKt.removeAll(this.kicks, given -> deleteKick$lambda$4(id, (Kick)given));
      DatabaseHolder.INSTANCE.kickDao().deleteById(id);
      this.setUiState(this.buildUiState());
      // The mask 12 marks the last two arguments as defaulted, so only the "kicks" category and
      // REMOVE are sent.
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "kicks", UserAction.REMOVE, null, null, 12, null);
   }

   /**
    * Linear scan of the in-memory list, returning the first kick with an equal id, or null when
    * none matches.
    */
   public final Kick findKick(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Iterator iterator = this.kicks.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!Intrinsics.areEqual(((Kick)candidate).getId(), id)) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      return (Kick)found;
   }

   /**
    * Reading the value through the snapshot state registers the caller for recomposition.
    */
   public final UiState getUiState() {
      return (UiState)this.uiState.getValue();
   }

   /**
    * Drops any stored copy with the same id, scans for the insert position from the record's start
    * date, saves to the database, inserts the object that save returns and rebuilds the UI state.
    * The list stays ordered without a full re-sort.
    */
   public final void saveKick(Kick record) {
      Intrinsics.checkNotNullParameter(record, "record");
      CollectionsKt.removeAll(this.kicks, given -> saveKick$lambda$1(record, (Kick)given));
      Iterator iterator = this.kicks.iterator();
      int index = 0;
      // The preference is read again here, so the scan follows the current ordering direction.
      boolean reversed = UserPreferences.Companion.getInstance().isReverseOrder();

      // Find the first kick older than the record (newer when reversed) to keep the list ordered.
      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         Kick kick = (Kick)iterator.next();
         // Only a strictly earlier start (later when reversed) stops the scan, so the record goes
         // after kicks with an equal start. Example: starts 10:00, 9:00, 8:00 and a record at 9:30
         // give index 1.
         int cmp = record.getFromDate().compareTo(kick.getFromDate());
         if (reversed ? cmp < 0 : cmp > 0) {
            break;
         }

         ++index;
      }

      int insertIndex = index;
      // No kick stops the scan, so append at the end.
      if (index == -1) {
         insertIndex = this.kicks.size();
      }

      // The list gets the object returned by save, not the argument, so later lookups see whatever
      // the database layer hands back.
      Kick updatedRecord = (Kick)DatabaseHolder.INSTANCE.kickDao().save(record);
      this.kicks.add(insertIndex, updatedRecord);
      this.setUiState(this.buildUiState());
      AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
      UserAction action;
      // ADD or EDIT depends on whether the argument had an id before saving; updatedRecord is not
      // consulted.
      if (record.getId() == null) {
         action = UserAction.ADD;
      } else {
         action = UserAction.EDIT;
      }

      // The mask 8 defaults only the fourth argument, so unlike deleteKick the record's toString
      // goes along as extra detail.
      AnalyticsTracker.trackUserAction$default(tracker, "kicks", action, record.toString(), null, 8, null);
   }

   /**
    * Replaces the whole UiState; under the default equality policy an equal state causes no
    * recomposition.
    */
   public final void setUiState(UiState state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.uiState.setValue(state);
   }

   /**
    * One table row with every field already formatted as text. Value equality over all five fields
    * lets UiState equality compare week maps by content.
    */
   public static final class KickTableRow {
      private final String id;
      private final String date;
      private final String start;
      private final String duration;
      private final String amount;

      public KickTableRow(String id, String date, String start, String duration, String amount) {
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(date, "date");
         Intrinsics.checkNotNullParameter(start, "start");
         Intrinsics.checkNotNullParameter(duration, "duration");
         Intrinsics.checkNotNullParameter(amount, "amount");
         this.id = id;
         this.date = date;
         this.start = start;
         this.duration = duration;
         this.amount = amount;
      }

      public final String getAmount() {
         return this.amount;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getDuration() {
         return this.duration;
      }

      public final String getId() {
         return this.id;
      }

      public final String getStart() {
         return this.start;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof KickTableRow)) {
            return false;
         } else {
            KickTableRow row = (KickTableRow)other;
            if (!Intrinsics.areEqual(this.id, row.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.date, row.date)) {
               return false;
            } else if (!Intrinsics.areEqual(this.start, row.start)) {
               return false;
            } else if (!Intrinsics.areEqual(this.duration, row.duration)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.amount, row.amount);
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines the five field hashes with the usual multiplier 31, in the same field order
         // equals compares them.
         return (((this.id.hashCode() * 31 + this.date.hashCode()) * 31 + this.start.hashCode()) * 31 + this.duration.hashCode()) * 31 + this.amount.hashCode();
      }

      @Override
      public String toString() {
         return "KickTableRow(id=" + this.id + ", date=" + this.date + ", start=" + this.start + ", duration=" + this.duration + ", amount=" + this.amount + ')';
      }
   }

   /**
    * Immutable holder of the week-to-rows map; equality and hashing delegate to the map, so two
    * builds from the same kicks compare equal.
    */
   public static final class UiState {
      public static final int $stable;
      private final Map recordsByWeek;

      public UiState(Map recordsByWeek) {
         Intrinsics.checkNotNullParameter(recordsByWeek, "recordsByWeek");
         this.recordsByWeek = recordsByWeek;
      }

      public final Map getRecordsByWeek() {
         return this.recordsByWeek;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UiState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.recordsByWeek, ((UiState)other).recordsByWeek);
         }
      }

      @Override
      public int hashCode() {
         return this.recordsByWeek.hashCode();
      }

      @Override
      public String toString() {
         return "UiState(recordsByWeek=" + this.recordsByWeek + ')';
      }

      static {
         $stable = 8;
      }
   }
}
