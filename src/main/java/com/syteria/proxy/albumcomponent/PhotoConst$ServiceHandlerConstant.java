package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds no fields or methods; the constructor only runs the guard.
 */
public class PhotoConst$ServiceHandlerConstant {
    public PhotoConst$ServiceHandlerConstant() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
