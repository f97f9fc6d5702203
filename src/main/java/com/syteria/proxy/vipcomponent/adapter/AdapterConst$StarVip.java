/*
 * Key name under which the star member aid is stored.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$StarVip{
    public static final String KEY_AID_STAR_VIP = "key_aid_star_vip";
}
