package unnamed;

import android.media.MediaPlayer;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import mqq.app.MobileQQ;

public class AudioFeedBubbleErrorListener
  implements MediaPlayer.OnErrorListener
{
  final AudioFeedBubble bubble;

  public AudioFeedBubbleErrorListener(AudioFeedBubble bubble)
  {
    this.bubble = bubble;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onError(MediaPlayer player, int what, int extra)
  {
    String str = "播放语音文件失败，请稍后重试";
    // Only what == -2 gets its own message; every other code gets the generic retry text.
    switch (what)
    {
    case -2:
      str = "文件不存在";
      break;
    default:
      break;
    }
    AudioFeedBubble.showError(this.bubble, str);
    // Returning false leaves the error unhandled, so MediaPlayer also calls its
    // OnCompletionListener.
    return false;
  }
}
