/*
 * Runnable that shows a popup for a user id with a fixed window style. It looks up that user's
 * nickname through FeedDataNickNameHelper, keyed by the uin as a decimal string, and passes it
 * with the content.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.adapter.FeedDataNickNameHelper;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public final class KouLingPopupTask implements Runnable {
    final BaseActivity activity;
    final long uin;
    final String content;

    public KouLingPopupTask(BaseActivity baseActivity, long uin, String content) {
        this.activity = baseActivity;
        this.uin = uin;
        this.content = content;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Style 11 is hard-coded here, while the other popup tasks take the style from their
        // caller.
        QZoneKouLingRedPocketPopupWindow qZoneKouLingRedPocketPopupWindow = new QZoneKouLingRedPocketPopupWindow(this.activity, 11);
        String nickName = FeedDataNickNameHelper.getInstance().getNickName(Long.toString(this.uin));
        // No second button text and no click listener are given; both are null.
        qZoneKouLingRedPocketPopupWindow.setupWithListener(this.uin, nickName, this.content, null, null);
        qZoneKouLingRedPocketPopupWindow.show();
    }
}
