package unnamed;

import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

/**
 * 地图Tap事件监听器
 */
public interface PoiTapListener {

    /**
     * 地图空白区域被tap
     */
    void onMapTapped(GeoPoint tappedGeoPoint);

    /**
     * item被tap
     */
    void onItemTapped(OverlayItem item);

}
