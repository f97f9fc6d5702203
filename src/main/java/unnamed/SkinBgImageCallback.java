package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.detail.ui.component.FeedDetailSkinBgListView;

/**
 * Sets a loaded skin background on the list view.
 */
public class SkinBgImageCallback implements ImageLoadListener2 {

  final FeedDetailSkinBgListView view;

  public SkinBgImageCallback(FeedDetailSkinBgListView view) {
    this.view = view;
  }

  @Override
  public void onImageCanceled(String url, ImageLoadOptions options) {}

  /**
   * A failed or cancelled load keeps the previous background.
   */
  @Override
  public void onImageFailed(String url, ImageLoadOptions options) {}

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
    FeedDetailSkinBgListView.setBgDrawable(this.view, drawable);
    // postInvalidate may be called from a non-UI thread.
    this.view.postInvalidate();
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoadOptions options) {}

}
