package com.syteria.lbsv2.business;

import cooperation.qzone.LbsDataV2;

/**
 * Receives exactly one of these two calls for each completed location request.
 */
public interface QZoneJustLocation$OnLocationListener {
    public abstract void onLocationSucceed(LbsDataV2.GpsInfo paramGpsInfo);

    public abstract void onLocationFailed();
}
