package com.tencent.component.performancemonitor.looper;

/**
 * Told of a message whose handling took longer than the printer's threshold.
 */
public interface LooperMonitorLongEventListener
{
	public void onLongEvent(long dispatchWallTime, long finishWallTime, long dispatchThreadTime, long finishThreadTime);
}
