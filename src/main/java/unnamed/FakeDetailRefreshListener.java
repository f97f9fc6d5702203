/*
 * Bridges the list's pull-to-refresh events to the fake detail activity. Starting a pull loads the
 * feed, a refresh calls AudioFeedBubble.j(), completion hands back to the activity, and the end of
 * a pull does nothing. Each handled event first logs under its own activity-supplied tag, but only
 * when logging is enabled.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneFakeDetailActivity;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.util.QZLog;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class FakeDetailRefreshListener
  implements QZonePullToRefreshListView.OnRefreshListener
{
  final QzoneFakeDetailActivity activity;

  public FakeDetailRefreshListener(QzoneFakeDetailActivity activity)
  {
    this.activity = activity;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onRefreshComplete()
  {
    if (QZLog.isLogEnabled())
      QZLog.log(QzoneFakeDetailActivity.getLogTag(this.activity), 2, "onRefreshComplete");
    this.activity.onRefreshDone();
  }

  @Override
  public void onRefresh()
  {
    if (QZLog.isLogEnabled())
      QZLog.log(QzoneFakeDetailActivity.getRefreshLogTag(this.activity), 2, "onRefresh");
    AudioFeedBubble.j();
  }

  @Override
  public void onPullStart()
  {
    if (QZLog.isLogEnabled())
      QZLog.log(QzoneFakeDetailActivity.getPullLogTag(this.activity), 2, "onPullStart");
    // An empty id array is passed, so the load is given no specific ids.
    QzoneFakeDetailActivity.loadFeed(this.activity, new long[0]);
  }

  @Override
  public void onPullEnd()
  {
  }
}
