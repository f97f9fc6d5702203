/*
 * Defines string keys and a few fixed string values as members of AdParam. Every member is static,
 * so instances hold no state. Keys are mostly lowercase, but several use mixed case, and constant
 * names do not always match their text: SIMOPERATOR, for example, holds mobileNetworkCode. Most
 * fields are final. FROM_VALUE, PLATFORM_VALUE, AD_TYPE_LOADING_VALUE and AD_TYPE_SPONSOR_VALUE
 * are plain static fields that any code can reassign for the whole process.
 */
package com.tencent.ads.data;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdParam {

    /** 应用id */
    public static final String APPID = "appid";
    /** 应用名称 */
    public static final String APPNAME = "appname";
    /** 版本号 */
    public static final String APPVERSION = "appversion";
    /** 网络状态 */
    public static final String NETSTATUS = "netstatus";
    /** 手机品牌 */
    public static final String HWMACHINE = "hwmachine";
    /** 手机型号 */
    public static final String HWMODEL = "hwmodel";
    /** 系统版本 */
    public static final String OSVERSION = "osversion";
    /** IMEI号 */
    public static final String IMEI = "imei";
    /** 设备类型 */
    public static final String DEVICE = "device";
    public static final String DTYPE = "dtype";
    /** 分辨率 */
    public static final String RESOLUTION = "resolution";
    /** 视频id */
    public static final String VID = "vid";
    public static final String CID = "cid";
    /** 视频时长 */
    public static final String DURA = "dura";
    public static final String CHID = "chid";
    /** 下载速度 */
    public static final String SPEED = "speed";
    /** SDK版本号 */
    public static final String SDKVERSION = "sdkversion";
    public static final String PU = "pu";
    public static final String PF = "pf";
    public static final String OPENID = "openid";
    /**
     * The text is the mixed-case cKey, so a lowercase ckey would be a different string.
     */
    public static final String CKEY = "cKey";
    public static final String QQ = "qq";
    public static final String MID = "mid";
    public static final String GUID = "guid";
    /** 时间戳 */
    public static final String TIMESTAMP = "timestamp";
    /** 请求的唯一标识 */
    public static final String REQUEST_ID = "requestid";
    public static final String V = "v";
    public static final String OTYPE = "otype";
    /** 平台 */
    public static final String PLATFORM = "platform";
    public static final String STEP = "step";
    public static final String L = "l";

    public static final String ADAPTOR = "adaptor";
    public static final String ACTID = "actid";
    public static final String PRELOAD = "preload";
    public static final String CLIP = "clip";
    /** 渠道 */
    public static final String FROM = "from";
    /**
     * This field is not final, so a write anywhere replaces the value for every later reader in
     * the process.
     */
    public static String FROM_VALUE = "5";
    /**
     * This field is also non-final and process-wide, and its digits are held as a String, so they
     * are compared and sent as text rather than as a number.
     */
    public static String PLATFORM_VALUE = "10303";
    public static final String WIFINAME = "wifiName";
    public static final String ROUTERMACADDRESS = "routerMacAddress";
    public static final String SCREENSIZE = "screenSize";

    public static final String ADTYPE = "adtype";
    /**
     * This key is distinct from ADTYPE: adtype and ad_type differ only by the underscore, so
     * choosing the wrong constant silently produces another key.
     */
    public static final String AD_TYPE = "ad_type";
    /** 视频vids */
    public static final String VIDS = "vids";
    /** 是否直播 */
    public static final String LIVE = "live";
    /** 视频列表数量 */
    public static final String LCOUNT = "lcount";
    public static final String TARGET = "target";
    public static final String OPENUDID = "openudid";
    public static final String OADID = "oadid";
    /** SIM卡运营商 */
    public static final String SIMOPERATOR = "mobileNetworkCode";
    public static final String T = "t";
    public static final String TPID = "tpid";
    public static final String COVERID = "coverid";
    public static final String DEFN = "defn";
    public static final String APPVER = "appVer";
    public static final String APPVER_VALUE = "1.0";
    public static final String ENCRYPTVER = "encryptVer";
    public static final String ENCRYPTVER_VALUE = "1.0";
    public static final String CONSUMERID = "oauth_consumer_key";
    /** 接口编码格式 */
    public static final String OTYPE_VALUE = "xml";
    public static final String MACADDRESS = "macaddress";
    /** 手机品牌 */
    public static final String BRANDS = "brands";
    /** 手机android设备号 */
    public static final String ANDROIDID = "androidid";
    /** 访问类型 */
    public static final String TY = "ty";
    public static final String TY_VALUE = "web";

    /** 广告类型(此广告为暂停广告) */
    public static final String ADTYPE_PAUSE_VALUE = "1";
    /**
     * This is the counterpart of ADTYPE_PAUSE_VALUE: 0 here versus 1 for pause.
     */
    public static final String ADTYPE_VALUE = "0";

    public static final String ACTID_TYPE_PAGE = "16001";
    /** loading广告 */
    public static String AD_TYPE_LOADING_VALUE = "WL";
    public static String AD_TYPE_SPONSOR_VALUE = "WK";

    /** sdk_type（视频类的 sdk 传 1、非视频类的 sdk 传 2） */
    public static final String SDK_TYPE = "sdktype";
    public static final String SDK_TYPE_VIDEO = "1";
    public static final String SDK_TYPE_NON_VIDEO = "2";
    /** 用于标识是否使用预加载 */
    public static final String PRELOAD_VALUE = "1";
    /**
     * PRELOAD_VALUE and CLIP_VALUE are the same string 1, so a value alone cannot show which of
     * the two was meant.
     */
    public static final String CLIP_VALUE = "1";

    /**
     * The constructor only runs the guarded class reference below, since every member is reached
     * through the class.
     */
    public AdParam() {
        // Keeps the class from being pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

}
