package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellRecommHeader implements SmartParcelable {
    @NeedParcel
    public String leftTitle;
    @NeedParcel
    public String rightTitle;
    @NeedParcel
    public byte btnType;
    @NeedParcel
    public String customIconUrl;
    @NeedParcel
    public int icon_width;
    @NeedParcel
    public int icon_height;
    @NeedParcel
    public String desc;
    @NeedParcel
    public long recomm_uin;
    @NeedParcel
    public String action_url;

    public Map<Integer, PictureUrl> mapCoverUrl;

    public CellRecommHeader() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
