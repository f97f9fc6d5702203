/*
 * Static helpers that turn location readings and local image coordinates into GpsInfo records,
 * measure distances between points, and build the stPoi structure from a PoiInfo. Coordinates
 * travel as integers holding degrees multiplied by one million. sosoLocationToGpsInfo and
 * localImageToGpsInfo produce that scale, and distanceBetween and toStPoi divide it back out. A
 * null input returns null rather than throwing.
 */
package com.syteria.lbsv2.util;

import FileUpload.stPoi;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.soso.SosoInterface;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

public class LbsUtils {
    public LbsUtils() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public static int getPoiCacheTime() {
        // Falls back to 7 when QZoneSetting has no POICacheTime entry.
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "POICacheTime",
                7);
    }

    public static long daysToMillis(int i) {
        // The 24L literal forces long arithmetic, so large inputs don't overflow int: 30 gives
        // 2,592,000,000, which is beyond Integer.MAX_VALUE.
        return i * 24L * 60 * 60 * 1000;
    }

    public static LbsDataV2.GpsInfo sosoLocationToGpsInfo(SosoInterface.SosoLocation sosoLocation) {
        if (sosoLocation == null) return null;
        LbsDataV2.GpsInfo gpsInfo = new LbsDataV2.GpsInfo();
        // Accuracy and altitude are truncated to whole numbers by the int casts.
        gpsInfo.accuracy = (int) sosoLocation.accuracy;
        gpsInfo.alt = (int) sosoLocation.altitude;
        // When both gps coordinates are zero, the plain latitude/longitude fields are used with
        // gpsType 1; otherwise the gps fields are used with gpsType 0.
        if (sosoLocation.gpsLongitude == 0 && sosoLocation.gpsLatitude == 0.0d) {
            gpsInfo.gpsType = 1;
            // Scales by 1E6 and truncates toward zero: 39.9087654 becomes 39908765.
            gpsInfo.lat = (int) (sosoLocation.latitude * 1E6d);
            gpsInfo.lon = (int) (sosoLocation.longitude * 1E6d);
        } else {
            gpsInfo.gpsType = 0;
            gpsInfo.lat = (int) (sosoLocation.gpsLatitude * 1E6d);
            gpsInfo.lon = (int) (sosoLocation.gpsLongitude * 1E6d);
        }

        return gpsInfo;
    }

    public static boolean isGpsInfoValid(LbsDataV2.GpsInfo gpsInfo) {
        return (gpsInfo != null) && (gpsInfo.isValid());
    }

    public static ArrayList<LbsDataV2.GpsInfo> toGpsInfoList(List<GpsInfo4LocalImage> list) {
        ArrayList localArrayList;
        if (list == null) {
            localArrayList = null;
        } else {
            // Keeps the input's order and size; a null element becomes a null entry because
            // localImageToGpsInfo returns null for it.
            localArrayList = new ArrayList(list.size());
            Iterator localIterator = list.iterator();
            while (localIterator.hasNext()) {
                GpsInfo4LocalImage localGpsInfo4LocalImage = (GpsInfo4LocalImage) localIterator.next();
                localArrayList.add(localImageToGpsInfo(localGpsInfo4LocalImage));
            }
        }

        return localArrayList;
    }

    public static LbsDataV2.GpsInfo localImageToGpsInfo(GpsInfo4LocalImage gpsInfo4LocalImage) {
        if (gpsInfo4LocalImage == null) return null;
        LbsDataV2.GpsInfo localGpsInfo = new LbsDataV2.GpsInfo();
        // Image coordinates always get gpsType 0 and altitude 0.
        localGpsInfo.gpsType = 0;
        localGpsInfo.alt = 0;
        localGpsInfo.lat = ((int) (1000000.0f * gpsInfo4LocalImage.latitude));
        localGpsInfo.lon = ((int) (1000000.0f * gpsInfo4LocalImage.longitude));
        return localGpsInfo;
    }

    // Haversine distance in metres; coordinates are given as degrees * 1E6.
    public static double distanceBetween(double lat0, double lon0, double lat1, double lon1) {
        // Dividing by 1E6 undoes the integer scale before converting to radians.
        lat0 = degreesToRadians(lat0 / 1000000);
        lat1 = degreesToRadians(lat1 / 1000000);
        lon0 = degreesToRadians(lon0 / 1000000);
        lon1 = degreesToRadians(lon1 / 1000000);

        double dLat = lat0 - lat1;
        double dLon = lon0 - lon1;

        // asin(sqrt(h)) * 2 gives the central angle, and multiplying by 6378.137 km and 1000
        // yields metres. Example: two points 1000 scaled units (0.001 degrees) of latitude apart
        // come out at about 111 metres.
        return Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                        Math.cos(lat0) * Math.cos(lat1) * Math.pow(Math.sin(dLon / 2), 2)))
                * 2 * 6378.137 * 1000;
    }

    public static double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    public static stPoi toStPoi(LbsDataV2.PoiInfo info) {
        if (info == null) {
            return null;
        }
        stPoi poi = new stPoi();
        if (info.gpsInfo != null) {
            // poi_x holds longitude and poi_y latitude, as decimal-degree strings: lon 116397128
            // becomes "116.397128". Both stay unset when gpsInfo is null.
            poi.poi_x = String.valueOf(info.gpsInfo.lon / 1000000.0d);
            poi.poi_y = String.valueOf(info.gpsInfo.lat / 1000000.0d);
        }
        poi.poi_name = info.poiName;
        poi.poi_address = info.address;
        poi.poi_id = info.poiId;
        poi.show_poi = info.show_poi;
        // Null text fields are replaced with empty strings, so the name, address and id are never
        // null.
        if (poi.poi_name == null) {
            poi.poi_name = "";
        }
        if (poi.poi_address == null) {
            poi.poi_address = "";
        }
        if (poi.poi_id == null) {
            poi.poi_id = "";
        }
        return poi;
    }
}
