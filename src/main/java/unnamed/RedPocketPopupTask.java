/*
 * Runnable that turns popupType into a window style, builds the popup, attaches a second button
 * for the three negative types, and shows it. Each listener gets this task itself. When its button
 * is clicked it reads the task's activity, uin, content, feed data, handler and source type, and
 * since these fields are final they still hold the values given to the constructor.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Shows a popup whose style comes from RedPocketUtils.getAuthType(popupType). Popup types -1, -2
 * and -3 also get a second button with its own click listener.
 */
public final class RedPocketPopupTask implements Runnable {
    final int popupType;
    final BaseActivity activity;
    final long uin;
    final String content;
    final String firstButtonText;
    final String secondButtonText;
    final BusinessFeedData feedData;
    final Handler handler;
    final int sourceType;

    public RedPocketPopupTask(int popupType, BaseActivity baseActivity, long uin, String content, String firstButtonText, String secondButtonText, BusinessFeedData businessFeedData, Handler handler, int sourceType) {
        this.popupType = popupType;
        this.activity = baseActivity;
        this.uin = uin;
        this.content = content;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.feedData = businessFeedData;
        this.handler = handler;
        this.sourceType = sourceType;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // getAuthType is applied to every popupType, including the negative values that select a
        // listener below.
        int windowStyle = RedPocketUtils.getAuthType(this.popupType);
        QZoneKouLingRedPocketPopupWindow qZoneKouLingRedPocketPopupWindow = new QZoneKouLingRedPocketPopupWindow(this.activity, windowStyle);
        if (this.popupType == -1) {
            // Type -1: when the add-friend manager is idle, the listener calls addFriend with this
            // task's activity and uin.
            qZoneKouLingRedPocketPopupWindow.setupWithListener(this.uin, this.content, this.firstButtonText, this.secondButtonText, new RecommendFriendsButtonListener(this));
        } else if (this.popupType == -2) {
            // Type -2: the listener calls applyAccess with this task's activity, uin and content.
            qZoneKouLingRedPocketPopupWindow.setupWithListener(this.uin, this.content, this.firstButtonText, this.secondButtonText, new RedPocketShareButtonListener(this));
        } else if (this.popupType == -3) {
            // Type -3: the listener acts only when feedData is non-null; it follows from the feed
            // or casts the activity to the detail activity.
            qZoneKouLingRedPocketPopupWindow.setupWithListener(this.uin, this.content, this.firstButtonText, this.secondButtonText, new RedPocketDetailButtonListener(this));
        } else {
            // Any other value, for example 0, gets only the first button text and no listener.
            qZoneKouLingRedPocketPopupWindow.setupWithListener(this.uin, this.content, this.firstButtonText, null, null);
        }
        qZoneKouLingRedPocketPopupWindow.show();
    }
}
