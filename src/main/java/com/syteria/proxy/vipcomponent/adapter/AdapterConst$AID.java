/*
 * String codes for aids, the key under which an aid is stored, and the leading part that most
 * codes share. Every code string is distinct, so a new code must use a string that no other
 * constant here already uses.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$AID {
    /**
     * Most codes begin with AID_PREFIX_JIEHE_ANDROID. The exceptions are AID_REMINDFEE_ZENGSONG,
     * AID_UPLOAD_ORIGIN_VIDEO, AID_LARGE_FONT, AID_FONT_EFFECT and AID_DINGSHI, so a prefix test
     * alone does not recognize every code.
     */
    public static final String AID_PHONE = "jhan_biaoshi";
    public static final String AID_REMINDFEE_ZENGSONG = "an_zengsongzhuyecuifei";
    public static final String AID_VISIT_NOTIFY_BANNER = "jhan_tongzhi";
    public static final String AID_FONT = "jhan_ssziti";
    public static final String AID_DOWNLOAD_VIDEO = "jhan_plxz";
    public static final String AID_UPLOAD_ORIGIN_VIDEO = "an_yuanshipin";
    /**
     * This is a key, not a code, and it holds the same string as AdapterConst$Diamond.KEY_VIP_AID,
     * so either constant reaches the same entry.
     */
    public static final String KEY_VIP_AID = "aid";

    public static final String AID_FRIENDFEED = "jhan_dongtai";
    public static final String AID_ALBUM = "jhan_xiangce";
    public static final String AID_PRIVATE_MSG = "jhan_similiuyan";
    public static final String AID_NICKNAME = "jhan_nicheng";
    public static final String AID_QZONE_DESCRIPTION = "jhan_qzonedescrip";
    public static final String AID_LIWU = "jhan_liwu";
    public static final String AID_ZENGSONG = "jhan_zengsong";
    public static final String AID_TOUXIANG_ZENGSONG = "jhan_touxiangzengsong";
    public static final String AID_CUIFEI_PUSH = "jhan_pushcuifei";
    public static final String AID_CUIFEI = "jhan_cuifei";
    public static final String AID_QIANDAO = "jhan_qiandao";
    public static final String AID_QIANDAO_RIGHT = "jhan_qiandaoyou";
    public static final String AID_HZ_BAR = "jhan_hzbar";
    public static final String AID_UNION_VIP_WIDGET = "jhan_dhyhzgj";
    public static final String AID_SZ_WIDGET = "jhan_xzguajian";        // 空间设置中和资料卡中的
    public static final String AID_UNION_VIP_AVATAR = "jhan_dhytxgj";   // 翻译是：动画黄钻头像挂件
    public static final String AID_SZ_AVATAR = "jhan_xztouxiang";
    public static final String AID_UNION_VIP_FEED = "jhan_dhyfeedsicon";
    public static final String AID_SZ_FEED = "jhan_xzfeed";
    public static final String AID_TOUXIANG = "jhan_touxiang";
    public static final String AID_NEWCARD = "jhan_kapianantiao";
    public static final String AID_SZ_SETTING = "jhan_shezhiwdxz";
    public static final String AID_LARGE_FONT = "sscdz";
    public static final String AID_COVER_RIGHT = "jhan_coveryou";
    public static final String AID_COVER_GUAJIAN = "jhan_guajian";
    /**
     * Some codes are leading parts of others: AID_UPLOAD_VIDEO of this one, this one of the two
     * that follow, AID_TOUXIANG of AID_TOUXIANG_ZENGSONG and AID_QIANDAO of AID_QIANDAO_RIGHT. A
     * code must therefore be matched whole, not with startsWith.
     */
    public static final String AID_COVER_VIDEO_COVER = "jhan_shipincover";
    public static final String AID_COVER_MALL_VIDEO_COVER = "jhan_shipincoversj";
    public static final String AID_COVER_MALL_VIDEO_COVER_SUPER_VIP = "jhan_shipincoverhh";
    /**
     * Each banner code is its base code plus a trailing "b" (jhan_cover2 and jhan_cover2b,
     * jhan_cover1 and jhan_cover1b, jhan_ziliaocover and jhan_ziliaocoverb). A startsWith test on
     * a base code would also match its banner.
     */
    public static final String AID_COVER_USERHOME = "jhan_cover2";         // 个人主页超级会员
    public static final String AID_COVER_FEED = "jhan_cover1";             // 厅堂超级会员
    public static final String AID_COVER_USERHOME_BANNER = "jhan_cover2b";         // 个人主页banner
    public static final String AID_COVER_FEED_BANNER = "jhan_cover1b";             // 厅堂banner
    public static final String AID_COVER_PROFILECARD = "jhan_ziliaocover";
    public static final String AID_COVER_PROFILECARD_BANNER = "jhan_ziliaocoverb";   // 资料卡banner
    public static final String AID_UPLOAD_VIDEO = "jhan_shipin";
    public static final String AID_FONT_EFFECT = "ssxiaoguo";
    public static final String AID_SIMIPINGLUN = "jhan_simipinglun";
    public static final String AID_FORBIDDEN_PRIVATE_MSG = "jhan_beidangsimi";
    public static final String AID_FORBIDDEN_DELETE_VISITOR ="jhan_beidangshanchu";
    public static final String AID_ZHUYEJRHZGW ="jhan_zhuyejrhzgw";
    public static final String AID_UPLOADPHOTO_TIPS = "jhan_xcsc";
    public static final String AID_DINGSHI = "dingshishuoshuo";
    public static final String AID_FEED_ZHIDING = "jhan_feedzhiding";
    public static final String AID_FEED_ICON = "jhan_icon";
    public static final String AID_SUPER_FONT = "jhan_xczzb";

    /**
     * This is the shared leading part of most codes above and is not a code itself, so an exact
     * comparison never matches it against any of them.
     */
    public static final String AID_PREFIX_JIEHE_ANDROID = "jhan_";
}
