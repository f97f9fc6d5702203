/*
 * Mirrors the cover listener for the thumbnail: on load, if the controller still has a thumb view,
 * it passes the drawable, possibly null, to a QzonePersonalAlbumViewController$13$2$1 run through
 * the activity from getThumbActivity on its UI thread. runOnUiThread runs it immediately when
 * already on that thread. The canceled, failed and progress callbacks are empty, so only a
 * completed load reaches the view.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;
import com.syteria.album.business.albumlist.controller.QzonePersonalAlbumViewController$13;
import com.syteria.album.business.albumlist.controller.QzonePersonalAlbumViewController$13$2$1;

public class PersonalAlbumImageLoadListener2
  implements ImageLoadListener
{
  public final QzonePersonalAlbumViewController$13 parent;

  public PersonalAlbumImageLoadListener2(QzonePersonalAlbumViewController$13 param13)
  {
    this.parent = param13;
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    // A missing thumb view at completion time drops the image without posting anything.
    if (QzonePersonalAlbumViewController.getThumbView(this.parent.this$0) == null)
      return;
    QzonePersonalAlbumViewController.getThumbActivity(this.parent.this$0).runOnUiThread(new QzonePersonalAlbumViewController$13$2$1(this, paramDrawable));
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
  {
  }
}
