/*
 * Reacts to the broadcast reply to a detail-page jump by deciding what happens to the task
 * JumpDetailUtil.jumpRunnable queued on the background handler thread. A nonzero "result" extra
 * dequeues it, runs it at once, records the failure time and reports. A zero result dequeues it
 * when the reply came within the timeout, or dequeues and runs it early when within delayMillis;
 * otherwise it is left queued. Every zero-result path ends with a log line.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.util.jump.JumpDetailUtil;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

public final class JumpQzoneDetailReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    int i = paramIntent.getIntExtra("result", 0);
    if (i != 0)
    {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(JumpDetailUtil.jumpRunnable);
      if (JumpDetailUtil.jumpRunnable != null)
        JumpDetailUtil.jumpRunnable.run();
      JumpDetailUtil.recordFailTime();
      LpReportInfo_pf00064.allReport(424, 5, 4, String.valueOf(i), String.valueOf(i));
      QZLog.e("JumpQzoneDetail", "not open duli detail, the receiver resust is" + i);
      return;
    }
    long l1 = paramIntent.getLongExtra("time_click", 0L);
    long l2 = paramIntent.getLongExtra("timeout", JumpDetailUtil.timeoutMillis);
    long l3 = paramIntent.getLongExtra("time_receive", 0L);
    // Example: time_click 1000 and time_receive 1300 with timeout 500 gives 300 ≤ 500, so the task
    // is dropped and the success report sent; with time_receive 1800 the first test fails, and if
    // delayMillis is at least 800 the task is dequeued and run now, otherwise it stays queued.
    if (l3 - l1 <= l2)
    {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(JumpDetailUtil.jumpRunnable);
      LpReportInfo_pf00064.allReport(424, 4, 4);
    }
    else if (l3 - l1 <= JumpDetailUtil.delayMillis)
    {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(JumpDetailUtil.jumpRunnable);
      if (JumpDetailUtil.jumpRunnable != null)
        JumpDetailUtil.jumpRunnable.run();
    }
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = ("receiver broatcast result:" + i + "  time_click:" + l1 + "  time_receiver:" + l3 + " timeout:" + l2 + " now:" + System.currentTimeMillis() + " timecost:" + (l3 - l1));
    QZLog.e("JumpQzoneDetail", 1, arrayOfObject);
  }
}
