/*
 * Handles the other reminder button. It hides the reminder view, then opens the VIP page with the
 * controller's host and source values and a text read from resources. Finally it reports the
 * click.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.reminder.service.VipReminderInfo;
import com.syteria.reminder.service.VipReminderService;

public class VipReminderDismissClickListener implements View.OnClickListener {

    final ViewerModelController controller;
    final VipReminderInfo info;

    public VipReminderDismissClickListener(ViewerModelController controller, VipReminderInfo info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ViewerModelController.getVipReminderView(controller).setVisibility(View.GONE);
        String text = controller.getString(2131432923);
        AlbumEnv.getInstance().openVipPage(controller.vipHost, controller.vipSource, text);
        // Type 6 for special scenes and 2 otherwise, the same split as the accept listener. The
        // action value 2 distinguishes this button.
        if (controller.isSpecialScene()) {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 6, 2, info.title);
        } else {
            VipReminderService.getInstance().report(LoginData.getInstance().getUin(), 2, 2, info.title);
        }
    }
}
