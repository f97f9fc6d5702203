/*
 * Handles clicks on views inside a recommendation header. A view with resource id 2222 first
 * triggers the header's own button handling. Then, when feedback is enabled and a listener is set,
 * the click is also reported as HOT_STAR, FEEDBACK_LEFT_TITLE or FEEDBACK_BAR, depending on the
 * id.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommHeader;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommHeaderFeedbackClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    public FeedRecommHeaderFeedbackClickListener(FeedRecommHeader feedRecommHeader) {
        header = feedRecommHeader;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The button handler runs only when buttonInfo is set. It runs before the feedback report
        // below, not instead of it.
        if (id == FeedResources.getViewId(2222) && header.buttonInfo != null) {
            header.onButtonClick(view, header.buttonInfo.btnType);
        }
        if (header.feedbackEnabled && header.elementClickListener != null) {
            // The star and left-title branches pass starId. Every other id, 2222 included, falls
            // through to FEEDBACK_BAR with the feed position.
            if (id == FeedResources.getViewId(2227)) {
                header.elementClickListener.onClick(view, FeedElement.HOT_STAR, header.feedPosition, Long.valueOf(header.starId));
            } else if (id == FeedResources.getViewId(2223)) {
                header.elementClickListener.onClick(view, FeedElement.FEEDBACK_LEFT_TITLE, header.feedPosition, Long.valueOf(header.starId));
            } else {
                header.elementClickListener.onClick(view, FeedElement.FEEDBACK_BAR, header.feedPosition, Integer.valueOf(header.feedPosition));
            }
        }
    }
}
