/*
 * Handles the submit button of the negative feedback panel. The chosen reasons arrive as a list in
 * the last callback argument. Each reason is copied field by field into a nagative_fb_info, and
 * the new list is reported against the feed author's uin. Afterwards, just as on close, the panel
 * in the current holder is hidden, onListViewIdle(false) is called and a pf00064 report is sent,
 * whatever the reasons list held.
 */
package unnamed;

import NS_MOBILE_DROPLIST.nagative_fb_info;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$7;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

/**
 * Inner class to listen the event when user click the submit button in the negative feedback panel
 */
public class NegativeFeedbackSubmitListener implements NegativeFeedbackFeedView.onSubmitLisetener {

    /**
     * Outer class's instance
     */
    final QzoneVideoRecommendListAdapter$7 listener;

    /**
     * Default constructor
     * @param listener The QzoneVideoRecommendListAdapter$7 instance
     */
    public NegativeFeedbackSubmitListener(QzoneVideoRecommendListAdapter$7 listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view, FeedElement feedElement, int i, Object o) {
        QZLog.d("QzoneVideoRecommendListAdapter", 4, "negative feedback submit!!");
        // The argument must be an ArrayList of negativeFbInfo entries. A null or empty list skips
        // the feedback report but not the hiding and idle steps below.
        if (o != null) {
            ArrayList<CellNegativeFeedback.negativeFbInfo> feedbackInfos = (ArrayList) o;
            if (feedbackInfos != null && feedbackInfos.size() > 0) {
                ArrayList<nagative_fb_info> fbInfoList = new ArrayList<>();
                for (CellNegativeFeedback.negativeFbInfo info : feedbackInfos) {
                    nagative_fb_info negativeFbInfo = new nagative_fb_info();
                    negativeFbInfo.fb_type = info.fb_type;
                    negativeFbInfo.fb_name = info.fb_name;
                    negativeFbInfo.tag_type = info.tag_type;
                    negativeFbInfo.tag_name = info.tag_name;
                    negativeFbInfo.attach_info = info.attach_info;
                    fbInfoList.add(negativeFbInfo);
                }

                // The report needs the author's uin from the listener's businessFeedData. Without
                // that data, its user info or its user, the converted list is dropped unreported.
                if (this.listener.businessFeedData != null && this.listener.businessFeedData.getCellUserInfo() != null && this.listener.businessFeedData.getCellUserInfo().getUser() != null) {
                    ExposureReporter.getInstance().reportNegativeFeedback(this.listener.businessFeedData.getCellUserInfo().getUser().uin, fbInfoList);
                }
            }
        }

        if (this.listener.this$0.currentHolder2 != null && this.listener.this$0.currentHolder2.negativeFeedbackView != null) {
            this.listener.this$0.currentHolder2.negativeFeedbackView.setVisibility(View.GONE);
        }

        this.listener.this$0.onListViewIdle(false);
        // This is the same report as on close except for the last argument, which tells submit
        // apart from close.
        LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(584, 19, 20);
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
    }
}
