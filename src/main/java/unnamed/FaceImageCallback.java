package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Puts a loaded image into the holder's face view. Cancel, progress and failure leave the view as
 * it is.
 */
class FaceImageCallback
  implements ImageLoadListener2
{
  final FaceListAdapter adapter;
  final FaceViewHolder itemHolder;
  
  FaceImageCallback(FaceListAdapter paramAdapter, FaceViewHolder paramHolder)
  {
    this.adapter = paramAdapter;
    this.itemHolder = paramHolder;
  }
  
  public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options)
  {
    this.itemHolder.faceImageView.setImageDrawable(drawable);
  }
  
  public void onImageCanceled(String url, ImageLoadOptions options) {}
  
  public void onImageProgress(String url, float progress, ImageLoadOptions options) {}
  
  public void onImageFailed(String url, ImageLoadOptions options) {}
}
