/*
 * Takes one CPU sample, then posts CPUMonitor's sample task to the monitor loop handler 1000 ms
 * later, which repeats sampling once per second when that task is this runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.PerformanceMonitorEnv;
import com.tencent.component.performancemonitor.cpu.CPUMonitor;

import mqq.app.MobileQQ;

public final class CpuMonitorTask
  implements Runnable
{
  public CpuMonitorTask()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    CPUMonitor.sample();
    PerformanceMonitorEnv.getInstance().getLoopHandler().postDelayed(CPUMonitor.getSampleTask(), 1000L);
  }
}
