/*
 * Makes the same avatar report as FeedRecommFriendsAvatarClickListener for the horizontal
 * recommended-friend card. The tapped view, the card's feed position and the item's userInfo go to
 * the listener as FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsAvatarDirectClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsAvatarDirectClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Reports only when elementClickListener, the cell item and its userInfo are all set.
        if (cardView.elementClickListener != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView) != null
                && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo != null) {
            // The tapped view is reported as the source. The extra argument is the userInfo field
            // exactly as read from the item at click time.
            cardView.elementClickListener.onClick(view, FeedElement.FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME, cardView.feedPosition, FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo);
        }
    }
}
