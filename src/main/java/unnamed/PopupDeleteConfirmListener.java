/*
 * Handles the delete entry of the recommend list popup. It sends a click report, then opens a
 * confirmation dialog whose click listener is a DeleteConfirmClickListener holding this listener,
 * the position and the feed item. The actual deletion therefore waits for the dialog.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

public class PopupDeleteConfirmListener implements QZonePopupWindow.OnClickListener {
    final QzoneVideoRecommendActivity activity;
    public PopupDeleteConfirmListener(QzoneVideoRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onClick(int position, BusinessFeedData feedData) {
        ClickReport.reportStringsFlag("584", "19", "5", true);
        QZoneDialogUtil util = new QZoneDialogUtil();
        // The dialog texts are read from string resources of the application context;
        // DeleteConfirmClickListener reaches the activity later through this listener's activity
        // field.
        util.createDialog(activity, 230, activity.getApplicationContext().getString(2131432717), "", activity.getApplicationContext().getString(2131433788), activity.getApplicationContext().getString(2131433790), new DeleteConfirmClickListener(this, position, feedData), null);
    }
}
