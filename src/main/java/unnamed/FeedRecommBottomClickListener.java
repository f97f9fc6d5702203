/*
 * Reports any tap on a recommendation footer to the footer's element click listener as
 * FEED_RECOMM_BOTTOM_CLICK. It passes the footer's feed position and the view-more value read
 * through FeedRecommBottom.getViewMore.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommBottom;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommBottomClickListener implements View.OnClickListener {
    final FeedRecommBottom bottom;

    public FeedRecommBottomClickListener(FeedRecommBottom feedRecommBottom) {
        bottom = feedRecommBottom;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is dropped. When reported, the footer, not the tapped view,
        // is passed as the source.
        if (bottom.elementClickListener != null) {
            bottom.elementClickListener.onClick(bottom, FeedElement.FEED_RECOMM_BOTTOM_CLICK, bottom.feedPosition, FeedRecommBottom.getViewMore(bottom));
        }
    }
}
