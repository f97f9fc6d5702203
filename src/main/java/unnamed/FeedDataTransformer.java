/*
 * When the debug flag is set, captures an ad feed from a feed list into the stub store. The kind
 * of the first feed decides the search: kind 0 takes the first GDT ad feed anywhere in the list,
 * and kind 3 takes the first feed only if its summary text contains the configured aid. The chosen
 * feed is saved under its kind.
 */
package unnamed;

import android.util.Log;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.Iterator;

public class FeedDataTransformer extends AdStubStore {

	private static final String TAG = FeedDataTransformer.class.getSimpleName();

	public static void transformFeedList(ArrayList data) {
		if (DebugFeedHelper.isDebugVersion() && data != null && data.size() != 0) {
			Log.i(TAG, "transformFeedData");
			StringBuilder aid = new StringBuilder();
			// Only the aid is needed here, so no description builder is passed.
			if (readStubKey(aid, null)) {
				// Only element 0 decides the kind, so the list must hold BusinessFeedData or the
				// cast throws.
				int feedKind = DebugFeedHelper.getFeedKind((BusinessFeedData) data.get(0));
				BusinessFeedData adFeed = null;
				if (feedKind == 0) {
					adFeed = findFirstGdtFeed(data);
				} else if (feedKind == 3) {
					if (((BusinessFeedData) data.get(0)).getCellSummaryV2() != null
							&& ((BusinessFeedData) data.get(0)).getCellSummaryV2().displayStr != null
							&& ((BusinessFeedData) data.get(0)).getCellSummaryV2().displayStr.contains(aid.toString())) {
						adFeed = (BusinessFeedData) data.get(0);
					}
				}
				// Kind 2 passes the -1 check but has no search branch, so adFeed stays null and
				// nothing is saved.
				if (feedKind != -1 && adFeed != null) {
					saveStub(feedKind, adFeed);
				}
			}
		}
	}

	/**
	 * Walks the list in order and returns the first feed whose isGDTAdvFeed is true, or null if
	 * there is none.
	 */
	private static BusinessFeedData findFirstGdtFeed(ArrayList data) {
		if (data != null) {
			Iterator iterator = data.iterator();
			while (iterator.hasNext()) {
				BusinessFeedData feed = (BusinessFeedData) iterator.next();
				if (feed.isGDTAdvFeed()) {
					return feed;
				}
			}
		}
		return null;
	}
}
