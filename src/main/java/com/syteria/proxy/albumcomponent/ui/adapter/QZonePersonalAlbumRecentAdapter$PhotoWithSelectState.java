/*
 * Pairs one cached photo with a selection flag; the adapter builds these unselected and clears
 * every flag when selection mode is turned off.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZonePersonalAlbumRecentAdapter$PhotoWithSelectState {
    final QZonePersonalAlbumRecentAdapter adapter;
    public CachePhotoInfo photoInfo;
    public boolean selected;

    /**
     * The first parameter, despite its name, is the owning adapter, not a photo.
     */
    public QZonePersonalAlbumRecentAdapter$PhotoWithSelectState(QZonePersonalAlbumRecentAdapter cachePhotoInfo, CachePhotoInfo info, boolean isChecked) {
        this.adapter = cachePhotoInfo;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.photoInfo = info;
        this.selected = isChecked;
    }
}
