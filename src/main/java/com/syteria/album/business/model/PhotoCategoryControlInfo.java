package com.syteria.album.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One category card of the recent tab's header: shown or not, its kind (1 people, 2 location,
 * 4 other categories), cover and photo count.
 */
public class PhotoCategoryControlInfo {
    public int visibility;
    public int categoryType;
    public String categoryCoverUrl;
    public int categoryCounter;

    public PhotoCategoryControlInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
