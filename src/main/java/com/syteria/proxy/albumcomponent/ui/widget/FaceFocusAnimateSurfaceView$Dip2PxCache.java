/*
 * Holds pixel sizes for a fixed set of dip values, each converted once with ViewUtils.dip2px when
 * the class is initialized. FaceFocusAnimateSurfaceView.updateDimensions reads them and multiplies
 * them by its scale to rebuild the reticle sizes. Each field name gives its dip value, with an
 * underscore for the decimal point; for example, dip92_5 holds dip2px(92.5f).
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public final class FaceFocusAnimateSurfaceView$Dip2PxCache {
    /**
     * Every value is an int, so each holds whole pixels, and any fraction dip2px drops is already
     * gone before updateDimensions multiplies it by scale.
     */
    public static final int dip0_5;
    public static final int dip1;
    public static final int dip1_5;
    public static final int dip1_75;
    public static final int dip2;
    public static final int dip3;
    public static final int dip4;
    public static final int dip5;
    public static final int dip6;
    public static final int dip8;
    public static final int dip10;
    public static final int dip11;
    public static final int dip12;
    public static final int dip14;
    public static final int dip15;
    public static final int dip16;
    public static final int dip16_5;
    public static final int dip18;
    public static final int dip20;
    public static final int dip30;
    public static final int dip34;
    public static final int dip35;
    public static final int dip36;
    public static final int dip38;
    public static final int dip45;
    public static final int dip48;
    public static final int dip60;
    public static final int dip64;
    public static final int dip74;
    public static final int dip76;
    public static final int dip77_5;
    public static final int dip85;
    public static final int dip92_5;
    public static final int dip100;
    public static final int dip105_5;

    static {
        // Runs once, on first use of the class. Because the fields are final, a later change in
        // what dip2px returns is not picked up by these values.
        dip0_5 = ViewUtils.dip2px(0.5f);
        dip1 = ViewUtils.dip2px(1.0f);
        dip1_5 = ViewUtils.dip2px(1.5f);
        dip1_75 = ViewUtils.dip2px(1.75f);
        dip2 = ViewUtils.dip2px(2.0f);
        dip3 = ViewUtils.dip2px(3.0f);
        dip4 = ViewUtils.dip2px(4.0f);
        dip5 = ViewUtils.dip2px(5.0f);
        dip6 = ViewUtils.dip2px(6.0f);
        dip8 = ViewUtils.dip2px(8.0f);
        dip10 = ViewUtils.dip2px(10.0f);
        dip11 = ViewUtils.dip2px(11.0f);
        dip12 = ViewUtils.dip2px(12.0f);
        dip14 = ViewUtils.dip2px(14.0f);
        dip15 = ViewUtils.dip2px(15.0f);
        dip16 = ViewUtils.dip2px(16.0f);
        dip16_5 = ViewUtils.dip2px(16.5f);
        dip18 = ViewUtils.dip2px(18.0f);
        dip20 = ViewUtils.dip2px(20.0f);
        dip30 = ViewUtils.dip2px(30.0f);
        dip34 = ViewUtils.dip2px(34.0f);
        dip35 = ViewUtils.dip2px(35.0f);
        dip36 = ViewUtils.dip2px(36.0f);
        dip38 = ViewUtils.dip2px(38.0f);
        dip45 = ViewUtils.dip2px(45.0f);
        dip48 = ViewUtils.dip2px(48.0f);
        dip60 = ViewUtils.dip2px(60.0f);
        dip64 = ViewUtils.dip2px(64.0f);
        dip74 = ViewUtils.dip2px(74.0f);
        dip76 = ViewUtils.dip2px(76.0f);
        dip77_5 = ViewUtils.dip2px(77.5f);
        dip85 = ViewUtils.dip2px(85.0f);
        dip92_5 = ViewUtils.dip2px(92.5f);
        dip100 = ViewUtils.dip2px(100.0f);
        dip105_5 = ViewUtils.dip2px(105.5f);
    }

    /**
     * All state is static, so an instance carries nothing; the constructor only performs the
     * NotDoVerifyClasses check.
     */
    public FaceFocusAnimateSurfaceView$Dip2PxCache() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
