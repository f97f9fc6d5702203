/*
 * Singleton Proxy that tells the module system which class implements the album component, by
 * returning that class's fully qualified name.
 */
package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Proxy;

import mqq.app.MobileQQ;

public class AlbumComponentProxy extends Proxy {
    public static final AlbumComponentProxy instance = new AlbumComponentProxy();

    public AlbumComponentProxy() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getModuleClassName() {
        // This is a plain string, so renaming or moving the module class means updating it by
        // hand.
        return "com.syteria.proxy.albumcomponent.AlbumComponentModule";
    }
}
