/*
 * Handles the reply to the switch request made by checkSwitcherAndScan. It reads recommend_on and
 * stores it through setLocalPhotoSwitcher. When the switch is on, it continues to checkPhoto with
 * the caller's listener; when it is off, it resets the scan session and stops without notifying
 * anyone. A null reply or missing status counts as off and leaves the stored switch unchanged.
 */
package unnamed;

import NS_MOBILE_PHOTO.get_daily_config_rsp;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;

class SwitcherCheckCallback implements DailyConfigResultListener {
    final LocalPhotoRecommendManager manager;
    final long startTime;

    final WeakReference callback;

    SwitcherCheckCallback(LocalPhotoRecommendManager manager, long startTime, WeakReference callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onDailyConfig(get_daily_config_rsp rsp) {
        // Defaults to off, so a missing reply or status is treated like a closed switch.
        boolean isSwitchOn = false;
        if (rsp != null && rsp.recommend_status != null) {
            isSwitchOn = rsp.recommend_status.recommend_on;
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(rsp.recommend_status.recommend_on);
        }
        if (!isSwitchOn) {//开关没有打开就将状态复位
            QZLog.i("LocalPhotoRecommendManager",  "【feeds】LocalPhotoScan in Feeds Switcher has been closed !");
            // A new scan session is started even though no check follows; isChecking was never set
            // at this stage, so nothing else needs undoing.
            manager.resetScanSession();
            if (QZLog.isColorLevel()) {
                QZLog.d("LocalPhotoRecommendManager", 2, "[checkSwitcherAndScan] 1. 检查后台事件引导开关 end, cost=" + (System.currentTimeMillis() - startTime));
            }
        } else {
            QZLog.d("LocalPhotoRecommendManager", 2,  "【feeds】 get switcher done!");
            if (QZLog.isColorLevel()) {
                QZLog.d("LocalPhotoRecommendManager", 2, "[checkSwitcherAndScan] 1. 检查后台事件引导开关 end, cost=" + (System.currentTimeMillis() - startTime));
            }
            // The same weak listener reference travels on to DailyConfigCallback through
            // checkPhoto.
            manager.checkPhoto(callback);
        }
    }
}
