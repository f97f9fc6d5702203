// Stand-in for the map SDK's camera state (com.tencent.mapsdk.raster.model.CameraPosition).
package com.tencent.mapsdk.raster.model;

public class CameraPosition {

    private final LatLng mTarget;
    private final float mZoom;

    public CameraPosition(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    public LatLng getTarget() {
        return mTarget;
    }

    public float getZoom() {
        return mZoom;
    }
}
