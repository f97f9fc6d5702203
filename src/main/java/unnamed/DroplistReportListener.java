/*
 * Reports a drop-down option pick. It forwards the option's action detail to the host, and the
 * option's newer report type decides whether a drop-list report is sent and whether a feed action
 * is recorded.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class DroplistReportListener implements DropListOptionSelectListener{
    DroplistReportListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onDropListOption(int droplistType, BusinessFeedData feedData, s_droplist_option option) {
        // A null option does nothing.
        if (option != null) {
            final int newReporttype = option.reporttypeV2;
            final int oldReportType = option.reporttype;

            host.handleActionDetail(option.action_detail, 2);

            DropListOperateListener cb = new DropListOperateListener(option);
            // Type 5 sends the network report and records the action, type 4 only records the
            // action, and any other type stops after the action-detail step.
            if (newReporttype == 5) {
                ExposureReporter.getInstance().reportDroplist(host.getHandler(), feedData.getUser().uin, option.reporttype,
                        feedData.getOperationInfo().droplist_cookie, cb);
            }

            if (newReporttype == 4 || newReporttype == 5) {

                FeedActionRecorder.getInstance().addAction(feedData,
                        droplistType, System.currentTimeMillis(),
                        12,
                        oldReportType,
                        1, 0, false, null, false, 0L);
            }
        }
    }
}
