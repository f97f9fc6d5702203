/*
 * Deferred call that, when run, passes the held header view and item list to
 * QZoneAlbumHeaderView.addPoiOnMap. It keeps the list reference, not a copy, so changes to that
 * list before it runs are what addPoiOnMap receives.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class HeaderSetListRunnable
  implements Runnable
{
  final ArrayList items;
  final QZoneAlbumHeaderView headerView;
  
  public HeaderSetListRunnable(QZoneAlbumHeaderView paramQZoneAlbumHeaderView, ArrayList paramArrayList)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
    this.items = paramArrayList;
  }
  
  @Override
  public void run()
  {
    QZoneAlbumHeaderView.addPoiOnMap(this.headerView, this.items);
  }
}
