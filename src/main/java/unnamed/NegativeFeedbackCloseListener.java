/*
 * Handles closing of the negative feedback panel. It hides the panel in the adapter's current
 * holder, calls the adapter's onListViewIdle with false, then sends one pf00064 report. The
 * adapter is reached through the wrapping listener's this$0 field.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$7;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

/**
 * Inner class to listen the close event of the negative feedback panel
 */
public class NegativeFeedbackCloseListener implements NegativeFeedbackFeedView.OnCloseListener {

    /**
     * Outer class's instance
     */
    final QzoneVideoRecommendListAdapter$7 listener;

    /**
     * Default constructor
     * @param listener The QzoneVideoRecommendListAdapter$7 instance
     */
    public NegativeFeedbackCloseListener(QzoneVideoRecommendListAdapter$7 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view, FeedElement feedElement, int i, Object o) {
        QZLog.d("QzoneVideoRecommendListAdapter", 4, "negative feedback close!!");
        // The current holder or its panel may be absent; hiding is then skipped, but the idle call
        // and the report still run.
        if (this.listener.this$0.currentHolder2 != null && this.listener.this$0.currentHolder2.negativeFeedbackView != null) {
            this.listener.this$0.currentHolder2.negativeFeedbackView.setVisibility(View.GONE);
        }
        this.listener.this$0.onListViewIdle(false);
        // The three numbers are the report's fixed arguments. The submit listener sends the same
        // first two with a different third.
        LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(584, 19, 19);
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
    }
}
