/*
 * Shows the play icon image in the ImageView that AlbumCoverView looked up and passed in, once
 * ImageLoader finishes loading it.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class PlayIconLoadListener implements ImageLoader.ImageLoadListener {
    final AlbumCoverView owner;
    /**
     * The view is held here rather than read from owner, because AlbumCoverView keeps no field for
     * the play icon.
     */
    final ImageView imageView;

    PlayIconLoadListener(AlbumCoverView owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        if (drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable);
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
