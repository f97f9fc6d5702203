/*
 * Connects pull-to-refresh list events to the location screen. Pulling starts a location refresh,
 * the start of a refresh queues a POI reload, and loading more asks for further POIs with an empty
 * id array.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class PullRefreshListener
  implements QZonePullToRefreshListView.OnRefreshListener
{
  final QZoneMoodSelectLocation location;

  public PullRefreshListener(QZoneMoodSelectLocation paramQZoneMoodSelectLocation)
  {
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onRefreshBegin()
  {
    // Posting defers the reload to a later pass of the view's message queue instead of running it
    // inside this callback.
    this.location.getContentView().post(new PostRefreshRunnable(this));
  }

  @Override
  public void onRefresh()
  {
    this.location.refreshLocation();
  }

  @Override
  public void onLoadMore()
  {
    QZoneMoodSelectLocation.loadPois(this.location, new long[0]);
  }

  @Override
  public void onRefreshEnd()
  {
  }
}
