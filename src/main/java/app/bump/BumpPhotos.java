/*
 * Keeps the fixed list of photo keys, one per week from "week5" to "week40" plus "baby_born", and
 * turns keys into display labels. It also finds which keys already have a stored photo file and
 * saves a bitmap through AsyncTaskRunner. On success the caller's callback runs and an ADD event
 * is logged; on failure a short toast appears and the exception goes to CrashReporter.
 */
package app.bump;

import app.BumpPhotoStorage;
import app.CrashReporter;
import app.date.units.AsyncTaskRunner;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import app.resources.PluralStrings;
import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class BumpPhotos {
   public static final BumpPhotos INSTANCE = new BumpPhotos();
   /**
    * This field must stay after INSTANCE, because building the list calls INSTANCE.weekKey and
    * would find INSTANCE still null if this field were initialised first.
    */
   private static final List weekKeys = INSTANCE.buildWeekKeys();

   private BumpPhotos() {
   }

   // Keys start at "week5"; the last index stands for the birth.
   private final String weekKey(int index) {
      String key;
      // With getWeekCount() at 37, index 36 becomes "baby_born" and indices 0..35 become
      // "week5".."week40"; for example, index 7 gives "week12".
      if (index == this.getWeekCount() - 1) {
         key = "baby_born";
      } else {
         key = "week" + (index + 5);
      }

      return key;
   }

   private final List buildWeekKeys() {
      // Walks 0 until 37 in order, so the list keeps week order with "baby_born" last.
      Iterable range = (Iterable)RangesKt.until(0, this.getWeekCount());
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10)));
      Iterator iterator = range.iterator();

      while(iterator.hasNext()) {
         int index = ((IntIterator)iterator).nextInt();
         Object key = INSTANCE.weekKey(index);
         destination.add(key);
      }

      return (List)destination;
   }

   private static final Unit saveImage$lambda$1(Context $context, String $name, Bitmap $bitmap) {
      (new BumpPhotoStorage($context)).savePhoto($name, $bitmap);
      return Unit.INSTANCE;
   }

   private static final Unit saveBump$lambda$2(Function0 $onSaved, AnalyticsTracker $tracker) {
      // onSaved may be null; the ADD event is logged either way, after the callback.
      if ($onSaved != null) {
         $onSaved.invoke();
      }

      AnalyticsTracker.trackUserAction$default($tracker, "bump", UserAction.ADD, (String)null, (Integer)null, 12, (Object)null);
      return Unit.INSTANCE;
   }

   private static final Unit saveBump$lambda$3(Context $context, Throwable err) {
      Intrinsics.checkNotNullParameter(err, "err");
      // A duration of 0 is Toast.LENGTH_SHORT. The error is both shown to the user and recorded
      // for crash reporting.
      Toast.makeText($context, $context.getString(ResourceIds.SAVE_ERROR), 0).show();
      CrashReporter.INSTANCE.recordException(err);
      return Unit.INSTANCE;
   }

   public final String getWeekLabel(Context context, String name) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(name, "name");
      String label;
      if (Intrinsics.areEqual(name, "baby_born")) {
         String babyBornLabel = context.getString(ResourceIds.BABY_BORN_LABEL);
         Intrinsics.checkNotNullExpressionValue(babyBornLabel, "getString(...)");
         label = babyBornLabel;
      } else if (StringsKt.startsWith(name, "week", false)) {
         Object[] formatArgs = new Object[1];
         int week = Integer.parseInt(StringsKt.replace(name, "week", "", false));
         Resources resources = context.getResources();
         int pluralId = PluralStrings.weeks;
         formatArgs[0] = week;
         String quantityString = resources.getQuantityString(pluralId, week, formatArgs);
         Intrinsics.checkNotNull(quantityString);
         label = quantityString;
      } else {
         // Any name other than "baby_born" or one starting with "week" gets an empty label.
         label = "";
      }

      return label;
   }

   public final List findSavedWeeks(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      BumpPhotoStorage storage = new BumpPhotoStorage(context);
      Iterable keys = (Iterable)weekKeys;
      Collection destination = (Collection)(new ArrayList());
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         String key = (String)element;
         // Keeps the keys whose photo file exists, in weekKeys order. The result is a fresh
         // ArrayList, so changing it leaves the shared weekKeys list untouched.
         if (storage.getPhotoFile(key).exists()) {
            destination.add(element);
         }
      }

      return new ArrayList(destination);
   }

   public final int getWeekCount() {
      return 37;
   }

   public final M7.b_2 getWeekKeys() {
      return M7.a_2.d((Iterable)weekKeys);
   }

   public final void saveBump(Context context, String name, Bitmap bitmap, Function0 onSaved) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      // The tracker is fetched before the task starts and is captured by the success handler.
      AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
      (new AsyncTaskRunner(() -> saveImage$lambda$1(context, name, bitmap)))
         .setSuccessHandler(() -> saveBump$lambda$2(onSaved, tracker))
         .setErrorHandler(error -> saveBump$lambda$3(context, (Throwable)error))
         .execute(new Void[0]);
   }
}
