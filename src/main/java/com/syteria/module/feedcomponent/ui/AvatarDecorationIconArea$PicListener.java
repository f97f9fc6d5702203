/*
 * Receives image-loader callbacks for one AvatarDecorationIconArea and uses only successful loads.
 * A result is taken only when the Long in its options' extraData equals the area's loadingUin,
 * which loadDecoration sets before the request. It then becomes the decoration drawable and the
 * area is posted to AreaManager's main handler as message 1. loadingUin is then cleared, so the
 * same key is not accepted again. Cancel, failure and progress leave the area unchanged.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AvatarDecorationIconArea$PicListener
  implements ImageLoader.ImageLoadListener
{
  final AvatarDecorationIconArea area;

  public AvatarDecorationIconArea$PicListener(AvatarDecorationIconArea paramAvatarDecorationIconArea)
  {
    this.area = paramAvatarDecorationIconArea;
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
      this.area.decorationDrawable = paramDrawable;
      AreaManager.mainHandler.obtainMessage(1, this.area).sendToTarget();
      this.area.loadingUin = 0L;
    }
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
