/*
 * Fits the header map to the stored bounds of its points plus a margin. It first centres the map
 * on centerLat and centerLng, then zooms to the span between two corners widened by the offsets.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.LatLng;

import mqq.app.MobileQQ;

public class HeaderZoomRunnable
  implements Runnable
{
  final double latOffset;
  final double lngOffset;
  final QZoneAlbumHeaderView headerView;
  
  public HeaderZoomRunnable(QZoneAlbumHeaderView paramQZoneAlbumHeaderView, double paramDouble1, double paramDouble2)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
    this.latOffset = paramDouble1;
    this.lngOffset = paramDouble2;
  }
  
  @Override
  public void run()
  {
    QZoneAlbumHeaderView.getMapView(this.headerView).getMap().setCenter(new LatLng(this.headerView.centerLat, this.headerView.centerLng));
    // The corners are (maxLat+latOffset, minLng-lngOffset) and (minLat-latOffset,
    // maxLng+lngOffset). For example, latitudes 30 to 31 with latOffset 0.1 give 31.1 and 29.9.
    QZoneAlbumHeaderView.getMapView(this.headerView).getMap().zoomToSpan(new LatLng(this.headerView.maxLat + this.latOffset, this.headerView.minLng - this.lngOffset), new LatLng(this.headerView.minLat - this.latOffset, this.headerView.maxLng + this.lngOffset));
  }
}
