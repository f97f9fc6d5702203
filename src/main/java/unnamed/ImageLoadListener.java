/*
 * Waits for a promotion image to load and then shows the activity's promotion dialog with the
 * loaded drawable. The cancel, failure and progress callbacks are empty, so the dialog appears
 * only when loading succeeds.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class ImageLoadListener implements ImageLoader.ImageLoadListener {
    final QzoneDetailActivity activity;
    final PromotionInfo promotionInfo;

    public ImageLoadListener(QzoneDetailActivity activity, PromotionInfo promotionInfo) {
        this.activity = activity;
        this.promotionInfo = promotionInfo;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The promotion info captured when this listener was built is paired with whatever
        // drawable arrives; the url argument is not checked.
        QzoneDetailActivity.showPromotionDialog(activity, promotionInfo, drawable);
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }
}
