/*
 * Closes a horizontal recommended-friend card in three steps. It removes the card's feed data from
 * its adverts container, files a report with the recommended uin, then tells the card's element
 * listener with FEED_RECOMMEND_FRIENDS_CARD_CLOSE. Each step checks its own condition, so skipping
 * one does not stop the others.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommFriendsCloseClickListener implements View.OnClickListener {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsCloseClickListener(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Removal happens only when the card has a container.
        if (FeedRecommendFriendsHorizontalCardView.getFeedAdvContainer(cardView) != null) {
            FeedRecommendFriendsHorizontalCardView.getFeedAdvContainer(cardView).removeFeed(FeedRecommendFriendsHorizontalCardView.getFeedData(cardView));
        }
        // Only a positive uin is reported, sent as a decimal string; a uin of zero or less skips
        // the report.
        if (cardView.getUin() > 0) {
            FeedEnv.getInstance().report(619, 10, 5, String.valueOf(cardView.getUin()));
        }
        if (cardView.elementClickListener != null) {
            // The feed data passed here is the same object handed to removeFeed above.
            cardView.elementClickListener.onClick(view, FeedElement.FEED_RECOMMEND_FRIENDS_CARD_CLOSE, cardView.feedPosition, FeedRecommendFriendsHorizontalCardView.getFeedData(cardView));
        }
    }
}
