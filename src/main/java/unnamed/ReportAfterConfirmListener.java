/*
 * Dialog button handler that, whichever button was pressed, shows a loading dialog and requests
 * again the feed identified by the activity's type, id, cell id and sub id.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class ReportAfterConfirmListener implements DialogInterface.OnClickListener {
    final QzoneDetailActivity activity;

    public ReportAfterConfirmListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QzoneDetailActivity.showLoadingDialog(activity, activity.getResources().getString(2131494944));
        // Results are delivered to the activity's UI handler.
        ExposureReporter.getInstance().requestFeed(QzoneDetailActivity.getUiHandler(activity), activity.feedType, activity.feedId, activity.cellId, activity.feedSubId, 0, null);
    }
}
