package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds no fields or methods; its constructor does nothing but the guard.
 */
public class PhotoConst$IntentKey$QZonePersonalAlbumContants {
    public PhotoConst$IntentKey$QZonePersonalAlbumContants() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
