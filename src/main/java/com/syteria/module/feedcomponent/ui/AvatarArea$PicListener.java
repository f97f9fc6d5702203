/*
 * Receives image-loader callbacks for one AvatarArea and acts only on a successful load. A result
 * counts only when the Long in its options' extraData equals the area's loadingUin, which
 * AvatarArea sets before it starts each request. When it counts, the drawable replaces the avatar,
 * the area is posted to AreaManager's main handler as message 1, and loadingUin is cleared.
 * Cancel, failure and progress callbacks do nothing, so the area keeps whatever avatar it already
 * had.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AvatarArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  final AvatarArea area;

  public AvatarArea$PicListener(AvatarArea paramAvatarArea)
  {
    this.area = paramAvatarArea;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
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
    // only accept the result of the load that is still pending for this area
    if ((paramOptions != null) && (paramOptions.extraData != null) && ((paramOptions.extraData instanceof Long)) && (this.area.loadingUin == ((Long)paramOptions.extraData).longValue()))
    {
      this.area.avatarDrawable = paramDrawable;
      AreaManager.mainHandler.obtainMessage(1, this.area).sendToTarget();
      // Clearing the key to 0 means a repeat callback for the same request no longer matches.
      this.area.loadingUin = 0L;
    }
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
