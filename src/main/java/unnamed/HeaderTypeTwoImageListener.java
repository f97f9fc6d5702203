/*
 * Image-load callback that hands the loaded drawable to
 * QZoneAlbumHeaderView.setUploadButtonBackground with type 2, for the header view it was built
 * with. HeaderTypeOneImageListener differs only in passing 1. The key and options arguments are
 * ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class HeaderTypeTwoImageListener
  extends QZoneAlbumUtil.OnLoadImageListener
{
  final QZoneAlbumHeaderView headerView;
  
  public HeaderTypeTwoImageListener(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
  }
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    QZoneAlbumHeaderView.setUploadButtonBackground(this.headerView, paramDrawable, 2);
  }
}
