/*
 * Click listener that toggles play and pause on the video's media control and then tells the
 * controller view the play state changed. It does nothing at all until the media control reports
 * ready.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class ControlClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;
  
  public ControlClickListener(FeedAutoVideoFull video)
  {
    this.video = video;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (this.video.mediaControl.isReady())
    {
      this.video.mediaControl.togglePlayPause();
      this.video.controllerView.updatePlayState(VideoControllerView.PLAY_STATE_CHANGED);
    }
  }
}
