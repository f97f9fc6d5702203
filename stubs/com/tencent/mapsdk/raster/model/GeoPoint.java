// Stand-in for the map SDK's coordinate in millionths of a degree (com.tencent.mapsdk.raster.model.GeoPoint).
package com.tencent.mapsdk.raster.model;

public class GeoPoint {

    private final int mLatitudeE6;
    private final int mLongitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        mLatitudeE6 = latitudeE6;
        mLongitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return mLatitudeE6;
    }

    public int getLongitudeE6() {
        return mLongitudeE6;
    }
}
