/*
 * Stores the loaded image as the praise view's mCenterDrawable. Unlike the sibling listeners, it
 * assigns the field directly on the loader's callback thread and calls no refreshCombo, so nothing
 * here triggers a redraw.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class PraiseImageHolderListener extends PraiseImageLoadListenerBase
{
  final CustomPraiseView praiseView;

  public PraiseImageHolderListener(CustomPraiseView paramCustomPraiseView)
  {
    super(paramCustomPraiseView);
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    this.praiseView.mCenterDrawable = paramDrawable;
  }
}
