package unnamed;

import android.graphics.drawable.Drawable;

class PanelBackgroundLoader
  extends ImageListenerAdapter
{
  final AlbumHeaderController controller;
  
  PanelBackgroundLoader(AlbumHeaderController paramAlbumHeaderController)
  {
    this.controller = paramAlbumHeaderController;
  }
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoadOptions paramImageLoadOptions) {
    this.controller.host.getHeaderView().setBackgroundDrawable(paramDrawable);
  }
}
