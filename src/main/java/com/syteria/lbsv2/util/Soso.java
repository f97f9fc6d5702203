/*
 * Converts location readings (a position, Wi-Fi scan results and cell towers) into the
 * LBS_V2_PROTOCOL structures GPS_V2, Wifi_V2 and Cell_V2. Each single-item converter returns null
 * for null input. The list converters skip null elements, and they return null rather than an
 * empty list when the input is null or empty, so callers must null-check the result.
 */
package com.syteria.lbsv2.util;

import LBS_V2_PROTOCOL.Cell_V2;
import LBS_V2_PROTOCOL.GPS_V2;
import LBS_V2_PROTOCOL.Wifi_V2;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.soso.SosoInterface;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class Soso {
    public Soso() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public static GPS_V2 toGpsV2(SosoInterface.SosoLocation location) {
        if (location == null) return null;
        GPS_V2 gpsV2 = new GPS_V2();
        gpsV2.iAlt = ((int) location.altitude);
        // Uses the same choice as LbsUtils.sosoLocationToGpsInfo: when the gps coordinates are
        // zero, it falls back to latitude/longitude with eType 1. Values are scaled by 1E6 and
        // truncated.
        if ((location.gpsLongitude == 0) && (location.gpsLatitude == 0.0D)) {
            gpsV2.eType = 1;
            gpsV2.iLat = ((int) (location.latitude * 1000000.0D));
            gpsV2.iLon = ((int) (location.longitude * 1000000.0D));
        } else {
            gpsV2.eType = 0;
            gpsV2.iLat = ((int) (location.gpsLatitude * 1000000.0D));
            gpsV2.iLon = ((int) (location.gpsLongitude * 1000000.0D));
        }
        return gpsV2;
    }
    public static Wifi_V2 toWifiV2(SosoInterface.SosoWifi sosoWifi) {
        if (sosoWifi == null) return null;
        Wifi_V2 wifiv2 = new Wifi_V2();
        wifiv2.iRssi = sosoWifi.rssi;
        wifiv2.strMac = sosoWifi.mac;
        return wifiv2;
    }

    public static ArrayList<Wifi_V2> toWifiV2List(ArrayList<SosoInterface.SosoWifi> wifis) {
        ArrayList wifiV2List;
        // An empty input gives null, not an empty list.
        if ((wifis != null) && (!wifis.isEmpty())) {
            wifiV2List = new ArrayList();
            Iterator localIterator = wifis.iterator();
            while (localIterator.hasNext()) {
                SosoInterface.SosoWifi localSosoWifi = (SosoInterface.SosoWifi) localIterator.next();
                // Because nulls are skipped, the result can be shorter than the input.
                if (localSosoWifi != null) {
                    wifiV2List.add(toWifiV2(localSosoWifi));
                }
            }
        } else {
            wifiV2List = null;
        }
        return wifiV2List;
    }

    public static Cell_V2 toCellV2(SosoInterface.SosoCell sosoCell) {
        if (sosoCell == null) return null;
        Cell_V2 cellV2 = new Cell_V2();
        cellV2.iLac = sosoCell.lac;
        cellV2.iRssi = sosoCell.rssi;
        cellV2.iCellId = sosoCell.cellId;
        // The short casts narrow mcc and mnc, so any value above 32767 would wrap.
        cellV2.shMcc = ((short) sosoCell.mcc);
        cellV2.shMnc = ((short) sosoCell.mnc);
        return cellV2;
    }

    public static ArrayList<Cell_V2> toCellV2List(ArrayList<SosoInterface.SosoCell> cells) {
        ArrayList cellV2List;
        if ((cells != null) && (!cells.isEmpty())) {
            cellV2List = new ArrayList();
            Iterator localIterator = cells.iterator();
            while (localIterator.hasNext()) {
                SosoInterface.SosoCell localSosoCell = (SosoInterface.SosoCell) localIterator.next();
                if (localSosoCell != null) {
                    cellV2List.add(toCellV2(localSosoCell));
                }
            }
        } else {
            cellV2List = null;
        }
        return cellV2List;
    }
}
