/*
 * Passes a daily-config response on to the guide manager. When the response carries a recommend
 * status, it stores that switch first, then reports the stored switch value.
 */
package unnamed;

import NS_MOBILE_PHOTO.get_daily_config_rsp;

class DailyConfigHandler implements DailyConfigResultListener {
    final LocalPhotoGuideManager owner;
    final GuideListCallback callback;

    DailyConfigHandler(LocalPhotoGuideManager owner, GuideListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onDailyConfig(get_daily_config_rsp rsp) {
        // A null response or a missing recommend_status leaves the stored switch unchanged, so the
        // owner gets the previous value.
        if (rsp != null && rsp.recommend_status != null) {
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(rsp.recommend_status.recommend_on);
        }
        owner.onScanSwitchResult(callback, LocalPhotoRecommendUtil.getLocalPhotoSwitcher());
    }
}
