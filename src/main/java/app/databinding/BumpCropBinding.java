/*
 * Binds the bump_crop layout, whose root is the CropImageView itself, so the root and the one
 * named view are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.midabex.pregnancy.R;

/**
 * View binding of res/layout/bump_crop.xml, as the build's view-binding step would generate it.
 */
public final class BumpCropBinding implements ViewBinding {
   private final CropImageView rootView;
   public final CropImageView cropImageView;

   private BumpCropBinding(CropImageView rootView, CropImageView cropImageView) {
      this.rootView = rootView;
      this.cropImageView = cropImageView;
   }

   @Override
   public CropImageView getRoot() {
      return this.rootView;
   }

   public static BumpCropBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BumpCropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and adding afterwards attaches only when asked; attachToParent
      // true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.bump_crop, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static BumpCropBinding bind(View rootView) {
      // A root that is not a CropImageView fails with ClassCastException at the cast below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      CropImageView cropImageView = (CropImageView) rootView;
      return new BumpCropBinding(cropImageView, cropImageView);
   }
}
