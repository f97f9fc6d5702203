/*
 * Keeps one process-wide locator that asks SosoInterface for the device position and caches the
 * last result as GpsInfo. startLocation throttles requests. onLocationChanged receives each
 * answer, stores it on success, notifies the optional listener and clears the in-progress flag, so
 * a request must finish through that callback before a new one can start. getGpsInfo returns the
 * last stored value, which is null before any success.
 */
package com.syteria.lbsv2.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.util.LbsUtils;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.app.soso.SosoInterface;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;

import mqq.app.MobileQQ;

/**
 * 地理位置信息更新逻辑
 **/
public class QZoneJustLocation extends SosoInterface.OnLocationListener {
    private static QZoneJustLocation instance;
    private static Object LOCK = new Object();
    private long lastLocateTime;
    /**
     * This is the minimum gap in milliseconds between started requests, taken from config with a
     * default of 60000 ms.
     */
    private long locateInterval;
    private QZoneJustLocation.OnLocationListener listener;
    private LbsDataV2.GpsInfo gpsInfo;
    private boolean isLocating;

    private QZoneJustLocation() {
        super(0, true, true, 60000L, false, false, "QzReqInfo");
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        //default: 1 min
        this.locateInterval = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzoneLocateInterval", 60000L);
    }

    /**
     * The null check is repeated inside the lock, so two threads racing on the first call still
     * construct only one instance.
     */
    public static QZoneJustLocation getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new QZoneJustLocation();
                }
            }
        }
        return instance;
    }

    public void startLocation() {
        try {
            long now = System.currentTimeMillis();
            // Skips while a request is in flight or when called too soon. With a 60000 ms
            // interval, a call 30000 ms after the last start is dropped, and one made 60000 ms
            // after it proceeds.
            if (isLocating || now - lastLocateTime < locateInterval) {
                QZLog.info("QZoneJustLocation", "[QZ_LBS_MODULE] mIsGettingLocation = " + isLocating + ", (now - mLastGetLocationTime) ) = " + (now - lastLocateTime) / 1000 + ", so return");
            } else {
                // The start time is recorded before the request, so the interval counts from the
                // request rather than its result, and a failed attempt still delays the next one.
                lastLocateTime = now;
                isLocating = true;
                QZLog.info("QZoneJustLocation", "[QZ_LBS_MODULE] startLocation");
                SosoInterface.startLocation(this);
            }
        } catch (Exception e) {
            QZLog.error("QZoneJustLocation", "[QZ_LBS_MODULE]exception " + e);
        }
    }

    public LbsDataV2.GpsInfo getGpsInfo() {
        return gpsInfo;
    }

    public void onLocationChanged(int success, SosoInterface.SosoLbsInfo sosoLbsInfo) {
        // Only a code of 0 counts as success; any other value leaves the previous gpsInfo in
        // place.
        if (success == 0) {
            gpsInfo = LbsUtils.sosoLocationToGpsInfo(sosoLbsInfo.location);
           if (listener!=null){
               listener.onLocationSucceed(gpsInfo);
           }
            QZLog.log("QZoneJustLocation", 1, "[QZ_LBS_MODULE]#onGetDeviceData succeed! just location--->gps=" + gpsInfo);
        } else {
            QZLog.error("QZoneJustLocation", "[QZ_LBS_MODULE]location failed: error in force gps info update..");
            if (listener != null) {
                listener.onLocationFailed();
            }
        }
        // The flag is cleared on both outcomes, so after this the next startLocation is limited
        // only by the interval.
        isLocating = false;
    }

    public interface OnLocationListener {
        public abstract void onLocationSucceed(LbsDataV2.GpsInfo paramGpsInfo);

        public abstract void onLocationFailed();
    }
}
