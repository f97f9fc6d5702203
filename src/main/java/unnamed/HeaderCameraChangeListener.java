/*
 * Sends click reports for map gestures once a camera move settles. Each finished position is
 * compared with the one before it: a change of target longitude or latitude sends one report, and
 * a change of zoom sends another. The last finished position is the only state kept between
 * callbacks, and onCameraChange does nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import mqq.app.MobileQQ;

public class HeaderCameraChangeListener
  implements TencentMap.OnMapCameraChangeListener
{
  /**
   * Null until the first finish, then the position from the previous finish.
   */
  CameraPosition lastCameraPosition;
  final QZoneAlbumHeaderView headerView;
  
  public HeaderCameraChangeListener(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    this.headerView = paramQZoneAlbumHeaderView;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.lastCameraPosition = null;
  }
  
  public void onCameraChange(CameraPosition paramCameraPosition) {}
  
  public void onCameraChangeFinish(CameraPosition paramCameraPosition)
  {
    // each finish is compared with the one before it; the first is compared with itself
    if (this.lastCameraPosition == null) {
      this.lastCameraPosition = paramCameraPosition;
    }
    // This is an exact double comparison, so any difference in either coordinate counts. A move
    // that changes both still sends one report.
    if ((this.lastCameraPosition.getTarget().getLongitude() != paramCameraPosition.getTarget().getLongitude()) || (this.lastCameraPosition.getTarget().getLatitude() != paramCameraPosition.getTarget().getLatitude())) {
      AlbumEnvCommon.getInstance().reportClick("368", "28", "3");
    }
    if (this.lastCameraPosition.getZoom() != paramCameraPosition.getZoom()) {
      AlbumEnvCommon.getInstance().reportClick("368", "29", "3");
    }
    this.lastCameraPosition = paramCameraPosition;
  }
}
