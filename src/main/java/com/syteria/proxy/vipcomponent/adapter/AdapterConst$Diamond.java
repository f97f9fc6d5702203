/*
 * Keys for name-value parameters used when opening or paying for a membership: month counts,
 * dialog text and buttons, entrance ids, auto-pay and jump flags.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$Diamond{

    public static final String KEY_OPEN_MONTH = "open_month";
    public static final String KEY_REMARK = "remark";
    public static final String KEY_SUCCESS_TIPS = "success_tips";
    public static final String KEY_IS_NIANFEI_TYPE = "is_nianfei_type";
    public static final String KEY_AUTO_PAY = "autopay";
    public static final String KEY_NEED_LOADING_DIALOG = "need_loading_dialog";
    public static final String KEY_CAN_CHANGE = "can_change";
    public static final String KEY_ENTRANCE_PF = "pf";
    public static final String KEY_ENTRANCE_OFFER_ID = "entrance_offer_id";
    public static final String KEY_ENTRANCE_REFER_ID = "entrance_refer_id";
    public static final String KEY_NEED_REPORT_BY_AID = "need_report_by_aid";
    public static final String KEY_VIP_PROVIDE_UIN = "provide_uin";
    /**
     * Same string as AdapterConst$YellowDiamond.VIP_TYPE, so either constant reads the same entry.
     */
    public static final String KEY_VIP_TYPE = "viptype";
    public static final String KEY_VIP_DIRECT_GO = "direct_go"; // 是否直接跳转拉起支付，不会显示年费弹窗
    public static final String KEY_VIP_PAY_DIRECTGO = "pay_directgo";//控制购买成功后是否拉起下一次购买
    /**
     * Same string as AdapterConst$AID.KEY_VIP_AID.
     */
    public static final String KEY_VIP_AID = "aid";
    public static final String KEY_VIP_DIALOG_TITLE = "dialog_title";
    public static final String KEY_VIP_DIALOG_MSG = "dialog_msg";
    public static final String KEY_VIP_DIALOG_POSITIVE_BUTTON = "pos_btn";
    public static final String KEY_VIP_DIALOG_NEGATIVE_BUTTON = "neg_btn";
    public static final String KEY_VIP_SERVICE_TYPE = "serviceType";
    public static final String KEY_VIP_URL = "url";
    /**
     * Distinct from KEY_OPEN_MONTH ("open_month"), so a month written under one key is not found
     * under the other.
     */
    public static final String KEY_VIP_JS_OPENMONTH = "month";
}
