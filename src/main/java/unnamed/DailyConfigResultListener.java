/*
 * Receives the daily config response, or null when the response was missing.
 */
package unnamed;

import NS_MOBILE_PHOTO.get_daily_config_rsp;

public interface DailyConfigResultListener {
    void onDailyConfig(get_daily_config_rsp get_daily_config_rsp);
}
