/*
 * Shows a short toast from any thread: main-thread callers show it at once, and other threads hand
 * the context and text to the main looper's queue.
 */
package com.syteria.proxy.feedcomponent.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;


public class ToastUtils
{
  private static Handler mainHandler = new Handler(Looper.getMainLooper());

  public ToastUtils()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  static boolean isMainThread()
  {
    Looper localLooper = Looper.getMainLooper();
    // False when no main looper exists, so show then takes the posting path.
    return (localLooper != null) && (localLooper.getThread() == Thread.currentThread());
  }

  public static void show(Context paramContext, CharSequence paramCharSequence)
  {
    if (isMainThread())
    {
      Toast.makeText(paramContext, paramCharSequence, Toast.LENGTH_SHORT).show();
      return;
    }
    mainHandler.post(new ToastRunnable(paramContext, paramCharSequence));
  }
}
