/*
 * Image-load callback that sets the loaded drawable as the background of the header view that the
 * controller's host returns, looked up anew on each load.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class PanelBackgroundLoader
  extends ImageListenerAdapter
{
  final AlbumHeaderController controller;
  
  PanelBackgroundLoader(AlbumHeaderController paramAlbumHeaderController)
  {
    this.controller = paramAlbumHeaderController;
  }
  
  /**
   * The host's header view is fetched at callback time, so the drawable goes to whatever view it
   * returns once the load finishes.
   */
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions) {
    this.controller.host.getHeaderView().setBackgroundDrawable(paramDrawable);
  }
}
