/*
 * Receives image-load callbacks for one FeedHabitedArea and applies a loaded drawable only when it
 * belongs to the area's latest request. The request id travels in the options' extra data. A match
 * stores the drawable on the area and posts message 1, carrying the area, to the main handler.
 * Progress, failure and cancellation are ignored, so the area keeps its current picture.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class FeedHabitedArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  final FeedHabitedArea area;

  public FeedHabitedArea$PicListener(FeedHabitedArea paramFeedHabitedArea)
  {
    this.area = paramFeedHabitedArea;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions) {
    // Missing options, non-Integer extra data or a null drawable are dropped silently.
    if ((paramOptions != null) && (paramOptions.extraData != null) && ((paramOptions.extraData instanceof Integer)) && (paramDrawable != null)) {
      Integer localInteger = (Integer)paramOptions.extraData;
      // only the result of the latest request is applied
      if (this.area.requestId == localInteger.intValue()) {
        this.area.picture = paramDrawable;
        AreaManager.mainHandler.obtainMessage(1, this.area).sendToTarget();
      }
    }
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions) {
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }
}
