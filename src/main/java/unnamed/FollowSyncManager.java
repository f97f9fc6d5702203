package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Brings the follow bar of an open-follow space (its bottom navigation, with the follow button) up
 * to date on the home page: sync hands the navigation kept for the space to the page's handler as
 * result 1000205 with the "navigationBar" string; the result fails when none is kept.
 */
public class FollowSyncManager {
    private static final FollowSyncManager INSTANCE = new FollowSyncManager();

    public FollowSyncManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static FollowSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync(long hostUin, Handler handler) {
        String navigation = new NavigationBarHelper(hostUin, null, null, null).getSavedNavigation();
        QZoneResult result = new QZoneResult(1000205);
        Bundle data = new Bundle();
        data.putString("navigationBar", navigation);
        result.setData(data);
        result.setSucceed(!TextUtils.isEmpty(navigation));
        result.sendToHandler(handler);
    }
}
