/*
 * Captures one stack trace of the getter's thread and stores it in the shared stack records, keyed
 * by capture time in milliseconds. It then trims the records toward the getter's max depth and
 * reposts the getter's sample task after the getter's interval.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.PerformanceMonitorEnv;
import com.tencent.component.performancemonitor.threadstack.ThreadStackGetter;

import java.util.Iterator;
import java.util.Map;

import mqq.app.MobileQQ;

public class ThreadStackSampler
  implements Runnable
{
  final ThreadStackGetter stackGetter;

  public ThreadStackSampler(ThreadStackGetter paramThreadStackGetter)
  {
    this.stackGetter = paramThreadStackGetter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    try
    {
      StringBuffer localStringBuffer = new StringBuffer();
      long l = System.currentTimeMillis();
      StackTraceElement[] arrayOfStackTraceElement = ThreadStackGetter.getThread(this.stackGetter).getStackTrace();
      int i = arrayOfStackTraceElement.length;
      for (int j = 0; j < i; j++)
      {
        StackTraceElement localStackTraceElement = arrayOfStackTraceElement[j];
        localStringBuffer.append(localStackTraceElement.toString());
        localStringBuffer.append("\r\n");
      }
      // The records are shared, so the put and the trim happen while holding the records map's
      // lock.
      synchronized (ThreadStackGetter.getStackRecords())
      {
        // Two samples taken in the same millisecond share a key, so the later trace overwrites the
        // earlier one.
        ThreadStackGetter.getStackRecords().put(l, localStringBuffer.toString());
        // Each sample removes at most one entry, the first in iteration order; with max depth 10,
        // the 11th put removes one entry and leaves 10.
        if (ThreadStackGetter.getStackRecords().size() > ThreadStackGetter.getMaxDepth(this.stackGetter))
        {
          Iterator localIterator = ThreadStackGetter.getStackRecords().entrySet().iterator();
          if (localIterator.hasNext())
          {
            Long localLong = (Long)((Map.Entry)localIterator.next()).getKey();
            ThreadStackGetter.getStackRecords().remove(localLong);
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    // The repost sits outside the try, so sampling keeps going even after a failed capture.
    PerformanceMonitorEnv.getInstance().getLoopHandler().postDelayed(ThreadStackGetter.getSampleTask(this.stackGetter), ThreadStackGetter.getIntervalMs(this.stackGetter));
  }
}
