package com.syteria.personalize.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The yellow-diamond fee banner at the top of the feed: its kind, its layout (iBannerConfType),
 * the image, icon and texts it shows and where a tap goes.
 */
public class CustomBannerFeeData {
    public int iBannerType;
    public int iBannerConfType;
    public String strJumpUrl;
    public String strBannerUrl;
    public String strIconUrl;
    public String strText;
    public String strButtonText;

    public CustomBannerFeeData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
