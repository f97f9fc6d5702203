/*
 * Confirm action of the remove person dialog. It closes the dialog, then sends message 10003
 * through the controller's handler, so the removal is handled in that handler's message processing
 * after this click returns.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import mqq.app.MobileQQ;

//移除此人事件确定
class RemovePersonConfirmListener implements DialogInterface.OnClickListener {
    final PopupMenuItemClickListener parent;

    RemovePersonConfirmListener(PopupMenuItemClickListener parent) {
        this.parent = parent;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.controller.getHandler().sendEmptyMessage(10003);
    }
}
