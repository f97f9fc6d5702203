package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

/**
 * Pull-to-refresh on an album tab: pulling down refreshes the page, pulling up at the end (the tab
 * turns pull-up on) asks for the next page. Pull start and cancel need nothing.
 */
public class AlbumRefreshListener implements QZonePullToRefreshListView.OnRefreshListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public AlbumRefreshListener(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPullStart()
  {
  }

  @Override
  public void onRefresh()
  {
    this.controller.refresh();
  }

  @Override
  public void onLoadMore()
  {
    this.controller.getMore();
  }

  @Override
  public void onRefreshCancel()
  {
  }
}
