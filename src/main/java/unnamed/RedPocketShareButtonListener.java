package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Second-button handler for popup type -2 (no access to the host's space). It opens the access
 * application with the task's activity, uin and popup content (the host's nickname), and passes the
 * fixed entry value 256.
 */
class RedPocketShareButtonListener implements QZoneKouLingRedPocketPopupWindow.OnButtonClickListener {
    final RedPocketPopupTask popupTask;

    RedPocketShareButtonListener(RedPocketPopupTask redPocketPopupTask) {
        this.popupTask = redPocketPopupTask;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onButtonClick() {
        RedPocketUtils.applyAccess(popupTask.activity, popupTask.uin, popupTask.content, 256);
    }
}
