/*
 * Receives the completion of the daily-config request, unwraps the get_daily_config_rsp from the
 * task's request and passes its eventCard_conf to an optional listener, or passes null when the
 * response is missing.
 */
package unnamed;

import NS_MOBILE_PHOTO.get_daily_config_rsp;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public final class DailyConfigResponseListener implements IQZoneServiceListener {
    final LocalPhotoRecommendUtil.GetDailyConfigListener listener;

    public DailyConfigResponseListener(LocalPhotoRecommendUtil.GetDailyConfigListener getDailyConfigListener) {
        this.listener = getDailyConfigListener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.common.business.IQZoneServiceListener
    public void onTaskResponse(QZoneTask qZoneTask) {
        // The cast assumes the task was built for the daily-config request; a response of any
        // other type throws ClassCastException here.
        get_daily_config_rsp get_daily_config_rsp = (get_daily_config_rsp) qZoneTask.mRequest.rsp;
        if (get_daily_config_rsp == null) {
            QZLog.info("LocalPhotoRecommendUtil", "GetDailyConfigRequest RSP is NULL");
            // The listener may be null; in that case a missing response is only logged and nobody
            // is told.
            if (this.listener != null) {
                this.listener.onDailyConfig(null);
            }
        } else if (this.listener != null) {
            this.listener.onDailyConfig(get_daily_config_rsp.eventCard_conf);
        }
    }
}
