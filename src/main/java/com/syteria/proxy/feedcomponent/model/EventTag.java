package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class EventTag implements SmartParcelable {
    @NeedParcel
    public long uin;
    @NeedParcel
    public long time;
    @NeedParcel
    public String id;
    @NeedParcel
    public String title;
    @NeedParcel
    public String showTxt;
    @NeedParcel
    public String showDesc;
    @NeedParcel
    public String picUrl;
    @NeedParcel
    public int picWidth;
    @NeedParcel
    public int picHeight;
    @NeedParcel
    public String count_desc;
    @NeedParcel
    public JoinList joinList;
    @NeedParcel
    public boolean isDefault;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public String joinDesc;
    @NeedParcel
    public int joinTruncateNum;
    @NeedParcel
    public String backgd_picurl;
    @NeedParcel
    public boolean updateFlag;

    public EventTag() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
