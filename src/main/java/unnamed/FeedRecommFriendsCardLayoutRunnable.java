/*
 * Enlarges the background of a horizontal recommended-friend card when the recommendation item
 * asks for more than one line. It reads the item and the background view from the card through
 * static accessors when run, not at construction. Its effect therefore depends on the card's state
 * at the moment it executes.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommendFriendsHorizontalCardView;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class FeedRecommFriendsCardLayoutRunnable implements Runnable {
    final FeedRecommendFriendsHorizontalCardView cardView;

    public FeedRecommFriendsCardLayoutRunnable(FeedRecommendFriendsHorizontalCardView feedRecommendFriendsHorizontalCardView) {
        cardView = feedRecommendFriendsHorizontalCardView;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The height changes only when minLine exceeds 1 and the background is a RelativeLayout; a
        // minLine of 1 or less leaves the layout untouched. getCellRecommItem is dereferenced
        // first, so the card must hold an item by the time this runs.
        if (FeedRecommendFriendsHorizontalCardView.getCellRecommItem(cardView).minLine > 1 && FeedRecommendFriendsHorizontalCardView.getBackgroundView(cardView) != null && (FeedRecommendFriendsHorizontalCardView.getBackgroundView(cardView) instanceof RelativeLayout)) {
            // The cast expects FrameLayout params, because a view's layout params take the type of
            // its parent.
            FrameLayout.LayoutParams backgroundViewLayoutParams = (FrameLayout.LayoutParams) FeedRecommendFriendsHorizontalCardView.getBackgroundView(cardView).getLayoutParams();
            // Sets the height to 199 dp converted to pixels. The params are then set back on the
            // view so the new height takes effect.
            backgroundViewLayoutParams.height = ViewUtils.dpToPx(199.0f);
            FeedRecommendFriendsHorizontalCardView.getBackgroundView(cardView).setLayoutParams(backgroundViewLayoutParams);
        }
    }
}
