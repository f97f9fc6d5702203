/*
 * Runnable that calls refresh on the weather widget controller when run, so that the refresh can
 * be scheduled as a task.
 */
package unnamed;

import com.syteria.cover.business.QZoneWidgetWeatherController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WeatherRefreshRunnable implements Runnable {
    final QZoneWidgetWeatherController controller;

    public WeatherRefreshRunnable(final QZoneWidgetWeatherController controller) {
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
