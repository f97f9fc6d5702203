/*
 * Image-load listener whose only active callback posts a QZonePublishMoodActivity$55$1 task
 * carrying the loaded drawable to the fragment's UI thread; cancel, failure and progress are
 * ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.publish.ui.activity.QZonePublishMoodActivity$55$1;

public class ImageLoadUiListener implements ImageLoader.ImageLoadListener
{
	public final QzoneMoodFragment activity;

    ImageLoadUiListener(final QzoneMoodFragment activity)
    {
        this.activity = activity;
    }

	@Override
	public void onImageLoaded(final String url, final Drawable drawable, final ImageLoader.Options options)
	{
		// The drawable is applied in the posted task rather than here, and the post is made
		// whatever state the fragment is in.
		activity.runOnUiThread(new QZonePublishMoodActivity$55$1(this, drawable));
	}

	@Override
	public void onImageCanceled(final String url, final ImageLoader.Options options)
	{}

	@Override
	public void onImageFailed(final String url, final ImageLoader.Options options)
	{}

	@Override
	public void onImageProgress(final String url, final float value, final ImageLoader.Options options)
	{}
}
