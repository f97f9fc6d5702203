/*
 * When the debug flag is set, replaces the given detail feed with the one held in the current
 * valid ad stub.
 */
package unnamed;

import android.util.Log;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.stub.AdStub;
import com.tencent.gdt.tangram.stub.AdStubCache;

public class DetailFeedLoader {

	private static final String TAG = DetailFeedLoader.class.getSimpleName();

	public static BusinessFeedData loadDetailFeed(BusinessFeedData result) {
		if (DebugFeedHelper.isDebugVersion()) {
			Log.i(TAG, "handleGetDetailResponse");
			AdStub stub = AdStubCache.getInstance().getCurrentStub();
			// Slot 2 is where DetailStubSaver stores detail feeds; an empty slot, or one holding
			// another type, leaves the passed-in result unchanged.
			if (stub != null && stub.isValid()) {
				Object feed = stub.getData(2);
				if (feed instanceof BusinessFeedData) {
					result = BusinessFeedData.class.cast(feed);
				}
			}
		}
		return result;
	}
}
