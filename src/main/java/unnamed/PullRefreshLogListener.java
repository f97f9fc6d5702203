/*
 * Logs each of the four pull-to-refresh callbacks of the list view under the "qvtest" tag and does
 * nothing else. No refresh or load-more work is started here, and the activity is not touched.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class PullRefreshLogListener
  implements QZonePullToRefreshListView.OnRefreshListener
{
  final QzoneVideoRecommendActivity activity;

  public PullRefreshLogListener(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onRefresh()
  {
    QZLog.log("qvtest", "onRefresh");
  }

  @Override
  public void onLoadMore()
  {
    QZLog.log("qvtest", "onRefreshComplete");
  }

  @Override
  public void onPullStart()
  {
    QZLog.log("qvtest", "onPullStart");
  }

  @Override
  public void onRefreshCancel()
  {
    QZLog.log("qvtest", "onPullEnd");
  }
}
