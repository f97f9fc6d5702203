/*
 * Name of a stored group of member info, plus three key prefixes for entries within it.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$Keys{
    public static final String KEY_VIP_INFO_SP_NAME = "QZONE_VIP_INFO";

    /**
     * No prefix here is a leading part of another, so keys that extend different prefixes cannot
     * collide.
     */
    public static final String KEY_VIP_INFO_SP_BITMAP_PREFIX = "key_vip_info_bitmap_pre";
    public static final String KEY_VIP_INFO_SP_PERSONALIZED_VIP_PREFIX = "key_vip_info_personalized_vip_pre";
    public static final String KEY_VIP_INFO_SP_CUSTOM_DIAMOND_URL_PREFIX = "key_vip_info_custom_diamond_url_pre";
}
