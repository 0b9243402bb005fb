/*
 * Defines the base for handlers that load a Request and wrap the outcome in a Result, which holds
 * either a decoded Bitmap or an unread InputStream, plus where it was loaded from. The static
 * helpers support a two-pass decode. createBitmapOptions sets inJustDecodeBounds when the request
 * has a size, so a first decode reads only the dimensions. calculateSampleSizeFor then turns
 * outWidth and outHeight into inSampleSize and clears that flag for the real decode. The retry
 * hooks default to no retries.
 */
package com.b.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapRequestHandler {
  public static final class Result {
    private final Bitmap bitmap;
    private final InputStream stream;
    private final ImageLoader.LoadedFrom loadedFrom;
    private final int exifRotation;

    /**
     * Both public constructors fix exifRotation at 0; only package-level code can pass another
     * rotation, through the four-argument constructor.
     */
    public Result(Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom) {
      this(Utils.checkNotNull(bitmap, "bitmap == null"), null, loadedFrom, 0);
    }

    Result(Bitmap bitmap, InputStream stream, ImageLoader.LoadedFrom loadedFrom, int exifRotation) {
      // Exactly one of bitmap and stream must be set
      if (bitmap != null == (stream != null)) {
        // The comparison is true both when both are null and when both are set, so either case
        // fails here.
        throw new AssertionError();
      }
      this.bitmap = bitmap;
      this.stream = stream;
      this.loadedFrom = Utils.checkNotNull(loadedFrom, "loadedFrom == null");
      this.exifRotation = exifRotation;
    }

    public Result(InputStream stream, ImageLoader.LoadedFrom loadedFrom) {
      this(null, Utils.checkNotNull(stream, "stream == null"), loadedFrom, 0);
    }

    public Bitmap getBitmap() {
      return bitmap;
    }

    public InputStream getStream() {
      return stream;
    }

    public ImageLoader.LoadedFrom getLoadedFrom() {
      return loadedFrom;
    }

    int getExifRotation() {
      return exifRotation;
    }
  }

  public abstract boolean canHandle(Request data);

  public abstract Result load(Request data, int networkPolicy) throws IOException;

  /**
   * By default a handler reports zero retries and shouldRetry and isRetryable answer false;
   * subclasses may override these.
   */
  int getRetryCount() {
    return 0;
  }

  boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
    return false;
  }

  boolean isRetryable() {
    return false;
  }

  /**
   * Example: reqWidth 100, reqHeight 100 and a 450x300 image give heightRatio floor(3.0)=3 and
   * widthRatio floor(4.5)=4, so the result is 3, or 4 when preferMax is set. If the image already
   * fits, sampleSize stays 1. A zero requested side means only the other side's ratio is used.
   */
  static void calculateSampleSize(int reqWidth, int reqHeight, int width, int height,
      BitmapFactory.Options options, Request request) {
    int sampleSize = 1;
    if (height > reqHeight || width > reqWidth) {
      if (reqHeight == 0) {
        sampleSize = (int) Math.floor((float) width / (float) reqWidth);
      } else if (reqWidth == 0) {
        sampleSize = (int) Math.floor((float) height / (float) reqHeight);
      } else {
        final int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
        final int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
        sampleSize = request.preferMax ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
      }
    }
    options.inSampleSize = sampleSize;
    // Clearing the bounds-only flag lets the next decode with these options produce pixels.
    options.inJustDecodeBounds = false;
  }

  static void calculateSampleSizeFor(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
    calculateSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
  }

  /**
   * Null options count as not bounds-only.
   */
  static boolean isJustDecodeBounds(BitmapFactory.Options options) {
    return options != null && options.inJustDecodeBounds;
  }

  /**
   * Returns null when the request has neither a size nor a preferred config, so callers decode
   * with platform defaults.
   */
  static BitmapFactory.Options createBitmapOptions(Request data) {
    final boolean justBounds = data.hasSize();
    final boolean hasConfig = data.preferredConfig != null;
    BitmapFactory.Options options = null;
    if (justBounds || hasConfig) {
      options = new BitmapFactory.Options();
      options.inJustDecodeBounds = justBounds;
      if (hasConfig) {
        options.inPreferredConfig = data.preferredConfig;
      }
    }
    return options;
  }
}
