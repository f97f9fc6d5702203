/*
 * Marker overlay backed by a plain list of OverlayItem. setItems stores the list and calls
 * populate, after which the base overlay reads the markers through size and createItem. Taps go to
 * one OverlayTapListener: an item tap focuses the item and then notifies, while an empty tap only
 * notifies.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.ItemizedOverlay;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

import java.util.List;

import mqq.app.MobileQQ;

class MapItemOverlay
  extends ItemizedOverlay
{
  private OverlayTapListener listener;
  private List items;
  
  public MapItemOverlay(Drawable paramDrawable)
  {
    // boundCenterBottom sets the marker's bounds so its bottom centre sits on the item's point.
    super(boundCenterBottom(paramDrawable));
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void setItems(List paramList)
  {
    this.items = paramList;
    populate();
  }
  
  protected OverlayItem createItem(int paramInt)
  {
    // A null or empty list yields null; otherwise the index is used directly on the list.
    return (this.items != null) && (this.items.size() != 0) ? (OverlayItem)this.items.get(paramInt) : null;
  }
  
  public int size()
  {
    return this.items != null ? this.items.size() : 0;
  }
  
  protected boolean onTap(int paramInt)
  {
    OverlayItem localOverlayItem = (OverlayItem)this.items.get(paramInt);
    setFocus(localOverlayItem);
    if (this.listener != null) {
      this.listener.onItemTap(localOverlayItem);
    }
    return true;
  }
  
  public void onEmptyTap(GeoPoint paramGeoPoint)
  {
    if (this.listener != null) {
      this.listener.onEmptyTap(paramGeoPoint);
    }
  }
  
  public void setListener(OverlayTapListener paramOverlayTapListener)
  {
    this.listener = paramOverlayTapListener;
  }
}
