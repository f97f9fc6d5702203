package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellGoods implements SmartParcelable {
    @NeedParcel
    public int goodsType;
    @NeedParcel
    public String goodsDesc;
    @NeedParcel
    public String price;
    @NeedParcel
    public String disPrice;
    @NeedParcel
    public String btnTitle;
    @NeedParcel
    public int btnColor;
    @NeedParcel
    public int btnActionType;
    @NeedParcel
    public String btnUrl;
    @NeedParcel
    public String upperPriceDesc;
    @NeedParcel
    public String underPriceDesc;
    @NeedParcel
    public String leftPriceDesc;
    @NeedParcel
    public String rightPriceDesc;
    @NeedParcel
    public String payRemark;
    @NeedParcel
    public String payOfferId;
    @NeedParcel
    public int openMonth;
    @NeedParcel
    public int canChange;
    @NeedParcel
    public String pf;
    @NeedParcel
    public String zoneid;
    @NeedParcel
    public String goodId;
    @NeedParcel
    public int buyCount;
    @NeedParcel
    public String pfkey;
    @NeedParcel
    public String goodsName;
    @NeedParcel
    public int layoutType;

    public CellGoods() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public int getVipType() {
        return this.goodsType;
    }

    public boolean isVipType() {
        return this.goodsType != 0;
    }
}
