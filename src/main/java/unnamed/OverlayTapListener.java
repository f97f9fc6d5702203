/*
 * Callback pair that MapItemOverlay uses to report a tap on an item or on empty map.
 */
package unnamed;

import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

abstract interface OverlayTapListener
{
  public abstract void onEmptyTap(GeoPoint paramGeoPoint);
  
  public abstract void onItemTap(OverlayItem paramOverlayItem);
}
