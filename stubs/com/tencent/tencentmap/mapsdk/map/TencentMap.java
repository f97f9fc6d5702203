// Stand-in for the map SDK's map controller (com.tencent.tencentmap.mapsdk.map.TencentMap): keeps the centre and zoom asked for; no map data is loaded here, so the loaded and camera listeners are never called.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;

public class TencentMap {

    private static final int MIN_ZOOM_LEVEL = 4;
    private static final int MAX_ZOOM_LEVEL = 18;

    private LatLng mCenter;
    private int mZoomLevel = MIN_ZOOM_LEVEL;
    private OnMapLoadedListener mLoadedListener;
    private OnMapCameraChangeListener mCameraChangeListener;

    public void setCenter(LatLng center) {
        mCenter = center;
    }

    public void setZoom(int zoomLevel) {
        mZoomLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, zoomLevel));
    }

    public int getZoomLevel() {
        return mZoomLevel;
    }

    public int getMinZoomLevel() {
        return MIN_ZOOM_LEVEL;
    }

    /** Without map tiles there is no scale to fit the span to; the camera stays where it is. */
    public void zoomToSpan(LatLng northWest, LatLng southEast) {
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mLoadedListener = listener;
    }

    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
