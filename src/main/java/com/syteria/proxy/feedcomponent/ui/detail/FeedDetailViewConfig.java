package com.syteria.proxy.feedcomponent.ui.detail;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedDetailViewConfig
{
    /**
     * The defaults are not compact and enabled.
     */
    public boolean compact = false;
    public boolean enabled = true;

    public FeedDetailViewConfig()
    {
        // Class reference used by the dalvik verification hack.
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
