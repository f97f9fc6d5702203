/*
 * Times each Looper message by matching the dispatch and finish lines that a Looper's message
 * logging prints through a Printer. A dispatch line records wall-clock and thread CPU time. A
 * finish line records both again. When the wall-clock gap exceeds the threshold, the write-log
 * handler is given a LongEventNotifyTask carrying all four times.
 */
package com.tencent.component.performancemonitor.looper;

import android.os.SystemClock;
import android.util.Printer;

import com.tencent.component.performancemonitor.PerformanceMonitorEnv;

import unnamed.LongEventNotifyTask;

public class LooperMonitorPrinter implements Printer
{
	private static final String TAG = LooperMonitorPrinter.class.getSimpleName();
	
	private final String dispatchingPrefix = ">>>>> Dispatching to";
	private final String finishedPrefix = "<<<<< Finished to";
	
	private long dispatchWallTime = 0;
	private long finishWallTime = 0;
	
	private long dispatchThreadTime = 0;
	private long finishThreadTime = 0;
	
	
	/**
	 * The only constructor overwrites this, so the 3000 default never takes effect.
	 */
	private long thresholdMs = 3000;
	
	
	private LooperMonitorLongEventListener listener = null;
	
	public static LooperMonitorLongEventListener getListener(LooperMonitorPrinter printer)
	{
		return printer.listener;
	}
	
	public LooperMonitorPrinter(LooperMonitorLongEventListener listener, long thresholdMs)
	{
		this.listener = listener;
		this.thresholdMs = thresholdMs;
	}
	
	
	@Override
	public void println(String x)
	{
		// x must be non-null; lines matching neither prefix are ignored.
		if(x.startsWith(dispatchingPrefix))
		{
			dispatchWallTime = System.currentTimeMillis();
			dispatchThreadTime = SystemClock.currentThreadTimeMillis();
		}
		else if(x.startsWith(finishedPrefix))
		{
			finishWallTime = System.currentTimeMillis();
			finishThreadTime = SystemClock.currentThreadTimeMillis();
			
			long wallTimeCost = finishWallTime - dispatchWallTime;
			
			// Only wall time is compared, and strictly: dispatch at 1000 and finish at 4500 gives
			// 3500, above a 3000 threshold, so it is posted, while exactly 3000 is not. Thread
			// times are only forwarded.
			boolean isLongEvent = wallTimeCost > thresholdMs;
			if(isLongEvent)
			{
				/*
				 * 交给另一个 Handler 异步通知长耗时事件
				 */
				PerformanceMonitorEnv
				.getInstance()
				.getWriteLogHandler()
				.post(new LongEventNotifyTask(this, dispatchWallTime, finishWallTime, dispatchThreadTime, finishThreadTime));
			}
		}
	}
}
