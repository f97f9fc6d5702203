/*
 * Reports a tap on the avatar of a horizontal recommended-friend card as
 * FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME. The recommended item's userInfo goes to the
 * card's listener, with the tapped view as the source.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsAvatarClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsAvatarClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The listener, the recommendation item and its userInfo must all be present. The item is
        // fetched again for each check, so it is read at click time rather than held by the
        // listener.
        if (cardView.elementClickListener != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView) != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo != null) {
            cardView.elementClickListener.onClick(view, FeedElement.FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME, cardView.feedPosition, FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo);
        }
    }
}
