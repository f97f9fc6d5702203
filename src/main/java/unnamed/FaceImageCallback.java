/*
 * Image-load listener bound to one face list row: when a load completes, the drawable goes
 * straight into that row's face image view.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class FaceImageCallback
  implements ImageLoader.ImageLoadListener
{
  final FaceListAdapter adapter;
  final FaceViewHolder itemHolder;
  
  FaceImageCallback(FaceListAdapter adapter, FaceViewHolder itemHolder)
  {
    this.adapter = adapter;
    this.itemHolder = itemHolder;
  }
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    this.itemHolder.faceImageView.setImageDrawable(drawable);
  }
  
  /**
   * Cancel, progress and failure are ignored, so the row keeps whatever image it already showed.
   */
  public void onImageCanceled(String url, ImageLoader.Options options) {}
  
  public void onImageProgress(String url, float progress, ImageLoader.Options options) {}
  
  public void onImageFailed(String url, ImageLoader.Options options) {}
}
