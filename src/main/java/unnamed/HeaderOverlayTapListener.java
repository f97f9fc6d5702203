/*
 * Shows and hides a title bubble on the header map in answer to overlay taps. An item tap writes
 * the item's title into the label and puts the shared bubble container at the item's point, raised
 * by offsetY. An empty-map tap takes the container off the map.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

import mqq.app.MobileQQ;

class HeaderOverlayTapListener
  implements OverlayTapListener
{
  /**
   * Found once in the constructor, inside the header view's bubble container, so every tap reuses
   * the same TextView.
   */
  TextView bubbleLabel;
  final int offsetY;
  final HeaderMapOverlayRunnable outerRunnable;
  
  HeaderOverlayTapListener(HeaderMapOverlayRunnable paramHeaderMapOverlayRunnable, int paramInt)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.outerRunnable = paramHeaderMapOverlayRunnable;
    this.offsetY = paramInt;
    this.bubbleLabel = ((TextView)QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView).findViewById(2131362449));
  }
  
  @Override
  public void onEmptyTap(GeoPoint paramGeoPoint)
  {
    if (QZoneAlbumHeaderView.getMapView(this.outerRunnable.headerView).indexOfChild(QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView)) >= 0) {
      QZoneAlbumHeaderView.getMapView(this.outerRunnable.headerView).removeView(QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView));
    }
  }
  
  @Override
  public void onItemTap(OverlayItem paramOverlayItem)
  {
    if ((QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView) != null) && (paramOverlayItem != null))
    {
      // Both sizes wrap content, anchored at the item's point with x offset 0 and y offset
      // -offsetY. Gravity 81 is BOTTOM with CENTER_HORIZONTAL, so the bubble's bottom centre sits
      // one marker height above the point.
      MapView.LayoutParams localLayoutParams = new MapView.LayoutParams(-2, -2, paramOverlayItem.getPoint(), 0, -this.offsetY, 81);
      this.bubbleLabel.setText(paramOverlayItem.getTitle());
      // An index of -1 means the container is not a child yet, so it is added; otherwise its
      // layout params are replaced so it moves to the new item.
      if (QZoneAlbumHeaderView.getMapView(this.outerRunnable.headerView).indexOfChild(QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView)) == -1) {
        QZoneAlbumHeaderView.getMapView(this.outerRunnable.headerView).addView(QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView), localLayoutParams);
      } else {
        QZoneAlbumHeaderView.getMapView(this.outerRunnable.headerView).updateViewLayout(QZoneAlbumHeaderView.getEmptyViewContainer(this.outerRunnable.headerView), localLayoutParams);
      }
    }
  }
}
