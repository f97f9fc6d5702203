/*
 * Post-processes loaded drawables. A non-null ImageDrawable whose bitmap needs slicing on
 * Honeycomb or later is rebuilt as a SliceBitmapDrawable. One whose bitmap needs no slicing passes
 * through unchanged. An ImageDrawable with no bitmap, or any other drawable type, becomes null,
 * and null input returns null.
 */
package com.syteria.detail.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.ImageDrawable;
import com.tencent.component.media.image.drawable.SliceBitmapDrawable;

import mqq.app.MobileQQ;

public class FeedDetailImageProcessor extends ImageProcessor
{
  public FeedDetailImageProcessor()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public Drawable process(Drawable drawable)
  {
    if (drawable != null)
    {
      Drawable result;
      if (drawable instanceof ImageDrawable)
      {
        result = drawable;
        Bitmap bitmap = ((ImageDrawable)drawable).getBitmapHolder().getBitmap();
        if (bitmap != null)
        {
          // Replaces the bitmap with a sliced copy when it qualifies; the original is recycled
          if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (SliceBitmapDrawable.SliceBitmap.needSlice(bitmap)))
          {
            // The sliced copy is built before the source bitmap is recycled; in the other order it
            // would read a recycled bitmap.
            SliceBitmapDrawable.SliceBitmap sliceBitmap = new SliceBitmapDrawable.SliceBitmap(bitmap);
            bitmap.recycle();
            result = new SliceBitmapDrawable(null, sliceBitmap);
          }
        }
        else
          result = null;
      }
      else
        result = null;
      drawable = result;
    }
    return drawable;
  }
}
