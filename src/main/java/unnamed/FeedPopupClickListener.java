package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

/**
 * Ignores the clicked index and feed, and hands every popup click to the activity's feed popup
 * handler.
 */
public class FeedPopupClickListener implements QZonePopupWindow.OnClickListener {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedPopupClickListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    /**
     * The handler is fetched through a static accessor on each click, not cached here.
     */
    @Override
    public void onClick(int i, BusinessFeedData businessfeeddata) {
        QZoneBaseFeedActivity.getFeedPopupHandler(qZoneBaseFeedActivity).handlePopupClick();
    }
}
