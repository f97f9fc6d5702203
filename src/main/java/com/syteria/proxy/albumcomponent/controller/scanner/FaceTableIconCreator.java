/*
 * Turns a detected face into a round icon. cropFaceRegion cuts a box twice the face's size out of
 * the source bitmap and hands it to toCircleBitmap, which masks it into a circle and recycles the
 * intermediate crop. findLargestFace picks from a FaceTarget the face with the biggest
 * width-times-height area.
 */
package com.syteria.proxy.albumcomponent.controller.scanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.YTFace.model.FaceTarget;

import mqq.app.MobileQQ;

public class FaceTableIconCreator
{
  public FaceTableIconCreator()
  {
    // touches MobileQQ only when the NotDoVerifyClasses flag is set
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * Returns null for a null source or a zero face side. Example: a face at 100,80 sized 60x40 on a
   * 300x200 bitmap gives left 70, top 60 and a 120x80 crop, which becomes an 80x80 circle.
   */
  public static Bitmap cropFaceRegion(Bitmap source, int faceX, int faceY, int faceWidth, int faceHeight)
  {
    if ((source == null) || (faceWidth == 0) || (faceHeight == 0))
      return null;
    // crop a region twice the face size around the face, clamped to the bitmap
    float cropWidth = faceWidth * (1.0F + 1.0F);
    float cropHeight = faceHeight * (1.0F + 1.0F);
    int left = (int)(faceX - 1.0F * faceWidth / 2.0F);
    if (left < 0)
      left = 0;
    int top = (int)(faceY - 1.0F * faceHeight / 2.0F);
    if (top < 0)
      top = 0;
    if (cropWidth + left > source.getWidth())
      cropWidth = source.getWidth() - left;
    if (cropHeight + top > source.getHeight())
      cropHeight = source.getHeight() - top;
    Bitmap crop = Bitmap.createBitmap(source, left, top, (int)cropWidth, (int)cropHeight);
    // Bitmap.createBitmap can return the source itself when the region is the whole image, so
    // copying here keeps toCircleBitmap's recycle from destroying the caller's bitmap.
    if (crop == source)
      crop = source.copy(Bitmap.Config.ARGB_8888, false);
    return toCircleBitmap(crop);
  }

  private static Bitmap toCircleBitmap(Bitmap source)
  {
    int size = Math.min(source.getWidth(), source.getHeight());
    int width = source.getWidth();
    int height = source.getHeight();
    Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // Centered square of the source: a 200x120 source gives size 120 and the rect 40,0,160,120.
    Rect rect = new Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(-65536);
    canvas.drawCircle(size / 2, size / 2, size / 2, paint);
    // SRC_IN keeps source pixels only where the circle was painted, which leaves the corners
    // transparent.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, rect, new Rect(0, 0, size, size), paint);
    source.recycle();
    return result;
  }

  public static FaceStatus findLargestFace(FaceTarget target)
  {
    if ((target == null) || (target.size == 0) || (target.faces == null) || (target.faces.length == 0))
      return null;
    int largestIndex = 0;
    int largestArea = 0;
    for (int k = 0; k < target.faces.length; k++)
    {
      // The strict greater-than keeps the earlier face on ties, and if every area is zero, index 0
      // is returned.
      if (target.faces[k].width * target.faces[k].height > largestArea)
      {
        largestArea = target.faces[k].height * target.faces[k].width;
        largestIndex = k;
      }
    }
    return target.faces[largestIndex];
  }
}
