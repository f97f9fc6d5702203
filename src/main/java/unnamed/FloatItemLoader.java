/*
 * Sets up the friend feed's floating items from the current account's cached float data, unless
 * the blacklist check returns early. A missing FloatItemView is created and FloatItemAttacher is
 * posted to the main handler to place it in the layout. The view is then initialised with the
 * cache data within the same run.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.floatobject.business.model.FloatCacheData;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QZoneHelper;

import mqq.app.MobileQQ;

public class FloatItemLoader implements Runnable {
    final QZoneFriendFeedActivity activity;

    public FloatItemLoader(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        if (QZoneHelper.isInFloatItemBlacklist()) {
            QZLog.warn(QZoneFriendFeedActivity.TAG, "isInFloatItemBlacklist is true,friend feed not show floatitem.");
            return;
        }
        FloatCacheData floatCacheData = QzoneCustomService.getInstance().getFloatCacheData(LoginData.getInstance().getUin());
        // Null cache data, a null view list or an empty list leave everything unchanged.
        if (floatCacheData != null && floatCacheData.vecView != null && floatCacheData.vecView.size() != 0) {
            if (QZoneFriendFeedActivity.getFloatItemView(this.activity) == null) {
                QZoneFriendFeedActivity.setFloatItemView(this.activity, new FloatItemView(BaseApplicationImpl.getContext()));
                // Attaching is only queued on the main handler while initObjects below runs at
                // once, so the view is initialised before it is added to the layout.
                this.activity.getMainHandler().post(new FloatItemAttacher(this));
            }
            if (QZoneFriendFeedActivity.getFloatItemView(this.activity) != null) {
                QZoneFriendFeedActivity.getFloatItemView(this.activity).initObjects(floatCacheData, false);
            }
        }
    }
}
