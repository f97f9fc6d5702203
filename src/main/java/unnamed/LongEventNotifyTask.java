/*
 * Holds the four timing values of one long looper event and, when run, forwards them to the
 * printer's listener in the order start wall time, start CPU time, end wall time, end CPU time.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.looper.LooperMonitorPrinter;

import mqq.app.MobileQQ;

public class LongEventNotifyTask
  implements Runnable
{
  final long endCpuTime;
  final long endWallTime;
  final LooperMonitorPrinter printer;
  final long startCpuTime;
  final long startWallTime;

  public LongEventNotifyTask(LooperMonitorPrinter paramLooperMonitorPrinter, long paramLong1, long paramLong2, long paramLong3, long paramLong4)
  {
    this.printer = paramLooperMonitorPrinter;
    this.startWallTime = paramLong1;
    this.startCpuTime = paramLong2;
    this.endWallTime = paramLong3;
    this.endCpuTime = paramLong4;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // With no listener set on the printer the task does nothing.
    if (LooperMonitorPrinter.getListener(this.printer) != null)
      LooperMonitorPrinter.getListener(this.printer).onLongEvent(this.startWallTime, this.startCpuTime, this.endWallTime, this.endCpuTime);
  }
}
