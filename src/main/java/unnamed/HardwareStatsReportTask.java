/*
 * Collects CPU and memory readings from the hardware restriction helper into a string map. It
 * reports them as an updateCpuandMemInfo event for the logged-in account. When verbose logging is
 * on, the same readings are also written to the log.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import cooperation.qzone.util.QzoneHardwareRestriction;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class HardwareStatsReportTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public HardwareStatsReportTask(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // Each reading becomes a string by concatenation with an empty string. For example, a level of
    // 3 is stored as "3".
    HashMap localHashMap = new HashMap();
    localHashMap.put("cpuMaxfreq", "" + QzoneHardwareRestriction.getCpuLevel());
    localHashMap.put("cpuNumbers", "" + QzoneHardwareRestriction.getCpuNumbers());
    localHashMap.put("cpuLevel", "" + QzoneHardwareRestriction.getCpuLevel());
    localHashMap.put("memLevel", "" + QzoneHardwareRestriction.getMemLevel());
    localHashMap.put("totalMem", "" + QzoneHardwareRestriction.getMemLevel());
    // The check avoids building the long log string when verbose logging is off.
    if (QZLog.isVerboseEnabled()) {
      QZLog.logVerbose("QzoneHardwareRestriction", 1, "cpuMaxfreq" + QzoneHardwareRestriction.getCpuLevel() + " cpuNumbers" + QzoneHardwareRestriction.getCpuNumbers() + " cpuLevel" + QzoneHardwareRestriction.getCpuLevel() + " memLevel" + QzoneHardwareRestriction.getMemLevel() + " totalMem" + QzoneHardwareRestriction.getMemLevel());
    }
    // Reported as a success, with both numeric arguments zero and a null final argument.
    StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getAccount(), "updateCpuandMemInfo", true, 0L, 0L, localHashMap, null);
  }
}
