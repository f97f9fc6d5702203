package com.syteria.proxy.feedcomponent.model;

import android.text.format.DateUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellQbossPsvAdv implements SmartParcelable {
    @NeedParcel
    public int mediatype;
    @NeedParcel
    public PictureItem picdata;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public long countDownTime;
    @NeedParcel
    public PictureItem backgd_picdata;
    @NeedParcel
    public int psvAdvType;
    @NeedParcel
    public int markType;
    @NeedParcel
    public String btnText;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public Map<String, String> extendinfo;
    @NeedParcel
    public PictureItem float_picdata;

    public CellQbossPsvAdv() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getBtnText() {
        return this.btnText;
    }

    public long getCountDownTime() {
        return this.countDownTime;
    }

    /**
     * The time left as h:mm:ss, counted in seconds; empty when none is left.
     */
    public String getCountDownString() {
        if (this.countDownTime <= 0) {
            return "";
        }
        return DateUtils.formatElapsedTime(this.countDownTime);
    }

    public PictureItem getPicdata() {
        return this.picdata;
    }

    public PictureItem getPictureInfo() {
        return this.picdata;
    }

    public PictureItem getBackgdPictureInfo() {
        return this.backgd_picdata;
    }

    public PictureItem getFloatPictureInfo() {
        return this.float_picdata;
    }
}
