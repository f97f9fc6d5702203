/*
 * Pull-to-refresh callbacks for the recommend list; all of them log, but only load-more does work,
 * and a pull-down refresh reloads nothing here. Load-more asks for the next page with the
 * activity's stored page attach info, and only while the load state is 1. Calls made in any other
 * state are dropped.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.widget.QZonePullToRefreshListView;

import cooperation.qzone.util.QZLog;

public class RefreshListener implements QZonePullToRefreshListView.OnRefreshListener
{

    final QzoneVideoRecommendActivity activity;

    public RefreshListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        QZLog.e("devuser", "onRefresh");
        return;
    }

    @Override
    public void onLoadMore()
    {
        QZLog.e("devuser", "onGetMore");
        if (QzoneVideoRecommendActivity.getLoadState(activity) == 1) {
            QzoneVideoRecommendActivity.requestNextPage(activity, QzoneVideoRecommendActivity.getPageAttachInfo(activity));
        }
    }

    public void onRefreshComplete()
    {
        QZLog.e("devuser", "onRefreshComplete");
    }

    @Override
    public void onPullStart()
    {
        QZLog.e("devuser", "onPullStart");
    }

    @Override
    public void onRefreshCancel()
    {
        QZLog.e("devuser", "onPullEnd");
    }
}
