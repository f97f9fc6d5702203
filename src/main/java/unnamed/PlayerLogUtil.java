package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;

import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

/**
 * The player's log and thread helper: logging at an android.util.Log priority, and handing work to
 * the main thread (both through PlayerUtils).
 */
public class PlayerLogUtil
{
  public static void log(int priority, String tag, String msg)
  {
    PlayerUtils.log(priority, tag, msg);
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
    PlayerUtils.runOnUiThread(runnable);
  }

  public static void post(Runnable runnable)
  {
    PlayerUtils.post(runnable);
  }

  public static void postToUiThread(Runnable runnable)
  {
    PlayerUtils.postOnUiThread(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis)
  {
    PlayerUtils.postDelayed(runnable, delayMillis);
  }

  public static String getStackTraceString(Throwable throwable)
  {
    return PlayerUtils.getStackTrace(throwable);
  }

  public static String formatException(Throwable throwable)
  {
    return PlayerUtils.formatException(throwable);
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
