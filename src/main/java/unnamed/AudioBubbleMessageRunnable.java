/*
 * Carries an error message from a background download callback to the bubble's handler thread,
 * where run passes the owning callback's bubble and the message to the static showError.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

class AudioBubbleMessageRunnable
  implements Runnable
{
  final String message;
  final AudioBubbleLoadCallback outer;

  AudioBubbleMessageRunnable(AudioBubbleLoadCallback outer, String message)
  {
    this.outer = outer;
    this.message = message;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    AudioFeedBubble.showError(this.outer.bubble, this.message);
  }
}
