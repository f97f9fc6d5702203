/*
 * When the debug flag is set, saves the first GDT ad entry of a recommended video response into
 * slot 1 of the ad stub, where VideoListReplacer reads it back.
 */
package unnamed;

import NS_MOBILE_FEEDS.single_feed;

import android.util.Log;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.ArrayList;

public class VideoRecommendSaver extends AdStubStore {

	private static final String TAG = VideoRecommendSaver.class.getSimpleName();

	public static void saveRecommendVideos(ArrayList rspData) {
		if (DebugFeedHelper.isDebugVersion()) {
			Log.i(TAG, "onGetRecommendVideoListResponse");
			VideoRecommendInfo info = findFirstVideoInfo(rspData);
			// When no ad entry is found, info is null and saveStub skips the save.
			saveStub(1, info);
		}
	}

	private static VideoRecommendInfo findFirstVideoInfo(ArrayList rspData) {
		if (rspData != null) {
			for (int i = 0; i < rspData.size(); i++) {
				// Every element is cast to VideoRecommendInfo, so the list must hold only that
				// type.
				VideoRecommendInfo feed = (VideoRecommendInfo) rspData.get(i);
				if (feed.isGDTAdvFeed()) {
					return feed;
				}
			}
		}

		return null;
	}

	private static boolean isGdtVideoFeed(single_feed jceData) {
		// Converts a raw JCE feed and reports whether it is a GDT ad; a null conversion result
		// counts as false.
		VideoRecommendInfo info = VideoRecommendInfo.convertFromJceData(jceData);
		if (info != null && info.isGDTAdvFeed()) {
			return true;
		}
		return false;
	}
}
