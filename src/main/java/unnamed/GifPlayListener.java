/*
 * Play callbacks for the GIF that GifImageListener prepares; only start and stop do work, and
 * playing is ignored.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.component.media.gif.NewGifDrawable;

import cooperation.qzone.util.QZLog;

class GifPlayListener implements NewGifDrawable.GifPlayListener
{
	final GifImageListener parent;

    GifPlayListener(final GifImageListener parent)
    {
    	this.parent = parent;
	}

	@Override
	public void onGifStartPlay(final NewGifDrawable gifDrawable)
	{
        QZLog.i(QZonePublishMoodActivity.getLogTag(), "onGifStartPlay");
	}

	@Override
	public void onGifPlaying(final NewGifDrawable gifDrawable)
	{}

	@Override
	public void onGifStopPlay(final NewGifDrawable gifDrawable)
	{
        QZLog.i(QZonePublishMoodActivity.getLogTag(), "onGifStopPlay");
		// On stop, the drawable is stopped, the activity's qbossGifPlayed flag is set, and the
		// drawable is released. Then an exposure report is sent with the desc's res_traceinfo and
		// the logged-in user's uin string.
		gifDrawable.stop();
		parent.activity.qbossGifPlayed = true;
		gifDrawable.release();
		QBossReportManager.getInstance().reportExpose(parent.desc.res_traceinfo, LoginData.getInstance().getUinString());
	}
}
