/*
 * When the debug flag is set, swaps one slot of a feed list for the feed held in the current ad
 * stub and keeps three parallel lists in step. The kind of the first showing feed picks the slot:
 * index 2 for kind 0 and index 0 for kind 3. The swap only happens when the raw JCE feed, the key
 * list and the showing feed at that slot all carry the same feedskey.
 */
package unnamed;

import NS_MOBILE_FEEDS.single_feed;

import android.text.TextUtils;
import android.util.Log;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.stub.AdStub;
import com.tencent.gdt.tangram.stub.AdStubCache;

import java.util.ArrayList;
import java.util.List;

public class FeedListReplacer {

	private static final String TAG = FeedListReplacer.class.getSimpleName();

	public static void transformFeedLists(ArrayList<single_feed> jceFeeds, List<String> feedKeys, List<BusinessFeedData> allFeeds, ArrayList<BusinessFeedData> showingFeeds) {
		if (DebugFeedHelper.isDebugVersion()) {
			Log.i(TAG, "transformFeedData");
			replaceWithStubFeeds(jceFeeds, feedKeys, allFeeds, showingFeeds);
		}
	}

	private static void replaceWithStubFeeds(ArrayList<single_feed> jceFeeds, List<String> feedKeys, List<BusinessFeedData> allFeeds, ArrayList<BusinessFeedData> showingFeeds) {
		// All lists must be non-null, showingFeeds non-empty, and the JCE and key lists the same
		// length as showingFeeds; otherwise the error is logged and nothing changes.
		if (jceFeeds != null && allFeeds != null && feedKeys != null && showingFeeds != null && !showingFeeds.isEmpty() && jceFeeds.size() == showingFeeds.size() && feedKeys.size() == showingFeeds.size()) {
			int feedKind = DebugFeedHelper.getFeedKind(showingFeeds.get(0));
			int index = -1;
			if (feedKind == 0) {
				index = 2;
			} else if (feedKind == 3) {
				index = 0;
			} else {
				return;
			}

			// Example: for kind 0 with 3 showing feeds, index 2 is checked and 3 >= 3 passes; with
			// 2 feeds the check fails and the error branch is taken.
			if (showingFeeds.size() >= index + 1
					&& TextUtils.equals(jceFeeds.get(index).feedskey, showingFeeds.get(index).getFeedCommInfo().feedskey)
					&& TextUtils.equals(feedKeys.get(index), showingFeeds.get(index).getFeedCommInfo().feedskey)) {
				AdStub currentStub = AdStubCache.getInstance().getCurrentStub();
				if (currentStub != null) {
					// The stub is read by the same kind value that saveStub stored it under; if
					// the slot is empty, no list changes.
					BusinessFeedData stubFeed = BusinessFeedData.class.cast(currentStub.getData(feedKind));
					if (stubFeed != null) {
						feedKeys.set(index, stubFeed.getFeedCommInfo().feedskey);
						showingFeeds.set(index, stubFeed);
						if (allFeeds.size() > 0) {
							// allFeeds is updated at position 0, not at the chosen index.
							allFeeds.set(0, stubFeed);
						}
					}
				}
			} else {
				Log.e(TAG, "unknown error");
			}
		}else{
			Log.e(TAG, "unknown error");
		}
	}
}
