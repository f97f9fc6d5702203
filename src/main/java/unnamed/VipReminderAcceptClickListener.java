/*
 * Handles the accept button of the VIP reminder. It reports the action for the logged-in user with
 * the reminder's title, then hides the reminder view.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.reminder.service.VipReminderInfo;
import com.syteria.reminder.service.VipReminderService;

public class VipReminderAcceptClickListener implements View.OnClickListener {

    final ViewerModelController controller;
    final VipReminderInfo info;

    public VipReminderAcceptClickListener(ViewerModelController controller, VipReminderInfo info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Special scenes report under type 6 and all others under type 2. The third argument 1
        // marks this button, while the dismiss listener uses 2.
        if (controller.isSpecialScene()) {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 6, 1, info.title);
        } else {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 1, info.title);
        }
        ViewerModelController.getVipReminderView(controller).setVisibility(View.GONE);
    }
}
