package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellRecommAction implements SmartParcelable {
    @NeedParcel
    public int rankMax;
    @NeedParcel
    public int rankCurrentWithHalfStar;
    @NeedParcel
    public String remark;
    @NeedParcel
    public ArrayList<User> userList;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public int btnType;
    @NeedParcel
    public int isReport;
    @NeedParcel
    public String reportUrl;
    @NeedParcel
    public int allcount;
    @NeedParcel
    public String buttonText;
    @NeedParcel
    public int buttonActionType;
    @NeedParcel
    public int isHideActionArea;
    @NeedParcel
    public int hasFollowed;
    @NeedParcel
    public String buttonUrl;
    @NeedParcel
    public int buttonStyle;
    @NeedParcel
    public String detailText;
    @NeedParcel
    public int detailActionType;
    @NeedParcel
    public String detailUrl;
    @NeedParcel
    public String tipsIconUrl;
    @NeedParcel
    public int advPos;
    @NeedParcel
    public int multiAdvOffset;
    @NeedParcel
    public String interact_left_text;
    @NeedParcel
    public String installed_buttontxt;
    @NeedParcel
    public String alternate_ad_identification;
    @NeedParcel
    public ArrayList<User> relation_chain;
    @NeedParcel
    public int relation_total_number;
    @NeedParcel
    public int countDownTimer;
    @NeedParcel
    public Map<Integer, String> extendInfo;
    @NeedParcel
    public String currency_pass_field;
    @NeedParcel
    public String via;
    @NeedParcel
    public String channel;

    public CellRecommAction() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
