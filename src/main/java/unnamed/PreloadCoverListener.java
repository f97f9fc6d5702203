/*
 * Image-load callback for cover preloading that only logs each outcome with the URL under the
 * owner's tag. It never uses the drawable or the options, so a preload failure has no effect
 * besides the log line.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class PreloadCoverListener implements ImageLoader.ImageLoadListener {
    final VideoPlayerHost owner;

    PreloadCoverListener(VideoPlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
        PlayerLogUtil.log(4, VideoPlayerHost.getTag(this.owner), "preload_log preloadcover cancel url=" + url);
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
        PlayerLogUtil.log(4, VideoPlayerHost.getTag(this.owner), "preload_log preloadcover failed url=" + url);
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        PlayerLogUtil.log(4, VideoPlayerHost.getTag(this.owner), "preload_log preloadcover success url=" + url);
    }

    /**
     * Progress is deliberately not logged, which keeps preload logs to one line per outcome.
     */
    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
