/*
 * Adapts a generic JCE response into a daily-config result by casting it to get_daily_config_rsp
 * and passing it to the listener. A null response is logged and still forwarded as null.
 */
package unnamed;

import NS_MOBILE_PHOTO.get_daily_config_rsp;

import com.qq.taf.jce.JceStruct;

import cooperation.qzone.util.QZLog;

final class DailyConfigResponseCallback implements ResponseCallback {
    final DailyConfigResultListener listener;

    DailyConfigResponseCallback(DailyConfigResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JceStruct response) {
        get_daily_config_rsp rsp = (get_daily_config_rsp) response;
        if (null == rsp) {
            QZLog.i("LocalPhotoRecommendUtil", "GetDailyConfigRequest RSP is NULL");
            // The listener is optional; with none set, the response is dropped without a callback.
            if (this.listener != null) {
                this.listener.onDailyConfig(null);
            }
        } else if (this.listener != null) {
            this.listener.onDailyConfig(rsp);
        }

    }
}
