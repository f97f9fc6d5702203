package unnamed;

import android.widget.ImageButton;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

import mqq.app.MobileQQ;

public class FullScreenPlayStateListener
  implements MediaControllerListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenPlayStateListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * The icon change is posted with runOnUiThread because views must be changed on the UI thread.
   * isVideoActive() picks the icon: true selects the playing icon, false the paused one.
   */
  @Override
  public void onPlayStateChanged()
  {
    if (this.videoView.controllerView2 != null)
    {
      ImageButton localImageButton = this.videoView.controllerView2.getPlayButton();
      if (localImageButton != null)
      {
        if (this.videoView.isVideoActive()) {
          PlayerUtils.runOnUiThread(new PlayIconPlayingRunnable(this, localImageButton));
        } else {
          PlayerUtils.runOnUiThread(new PlayIconPausedRunnable(this, localImageButton));
        }
      }
    }
  }
}
