/*
 * When the debug flag is set, replaces the third entry of a recommended video list with the video
 * stored in slot 1 of the current valid ad stub.
 */
package unnamed;

import android.util.Log;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.gdt.tangram.stub.AdStub;
import com.tencent.gdt.tangram.stub.AdStubCache;

import java.util.ArrayList;

public class VideoListReplacer {

	private static final String TAG = VideoListReplacer.class.getSimpleName();

	public static void onVideoListResponse(ArrayList rspData) {
		if (DebugFeedHelper.isDebugVersion()) {
			Log.i(TAG, "onGetRecommendVideoListResponse");
			replaceVideoInList(rspData);
		}
	}

	private static void replaceVideoInList(ArrayList rspData) {
		AdStub currentStub = AdStubCache.getInstance().getCurrentStub();
		if (currentStub != null && currentStub.isValid()) {
			Object stubData = currentStub.getData(1);
			if (stubData instanceof VideoRecommendInfo) {
				// set replaces index 2 in place, so the list needs at least three entries.
				rspData.set(2, VideoRecommendInfo.class.cast(stubData));
			}
		}
	}

}
