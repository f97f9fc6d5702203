package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Second-button handler for popup type -2. It shares using the task's activity, uin and popup
 * content, and passes the fixed value 256.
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
        RedPocketUtils.shareRedPocket(popupTask.activity, popupTask.uin, popupTask.content, 256);
    }
}
