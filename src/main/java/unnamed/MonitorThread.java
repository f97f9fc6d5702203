/*
 * Pairs a HandlerThread with a Handler bound to its looper, giving monitors a background thread to
 * post work to through getHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class MonitorThread
{
  private Handler handler = null;
  private Looper looper = null;
  public HandlerThread thread = null;

  public MonitorThread(String paramString, HandlerThread paramHandlerThread)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // A supplied thread is used as given and is not started here, so it must already be running:
    // getLooper returns null for a thread that is not alive. Only a newly created thread, named
    // with the given suffix, is started.
    if (paramHandlerThread != null)
    {
      this.thread = paramHandlerThread;
    }
    else
    {
      this.thread = new HandlerThread("Contoso_PerformanceMonitorThread_" + paramString);
      this.thread.start();
    }
    this.looper = this.thread.getLooper();
    this.handler = new Handler(this.looper);
  }

  public Handler getHandler()
  {
    return this.handler;
  }
}
