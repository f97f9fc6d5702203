/*
 * Popup click handler for recommended famous feeds. For a sub-feed it tells the write-operation
 * service to operate on the parent container with code 4, then posts a WriteOperation event
 * carrying the parent feed's key.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FamousFeedUnlikeListener implements QZonePopupWindow.OnClickListener {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FamousFeedUnlikeListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onClick(int i, BusinessFeedData businessfeeddata) {
        // Both checks must hold; otherwise only the event below is posted.
        if (businessfeeddata.getFeedCommInfo().isBizRecomFamousFeeds() && businessfeeddata.isSubFeed) {
            QZoneWriteOperationService.getInstance().operateContainerFeed(businessfeeddata.containerIndex, businessfeeddata.parentFeedData, 4);
        }
        // Posted whatever the condition above, always with parentFeedData's key rather than this
        // feed's own.
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{businessfeeddata.parentFeedData.getFeedCommInfo().feedskey});
    }
}
