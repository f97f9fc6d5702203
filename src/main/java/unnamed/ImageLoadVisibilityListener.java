/*
 * Async-image listener that shows a PictureImageView once its image has loaded, unless the given
 * PhotoInfo is already marked as loaded; start, progress and failure events are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.view.PictureImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import cooperation.qzone.model.PhotoInfo;

class ImageLoadVisibilityListener
    implements AsyncImageable$AsyncImageListener
{

    /**
     * The PhotoInfo reference is kept, so onImageLoaded reads its hasLoaded flag as it is when the
     * load finishes, not as it was when the listener was made.
     */
    ImageLoadVisibilityListener(PanoramaAdapter panoramaAdapter, PictureImageView pictureImageView, PhotoInfo info)
    {
        adapter = panoramaAdapter;
        imageView = pictureImageView;
        photoInfo = info;
    }

    @Override
    public void onImageLoaded(AsyncImageable imageable)
    {
        // photoInfo must be non-null here; imageView may be null.
        if (imageView != null && !photoInfo.hasLoaded)
            imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageStarted(AsyncImageable imageable)
    {
    }

    @Override
    public void onImageProgress(AsyncImageable imageable, float f)
    {
    }

    @Override
    public void onImageFailed(AsyncImageable imageable)
    {
    }

    final PanoramaAdapter adapter;
    final PictureImageView imageView;
    final PhotoInfo photoInfo;
}
