package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellOperationInfo implements SmartParcelable {
    @NeedParcel
    public Map<Integer, String> busiParam;
    @NeedParcel
    public Map<Integer, String> bypassParam;
    @NeedParcel
    public String weixinUrl;
    @NeedParcel
    public String qqUrl;
    @NeedParcel
    public DetailDataOutShare shareData;
    @NeedParcel
    public String genericUrl;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public Map<Integer, String> photoUrl;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String downloadUrl;
    @NeedParcel
    public String appid;
    @NeedParcel
    public int userPost;
    @NeedParcel
    public String postParams;
    @NeedParcel
    public Map<Integer, String> cookie;
    @NeedParcel
    public Map<Integer, String> droplist_cookie;
    @NeedParcel
    public String qbossTrace;
    @NeedParcel
    public int hasReportExposure;
    @NeedParcel
    public boolean appInstalled;
    @NeedParcel
    public ArrayList<OpBtn> opBtns;
    @NeedParcel
    public Map<Integer, String> feedReportCookie;
    @NeedParcel
    public String schemaPageUrl;
    @NeedParcel
    public boolean yingYongBao;
    @NeedParcel
    public String gdtAdvButtonGifUrl;
    @NeedParcel
    public long offlineResourceBid;
    @NeedParcel
    public Map<Integer, String> rank_param;

    public CellOperationInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
