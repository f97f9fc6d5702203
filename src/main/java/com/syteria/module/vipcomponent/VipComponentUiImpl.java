package com.syteria.module.vipcomponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.vipcomponent.ui.DiamondIconDrawable;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

import mqq.app.MobileQQ;

/**
 * VIP screens and icons. Paying for VIP and the icons' art are the host's and the server's: no
 * purchase is made here, so the user stays unpaid, and an icon is the empty default diamond.
 */
public class VipComponentUiImpl implements IVipComponentUI {
    public VipComponentUiImpl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void goOpenYellowVip(Activity activity, Intent intent, int requestCode) {
        // No purchase page: the VIP state is left unpaid and unchanged.
    }

    @Override
    public Drawable getComVipIcon(int level, int type, boolean grey, boolean self, int location, String memberIcon,
                                  VipResourcesListener listener) {
        if (listener != null) {
            listener.onFailed();
        }
        return new DiamondIconDrawable();
    }
}
