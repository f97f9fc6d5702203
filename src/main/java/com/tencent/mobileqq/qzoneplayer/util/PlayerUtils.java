package com.tencent.mobileqq.qzoneplayer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Player-wide helpers: logging and handing work to the main thread.
 */
public class PlayerUtils
{
  private static final Handler uiHandler = new Handler(Looper.getMainLooper());

  public static void log(int paramInt, String paramString1, String paramString2)
  {
    Log.println(paramInt, paramString1, String.valueOf(paramString2));
  }

  /**
   * Runs at once when already on the main thread, otherwise posts to it.
   */
  public static void runOnUiThread(Runnable paramRunnable)
  {
    if (Looper.myLooper() == Looper.getMainLooper())
      paramRunnable.run();
    else
      uiHandler.post(paramRunnable);
  }

  public static void post(Runnable paramRunnable)
  {
    uiHandler.post(paramRunnable);
  }

  public static void postOnUiThread(Runnable paramRunnable)
  {
    uiHandler.post(paramRunnable);
  }

  public static void postDelayed(Runnable paramRunnable, long paramLong)
  {
    uiHandler.postDelayed(paramRunnable, paramLong);
  }

  /**
   * Whether the device has a connected network; false before PlayerConfig has a context.
   */
  public static boolean isNetworkAvailable()
  {
    Context localContext = PlayerConfig.getInstance().getContext();
    if (localContext == null) {
      return false;
    }
    ConnectivityManager localConnectivityManager = (ConnectivityManager)localContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (localConnectivityManager == null) {
      return false;
    }
    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
  }

  public static String getStackTrace(Throwable paramThrowable)
  {
    StringWriter localStringWriter = new StringWriter();
    paramThrowable.printStackTrace(new PrintWriter(localStringWriter));
    return localStringWriter.toString();
  }

  public static String formatException(Throwable paramThrowable)
  {
    return paramThrowable + "\n" + getStackTrace(paramThrowable);
  }
}
