package com.syteria.module;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A component of the plug-in. Its Proxy builds it by class name on first use; screens reach it
 * only through the two interfaces it hands out.
 */
public abstract class Module {
    public Module() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract String getModuleClassName();

    public abstract String getName();

    public abstract Object getServiceInterface();

    public abstract Object getUiInterface();

    public abstract int getVersion();
}
