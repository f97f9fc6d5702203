/*
 * When run, removes every overlay from the header view's map and sets the view's needRefreshMap
 * flag to true, the same flag HeaderMapLoadedListener sets.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

public class HeaderClearOverlaysRunnable
  implements Runnable
{
  final QZoneAlbumHeaderView headerView;
  
  public HeaderClearOverlaysRunnable(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
  }
  
  @Override
  public void run()
  {
    QZoneAlbumHeaderView.getMapView(this.headerView).clearAllOverlays();
    this.headerView.needRefreshMap = true;
  }
}
