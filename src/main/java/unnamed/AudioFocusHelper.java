/*
 * Requests and abandons audio focus through one shared AudioManager. Focus changes reach the
 * caller's AudioFocusCallback through FocusChangeForwarder, which holds that callback only weakly.
 * Each request replaces the static listener, so a release abandons focus only for the latest
 * request. Errors thrown by the system calls are caught and ignored.
 */
package unnamed;

import android.annotation.TargetApi;

import com.syteria.util.ToastUtil;
import android.media.AudioManager;
import android.util.SparseIntArray;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.utils.PlatformUtil;

import common.config.service.QzoneConfig;

import java.lang.ref.WeakReference;

public class AudioFocusHelper
{
  /**
   * Holds the latest FocusChangeForwarder, so request and abandon calls pass the same listener
   * object.
   */
  static Object focusListener;
  /**
   * Looked up once, when the class loads, from the application context, and shared with
   * FocusChangeForwarder.
   */
  static AudioManager audioManager = (AudioManager)BaseApplicationImpl.getContext().getSystemService("audio");
  /**
   * A focus change equal to this value makes FocusChangeForwarder abandon focus.
   */
  static int focusState = -2;
  private static SparseIntArray intCache = new SparseIntArray();

  public static void stub()
  {

  }

  public static boolean isEnabled()
  {
    return true;
  }

  public static boolean isAvailable()
  {
    return true;
  }

  /**
   * Returns the AudioManager result for stream 3 with duration hint 1, or 0 when the call throws.
   * The callback must stay referenced elsewhere to keep getting changes.
   */
  @TargetApi(8)
  public static int requestAudioFocus(AudioFocusCallback callback)
  {
    WeakReference callbackRef = new WeakReference(callback);
    int i = 0;
    try
    {
      focusListener = new FocusChangeForwarder(callbackRef);
      i = audioManager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener)focusListener, 3, 1);
    }
    catch (Throwable e)
    {
    }
    return i;
  }

  @TargetApi(value=8)
  public static void releaseAudioFocus()
  {
    if (PlatformUtil.version() >= 8)
    {
      try
      {
        // Abandons focus for the listener stored by the most recent request.
        if (audioManager != null)
          audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)focusListener);
      }
      catch (Throwable e)
      {
      }
    }
  }

  @TargetApi(value=8)
  public static int requestAudioFocus()
  {
    // Focus is still requested, but changes are not forwarded to anyone.
    return requestAudioFocus(null);
  }

  public static void warnIfSilent()
  {
    // The toast text comes from config, with a built-in default, and shows only when stream 3's
    // volume is 0.
    int i = audioManager.getStreamVolume(3);
    if (i == 0)
    {
      String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastOpenVoice", "请打开音量收听");
      ToastUtil.show(str);
    }
  }
}
