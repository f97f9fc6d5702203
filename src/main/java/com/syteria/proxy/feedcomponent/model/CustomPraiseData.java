package com.syteria.proxy.feedcomponent.model;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageUrl;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPraiseData implements SmartParcelable {
    @NeedParcel
    public long uin;
    @NeedParcel
    public int praiseType;
    @NeedParcel
    public int itemId;
    @NeedParcel
    public String praiseIconUrl;
    @NeedParcel
    public ImageUrl praiseIconImageUrl;
    @NeedParcel
    public String praiseZipUrl;
    @NeedParcel
    public String praiseComboZipUrl;
    @NeedParcel
    public int frameRate;
    @NeedParcel
    public String praiseSummery;
    @NeedParcel
    public String strPraiseListPic;
    @NeedParcel
    public ImageUrl strPraiseListImageUrl;
    @NeedParcel
    public int subType;
    @NeedParcel
    public String strPraisePicBefore;
    @NeedParcel
    public String strPraiseZipAfter;

    public long comboCount;

    public CustomPraiseData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static CustomPraiseData createFrom(CellCustomPraise praise) {
        if (praise == null) {
            return null;
        }
        CustomPraiseData data = new CustomPraiseData();
        data.itemId = praise.iItemId;
        data.praiseIconUrl = praise.strPraisePic;
        data.praiseZipUrl = praise.strPraiseZip;
        data.praiseComboZipUrl = praise.strPraiseComboZip;
        data.frameRate = praise.iFrameRate;
        data.praiseType = praise.type;
        data.comboCount = praise.uiComboCount;
        data.subType = praise.subType;
        return data;
    }

    public CellCustomPraise toCellCustomPraise() {
        CellCustomPraise praise = new CellCustomPraise();
        praise.iItemId = this.itemId;
        praise.strPraisePic = this.praiseIconUrl;
        praise.strPraiseZip = this.praiseZipUrl;
        praise.strPraiseComboZip = this.praiseComboZipUrl;
        praise.iFrameRate = this.frameRate;
        praise.type = this.praiseType;
        praise.uiComboCount = this.comboCount;
        praise.subType = this.subType;
        return praise;
    }

    /**
     * Reads a praise as the H5 page hands it over (JSON with the CellCustomPraise names); null when
     * the text is no such object.
     */
    public static CustomPraiseData createFrom(long uin, String praiseJson) {
        if (TextUtils.isEmpty(praiseJson)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(praiseJson);
            CustomPraiseData data = new CustomPraiseData();
            data.uin = uin;
            data.itemId = json.optInt("iItemId");
            data.praiseIconUrl = json.optString("strPraisePic");
            data.praiseZipUrl = json.optString("strPraiseZip");
            data.praiseComboZipUrl = json.optString("strPraiseComboZip");
            data.frameRate = json.optInt("iFrameRate");
            data.praiseType = json.optInt("type");
            data.subType = json.optInt("subType");
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}
