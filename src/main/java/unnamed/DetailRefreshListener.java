package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$1$1;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import cooperation.qzone.util.QZLog;

/**
 * Maps popup-state callbacks onto pull-to-refresh steps; the log text names each step: cancel
 * starts a pull, close loads more, open refreshes, select completes.
 */
public class DetailRefreshListener
        implements PopupStateListener
{
    public final QzoneDetailActivity activity;

    public DetailRefreshListener(QzoneDetailActivity paramQzoneDetailActivity)
    {
        this.activity = paramQzoneDetailActivity;
    }

    @Override
    public void onCancel()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onPullStart");
        }
        // The empty array passes no extra arguments to the refresh.
        QzoneDetailActivity.startPullRefresh(this.activity, new long[0]);
    }

    @Override
    public void onClose()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onGetMore");
        }
        QzoneDetailActivity.showLoadingPage(this.activity);
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onOpen()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onRefresh");
        }
        // All audio bubbles are stopped before the data reloads.
        AudioFeedBubble.stopAll();
        this.activity.refreshData();
    }

    @Override
    public void onSelect()
    {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZoneDetailActivity", 2, "onRefreshComplete");
        }
        this.activity.finishRefresh();
        // finishRefresh runs on the calling thread; only the follow-up runnable is posted to the
        // UI thread.
        this.activity.runOnUiThread(new QzoneDetailActivity$1$1(this));
    }
}
