package unnamed;

import android.media.AudioManager;

import com.tencent.component.network.utils.PlatformUtil;

import java.lang.ref.WeakReference;

final class FocusChangeForwarder
  implements AudioManager.OnAudioFocusChangeListener
{
  final WeakReference callbackRef;

  FocusChangeForwarder(WeakReference callbackRef)
  {
    this.callbackRef = callbackRef;
  }

  /**
   * Focus is abandoned when the change equals AudioFocusHelper.focusState or is AUDIOFOCUS_LOSS. Every change
   * is passed on to the callback while it is still reachable.
   */
  public void onAudioFocusChange(int focusChanged)
  {
    if (focusChanged == AudioFocusHelper.focusState)
    {
      if (PlatformUtil.version() >= 8)
        AudioFocusHelper.audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)AudioFocusHelper.focusListener);
    }
    else if ((focusChanged != AudioManager.AUDIOFOCUS_GAIN) && (focusChanged == AudioManager.AUDIOFOCUS_LOSS) && (PlatformUtil.version() >= 8))
      AudioFocusHelper.audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)AudioFocusHelper.focusListener);
    if (this.callbackRef != null)
    {
      AudioFocusCallback callback = (AudioFocusCallback)this.callbackRef.get();
      if (callback != null)
        callback.onFocusChanged(focusChanged);
    }
  }
}
