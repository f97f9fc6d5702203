package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Copies the loaded cover into the owner's backgroundImage. Null drawables and the other callbacks
 * are ignored, so the layout image stays.
 */
class BackgroundImageLoadListener implements ImageLoadListener2 {
    final AlbumCoverView owner;
    BackgroundImageLoadListener(AlbumCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
        if (drawable != null && owner.backgroundImage != null) {
            owner.backgroundImage.setImageDrawable(drawable);
        }
    }

    @Override
    public void onImageFailed(String url, ImageLoadOptions options) {

    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoadOptions options) {

    }

    @Override
    public void onImageCanceled(String url, ImageLoadOptions options) {

    }
}
