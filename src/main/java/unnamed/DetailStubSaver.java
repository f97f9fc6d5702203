/*
 * When the debug flag is set, saves a GDT ad detail response into slot 2 of the ad stub, where
 * DetailFeedLoader reads it back.
 */
package unnamed;

import android.util.Log;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class DetailStubSaver extends AdStubStore {

	private static final String TAG = DetailStubSaver.class.getSimpleName();

	public static void onDetailResponse(BusinessFeedData detailData) {
		if (DebugFeedHelper.isDebugVersion()) {
			Log.i(TAG, "handleGetDetailResponse");
			if (detailData != null && detailData.isGDTAdvFeed()) {
				saveStub(2, detailData);
			}
		}
	}
}
