package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Declares only a constructor, whose sole work is the guard.
 */
public class PhotoConst$TaskKey {
    public PhotoConst$TaskKey() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
