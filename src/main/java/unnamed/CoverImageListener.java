/*
 * Image-load callback for a full-screen video view. Only a successful load does anything: it hands
 * the drawable to a CoverBackgroundTask run on the UI thread, so the view changes happen there.
 * Cancel, failure and progress events are ignored and leave the tag view's background unchanged.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

public class CoverImageListener implements ImageLoader.ImageLoadListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public CoverImageListener(QzoneVideoRecommendFullScreenVideoView videoView) {
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        this.view = videoView;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The view is not touched in this callback, only inside the posted task. A null drawable
        // is still posted and is filtered out there.
        PlayerUtils.runOnUiThread(new CoverBackgroundTask(this, drawable));
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
