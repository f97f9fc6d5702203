/*
 * Receives the daily operations-config reply requested by checkPhoto and routes the check onward.
 * When the reply carries an event card, it hands that card to startCheckBigFestival; otherwise it
 * falls back to the GIF local photo scan. A null reply is logged and ends the check, and nothing
 * on the manager is changed.
 */
package unnamed;

import NS_MOBILE_PHOTO.daily_config_eventcard;
import NS_MOBILE_PHOTO.get_daily_config_rsp;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;

class DailyConfigCallback implements DailyConfigResultListener {
    final LocalPhotoRecommendManager manager;
    final long startTime;
    /**
     * Weak reference to the caller's ResultListener, passed through unchanged to whichever branch
     * runs.
     */
    final WeakReference callback;

    DailyConfigCallback(LocalPhotoRecommendManager manager, long startTime, WeakReference callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onDailyConfig(get_daily_config_rsp rsp) {
        // Returns before lastCheckTime is updated, so on a null reply the check simply stops and
        // the caller is not notified.
        if (rsp == null) {
            QZLog.e("LocalPhotoRecommendManager", 2,  "【feeds】onGetDailyConfigFinish()  get_daily_config_rsp == null!");
            return;
        }

        daily_config_eventcard config = rsp.eventCard_conf;
        if (config != null) {
            QZLog.d("LocalPhotoRecommendManager", 2,
                    "【feeds】onGetDailyConfigFinish()  daily_config_eventcard._enum_yy_type_nnjr = " + config.yy_type +
                            ", start_time = " + config.start_time + ", end_time = " + config.end_time);
        }

        if (QZLog.isColorLevel()) {
            QZLog.d("LocalPhotoRecommendManager", 2, "[checkPhoto] 2. 拉取后台运营的推荐类型 end, cost=" + (System.currentTimeMillis() - startTime));
        }

        // Only the in-memory start mark used by onCheckFinished's total-time log; the persisted
        // interval timestamp was already saved by triggerCheck.
        manager.lastCheckTime = System.currentTimeMillis();// 更新上次时间戳

        // A present event card goes through the background card-building path; without one, only
        // the GIF scan can run, and it needs gifEnabled.
        if (config != null) {
            LocalPhotoRecommendManager.startCheckBigFestival(manager, callback, config);
        } else {
            manager.startLocalPhotoScan(callback);
        }
    }
}
