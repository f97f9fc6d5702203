// Stand-in for the map SDK's view (com.tencent.tencentmap.mapsdk.map.MapView): an empty frame that holds the child views placed on it; no map tiles are fetched or drawn.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final TencentMap mMap = new TencentMap();
    private final Projection mProjection = new Projection();
    private final UiSettings mUiSettings = new UiSettings();
    private final List<ItemizedOverlay> mOverlays = new ArrayList<ItemizedOverlay>();

    public MapView(Context context) {
        super(context);
    }

    public TencentMap getMap() {
        return mMap;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void addOverlay(ItemizedOverlay overlay) {
        mOverlays.add(overlay);
    }

    public void clearAllOverlays() {
        mOverlays.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mOverlays.clear();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public GeoPoint point;
        public int x;
        public int y;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
            super(width, height);
            this.point = point;
            this.x = x;
            this.y = y;
            this.alignment = alignment;
        }
    }
}
