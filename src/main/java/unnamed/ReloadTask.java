/*
 * Reload action that restarts the detail page, jumping again to the comment id the activity holds
 * at that moment.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class ReloadTask implements ReloadAction {
    final QzoneDetailActivity activity;

    public ReloadTask(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        QzoneDetailActivity.startDetailPage(this.activity, QzoneDetailActivity.getJumpCmtId(this.activity));
    }
}
