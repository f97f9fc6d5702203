/*
 * Follows one image load for a FeedSinglePicCanvasArea and writes the result into the area's
 * fields. A loaded drawable whose tag matches the area's mUni becomes singleDrawable, updates
 * picWidth and picHeight, rebuilds the photo-tag cache and sends a message to
 * AreaManager.mainHandler with the area as its object. A failure stores the error code and sends
 * message 1. Each instance sends at most one load-time report, timed from its construction, and at
 * most one show-time report, timed from setReportStartTime.
 */
package com.syteria.canvasui.widget;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.module.feedcomponent.ui.AreaManager;

import unnamed.FeedGlobalEnv;
import com.tencent.component.media.image.ImageLoader;

public class FeedSinglePicCanvasArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  final FeedSinglePicCanvasArea canvasArea;
  /**
   * Both report flags are one-shot, so a listener reused for a later load sends no further
   * reports.
   */
  private boolean hasReport = false;
  private long startTime = 0L;
  private boolean hasReportCurrentImage = false;
  private long reportStartTime = 0L;
  
  public FeedSinglePicCanvasArea$PicListener(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
    this.hasReport = false;
    this.startTime = System.currentTimeMillis();
  }
  
  public void onImageCanceled(String url, ImageLoader.Options options)
  {
    reportLoadTime(url, false);
  }
  
  public void onImageFailed(String url, ImageLoader.Options options)
  {
    reportLoadTime(url, false);
    // Without options there is no error code, so the area is neither updated nor notified.
    if (options != null)
    {
      this.canvasArea.errCode = options.errorCode;
      AreaManager.mainHandler.obtainMessage(1, this.canvasArea).sendToTarget();
    }
  }
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    if ((options != null) && (options.tag != null) && ((options.tag instanceof Integer)) && (drawable != null))
    {
      Integer tag = (Integer)options.tag;
      // only apply the result if it belongs to the picture currently shown
      if (this.canvasArea.mUni == tag.intValue())
      {
        boolean sizeChanged = false;
        this.canvasArea.singleDrawable = drawable;
        // Example: an area at 100×80 that receives a 120×80 drawable updates only picWidth,
        // sizeChanged becomes true and initSize is called with true.
        if (this.canvasArea.picHeight != drawable.getIntrinsicHeight())
        {
          this.canvasArea.picHeight = drawable.getIntrinsicHeight();
          sizeChanged = true;
        }
        if (this.canvasArea.picWidth != drawable.getIntrinsicWidth())
        {
          this.canvasArea.picWidth = drawable.getIntrinsicWidth();
          sizeChanged = true;
        }
        this.canvasArea.initSize(this.canvasArea.curPictureInfo, sizeChanged);
        if (this.canvasArea.mImageTagArea != null)
        {
          this.canvasArea.mImageTagArea.reset();
          this.canvasArea.mImageTagArea.setScale(0.8F);
          this.canvasArea.mImageTagArea.setPhotoTag(this.canvasArea.photoTag);
          // The cache is built after picWidth and picHeight are updated, so its bounds match the
          // new drawable.
          this.canvasArea.mImageTagCache = this.canvasArea.mImageTagArea.createTagCache(new Rect(0, 0, this.canvasArea.picWidth, this.canvasArea.picHeight), new Paint(), 0.8F);
        }
        int what;
        if (sizeChanged)
        {
          what = 2;
        }
        else
        {
          this.canvasArea.needLayout = true;
          what = 1;
        }
        AreaManager.mainHandler.obtainMessage(what, this.canvasArea).sendToTarget();
        reportImageShowTime();
      }
    }
    // This runs whether or not the tag matched, so a load for another picture still sets errCode
    // or clears it to null, and it is still reported as a successful load.
    if ((options != null) && (!TextUtils.isEmpty(options.errorCode))) {
      this.canvasArea.errCode = options.errorCode;
    } else {
      this.canvasArea.errCode = null;
    }
    reportLoadTime(url, true);
  }
  
  public void onImageProgress(String url, float progress, ImageLoader.Options options) {}
  
  private void reportLoadTime(String url, boolean success)
  {
    if (!this.hasReport)
    {
      this.hasReport = true;
      long elapsed = 0L;
      if (this.startTime != 0L) {
        elapsed = System.currentTimeMillis() - this.startTime;
      }
      FeedGlobalEnv.g().reportLoadTime(url, success, elapsed);
    }
  }
  
  private void reportImageShowTime()
  {
    // The flag is set even when no start time was recorded, so setReportStartTime must come before
    // the first matching load for any show time to be sent.
    if (!this.hasReportCurrentImage)
    {
      this.hasReportCurrentImage = true;
      if (this.reportStartTime != 0L)
      {
        long elapsed = System.currentTimeMillis() - this.reportStartTime;
        if (elapsed > 0L) {
          FeedGlobalEnv.g().reportShowTime(elapsed, "singlePicture");
        }
      }
    }
  }
  
  public void setReportStartTime()
  {
    this.reportStartTime = System.currentTimeMillis();
  }
}
