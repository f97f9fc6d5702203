package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The view is passed in because AlbumCoverView keeps no field for the play icon. Null drawables
 * and the other callbacks are ignored.
 */
class PlayIconLoadListener implements ImageLoadListener2 {
    final AlbumCoverView owner;
    final ImageView imageView;

    PlayIconLoadListener(AlbumCoverView owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
        if (drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable);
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
