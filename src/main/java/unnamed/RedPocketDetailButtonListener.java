package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Second-button handler for popup type -3.
 */
class RedPocketDetailButtonListener implements QZoneKouLingRedPocketPopupWindow.OnButtonClickListener {
    final RedPocketPopupTask popupTask;

    RedPocketDetailButtonListener(RedPocketPopupTask redPocketPopupTask) {
        this.popupTask = redPocketPopupTask;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onButtonClick() {
        boolean withoutLuckyMoney = true;
        // Without feed data the click does nothing. withoutLuckyMoney stays true unless the feed
        // has a lucky money cell.
        if (this.popupTask.feedData != null) {
            if (this.popupTask.feedData.getCellLuckyMoney() != null) {
                withoutLuckyMoney = false;
            }
            // The detail path casts the activity to QzoneDetailActivity, so isOriginalFeed must be
            // true whenever the task was built with any other activity.
            if (RedPocketUtils.isOriginalFeed) {
                RedPocketUtils.followFromFeed(this.popupTask.feedData, this.popupTask.handler, this.popupTask.sourceType, withoutLuckyMoney);
            } else {
                RedPocketUtils.followFromDetail((QzoneDetailActivity) this.popupTask.activity, this.popupTask.feedData, withoutLuckyMoney);
            }
        }
    }
}
