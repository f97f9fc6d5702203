package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageLoader;

import java.util.Map;

import mqq.app.MobileQQ;

public class FriendBirthdayGift implements SmartParcelable {
    @NeedParcel
    public String giftname;
    @NeedParcel
    public String giftviewname;
    @NeedParcel
    public String gifttype;
    @NeedParcel
    public String giftid;
    @NeedParcel
    public Map<Integer, String> gifturl;
    @NeedParcel
    public String giftdesc;
    @NeedParcel
    public String giftbackid;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public int moreflag;
    @NeedParcel
    public boolean istiming;
    @NeedParcel
    public String sendtime;

    public ImageLoader.Options preOpt;
    public boolean hasSent;
    public int magic;

    public FriendBirthdayGift() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The gift picture to show (gifturl under key 0).
     */
    public String getCurrentUrl() {
        return this.gifturl != null ? this.gifturl.get(Integer.valueOf(0)) : null;
    }
}
