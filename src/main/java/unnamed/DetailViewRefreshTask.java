/*
 * Runnable that asks a FeedDetailView's refresher to refresh, with the view and the force flag
 * fixed when the task is built, so the refresh can be queued and run later.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailView;

import mqq.app.MobileQQ;

public final class DetailViewRefreshTask
  implements Runnable
{
  final FeedDetailView view;
  final boolean forceRefresh;

  public DetailViewRefreshTask(FeedDetailView view, boolean forceRefresh)
  {
    this.view = view;
    this.forceRefresh = forceRefresh;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.view.getRefresher().refresh(this.forceRefresh);
  }
}
