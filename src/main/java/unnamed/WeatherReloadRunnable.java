/*
 * Runnable that calls refresh on the weather widget controller, the same call
 * WeatherRefreshRunnable makes, so either one can be scheduled to reload the widget.
 */
package unnamed;

import com.syteria.cover.business.QZoneWidgetWeatherController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WeatherReloadRunnable implements Runnable  {
    final QZoneWidgetWeatherController controller;

    public WeatherReloadRunnable(final QZoneWidgetWeatherController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.controller.refresh();
    }
}
