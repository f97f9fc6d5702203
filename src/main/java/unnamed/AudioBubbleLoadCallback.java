/*
 * Receives the outcome of a file download for an audio bubble and delivers it on the main thread.
 * When a callback already runs on the main looper's thread it calls the bubble directly. Otherwise
 * it posts a runnable to the bubble's handler. onFinish does nothing.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.proxy.feedcomponent.widget.ILoadFileTask$OnHttpLoadFileCallback;

import mqq.app.MobileQQ;

public class AudioBubbleLoadCallback
  implements ILoadFileTask$OnHttpLoadFileCallback
{
  final AudioFeedBubble bubble;

  public AudioBubbleLoadCallback(AudioFeedBubble bubble)
  {
    this.bubble = bubble;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onError(int errorCode, String url, String message)
  {
    if (Thread.currentThread() == Looper.getMainLooper().getThread())
    {
      this.bubble.showError(message);
      return;
    }
    // When the bubble has no handler the error is dropped and never shown.
    if (this.bubble.getHandler() != null)
      this.bubble.getHandler().post(new AudioBubbleMessageRunnable(this, message));
  }

  @Override
  public void onFinish()
  {
  }

  @Override
  public void onSuccess(String url, String filePath)
  {
    // Only playState 2 plays the file; in any other state the downloaded path is ignored on every
    // thread.
    if (this.bubble.playState == 2)
    {
      if (Thread.currentThread() == Looper.getMainLooper().getThread())
      {
        this.bubble.play(filePath);
        return;
      }
      if (this.bubble.getHandler() != null)
        this.bubble.getHandler().post(new AudioBubbleFileRunnable(this, filePath));
    }
  }
}
