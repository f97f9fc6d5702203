package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

/**
 * Posted to the bubble's handler so playFile runs on the handler's thread rather than the
 * download thread.
 */
class AudioBubbleFileRunnable
  implements Runnable
{
  final String filePath;
  final AudioBubbleLoadCallback outer;

  AudioBubbleFileRunnable(AudioBubbleLoadCallback outer, String filePath)
  {
    this.outer = outer;
    this.filePath = filePath;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    AudioFeedBubble.playFile(this.outer.bubble, this.filePath);
  }
}
