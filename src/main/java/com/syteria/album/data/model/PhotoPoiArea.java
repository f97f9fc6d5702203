package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One stop of a travel album: the place, its scenery name and description, the shooting time span
 * (seconds) and how many photos were taken there.
 */
public class PhotoPoiArea {
    public PoiInfo poiInfo;
    public String sceneryName = "";
    public String description;
    public long startShootTime;
    public long endShootTime;
    public int photoNum;
    public int poiPhotoNum;

    public PhotoPoiArea() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
