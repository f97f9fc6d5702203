/*
 * Image-load callback that applies the loaded drawable as the background of the header view's
 * background view, fetched through a static accessor on QZoneAlbumHeaderView.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

public class HeaderBackgroundLoader
  extends ImageListenerAdapter
{
  final QZoneAlbumHeaderView headerView;
  
  public HeaderBackgroundLoader(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    this.headerView = paramQZoneAlbumHeaderView;
  }
  
  /**
   * Only the loaded-image callback is overridden here, so nothing changes on the header when a
   * load does not succeed.
   */
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    QZoneAlbumHeaderView.getBackgroundView(this.headerView).setBackgroundDrawable(paramDrawable);
  }
}
