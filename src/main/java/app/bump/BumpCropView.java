/*
 * Wraps a CropImageView inflated from BumpCropBinding. setUri configures it and starts loading an
 * image from a Uri, and getCroppedImage returns the cropped result as a Bitmap.
 */
package app.bump;

import app.databinding.BumpCropBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.canhub.cropper.CropImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BumpCropView extends FrameLayout {
   private BumpCropBinding binding;

   public BumpCropView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflation uses this as the parent with attach set to true, so the layout becomes this
      // FrameLayout's child and binding is set before any other method runs.
      BumpCropBinding inflated = BumpCropBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
   }

   // Default-argument constructor: bit 2 of the mask drops attrs.
   public BumpCropView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public final Bitmap getCroppedImage() {
      CropImageView cropImageView = this.binding.cropImageView;
      Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
      Bitmap croppedImage = CropImageView.h(cropImageView, 0, 900, null, 5, null);
      // Kotlin's checkNotNull throws if the crop returns null, so callers never receive null.
      Intrinsics.checkNotNull(croppedImage);
      return croppedImage;
   }

   public final void setUri(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      // n(5, 7) is applied before the asynchronous load starts.
      this.binding.cropImageView.n(5, 7);
      this.binding.cropImageView.setImageUriAsync(uri);
   }
}
