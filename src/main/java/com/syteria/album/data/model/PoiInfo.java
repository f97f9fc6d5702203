package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A place on the map: its name and its coordinates as the server writes them.
 */
public class PoiInfo {
    public String poiName = "";
    public String poiX;
    public String poiY;

    public PoiInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
