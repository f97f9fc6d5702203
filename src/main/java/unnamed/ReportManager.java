package unnamed;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import java.util.HashMap;

/**
 * Hands client events (a name and its key/value counters) to the host's statistics collector,
 * under the current account.
 */
public class ReportManager
{
  public static void reportEvent(String event, HashMap<String, String> params)
  {
    BaseApplicationImpl application = BaseApplicationImpl.getApplication();
    String uin = application.getRuntime() == null ? null : application.getRuntime().getAccount();
    StatisticCollector.getInstance(application).collectPerformance(uin, event, true, 0L, 0L, params, null);
  }

  public static void report(String event, HashMap<String, String> params)
  {
    reportEvent(event, params);
  }

  /**
   * A timed event: the key names what was measured, the value is its label, cost in milliseconds.
   */
  public static void report(String event, String key, String value, int cost)
  {
    HashMap<String, String> params = new HashMap<String, String>(2);
    params.put(key, value);
    params.put("cost", String.valueOf(cost));
    reportEvent(event, params);
  }
}
