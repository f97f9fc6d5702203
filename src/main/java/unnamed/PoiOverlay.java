/*
 * Map overlay of tappable markers backed by a list of OverlayItem objects. setItems stores the
 * list and calls populate, so the base class rebuilds its markers through size and createItem. A
 * tap on a marker focuses it and is passed to the PoiTapListener, as are taps on empty map area.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.ItemizedOverlay;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

import java.util.List;

/**
 * POI标注覆盖层
 */
public class PoiOverlay extends ItemizedOverlay {

    /**
     * 数据源
     */
    private List items;

    /**
     * Tap事件监听器
     */
    private PoiTapListener tapListener;

    public PoiOverlay(Drawable d) {
        // boundCenterBottom anchors the marker drawable at its bottom centre, so the marker's base
        // sits on its point.
        super(boundCenterBottom(d));
    }

    public void setItems(final List list) {
        this.items = list;
        populate();
    }

    protected OverlayItem createItem(int i) {
        // With no list or an empty list there is no item to give, so null is returned.
        if (items != null && items.size() != 0) {
            return (OverlayItem) items.get(i);
        }
        return null;
    }

    public int size() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Focuses the tapped item before notifying the listener, and returns true to mark the tap as
     * handled.
     */
    protected boolean onTap(int i) {
        OverlayItem item = (OverlayItem) items.get(i);
        setFocus(item);

        if (tapListener != null) {
            tapListener.onItemTapped(item);
        }
        return true;
    }

    public void onEmptyTap(GeoPoint tappedGeoPoint) {
        if (tapListener != null) {
            tapListener.onMapTapped(tappedGeoPoint);
        }
    }

    public void setTapListener(PoiTapListener listener) {
        this.tapListener = listener;
    }
}
