/*
 * When run, reports one named event with a parameter map to two sinks. StatisticCollector gets it
 * tagged with the logged-in account, and MTAReportController gets it as a key-value event. Both
 * receive the same eventName and parameters.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.MTAReportController;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.HashMap;
import java.util.Properties;

import mqq.app.MobileQQ;

public class StatisticsReportTask implements Runnable {

    final ImageEnvImpl imageEnv;
    final String eventName;
    final HashMap params;

    public StatisticsReportTask(ImageEnvImpl imageEnv,String eventName,HashMap params)
    {
        this.imageEnv = imageEnv;
        this.eventName = eventName;
        this.params = params;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getAccount(), eventName, true, 0L, 0L, this.params, null, true);

        Properties localProperties = new Properties();
        // reportKVEvent takes Properties, so the map is copied into one. params must be non-null,
        // and Properties, being a Hashtable, rejects null keys or values.
        localProperties.putAll(this.params);

        MTAReportController.getInstance(BaseApplicationImpl.getContext()).reportKVEvent(eventName, localProperties);
    }
}
