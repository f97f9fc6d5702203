/*
 * Static audio helpers built on one AudioManager, which is fetched from the application context
 * when the class loads. abandonAudioFocus gives up focus for the stored listener field and ignores
 * any failure. checkVolume warns with a toast when the music stream is muted. isSupported and
 * release do no work, but the player's stop still calls them.
 */
package com.syteria.component.sound;

import android.media.AudioManager;
import android.util.SparseIntArray;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.utils.PlatformUtil;

import mqq.app.MobileQQ;

public class AudioHelper
{
  private static AudioManager audioManager;
  private static Object audioFocusListener = null;
  private static int audioFocusState = -2;
  private static SparseIntArray streamVolumeCache = new SparseIntArray();

  static
  {
    audioManager = (AudioManager)BaseApplicationImpl.getContext().getSystemService("audio");
  }

  public AudioHelper()
  {
    // Touches MobileQQ when the dalvik hack flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static void abandonAudioFocus()
  {
    // Only runs when PlatformUtil.version() is at least 8, the API level where AudioManager gained
    // abandonAudioFocus.
    if (PlatformUtil.version() >= 8)
    {
      try
      {
        if (audioManager != null)
          audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)audioFocusListener);
      }
      catch (Throwable localThrowable)
      {
        // Failures while abandoning audio focus are ignored
      }
    }
  }

  public static boolean isSupported()
  {
    return true;
  }

  public static void checkVolume()
  {
    // Stream 3 is AudioManager.STREAM_MUSIC; a toast is shown only when its volume is exactly 0,
    // and otherwise nothing happens.
    if (audioManager.getStreamVolume(3) == 0)
      ToastUtil.show("请打开音量收听");
  }

  public static void release()
  {
  }
}
