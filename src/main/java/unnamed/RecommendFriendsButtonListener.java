package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Second-button handler for popup type -1.
 */
class RecommendFriendsButtonListener implements QZoneKouLingRedPocketPopupWindow.OnButtonClickListener {
    final RedPocketPopupTask popupTask;

    RecommendFriendsButtonListener(RedPocketPopupTask redPocketPopupTask) {
        this.popupTask = redPocketPopupTask;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onButtonClick() {
        // While another add-friend is pending the click does nothing. Otherwise the task's
        // activity and uin are passed on with the fixed value 3069.
        if (RecomAddFriendManager.getInstance().isIdle()) {
            RedPocketUtils.addFriend(popupTask.activity, popupTask.uin, 3069);
        }
    }
}
