/*
 * Starts a HandlerThread and, once started, gives it a Handler on its own looper so post() runs
 * each Runnable on that thread. Call start before post, since the handler is only created in
 * start.
 */
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.HandlerThread;

public class SimpleHandlerThread
  extends HandlerThread
{
  private Handler handler;
  
  public SimpleHandlerThread(String paramString, int paramInt)
  {
    super(paramString, paramInt);
  }
  
  public void post(Runnable paramRunnable)
  {
    this.handler.post(paramRunnable);
  }
  
  public synchronized void start()
  {
    super.start();
    // getLooper blocks until the new thread has prepared its looper, so the handler is bound to
    // it.
    this.handler = new Handler(getLooper());
  }
}
