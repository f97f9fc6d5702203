/*
 * Reports a tap on the intimacy part of a horizontal recommended-friend card as
 * SPECIAL_CARE_IN_CONTAINER_INTIMACY. It passes the recommended user's uin, boxed as a Long, to
 * the card's listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsIntimacyClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsIntimacyClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Nothing is reported unless the listener, the item and its userInfo all exist. Only the
        // uin is forwarded, not the whole userInfo as the avatar listeners pass.
        if (cardView.elementClickListener != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView) != null && FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo != null) {
            cardView.elementClickListener.onClick(view, FeedElement.SPECIAL_CARE_IN_CONTAINER_INTIMACY, cardView.feedPosition, Long.valueOf(FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).userInfo.uin));
        }
    }
}
