/*
 * Image-load callback for the template icon of a big-template photo row. It sets the loaded
 * drawable as the icon's background. It then sizes the icon to half the drawable's intrinsic size,
 * converted from dp to pixels and centred.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil.OnLoadImageListener;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class BigTemplateImageLoadListener extends OnLoadImageListener
{
  final BigTemplatePhotoListAdapter adapter;
  final BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder holder;

  public BigTemplateImageLoadListener(BigTemplatePhotoListAdapter adapter, BigTemplatePhotoListAdapter$QZBigTemplatePhotoHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    this.holder.templateIcon.setBackgroundDrawable(paramDrawable);
    // The cast assumes the icon's parent is a LinearLayout; any other parent type throws
    // ClassCastException.
    LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.holder.templateIcon.getLayoutParams();
    // Integer halving happens before the float cast and the dp conversion, so odd sizes round
    // down. An intrinsic width of 101 gives dpToPx(50.0).
    localLayoutParams.width = AlbumEnv.getInstance().dpToPx((float)(paramDrawable.getIntrinsicWidth() / 2));
    localLayoutParams.height = AlbumEnv.getInstance().dpToPx((float)(paramDrawable.getIntrinsicHeight() / 2));
    localLayoutParams.gravity = Gravity.CENTER;
    // Setting the params again makes the changed width, height and gravity take effect in layout.
    this.holder.templateIcon.setLayoutParams(localLayoutParams);
  }
}
