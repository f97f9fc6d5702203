/*
 * Deferred refresh for a feed adapter: when run, it first marks the adapter as needing a refresh
 * and then asks it to refresh.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedAdapterRefreshRunnable implements Runnable
{
  final QZoneBaseFeedAdapter adapter;

  public FeedAdapterRefreshRunnable(QZoneBaseFeedAdapter adapter)
  {
    this.adapter = adapter;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The flag is set before refresh() so that it is already on when the refresh runs.
    QZoneBaseFeedAdapter.setNeedRefresh(this.adapter, true);
    this.adapter.refresh();
  }
}
