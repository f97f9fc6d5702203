package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Nothing here but a constructor that runs the guard and returns.
 */
public class PhotoConst$IntentKey$QZoneAlbumConstants {
    public PhotoConst$IntentKey$QZoneAlbumConstants() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
