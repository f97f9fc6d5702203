/*
 * Listener for an async image tied to a QbossAdvDesc. When the loaded drawable is a
 * NewGifDrawable, playback is limited to one repeat and a GifPlayListener is attached, which later
 * sets the activity's flag and sends the exposure report. A failed load posts a
 * QZonePublishMoodActivity$58$2 task to the UI thread, and the start and progress callbacks do
 * nothing.
 */
package unnamed;

import com.syteria.qboss.QbossAdvDesc;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity$58$2;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.tencent.component.media.gif.NewGifDrawable;

import cooperation.qzone.util.QZLog;

public class GifImageListener implements AsyncImageable$AsyncImageListener
{
	final QbossAdvDesc desc;
	public final QZonePublishMoodActivity activity;

    GifImageListener(final QZonePublishMoodActivity activity, final QbossAdvDesc desc)
    {
		this.activity = activity;
        this.desc = desc;
    }

    @Override
	public void onImageStarted(final AsyncImageable img)
	{}

	@Override
	public void onImageLoaded(final AsyncImageable img)
	{
		// The instanceof test also fails for a null drawable, so static images and missing
		// drawables get no play listener.
		if (img != null && img.getDrawable() instanceof NewGifDrawable)
		{
            QZLog.i(QZonePublishMoodActivity.getLogTag(), "onImageLoaded");
            NewGifDrawable gifDrawable = (NewGifDrawable) img.getDrawable();
            gifDrawable.setRepeatCount(1);
			gifDrawable.setGifPlayListener(new GifPlayListener(this));
		}
	}

	@Override
	public void onImageProgress(final AsyncImageable img, final float value)
	{}

	@Override
	public void onImageFailed(final AsyncImageable img)
	{
		activity.runOnUiThread(new QZonePublishMoodActivity$58$2(this));
	}
}
