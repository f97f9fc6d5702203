/*
 * Receives ImageLoader callbacks for the fragment's cover image; cancel, failure and progress
 * callbacks are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class AlbumBaseTabImageLoadListener implements ImageLoader.ImageLoadListener {
    final AlbumBaseTabFragment fragment;

    public AlbumBaseTabImageLoadListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onImageCanceled(String paramString, ImageLoader.Options paramOptions) {
    }

    public void onImageFailed(String paramString, ImageLoader.Options paramOptions) {
    }

    public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions) {
        // Posting through coverImage defers the update to the view's message queue. There,
        // ImageDrawableSetter sets the drawable, shows the view and passes the intrinsic size to
        // setCoverSize. coverImage must be non-null when a load completes.
        this.fragment.coverImage.post(new ImageDrawableSetter(this,paramDrawable));
    }

    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {
    }
}
