/*
 * Receives the results of static picture loads for every FeedMultiPicArea; one static instance is
 * passed to each ImageLoader request and cancel call. Only a successful load does anything. It
 * rechecks the owner area and viewToken carried in the options, then sends the drawable to the
 * main handler. Canceled, failed and progress events are ignored, so a failed cell keeps its
 * placeholder until refresh retries it.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

import unnamed.FeedMultiPicItemPool;

public class FeedMultiPicArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  public FeedMultiPicArea$PicListener()
  {
    if (NotDoVerifyClasses.enabled)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    if ((paramOptions != null) && (paramOptions.a_7 != null) && (paramDrawable != null))
      if ((paramOptions.a_7 instanceof FeedMultiPicArea))
      {
        FeedMultiPicArea localFeedMultiPicArea = (FeedMultiPicArea)paramOptions.a_7;
        // A mismatched token means the area was recycled after the request, so a late result is
        // discarded rather than painted into another feed's grid.
        if ((localFeedMultiPicArea != null) && (localFeedMultiPicArea.viewToken == paramOptions.d_6))
        {
          FeedMultiPicItemPool localFeedMultiPicItemPool = FeedMultiPicItemPool.obtain();
          localFeedMultiPicItemPool.drawable = paramDrawable;
          localFeedMultiPicItemPool.picArea = localFeedMultiPicArea;
          // The message carries what 3, the view token as arg1, the cell index as arg2 and the
          // pool item as obj, so the receiver can recheck the token before updating that cell.
          AreaManager.mainHandler.obtainMessage(3, paramOptions.d_6, paramOptions.e, localFeedMultiPicItemPool).sendToTarget();
        }
      }
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
