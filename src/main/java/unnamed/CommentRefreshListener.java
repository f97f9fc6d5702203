/*
 * Maps the five popup-state callbacks onto the pull-to-refresh steps of
 * QzoneCommentDetailActivity: cancel starts a pull, close loads more, open refreshes, select marks
 * the refresh complete, and confirm does nothing. Each of the four active callbacks writes a debug
 * line only when color-level logging is on.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import cooperation.qzone.util.QZLog;

public class CommentRefreshListener implements PopupStateListener {
    final QzoneCommentDetailActivity activity;

    public CommentRefreshListener(QzoneCommentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneCommentDetailActivity", 2, "onPullStart");
        }
        // An empty long array is passed, so onPullStarted receives no entries.
        QzoneCommentDetailActivity.onPullStarted(this.activity, new long[0]);
    }

    @Override
    public void onClose()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneCommentDetailActivity", 2, "onGetMore");
        }
        QzoneCommentDetailActivity.loadMore(this.activity);
    }

    @Override
    public void onConfirm()
    {
    }

    @Override
    public void onOpen()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneCommentDetailActivity", 2, "onRefresh");
        }
        // All audio bubbles are stopped before the activity reloads its data.
        AudioFeedBubble.stopAll();
        this.activity.refreshData();
    }

    @Override
    public void onSelect()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneCommentDetailActivity", 2, "onRefreshComplete");
        }
        this.activity.onRefreshCompleted();
    }
}
