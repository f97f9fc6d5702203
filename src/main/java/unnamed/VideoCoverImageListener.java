/*
 * Receives image loader results for a VideoCoverView that is held only weakly, so a pending load
 * does not keep the view alive. On failure it records the URL and posts a follow-up task. On
 * success it records the URL, drops results whose Integer tag no longer matches the view's
 * currentTag, then stores the drawable and resizes the view.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tencent.mobileqq.qzoneplayer.cover.view.VideoCoverView;
import com.tencent.mobileqq.qzoneplayer.cover.view.VideoCoverView$PicListener$1;

import java.lang.ref.WeakReference;

public class VideoCoverImageListener
        implements ImageLoader.ImageLoadListener {
    private WeakReference viewRef;

    public VideoCoverImageListener(VideoCoverView paramVideoCoverView) {
        this.viewRef = new WeakReference(paramVideoCoverView);
    }

    @Override
    public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions) {
    }

    @Override
    public void onImageFailed(String paramController, ImageLoader.Options optionsEnity) {
        if ((optionsEnity == null) || (this.viewRef == null)) {
            return;
        }

        VideoCoverView videoCoverView = (VideoCoverView) this.viewRef.get();
        // The view may already have been collected by the time the loader calls back; then the
        // result is dropped.
        if (videoCoverView == null) {
            return;
        }

        videoCoverView.coverUrl = optionsEnity.url;
        PlayerLogUtil.post(new VideoCoverView$PicListener$1(this, videoCoverView));
    }

    @Override
    public void onImageLoaded(String entity, Drawable controller, ImageLoader.Options optionsEntity) {
        // A missing or non-Integer tag, a null drawable or a missing reference ends the call
        // before any view field changes.
        if ((optionsEntity == null) || (optionsEntity.tag == null) || (!(optionsEntity.tag instanceof Integer)) || (controller == null) || (this.viewRef == null)) {
            return;
        }
        VideoCoverView localDrawable = (VideoCoverView) this.viewRef.get();
        if (localDrawable == null) {
            return;
        }
        // An empty URL is stored as null rather than as an empty string.
        if (!TextUtils.isEmpty(optionsEntity.url)) {
            localDrawable.coverUrl = optionsEntity.url;
        } else {
            localDrawable.coverUrl = null;
        }
        Integer localInteger = (Integer) optionsEntity.tag;
        // Ignore results that belong to an earlier request
        if (localDrawable.currentTag != localInteger.intValue()) {
            return;
        }
        localDrawable.coverDrawable = controller;
        // With a fixed size the view becomes a square of that size; otherwise it takes the
        // drawable's intrinsic width and height, unless its size is locked, in which case it is
        // left as is.
        if (!VideoCoverView.hasFixedSize(localDrawable)) {
            if (!VideoCoverView.isSizeLocked(localDrawable)) {
                localDrawable.updateSize(controller.getIntrinsicWidth(), controller.getIntrinsicHeight());
            }
        } else {
            localDrawable.updateSize(VideoCoverView.getFixedSize(localDrawable), VideoCoverView.getFixedSize(localDrawable));
        }
    }

    @Override
    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions) {
    }
}
