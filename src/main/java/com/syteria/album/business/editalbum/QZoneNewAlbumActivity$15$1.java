/*
 * Builds the permission-settings page address and opens it with the prepared bundle.
 */
package com.syteria.album.business.editalbum;

import android.os.Bundle;

import common.config.service.QzoneConfig;

import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;

class QZoneNewAlbumActivity$15$1 implements Runnable {
    final QZoneNewAlbumActivity$15 parent;
    final Bundle bundle;

    QZoneNewAlbumActivity$15$1(QZoneNewAlbumActivity$15 parent, Bundle bundle) {
        this.parent = parent;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // The template comes from config with a default; only the {type} placeholder is replaced
        // here.
        String url = QzoneConfig.getInstance().getConfig("H5Url", "UgcPermitSetting", "https://h5.photos.example/ugc/setting?_wv=3&type={type}&uin={uin}&qua={qua}&_proxy=1");
        // Mode 0 maps to newphoto; any other mode maps to editphoto.
        url = QZoneUrlCommUtils.replaceParam(url, "{type}", QZoneNewAlbumActivity.getMode(this.parent.activity) == 0 ? "newphoto" : "editphoto");
        // The share tip is added only when an album is loaded and shows as a sharing album.
        if (QZoneNewAlbumActivity.getAlbum(this.parent.activity) != null && QZoneNewAlbumActivity.getAlbum(this.parent.activity).isSharingAlbumOnUI()) {
            url = url + "&tip=shareAlbum";
        }

        QZoneSchemeManager.openScheme(this.parent.activity, url, 5, this.bundle, null, null);
    }
}
