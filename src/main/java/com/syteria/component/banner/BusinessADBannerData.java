package com.syteria.component.banner;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * One operation/ad banner as the feed's subsidiary refresh hands it over ("ADBannerData"): what it
 * shows, where a tap goes, and what its reports carry.
 */
public class BusinessADBannerData implements SmartParcelable {
    /** Kind of banner; 4 and 9 get their own handling in the friend feed. */
    @NeedParcel
    public int eAdType;
    @NeedParcel
    public int type;
    @NeedParcel
    public long iAdID;
    @NeedParcel
    public String strPicUrl;
    @NeedParcel
    public String strJmpUrl;
    @NeedParcel
    public String schemeUrl;
    @NeedParcel
    public String strTraceInfo;
    @NeedParcel
    public String description;
    @NeedParcel
    public String btText;
    @NeedParcel
    public boolean hasCloseButton;
    /** JSON text of a dynamic banner's settings. */
    @NeedParcel
    public String dynBannerJsonData;
    @NeedParcel
    public Map extendinfo;
    /** The live-video banner's entries (NS_MOBILE_AD_BANNER.MultiBanner). */
    @NeedParcel
    public ArrayList multibanner;
    @NeedParcel
    public Map newRepoertInfoList;
    /** Layout pattern of a GDT or web banner. */
    @NeedParcel
    public int patternId;
    /** Display priority; the friend feed shows 0, 1, 3 and 4 only. */
    @NeedParcel
    public int priority;
    /** The friend video banner's entries (NS_MOBILE_AD_BANNER.VideoBanner). */
    @NeedParcel
    public ArrayList videobanners;
    /** Uins of the friend video entries already clicked, each mapped to 1. */
    @NeedParcel
    public Map videobannersHasClick;

    public BusinessADBannerData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
