/*
 * Positions where a member icon is shown, numbered 4 to 8 with no gaps; 0 to 3 match no location
 * here.
 */
package com.syteria.proxy.vipcomponent.adapter;

public class AdapterConst$VipIconLocation {
    public static final int LOCATION_AVATAR = 4;
    public static final int LOCATION_SETTING = 5;
    public static final int LOCATION_NORMAL = 6;
    public static final int LOCATION_RIBBON = 7;
    public static final int LOCATION_FEEDS = 8;
}
