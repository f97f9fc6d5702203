/*
 * Handles the follow button on a horizontal recommended-friend card. It needs the network
 * available, a listener and a recommendation item present, and a non-negative uin. It then looks
 * up the current follow state of the card's feed data and reports FEED_RECOMMEND_FRIENDS_FOLLOW.
 * The report carries the uin, feed data, parent position and that state. When the network check
 * fails it shows a toast instead.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsFollowClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsFollowClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (FeedGlobalEnv.getInstance().isNetworkAvailable(cardView.context)) {
            // Unlike the add-friend listener, this path does not check whether the user is already
            // a friend.
            if (cardView.elementClickListener != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView) != null) {
                long uin = cardView.getUin();
                if (uin >= 0) {
                    // The follow state is read at click time from the adverts container's
                    // followHelper, for this card's feed data.
                    int followState = FeedRecommendFriendsHorizontalCardView.getFeedAdvContainer(cardView).followHelper.getFollowState(FeedRecommendFriendsHorizontalCardView.getFeedData(cardView));
                    // The array order is uin, feed data, parent feed data position, then follow
                    // state.
                    cardView.elementClickListener.onClick(view, FeedElement.FEED_RECOMMEND_FRIENDS_FOLLOW, cardView.feedPosition, new Object[]{Long.valueOf(uin), FeedRecommendFriendsHorizontalCardView.getFeedData(cardView), Integer.valueOf(FeedRecommendFriendsHorizontalCardView.getParentFeedDataPos(cardView)), Integer.valueOf(followState)});
                    return;
                }
                return;
            }
            return;
        }
        // Only a network failure shows a toast; the other failed checks return without a message.
        FeedGlobalEnv.getInstance().showToast(1000, cardView.context, "网络连接不可用");
    }
}
