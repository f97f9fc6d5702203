/*
 * Handles the map's loaded callback for the header view. It marks the map for refresh and copies
 * the projection's current latitude and longitude spans into the view's fields. It then posts a
 * HeaderMapLoadedRunnable, which passes the item list given here to refreshMap.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.tencentmap.mapsdk.map.Projection;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.List;

import mqq.app.MobileQQ;

public class HeaderMapLoadedListener
  implements TencentMap.OnMapLoadedListener
{
  final QZoneAlbumHeaderView headerView;
  final List items;
  
  public HeaderMapLoadedListener(QZoneAlbumHeaderView paramQZoneAlbumHeaderView, List paramList)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
    this.items = paramList;
  }
  
  public void onMapLoaded()
  {
    FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "onMapLoadedForOld");
    this.headerView.needRefreshMap = true;
    // The spans are read only after load and stored before the refresh is posted, so the posted
    // refresh runs with them already set.
    Projection localProjection = QZoneAlbumHeaderView.getMapView(this.headerView).getProjection();
    this.headerView.latitudeSpan = localProjection.getLatitudeSpan();
    this.headerView.longitudeSpan = localProjection.getLongitudeSpan();
    AlbumEnvCommon.getInstance().postRunnable(new HeaderMapLoadedRunnable(this));
  }
}
