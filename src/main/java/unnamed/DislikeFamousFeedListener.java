/*
 * When the user confirms a dialog, asks the permission service to exclude the feed author's posts
 * for the logged-in account. It looks up the author's entrance info in FeedCacheManager to get a
 * name and builds a simple user record from uin and name. It sends the request with the operate
 * logic's handler, so the result goes there. It then logs the logic's current feed attributes when
 * that feed has comm info.
 */
package unnamed;

import com.syteria.permissionsetting.business.BusinessSimpleUserData;
import com.syteria.permissionsetting.business.QZonePermissionService;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.content.DialogInterface;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.QZLog;

public class DislikeFamousFeedListener implements DialogInterface.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final BusinessFeedData feedData;

    public DislikeFamousFeedListener(QZoneFeedOperateLogic logic, BusinessFeedData feedData) {
        this.logic = logic;
        this.feedData = feedData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The uin comes from the feed captured at construction, not from logic.mFeedData.
        long targetUin = feedData.getUser().uin;
        BusinessUserInfoData entranceInfo = null;
        FeedCacheManager manager = FeedCacheManager.getInstance();
        // getInstance can yield null here; without a manager or cached entry the request carries
        // an empty name.
        if (manager != null) {
            entranceInfo = manager.getEntranceInfo(targetUin);
        }

        BusinessSimpleUserData req = new BusinessSimpleUserData(
            targetUin,
            entranceInfo == null ? "" : entranceInfo.name
        );

        QZonePermissionService.getInstance().excludeFeed(
            LoginData.getInstance().getUin(),
            req,
            logic.mHandler
        );

        // feedsAttr is read from the comm info, so the log line only runs when that info exists.
        if (logic.mFeedData.getFeedCommInfo() != null) {
            QZLog.i("QZoneFeedOperateLogic", "isLikeRecommFamousFeed = true, getFeedCommInfo feedsAttr = " + logic.mFeedData.getFeedCommInfo().feedsAttr + ", exclude uin=" + targetUin + ",login uin=" + LoginData.getInstance().getUin());
        }
    }
}
