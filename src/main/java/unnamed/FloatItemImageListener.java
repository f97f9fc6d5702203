/*
 * Starts the float animation once its image has loaded. onImageLoaded copies the motion and size
 * fields of the captured FloatCacheData into FloatItemView.setupItems, together with the loaded
 * drawable and the repeat flag. The cancel, failure and progress callbacks do nothing, so items
 * are set up only when loading succeeds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.business.model.FloatCacheData;
import com.syteria.floatobject.ui.FloatItemView;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class FloatItemImageListener
  implements ImageLoader.ImageLoadListener
{
  final FloatItemView view;
  final FloatCacheData data;
  final boolean repeat;

  public FloatItemImageListener(FloatItemView view, FloatCacheData data, boolean repeat)
  {
    this.view = view;
    this.data = data;
    this.repeat = repeat;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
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
    FloatItemView localFloatItemView = this.view;
    int i = this.data.iCount;
    // Both speed values are multiplied by 20 before use, so an fSpeed of 0.5 reaches setupItems as
    // 10.0; the angles, sizes and direction pass through unchanged.
    float f1 = 20.0F * this.data.fSpeed;
    int j = this.data.iMaxAngle;
    float f2 = 20.0F * this.data.fAngleSpeed;
    int k = this.data.iRotationX;
    int m = this.data.iRotationY;
    int n = this.data.iMinSize;
    int i1 = this.data.iMaxSize;
    int i2 = this.data.iDirection;
    FloatItemView.setupItems(localFloatItemView, i, f1, j, f2, paramDrawable, k, m, n, i1, i2, this.repeat);
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
