package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.widget.AdapterView;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

/**
 * Row taps of the feed activities' list (QZoneBaseFeedActivity): opens the feed's detail and
 * reports the click of an ad; the activity counterpart of FeedItemClickListener.
 */
public class FeedActivityItemClickListener implements AdapterView.OnItemClickListener {
    final QZoneBaseFeedActivity activity;

    public FeedActivityItemClickListener(QZoneBaseFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RDMEtraMsgCollector.getInstance().addNormalItemClickAction(activity.getClass().getSimpleName(), parent, view, position, id);
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof BusinessFeedData)) {
            return;
        }
        BusinessFeedData feedData = (BusinessFeedData) item;
        // Friend-like containers, friend video feeds and feeds with a follow guide handle their own
        // taps.
        if (!feedData.isFriendLikeContainer() && !feedData.isFriendVideoFeed() && feedData.cellFollowGuide == null) {
            activity.updateFeedAt(feedData, position, 0L);
            if (feedData.getFeedCommInfo().needAdvReport()) {
                // Action type 20 is replaced by the operation info's action type when that is
                // non-zero. Video ads send no click report.
                int type = feedData.getFeedCommInfo().actiontype;
                if (type == 20 && feedData.getOperationInfo().actionType != 0) {
                    type = feedData.getOperationInfo().actionType;
                }
                if (!feedData.getFeedCommInfo().isVideoAdv()) {
                    activity.reportFeedClick(null, 9, type, feedData);
                }
            }
        }
    }
}
