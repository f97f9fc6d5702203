/*
 * Image-load callback that, unless the owning QzoneMoodFragment is finishing, hands the loaded
 * drawable to a QZonePublishMoodActivity$8$1 task run on the fragment's UI thread.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.publish.ui.activity.QZonePublishMoodActivity$8$1;

public class ActivityImageListener extends ImageListenerAdapter
{
	final String url;
	public final QzoneMoodFragment activity;

    ActivityImageListener(final QzoneMoodFragment activity, final String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onImageLoaded(final String url, final Drawable drawable, final ImageLoader.Options options)
    {
        // A finishing fragment gets no UI task, so the drawable is dropped.
        if (!activity.isFinishing())
        {
            activity.runOnUiThread(new QZonePublishMoodActivity$8$1(this, drawable));
        }
    }
}
