/*
 * Requests the logged-in user's main page only on the first visit to the friend feed, and the
 * results are delivered to the activity's main handler.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.friend.business.service.QzoneFriendService;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class FirstEnterMainpageFetcher implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FirstEnterMainpageFetcher(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Two checks must both allow the request: the server config switch (default 1, where any
        // nonzero value enables) and the local first-time flag (default true).
        if (QzoneConfig.getInstance().getConfig("QZoneSetting", "firstTimeEnterFriendFeedsNeedGetMainpage", 1) != 0 && LocalConfig.getBoolean("key_first_time_enter_friend_feeds", true)) {
            QzoneFriendService.getInstance().requestMainpage(LoginData.getInstance().getUin(), this.activity.getMainHandler());
            // The flag is cleared as soon as the request is sent, whatever its outcome, so later
            // runs skip the fetch.
            LocalConfig.putBoolean("key_first_time_enter_friend_feeds", false);
        }
    }
}
