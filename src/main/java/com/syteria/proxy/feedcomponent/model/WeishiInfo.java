package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class WeishiInfo implements SmartParcelable {
    @NeedParcel
    public String weishi_feedId;
    @NeedParcel
    public String weishi_fileId;
    @NeedParcel
    public String cover_url;
    @NeedParcel
    public String nick_name;
    @NeedParcel
    public String weishi_musicId;
    @NeedParcel
    public String weishi_musicName;
    @NeedParcel
    public String weishi_musicUrl;
    @NeedParcel
    public String weishi_topicID;
    @NeedParcel
    public String weishi_topicName;
    @NeedParcel
    public String weishi_topicUrl;
    @NeedParcel
    public String weishi_schema;
    @NeedParcel
    public Map<String, String> dc_report;

    public WeishiInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
