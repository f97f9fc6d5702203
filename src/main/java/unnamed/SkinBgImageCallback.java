/*
 * Hands a loaded image to a FeedDetailSkinBgListView as its background through that class's static
 * setBgDrawable, then schedules a redraw. Cancel, failure and progress are ignored, so the current
 * background stays.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.detail.ui.component.FeedDetailSkinBgListView;

public class SkinBgImageCallback implements ImageLoader.ImageLoadListener {

  final FeedDetailSkinBgListView view;

  public SkinBgImageCallback(FeedDetailSkinBgListView view) {
    this.view = view;
  }

  @Override
  public void onImageCanceled(String url, ImageLoader.Options options) {}

  @Override
  public void onImageFailed(String url, ImageLoader.Options options) {}

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
    FeedDetailSkinBgListView.setBgDrawable(this.view, drawable);
    // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
    this.view.postInvalidate();
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options) {}

}
