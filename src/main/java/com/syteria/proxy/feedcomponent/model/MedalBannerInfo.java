/*
 * Holds a parcelable copy of a medal banner's return code, banner text and jump targets. It is
 * built either with defaults or by copying a decoded medal_banner.
 */
package com.syteria.proxy.feedcomponent.model;

import NS_UNDEAL_COUNT.medal_banner;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class MedalBannerInfo implements SmartParcelable {
    @NeedParcel
    public String bannerText = "";
    @NeedParcel
    public String jumpSchema = "";
    @NeedParcel
    public String jumpUrl = "";
    @NeedParcel
    public int retcode = -1;

    /**
     * Keeps the field defaults: three empty strings and retcode -1.
     */
    public MedalBannerInfo() {
        // class-verification workaround: references MobileQQ when enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The argument must be non-null. Field initializers run first and are then overwritten, so a
     * null string in the source replaces the empty-string default.
     */
    public MedalBannerInfo(medal_banner info) {
        this.retcode = info.retcode;
        this.bannerText = info.bannerText;
        this.jumpSchema = info.jumpSchema;
        this.jumpUrl = info.jumpUrl;
    }
}
