/*
 * Makes the same forwardFeed call as PopupReport3Listener, with the same position and true flag.
 * The two differ only in the last string of the click report, which is 2 here.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

public class PopupReportListener implements QZonePopupWindow.OnClickListener {
    final QzoneVideoRecommendActivity activity;
    public PopupReportListener(QzoneVideoRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onClick(int position, BusinessFeedData feedData) {
        ClickReport.reportStringsFlag("584", "19", "2", true);
        this.activity.forwardFeed(feedData, position, true);
    }
}
