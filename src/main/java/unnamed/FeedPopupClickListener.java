package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

/**
 * The popup's report (inform) item. Ignores the clicked index and feed: the activity's operate
 * logic already holds the clicked feed.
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
     * The operate logic is fetched through a static accessor on each click, not cached here.
     */
    @Override
    public void onClick(int i, BusinessFeedData businessfeeddata) {
        QZoneBaseFeedActivity.getOperateLogicOf(qZoneBaseFeedActivity).onInform();
    }
}
