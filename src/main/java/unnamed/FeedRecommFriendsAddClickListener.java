/*
 * Handles the add-friend button on a horizontal recommended-friend card. With the network
 * available, a listener set and a recommendation whose user is not yet a friend, it reports
 * FEED_RECOMMEND_FRIENDS_ADD_FRIEND. The uin, feed data and parent feed position go to the card's
 * listener packed in an Object array. When the network check fails it shows a toast instead.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsAddClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsAddClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (FeedGlobalEnv.getInstance().isNetworkAvailable(cardView.context)) {
            // The report is skipped when no listener is set, when the card has no recommendation
            // item, or when the recommended user is already a friend.
            if (cardView.elementClickListener != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView) != null && !FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).isFriend) {
                long uin = cardView.getUin();
                // A negative uin stops the report; zero still passes this check.
                if (uin >= 0) {
                    // The array order is uin as a Long, then the feed data, then the parent feed
                    // data position as an Integer.
                    cardView.elementClickListener.onClick(view, FeedElement.FEED_RECOMMEND_FRIENDS_ADD_FRIEND, cardView.feedPosition, new Object[]{Long.valueOf(uin), FeedRecommendFriendsHorizontalCardView.getFeedData(cardView), Integer.valueOf(FeedRecommendFriendsHorizontalCardView.getParentFeedDataPos(cardView))});
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the network check fails; every other failed check above returns
        // without a message.
        FeedGlobalEnv.getInstance().showToast(1000, cardView.context, "网络连接不可用");
    }
}
