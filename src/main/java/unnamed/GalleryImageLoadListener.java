/*
 * Tracks one photo's download for the gallery scene by writing load state and a percent into its
 * PhotoInfo as image-loader callbacks arrive. Progress callbacks set the loading flag and a value
 * capped at 99, and only a completed load sets 100 and the loaded flag. Failures and cancels
 * change nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzoneGalleryScene;
import com.syteria.util.QZLog;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class GalleryImageLoadListener
  implements ImageLoader.ImageLoadListener
{
  final QzoneGalleryScene scene;
  final PhotoInfo info;
  
  public GalleryImageLoadListener(QzoneGalleryScene scene, PhotoInfo info)
  {
    this.scene = scene;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onImageCanceled(String url, ImageLoader.Options options) {}
  
  public void onImageFailed(String url, ImageLoader.Options options) {}
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    this.info.isLoaded = true;
    this.info.progress = 100;
    PhotoInfo currentPhoto = QzoneGalleryScene.getController(this.scene).getCurrentPhoto();
    // A GIF that has finished loading but matches neither the current photo's current URL nor its
    // big URL is a preload, so its animation is stopped by making it invisible.
    if ((currentPhoto != null) && (!url.equals(currentPhoto.currentUrl)) && (!url.equals(currentPhoto.bigUrl)) && ((drawable instanceof NewGifDrawable)))
    {
      drawable.setVisible(false, true);
      QZLog.log("QzoneGalleryScene", 4, "preload success:stop invisible gif animation");
    }
  }
  
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
    // For example, 0.995 gives 99 by truncation, and 1.0 gives 100, which the cap below lowers to
    // 99.
    int i = (int)(100.0F * progress);
    if (i > 99) {
      i = 99;
    }
    this.info.progress = i;
    this.info.isLoading = true;
  }
}
