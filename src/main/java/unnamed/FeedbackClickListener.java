/*
 * Handles the popup's feedback item. It forwards a FEEDBACK element click to the activity's
 * presenter, then, depending on the feed, operates on a famous-feed container, reports a guide
 * operation for anniversary feeds, and posts a WriteOperation event with the feed's key.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.QZonePopupWindow;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class FeedbackClickListener implements QZonePopupWindow.OnClickListener {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedbackClickListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onClick(int i, BusinessFeedData businessfeeddata) {
        // Runs even when the feed is null; every step after it checks for null.
        qZoneBaseFeedActivity.presenter.onElementClick(null, FeedElement.FEEDBACK, i, null);
        // A famous-feed sub-feed sends container operation 2 on its parent and posts an event with
        // the parent's key, in addition to the feed's own event below.
        if (businessfeeddata != null && businessfeeddata.getFeedCommInfo().isBizRecomFamousFeeds() && businessfeeddata.isSubFeed) {
            QZoneWriteOperationService.getInstance().operateContainerFeed(businessfeeddata.containerIndex, businessfeeddata.parentFeedData, 2);
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{businessfeeddata.parentFeedData.getFeedCommInfo().feedskey});
        }
        if (businessfeeddata != null && businessfeeddata.isFriendAnniversaryFeed()) {
            HashMap hashmap = new HashMap();
            // guiding_type is sent as a string and left out when the feed has no cell guiding.
            if (businessfeeddata.getCellGuiding() != null) {
                hashmap.put("guiding_type", businessfeeddata.getCellGuiding().guiding_type + "");
            }
            QZoneWriteOperationService.getInstance().reportGuideOperation(1, 3L, 1, hashmap);
        }
        if (businessfeeddata != null) {
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{businessfeeddata.getFeedCommInfo().feedskey});
        }
    }
}
