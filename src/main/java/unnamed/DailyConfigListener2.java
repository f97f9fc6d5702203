/*
 * Handles the daily config reply that the video memory manager requests in loadDailyConfig. A null
 * reply is only logged, so the check stops without reaching onCheckFinished and the callback is
 * never notified. When the reply carries an event card, the festival check starts with it. Without
 * a card, the cached groups are sorted and delivered at once.
 */
package unnamed;

import NS_MOBILE_PHOTO.daily_config_eventcard;
import NS_MOBILE_PHOTO.get_daily_config_rsp;

import cooperation.qzone.util.QZLog;

class DailyConfigListener2
implements DailyConfigResultListener
{

    DailyConfigListener2(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        owner = localphotovideomemoryrecommmanager;
    }

    @Override
    public void onDailyConfig(get_daily_config_rsp get_daily_config_rsp2)
    {
        if (get_daily_config_rsp2 == null)
        {
            QZLog.e("LocalPhotoVideoMemoryRecommManager", 2, new Object[] {
                "\u3010onGetDailyConfigFinish()  get_daily_config_rsp == null!"
            });
        } else
        {
            daily_config_eventcard daily_config_eventcard1 = get_daily_config_rsp2.eventCard_conf;
            if (daily_config_eventcard1 != null)
                QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, (new StringBuilder()).append("onGetDailyConfigFinish()  daily_config_eventcard._enum_yy_type_nnjr = ").append(daily_config_eventcard1.yy_type).append(", start_time = ").append(daily_config_eventcard1.start_time).append(", end_time = ").append(daily_config_eventcard1.end_time).toString());
            if (daily_config_eventcard1 != null)
                LocalPhotoVideoMemoryRecommManager.runStartCheckBigFestival(owner, daily_config_eventcard1);
            else
                LocalPhotoVideoMemoryRecommManager.runSortAndNotify(owner);
        }
    }

    final LocalPhotoVideoMemoryRecommManager owner;
}
