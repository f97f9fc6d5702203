/*
 * Samples one thread's stack on a fixed period through a ThreadStackSampler task on the monitor's
 * loop handler, and returns the samples inside a time window. start schedules the task and stop
 * cancels it. Samples sit in one static map shared by every instance, keyed by Long time, and
 * reads lock on that map.
 */
package com.tencent.component.performancemonitor.threadstack;

import com.tencent.component.performancemonitor.PerformanceMonitorEnv;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ThreadStackSampler;

/**
 * 在固定的采样周期抓取指定线程堆栈，提供某个时间内的堆栈
 *
 */
public class ThreadStackGetter
{
	private static final String TAG = ThreadStackGetter.class.getSimpleName();
	

    /**
     * SimpleDateFormat is not thread-safe; its only use here is inside the lock on stackRecords,
     * which serializes those calls.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat( "MM-dd HH:mm:ss.SSS");

	
	
	/**
	 * 存储每次采样得到的堆栈，以及采样时间
	 * 由于其他线程可能来读取，所以加锁同步
	 */
	private static LinkedHashMap stackRecords = new LinkedHashMap();
	
	
	private Thread thread = null;
	
	private Runnable sampleTask = new ThreadStackSampler(this);
	
	private int maxDepth = 10;
	
	private int intervalMs = 3 * 1000;
	
	public ThreadStackGetter(Thread thread, int maxDepth, int intervalMs)
	{
		this.thread = thread;
		this.maxDepth = maxDepth;
		this.intervalMs = intervalMs;
	}
	
	public ThreadStackGetter(Thread thread, int intervalMs)
	{
		this(thread, 10, intervalMs);
	}
	
	public static LinkedHashMap getStackRecords()
	{
		return stackRecords;
	}
	
	public static int getIntervalMs(ThreadStackGetter getter)
	{
		return getter.intervalMs;
	}
	
	public static int getMaxDepth(ThreadStackGetter getter)
	{
		return getter.maxDepth;
	}
	
	public static Runnable getSampleTask(ThreadStackGetter getter)
	{
		return getter.sampleTask;
	}
	
	public static Thread getThread(ThreadStackGetter getter)
	{
		return getter.thread;
	}
	
	public void start()
	{
		// Removing first means a repeated start leaves one pending task, not two; the first run
		// comes intervalMs later, not at once.
		PerformanceMonitorEnv.getInstance().getLoopHandler().removeCallbacks(sampleTask);
		PerformanceMonitorEnv.getInstance().getLoopHandler().postDelayed(sampleTask, intervalMs);
	}
	
	public void stop()
	{
		PerformanceMonitorEnv.getInstance().getLoopHandler().removeCallbacks(sampleTask);
	}
	
	
	public ArrayList getStacksBetween(long start, long end)
	{
		ArrayList stacksBetweenTime = new ArrayList();

		synchronized (stackRecords)
		{
			Set entrys = stackRecords.entrySet();
			Iterator it = entrys.iterator();
			while(it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();
				Long t = (Long)entry.getKey();
				// Both bounds are exclusive: with samples at 1000, 2000 and 3000, start 1000 and
				// end 3000 keep only 2000.
				if(start < t.longValue() && t.longValue() < end)
				{
                    // The result alternates a formatted time and its stack value, two entries per
                    // matching sample, in the map's insertion order.
                    stacksBetweenTime.add(dateFormat.format(t));
					stacksBetweenTime.add(entry.getValue());
				}
			}
		}
		return stacksBetweenTime;
	}
}
