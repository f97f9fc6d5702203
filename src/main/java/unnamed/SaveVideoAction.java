/*
 * Menu action that downloads a feed's video. It prefers the original video URL, falls back to the
 * regular one, and hands a non-empty result to the remote handle manager's sender. If the feed
 * data, video info or URL is missing, or the URL string is empty, the action ends without
 * reporting the click.
 */
package unnamed;

import android.annotation.TargetApi;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import cooperation.qzone.remote.logic.RemoteHandleManager;

public class SaveVideoAction implements FeedItemActionListener {
	public SaveVideoAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	@TargetApi(9)
	public void onItemAction(int position, BusinessFeedData feedData) {
		if(feedData != null && feedData.getVideoInfo() != null) {
			VideoInfo videoInfo = feedData.getVideoInfo();
			String videoUrl;
			if(videoInfo.originVideoUrl != null) {
				videoUrl = videoInfo.originVideoUrl.url;
			} else if(videoInfo.videoUrl != null) {
				videoUrl = videoInfo.videoUrl.url;
			} else {
				videoUrl = null;
			}

			if(videoUrl != null) {
				if(!videoUrl.isEmpty()) {
					ClickReport.reportTripleFlag("584", "19", "15", true);
					RemoteHandleManager.getInstance().getSender().downloadVideo(videoUrl);
				}
			}
		}
	}

    final QzoneVideoRecommendActivity activity;
}
