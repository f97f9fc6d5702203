package com.syteria.proxy.vipcomponent;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.vipcomponent.adapter.AdapterConst$Diamond;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$YellowDiamond;

/**
 * The yellow diamond purchase request (its aid, the title of the purchase dialog, a remark, the uin
 * it is for and whether that user counts as VIP), handed to the VIP component's purchase screen.
 */
public class VipPayIntent {

    public static Intent create(String aid, String dialogTitle, String remark, boolean directGo, long provideUin, boolean isVip) {
        Intent intent = new Intent();
        intent.putExtra(AdapterConst$Diamond.KEY_VIP_AID, aid);
        intent.putExtra(AdapterConst$Diamond.KEY_VIP_DIALOG_TITLE, dialogTitle);
        intent.putExtra(AdapterConst$Diamond.KEY_REMARK, remark);
        intent.putExtra(AdapterConst$Diamond.KEY_VIP_DIRECT_GO, directGo);
        intent.putExtra(AdapterConst$Diamond.KEY_VIP_PROVIDE_UIN, provideUin);
        intent.putExtra(AdapterConst$YellowDiamond.CAN_TREAT_USER_AS_VIP, isVip);
        return intent;
    }

    /**
     * The same request for a given diamond type.
     */
    public static Intent create(String aid, int vipType, String dialogTitle, boolean directGo, long provideUin, boolean isVip) {
        Intent intent = create(aid, dialogTitle, null, directGo, provideUin, isVip);
        intent.putExtra(AdapterConst$Diamond.KEY_VIP_TYPE, vipType);
        return intent;
    }

    public static void open(Activity activity, Intent intent, int requestCode) {
        ((IVipComponentUI) VipComponentProxy.instance.getUiInterface()).goOpenYellowVip(activity, intent, requestCode);
    }
}
