/*
 * Image-load callback for a base tab fragment. A loaded drawable is wrapped in an
 * AlbumBaseTabFragment$6$1 runnable and posted to the fragment's handler, so it is handled on that
 * handler's thread rather than inside the loader callback.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment$6$1;

public class AlbumImageLoadListener implements ImageLoader.ImageLoadListener {
    public final AlbumBaseTabFragment fragment;

    AlbumImageLoadListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageLoader.Options imageLoadOptions) {
        this.fragment.handler.post(new AlbumBaseTabFragment$6$1(this, drawable));
    }

    /**
     * Failures, progress and cancellations are all ignored.
     */
    @Override
    public void onImageFailed(String str, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageProgress(String str, float f, ImageLoader.Options imageLoadOptions) {
    }

    @Override
    public void onImageCanceled(String str, ImageLoader.Options imageLoadOptions) {
    }
}
