/*
 * Refreshes the activity's feed page whenever the view controller reports a result; the controller
 * passed in is not read.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class RefreshTriggerListener implements ViewControllerResultCallback {
    final QzoneDetailActivity activity;

    public RefreshTriggerListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ViewController detailCellAdapter) {
        QzoneDetailActivity.refreshFeedPage(this.activity);
    }
}
