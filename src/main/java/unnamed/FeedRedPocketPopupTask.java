/*
 * Runnable that opens a red pocket popup for one feed item on the given activity. The window style
 * comes straight from popupType. The feed's author, the content, the handler and a flag for
 * whether the feed has lucky money go in through setFeedData. The three texts, the flags, the id
 * and the source type go in through setRedPocketInfo, and then the window is shown.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public final class FeedRedPocketPopupTask implements Runnable {
    final BusinessFeedData feedData;
    final BaseActivity activity;
    final int popupType;
    final String content;
    final Handler handler;
    final String firstText;
    final String secondText;
    final String thirdText;
    final short flags;
    final long redPocketId;
    final int sourceType;

    public FeedRedPocketPopupTask(BusinessFeedData businessFeedData, BaseActivity baseActivity, int popupType, String content, Handler handler, String firstText, String secondText, String thirdText, short flags, long redPocketId, int sourceType) {
        this.feedData = businessFeedData;
        this.activity = baseActivity;
        this.popupType = popupType;
        this.content = content;
        this.handler = handler;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flags = flags;
        this.redPocketId = redPocketId;
        this.sourceType = sourceType;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // True only when the feed carries a lucky money cell; the flag is passed as the last
        // argument of setFeedData.
        boolean hasLuckyMoney = this.feedData.getCellLuckyMoney() != null;
        QZoneKouLingRedPocketPopupWindow qZoneKouLingRedPocketPopupWindow = new QZoneKouLingRedPocketPopupWindow(this.activity, this.popupType);
        // uin and nickname are read from the feed's user, so feedData and getUser() must not be
        // null or run throws NullPointerException.
        qZoneKouLingRedPocketPopupWindow.setFeedData(this.feedData.getUser().uin, this.feedData.getUser().nickName, this.content, this.handler, this.feedData, hasLuckyMoney);
        qZoneKouLingRedPocketPopupWindow.setRedPocketInfo(this.firstText, this.secondText, this.thirdText, this.flags, this.redPocketId, this.sourceType);
        // show comes last so the window is displayed only after both feed data and red pocket info
        // have been set on it.
        qZoneKouLingRedPocketPopupWindow.show();
    }
}
