package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.HandlerThread;

public class SimpleHandlerThread
  extends HandlerThread
{
  private Handler a;
  
  public SimpleHandlerThread(String paramString, int paramInt)
  {
    super(paramString, paramInt);
  }
  
  /**
   * Only usable after start(); before that the handler field is still null.
   */
  public void a(Runnable paramRunnable)
  {
    this.a.post(paramRunnable);
  }
  
  public synchronized void start()
  {
    super.start();
    this.a = new Handler(getLooper());
  }
}
