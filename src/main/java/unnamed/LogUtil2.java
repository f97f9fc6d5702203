package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.syteria.util.QZLog;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The player's log and thread helper: logging at an android.util.Log priority, and handing work to
 * the main thread.
 */
public class LogUtil2
{
  private static final Handler uiHandler = new Handler(Looper.getMainLooper());

  public static void log(int priority, String tag, String msg)
  {
    Log.println(priority, tag, String.valueOf(msg));
  }

  public static boolean isDebugEnabled()
  {
    return QZLog.isDebugEnabled();
  }

  /**
   * Runs at once when already on the main thread, otherwise posts to it.
   */
  public static void runOnUiThread(Runnable runnable)
  {
    if (Looper.myLooper() == Looper.getMainLooper())
      runnable.run();
    else
      uiHandler.post(runnable);
  }

  public static void post(Runnable runnable)
  {
    uiHandler.post(runnable);
  }

  public static void postToUiThread(Runnable runnable)
  {
    uiHandler.post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis)
  {
    uiHandler.postDelayed(runnable, delayMillis);
  }

  public static String getStackTraceString(Throwable throwable)
  {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  public static String formatException(Throwable throwable)
  {
    return throwable + "\n" + getStackTraceString(throwable);
  }

  public static String normalize(String key)
  {
    return key == null ? null : key.trim();
  }

  /**
   * The key of a video is its url without the query part.
   */
  public static String getVideoKey(String url)
  {
    if (TextUtils.isEmpty(url))
      return url;
    int query = url.indexOf('?');
    return query < 0 ? url : url.substring(0, query);
  }

  /**
   * The device and its hardware H.265 decoding, sent with video requests.
   */
  public static String getMobileDetailInfo()
  {
    boolean hevc = false;
    for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos())
    {
      if (info.isEncoder())
        continue;
      for (String type : info.getSupportedTypes())
        if ("video/hevc".equalsIgnoreCase(type))
          hevc = true;
    }
    return "model=" + Build.MODEL + "&sdk=" + Build.VERSION.SDK_INT + "&hevc=" + (hevc ? 1 : 0);
  }
}
