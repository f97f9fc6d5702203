package com.syteria.proxy.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Proxy;

import mqq.app.MobileQQ;

/**
 * One shared instance. The returned module name is a plain string, so renaming that class breaks
 * it without any compile-time error.
 */
public class FeedComponentProxy extends Proxy {
    public static final FeedComponentProxy instance = new FeedComponentProxy();
    // Callers also read the shared instance as INSTANCE and proxy.
    public static final FeedComponentProxy INSTANCE = instance;
    public static final FeedComponentProxy proxy = instance;

    public FeedComponentProxy() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getModuleClassName() {
        return "com.syteria.module.feedcomponent.FeedcomponentModule";
    }
}
