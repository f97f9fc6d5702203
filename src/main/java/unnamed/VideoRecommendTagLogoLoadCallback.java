/*
 * Receives the outcome of an ImageLoader request for the tag logo of a
 * QzoneVideoRecommendVideoView. Only a successful load is forwarded: the drawable is wrapped,
 * together with this callback, in a QzoneVideoRecommendVideoView$10$1 task.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$10$1;

public class VideoRecommendTagLogoLoadCallback implements ImageLoader.ImageLoadListener {
    /**
     * The view the loaded drawable is meant for. It is final and set only in the constructor, and
     * the task built in onImageLoaded receives this callback, not the view itself.
     */
    public final QzoneVideoRecommendVideoView view;

    public VideoRecommendTagLogoLoadCallback(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override
    public void onImageCanceled(String str, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String str, ImageLoader.Options options) {
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options options) {
        // The drawable is handed to PlayerLogUtil.runOnUiThread rather than applied inside this
        // callback. Cancel, failure and progress leave the view unchanged.
        PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendVideoView$10$1(this, drawable));
    }

    @Override
    public void onImageProgress(String str, float f, ImageLoader.Options options) {
    }
}
