// Stand-in for the host app (com.tencent.mobileqq.app.soso.SosoInterface): the host's location service; this device has none, so every request finishes with an error.
package com.tencent.mobileqq.app.soso;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class SosoInterface {

    /** Error code handed to listeners when no location can be had. */
    public static final int ERROR_NO_LOCATION = -1;

    public static class SosoLocation {
        public double latitude;
        public double longitude;
        public double gpsLatitude;
        public double gpsLongitude;
        public double altitude;
        public float accuracy;
        public String address;
        public String poiId;
        public String poiName;
    }

    public static class SosoWifi {
        public String mac;
        public int rssi;
    }

    public static class SosoCell {
        public int mcc;
        public int mnc;
        public int lac;
        public int cellId;
        public int rssi;
    }

    public static class SosoLbsInfo {
        public SosoLocation location;
        public ArrayList<SosoWifi> wifiList;
        public ArrayList<SosoCell> cellList;
    }

    public abstract static class OnLocationListener {
        public final int level;
        public final boolean reqRawData;
        public final boolean reqLocation;
        public final long maxCacheInterval;
        public final boolean goonListener;
        public final boolean askGPS;
        public final String tag;

        public OnLocationListener(int level, boolean reqRawData, boolean reqLocation, long maxCacheInterval, boolean goonListener, boolean askGPS, String tag) {
            this.level = level;
            this.reqRawData = reqRawData;
            this.reqLocation = reqLocation;
            this.maxCacheInterval = maxCacheInterval;
            this.goonListener = goonListener;
            this.askGPS = askGPS;
            this.tag = tag;
        }

        /** Told once a request ends; errorCode 0 means info holds a fix. */
        public void onLocationFinish(int errorCode, SosoLbsInfo info) {
            onLocationChanged(errorCode, info);
        }

        /** The same end of a request, for a listener that follows location changes. */
        public void onLocationChanged(int errorCode, SosoLbsInfo info) {
        }
    }

    public static void startLocation(final OnLocationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationFinish(ERROR_NO_LOCATION, null);
            }
        });
    }
}
