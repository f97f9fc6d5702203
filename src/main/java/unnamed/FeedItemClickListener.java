/*
 * Handles taps on a feed list row. It records the click with RDMEtraMsgCollector and looks up the
 * row's BusinessFeedData through the list adapter. Unless the item is a friend-like container, a
 * friend video feed or carries a follow guide, it passes the item to the fragment's feedAction as
 * a feed click. Ad feeds that need advert reporting also get a click report, except video ads.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.widget.AdapterView;

import cooperation.qzone.RDMEtraMsgCollector;

class FeedItemClickListener implements AdapterView.OnItemClickListener {
    final FeedListFragment fragment;

    FeedItemClickListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        RDMEtraMsgCollector.getInstance().addNormalItemClickAction(fragment.simpleClassname, parent, view, position, id);
        BusinessFeedData feedData = (BusinessFeedData) fragment.listView.getListAdapter().getItemAt(position);
        // A null item passes this test, so onFeedClick can receive null; the three excluded kinds
        // get no click handling here at all.
        if ((feedData == null || !feedData.isFriendLikeContainer()) && (feedData == null || (!feedData.isFriendVideoFeed() && feedData.cellFollowGuide == null))) {
            fragment.feedAction.onFeedClick(feedData, position, true);
            if (feedData != null && feedData.getFeedCommInfo().needAdvReport()) {
                int type = feedData.getFeedCommInfo().actiontype;
                // Comm action type 20 gives way to a non-zero operation action type; for example
                // comm 20 with operation 5 reports 5.
                if (type == 20 && feedData.getOperationInfo().actionType != 0) {
                    type = feedData.getOperationInfo().actionType;
                }
                if (!feedData.getFeedCommInfo().isVideoAdv()) {
                    fragment.feedAction.reportFeedClick(null, feedData, position, 9, type, 0);
                }
            }
        }
    }
}
