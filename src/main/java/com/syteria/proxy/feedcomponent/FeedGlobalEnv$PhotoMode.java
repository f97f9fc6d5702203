package com.syteria.proxy.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Has no members; the constructor only makes the verify-flag class reference.
 */
public class FeedGlobalEnv$PhotoMode {
    public FeedGlobalEnv$PhotoMode() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
