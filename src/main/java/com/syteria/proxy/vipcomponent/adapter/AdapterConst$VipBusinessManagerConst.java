/*
 * Two dialog kind codes, 1 and 2, and two string keys for a dialog's refresh time and
 * configuration.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$VipBusinessManagerConst{
    public static final int OPEN_QZONE_VIP_DIALOG               = 1;
    public static final int OPEN_MIDS_VIP_DIALOG                = 2;
    public static final String OPEN_VIP_DIALOG_REFRESH_TIME     = "123";
    public static final String OPEN_VIP_DIALOG_CONFIG_KEY       = "123";
}
