/*
 * Handles taps on the banner's container for the VipBarInfo it was built with, reporting action 1
 * together with the banner id.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.reminder.service.VipReminderService;

class VipBarClickListener implements View.OnClickListener {

    final VipBarBinder owner;
    final VipBarInfo item;

    VipBarClickListener(VipBarBinder binder, VipBarInfo vb) {
        owner = binder;
        item = vb;
    }

    @Override
    public void onClick(View view) {

        // The action is reported with the VIP or non-VIP code. The bar is then hidden.
        if (owner.host.isVip()) {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 6, 1, item.id);
        } else {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 1, item.id);
        }

        // bottomBar is the bar that bind found before it attached this listener.
        owner.bottomBar.setVisibility(View.GONE);
    }
}
