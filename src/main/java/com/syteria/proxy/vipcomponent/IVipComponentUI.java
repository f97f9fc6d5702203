package com.syteria.proxy.vipcomponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

/**
 * The VIP component's screens and icons.
 */
public interface IVipComponentUI {
    /**
     * Opens the yellow diamond purchase; intent carries the purchase's extras ("aid", ...).
     */
    void goOpenYellowVip(Activity activity, Intent intent, int requestCode);

    /**
     * The combined VIP icon for level and type. listener hears when a downloaded icon arrives or
     * cannot be had.
     */
    Drawable getComVipIcon(int level, int type, boolean grey, boolean self, int location, String memberIcon,
                           VipResourcesListener listener);
}
