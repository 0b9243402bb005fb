/*
 * Immutable value holding a week key, an optional image Uri and its display label; equality, hash
 * code and text form use all three fields.
 */
package app.bump;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

final class WeekPhoto {
   private final String item;
   private final String label;
   /**
    * May be null; equals and hashCode both handle that case.
    */
   private final Uri uri;

   public WeekPhoto(String item, Uri uri, String label) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(label, "label");
      this.item = item;
      this.uri = uri;
      this.label = label;
   }

   public final String getItem() {
      return this.item;
   }

   public final String getLabel() {
      return this.label;
   }

   public final Uri getUri() {
      return this.uri;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeekPhoto)) {
         return false;
      } else {
         WeekPhoto that = (WeekPhoto)other;
         if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, that.label);
         }
      }
   }

   public int hashCode() {
      int itemHash = this.item.hashCode();
      Uri uri = this.uri;
      int uriHash = 0;
      if (uri != null) {
         uriHash = uri.hashCode();
      }

      // Combines item, uri and label with the usual 31 multiplier; a null uri contributes 0, so
      // two photos without a uri hash alike when item and label match.
      return (itemHash * 31 + uriHash) * 31 + this.label.hashCode();
   }

   public String toString() {
      String item = this.item;
      Uri uri = this.uri;
      String label = this.label;
      // The text starts with "Week(" rather than the class name.
      return "Week(item=" + item + ", uri=" + uri + ", label=" + label + ")";
   }
}
