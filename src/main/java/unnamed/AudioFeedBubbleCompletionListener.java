package unnamed;

import android.media.MediaPlayer;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

/**
 * When the player reaches the end of the file, the bubble is reset through stopPlay().
 */
public class AudioFeedBubbleCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final AudioFeedBubble bubble;

  public AudioFeedBubbleCompletionListener(AudioFeedBubble bubble)
  {
    this.bubble = bubble;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onCompletion(MediaPlayer player)
  {
    this.bubble.stopPlay();
  }
}
