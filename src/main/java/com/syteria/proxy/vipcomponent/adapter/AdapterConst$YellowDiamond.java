/*
 * Keys and a callback string for yellow-diamond state. VIP_TYPE equals
 * AdapterConst$Diamond.KEY_VIP_TYPE, so both reach one entry.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$YellowDiamond{
    public static final String OPEN_VIP_CALL_BACK_STR = "qzone_vip_open_succ_str";
    public static final String VIP_TYPE = "viptype";
    public static final String VIP_LEVEL = "viplevel";
    //声明是否有**vip权限的开关
    public static final String CAN_TREAT_USER_AS_VIP = "cantreatuserasvip";
}
