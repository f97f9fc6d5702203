/*
 * Sets the background layer of an AlbumCoverView to the cover image once ImageLoader delivers it.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class BackgroundImageLoadListener implements ImageLoader.ImageLoadListener {
    final AlbumCoverView owner;
    BackgroundImageLoadListener(AlbumCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        // The check on backgroundImage covers a layout without that view; the other callbacks are
        // empty, so a failed load leaves the background blank.
        if (drawable != null && owner.backgroundImage != null) {
            owner.backgroundImage.setImageDrawable(drawable);
        }
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {

    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {

    }
}
