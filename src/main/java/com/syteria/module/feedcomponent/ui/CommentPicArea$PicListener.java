/*
 * Receives static picture results for every CommentPicArea through one shared instance. The target
 * area travels in the request options, and a result is forwarded only while that area's load token
 * still equals the token stamped on the request.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

import unnamed.RecycledHolder;

public class CommentPicArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  public CommentPicArea$PicListener()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  /**
   * Cancels, failures and progress send nothing, so the slot keeps whatever loadPictures placed
   * there.
   */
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
    // A missing drawable or target area ends the callback without effect.
    if ((paramOptions != null) && (paramOptions.a_7 != null) && (paramDrawable != null))
    {
      CommentPicArea localCommentPicArea = (CommentPicArea)paramOptions.a_7;
      // Only deliver if the area has not started another load meanwhile
      if ((localCommentPicArea != null) && (localCommentPicArea.loadToken == paramOptions.d_6))
      {
        RecycledHolder localRecycledHolder = RecycledHolder.obtain();
        localRecycledHolder.drawable = paramDrawable;
        localRecycledHolder.picArea = localCommentPicArea;
        // The drawable and area go to the main handler as message 4, carrying the token and
        // picture index as its two integer arguments.
        AreaManager.mainHandler.obtainMessage(4, paramOptions.d_6, paramOptions.e, localRecycledHolder).sendToTarget();
      }
    }
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
