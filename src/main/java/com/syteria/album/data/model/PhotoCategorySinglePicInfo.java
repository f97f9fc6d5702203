package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import com.syteria.album.business.model.CachePhotoInfo;

import mqq.app.MobileQQ;

/**
 * One photo of a photo category: the picture, the album it lies in, its category, and whether the
 * server has more photos after the page this one ends (hasMore == 1).
 */
public class PhotoCategorySinglePicInfo {
    public CachePhotoInfo singlePicInfo;
    public AlbumCacheData albumInfo;
    public String albumId;
    public String lloc;
    public int categoryType;
    public String categoryId;
    public int hasMore;

    public PhotoCategorySinglePicInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
