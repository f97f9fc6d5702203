/*
 * Icon sizes in pixels, derived from screen density.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.util.ViewUtils;

public class AdapterConst {
    /**
     * Computed once when the class initializes, and the cast truncates: density 2.75 gives 110
     * here and 66 for VIP_ICON_SIZE, while 1.33 gives 53 and 31.
     */
    public static final int YELLOW_VIP_LV9_ICON_WIDTH = (int) (40.0F * ViewUtils.getDensity());
    public static final int VIP_ICON_SIZE = (int) (24.0F * ViewUtils.getDensity());
}
