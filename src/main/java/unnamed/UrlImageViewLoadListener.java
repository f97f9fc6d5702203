/*
 * Image-load callback that puts a successfully loaded drawable into one URLImageView. A cancelled
 * or failed load and progress updates do nothing, so the view keeps whatever image it showed
 * before the request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.image.URLImageView;

import mqq.app.MobileQQ;

public final class UrlImageViewLoadListener implements ImageLoader.ImageLoadListener {
    final URLImageView imageView;

    public UrlImageViewLoadListener(URLImageView uRLImageView) {
        this.imageView = uRLImageView;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // A null drawable leaves the current image unchanged instead of clearing it.
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
        }
    }

    /**
     * With no placeholder or reset here, the view keeps its previous image when a load is
     * cancelled or fails.
     */
    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
