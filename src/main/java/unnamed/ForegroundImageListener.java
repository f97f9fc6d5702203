/*
 * Image-load listener that sets a loaded drawable as the foreground of the image view held by the
 * PictureAdapter$11 callback and makes that view visible.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.preview.PictureAdapter$11;

public class ForegroundImageListener
    implements ImageLoader.ImageLoadListener
{

    public ForegroundImageListener(PictureAdapter$11 callback)
    {
        pictureAdapter = callback;
    }

    @Override
    public void onImageProgress(String s, float f, ImageLoadInfo info)
    {
    }

    @Override
    public void onImageLoaded(String s, Drawable drawable, ImageLoadInfo info)
    {
        // A null drawable or a missing view leaves everything as it was; failed, canceled and
        // in-progress loads change nothing either.
        if (drawable != null && pictureAdapter.imageView != null)
        {
            pictureAdapter.imageView.setForeground(drawable);
            pictureAdapter.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImageFailed(String s, ImageLoadInfo info)
    {
    }

    @Override
    public void onImageCanceled(String s, ImageLoadInfo info)
    {
    }

    final PictureAdapter$11 pictureAdapter;
}
