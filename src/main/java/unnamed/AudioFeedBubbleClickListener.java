package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

public class AudioFeedBubbleClickListener
  implements View.OnClickListener
{
  final AudioFeedBubble bubble;

  public AudioFeedBubbleClickListener(AudioFeedBubble bubble)
  {
    this.bubble = bubble;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View clickedView)
  {
    // A disabled bubble ignores clicks entirely.
    if (!this.bubble.isEnabled())
      return;
    // State 0 starts playback, states 1 and 2 fall through to stop(), and any other state is
    // ignored.
    switch (this.bubble.currentState)
    {
    default:
      return;
    case 0:
      this.bubble.startPlay();
      return;
    case 1:
    case 2:
    }
    this.bubble.stopPlay();
  }
}
