package com.tencent.mobileqq.qzoneplayer.util;

/**
 * Runs player calls that may block (a player stuck in native code) without stalling the caller
 * for longer than a given time.
 */
public class ThreadUtils
{
  /**
   * Runs the task on its own thread named threadName and waits at most timeoutMs for it; when
   * wait is false the caller does not wait at all.
   */
  public static void runWithTimeout(Runnable task, int timeoutMs, boolean wait, String threadName)
  {
    Thread localThread = new Thread(task, threadName);
    localThread.start();
    if (!wait) {
      return;
    }
    try
    {
      localThread.join(timeoutMs);
    }
    catch (InterruptedException localInterruptedException)
    {
      Thread.currentThread().interrupt();
    }
  }
}
