/*
 * Carries out an option picked from a feed's drop-down list. It reports the pick, then runs the
 * follow-ups tied to the option's action type, such as opening a web page, hiding the feed and
 * broadcasting its key, or scheduling background work. Each action type has its own if, so the
 * checks run independently of each other.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import NS_MOBILE_FEEDS.s_droplist_option;

import android.text.TextUtils;

import com.syteria.common.activities.base.QZoneBaseFeedFragment$30$1;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.Map;

public class DroplistOptionHandler implements DropListOptionListener{
    DroplistOptionHandler(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onDropListOptionSelected(int dropListType, BusinessFeedData feedData,
            s_droplist_option dop_list_option,  int type, boolean isFeedWatchVideoShareChecked ) {
        // A null option ends the call before any report is sent.
        if (dop_list_option == null)
            return;

        // A nonzero report type is appended as text to the recommendation report URL, so type 3
        // adds "3". Zero sends a feed operation instead.
        if ((dop_list_option.reporttype != 0)) {
            if ((feedData.getRecommAction() != null) && (feedData.getRecommAction().reportUrl != null)) {
                AdsFeedbackReporter.postBackgroundTask(feedData.getRecommAction().reportUrl + dop_list_option.reporttype);
            }
        } else {
            int reportType = type;
            // Negative caller types fall back to 32, so -1 gives 32 while 0 stays 0.
            if (type < 0) {
                reportType = 32;
            }
            // This writes into the feed's own cookie map, so key 11 stays set after the call.
            Map cookie = feedData.getOperationInfo().cookie;
            cookie.put(11, dop_list_option.reportattach);
            // The close flag is 1 only for action type 39 with the video share box checked.
            boolean isClose = ((dop_list_option.actiontype == 39) && isFeedWatchVideoShareChecked) ? true : false;
            QZoneWriteOperationService.getInstance().sendFeedOperation(cookie, reportType, 0, dropListType, dop_list_option.actiontype, isClose ? 1 : 0 ,true, false,null, null,
                    0L, false, false, null, false, feedData);
        }

        if ((dop_list_option.actiontype == 2) && (!TextUtils.isEmpty(dop_list_option.jumpurl))) {
            ActionRequest request = new ActionRequest(dop_list_option.jumpurl, null);
            Map extras = new HashMap();
            extras.put("businessFeedData", feedData);
            request.extras = extras;
            WebLauncher.launch(host.getActivity(), request);
        }

        if ((dop_list_option.actiontype == 40)) {
            ToastUtil.show(host.getResources().getString(2131494747));
            // An ad sub-feed broadcasts its parent's key instead.
            String key = feedData.getFeedCommInfo().feedskey;

            if (feedData.isGDTAdvFeed() && feedData.isSubFeed ) {
                key = feedData.parentFeedData.getFeedCommInfo().feedskey;
            }

            if (host.dataFactory != null && host.dataFactory instanceof DataFactory) {
                host.dataFactory.onFeedHidden(feedData);
            }
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{key});
        }
        if ((dop_list_option.actiontype == 41)) {
            // The task runs after 2000 ms on the shared background handler thread.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new QZoneBaseFeedFragment$30$1(this, feedData), 2000L);
        }

        //单个feed删除
        if(feedData.isGDTAdvFeed() && (feedData.cellNegativeFeedback!=null)
                && (dop_list_option.actiontype == 56)){
            // This hides the feed the same way as type 40 but shows no toast, and it posts the
            // event before the feed is hidden.
            String key = feedData.getFeedCommInfo().feedskey;
            if (feedData.isGDTAdvFeed() && feedData.isSubFeed ) {
                key = feedData.parentFeedData.getFeedCommInfo().feedskey;
            }
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{key});

            if (host.dataFactory != null && host.dataFactory instanceof DataFactory) {
                host.dataFactory.onFeedHidden(feedData);
            }
        }
    }
}
