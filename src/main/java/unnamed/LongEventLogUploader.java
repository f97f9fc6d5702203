/*
 * Listens for long looper events and writes one formatted log record per event that has sampled
 * stacks. For each event it fetches stack samples between the first two event values from the
 * manager's stack getter. It combines them with all four event values, the CPU usage between those
 * same two values and the current CPU state, then writes the record's text to the log file.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.MonitorManager;
import com.tencent.component.performancemonitor.cpu.CPUMonitor;
import com.tencent.component.performancemonitor.log.UploadLogFormat;
import com.tencent.component.performancemonitor.log.WriteLogFile;
import com.tencent.component.performancemonitor.looper.LooperMonitorLongEventListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LongEventLogUploader
  implements LooperMonitorLongEventListener
{
  final MonitorManager monitorManager;

  public LongEventLogUploader(MonitorManager paramMonitorManager)
  {
    this.monitorManager = paramMonitorManager;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onLongEvent(long paramLong1, long paramLong2, long paramLong3, long paramLong4)
  {
    try
    {
      ArrayList localArrayList = MonitorManager.getThreadStackGetter(this.monitorManager).getStacksBetween(paramLong1, paramLong2);
      UploadLogFormat localUploadLogFormat;
      // A null or empty stack list produces no record at all.
      if ((localArrayList != null) && (localArrayList.size() > 0))
      {
        localUploadLogFormat = new UploadLogFormat();
        localUploadLogFormat.setEventTimes(paramLong1, paramLong2, paramLong3, paramLong4);
        localUploadLogFormat.setCpuUsage(CPUMonitor.getCpuUsageBetween(paramLong1, paramLong2));
        localUploadLogFormat.setCpuState(CPUMonitor.getCurrentCpuUsage());
        localUploadLogFormat.setStacks(localArrayList);
        WriteLogFile.write(localUploadLogFormat.toString());
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any failure while gathering or writing is printed and swallowed, so the event source never
      // sees an exception from this listener.
      localThrowable.printStackTrace();
    }
  }
}
