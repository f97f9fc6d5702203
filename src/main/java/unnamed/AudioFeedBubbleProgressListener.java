package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

public class AudioFeedBubbleProgressListener
  implements PlaybackProgressListener
{
  final AudioFeedBubble bubble;

  public AudioFeedBubbleProgressListener(AudioFeedBubble bubble)
  {
    this.bubble = bubble;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onProgress(int position, int duration)
  {
    // Ticks are ignored unless the bubble has a progress view and is in state 1.
    if ((this.bubble.progressChart != null) && (this.bubble.currentState == 1))
    {
      // The bar is revealed on the first tick.
      if (this.bubble.progressChart.getVisibility() == View.GONE)
        this.bubble.showPlaying();
      this.bubble.progressChart.setPercent((float)position / duration);
      // Seconds round up: 1500 ms shows 2, and 1000 ms shows 1.
      this.bubble.showDuration((int)Math.ceil(position / 1000.0F));
    }
  }
}
