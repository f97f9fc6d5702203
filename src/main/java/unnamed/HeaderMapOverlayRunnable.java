/*
 * Rebuilds the header map's markers when run. It detaches any bubble container, clears all
 * overlays, and builds one MapItemOverlay from a marker drawable and the given items. It then
 * refreshes the map and attaches a HeaderOverlayTapListener, which gets the drawable's height as
 * its bubble offset.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.List;

import mqq.app.MobileQQ;

public class HeaderMapOverlayRunnable
  implements Runnable
{
  final QZoneAlbumHeaderView headerView;
  final List items;
  
  public HeaderMapOverlayRunnable(QZoneAlbumHeaderView paramQZoneAlbumHeaderView, List paramList)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
    this.items = paramList;
  }
  
  @Override
  public void run()
  {
    FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "runOnUiThread");
    // The container may be null or not attached, so it is removed only when it is a child of the
    // map.
    if ((QZoneAlbumHeaderView.getEmptyViewContainer(this.headerView) != null) && (QZoneAlbumHeaderView.getMapView(this.headerView).indexOfChild(QZoneAlbumHeaderView.getEmptyViewContainer(this.headerView)) >= 0)) {
      QZoneAlbumHeaderView.getMapView(this.headerView).removeView(QZoneAlbumHeaderView.getEmptyViewContainer(this.headerView));
    }
    QZoneAlbumHeaderView.getMapView(this.headerView).clearAllOverlays();
    Drawable localDrawable = this.headerView.getResources().getDrawable(2130842817);
    // The height is read here and bounds start at 0,0 with the intrinsic size. For example, a
    // 40x60 marker gets bounds 0,0,40,60, and the tap listener is given 60.
    int i = localDrawable.getIntrinsicHeight();
    localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
    MapItemOverlay localMapItemOverlay = new MapItemOverlay(localDrawable);
    localMapItemOverlay.setShadowEnable(false);
    QZoneAlbumHeaderView.getMapView(this.headerView).addOverlay(localMapItemOverlay);
    localMapItemOverlay.setItems(this.items);
    QZoneAlbumHeaderView.refreshMap(this.headerView, this.items);
    localMapItemOverlay.setListener(new HeaderOverlayTapListener(this, i));
  }
}
