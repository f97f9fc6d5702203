/*
 * Handles taps on the banner image. It hides the bar and opens the yellow VIP purchase screen
 * through the VIP component proxy. It then reports action 2 with the banner id, using code 6 for
 * VIP users and 2 otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.reminder.service.VipReminderService;

class VipBarImageClickListener implements View.OnClickListener {
    final VipBarBinder owner;
    final VipBarInfo item;

    VipBarImageClickListener(VipBarBinder binder, VipBarInfo vb) {
        owner = binder;
        item = vb;
    }

    @Override
    public void onClick(View view) {
        // The bar is hidden before the yellow vip purchase opens.
        owner.bottomBar.setVisibility(View.GONE);
        // The aid string resource goes into the intent for the purchase screen, along with
        // direct_go set to true.
        String aid = owner.host.getContentView().getString(2131495225);
        Intent intent = new Intent();
        intent.putExtra("aid", aid);
        intent.putExtra("direct_go", true);
        ((IVipComponentUI) VipComponentProxy.instance.getUiInterface()).goOpenYellowVip(owner.host.getContentView(), intent, -1);

        if (owner.host.isVip()) {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 6, 2, item.id);
        } else {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, item.id);
        }
    }
}
