package com.syteria.proxy.covercomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Proxy;

import mqq.app.MobileQQ;

/**
 * The way to the cover (space background) component: its module is loaded by class name on first
 * use.
 */
public class CoverComponentProxy extends Proxy {
    public static final CoverComponentProxy instance = new CoverComponentProxy();
    // Callers also read the shared instance as g, INSTANCE and serviceProxy.
    public static final CoverComponentProxy g = instance;
    public static final CoverComponentProxy INSTANCE = instance;
    public static final CoverComponentProxy serviceProxy = instance;

    public CoverComponentProxy() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getModuleClassName() {
        return "com.syteria.module.covercomponent.CovercomponentModule";
    }
}
